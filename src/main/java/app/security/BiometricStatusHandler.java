/*
 * Receives one call for each recognised canAuthenticate result that checkBiometricStatus maps to a
 * method.
 */
package app.security;

public interface BiometricStatusHandler {
    void onErrorHwUnavailable();

    void onErrorNoHardware();

    void onErrorNoneEnrolled();

    void onErrorSecurityUpdateRequired();

    void onErrorUnsupported();

    void onStatusUnknown();

    void onSuccess();
}
