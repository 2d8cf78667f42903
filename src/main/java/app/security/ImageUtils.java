/*
 * Converts CameraX frames to upright bitmaps, crops them to an on-screen guide, and rewrites JPEG
 * files on disk, either turned to their EXIF orientation or stamped with the current time.
 * cropToGuide builds on toCroppedBitmap, which decodes the frame through toBitmap, trims it to the
 * frame's crop rectangle and rotates it by the frame's rotation degrees. toBitmap picks its
 * decoder by plane count. rotateJpegFile and drawTimestamp each read a file path and overwrite
 * that same file with a quality-100 JPEG, and the $default methods fill omitted arguments
 * according to a bit mask.
 */
package app.security;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.text.TextPaint;
import android.view.View;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util2.BankingApp;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUtils {

    public static final ImageUtils instance;
    static {
        instance = new ImageUtils();
    }

    private ImageUtils() {}

    /**
     * Scales the guide view's position and size from frame view pixels to bitmap pixels, with
     * rotation choosing how the frame's axes map onto the bitmap's; the result must lie inside the
     * bitmap, or createBitmap throws.
     */
    public static final Bitmap cropToGuide(final ImageProxy imageProxy, final View imageFrame, final View cropGuide, final int rotation) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        Intrinsics.checkNotNullParameter(imageFrame, "imageFrame");
        Intrinsics.checkNotNullParameter(cropGuide, "cropGuide");
        final Bitmap bitmap = toCroppedBitmap(imageProxy);
        // Maps the guide's on-screen rectangle into bitmap coordinates for the given rotation
        int left;
        int top;
        int width;
        int height;
        switch (rotation) {
            // Bitmap x follows the guide's vertical offset and bitmap y is measured from the
            // frame's right edge: frame 1080x1920, guide at left 90, top 480, size 900x600, bitmap
            // 1920x1080 gives left 480*1920/1920=480, top (1080-90-900)*1080/1080=90, width 600
            // and height 900.
            case 1:
                left = cropGuide.getTop() * bitmap.getWidth() / imageFrame.getHeight();
                top = (imageFrame.getWidth() - cropGuide.getLeft() - cropGuide.getWidth()) * bitmap.getHeight() / imageFrame.getWidth();
                width = cropGuide.getHeight() * bitmap.getWidth() / imageFrame.getHeight();
                height = cropGuide.getWidth() * bitmap.getHeight() / imageFrame.getWidth();
                break;
            // Mirrors both axes, measuring the crop from the frame's right and bottom edges
            // instead of its left and top.
            case 2:
                left = (imageFrame.getWidth() - cropGuide.getLeft() - cropGuide.getWidth()) * bitmap.getWidth() / imageFrame.getWidth();
                top = (imageFrame.getHeight() - cropGuide.getTop() - cropGuide.getHeight()) * bitmap.getHeight() / imageFrame.getHeight();
                width = cropGuide.getWidth() * bitmap.getWidth() / imageFrame.getWidth();
                height = cropGuide.getHeight() * bitmap.getHeight() / imageFrame.getHeight();
                break;
            // Measures bitmap x from the frame's bottom edge and bitmap y from its left edge.
            case 3:
                left = (imageFrame.getHeight() - cropGuide.getTop() - cropGuide.getHeight()) * bitmap.getWidth() / imageFrame.getHeight();
                top = cropGuide.getLeft() * bitmap.getHeight() / imageFrame.getWidth();
                width = cropGuide.getHeight() * bitmap.getWidth() / imageFrame.getHeight();
                height = cropGuide.getWidth() * bitmap.getHeight() / imageFrame.getWidth();
                break;
            default:
                // Any other rotation scales each axis directly: guide left 100 in a 1000-wide
                // frame over a 2000-wide bitmap gives 100*2000/1000 = 200. Multiplying before
                // dividing keeps integer precision, and the division rounds toward zero.
                left = cropGuide.getLeft() * bitmap.getWidth() / imageFrame.getWidth();
                top = cropGuide.getTop() * bitmap.getHeight() / imageFrame.getHeight();
                width = cropGuide.getWidth() * bitmap.getWidth() / imageFrame.getWidth();
                height = cropGuide.getHeight() * bitmap.getHeight() / imageFrame.getHeight();
                break;
        }
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap, left, top, width, height);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
        return bitmap2;
    }

    /**
     * Frames with fewer than three planes are treated as already encoded bytes in plane 0; others
     * are taken as YUV and re-encoded to JPEG first. If decoding yields null, the null check
     * throws instead of returning it.
     */
    public static final Bitmap toBitmap(final ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        byte[] array;
        if (imageProxy.getPlanes().length < 3) {
            array = ImageUtils.instance.readFirstPlane(imageProxy);
        } else {
            array = ImageUtils.instance.yuvToJpeg(imageProxy);
        }
        final Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeByteArray(...)");
        return bitmap;
    }

    /**
     * Rewinding first makes the copy start at offset 0 even if the buffer was read before;
     * everything up to the limit is copied.
     */
    private final byte[] readFirstPlane(final ImageProxy imageProxy) {
        final ByteBuffer c = imageProxy.getPlanes()[0].getBuffer();
        ((Buffer)c).rewind();
        final byte[] dst = new byte[c.remaining()];
        c.get(dst);
        return dst;
    }

    /**
     * Crops to the frame's crop rectangle before rotating, so that rectangle is in sensor
     * orientation. Mask 12 turns both flips off, so only the rotation by getRotationDegrees
     * applies.
     */
    public static final Bitmap toCroppedBitmap(final ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        Bitmap bitmap = Bitmap.createBitmap(toBitmap(imageProxy), imageProxy.getCropRect().left, imageProxy.getCropRect().top, imageProxy.getCropRect().width(), imageProxy.getCropRect().height());
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        bitmap = rotateAndFlip$default(bitmap, imageProxy.getImageInfo().getRotationDegrees(), false, false, 12, null);
        return bitmap;
    }

    /**
     * Builds an NV21 array (format 17) by appending plane 2's bytes directly after all of plane 0,
     * without consulting row or pixel strides. The planes must therefore already be packed in that
     * layout, and the whole image is compressed at quality 100.
     */
    private final byte[] yuvToJpeg(final ImageProxy f_) {
        final ByteBuffer c = f_.getPlanes()[0].getBuffer();
        final ByteBuffer c2 = f_.getPlanes()[2].getBuffer();
        ((Buffer)c).rewind();
        ((Buffer)c2).rewind();
        final int remaining = c.remaining();
        final int remaining2 = c2.remaining();
        final byte[] array = new byte[remaining + remaining2];
        c.get(array, 0, remaining);
        c2.get(array, remaining, remaining2);
        final YuvImage yuvImage = new YuvImage(array, 17, f_.getWidth(), f_.getHeight(), (int[])null);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, out);
        final byte[] byteArray = out.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    /**
     * Rotates by n degrees, then mirrors horizontally when b is set and vertically when b2 is set,
     * with filtering. When createBitmap returns a new bitmap the input is recycled and must not be
     * used afterwards; if it returns the input itself, nothing is recycled.
     */
    public static final Bitmap rotateAndFlip(final Bitmap bitmap, final int n, final boolean b, final boolean b2) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        final Matrix matrix = new Matrix();
        matrix.postRotate((float)n);
        matrix.postScale(((b == true) ? -1 : 1), ((b2 == true) ? -1 : 1));
        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
        if (!Intrinsics.areEqual(bitmap2, bitmap)) {
            bitmap.recycle();
        }
        return bitmap2;
    }

    /**
     * Mask bit 4 forces the horizontal flip off and bit 8 the vertical flip off; o is ignored.
     * With the 12 that toCroppedBitmap passes, both flips stay off whatever b and b2 hold.
     */
    public static Bitmap rotateAndFlip$default(final Bitmap bitmap, final int n, final boolean b, final boolean b2, final int n2, final Object o) {
        boolean b3;
        if ((n2 & 0x4) != 0x0) {
            b3 = false;
        }
        else {
            b3 = b;
        }
        boolean b4;
        if ((n2 & 0x8) != 0x0) {
            b4 = false;
        }
        else {
            b4 = b2;
        }
        return rotateAndFlip(bitmap, n, b3, b4);
    }

    /**
     * Reads the EXIF orientation, decodes the file at half width and height (inSampleSize 2),
     * rotates it upright and overwrites the same path at quality 100. Orientations 3, 6 and 8 map
     * to 180, 90 and 270 degrees; the mirrored values 2, 4, 5 and 7 and any unknown value give no
     * rotation. Each call halves the stored dimensions again.
     */
    public static final void rotateJpegFile(final String pathName) throws IOException {
        Intrinsics.checkNotNullParameter(pathName, "filePath");
        FileOutputStream closeable = null;
        try {
            try {
                final File file = new File(pathName);
                final ExifInterface exifInterface = new ExifInterface(file.getPath());
                final int attributeInt = exifInterface.getAttributeInt("Orientation", 1);
                int n = 0;
                switch (attributeInt) {
                    case 3:
                        n = 180;
                        break;
                    case 6:
                        n = 90;
                        break;
                    case 8:
                        n = 270;
                        break;
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                    default:
                        n = 0;
                        break;
                }
                final Matrix matrix = new Matrix();
                matrix.postRotate((float)n);
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                final InputStream inputStream = new FileInputStream(file);
                final Bitmap decoded;
                try {
                    decoded = BitmapFactory.decodeStream(inputStream, null, options);
                } finally {
                    inputStream.close();
                }
                // decodeStream returns null for data it cannot decode; this check then throws
                // before the output stream exists, so the file on disk is not yet touched.
                Intrinsics.checkNotNull(decoded);
                final Bitmap bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                closeable = new FileOutputStream(pathName);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, closeable);
            }
            catch (Exception exception) {
                // Errors are printed and rethrown to the caller; the finally block still flushes
                // and closes the output stream if it was opened.
                exception.printStackTrace();
                throw exception;
            }
        }
        finally {
            if (closeable != null) {
                closeable.flush();
                closeable.close();
            }
        }
    }

    /**
     * Stamps the current date and time, formatted with BankingApp.dateTimeAmPmFormat in the
     * default locale, onto the image at the path and overwrites it as a quality-100 JPEG. The
     * decoded bitmap is copied as mutable so a Canvas can draw on it, and a null config falls back
     * to ARGB_8888.
     */
    public static final void drawTimestamp(final String pathname, final Typeface typeface) throws IOException {
        Intrinsics.checkNotNullParameter(pathname, "filePath");
        Intrinsics.checkNotNullParameter(typeface, "fontStyle");
        final Bitmap decodeFile = BitmapFactory.decodeFile(pathname);
        final Bitmap.Config config = decodeFile.getConfig();
        Bitmap.Config bitmapConfig;
        if (config == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        else {
            bitmapConfig = config;
        }
        final Bitmap copy = decodeFile.copy(bitmapConfig, true);
        final String format = new SimpleDateFormat(BankingApp.dateTimeAmPmFormat, Locale.getDefault()).format(Calendar.getInstance().getTime());
        final Canvas canvas = new Canvas(copy);
        final TextPaint textPaint = new TextPaint(1);
        int height;
        float n;
        // Text size is 3% of the height for portrait or square images and 2% of the width for
        // landscape: 3000x4000 gives 120 px and 4000x3000 gives 80 px.
        if (copy.getHeight() >= copy.getWidth()) {
            height = copy.getHeight();
            n = 0.03f;
        }
        else {
            height = copy.getWidth();
            n = 0.02f;
        }
        textPaint.setTextSize((float)height * n);
        textPaint.setColor(-1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.getTextBounds(format, 0, format.length(), new Rect());
        textPaint.setTypeface(typeface);
        // The baseline sits 60 px above the bottom edge and the text starts 40 px right of centre.
        // The white box spans from 24 px right of centre to 16 px past the text's measured end,
        // and from 8 px above the font's top to 8 px below its bottom.
        final int n2 = copy.getWidth() / 2;
        final int n3 = copy.getHeight() - 60;
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        canvas.drawRect(new Rect(n2 + 24, (int)(n3 + fontMetrics.top - 8), (int)(textPaint.measureText(format) + (float)(n2 + 40) + 16), (int)(n3 + fontMetrics.bottom + 8)), (Paint)textPaint);
        // The same paint is switched from white to opaque black after the box is filled, so the
        // text shows on top of it.
        textPaint.setColor(-16777216);
        canvas.drawText(format, (float)(n2 + 40), (float)n3, (Paint)textPaint);
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(pathname);
            try {
                copy.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    // The timestamp in the default sans-serif face.
    public static void drawTimestamp(final String pathname) throws IOException {
        drawTimestamp$default(pathname, null, 0x2, null);
    }

    /**
     * Mask bit 2 replaces the typeface with a normal-style sans-serif; without it the passed style
     * is used unchanged, and o is ignored.
     */
    public static void drawTimestamp$default(final String s, Typeface style, final int n, final Object o) throws IOException {
        if ((n & 0x2) != 0x0) {
            style = Typeface.create(Typeface.SANS_SERIF, 0);
            Intrinsics.checkNotNullExpressionValue(style, "create(...)");
        }
        drawTimestamp(s, style);
    }
}
