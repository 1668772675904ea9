/*
 * Covers two branches of the main screen: the contact form that is pre-filled for a delivery
 * account and refuses an empty message, and the toast shown when the server rejects a service id.
 */
package com.ixteto.medex.main;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsActivity;
import com.ixteto.medex.ui.fragment.contact_us.ContactFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Branches and error replies the main-screen jobs rest on. */
public class RulesTest extends MainScreenTest {

    @Test
    public void aDeliveryAccountWritesUnderItsOwnNameAndAnEmptyMessageIsRefused() {
        HomeInternalActivity activity = home(DELIVERY, "contact");
        View form = waitFor(activity, ContactFragment.class).requireView();
        EditText name = form.findViewById(R.id.et_pharmacy_name);
        // The name field is filled from the signed-in delivery user, and its hint uses the
        // delivery wording.
        assertEquals("Omar Hassan", name.getText().toString());
        assertEquals(string(R.string.delivery_name), name.getHint().toString());

        // The message is left empty, so sending is refused with the fill-fields toast.
        click(form, R.id.btn_send);
        waitForToast(string(R.string.fill_fields));
    }

    @Test
    public void aServiceTheServerDoesNotKnowShowsItsError() {
        signIn(PHARMACY);
        // 999 is an id the test server does not have; the expected toast is the server's own error
        // text.
        launch(ServiceDetailsActivity.class, new Intent(app(), ServiceDetailsActivity.class).putExtra("modelId", 999));
        waitForToast("Service not found.");
    }
}
