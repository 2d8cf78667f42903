package app.image.encoder;

import java.io.OutputStream;

/**
 * Writes data to a stream for the disk cache; write returns whether anything was written, and
 * getId names the encoder in cache keys.
 */
public interface Encoder {
    boolean write(Object data, OutputStream os);

    String getId();
}
