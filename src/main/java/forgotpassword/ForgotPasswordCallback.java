/*
 * Single-method hook that hands a ForgotPasswordActivity to its implementer.
 */
package forgotpassword;

import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity;

public interface ForgotPasswordCallback {
    void onForgotPasswordStarted(ForgotPasswordActivity forgotPasswordActivity);
}
