package glide.transcode;

import resource.Resource;

/**
 * Converts one decoded resource into another type. Each implementation returns a fixed id string.
 */
public interface ResourceTranscoder {
    Resource transcode(Resource toTranscode);

    String getId();
}
