package resource;

import r4.g_2;

import t4.k_2;

/**
 * A transformation that returns the input resource unchanged,
 * ignoring the given width/height.
 */
public class IdentityTransformation implements g_2 {
    private static final g_2 INSTANCE =
            new IdentityTransformation();

    public static IdentityTransformation getInstance() {
        // The cast always succeeds, since INSTANCE holds only an IdentityTransformation.
        return (IdentityTransformation) INSTANCE;
    }

    /**
     * Returns the same reference, not a copy, even when width or height is zero or negative.
     */
    @Override
    public k_2 a(k_2 resource, int outWidth, int outHeight) {
        // Do nothing
        return resource;
    }

    @Override
    public String getId() {
        return "";
    }
}
