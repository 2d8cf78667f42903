package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Runtime permission helpers that follow the "don't ask again" UX pattern.
 *
 * When the system no longer offers a rationale for a permission that has been
 * requested before (remembered with a PreferenceUtils boolean), the user is
 * guided to the app settings instead of being asked again.
 */
public abstract class PermissionUtils {

    /**
     * Both location permissions are checked together, so the check passes only when coarse and
     * fine are both granted.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] CALL_PHONE_PERMISSIONS = {
            Manifest.permission.CALL_PHONE
    };

    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    public static final String[] WRITE_STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns true if the given permission has already been granted.
     */
    public static boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the subset of {@code requiredPermissions} that are NOT yet granted.
     */
    public static String[] getMissingPermissions(Activity activity, String[] requiredPermissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[missing.size()]);
    }

    /**
     * Core dispatcher — called with an optional Fragment so the system callback
     * lands in the right {@code onRequestPermissionsResult} handler.
     *
     * Logic:
     *   1. If all permissions granted → return true  (no dialog)
     *   2. If shouldShowRationale == true for all missing → request again
     *   3. Otherwise, if "alreadyAsked" is stored → show the app settings dialog
     *   4. Otherwise → request once and store "alreadyAsked"
     *
     * @param activity            The host Activity
     * @param fragment            Optional host Fragment (may be null)
     * @param requiredPermissions Permissions to check / request
     * @param prefsKey            SharedPreference key to remember "already asked"
     * @param appSettingsMessage  Message for the app settings dialog
     * @param requestCode         The request code passed to the system callback
     * @return true only if ALL permissions are already granted
     */
    private static boolean checkAndRequestPermissions(Activity activity,
                                                      Fragment fragment,
                                                      String[] requiredPermissions,
                                                      String prefsKey,
                                                      String appSettingsMessage,
                                                      int requestCode) {
        // An empty requiredPermissions leaves nothing missing and returns true without any
        // request.
        String[] missing = getMissingPermissions(activity, requiredPermissions);
        if (missing.length > 0) {
            // The rationale flag is false both before the first request and after "don't ask
            // again". The stored prefsKey flag is what tells those two cases apart.
            boolean shouldShow = shouldShowRationaleForAll(activity, missing);
            if (shouldShow) {
                // Denied before without "don't ask again" — ask again
                requestPermissionsFromSystem(activity, fragment, missing, requestCode);
            } else {
                // Each permission group needs its own prefsKey. Sharing one key would send a
                // never-asked group straight to the settings dialog.
                boolean alreadyAsked = PreferenceUtils.getBooleanPref(activity, prefsKey, false);
                if (alreadyAsked) {
                    // User permanently denied — guide them to App Settings
                    DialogUtils.showAppSettingsDialog(
                            (AppCompatActivity) activity,
                            null,
                            appSettingsMessage);
                } else {
                    // Ask once, then remember
                    requestPermissionsFromSystem(activity, fragment, missing, requestCode);
                    // The flag is written when the request is sent, not when the user answers. A
                    // later call with no rationale shown then goes to the settings dialog.
                    PreferenceUtils.putBooleanPref(activity, prefsKey, true);
                }
            }
            // false means not yet granted, not denied. The outcome arrives asynchronously in
            // onRequestPermissionsResult with requestCode.
            return false;
        }
        return true;
    }

    /**
     * Activity entry-point.
     * Checks/requests {@code requiredPermissions} against this Activity.
     */
    public static boolean requestPermissions(Activity activity,
                                             String[] requiredPermissions,
                                             String prefsKey,
                                             String appSettingsMessage,
                                             int requestCode) {
        return checkAndRequestPermissions(activity, null, requiredPermissions,
                prefsKey, appSettingsMessage, requestCode);
    }

    /**
     * Fragment entry-point.
     * The system callback will arrive at {@code fragment.onRequestPermissionsResult()}.
     */
    public static boolean requestPermissionsFromFragment(Fragment fragment,
                                                         String[] requiredPermissions,
                                                         String prefsKey,
                                                         String appSettingsMessage,
                                                         int requestCode) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing is requested and false is returned.
        if (activity == null) {
            return false;
        }
        return checkAndRequestPermissions(activity, fragment, requiredPermissions,
                prefsKey, appSettingsMessage, requestCode);
    }

    /**
     * Routes the permission request to the correct origin (Fragment or Activity).
     * The request code is forwarded so the callback receives the correct code.
     */
    private static void requestPermissionsFromSystem(Activity activity,
                                                     Fragment fragment,
                                                     String[] permissions,
                                                     int requestCode) {
        if (fragment == null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // Requesting through the fragment delivers the result to the fragment's own callback
            // instead of the activity's.
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Returns true only when *every* permission in the array returns
     * shouldShowRequestPermissionRationale == true.
     */
    public static boolean shouldShowRationaleForAll(Activity activity, String[] permissions) {
        // An empty array returns true; the dispatcher calls this only with at least one missing
        // permission.
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static String[] storagePermissions = STORAGE_PERMISSIONS;

    public static boolean checkAndRequest(Fragment fragment, String[] requiredPermissions, String prefsKey,
                                          String appSettingsMessage, int requestCode) {
        return requestPermissionsFromFragment(fragment, requiredPermissions, prefsKey, appSettingsMessage, requestCode);
    }

    public static boolean checkAndRequestPermission(Activity activity, String[] requiredPermissions, String prefsKey,
                                                    String appSettingsMessage, int requestCode) {
        return requestPermissions(activity, requiredPermissions, prefsKey, appSettingsMessage, requestCode);
    }
}
