package resource;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a decoded resource into another of the given size; getId names the transformation in
 * cache keys.
 */
public interface Transformation {
    Resource transform(Resource resource, int outWidth, int outHeight);

    String getId();
}
