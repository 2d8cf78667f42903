package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationCompat {
    /**
     * This calls getLocales directly, so it requires API 24 or later.
     */
    public static LocaleListCompat getLocales(Configuration configuration) {
        return LocaleListCompat.h(Api24Impl.getLocales(configuration));
    }

    abstract static class Api24Impl {
        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
