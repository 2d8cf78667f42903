/*
 * Reports whether developer options are switched on by reading the secure setting
 * development_settings_enabled. A missing value counts as off.
 */
package app.security;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class DeveloperOptions {

    public static final DeveloperOptions INSTANCE = new DeveloperOptions();

    private DeveloperOptions() {
    }

    public final boolean isDevelopmentSettingsEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
    }
}
