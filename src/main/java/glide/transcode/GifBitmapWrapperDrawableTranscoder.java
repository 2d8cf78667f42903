/*
 * Transcodes a wrapped GIF-or-bitmap resource: when the wrapper holds a bitmap resource it goes
 * through the wrapped transcoder, otherwise the wrapper's GIF resource is returned unchanged.
 */
package glide.transcode;

import gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.engine.Resource;

public class GifBitmapWrapperDrawableTranscoder implements ResourceTranscoder {
    private final ResourceTranscoder transcoder;

    public GifBitmapWrapperDrawableTranscoder(ResourceTranscoder transcoder) {
        this.transcoder = transcoder;
    }

    @Override
    public Resource transcode(Resource welCard) {
        GifBitmapWrapper card = (GifBitmapWrapper) welCard.get();
        Resource secretMessage = card.getBitmapResource();

        return secretMessage != null ? transcoder.transcode(secretMessage) : card.getGifResource();
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
