/*
 * Maps pairs of source and target classes to transcoders; lookups for equal classes go straight to
 * the identity transcoder, and pairs with no registered transcoder throw IllegalArgumentException.
 */
package glide.transcode;

import com.bumptech.glide.util.MultiClassKey;

import java.util.HashMap;
import java.util.Map;

public class TranscoderRegistry {
    private static final MultiClassKey lookupKey = new MultiClassKey();
    private final Map transcoders = new HashMap();

    public ResourceTranscoder getTranscoder(Class bitMapClass, Class glideDrawableClass) {
        if (bitMapClass.equals(glideDrawableClass)) {
            return IdentityTranscoder.getInstance();
        }

        ResourceTranscoder result;
        // One static key is reused for every lookup instead of allocating a new one, so it is
        // locked for the whole time it is set and used.
        synchronized (lookupKey) {
            lookupKey.set(bitMapClass, glideDrawableClass);
            result = (ResourceTranscoder) transcoders.get(lookupKey);
        }
        if (result == null) {
            throw new IllegalArgumentException("No transcoder registered for " + bitMapClass + " and "
                    + glideDrawableClass);
        }
        return result;
    }

    public void register(Class decodedClass, Class transcodedClass, ResourceTranscoder transcoder) {
        // Registering the same class pair again replaces the earlier transcoder.
        transcoders.put(new MultiClassKey(decodedClass, transcodedClass), transcoder);
    }
}
