package app.choices;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns a document photo into the Base64 text the bank's upload fields take (JPEG, no line
 * breaks). A missing photo gives an empty text.
 */
public class Base64Encoder {
    private final Bitmap bitmap;

    public Base64Encoder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String encode() {
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
