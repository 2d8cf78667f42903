/*
 * Draws a set of graphics over the camera preview and records the preview size and camera facing
 * the graphics draw against. All mutable state is guarded by lock, so graphics can be added,
 * removed or cleared from any thread while onDraw iterates them. Each mutation ends with
 * postInvalidate outside the lock, which can be called from a non-UI thread.
 */
package com.dorvoria.mobilebanking.util.BarcodeScanner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    private final Object lock;
    private int previewHeight;
    private int previewWidth;
    private float heightScaleFactor;
    private float widthScaleFactor;
    private int facing;
    private Set graphics;
    /**
     * The first graphic added since the last clear; it becomes null when that graphic is removed
     * and stays null until the next add, even if other graphics remain.
     */
    private Graphic firstGraphic;

    public static abstract class Graphic {
        private GraphicOverlay overlay;

        public abstract void draw(Canvas canvas);

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public void updateOverlay() {
            // postInvalidate lets a graphic request a redraw from a non-UI thread.
            this.overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lock = new Object();
        this.widthScaleFactor = 1.0f;
        this.heightScaleFactor = 1.0f;
        this.facing = 0;
        // A HashSet stores a graphic added twice only once, and its drawing order is not defined.
        this.graphics = new HashSet();
    }

    public void add(Graphic graphic) {
        synchronized (this.lock) {
            this.graphics.add(graphic);
            if (this.firstGraphic == null) {
                this.firstGraphic = graphic;
            }
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (this.lock) {
            this.graphics.clear();
            this.firstGraphic = null;
        }
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (this.lock) {
            this.graphics.remove(graphic);
            Graphic t = this.firstGraphic;
            if (t != null && t.equals(graphic)) {
                this.firstGraphic = null;
            }
        }
        postInvalidate();
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (this.lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    /**
     * The cast to T is unchecked; callers must add only graphics of type T.
     */
    public T getFirstGraphic() {
        synchronized (this.lock) {
            return (T) this.firstGraphic;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            // Scale factors map preview coordinates to canvas pixels: a 1080-pixel canvas over a
            // 480-pixel preview width gives 2.25. With no camera info yet they keep their last
            // values, starting at 1.0.
            if (this.previewWidth != 0 && this.previewHeight != 0) {
                this.widthScaleFactor = (float) canvas.getWidth() / this.previewWidth;
                this.heightScaleFactor = (float) canvas.getHeight() / this.previewHeight;
            }
            for (Graphic graphic : (Set<Graphic>) this.graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
