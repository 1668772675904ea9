/*
 * Runs a Runnable after a delay on the looper of the thread that created the instance.
 */
package com.ixteto.medex.utils;

import android.os.Handler;

public class TimeUtils {
    private Handler handler = new Handler();

    public void startTimer(Runnable runnable, long milliseconds) {
        handler.postDelayed(runnable,milliseconds);
    }
}
