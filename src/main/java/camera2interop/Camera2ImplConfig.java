package camera2interop;

import B.H_2;

import androidx.camera.core.impl.H0_2;
import androidx.camera.core.impl.I0_2;
import androidx.camera.core.impl.N0_2;
import androidx.camera.core.impl.W0_2;
import androidx.camera.core.impl.g0_2;

/**
 * Read-only wrapper around a g_2 config; n() hands back the config given to the constructor.
 */
public class Camera2ImplConfig implements W0_2 {
    private final g0_2 config;

    public Camera2ImplConfig(g0_2 config) {
        this.config = config;
    }
    @Override
    public g0_2 n() {
        return config;
    }

    public static final class Builder implements H_2 {
        private final I0_2 mutableConfig;

        /**
         * Creates an empty builder.
         */
        public Builder() {
            mutableConfig = I0_2.i0();
        }

        @Override
        public H0_2 a() {
            return mutableConfig;
        }

        /**
         * Creates a builder whose initial state will contain all of the capture request options
         * present in the specified configuration.
         *
         */
        public static Builder from(g0_2 config) {
            Builder builder = new Builder();

            // Only options whose id falls under the "camera2.captureRequest.option." prefix are
            // copied; any other options in config are left out of the builder.
            config.c("camera2.captureRequest.option.", optionId -> copyOption(builder, config, optionId));
            return builder;
        }

        public Camera2ImplConfig build(){
            return new Camera2ImplConfig(N0_2.g0(mutableConfig));
        }

        /**
         * Helper method that copies a capture request option value from
         * {@code config} to {@code builder}.
         */
        private static boolean copyOption(
                Builder builder,
                g0_2 config,
                g0_2.a_2 optionId) {
            // config.g(optionId) is copied along with the value, so the new entry keeps that
            // setting from the source as well as its value.
            builder.a().s(optionId, config.g(optionId), config.a(optionId));
            // Always true, so copyOption never reports a failure for any matched option.
            return true;
        }
    }
}
