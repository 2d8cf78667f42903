package camera2interop;

import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

/**
 * Read-only wrapper around a Config; getConfig() hands back the config given to the constructor.
 */
public class Camera2ImplConfig implements ReadableConfig {
    private final Config config;

    public Camera2ImplConfig(Config config) {
        this.config = config;
    }
    @Override
    public Config getConfig() {
        return config;
    }

    public static final class Builder implements ExtendableBuilder {
        private final MutableOptionsBundle mutableConfig;

        /**
         * Creates an empty builder.
         */
        public Builder() {
            mutableConfig = MutableOptionsBundle.create();
        }

        @Override
        public MutableConfig getMutableConfig() {
            return mutableConfig;
        }

        /**
         * Creates a builder whose initial state will contain all of the capture request options
         * present in the specified configuration.
         *
         */
        public static Builder from(Config config) {
            Builder builder = new Builder();

            // Only options whose id falls under the "camera2.captureRequest.option." prefix are
            // copied; any other options in config are left out of the builder.
            config.findOptions("camera2.captureRequest.option.", optionId -> copyOption(builder, config, optionId));
            return builder;
        }

        public Camera2ImplConfig build(){
            return new Camera2ImplConfig(OptionsBundle.from(mutableConfig));
        }

        /**
         * Helper method that copies a capture request option value from
         * {@code config} to {@code builder}.
         */
        private static boolean copyOption(
                Builder builder,
                Config config,
                Config.Option optionId) {
            // config.g(optionId) is copied along with the value, so the new entry keeps that
            // setting from the source as well as its value.
            builder.getMutableConfig().insertOption(optionId, config.getOptionPriority(optionId), config.retrieveOption(optionId));
            // Always true, so copyOption never reports a failure for any matched option.
            return true;
        }
    }
}
