package com.ixteto.medex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.medex.api.utils.PreferencesStore;
import com.ixteto.medex.api.utils.PreferencesStore_Factory;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.api.utils.RetrofitClient;
import com.ixteto.medex.stubserver.StubServer;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;
import com.ixteto.medex.ui.activity.login.LoginActivity;
import com.ixteto.medex.utils.LanguageUtils;
import com.ixteto.medex.widget.reside_menu.ResideMenu;
import com.ixteto.medex.widget.reside_menu.ResideMenuItem;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as it is joined together, against the stub server from stubs/server, started once
 * for all tests of a sandbox on a loopback port that the base-URL property points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = StubServer.start();
        }
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    /** A test that failed in the middle of a click may have left ButterKnife's clicks disabled. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Runs what a last click left posted: ButterKnife's clicks stay disabled until the main looper
     * has run the message that enables them again, and Robolectric clears the looper between tests.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper and its clock while the server answers, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending work and the server's answers settle for a moment. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    /** The next activity the app started, waiting for it; fails when none is of the given class. */
    protected static Intent started(Class<? extends Activity> type) {
        final Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static <T extends Activity> T follow(Class<T> type) {
        return launch(type, started(type));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        assertTrue("a user cannot see " + view.getResources().getResourceEntryName(id), view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** The text of the latest toast, as UiUtils shows it in its own layout or as a plain toast. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.toast_text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    /** The texts of each row the list shows, one string per row (its shown text views joined by "|"). */
    protected static List<String> rows(RecyclerView list) {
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
    protected static View row(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    protected static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Opens the main screen's drawer with its burger, as a user does, and draws the frames that
     * slide it open.
     */
    protected static void drawer(Activity activity) {
        click(activity, R.id.burger);
        View decor = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(frame);
        }
    }

    /**
     * Opens the side (reside) menu as a user does, by a swipe from its side (left in English, right
     * in Arabic), then taps its entry with the given title, which the open menu shows.
     */
    protected static void menu(Activity activity, String title) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), ResideMenu.class, found);
        View menu = found.get(0);
        boolean arabic = "ar".equals(new LanguageUtils(app()).getString("lang"));
        float from = arabic ? 900 : 100, to = arabic ? 100 : 900;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, step[0], step[1] == 0 ? from : to, 800, 0);
            menu.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<View> items = new ArrayList<>();
        collect(menu, ResideMenuItem.class, items);
        for (View item : items) {
            StringBuilder text = new StringBuilder();
            texts(item, text);
            if (text.toString().equals(title + "|")) {
                assertTrue("the menu does not show " + title, item.isShown());
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    protected static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    protected static PreferencesStore store() {
        return PreferencesStore_Factory.newPreferencesStore(new PreferencesUtils(app()));
    }

    /** Keeps the language in both stores, as the language screen keeps it. */
    protected static void language(String lang) {
        new LanguageUtils(app()).saveOrUpdateString("lang", lang);
        store().saveOrUpdateLanguage(lang);
    }

    /** Signs in on the sign-in screen and returns the intent of the main screen it opens. */
    protected static Intent signIn(String email, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return started(HomeInternalActivity.class);
    }

    protected static String string(int id) {
        return app().getString(id);
    }
}
