/*
 * Describes a frame-rate range as a camera feature: the constructor stores a minimum and maximum
 * frames per second and fixes the type to FPS_RANGE, which getDynamicRange then reports.
 */
package camera.features;

import android.util.Range;

import camera.CaptureProfile;

public final class FpsRangeFeature extends CaptureProfile {

    public static final Companion Companion = new Companion();
    /**
     * A fixed range from 30 to 30, meaning a constant 30 frames per second.
     */
    public static final Range DEFAULT_FPS_RANGE = new Range(30, 30);
    private final int minFps;
    private final int maxFps;
    private final CameraFeatureType type;

    public static final class Companion {
        private Companion() {
        }
    }

    public FpsRangeFeature(int minFps, int maxFps) {
        this.minFps = minFps;
        this.maxFps = maxFps;
        this.type = CameraFeatureType.FPS_RANGE;
    }

    /**
     * Returns the feature type, which is always FPS_RANGE for this class.
     */
    @Override
    public CameraFeatureType getDynamicRange() {
        return this.type;
    }

    public final int getMaxFps() {
        return this.maxFps;
    }

    public final int getMinFps() {
        return this.minFps;
    }

    @Override
    public String toString() {
        return "FpsRangeFeature(minFps=" + this.minFps + ", maxFps=" + this.maxFps + ")";
    }
}
