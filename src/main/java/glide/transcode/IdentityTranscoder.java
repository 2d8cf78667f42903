/*
 * Shared no-op transcoder that returns its input resource; the registry hands it out whenever the
 * source and target classes are equal.
 */
package glide.transcode;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder implements ResourceTranscoder {
    private static final IdentityTranscoder IDENTITY = new IdentityTranscoder();

    public static ResourceTranscoder getInstance() {
        return IDENTITY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Resource transcode(Resource toTranscode) {
        return toTranscode;
    }

    @Override
    public String getId() {
        return "";
    }
}
