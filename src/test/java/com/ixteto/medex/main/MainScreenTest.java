package com.ixteto.medex.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixteto.medex.AppTest;
import com.ixteto.medex.R;
import com.ixteto.medex.api.model.user.UserModel;
import com.ixteto.medex.api.utils.PreferencesUtils;
import com.ixteto.medex.ui.activity.home_internal.HomeInternalActivity;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Signs in as the app does and reads the main screen: its hosted fragment, list rows, server replies. */
abstract class MainScreenTest extends AppTest {

    static final String PHARMACY = "pharmacy@example.com";
    static final String DELIVERY = "delivery@example.com";

    /** English, then sign-in; returns the intent the app opens home with. */
    static Intent signIn(String email) {
        language("en");
        return signIn(email, "secret123");
    }

    static HomeInternalActivity home(String email, String tab) {
        Intent intent = signIn(email);
        if (tab != null) {
            intent.putExtra("tab", tab);
        }
        return launch(HomeInternalActivity.class, intent);
    }

    static Fragment shown(HomeInternalActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** The fragment of this type the screen shows next (other than the one given), once its view exists. */
    static <T extends Fragment> T waitFor(HomeInternalActivity activity, Class<T> type, Fragment other) {
        waitUntil(() -> type.isInstance(shown(activity)) && shown(activity) != other && shown(activity).getView() != null);
        return type.cast(shown(activity));
    }

    static <T extends Fragment> T waitFor(HomeInternalActivity activity, Class<T> type) {
        return waitFor(activity, type, null);
    }

    /** The texts of the rows a list shows, once it shows any. */
    static List<String> rows(View root, int recyclerId, int textId) {
        waitUntil(() -> {
            RecyclerView list = root.findViewById(recyclerId);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = root.findViewById(recyclerId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static boolean visible(HomeInternalActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A GET on the stub server with the signed-in account's token, as the server would answer the app. */
    static JsonObject serverGet(String path) {
        String user = new PreferencesUtils(app()).getString(UserModel.class.getName());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + new Gson().fromJson(user, UserModel.class).getAccessToken());
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text of a TextView under root. */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Drops the activities started so far, so the next one read is the next one the app starts. */
    static Intent nextStarted(Runnable action) {
        shadowOf(app()).clearNextStartedActivities();
        action.run();
        settle();
        return shadowOf(app()).getNextStartedActivity();
    }

}
