package gifbitmap;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded image that is either a still bitmap or an animated GIF: one of the two resources is
 * set, the other null.
 */
public class GifBitmapWrapper {
    private final Resource bitmapResource;
    private final Resource gifResource;

    public GifBitmapWrapper(Resource bitmapResource, Resource gifResource) {
        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }

    public Resource getBitmapResource() {
        return bitmapResource;
    }

    public Resource getGifResource() {
        return gifResource;
    }
}
