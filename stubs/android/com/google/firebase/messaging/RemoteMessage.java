/*
 * Stand-in for the Firebase library's RemoteMessage, which needs Google Play services on a device.
 * It carries only the data payload the app's service reads, built from a Bundle of strings.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
