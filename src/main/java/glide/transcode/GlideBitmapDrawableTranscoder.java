/*
 * Turns a decoded bitmap resource into a BitmapDrawable resource built with the given Resources,
 * and hands the bitmap pool to the resulting resource.
 */
package glide.transcode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

public class GlideBitmapDrawableTranscoder implements ResourceTranscoder {
    private final BitmapPool bitmapPool;
    private final Resources resources;

    public GlideBitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource transcode(Resource decoded) {
        // The cast expects the decoded resource to hold a Bitmap; any other content throws
        // ClassCastException.
        return new BitmapDrawableResource(new BitmapDrawable(resources, (Bitmap) decoded.get()), bitmapPool);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
