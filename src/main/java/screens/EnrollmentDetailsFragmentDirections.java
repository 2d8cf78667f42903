package screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvoria.mobilebanking.R;

/**
 * Navigation target leaving the enrolment details screen for the selfie screen.
 */
public abstract class EnrollmentDetailsFragmentDirections {
  public static NavDirections actionEnrollmentDetailsFragmentToEnrollmentSelfieFragment() {
    return new ActionOnlyNavDirections(R.id.action_enrollmentDetailsFragment_to_enrollmentSelfieFragment);
  }
}
