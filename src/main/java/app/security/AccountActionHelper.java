package app.security;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.util2.DialogUtils;

/**
 * The actions of the credit-card login's -97 (outdated app) dialog: each opens a store page where
 * the app is updated. The login picks one by the store name that its message shows.
 */
public final class AccountActionHelper {

    private AccountActionHelper() {
    }

    /** Opens this app's page in the Play store. */
    public static void openReloginAction(Activity activity) {
        open(activity, "market://details?id=" + activity.getPackageName());
    }

    /** Opens the store page that the app's own update dialog opens (DialogUtils.showUpdateRequiredDialog). */
    public static void openDefaultAction(Activity activity) {
        open(activity, "https://appgallery.cloud.huawei.com/marketshare/app/C" + "com.huawei.appmarket");
    }

    private static void open(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            DialogUtils.showMessage(activity, anfe.toString());
        }
    }
}
