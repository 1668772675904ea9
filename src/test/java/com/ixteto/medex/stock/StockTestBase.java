package com.ixteto.medex.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.AppTest;
import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** Signs in as the seeded pharmacy and reads the rows a list shows. */
abstract class StockTestBase extends AppTest {

    /** Signs in through the login screen, as the seeded pharmacy, and waits for the main screen. */
    static void signIn() {
        language("en");
        signIn("pharmacy@example.com", "secret123");
    }

    /** The main screen opened on one of its tabs, as the app opens it with the "tab" extra. */
    static HomeInternalActivity home(String tab) {
        Intent intent = new Intent(app(), HomeInternalActivity.class);
        if (tab != null) intent.putExtra("tab", tab);
        return launch(HomeInternalActivity.class, intent);
    }

    /**
     * The main screen's side menu opens Order items, whose toolbar has the 48 and wish-list
     * buttons, also for an account with no stored cart.
     */
    static HomeInternalActivity toolbarOfOrderItems() {
        HomeInternalActivity home = home(null);
        settle();
        menu(home, string(R.string.order_items));
        waitUntil(() -> home.findViewById(R.id.foreight).isShown());
        return home;
    }

    /** Next year: a month of it is always a valid expiry. */
    static int nextYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + 1;
    }

    /** The latest shown dialog that holds a view of the given id. */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

}
