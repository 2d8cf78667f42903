/*
 * Holds a video stabilization mode as a camera feature whose type is always VIDEO_STABILIZATION;
 * the mode is fixed at construction and read through getMode or toString.
 */
package camera.features;

import camera.CaptureProfile;

public final class VideoStabilizationFeature extends CaptureProfile {

    public static final Companion Companion = new Companion();
    /**
     * Stabilization is off unless a caller picks another mode.
     */
    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;
    private final StabilizationMode mode;
    private final CameraFeatureType type;

    public static final class Companion {
        private Companion() {
        }
    }

    public enum StabilizationMode {
        OFF,
        ON,
        PREVIEW;
    }

    public VideoStabilizationFeature(StabilizationMode mode) {
        super();
        this.mode = mode;
        this.type = CameraFeatureType.VIDEO_STABILIZATION;
    }

    @Override // camera.CaptureProfile
    public CameraFeatureType getDynamicRange() {
        return this.type;
    }

    public final StabilizationMode getMode() {
        return this.mode;
    }

    @Override
    public String toString() {
        // Uses the constant's name, so a null mode throws NullPointerException here.
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}
