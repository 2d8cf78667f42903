package di;

import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.DeviceRegistrationActivity;

/**
 * Implemented by the generated component; enrollment InjectableActivity calls it once to inject the screen.
 */
public interface DeviceRegistrationComponent {
    void inject(DeviceRegistrationActivity deviceRegistrationActivity);
}
