/*
 * Keeps the Context passed to its constructor in a package-visible field.
 */
package com.ixteto.medex.utils;

import android.content.Context;

public class NetworkUtils {

    Context context;
    public NetworkUtils(Context context) {
        this.context=context;
    }

}
