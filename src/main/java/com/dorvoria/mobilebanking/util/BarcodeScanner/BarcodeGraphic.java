/*
 * Per-barcode graphic for the scan overlay: each instance builds an outline paint and a text paint
 * in a shared rotating color, and updateScan stores the latest scan and asks the overlay to
 * redraw.
 */
package com.dorvoria.mobilebanking.util.BarcodeScanner;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.huawei.hms.ml.scan.HmsScan;

public class BarcodeGraphic extends GraphicOverlay.Graphic {
    private static final int[] colors = {-16776961, -16711681, -16711936};
    /**
     * Static, so the rotation spans all instances: starting from 0, the first graphic takes index
     * 1, the next 2, then 0 again.
     */
    private static int colorIndex = 0;
    private int id;
    private volatile HmsScan scan;
    private Paint outlinePaint;
    private Paint textPaint;

    BarcodeGraphic(GraphicOverlay overlay) {
        super(overlay);
        // Each new graphic takes the next color in turn
        colorIndex = (colorIndex + 1) % colors.length;
        int color = colors[colorIndex];
        Paint paint = new Paint();
        this.outlinePaint = paint;
        paint.setColor(color);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        // The outline is a 4-pixel stroke; the text paint shares its color at size 36.
        this.outlinePaint.setStrokeWidth(4.0f);
        Paint paint2 = new Paint();
        this.textPaint = paint2;
        paint2.setColor(color);
        this.textPaint.setTextSize(36.0f);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    public void setId(int id) {
        this.id = id;
    }

    void updateScan(HmsScan scan) {
        this.scan = scan;
        updateOverlay();
    }
}
