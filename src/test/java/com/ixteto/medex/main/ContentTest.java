/*
 * Walks the main screen's content pages and checks their texts against what the stub server
 * serves. home() signs in in English and launches the main screen, optionally with a "tab" extra
 * that picks the first page. waitFor() polls the fragment hosted in home_container until its view
 * exists. rows() polls a list until it has children. loaded() reads HTML handed to a WebView.
 * Pages are reached by the tab extra, the burger drawer, the swiped side menu or dashboard tiles.
 */
package com.ixteto.medex.main;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.about.AboutActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.service_details.ServiceDetailsActivity;
import com.ixteto.medex.ui.fragment.about.AboutFragment;
import com.ixteto.medex.ui.fragment.contact_us.ContactFragment;
import com.ixteto.medex.ui.fragment.home.HomeFragment;
import com.ixteto.medex.ui.fragment.news.NewsFragment;
import com.ixteto.medex.ui.fragment.services.ServicesFragment;
import com.ixteto.medex.ui.fragment.stagnent.StagnentFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The content pages of the main screen: services, news, about, contact us and the section pages. */
public class ContentTest extends MainScreenTest {

    /**
     * The English about text expected from the server; the fragment's WebView and the about
     * activity's text view must both show it.
     */
    private static final String ABOUT = "Medex connects pharmacies to exchange stagnant and near-expiry medicines.";

    /**
     * Polls until the WebView's shadow has recorded a loadDataWithBaseURL call, then returns the
     * data of whichever call is latest at that moment.
     */
    private static String loaded(WebView view) {
        waitUntil(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void servicesOpenTheirDetailsAndTheDrawerListsTheNews() {
        HomeInternalActivity activity = home(PHARMACY, "services");
        View services = waitFor(activity, ServicesFragment.class).requireView();
        assertEquals(Arrays.asList("Pharmacist training", "Pharmacy system", "Supplier offers"),
                rows(services, R.id.services_recycler, R.id.service_title));

        RecyclerView list = services.findViewById(R.id.services_recycler);
        // nextStarted clears earlier starts, taps the second row ("Pharmacy system"), lets 600 ms
        // pass and returns the next recorded start.
        Intent details = nextStarted(() -> list.getChildAt(1).performClick());
        assertEquals(ServiceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The second row carries model id 2; the default 0 would show the extra is missing.
        assertEquals(2, details.getIntExtra("modelId", 0));
        // Robolectric only records the start, so the details screen is launched by hand from the
        // recorded intent.
        ServiceDetailsActivity page = launch(ServiceDetailsActivity.class, details);
        assertEquals("Software for stock and sales.", loaded(page.findViewById(R.id.service_content)));
        assertEquals("Pharmacy system", text(page.getWindow().getDecorView(), R.id.service_title));

        // The drawer is drawn open first because click() asserts the news entry is shown to a
        // user.
        drawer(activity);
        click(activity, R.id.lynews);
        // The news list reuses the services list's ids for its recycler and title views.
        assertEquals(Arrays.asList("Medex launches", "New areas"),
                rows(waitFor(activity, NewsFragment.class).requireView(), R.id.services_recycler, R.id.service_title));
    }

    @Test
    public void aServicesListPoppedBackToShowsItsRowsAgain() {
        HomeInternalActivity activity = home(PHARMACY, null);
        menu(activity, string(R.string.services));
        // The fragment object is kept so the later check can require this very instance back.
        ServicesFragment services = waitFor(activity, ServicesFragment.class);
        assertEquals(3, rows(services.requireView(), R.id.services_recycler, R.id.service_title).size());
        menu(activity, string(R.string.contact_us));
        waitFor(activity, ContactFragment.class);

        menu(activity, string(R.string.services));
        // Identity with the kept instance, as a pop of the back stack gives, plus a recreated
        // view, must both hold before the rows are read again.
        waitUntil(() -> shown(activity) == services && services.getView() != null);
        assertEquals(Arrays.asList("Pharmacist training", "Pharmacy system", "Supplier offers"),
                rows(services.requireView(), R.id.services_recycler, R.id.service_title));
    }

    @Test
    public void aboutShowsTheServersPage() {
        HomeInternalActivity activity = home(PHARMACY, "about");
        assertEquals(ABOUT, loaded(waitFor(activity, AboutFragment.class).requireView().findViewById(R.id.about_content)));

        // In the about activity, about_content is read as a TextView by text(), unlike the
        // fragment's WebView; it is polled because the text comes from the server.
        AboutActivity page = launch(AboutActivity.class);
        waitUntil(() -> ABOUT.equals(text(page.getWindow().getDecorView(), R.id.about_content)));
    }

    @Test
    public void aboutComesInTheChosenArabic() {
        // Both stores get Arabic, and AppTest's signIn is called directly, since MainScreenTest's
        // overload would switch back to English.
        language("ar");
        signIn(PHARMACY, "secret123");
        HomeInternalActivity activity = launch(HomeInternalActivity.class,
                new Intent(app(), HomeInternalActivity.class).putExtra("tab", "about"));
        // The Arabic about text must come back for the chosen language.
        assertEquals("ميدكس تربط الصيدليات لتبادل الأدوية الراكدة وقريبة الانتهاء.",
                loaded(waitFor(activity, AboutFragment.class).requireView().findViewById(R.id.about_content)));
    }

    @Test
    public void aMessageIsSentFromContactUs() {
        HomeInternalActivity activity = home(PHARMACY, null);
        drawer(activity);
        click(activity, R.id.lycontact);
        View form = waitFor(activity, ContactFragment.class).requireView();
        // The contact form is prefilled from the signed-in account: its pharmacy name and email.
        assertEquals("Nile Pharmacy", text(form, R.id.et_pharmacy_name));
        assertEquals(PHARMACY, text(form, R.id.et_email));

        ((EditText) form.findViewById(R.id.et_message)).setText("Please add Aswan.");
        click(form, R.id.btn_send);
        waitForToast(string(R.string.message_sent));
        // A successful send clears the message field; the toast is awaited first so this runs
        // after the reply.
        assertEquals("", text(form, R.id.et_message));
    }

    @Test
    public void serviceEntriesOpenTheirSectionPages() {
        HomeInternalActivity activity = home(PHARMACY, null);
        HomeFragment dashboard = waitFor(activity, HomeFragment.class);
        // Waits until the service switches are saved under "active_service" in the package-named
        // preferences, so that the tile taps act on them.
        waitUntil(() -> activity.getSharedPreferences(app().getPackageName(), 0).contains("active_service"));

        click(dashboard.requireView(), R.id.home_sales);
        // The sales section is also a HomeFragment, so the dashboard is passed as the one to skip,
        // and waitFor holds out for a new instance.
        View sales = waitFor(activity, HomeFragment.class, dashboard).requireView();
        assertEquals(string(R.string.sales_increase), text(sales, R.id.section_title));
        assertEquals(string(R.string.increase_sales_desc), text(sales, R.id.section_desc));

        // Kept so the training page, another HomeFragment, can be told apart from the sales page.
        Fragment page = shown(activity);
        drawer(activity);
        click(activity, R.id.lytraining);
        View training = waitFor(activity, HomeFragment.class, page).requireView();
        assertEquals(string(R.string.trainging_development), text(training, R.id.section_title));
        assertEquals(string(R.string.traing_development_desc), text(training, R.id.section_desc));

        drawer(activity);
        // The stagnant entry is reached from a section page, not just from the dashboard.
        click(activity, R.id.lystag);
        waitFor(activity, StagnentFragment.class);
    }
}
