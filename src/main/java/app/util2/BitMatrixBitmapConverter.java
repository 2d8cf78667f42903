package app.util2;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.common.BitMatrix;

/**
 * Renders a BitMatrix as a same-sized bitmap with one pixel per cell, set cells black and all others
 * white.
 */
public class BitMatrixBitmapConverter {

    public Bitmap toBitmap(BitMatrix matrix) {
        int[] pixels;
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row, so cell (x, y) sits at index y * width + x.
        pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
