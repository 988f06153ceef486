package app.errors;

import android.util.Log;

/** Reports a failure as an error log line, prefix then value; it does not throw. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String value, String prefix) {
        Log.e("ErrorReporter", prefix + value);
    }
}
