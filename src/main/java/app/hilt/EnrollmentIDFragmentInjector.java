/*
 * Declares a method that injects dependencies into an EnrollmentIDFragment.
 */
package app.hilt;

import com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments.EnrollmentIDFragment;

public interface EnrollmentIDFragmentInjector {
    void inject(EnrollmentIDFragment fragment);
}
