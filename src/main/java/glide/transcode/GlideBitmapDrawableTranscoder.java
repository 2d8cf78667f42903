package glide.transcode;

import bitmap.GlideBitmapDrawable;
import bitmap.GlideBitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;

import pool.BitmapPool;
import resource.Resource;

public class GlideBitmapDrawableTranscoder implements ResourceTranscoder {
    private final BitmapPool bitmapPool;
    private final Resources resources;

    public GlideBitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource transcode(Resource decoded) {
        // The resource must hold a Bitmap, or the cast throws. The pool is handed on to the
        // returned drawable resource.
        return new GlideBitmapDrawableResource(new GlideBitmapDrawable(resources, (Bitmap) decoded.get()), bitmapPool);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
