/*
 * Tags a CaptureProfile as the DYNAMIC_RANGE feature type and keeps the DynamicRange it was built
 * with. The type is fixed in the constructor, and getDynamicRange returns that type, the same for
 * every instance.
 */
package camera.features;

import androidx.camera.core.DynamicRange;

import camera.CaptureProfile;

public final class DynamicRangeFeature extends CaptureProfile {

    public static final Companion Companion = new Companion();
    private final DynamicRange dynamicRange;
    private final CameraFeatureType type;

    public static final class Companion {
        private Companion() {
        }
    }

    public DynamicRangeFeature(DynamicRange dynamicRange) {
        this.dynamicRange = dynamicRange;
        this.type = CameraFeatureType.DYNAMIC_RANGE;
    }

    @Override
    public CameraFeatureType getDynamicRange() {
        return this.type;
    }
}
