package app.security;

import android.os.Build;
import android.os.Environment;

import java.io.File;

public final class EmulatorDetector {

    public static final EmulatorDetector instance;
    static {
        instance = new EmulatorDetector();
    }

    private EmulatorDetector() {}

    /**
     * Each path is appended to the external storage root, so entries must start with a separator.
     * The loop returns on the first existing path, and an empty array gives false.
     */
    private final boolean anyPathExists(final String[] paths) {
        for (final String p : paths) {
            if (new File(Environment.getExternalStorageDirectory().toString() + p).exists()) return true;
        }
        return false;
    }

    public static final boolean hasBlueStacksFiles() {
        final String sep = File.separator;
        return instance.anyPathExists(new String[]{
            sep + "windows" + sep + "BstSharedFolder",
            sep + "Android" + sep + "data" + sep + "com.bluestacks.home",
            sep + "Android" + sep + "data" + sep + "com.bluestacks.gamepophome",
            sep + "Android" + sep + "data" + sep + "com.bluestacks.settings",
        });
    }

    public static final boolean hasNoxFiles() {
        final String sep = File.separator;
        return instance.anyPathExists(new String[]{
            sep + "BigNoxGameHD",
            sep + "Android" + sep + "data" + sep + "com.vphone.launcher",
        });
    }

    public static final boolean isBlueStacks() {
        return hasBlueStacksFiles();
    }

    /**
     * Evaluation short-circuits left to right, so the Build field checks run before the file
     * probes reached through isBlueStacks and isNox. Any single match marks the device as
     * emulated.
     */
    public static final boolean isEmulator() {
        return Zc.l_2.E(Build.FINGERPRINT, "generic", true)
                || Zc.l_2.E(Build.FINGERPRINT, "unknown", true)
                || Zc.l_2.J(Build.HARDWARE, "goldfish", true)
                || Zc.l_2.J(Build.HARDWARE, "ranchu", true)
                || Zc.l_2.J(Build.HARDWARE, "vbox86", true)
                || Zc.l_2.J(Build.HARDWARE, "android_x86", true)
                || Zc.l_2.J(Build.MODEL, "Android SDK built for x86", true)
                || Zc.l_2.J(Build.MODEL, "droid4x", true)
                || Zc.l_2.J(Build.MODEL, "Emulator", true)
                || Zc.l_2.J(Build.MODEL, "google_sdk", true)
                || Zc.l_2.L(Build.PRODUCT, "simulator", false, 2, null)
                || Zc.l_2.J(Build.PRODUCT, "emulator", true)
                || Zc.l_2.J(Build.PRODUCT, "google_sdk", true)
                || Zc.l_2.J(Build.PRODUCT, "sdk", true)
                || Zc.l_2.J(Build.PRODUCT, "sdk_google", true)
                || Zc.l_2.J(Build.PRODUCT, "sdk_x86", true)
                || Zc.l_2.J(Build.PRODUCT, "simulator", true)
                || Zc.l_2.J(Build.PRODUCT, "vbox86", true)
                || isGenericBrand()
                || isBlueStacks()
                || isNox()
                || isGenymotion();
    }

    /**
     * Both brand and device must match; either one alone is not enough.
     */
    public static final boolean isGenericBrand() {
        return Zc.l_2.E(Build.BRAND, "generic", true)
                && Zc.l_2.E(Build.DEVICE, "generic", true);
    }

    public static final boolean isGenymotion() {
        return Zc.l_2.J(Build.MANUFACTURER, "Genymobile", true)
                || Zc.l_2.J(Build.MANUFACTURER, "Genymotion", true)
                || Zc.l_2.J(Build.USER, "genymotion", true);
    }

    public static final boolean isNox() {
        // The file probe runs last and only when no build field matched.
        return Zc.l_2.J(Build.BOARD, "nox", true)
                || Zc.l_2.J(Build.BOOTLOADER, "nox", true)
                || Zc.l_2.J(Build.HARDWARE, "nox", true)
                || Zc.l_2.J(Build.PRODUCT, "nox", true)
                || Zc.l_2.J(Build.SERIAL, "nox", true)
                || hasNoxFiles();
    }
}
