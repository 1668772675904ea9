/*
 * Stand-in for the Firebase Dynamic Links library's result, which needs Google Play services on a
 * device. It holds the deep link that FirebaseDynamicLinks read from the launch intent.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
