package com.ixteto.medex.onboarding;

import android.content.Intent;
import android.widget.Spinner;

import com.ixteto.medex.AppTest;
import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.activation.ActivationActivity;
import com.ixteto.medex.ui.activity.home.HomeActivity;
import com.ixteto.medex.ui.activity.registration.UserRegistrationActivity;
import com.ixteto.medex.utils.LanguageUtils;

import org.junit.Before;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

/** What the onboarding tests share: English, the app's stores, signing in and signing up. */
abstract class OnboardingTest extends AppTest {

    static final String PASSWORD = "secret123";
    private static final AtomicInteger NEXT = new AtomicInteger();

    @Before
    public void english() {
        language("en");
    }

    static LanguageUtils corePrefs() {
        return new LanguageUtils(app());
    }

    static String uniqueEmail() {
        return "new" + System.currentTimeMillis() + "x" + NEXT.incrementAndGet() + "@example.pharmacy";
    }

    /** Fills the sign-up form (Cairo / Nasr City), leaving email and passwords to the caller. */
    static UserRegistrationActivity registrationForm() {
        UserRegistrationActivity form = launch(UserRegistrationActivity.class);
        Spinner cities = form.findViewById(R.id.spinner_pharmacy_area);
        Spinner areas = form.findViewById(R.id.spinner_pharmacy_city);
        // Each pick waits for the list to be laid out and its selection announced, as a user's would.
        waitUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 1);
        settle();
        cities.setSelection(1);
        waitUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 1);
        settle();
        areas.setSelection(1);
        settle();
        type(form, R.id.et_pharmacy_name, "Test Pharmacy");
        type(form, R.id.et_pharmacy_address, "1 Test St");
        type(form, R.id.et_contact_number, "0225550009");
        type(form, R.id.et_owner_name, "Dr. Test");
        type(form, R.id.et_phone, "01000000009");
        return form;
    }

    /** Signs up through the sign-up screen; returns the intent of the activation screen it opens. */
    static Intent signUp(String email, String password) {
        UserRegistrationActivity form = registrationForm();
        type(form, R.id.et_email, email);
        type(form, R.id.et_password, password);
        type(form, R.id.et_confirm_password, password);
        click(form, R.id.btn_register);
        return started(ActivationActivity.class);
    }

    /** Creates a new account and activates it with the server's code; it is then the stored user. */
    static String register(String password) {
        String email = uniqueEmail();
        ActivationActivity activation = launch(ActivationActivity.class, signUp(email, password));
        type(activation, R.id.et_code, server.activationCode(email));
        click(activation, R.id.submit_btn);
        started(HomeActivity.class);
        return email;
    }

    /** The server's answer to a GET made with this access token: its status, then its body. */
    static String serverGet(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Authorization", "Bearer " + token);
        try {
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            try (Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return status + " " + (body.hasNext() ? body.next() : "");
            }
        } finally {
            connection.disconnect();
        }
    }
}
