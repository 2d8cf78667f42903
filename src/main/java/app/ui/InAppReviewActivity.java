/*
 * Abstract activity base that opens an app-market comment guide and logs the outcome. The result
 * launcher is created in a field initializer, so registration happens during construction, before
 * the activity starts, as the Activity Result API requires. launchReviewGuide sends an intent
 * bound to one market package. showReviewResult then turns the returned result code into a message
 * for DebugLog.
 */
package app.ui;

import android.content.Intent;

import auth.AuthBaseActivity;
import app.util2.DebugLog;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;

public abstract class InAppReviewActivity extends AuthBaseActivity {
    private final ActivityResultLauncher<Intent> reviewLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    InAppReviewActivity::showReviewResult);

    protected final void launchReviewGuide() {
        Intent intent =
                new Intent("com.huawei.appmarket.intent.action.guidecomment");

        // setPackage limits resolution to that single package, so no other app can receive the
        // intent.
        intent.setPackage("com.huawei.appmarket");

        reviewLauncher.launch(intent);
    }

    private static final void showReviewResult(ActivityResult result) {
        String text;

        // A null result throws here before any code is read.
        Intrinsics.checkNotNullParameter(result, "result");
        // Codes 101 through 108 map to fixed texts. Any other code, including the standard OK (-1)
        // and CANCELED (0), falls through to "Unknown error.".
        switch (result.getResultCode()) {
            case 101:
                text = "The app has not been released on AppGallery.";
                break;
            case 102:
                text = "Rating submitted.";
                break;
            case 103:
                text = "Comment submitted.";
                break;
            case 104:
                text = "The HUAWEI ID sign-in status is invalid.";
                break;
            case 105:
                text = "The user does not meet the conditions for displaying the comment pop-up.";
                break;
            case 106:
                text = "The commenting function is disabled.";
                break;
            case 107:
                text = "The in-app commenting service is not supported. (Apps released in the Chinese mainland do not support this service.)";
                break;
            case 108:
                text = "The user canceled the comment.";
                break;
            default:
                text = "Unknown error.";
        }
        // Every outcome is logged under the same prefix; for example, code 102 logs "Error Code:
        // Rating submitted.".
        DebugLog.logKeyValue("In App Reviews", "Error Code: " + text);
    }
}
