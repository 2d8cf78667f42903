/*
 * Wraps an integer image capture output format as a camera feature of type IMAGE_FORMAT, and turns
 * that integer into a readable name for toString.
 */
package camera.features;

import camera.CaptureProfile;

public final class ImageFormatFeature extends CaptureProfile {

    public static final Companion Companion = new Companion();
    private final int imageCaptureOutputFormat;
    private final CameraFeatureType type;

    public static final class Companion {
        private Companion() {
        }
    }

    public ImageFormatFeature(int imageCaptureOutputFormat) {
        this.imageCaptureOutputFormat = imageCaptureOutputFormat;
        this.type = CameraFeatureType.IMAGE_FORMAT;
    }

    /**
     * Maps 0 to JPEG and 1 to JPEG_R; any other code is shown with its number, so 5 becomes
     * UNDEFINED(5).
     */
    private final String formatName() {
        int i = this.imageCaptureOutputFormat;
        if (i == 0) {
            return "JPEG";
        }
        if (i != 1) {
            return "UNDEFINED(" + this.imageCaptureOutputFormat + ")";
        }
        return "JPEG_R";
    }

    @Override
    public CameraFeatureType getDynamicRange() {
        return this.type;
    }

    public final int getImageCaptureOutputFormat() {
        return this.imageCaptureOutputFormat;
    }

    @Override
    public String toString() {
        // Prints the mapped name rather than the raw integer.
        return "ImageFormatFeature(imageCaptureOutputFormat=" + formatName() + ")";
    }
}
