package resource;

import java.io.OutputStream;

import app.image.encoder.Encoder;

/**
 * An encoder which writes no data and always reports failure.
 */
public class NullEncoder implements Encoder {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    private static final NullEncoder INSTANCE = new NullEncoder();

    /**
     * Returns the singleton instance of this class.
     */
    public static Encoder getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean write(Object data, OutputStream os) {
        return false;
    }

    @Override
    public String getId() {
        return "";
    }
}
