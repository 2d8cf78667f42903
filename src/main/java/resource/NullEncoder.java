package resource;

import java.io.OutputStream;

import r4.b_2;

/**
 * An encoder which writes no data and always reports failure.
 */
public class NullEncoder implements b_2 {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    private static final NullEncoder INSTANCE = new NullEncoder();

    /**
     * Returns the singleton instance of this class.
     */
    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object data, OutputStream os) {
        return false;
    }

    @Override
    public String getId() {
        return "";
    }
}
