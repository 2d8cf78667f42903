package app.security;

import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class to get available camera selectors
 */

public final class AvailableCameras {
    public static final AvailableCameras INSTANCE = new AvailableCameras();

    private AvailableCameras() {
    }


    /**
     * Returns the list of camera selectors that are available on the current device.
     *
     * This is a convenience method that wraps [ProcessCameraProvider.hasCamera]
     * for each possible [CameraSelector] and returns the ones that are available.
     *
     * @param cameraProvider The [ProcessCameraProvider] to use for querying
     * @return The list of available camera selectors
     */
    public static CameraSelector[] getAvailableCameras(ProcessCameraProvider cameraProvider) throws CameraInfoUnavailableException {
        Intrinsics.checkNotNullParameter(cameraProvider, "cameraProvider");
        // Only the default back and front selectors are checked, in that order, so the result has
        // at most two entries, back first.
        CameraSelector[] allCameraSelectors = {CameraSelector.DEFAULT_BACK_CAMERA, CameraSelector.DEFAULT_FRONT_CAMERA};
        Collection availableCameraSelectors = new ArrayList<>();
        for (CameraSelector cameraSelector : allCameraSelectors) {
            Intrinsics.checkNotNull(cameraSelector);
            if (cameraProvider.hasCamera(cameraSelector)) {
                availableCameraSelectors.add(cameraSelector);
            }
        }
        // Gives an empty array, not null, when neither camera is present.
        return (CameraSelector[]) ((Collection) availableCameraSelectors).toArray(new CameraSelector[0]);
    }
}
