/*
 * Signs up a new pharmacy with an invitation code, orders once as the seeded pharmacy, then checks
 * the finances tab. The transaction list must show an outgoing order and an invitation, and the
 * credit text must match the stored balance. The sheet request must be acknowledged by a toast,
 * and the invitation must be shared through a chooser.
 */
package com.ixteto.medex.orders;

import android.content.Intent;
import android.widget.TextView;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import org.junit.Test;

import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pharmacy's finances: balance, totals, transactions, the account sheet and the invitation. */
public class FinancesTest extends OrdersTestBase {

    @Test
    public void theBalanceAndTransactionsAreShownAndTheSheetAndInvitationSent() throws Exception {
        signUp("NILE01");
        signIn(PHARMACY);
        home(null);
        store().deleteAllItem();
        addToCart(1, "Panadol 500mg", 30, 2, "2027-03-28", 1);
        checkOut();

        HomeInternalActivity home = home("finances");
        List<String> rows = rows(page(home));
        assertTrue(rows.toString().contains(string(R.string.orders_transaction_out)));
        assertTrue(rows.toString().contains(string(R.string.orders_transaction_invitation)));
        // The credit is shown with two decimals and the currency after a space, so a balance of
        // 470 reads "470.00 " followed by the currency string.
        assertEquals(String.format(Locale.ENGLISH, "%.2f", balance()) + " " + string(R.string.currency),
                ((TextView) home.findViewById(R.id.tv_recent_credit)).getText().toString());

        press(home, R.id.btn_report);
        waitForToast(string(R.string.sheet_request_msg));

        press(home, R.id.btn_invite);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is expected to carry the same code the new pharmacy signed up with.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=NILE01"));
    }

    private static androidx.recyclerview.widget.RecyclerView page(HomeInternalActivity home) {
        // A one-element array lets the lambda keep the list it found, since a lambda cannot assign
        // a local variable.
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        waitUntil(() -> (list[0] = home.findViewById(R.id.transactions_recycler_buy)) != null && !rows(list[0]).isEmpty());
        return list[0];
    }
}
