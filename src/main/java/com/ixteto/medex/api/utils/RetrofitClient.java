package com.ixteto.medex.api.utils;

import android.os.Handler;
import android.os.Looper;

import com.ixteto.medex.api.interfaces.UserAPIServices;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance of the app and the HTTP client all its calls run on.
 */
public class RetrofitClient {

    /**
     * When this Java system property is set, it replaces the base URL the callers pass in.
     */
    public static final String BASE_URL_PROPERTY = "medex.baseUrl";

    /**
     * Shared by every call, so cancelling on its dispatcher cancels every call of the app.
     */
    public static OkHttpClient httpClient = new OkHttpClient();

    private static Retrofit retrofit = null;
    private static String retrofitBaseUrl = null;
    private static RetrofitClient instance = null;

    /**
     * Built on first use and kept; it is only built again when the base URL in effect changes.
     * Callbacks of enqueued calls run on the main thread, as Retrofit does on a device; on a JVM
     * host it would otherwise run them on OkHttp's threads.
     */
    public static synchronized Retrofit getClient(String baseUrl) {
        String url = System.getProperty(BASE_URL_PROPERTY, baseUrl);
        if (retrofit == null || !url.equals(retrofitBaseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitBaseUrl = url;
        }
        return retrofit;
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * The service interface on APIUtils.BASE_URL, through the shared client.
     */
    public UserAPIServices getApi() {
        return getClient(APIUtils.BASE_URL).create(UserAPIServices.class);
    }
}
