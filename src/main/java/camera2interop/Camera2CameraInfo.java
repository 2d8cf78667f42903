package camera2interop;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.AdapterCameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;

/**
 * Retrieves Camera2 specific camera information.
 */
public final class Camera2CameraInfo {

    private Camera2CameraInfoImpl cameraInfoImpl;

    public Camera2CameraInfo(Camera2CameraInfoImpl cameraInfoImpl) {
        this.cameraInfoImpl = cameraInfoImpl;

    }

    /**
     * Obtains a Camera2 specific camera information from a generic
     * {@link CameraInfo}.
     * @param cameraInfo The generic {@link CameraInfo}.
     * @return the Camera2 specific camera information.
     */
    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        CameraInfoInternal cameraInfoInternal = ((CameraInfoInternal) cameraInfo).getImplementation();
        // Casting to CameraInfoInternal assumes every CameraInfo passed in is also one; any other type throws
        // ClassCastException here.
        Preconditions.checkArgument(
                cameraInfoInternal instanceof Camera2CameraInfoImpl,
                "CameraInfo doesn't contain Camera2 implementation.");
        Camera2CameraInfo camera2CameraInfo = new Camera2CameraInfo((Camera2CameraInfoImpl) cameraInfoInternal);
        // The AdapterCameraInfo call runs only after the Camera2 info is taken and does not change what is
        // returned.
        if(cameraInfo instanceof AdapterCameraInfo){
            ((AdapterCameraInfo) cameraInfo).getSessionProcessor();
        }
        return camera2CameraInfo;
    }

    /**
     * Returns the camera id.
     */
    public String getCameraId() {
        return cameraInfoImpl.getCameraId();
    }
}
