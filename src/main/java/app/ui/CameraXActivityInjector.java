/*
 * Contract with one method that takes a CameraXActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.CameraXActivity;

public interface CameraXActivityInjector {
    void injectCameraX(CameraXActivity activity);
}
