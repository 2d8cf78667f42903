/*
 * Static pass-throughs to ImageWriterImpl for creating an ImageWriter, queueing an input image and
 * setting a release listener. Release callbacks arrive on the main thread handler and each one is
 * re-posted to the given executor.
 */
package app.imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.media.ImageWriter.OnImageReleasedListener;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Compatibility helper for using ImageWriter.
 */
public abstract class ImageWriterCompat {

    public static ImageWriter createImageWriter(Surface output, int maxImages) {
        return ImageWriterImpl.newWriter(output, maxImages);
    }

    public static void queueImage(ImageWriter w, Image i) {
        ImageWriterImpl.queueInput(w, i);
    }

    public static void setReleaseListener(ImageWriter w, OnImageReleasedListener l, Executor e) {
        ImageWriterImpl.setListener(w, l, e);
    }
}
