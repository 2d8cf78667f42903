/*
 * Contract for converting one resource into another, plus an identifying string.
 */
package glide.transcode;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder {
    Resource transcode(Resource toTranscode);

    String getId();
}
