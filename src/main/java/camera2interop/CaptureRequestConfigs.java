/*
 * Declares the config option under which a Camera2CaptureRequestConfigurator is kept in a
 * CameraXConfig, and provides a reader for it. Only static members are used.
 */
package camera2interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.camera2.interop.Camera2CaptureRequestConfigurator;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.impl.Config;

public abstract class CaptureRequestConfigs {
    private static final Config.Option CAPTURE_REQUEST_CONFIGURATOR_OPTION;

    static {
        // The option is created once in the static initializer, and every lookup here goes through
        // this same Option object.
        Config.Option option =
                Config.Option.create(
                        "camerax.core.appConfig.captureRequestConfigurator",
                        Camera2CaptureRequestConfigurator.class);
        Intrinsics.checkNotNullExpressionValue(option, "create(...)");
        CAPTURE_REQUEST_CONFIGURATOR_OPTION = option;
    }

    // The stored configurator is read and handed on; null when none was set.
    public static final Camera2CaptureRequestConfigurator getCaptureRequestConfigurator(CameraXConfig appConfig) {
        // A null appConfig throws NullPointerException before the lookup.
        Intrinsics.checkNotNullParameter(appConfig, "<this>");
        Object configurator = appConfig.getConfig().retrieveOption(CAPTURE_REQUEST_CONFIGURATOR_OPTION, null);
        return (Camera2CaptureRequestConfigurator) configurator;
    }
}
