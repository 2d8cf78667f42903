package app.resources2;

import app.auth.SecretStrings;

/**
 * Paths of the forgot-password services (each passed as the call's @Url), read from the
 * settings like the other service paths.
 */
public abstract class RequestHeaders {

    /** validateUserInfo: user ID, e-mail and mobile number; answers with the security questions. */
    public static String getDefaultHeaders() {
        return SecretStrings.getInstance().value("validateUserInfoPath");
    }

    /** answerSecurityQuestions: the answers; answers with the OTP reference. */
    public static String getAnswerHeaders() {
        return SecretStrings.getInstance().value("answerSecurityQuestionsPath");
    }

    /** resendOtp: a new OTP for the same reset. */
    public static String getOtpHeaders() {
        return SecretStrings.getInstance().value("resendOtpPath");
    }

    /** sendNewPassword: the OTP (or token code) and the new password. */
    public static String getPasswordHeaders() {
        return SecretStrings.getInstance().value("sendNewPasswordPath");
    }
}
