/*
 * Debug helpers that write to the Android log under one tag at error level and show toasts, all
 * gated by the static enabled flag. The flag starts false, so nothing is output unless code sets
 * it.
 */
package app.util2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public abstract class DebugLog {
    private static final String TAG = "DEBUG_LOG";

    /**
     * Public and mutable; any caller can turn all output on or off at run time.
     */
    public static Boolean enabled = false;

    @SuppressWarnings("EmptyMethod")
    public static void logException(Exception ex) {
    }

    public static void logMessage(String message) {
        if (enabled) {
            Log.e(TAG, " ========== " + message);
        }
    }

    public static void logKeyValue(String key, String value) {
        if (enabled) {
            Log.e(TAG, " ========== " + key + ": " + value);
        }
    }

    public static void logIndented(String key, String value, int indentation) {
        // The indent is three spaces per level and is built even when logging is off.
        String str = "";
        for (int i = 0; i < indentation; i++) {
            str += "   ";
        }
        if (enabled) {
            Log.e(TAG, " ========== " + str + key + ": " + value);
        }
    }

    public static void logArray(String key, String[] values) {
        if (enabled) {
            Log.e(TAG, " ========== " + key);
        }
        // The loop runs even when logging is off, so a null array throws NullPointerException
        // either way.
        for (int i = 0; i < values.length; i++) {
            if (enabled) {
                Log.e(TAG, i + ": " + values[i]);
            }
        }
        if (enabled) {
            Log.e(TAG, key + " ========== ");
        }
    }

    public static void showDebugToast(Context context, String message) {
        if (enabled) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void log(String message) {
        logMessage(message);
    }

    public static void log(String key, String value) {
        logKeyValue(key, value);
    }
}
