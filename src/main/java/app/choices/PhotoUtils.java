package app.choices;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;

import app.util2.DebugLog;
import app.util2.MediaUtils;

import lombok.SneakyThrows;

/**
 * Helpers for loading, resizing, rotating, creating and deleting photo files.
 */
public abstract class PhotoUtils {


    /**
     * Determines the reduction factor (power of 2) needed to compress the image to the target dimensions.
     */
    private static int calculateSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        int sampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / sampleSize) >= reqHeight
                    && (halfWidth / sampleSize) >= reqWidth) {
                sampleSize *= 2;
            }
        }

        return sampleSize;
    }

    /**
     * Loads a bitmap from a file path and resamples it to fit within the given bounds, maintaining
     * the original aspect ratio.
     */
    private static Bitmap decodeScaledBitmap(String path, int maxWidth, int maxHeight) {

        // First decode the dimensions without loading the full image into memory
        final BitmapFactory.Options dimensions = new BitmapFactory.Options();
        dimensions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, dimensions);
        final int origWidth = dimensions.outWidth;
        final int origHeight = dimensions.outHeight;

        // Calculate the new dimensions to maintain aspect ratio
        final float originalRatio = (float) origWidth / origHeight;
        final float boundedRatio = (float) maxWidth / maxHeight;

        int targetWidth;
        int targetHeight;

        if (boundedRatio > originalRatio) {
            targetHeight = maxHeight;
            targetWidth = (int) (maxHeight * originalRatio);
        } else {
            targetWidth = maxWidth;
            targetHeight = (int) (maxWidth / originalRatio);
        }

        // Prevent unintended upscaling of small images
        final boolean isTallSmallImage = origWidth < origHeight && origHeight < targetHeight;
        final boolean isWideSmallImage = origWidth >= origHeight && origWidth < targetWidth;

        if (isTallSmallImage || isWideSmallImage) {
            targetWidth = origWidth;
            targetHeight = origHeight;
        }

        DebugLog.logKeyValue("Orig size", origWidth + "x" + origHeight);
        DebugLog.logKeyValue("Resz size", targetWidth + "x" + targetHeight);

        // Set temp dimensions to calculate the sample size needed for decoding/scaling
        dimensions.inSampleSize = calculateSampleSize(dimensions, targetWidth, targetHeight);
        dimensions.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, dimensions);
    }

    /**
     * Deletes a media file if it exists and is writable.
     */
    public static void deleteMediaFile(String mediaPath) {

        try {
            final File mediaFile = new File(mediaPath);

            if (mediaFile.exists() && mediaFile.isFile() && mediaFile.canWrite()) {

                DebugLog.logKeyValue("MEDIA PHOTO EXIST", mediaPath);

                mediaFile.delete();

                if (!mediaFile.exists()) {

                    DebugLog.logKeyValue("MEDIA PHOTO DELETED", mediaPath);

                }
            }

        } catch (Exception e) {
            DebugLog.logKeyValue("MEDIA PHOTO EXCEPTION", e.getLocalizedMessage());
        }
    }


    /**
     * Reads a bitmap from a path, scales it, and corrects its orientation based on EXIF data.
     */
    @SneakyThrows
    public static Bitmap decodeOriented(String photoUrl) {
        final ExifInterface exif = new ExifInterface(photoUrl);
        return decodeAndOrient(photoUrl, exif);
    }

    /**
     * Decodes the bitmap and applies rotation transformation based on EXIF metadata.
     */
    private static Bitmap decodeAndOrient(String path, ExifInterface exif) {
        final Bitmap bitmap = decodeScaledBitmap(path, 1024, 1024);
        return rotateByExif(bitmap, exif);
    }


    /**
     * Creates a temporary JPEG file in the directory provided by MediaUtils.
     */
    public static File createTempImageFile(String abbreviation, Activity activity) {

        try {
            return File.createTempFile(abbreviation, ".jpg", MediaUtils.getPrivateDirectory(activity));
        } catch (Exception e) {
            DebugLog.logKeyValue("TEMP IMAGE FILE EXCEPTION", e.getLocalizedMessage());
            return null;
        }
    }


    /**
     * Retrieves the persistent internal files directory for the app.
     */
    public static File getAppFilesDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * Rotates the bitmap based on the orientation value found in the EXIF metadata.
     */
    private static Bitmap rotateByExif(Bitmap bitmap, ExifInterface exif) {
        final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        switch (orientation) {
            case ExifInterface.ORIENTATION_UNDEFINED:
                bitmap = rotateBitmap(bitmap, 0);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotateBitmap(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotateBitmap(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotateBitmap(bitmap, 270);
                break;
            default:
                break;
        }
        return bitmap;
    }

    /**
     * Creates a new Bitmap by applying a rotation matrix.
     */
    private static Bitmap rotateBitmap(Bitmap source, float angle) {
        final Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0,
                source.getWidth(), source.getHeight(), matrix, true);
    }
}
