/*
 * Static helpers report device, OS and app version details and check the app's own signature.
 * Version strings come from PackageManager and device names from Build. The device id comes from
 * preferences, which HmsServiceHelper.fetchPushToken fills in the background. The signature check
 * hashes the first signing certificate with SHA-256, formats it through toHexString and compares
 * it to a fixed fingerprint.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.auth.SecretStrings;
import app.security.EmulatorCheck;

public abstract class DeviceUtils {

    private static final SecretStrings secretStrings = SecretStrings.getInstance();

    /**
     * Builds uppercase hex pairs joined by colons. Integer.toHexString sign-extends negative
     * bytes, so -1 becomes "ffffffff" and only its last two digits are kept, while 10 gives "a",
     * which is padded to "0a". So {10, -1} yields "0A:FF", and an empty array yields "".
     */
    public static String toHexString(byte[] bytes) {
        final StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String str = Integer.toHexString(bytes[i]);
            int len = str.length();
            if (len == 1) str = "0" + str;
            if (len > 2) str = str.substring(len - 2, len);
            stringBuilder.append(str);
            if (i < bytes.length - 1)
                stringBuilder.append(':');
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * Returns "" for null or empty input and changes only the first character, so "abc def"
     * becomes "Abc def".
     */
    private static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    public static String getAndroidOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Cuts versionName at its first hyphen and appends the versionCode, so versionName "2.4-beta"
     * with code 31 gives "2.4.31".
     */
    public static String getAppVersion(Activity activity) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String versionName = packageInfo != null ? packageInfo.versionName : "";
        int charPosition = versionName.indexOf("-");
        if (charPosition > -1) {
            versionName = versionName.substring(0, charPosition);
        }
        versionName = versionName + "." + packageInfo.versionCode;
        return versionName;
    }

    /**
     * Gives the same result as the Activity overload from any Context, and the Context overloads
     * at the end all route here.
     */
    public static String getAppVersionFromContext(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String versionName = packageInfo != null ? packageInfo.versionName : "";
        int charPosition = versionName.indexOf("-");
        if (charPosition > -1) {
            versionName = versionName.substring(0, charPosition);
        }
        versionName = versionName + "." + packageInfo.versionCode;
        return versionName;
    }

    /**
     * Reads the token stored under "device_id" and returns a non-blank one in uppercase.
     */
    public static String getDeviceId(Context context) {
        String deviceId = PreferenceUtils.getStringPrefOrDefault(context, "device_id", null);
        if (!TextFormatter.isBlank(deviceId)) {
            return deviceId.toUpperCase();
        }

        // Starts a background fetch that writes a non-blank token to the same "device_id" key when
        // it finishes. That result reaches later calls, because the check below still tests the
        // value read at entry.
        HmsServiceHelper.fetchPushToken(context);

        if (!TextFormatter.isBlank(deviceId)) {
            return deviceId.toUpperCase();
        }

        return deviceId;
    }

    /**
     * Drops the manufacturer when the model already starts with it, ignoring case. Manufacturer
     * "maker" with model "MAKER X1" gives "MAKER X1", while model "X1" gives "Maker X1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Works like getDeviceName, but the prefix test is case-sensitive, so "maker" with "MAKER X1"
     * gives "Maker MAKER X1".
     */
    public static String getDeviceModelName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static String getBrand() {
        return "Huawei";
    }

    /**
     * Reads package info with GET_SIGNATURES and parses the first signature's bytes as an X.509
     * certificate. It hashes the certificate's full encoding with SHA-256, not just its key, and
     * formats the digest with toHexString. Each checked exception is only printed, and a failed
     * digest leaves the result null.
     */
    private static String getSignatureSHA256(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        byte[] cert = info.signatures[0].toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }


        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = DeviceUtils.toHexString(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * Returns true whenever the signing fingerprint differs from the hardcoded one.
     */
    public static boolean isTampered(Context context) {
        return hasInvalidSignature(context);
    }

    // Compares the SHA-256 fingerprint of the signing certificate with the expected release one
    private static boolean hasInvalidSignature(Context context) {
        // The literal must keep toHexString's format of uppercase pairs separated by colons,
        // because the comparison is exact String equality.
        return !getSignatureSHA256(context).equals("77:72:47:B8:30:C5:78:E5:F2:28:88:73:71:BE:09:C7:F1:9D:58:5B:2C:67:3D:09:62:AC:3A:04:8C:59:70:84");
    }

    public static boolean isDeviceSuspicious(Context context) {
        return new EmulatorCheck(context).isDetected();
    }

    /**
     * getOsVersion and getAndroidVersion both return Build.VERSION.RELEASE, the user-visible
     * version string, not the SDK level that isSdkAtLeast compares.
     */
    public static String getOsVersion() {
        return getAndroidOSVersion();
    }

    public static String getAndroidVersion() {
        return getAndroidOSVersion();
    }

    public static String getPlatformName() {
        return "Android";
    }

    public static String getAppVersion(Context context) {
        return getAppVersionFromContext(context);
    }

    public static String getAppVersionName(Context context) {
        return getAppVersionFromContext(context);
    }
}
