package di;

import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.EnrollmentActivity;

/**
 * Implemented by the generated component; InjectableEnrollmentActivity calls it once to inject the screen.
 */
public interface EnrollmentComponent {
    void inject(EnrollmentActivity enrollmentActivity);
}
