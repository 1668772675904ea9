/*
 * Looks up the activity's views by resource id and stores each one in a field of
 * HomeInternalActivity, then clears those fields again on unbind. The constructor does every
 * lookup at once and fails if a view is absent or of another class, so the layout must contain all
 * of the listed ids before binding. The target reference is the only state. unbind uses it to
 * detect a second call, and after that the binding cannot be reused.
 */
package com.ixteto.medex.ui.activity.home_internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixteto.medex.R;

public class HomeInternalActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null. A null value means the views were
     * already released.
     */
    private HomeInternalActivity target;

    /**
     * Uses the window's decor view as the search root. The activity's content view must already be
     * set, or the required lookups fail.
     */
    public HomeInternalActivity_ViewBinding(HomeInternalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call searches source for the id and casts the result to the
     * given class. When the view is missing or not of that class, it throws an
     * IllegalStateException whose text includes the quoted field description, which is why each
     * string names its field.
     */
    public HomeInternalActivity_ViewBinding(HomeInternalActivity target, View source) {
        this.target = target;
        // The first lookup that fails stops the constructor, leaving target with only the fields
        // assigned before it.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.home = Utils.findRequiredViewAsType(source, R.id.lyhome, "field 'home'", RelativeLayout.class);
        target.Stagnent = Utils.findRequiredViewAsType(source, R.id.lystag, "field 'Stagnent'", RelativeLayout.class);
        target.About = Utils.findRequiredViewAsType(source, R.id.lyabout, "field 'About'", RelativeLayout.class);
        target.Contact = Utils.findRequiredViewAsType(source, R.id.lycontact, "field 'Contact'", RelativeLayout.class);
        target.News = Utils.findRequiredViewAsType(source, R.id.lynews, "field 'News'", RelativeLayout.class);
        target.Transaction = Utils.findRequiredViewAsType(source, R.id.trans, "field 'Transaction'", RelativeLayout.class);
        target.Orders = Utils.findRequiredViewAsType(source, R.id.orders, "field 'Orders'", RelativeLayout.class);
        target.Discount = Utils.findRequiredViewAsType(source, R.id.lydisc, "field 'Discount'", RelativeLayout.class);
        target.Expired = Utils.findRequiredViewAsType(source, R.id.lyexpired, "field 'Expired'", RelativeLayout.class);
        target.Sales = Utils.findRequiredViewAsType(source, R.id.lysales, "field 'Sales'", RelativeLayout.class);
        target.Training = Utils.findRequiredViewAsType(source, R.id.lytraining, "field 'Training'", RelativeLayout.class);
        target.Services = Utils.findRequiredViewAsType(source, R.id.lyservice, "field 'Services'", RelativeLayout.class);
        target.Offer = Utils.findRequiredViewAsType(source, R.id.lyoffer, "field 'Offer'", RelativeLayout.class);
        target.System = Utils.findRequiredViewAsType(source, R.id.lysys, "field 'System'", RelativeLayout.class);
        // Several ids bound here differ from their field names. For example, ivlogo goes into
        // imgProfile and iv_profilepic goes into imgProfilecover, so search by id rather than by
        // field name when changing the layout.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.name, "field 'txtName'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'txtEmail'", TextView.class);
        target.Credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'Credit'", TextView.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'imgProfile'", ImageView.class);
        target.imgProfilecover = Utils.findRequiredViewAsType(source, R.id.iv_profilepic, "field 'imgProfilecover'", ImageView.class);
        target.Logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'Logout'", TextView.class);
        target.tvhome = Utils.findRequiredViewAsType(source, R.id.tvhome, "field 'tvhome'", TextView.class);
        target.tvstag = Utils.findRequiredViewAsType(source, R.id.tvstag, "field 'tvstag'", TextView.class);
        target.tvdisc = Utils.findRequiredViewAsType(source, R.id.tvdisc, "field 'tvdisc'", TextView.class);
        target.tvexpired = Utils.findRequiredViewAsType(source, R.id.tvexpired, "field 'tvexpired'", TextView.class);
        target.tvsales = Utils.findRequiredViewAsType(source, R.id.tvsales, "field 'tvsales'", TextView.class);
        target.tvtraining = Utils.findRequiredViewAsType(source, R.id.tvtraining, "field 'tvtraining'", TextView.class);
        target.tvservice = Utils.findRequiredViewAsType(source, R.id.tvservice, "field 'tvservice'", TextView.class);
        target.tvoffer = Utils.findRequiredViewAsType(source, R.id.tvoffer, "field 'tvoffer'", TextView.class);
        target.tvsys = Utils.findRequiredViewAsType(source, R.id.tvsys, "field 'tvsys'", TextView.class);
        target.tvVirsion = Utils.findRequiredViewAsType(source, R.id.version, "field 'tvVirsion'", TextView.class);
        target.tvnews = Utils.findRequiredViewAsType(source, R.id.tvnews, "field 'tvnews'", TextView.class);
        target.tvabout = Utils.findRequiredViewAsType(source, R.id.tvabout, "field 'tvabout'", TextView.class);
        target.tvcon = Utils.findRequiredViewAsType(source, R.id.tvcon, "field 'tvcon'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
        target.hotline = Utils.findRequiredViewAsType(source, R.id.hotline, "field 'hotline'", TextView.class);
        target.whats = Utils.findRequiredViewAsType(source, R.id.whats, "field 'whats'", TextView.class);
        target.face = Utils.findRequiredViewAsType(source, R.id.face, "field 'face'", TextView.class);
        // These three are typed as LinearLayout, unlike the TextView fields bound just above from
        // similar ids. If the view class changes in the layout, the class argument here must
        // change too.
        target.hotline_lin = Utils.findRequiredViewAsType(source, R.id.hot_line, "field 'hotline_lin'", LinearLayout.class);
        target.whats_lin = Utils.findRequiredViewAsType(source, R.id.whats_id, "field 'whats_lin'", LinearLayout.class);
        target.face_lin = Utils.findRequiredViewAsType(source, R.id.face_id, "field 'face_lin'", LinearLayout.class);
        target.Tool_coord = Utils.findRequiredViewAsType(source, R.id.a, "field 'Tool_coord'", CoordinatorLayout.class);
    }

    /**
     * Releases the activity's view references so they no longer hold the views after the screen
     * goes away. A second call throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        HomeInternalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is copied to a local and cleared first. The field assignments below then work
        // through the local copy, while this binding already reports itself as cleared.
        this.target = null;
        // This list must match the constructor one for one. A field bound above but not nulled
        // here keeps its view referenced after unbind.
        target.drawerLayout = null;
        target.toolbar = null;
        target.home = null;
        target.Stagnent = null;
        target.About = null;
        target.Contact = null;
        target.News = null;
        target.Transaction = null;
        target.Orders = null;
        target.Discount = null;
        target.Expired = null;
        target.Sales = null;
        target.Training = null;
        target.Services = null;
        target.Offer = null;
        target.System = null;
        target.txtName = null;
        target.txtEmail = null;
        target.Credit = null;
        target.imgProfile = null;
        target.imgProfilecover = null;
        target.Logout = null;
        target.tvhome = null;
        target.tvstag = null;
        target.tvdisc = null;
        target.tvexpired = null;
        target.tvsales = null;
        target.tvtraining = null;
        target.tvservice = null;
        target.tvoffer = null;
        target.tvsys = null;
        target.tvVirsion = null;
        target.tvnews = null;
        target.tvabout = null;
        target.tvcon = null;
        target.contact = null;
        target.hotline = null;
        target.whats = null;
        target.face = null;
        target.hotline_lin = null;
        target.whats_lin = null;
        target.face_lin = null;
        target.Tool_coord = null;
    }
}
