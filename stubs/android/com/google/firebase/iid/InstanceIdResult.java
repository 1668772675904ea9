/*
 * Stand-in for the Firebase Instance ID library's result, which needs Google Play services on a
 * device. It gives the install's token made by FirebaseInstanceId.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
