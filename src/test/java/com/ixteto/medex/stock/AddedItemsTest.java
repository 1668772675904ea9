/*
 * Tests the details of the pharmacy's own stock lines. Each test first adds a line with
 * AddStockTest.addStock and then reaches it through openMine, which also asserts that edit and
 * delete are offered. The edit test reads the stored counts back in the edit screen, changes the
 * date and the counts, and rereads the list through mineRows. The delete test confirms the dialog
 * and checks that the row is gone. Both tests depend on the server state that addStock leaves
 * behind.
 */
package com.ixteto.medex.stock;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.add_item_internal.AddItemInternalActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.item_details.ItemDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2: my added items, their details, edit and delete. */
public class AddedItemsTest extends StockTestBase {

    /** My items list -> the row of a medicine -> its details (source 0, with edit and delete). */
    private static ItemDetailsActivity openMine(String medicine) {
        HomeInternalActivity mine = home("myItemsAdded");
        // The list loads later, and the row lookup below needs the medicine to be listed already.
        waitUntil(() -> rows(list(mine, R.id.items_recycler)).toString().contains(medicine));
        row(list(mine, R.id.items_recycler), medicine).performClick();
        ItemDetailsActivity details = follow(ItemDetailsActivity.class);
        assertTrue(details.findViewById(R.id.btn_edit).isShown());
        assertTrue(details.findViewById(R.id.btn_delete).isShown());
        return details;
    }

    private static List<String> mineRows() {
        HomeInternalActivity mine = home("myItemsAdded");
        settle();
        // Waits only for an adapter, not for a particular row, so the delete test can check that a
        // medicine is absent.
        waitUntil(() -> list(mine, R.id.items_recycler).getAdapter() != null);
        return rows(list(mine, R.id.items_recycler));
    }

    @Test
    public void editingALineChangesItsCountsOnTheServer() {
        signIn();
        int year = nextYear();
        AddStockTest.addStock("Nexium", year, 5, "2");

        ItemDetailsActivity details = openMine("Nexium");
        RadioButton date = details.findViewById(R.id.radioExpiry1);
        // the details list my own stock of the medicine, by date
        assertEquals("2 Boxes - 0 Units", ((TextView) details.findViewById(R.id.tv_expiry_1_count)).getText().toString());
        assertTrue(date.getText().toString().contains(String.valueOf(year)));
        // edit with no date picked stays on the details
        click(details, R.id.btn_edit);
        assertFalse(details.isFinishing());
        date.setChecked(true);
        click(details, R.id.btn_edit);
        AddItemInternalActivity edit = follow(AddItemInternalActivity.class);
        // The edit screen starts from the line's stored count, which is the 2 boxes added above.
        assertEquals("2", ((EditText) edit.findViewById(R.id.box)).getText().toString());
        // Month 7 replaces month 5 of the same year, and the last check reads it back as "Jul".
        AddStockTest.pickExpiry(edit, year, 7);
        type(edit, R.id.box, "7");
        type(edit, R.id.unit, "1");
        click(edit, R.id.btn_confirm);
        waitForToast(string(R.string.updated_successfully));
        assertTrue(edit.isFinishing());

        // one row for the one section that holds a quantity
        List<String> nexium = new ArrayList<>();
        // Keeping only Nexium rows means a leftover 2-box line, or a second line, fails the
        // single-row check.
        for (String row : mineRows()) if (row.startsWith("Nexium")) nexium.add(row);
        assertEquals(Collections.singletonList("Nexium 40mg|" + string(R.string.stock_in_store) + "|7 Boxes - 1 Units|"), nexium);
        // the month picked is the month shown
        assertTrue(((RadioButton) openMine("Nexium").findViewById(R.id.radioExpiry1)).getText().toString().contains("Jul " + year));
    }

    @Test
    public void deletingALineRemovesItFromMyItems() {
        signIn();
        AddStockTest.addStock("Voltaren", nextYear(), 7, "3");

        ItemDetailsActivity details = openMine("Voltaren");
        click(details, R.id.btn_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The details close only after the deletion is done, so the test waits before it rereads
        // the list.
        waitUntil(details::isFinishing);

        // mineRows opens a new main screen, so the list is loaded again rather than reused.
        assertFalse(mineRows().toString().contains("Voltaren"));
    }
}
