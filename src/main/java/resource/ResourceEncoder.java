package resource;

import java.io.OutputStream;

import app.image.encoder.Encoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple encoder that always refuses to encode resources.
 */
public class ResourceEncoder implements Encoder {
    private static final ResourceEncoder INSTANCE = new ResourceEncoder();

    public static ResourceEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean write(Object data, OutputStream os) {
        // Non-Resource data throws ClassCastException here before encode is reached. Null passes
        // through.
        return encode((Resource) data, os);
    }

    public boolean encode(Resource resource, OutputStream os) {
        // Returns false for every resource and stream.
        return false;
    }

    @Override
    public String getId() {
        return "";
    }
}
