package resource;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that returns the input resource unchanged,
 * ignoring the given width/height.
 */
public class IdentityTransformation implements Transformation {
    private static final Transformation INSTANCE =
            new IdentityTransformation();

    public static IdentityTransformation getInstance() {
        // The cast always succeeds, since INSTANCE holds only an IdentityTransformation.
        return (IdentityTransformation) INSTANCE;
    }

    /**
     * Returns the same reference, not a copy, even when width or height is zero or negative.
     */
    @Override
    public Resource transform(Resource resource, int outWidth, int outHeight) {
        // Do nothing
        return resource;
    }

    @Override
    public String getId() {
        return "";
    }
}
