/*
 * Lays a camera preview SurfaceView out to fill this view and starts the camera only once a start
 * has been requested and the surface exists. start() records the request, the surface callback
 * records the surface, and startIfReady, called from start, surfaceCreated and onLayout, performs
 * the start and then resets the request. After starting, the optional overlay gets the preview
 * size oriented to the screen and is cleared. onLayout scales the child to cover the view while
 * keeping the preview's aspect ratio, cropping the overflow evenly on both sides.
 */
package com.dorvoria.mobilebanking.util.BarcodeScanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.huawei.hms.common.size.Size;

import java.io.IOException;

import app.camera.CameraScanner;

public class CameraSourcePreview extends ViewGroup {
    private CameraScanner cameraSource;
    private GraphicOverlay graphicOverlay;
    private Context context;
    private boolean startRequested;
    /**
     * Set by the surface callbacks; startIfReady will not start the camera without it.
     */
    private boolean surfaceAvailable;
    private SurfaceView surfaceView;

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            CameraSourcePreview.this.surfaceAvailable = true;
            // Start failures are logged instead of thrown, since this runs inside a framework
            // callback.
            try {
                CameraSourcePreview.this.startIfReady();
            } catch (SecurityException e) {
                Log.e("CameraSourcePreview", "Camera permission missing, could not start camera source.", e);
            } catch (IOException e2) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e2);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            CameraSourcePreview.this.surfaceAvailable = false;
        }
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.startRequested = false;
        this.surfaceAvailable = false;
        SurfaceView surfaceView = new SurfaceView(context);
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(this.surfaceView);
    }

    /**
     * In Configuration, 2 is landscape and 1 is portrait; any other value, such as undefined,
     * counts as not portrait.
     */
    private boolean isPortrait() {
        int orientation = this.context.getResources().getConfiguration().orientation;
        if (orientation == 2) {
            return false;
        }
        return orientation == 1;
    }

    // Starts the camera once a start was requested and the surface exists
    private void startIfReady() throws IOException {
        if (this.startRequested && this.surfaceAvailable) {
            this.cameraSource.start(this.surfaceView.getHolder());
            GraphicOverlay graphicOverlay = this.graphicOverlay;
            if (graphicOverlay != null) {
                Size size = this.cameraSource.getPreviewSize();
                // The overlay gets the short side as width in portrait and the long side
                // otherwise: a 640x480 preview becomes 480x640 in portrait and stays 640x480 in
                // landscape.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortrait()) {
                    this.graphicOverlay.setCameraInfo(min, max, this.cameraSource.getFacing());
                } else {
                    graphicOverlay.setCameraInfo(max, min, this.cameraSource.getFacing());
                }
                this.graphicOverlay.clear();
            }
            // Reset only after a successful start, so if start throws, the request stays pending
            // and a later surfaceCreated or onLayout retries it.
            this.startRequested = false;
        }
    }

    public void start(CameraScanner cameraSource) throws IOException {
        // A null source stops the current camera and then clears the reference.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            this.startRequested = true;
            startIfReady();
        }
    }

    public void startWithOverlay(CameraScanner cameraSource, GraphicOverlay graphicOverlay) throws IOException {
        // The overlay is set before start because startIfReady may run at once and reads it.
        this.graphicOverlay = graphicOverlay;
        start(cameraSource);
    }

    public void stop() {
        CameraScanner cameraScanner = this.cameraSource;
        if (cameraScanner != null) {
            cameraScanner.stop();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        CameraScanner cameraScanner = this.cameraSource;
        Size size;
        int previewWidth;
        int previewHeight;
        if (cameraScanner != null && (size = cameraScanner.getPreviewSize()) != null) {
            previewWidth = size.getWidth();
            previewHeight = size.getHeight();
        } else {
            // Until a camera reports a preview size, layout assumes 320x240.
            previewWidth = 320;
            previewHeight = 240;
        }
        // Outside portrait orientation the preview dimensions are swapped
        if (!isPortrait()) {
            int swap = previewWidth;
            previewWidth = previewHeight;
            previewHeight = swap;
        }
        int viewWidth = right - left;
        int viewHeight = bottom - top;
        // Each ratio compares a view side with the opposite preview side, and the larger ratio
        // decides which dimension overflows. In portrait with a 640x480 preview and a 1080x1920
        // view, widthRatio = 1080/480 = 2.25 and heightRatio = 1920/640 = 3.0, so the else branch
        // scales the width to 480*3.0 = 1440 and xOffset = (1440-1080)/2 = 180.
        float heightScale = previewHeight;
        float widthRatio = viewWidth / heightScale;
        float widthScale = previewWidth;
        float heightRatio = viewHeight / widthScale;
        int xOffset;
        int yOffset;
        // Scale the preview to fill the view and center the overflow
        if (widthRatio > heightRatio) {
            int scaledHeight = (int) (widthScale * widthRatio);
            yOffset = (scaledHeight - viewHeight) / 2;
            viewHeight = scaledHeight;
            xOffset = 0;
        } else {
            int scaledWidth = (int) (heightScale * heightRatio);
            xOffset = (scaledWidth - viewWidth) / 2;
            viewWidth = scaledWidth;
            yOffset = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Every child starts at (-xOffset, -yOffset); in the example the surface spans -180 to
            // 1260 horizontally, so 180 pixels on each side fall outside the view.
            getChildAt(i).layout(xOffset * (-1), yOffset * (-1), viewWidth - xOffset, viewHeight - yOffset);
        }
        try {
            // Layout retries a pending start, because the surface may already exist when a start
            // was requested.
            startIfReady();
        } catch (IOException e) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        } catch (SecurityException e2) {
            Log.e("CameraSourcePreview", "Camera permission missing, could not start camera source.", e2);
        }
    }
}
