package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities;

/**
 * Implemented by the generated component; ForgotPasswordBaseActivity calls it once to inject the screen.
 */
public interface ForgotPasswordActivity_GeneratedInjector {
    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
