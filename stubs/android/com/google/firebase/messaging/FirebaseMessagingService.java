/*
 * Stand-in for the Firebase library's FirebaseMessagingService, which needs Google Play services
 * on a device. It carries only the members the app's service uses; nothing here calls them.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
