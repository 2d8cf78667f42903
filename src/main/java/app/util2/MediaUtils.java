package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utility class for file and bitmap operations.
 */
public abstract class MediaUtils {

    private static final String TAG = "MediaUtils";

    // -----------------------------------------------------------------------
    // Save / Write
    // -----------------------------------------------------------------------

    /**
     * Saves a Bitmap as a JPEG file (no orientation adjustment).
     *
     * @param bitmap      The bitmap to save
     * @param destination The target file
     * @return true if save was successful
     */
    public static boolean saveAsJpeg(Bitmap bitmap, File destination) {
        if (bitmap == null) return false;
        try {
            FileOutputStream out = new FileOutputStream(destination);
            // Quality 100 is the highest JPEG setting. The pixels are written as they are, with no
            // EXIF rotation applied.
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return result;
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
            return false;
        }
    }

    /**
     * Writes an array of bytes to a file.
     *
     * @param bytes The byte array to write
     * @param path  The destination file
     * @return true if write was successful
     */
    public static boolean writeBytesToFile(byte[] bytes, File path) {
        boolean result = false;
        FileOutputStream fos = null;
        try {
            if (!path.exists()) {
                path.createNewFile();
            }
            // Opening the stream truncates an existing file, so the bytes replace any previous
            // content rather than being appended.
            fos = new FileOutputStream(path);
            fos.write(bytes);
            result = true;
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (Exception ex) {
                Log.e(TAG, ex.getLocalizedMessage(), ex);
            }
        }
        return result;
    }

    // -----------------------------------------------------------------------
    // Bitmap Utilities
    // -----------------------------------------------------------------------

