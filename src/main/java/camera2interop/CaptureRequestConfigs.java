package camera2interop;

import B.D_2;

import Lb.m_2;

import android.support.v4.media.session.b_2;

import androidx.camera.core.impl.g0_2;

public abstract class CaptureRequestConfigs {
    private static final g0_2.a_2 CAPTURE_REQUEST_CONFIGURATOR_OPTION;

    static {
        // The option is keyed by this string id and typed to CaptureRequestConfigurator, so only a
        // value stored under the same id and type is found.
        g0_2.a_2 option =
                g0_2.a_2.a(
                        "camerax.core.appConfig.captureRequestConfigurator",
                        CaptureRequestConfigurator.class);
        m_2.e(option, "create(...)");
        CAPTURE_REQUEST_CONFIGURATOR_OPTION = option;
    }

    // The stored configurator is read and handed on, but the result is always null.
    public static final CaptureRequestConfigurator getCaptureRequestConfigurator(D_2 appConfig) {
        m_2.f(appConfig, "<this>");
        // Null is passed as the second argument, so no fallback configurator is supplied when the
        // option is absent.
        Object configurator = appConfig.n().f(CAPTURE_REQUEST_CONFIGURATOR_OPTION, null);
        b_2.a(configurator);
        return null;
    }
}
