package com.ixteto.medex.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.AppTest;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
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

    /** The texts of each row the list shows, one string per row (its text views joined by "|"). */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        if (list == null) return rows; // not shown yet
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            texts(list.getChildAt(i), text);
            rows.add(text.toString());
        }
        return rows;
    }

    /** The row whose text contains the given text, failing when none does. */
    static View row(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
