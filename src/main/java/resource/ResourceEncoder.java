package resource;

import java.io.OutputStream;

import r4.f_2;

import t4.k_2;

/**
 * A simple encoder that always refuses to encode resources.
 */
public class ResourceEncoder implements f_2 {
    private static final ResourceEncoder INSTANCE = new ResourceEncoder();

    public static ResourceEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object data, OutputStream os) {
        // Non-k_2 data throws ClassCastException here before encode is reached. Null passes
        // through.
        return encode((k_2) data, os);
    }

    public boolean encode(k_2 resource, OutputStream os) {
        // Returns false for every resource and stream.
        return false;
    }

    @Override
    public String getId() {
        return "";
    }
}
