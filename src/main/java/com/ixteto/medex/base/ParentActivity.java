/*
 * Base activity that applies the saved language, inflates and binds each subclass's layout, and
 * then hands control to the subclass's setup hook. The framework calls attachBaseContext first,
 * which wraps the context in the stored "lang" locale when one is set. onCreate then sets the
 * layout, binds views, builds an ActivityComponent, runs the no-argument onCreate() and finally
 * refreshTitle().
 */
package com.ixteto.medex.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.dagger.activity.ActivityModule;
import com.ixteto.medex.utils.ContextWrapper;
import com.ixteto.medex.utils.LanguageUtils;

import java.util.Locale;

public abstract class ParentActivity extends AppCompatActivity {

    // Add references to views and widgets that will be global for all class extending this parent class
    public LanguageUtils languageUtils;
    ImageButton searchBtn;
    TextView titleView;

    abstract protected Toolbar getToolbar();
    abstract protected String getActivityTitle();
    abstract protected int getLayout(); // Each activity's layout
    abstract protected int getCloseIconType();
    /**
     * Subclass setup hook; it runs after the views are bound and before refreshTitle.
     */
    abstract protected void onCreate();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After this call the layout has to be set before ButterKnife.bind, which looks views up
        // in the inflated content.
        super.onCreate(savedInstanceState);

        // Call Each Activity's layout
        setContentView(getLayout());

        // Bind each Activity with its views
        ButterKnife.bind(this);

        // Fallback only: attachBaseContext has usually filled this already.
        if (languageUtils == null){
            languageUtils = new LanguageUtils(this);
        }
        Log.d("Langgg", "lang in oncreate: "+languageUtils.getString("lang"));

        // Pass Dependencies to Activities
        MedexApplication.getComponent(this)
                .plus(new ActivityModule(this));

        // Let each Activity run its own setup
        this.onCreate();
        refreshTitle();
    }

    /**
     * Does nothing here; subclasses override it.
     */
    public void refreshTitle(){
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * If getToolbar() returns null or has no view tagged "toolbarSearch", the exception is caught
     * and printed, and the screen stays as it was.
     */
    protected void hideSearch(){
        try {
            searchBtn = getToolbar().findViewWithTag("toolbarSearch");
            searchBtn.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (languageUtils == null){
            languageUtils = new LanguageUtils(newBase);
        }
        // A null or empty "lang" keeps the system locale; a value such as "fr" makes resources
        // resolve for new Locale("fr").
        if (languageUtils.getString("lang") !=null && !languageUtils.getString("lang").isEmpty()){
            Log.d("Langgg","Changing language to: "+languageUtils.getString("lang"));
            super.attachBaseContext(ContextWrapper.wrap(newBase, new Locale(languageUtils.getString("lang"))));
        }else{
            Log.d("Langgg","Empty Lang");
            super.attachBaseContext(newBase);
        }
    }
}
