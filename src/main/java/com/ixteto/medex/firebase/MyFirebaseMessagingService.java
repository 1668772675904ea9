/*
 * Saves each new messaging token to private preferences so getToken_2 can pass it to sign-in, and
 * turns every received data message into a system notification that opens NotificationActivity
 * with the message's id, title and body when tapped. The numeric id is used both as the
 * notification id and as the PendingIntent request code.
 */
package com.ixteto.medex.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixteto.medex.R;
import com.ixteto.medex.ui.activity.notification.NotificationActivity;

import java.util.Map;

/**
 * Keeps the messaging token for sign-in and sign-up, and posts each received message as a system
 * notification that opens NotificationActivity.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String PREFERENCES = "firebase";
    private static final String TOKEN = "token";
    private static final String CHANNEL_ID = "medex_notifications";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // apply() writes to disk in the background, but a read through getToken_2 in the same
        // process sees the new value at once.
        getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit().putString(TOKEN, token).apply();
    }

    /**
     * The token saved by onNewToken, or an empty string before one has arrived.
     */
    public static String getToken_2(Context context) {
        return context.getSharedPreferences(PREFERENCES, MODE_PRIVATE).getString(TOKEN, "");
    }

    /**
     * The data payload carries "id", "title" and "body", handed on as the extras
     * NotificationActivity reads.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String body = data.get("body");
        // A missing or non-numeric "id" makes parseInt throw, and the exception is caught, so id
        // stays 0. All such messages then share id 0, and each one replaces the previous
        // notification.
        int id = 0;
        try {
            id = Integer.parseInt(data.get("id"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, NotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so a repeated id opens the newest title and body. FLAG_IMMUTABLE is added
        // only from API 23, where the constant exists.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, flags);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are required from API 26. Creating a channel id that already exists does not
        // reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.placeholder)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
