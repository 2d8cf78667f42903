/*
 * Reads the saved app language code from default shared preferences, defaulting to en, and maps it
 * to the ENG or CHI label.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class LanguageHelper {

    public static String getLanguage(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getString("preferences_mobile_banking_language_locale", "en");
    }

    public static String getLanguageLabel(Context context) {
        String label;
        // Only the exact code zh yields CHI; any other stored value, including longer codes that
        // start with zh, yields ENG.
        if ("zh".equals(getLanguage(context))) {
            label = "CHI";
        } else {
            label = "ENG";
        }
        return label;
    }

    /**
     * The language as the web services take it: the label, ENG or CHI.
     */
    public static String getCurrentLanguageForWS(Context context) {
        return getLanguageLabel(context);
    }
}
