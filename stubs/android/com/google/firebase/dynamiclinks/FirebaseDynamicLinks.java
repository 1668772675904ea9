/*
 * Stand-in for the Firebase Dynamic Links library, which resolves links through Google Play
 * services on a device; neither is here. It answers from the launch intent itself: an intent
 * carrying a data link yields that link as the deep link, one without gives a null result, as the
 * library does when no dynamic link came with the launch. The task is a real, completed Tasks API
 * task (play-services-tasks).
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(intent.getData()));
    }
}
