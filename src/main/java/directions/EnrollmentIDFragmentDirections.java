package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvoria.mobilebanking.R;

/**
 * Navigation target leaving the enrolment ID screen for the details screen.
 */
public abstract class EnrollmentIDFragmentDirections {
  public static NavDirections actionEnrollmentIDFragmentToEnrollmentDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_enrollmentIDFragment_to_enrollmentDetailsFragment);
  }
}
