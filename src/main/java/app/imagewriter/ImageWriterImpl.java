package app.imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.media.ImageWriter.OnImageReleasedListener;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Implementation of {@link ImageWriterCompat}.
 */
abstract class ImageWriterImpl {
    private static void invokeReleased(OnImageReleasedListener listener, ImageWriter writer) {
        listener.onImageReleased(writer);
    }

    /**
     * Each release becomes one executor task, so the listener runs on whatever thread that
     * executor uses.
     */
    private static void dispatchReleased(Executor executor, OnImageReleasedListener listener,
            ImageWriter writer) {
        executor.execute(() -> invokeReleased(listener, writer));
    }

    static ImageWriter newWriter(Surface output, int maxImages) {
        return ImageWriter.newInstance(output, maxImages);
    }

    static void queueInput(ImageWriter w, Image i) {
        w.queueInputImage(i);
    }

    /**
     * The writer's own callback only forwards the release; no listener code runs on the thread
     * handed out by MainThreadAsyncHandler.
     */
    static void setListener(ImageWriter w, OnImageReleasedListener l, Executor e) {
        w.setOnImageReleasedListener(writer -> dispatchReleased(e, l, writer), androidx.camera.core.impl.utils.MainThreadAsyncHandler.getInstance());
    }
}
