package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Utility class for SharedPreferences operations.
 */
public abstract class PreferenceUtils {

    /**
     * Clears authentication-related preferences (credentials).
     *
     * @param context Application/Activity Context
     * @param fingerprintScanner Whether to also clear fingerprint login flag
     */
    public static void clearPreferences(Context context, boolean fingerprintScanner) {
        // All helpers share the private "MBPreferences" file. Keys must be written to this same
        // file to be seen here.
        SharedPreferences.Editor preferences = context.getSharedPreferences(
                "MBPreferences", Context.MODE_PRIVATE).edit();
        // The removals go into one editor, so they are committed together in a single apply.
        preferences.remove("preferences_firstname_key");
        preferences.remove("preferences_username_key");
        preferences.remove("preferences_password_key");
        preferences.remove("preferences_iv_key");
        // The fingerprint flag is kept unless fingerprintScanner is true.
        if (fingerprintScanner) {
            preferences.remove("preferences_enable_fingerprint_login_already_shown");
        }
        // apply() updates the in-memory values at once and writes to disk in the background; no
        // result is reported.
        preferences.apply();
    }

    /**
     * Reads a boolean preference value.
     *
     * @param context Application/Activity Context
     * @param key     Preference key
     * @param def     Default value
     * @return boolean value
     */
    public static boolean getBooleanPref(Context context, String key, boolean def) {
        SharedPreferences preferences = context.getSharedPreferences("MBPreferences", Context.MODE_PRIVATE);
        // A key stored earlier with a different type makes getBoolean throw ClassCastException.
        return preferences.getBoolean(key, def);
    }

    /**
     * Reads an integer preference value.
     *
     * @param context Application/Activity Context
     * @param key     Preference key
     * @param def     Default value
     * @return integer value
     */
    public static int getIntPref(Context context, String key, int def) {
        SharedPreferences preferences = context.getSharedPreferences("MBPreferences", Context.MODE_PRIVATE);
        return preferences.getInt(key, def);
    }

    /**
     * Reads a string preference value (null default).
     *
     * @param context Application/Activity Context
     * @param key     Preference key
     * @return String or null
     */
    public static String getStringPref(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("MBPreferences", Context.MODE_PRIVATE);
        // Returns null when the key is absent; the overload with a default avoids the null check.
        return preferences.getString(key, null);
    }

    /**
     * Reads a string preference value with default.
     *
     * @param context Application/Activity Context
     * @param key     Preference key
     * @param def     Default value
     * @return String value
     */
    public static String getStringPref(Context context, String key, String def) {
        SharedPreferences preferences = context.getSharedPreferences("MBPreferences", Context.MODE_PRIVATE);
        return preferences.getString(key, def);
    }

    /**
     * Writes a boolean preference value.
     *
     * @param context Application/Activity Context
     * @param key     Preference key
     * @param value   Value to store
     */
    public static void putBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("MBPreferences", Context.MODE_PRIVATE).edit();
        // The new value is readable from this process immediately, even before the disk write
        // completes.
        editor.putBoolean(key, value).apply();
    }

    /**
     * Writes an integer preference value.
     *
     * @param context Application/Activity Context
     * @param key     Preference key
     * @param value   Value to store
     */
    public static void putIntPref(Context context, String key, int value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("MBPreferences", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value).apply();
    }

    /**
     * Writes a string preference value.
     *
     * @param context Application/Activity Context
     * @param key     Preference key
     * @param value   Value to store
     */
    public static void putStringPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("MBPreferences", Context.MODE_PRIVATE).edit();
        editor.putString(key, value).apply();
    }

    public static String getStringPrefOrDefault(Context context, String key, String def) {
        return getStringPref(context, key, def);
    }

    public static String getStringPreference(Context context, String key) {
        return getStringPref(context, key);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return getBooleanPref(context, key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBooleanPref(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        putIntPref(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        putStringPref(context, key, value);
    }
}
