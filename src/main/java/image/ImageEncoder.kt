package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

// Base64 encodings of a saved image file and of a text, as the loan form stores its signatures.
object ImageEncoder {
    fun encodeBitmap(imagePath: String?, format: Bitmap.CompressFormat): String? {
        val bitmap = BitmapFactory.decodeFile(imagePath) ?: return ""
        val out = ByteArrayOutputStream()
        bitmap.compress(format, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun encodeText(text: String?): String? {
        return text?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }
    }
}