    /**
     * Calculates the largest power-of-2 inSampleSize that keeps the
     * decoded bitmap >= the requested dimensions.
     *
     * @param options    BitmapFactory.Options with outWidth/outHeight populated
     * @param reqWidth   target width in pixels
     * @param reqHeight  target height in pixels
     * @return inSampleSize (power of 2)
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Worked example: a 4000x3000 image with a 1000x750 target gives halves of 2000x1500. The
        // loop doubles to 2, then to 4, and stops because 1500/4 < 750, so it returns 4 and the
        // image decodes at 1000x750.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Images already within the target on both axes keep inSampleSize 1; this method never
        // upscales.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight &&
                    (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns a mutable copy of a drawable resource tinted with a color resource.
     *
     * @param activity   Activity used to resolve the resources
     * @param drawableId Drawable resource id
     * @param colorId    Color resource id
     * @return tinted Drawable
     */
    public static Drawable tintDrawable(Activity activity, int drawableId, int colorId) {
        // mutate() gives the wrapped drawable its own state, so the color filter does not tint
        // other drawables loaded from the same resource. SRC_ATOP keeps the drawable's alpha and
        // replaces its colour.
        Drawable drawable = DrawableCompat.wrap(activity.getResources().getDrawable(drawableId)).mutate();
        drawable.setColorFilter(activity.getResources().getColor(colorId), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * Decodes a bitmap from a file path, scaled down to fit within max width/height.
     *
     * @param path      Absolute file path
     * @param maxWidth  Maximum output width
     * @param maxHeight Maximum output height
     * @return scaled Bitmap, or null if the file cannot be decoded
     */
    public static Bitmap decodeSampledBitmap(String path, int maxWidth, int maxHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the header to fill outWidth and outHeight; no pixel memory is
        // allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int origWidth = options.outWidth;
        int origHeight = options.outHeight;
        float ratio = (float) origWidth / origHeight;

        int newWidth, newHeight;
        // With a 4000x3000 source and a 1024x1024 box, ratio is 1.33. Since 1.0 is not greater,
        // the width is pinned and the box becomes 1024x768.
        if ((float) maxWidth / maxHeight > ratio) {
            newHeight = maxHeight;
            newWidth = (int) (newHeight * ratio);
        } else {
            newWidth = maxWidth;
            newHeight = (int) (newWidth / ratio);
        }
        // A source smaller than the computed box keeps its own size, judged on its longer side.
        if (origWidth < origHeight && origHeight < newHeight) {
            newWidth = origWidth;
            newHeight = origHeight;
        } else if (origWidth >= origHeight && origWidth < newWidth) {
            newWidth = origWidth;
            newHeight = origHeight;
        }

        DebugLog.logKeyValue("Orig size", origWidth + "x" + origHeight);
        DebugLog.logKeyValue("Resz size", newWidth + "x" + newHeight);

        // inSampleSize only reduces by powers of two, so the decoded bitmap is at least the box,
        // not exactly it. The 4000x3000 example samples by 2 and decodes at 2000x1500.
        options.inSampleSize = calculateInSampleSize(options, newWidth, newHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    // -----------------------------------------------------------------------
    // File Operations
    // -----------------------------------------------------------------------

    /**
     * Deletes all image/PDF files in the app's private directory,
     * except for files whose names contain "loans_saved".
     *
     * @param context The application/activity Context
     * @return Number of files deleted
     */
    public static int clearSaveDirectory(Context context) {
        File baseDir = getPrivateDirectory(context);
        int fileCount = 0;
        if (baseDir.isDirectory()) {
            // fileList() names the entries of getFilesDir(), the same directory as baseDir, so
            // each name resolves inside it.
            for (String filename : context.fileList()) {
                // Matching is case-insensitive. Only .jpeg, .jpg, .pdf and .png files are removed,
                // and any name containing "loans_saved" is kept.
                String lower = filename.toLowerCase();
                boolean keep = lower.contains("loans_saved");
                if (!keep &&
                        (lower.endsWith(".jpeg") || lower.endsWith(".jpg") ||
                                lower.endsWith(".pdf") || lower.endsWith(".png"))) {
                    File file = new File(baseDir, filename);
                    if (file.delete()) {
                        DebugLog.logKeyValue("clearSaveDirectory", file.getAbsolutePath() + " deleted.");
                        fileCount++;
                    } else {
                        DebugLog.logKeyValue("clearSaveDirectory", file.getAbsolutePath() + " cannot be deleted.");
                    }
                }
            }
        }
        DebugLog.logKeyValue("clearSaveDirectory", fileCount + " files deleted.");
        return fileCount;
    }

    /**
     * Copies a file from source to destination using FileChannel.
     *
     * @param source      The source file
     * @param destination The destination file
     * @return true if copy was successful
     */
    public static boolean copyFile(File source, File destination) {
        boolean result = false;
        try {
            if (!destination.exists()) destination.createNewFile();
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                fis = new FileInputStream(source);
                // The destination is truncated on open, so an existing file is overwritten.
                fos = new FileOutputStream(destination);
                FileChannel src = fis.getChannel();
                FileChannel dst = fos.getChannel();
                src.transferTo(0, src.size(), dst);
                result = true;
                fis.close();
            } catch (IOException ex) {
                Log.e(TAG, ex.getLocalizedMessage(), ex);
            } finally {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            }
        } catch (IOException e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
        }
        return result;
    }

    /**
     * Makes a duplicate of a file within the app's internal storage.
     *
     * @param oldFileName Source filename
     * @param newFileName Destination filename
     * @param activity    The current Activity
     * @return true if copy was successful
     */
    public static boolean copyInternalFile(String oldFileName, String newFileName, Activity activity) {
        File baseDir = getPrivateDirectory(activity);
        // Both names are relative to the private directory; an existing destination is
        // overwritten.
        return copyFile(new File(baseDir, oldFileName), new File(baseDir, newFileName));
    }

    /**
     * Makes a duplicate of a file within the app's internal storage and
     * optionally deletes the original.
     *
     * @param oldFileName     Source filename
     * @param newFileName     Destination filename
     * @param deleteOldFile   Whether to delete the original after copy
     * @param activity        The current Activity
     * @return true if copy was successful
     */
    public static boolean moveInternalFile(String oldFileName, String newFileName,
                                           boolean deleteOldFile, Activity activity) {
        boolean result = copyInternalFile(oldFileName, newFileName, activity);
        if (deleteOldFile && result) {
            deleteInternalFile(activity, oldFileName);
        }
        return result;
    }

    /**
     * Deletes a file from the app's internal storage.
     *
     * @param activity The current Activity
     * @param fileName The filename to delete
     * @return true if deletion was successful
     */
    public static boolean deleteInternalFile(Activity activity, String fileName) {
        try {
            // Returns false when the file is absent, unlike deletePrivateFile, which treats an
            // absent file as success.
            File baseDir = getPrivateDirectory(activity);
            File file = new File(baseDir, fileName);
            if (file.exists()) {
                boolean result = file.delete();
                if (result) {
                    DebugLog.logMessage(file.getAbsolutePath() + " has been deleted.");
                } else {
                    DebugLog.logMessage(file.getAbsolutePath() + " cannot be deleted.");
                }
                return result;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
            DebugLog.logMessage(fileName + " cannot be deleted. " + e.getLocalizedMessage());
        }
        return false;
    }

    // -----------------------------------------------------------------------
    // Media Store / Orientation Helpers
    // -----------------------------------------------------------------------

    /**
     * Deletes a media file from disk given its path.
     *
     * @param contentUrl Absolute file path
     */
    public static void deleteMediaFile(String contentUrl) {
        try {
            File file = new File(contentUrl);
            // Only existing, writable regular files are touched. Directories and missing paths are
            // ignored without logging.
            if (file.exists() && file.isFile() && file.canWrite()) {
                DebugLog.logKeyValue("MEDIA PHOTO EXIST", contentUrl);
                file.delete();
                if (!file.exists()) {
                    DebugLog.logKeyValue("MEDIA PHOTO DELETED", contentUrl);
                }
            }
        } catch (Exception ex) {
            DebugLog.logKeyValue("MEDIA PHOTO EXCEPTION", ex.getLocalizedMessage());
        }
    }

    // -----------------------------------------------------------------------
    // String / URI / Encoding Helpers
    // -----------------------------------------------------------------------

    /**
     * Creates a new timestamped JPEG file in the app's private directory.
     *
     * @param context The application/activity Context
     * @return new empty File
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = "JPEG_" + timeStamp + "_";
        File dir = getPrivateDirectory(context);
        // createTempFile inserts a random part between prefix and suffix, so two calls in the same
        // second still get distinct names. The file is created empty.
        return File.createTempFile(fileName, ".jpg", dir);
    }

    /**
     * Deletes a file from internal storage.
     *
     * @return true if the file no longer exists
     */
    public static boolean deletePrivateFile(Context context, String fileName) {
        try {
            File dir = getPrivateDirectory(context);
            File file = new File(dir.getAbsolutePath() + File.separator + fileName);
            // An absent file counts as success; only a failed delete of an existing file returns
            // false.
            if (file.exists() && !file.delete()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Converts DP to a scaled pixel value based on screen density.
     *
     * @param dp      Value in dp
     * @param context Application Context (needs Resources)
     * @return pixel value
     */
    public static int dpToPx(int dp, Context context) {
        float xDpi = context.getResources().getDisplayMetrics().xdpi;
        // Scales by the physical horizontal dpi over the 160 baseline. At xdpi 320, 10 dp gives 20
        // px.
        return Math.round(dp * (xDpi / 160));
    }

    /**
     * Encodes a file to a Base64 string.
     *
     * @param file The file to encode
     * @return Base64 encoded string
     */
    public static String fileToBase64(File file) {
        byte[] b = new byte[(int) file.length()];
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream =
                    new BufferedInputStream(new FileInputStream(file));
            bufferedInputStream.read(b, 0, b.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
        return Base64.encodeToString(b, 0);
    }

    /**
     * Encodes an image file to Base64 (forces JPEG output).
     */
    public static String imageToBase64(String imagePath) {
        return imageToBase64(imagePath, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Encodes an image file to Base64 with the specified compress format.
     */
    public static String imageToBase64(String imagePath, Bitmap.CompressFormat compressFormat) {
        File file = new File(imagePath);
        // A missing file returns null, not an empty string.
        if (!file.exists()) return null;
        // The image is decoded and re-encoded, so the output is not the file's original bytes and
        // EXIF metadata is not carried over. Quality 100 has no effect for PNG.
        Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bm == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(compressFormat, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, 0);
    }

    /**
     * Loads a Bitmap from a file path, limited to 1024x1024, respecting EXIF orientation.
     *
     * @param path Absolute file path
     * @return oriented Bitmap
     */
    public static android.graphics.Bitmap loadBitmapOriented(String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        return decodeWithOrientation(path, exif);
    }

    /**
     * Loads a Bitmap from a file path, scaled to fit within reqWidth and reqHeight,
     * respecting EXIF orientation.
     *
     * @param path      Absolute file path
     * @param reqWidth  Max width
     * @param reqHeight Max height
     * @return oriented Bitmap
     */
    public static android.graphics.Bitmap loadBitmapOrientedScaled(String path, int reqWidth, int reqHeight) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        return decodeScaledWithOrientation(path, exif, reqWidth, reqHeight);
    }

    /**
     * Reads the EXIF orientation and rotates the Bitmap accordingly.
     *
     * @param bitmap The input Bitmap
     * @param exif   The ExifInterface containing orientation data
     * @return Rotated Bitmap, or the input Bitmap for other orientation values
     */
    public static android.graphics.Bitmap rotateByExif(android.graphics.Bitmap bitmap, ExifInterface exif) {
        // A missing orientation tag reads as 0 and takes the undefined branch.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        android.graphics.Bitmap result;
        switch (orientation) {
            case 6:  // ORIENTATION_ROTATE_90
                result = rotateBitmap(bitmap, 90);
                break;
            case 3:  // ORIENTATION_ROTATE_180
                result = rotateBitmap(bitmap, 180);
                break;
            case 8:  // ORIENTATION_ROTATE_270
                result = rotateBitmap(bitmap, 270);
                break;
            case 0:  // ORIENTATION_UNDEFINED
                result = rotateBitmap(bitmap, 0);
                break;
            // Normal (1) and the mirrored orientations (2, 4, 5, 7) land here, and the input is
            // returned without any flip.
            default:
                result = bitmap;
                break;
        }
        return result;
    }

    /**
     * Scales a raw Bitmap to max 1024x1024 then applies EXIF rotation.
     */
    public static Bitmap decodeWithOrientation(String path, ExifInterface orientation) {
        // The 1024 box is applied before rotation, so the limits refer to the stored, unrotated
        // image.
        android.graphics.Bitmap bitmap = decodeSampledBitmap(path, 1024, 1024);
        return rotateByExif(bitmap, orientation);
    }

    /**
     * Scales a raw Bitmap to fit within maxWidth/maxHeight then applies EXIF rotation.
     */
    public static Bitmap decodeScaledWithOrientation(String path, ExifInterface orientation, int maxWidth, int maxHeight) {
        // The size limits apply to the unrotated image; width and height swap after a 90 or 270
        // rotation.
        Bitmap bitmap = decodeScaled(path, maxWidth, maxHeight);
        return rotateByExif(bitmap, orientation);
    }

    /**
     * Scales a raw Bitmap to fit within maxWidth/maxHeight with inSampleSize optimization.
     */
    public static Bitmap decodeScaled(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // maxWidth and maxHeight must be nonzero. Integer division floors, and the smaller axis
        // factor wins: 4000x3000 into 1000x1000 gives min(4, 3) = 3. The decoder rounds that down
        // to 2 and decodes 2000x1500. A factor of 0 for small images decodes at full size.
        int scaleFactor = Math.min(
                options.outWidth / maxWidth,
                options.outHeight / maxHeight);

        options.inJustDecodeBounds = false;
        options.inSampleSize = scaleFactor;
        // inPurgeable is deprecated and ignored from Android 5.0 on.
        options.inPurgeable = true;

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Rotates a Bitmap by a given degree into a new Bitmap.
     *
     * @param source  Original bitmap
     * @param degrees Rotation degrees
     * @return rotated Bitmap
     */
    private static Bitmap rotateBitmap(Bitmap source, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the rotated pixels. The source bitmap is left as it is, and the caller
        // owns both bitmaps.
        return android.graphics.Bitmap.createBitmap(source, 0, 0,
                source.getWidth(), source.getHeight(), matrix, true);
    }

    // -----------------------------------------------------------------------
    // Path utility
    // -----------------------------------------------------------------------

    /**
     * Returns the app's private files directory.
     */
    public static File getPrivateDirectory(Context context) {
        // Every internal-file helper in this class resolves names against this directory, so
        // changing it moves all of them.
        return context.getFilesDir();
    }

    /**
     * Returns a File object if the given absolute path exists, otherwise null.
     */
    public static File fileIfExists(String absolutePath) {
        // A null path makes the File constructor throw; the catch turns that into a null return.
        try {
            File file = new File(absolutePath);
            if (file.exists()) return file;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns a content Uri (content://) for a File that is accessible by other apps
     * via the FileProvider.
     *
     * @param context Context needed for FileProvider authority
     * @param file    The file to get a share Uri for
     * @return content Uri
     */
    public static Uri getFileUri(Context context, File file) {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(
                context,
                "com.dorvoria.mobilebanking.dev.fileprovider",
                file);
    }

    /**
     * Open a PDF file using an intent chooser.
     *
     * @param context  Activity/Context used to start the chooser
     * @param filePath Absolute path to PDF
     */
    public static void openPdf(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri photoURI = getFileUri(context, new File(filePath));
        intent.setDataAndType(photoURI, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Open File"));
    }

    public static String getBase64StringForFileWithPath(String imagePath, Bitmap.CompressFormat compressFormat) {
        return imageToBase64(imagePath, compressFormat);
    }

    public static String imageToBase64WithFormat(String imagePath, Bitmap.CompressFormat compressFormat) {
        return imageToBase64(imagePath, compressFormat);
    }

    public static File getPdfDirectory(Context context) {
        return getPrivateDirectory(context);
    }
}
