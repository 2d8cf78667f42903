package camera2interop;

import B.q_2;

import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.d_2;

import pool.g_2;

import u.Y_2;

/**
 * Retrieves Camera2 specific camera information.
 */
public final class Camera2CameraInfo {

    private Y_2 cameraInfoImpl;

    public Camera2CameraInfo(Y_2 cameraInfoImpl) {
        this.cameraInfoImpl = cameraInfoImpl;

    }

    /**
     * Obtains a Camera2 specific camera information from a generic
     * {@link q_2}.
     * @param cameraInfo The generic {@link q_2}.
     * @return the Camera2 specific camera information.
     */
    public static Camera2CameraInfo from(q_2 cameraInfo) {
        I_2 cameraInfoInternal = ((I_2) cameraInfo).f();
        // Casting to I_2 assumes every q_2 passed in is also an I_2; any other type throws
        // ClassCastException here.
        g_2.b(
                cameraInfoInternal instanceof Y_2,
                "CameraInfo doesn't contain Camera2 implementation.");
        Camera2CameraInfo camera2CameraInfo = ((Y_2) cameraInfoInternal).t();
        // The d_2 call runs only after the Camera2 info is taken and does not change what is
        // returned.
        if(cameraInfo instanceof d_2){
            ((d_2) cameraInfo).v();
        }
        return camera2CameraInfo;
    }

    /**
     * Returns the camera id.
     */
    public String getCameraId() {
        return cameraInfoImpl.e();
    }
}
