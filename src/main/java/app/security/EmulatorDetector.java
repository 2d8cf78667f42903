/*
 * Decides whether the app runs on an emulator by matching Build properties against known
 * substrings and by checking for files under external storage. isEmulator is the combined check
 * and stops at the first match. It runs all the Build string tests first, then isGenericBrand,
 * isBlueStacks, isNox and isGenymotion in that order, so the file checks run only when the earlier
 * tests fail. All methods are static and keep no state; the singleton instance exists only to
 * reach the private path helper.
 */
package app.security;

import kotlin.text.StringsKt;

import android.os.Build;
import android.os.Environment;

import java.io.File;

public final class EmulatorDetector {

    /**
     * Created eagerly in the static block; the static checks call the private path helper through
     * it.
     */
    public static final EmulatorDetector instance;
    static {
        instance = new EmulatorDetector();
    }

    private EmulatorDetector() {}

    /**
     * Returns true at the first path that exists once appended to the external storage root, and
     * false for an empty array; each entry must begin with a separator because it is concatenated
     * without one.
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

    /**
     * Relies only on the file check; no Build property is consulted for BlueStacks.
     */
    public static final boolean isBlueStacks() {
        return hasBlueStacksFiles();
    }

    /**
     * Conditions are ORed left to right, so the Build string tests run before any file system
     * probe in isBlueStacks or isNox.
     */
    public static final boolean isEmulator() {
        return StringsKt.startsWith(Build.FINGERPRINT, "generic", true)
                || StringsKt.startsWith(Build.FINGERPRINT, "unknown", true)
                || StringsKt.contains(Build.HARDWARE, "goldfish", true)
                || StringsKt.contains(Build.HARDWARE, "ranchu", true)
                || StringsKt.contains(Build.HARDWARE, "vbox86", true)
                || StringsKt.contains(Build.HARDWARE, "android_x86", true)
                || StringsKt.contains(Build.MODEL, "Android SDK built for x86", true)
                || StringsKt.contains(Build.MODEL, "droid4x", true)
                || StringsKt.contains(Build.MODEL, "Emulator", true)
                || StringsKt.contains(Build.MODEL, "google_sdk", true)
                || StringsKt.contains(Build.PRODUCT, "simulator", false)
                || StringsKt.contains(Build.PRODUCT, "emulator", true)
                || StringsKt.contains(Build.PRODUCT, "google_sdk", true)
                || StringsKt.contains(Build.PRODUCT, "sdk", true)
                || StringsKt.contains(Build.PRODUCT, "sdk_google", true)
                || StringsKt.contains(Build.PRODUCT, "sdk_x86", true)
                || StringsKt.contains(Build.PRODUCT, "simulator", true)
                || StringsKt.contains(Build.PRODUCT, "vbox86", true)
                || isGenericBrand()
                || isBlueStacks()
                || isNox()
                || isGenymotion();
    }

    /**
     * Both brand and device must start with generic, ignoring case; a generic brand alone returns
     * false.
     */
    public static final boolean isGenericBrand() {
        return StringsKt.startsWith(Build.BRAND, "generic", true)
                && StringsKt.startsWith(Build.DEVICE, "generic", true);
    }

    public static final boolean isGenymotion() {
        return StringsKt.contains(Build.MANUFACTURER, "Genymobile", true)
                || StringsKt.contains(Build.MANUFACTURER, "Genymotion", true)
                || StringsKt.contains(Build.USER, "genymotion", true);
    }

    /**
     * The Nox file check runs only after none of the five Build fields contains nox in any case.
     */
    public static final boolean isNox() {
        return StringsKt.contains(Build.BOARD, "nox", true)
                || StringsKt.contains(Build.BOOTLOADER, "nox", true)
                || StringsKt.contains(Build.HARDWARE, "nox", true)
                || StringsKt.contains(Build.PRODUCT, "nox", true)
                || StringsKt.contains(Build.SERIAL, "nox", true)
                || hasNoxFiles();
    }
}
