package app.security;

import android.content.Context;

/**
 * Tells whether the app runs on an emulator, by EmulatorDetector's checks.
 */
public final class EmulatorCheck {

    private final Context context;

    public EmulatorCheck(Context context) {
        this.context = context;
    }

    public boolean isDetected() {
        return EmulatorDetector.isEmulator();
    }
}
