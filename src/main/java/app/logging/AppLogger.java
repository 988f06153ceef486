/*
 * Passes each message to Android's log at warning or error level, always under one shared tag.
 */
package app.logging;

import android.util.Log;

/** Warning and error log lines. */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
