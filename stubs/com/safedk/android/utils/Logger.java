// Stand-in for SafeDK's com.safedk.android.utils.Logger (an ad SDK's call logger injected into
// the code; not published anywhere). It only writes the line to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
