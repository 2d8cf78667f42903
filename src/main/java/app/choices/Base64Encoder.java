package app.choices;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns a document photo into the Base64 text the bank's upload fields take (JPEG, no line
 * breaks). With a size limit the JPEG quality is lowered in steps until the image fits. A
 * missing photo gives an empty text.
 */
public class Base64Encoder {
    private final Bitmap bitmap;
    private final int maxBytes;

    public Base64Encoder(Bitmap bitmap) {
        this(bitmap, Integer.MAX_VALUE);
    }

    public Base64Encoder(Bitmap bitmap, int maxBytes) {
        this.bitmap = bitmap;
        this.maxBytes = maxBytes;
    }

    public String encode() {
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
