// Stand-in for the phone's camera, which a test machine does not have: the camera driver that the QR scanner
// starts on its preview surface and that hands each frame to the code analyzer. Its one frame is a picture file
// that the test or the start script names (CameraScanner.frame, or -Dapp.camera.image=PATH); it is read with
// the JDK's image reader and given to the analyzer once the preview starts; a picture held up to a running
// preview (show(File)) reaches it at once. With no picture named, the preview shows nothing and no code is found, as with a camera
// pointed at nothing.
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.huawei.hms.common.size.Size;
import com.huawei.hms.mlsdk.common.MLAnalyzer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class CameraScanner {

    /** The picture the camera sees; a test sets it, the start script passes -Dapp.camera.image. */
    public static File frame = System.getProperty("app.camera.image") == null ? null : new File(System.getProperty("app.camera.image"));

    /** The cameras whose preview runs now. */
    private static final java.util.List<CameraScanner> RUNNING = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final MLAnalyzer analyzer;
    private final int facing;
    private final int previewWidth;
    private final int previewHeight;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private float zoom = 1f;

    private CameraScanner(CameraScannerBuilder builder) {
        this.analyzer = builder.analyzer;
        this.facing = builder.facing;
        this.previewWidth = builder.previewWidth;
        this.previewHeight = builder.previewHeight;
    }

    public static class CameraScannerBuilder {
        private final MLAnalyzer analyzer;
        private int facing;
        private int previewWidth = 1600;
        private int previewHeight = 1024;

        public CameraScannerBuilder(Context context, MLAnalyzer analyzer) {
            this.analyzer = analyzer;
        }

        public CameraScannerBuilder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public CameraScannerBuilder setRequestedPreviewSize(int width, int height) {
            this.previewWidth = width;
            this.previewHeight = height;
            return this;
        }

        public CameraScannerBuilder setRequestedFps(float fps) {
            return this;
        }

        public CameraScannerBuilder setFocusMode(String focusMode) {
            return this;
        }

        public CameraScannerBuilder setFlashMode(String flashMode) {
            return this;
        }

        public CameraScanner build() {
            return new CameraScanner(this);
        }
    }

    /** Starts the preview on the surface; the named picture reaches the analyzer as the first frame. */
    public CameraScanner start(SurfaceHolder holder) throws IOException {
        running = true;
        RUNNING.add(this);
        if (frame != null) {
            Bitmap bitmap = read(frame);
            handler.post(() -> {
                if (running) {
                    analyzer.obtainPicture(bitmap);
                }
            });
        }
        return this;
    }

    /** The picture held up to the camera while its preview runs: handed at once to each running camera; false when none runs. */
    public static boolean show(File picture) throws IOException {
        Bitmap bitmap = read(picture);
        for (CameraScanner camera : RUNNING) {
            camera.handler.post(() -> {
                if (camera.running) {
                    camera.analyzer.obtainPicture(bitmap);
                }
            });
        }
        return !RUNNING.isEmpty();
    }

    private static Bitmap read(File file) throws IOException {
        BufferedImage image = ImageIO.read(file);
        if (image == null) {
            throw new IOException("not a picture: " + file);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public Size getPreviewSize() {
        return new Size(previewWidth, previewHeight);
    }

    public int getFacing() {
        return facing;
    }

    public void zoom(float scale) {
        zoom = Math.max(1f, zoom * scale);
    }

    public void stop() {
        running = false;
        RUNNING.remove(this);
    }

    public void release() {
        running = false;
        RUNNING.remove(this);
    }
}
