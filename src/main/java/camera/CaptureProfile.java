/*
 * Describes camera capture features as CaptureProfile values and exposes four shared instances:
 * 10-bit HLG dynamic range, a 60 fps range, preview stabilization and an image format. Each
 * subclass reports its CameraFeatureType through getDynamicRange, and a lazily computed index
 * orders the types as dynamic range 0, fps range 1, video stabilization 2 and image format 3.
 * isSessionSupported rejects null arguments and otherwise accepts every session unless a subclass
 * overrides it.
 */
package camera;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SessionConfig;

import camera.features.CameraFeatureType;
import camera.features.DynamicRangeFeature;
import camera.features.FpsRangeFeature;
import camera.features.ImageFormatFeature;
import camera.features.VideoStabilizationFeature;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.impl.CameraInfoInternal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

public abstract class CaptureProfile {
    public static final Companion Companion = new Companion(null);
    public static final CaptureProfile HLG10;
    public static final CaptureProfile FPS_60;
    public static final CaptureProfile PREVIEW_STABILIZATION;
    public static final CaptureProfile IMAGE_FORMAT;

    static {
        Object dynamicRangeCompanion = DynamicRangeFeature.Companion;
        // The shared constants are built once when the class loads, each as the feature subclass
        // for its type.
        DynamicRange hlg10 = DynamicRange.HLG_10_BIT;
        Intrinsics.checkNotNullExpressionValue(hlg10, "HLG_10_BIT");
        HLG10 = new DynamicRangeFeature(hlg10);
        FPS_60 = new FpsRangeFeature(60, 60);
        Object stabilizationCompanion = VideoStabilizationFeature.Companion;
        VideoStabilizationFeature.StabilizationMode mode = VideoStabilizationFeature.StabilizationMode.PREVIEW;
        PREVIEW_STABILIZATION = new VideoStabilizationFeature(mode);
        IMAGE_FORMAT = new ImageFormatFeature(1);
    }

    /**
     * Index of this profile's feature type, computed on first use.
     */
    private final Lazy lazyIndex = LazyKt.lazy(() -> resolveIndex(this));

    public abstract CameraFeatureType getDynamicRange();

    public boolean isSessionSupported(
            CameraInfoInternal cameraInfoInternal,
            SessionConfig sessionConfig
    ) {
        Intrinsics.checkNotNullParameter(cameraInfoInternal, "cameraInfoInternal");
        Intrinsics.checkNotNullParameter(sessionConfig, "sessionConfig");
        // Reached only when both arguments are non-null; the base makes no check of the camera or
        // session itself.
        return true;
    }

    /**
     * Runs at most once per instance through lazyIndex, because Kotlin's lazy caches its first
     * result.
     */
    private static final int resolveIndex(CaptureProfile profile) {
        return profile.mapToIndex(profile.getDynamicRange());
    }

    private final int mapToIndex(CameraFeatureType featureType) {
        // The starting value is overwritten by every case, and the default throws
        // NoWhenBranchMatchedException for any type outside the four handled. A null featureType
        // throws NullPointerException at the switch.
        int n = 1;
        switch (featureType) {
            case FPS_RANGE:
                n = 1;
                break;
            case VIDEO_STABILIZATION:
                n = 2;
                break;
            case DYNAMIC_RANGE:
                n = 0;
                break;
            case IMAGE_FORMAT:
                n = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return n;
    }

    public static final class Companion {
        /**
         * Companion holds no state; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
