package com.ixteto.medex.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.ixteto.medex.AppTest;
import com.ixteto.medex.R;
import com.ixteto.medex.api.interfaces.UserAPIServices;
import com.ixteto.medex.api.model.cart.AddItemsBodyModel;
import com.ixteto.medex.api.model.cart.CartAPIModel;
import com.ixteto.medex.api.model.cart.CartModel;
import com.ixteto.medex.api.model.orders.ExpiryDateModel;
import com.ixteto.medex.api.model.orders.OrderModel;
import com.ixteto.medex.api.model.user.UserApiResponse;
import com.ixteto.medex.api.utils.RetrofitClient;
import com.ixteto.medex.ui.activity.cart.CartActivity;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.order_details.OrderDetailsActivity;
import com.ixteto.medex.ui.adapter.OrderedItemsAdapter;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signs in through the login screen, fills the cart as the item screen does, and reads lists. */
abstract class OrdersTestBase extends AppTest {

    static final String PHARMACY = "pharmacy@example.com";
    static final String DELIVERY = "delivery@example.com";
    static final String PASSWORD = "secret123";

    /** Signs in through the login screen and waits for the main screen to be started. */
    static void signIn(String email) {
        language("en");
        signIn(email, PASSWORD);
    }

    /** The main screen, opened on a tab as the app opens it, after its first loads settle. */
    static HomeInternalActivity home(String tab) {
        Intent intent = new Intent(app(), HomeInternalActivity.class);
        if (tab != null) intent.putExtra("tab", tab);
        HomeInternalActivity home = launch(HomeInternalActivity.class, intent);
        settle();
        return home;
    }

    /** A cart line as the item screen stores it: boxes of one expiry batch of a medicine. */
    static void addToCart(int medicineId, String name, float boxPrice, int stripsPerBox, String date, int boxes) {
        ArrayList<ExpiryDateModel> dates = new ArrayList<>(Collections.singletonList(new ExpiryDateModel(date, 0, 99)));
        OrderModel medicine = new OrderModel(medicineId, "MX", name, "", boxPrice, stripsPerBox, "", 0, 99, dates,
                null, -1, 0f, 0);
        CartModel line = new CartModel(new Random().nextInt(100000), medicine, boxes, 0, "box", dates.get(0));
        line.setExpiryDate(date);
        store().saveToCart(line);
    }

    /** Orders what the cart holds through the cart screen and waits for the main screen. */
    static void checkOut() {
        Activity cart = launch(CartActivity.class);
        click(cart, R.id.btn_confirm);
        started(HomeInternalActivity.class);
        settle();
    }

    /** Clicks a view, after the looper has run (ButterKnife lets one click through per frame). */
    static void press(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        click(root, id);
    }

    static void press(Activity activity, int id) {
        press(activity.getWindow().getDecorView(), id);
    }

    /** The first list of a paged screen that shows rows through the given adapter, or null. */
    static RecyclerView list(Activity activity, int id, Class<?> adapter) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), RecyclerView.class, found);
        for (View list : found) {
            if (list.getId() == id && adapter.isInstance(((RecyclerView) list).getAdapter())) return (RecyclerView) list;
        }
        return null;
    }

    /** Answers the latest alert dialog with its positive button. */
    static void yes() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static double balance() {
        return store().getUserBalance();
    }

    static final String JSON = "application/json";

    /** The app's server API, for setting up what a test needs. */
    static UserAPIServices api() {
        return RetrofitClient.getInstance().getApi();
    }

    /** A new pharmacy signed up through the app's API (with an inviter's code, or ""): its token. */
    static String signUp(String invitationCode) throws Exception {
        String email = "seller" + System.nanoTime() + "@example.com";
        UserApiResponse user = api().registerUser(JSON, "en", "Seller Pharmacy", "1 Nile St", 1, 11, "0225550009",
                "Dr. Seller", PASSWORD, "01000000009", invitationCode, email, "token").execute().body();
        return "Bearer " + user.getUser().getAttributes().getAccessToken();
    }

    static String token(String email) throws Exception {
        return "Bearer " + api().loginUser(JSON, "en", email, PASSWORD, "token").execute().body()
                .getUser().getAttributes().getAccessToken();
    }

    /** A second pharmacy with a box of a medicine in stock for each expiry date, which others can buy. */
    static void sellerWithStock(int medicineId, String... dates) throws Exception {
        ArrayList<CartAPIModel> lines = new ArrayList<>();
        for (String date : dates) {
            CartAPIModel line = new CartAPIModel();
            line.setMedicineId(medicineId);
            line.setExpireDate(date);
            line.setNumberOfBoxes(1);
            line.setNumberOfItems(0);
            lines.add(line);
        }
        assertTrue(api().addItem(JSON, "en", signUp(""), new AddItemsBodyModel(lines)).execute().isSuccessful());
    }

    /** Selects a tab of a paged screen and returns the list its page shows, once it has rows. */
    static RecyclerView page(FragmentActivity activity, int tab) {
        waitUntil(() -> activity.findViewById(R.id.viewpager) != null);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        String tag = "android:switcher:" + pager.getId() + ":" + tab;
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            Fragment page = fragment(activity.getSupportFragmentManager(), tag);
            list[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.items_recycler);
            return list[0] != null && !rows(list[0]).isEmpty();
        });
        return list[0];
    }

    private static Fragment fragment(FragmentManager manager, String tag) {
        for (Fragment fragment : manager.getFragments()) {
            if (tag.equals(fragment.getTag())) return fragment;
            Fragment found = fragment(fragment.getChildFragmentManager(), tag);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the newest order of "my items" (the highest code) on its details screen. */
    static OrderDetailsActivity openNewestOrder() {
        HomeInternalActivity home = home("myItemsOrdered");
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> (list[0] = list(home, R.id.items_recycler, OrderedItemsAdapter.class)) != null
                && !rows(list[0]).isEmpty());
        List<String> rows = rows(list[0]);
        int newest = 0;
        for (int i = 0; i < rows.size(); i++) if (code(rows.get(i)) > code(rows.get(newest))) newest = i;
        list[0].getChildAt(newest).performClick();
        return follow(OrderDetailsActivity.class);
    }

    private static int code(String row) {
        Matcher code = Pattern.compile("MX-(\\d+)").matcher(row);
        return code.find() ? Integer.parseInt(code.group(1)) : 0;
    }
}
