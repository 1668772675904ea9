/*
 * Stand-in for the Firebase Instance ID library, which gets its token from Google Play services on
 * a device; neither is here. The token is made once per app install (a random UUID kept in the
 * app's SharedPreferences) and handed out in a real, completed Tasks API task
 * (play-services-tasks).
 */
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid.stand_in";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Like the library, it reaches the app without being handed a Context. */
    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = ActivityThread.currentApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        final String result = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return result;
            }
        });
    }
}
