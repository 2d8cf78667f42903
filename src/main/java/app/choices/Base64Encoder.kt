package app.choices

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * A photo as the upload services take it: JPEG, Base64 without line breaks. Given a size limit,
 * the JPEG quality steps down until the image fits under it (or the quality reaches 10).
 */
class Base64Encoder @JvmOverloads constructor(private val bitmap: Bitmap, private val maxBytes: Int = Int.MAX_VALUE) {

    fun encode(): String {
        var quality = 100
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > maxBytes && quality >= 10)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
