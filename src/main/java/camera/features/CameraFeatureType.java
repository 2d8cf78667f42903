/*
 * Enumerates the four kinds of camera feature that each feature class reports as its type.
 */
package camera.features;

public enum CameraFeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;
}
