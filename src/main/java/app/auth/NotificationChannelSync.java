/*
 * Brings two stored notification preferences in line with the system settings of the matching
 * channels each time a subclass activity resumes. Each channel registered with the app is checked:
 * the advisory and promo ids map to their preference keys, a channel counts as enabled when its
 * importance is nonzero, and on a mismatch the preference is overwritten and HmsServiceHelper is
 * told the channel was enabled or disabled.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import android.app.NotificationChannel;
import android.os.Build;

import app.ui.InAppReviewActivity;
import app.util2.HmsServiceHelper;
import app.util2.PermissionUtils;
import app.util2.PreferenceUtils;

import com.dorvoria.mobilebanking.R;

import androidx.core.app.NotificationManagerCompat;

public abstract class NotificationChannelSync extends InAppReviewActivity {

    private final void syncChannelPermissions() {
        // Channels other than the advisory and promo ones keep an empty key and are skipped.
        for (NotificationChannel channel : NotificationManagerCompat.from(this).getNotificationChannels()) {
            String channelId = channel.getId();
            String channelName = "";
            String preferenceKey = "";

            if (Intrinsics.areEqual(channelId, getString(R.string.advisory_channel_id))) {
                // The name passed on to HmsServiceHelper is the channel id string itself.
                channelName = getString(R.string.advisory_channel_id);
                Intrinsics.checkNotNullExpressionValue(channelName, "getString(...)");
                preferenceKey = "allow_advisory_notif";
            } else if (Intrinsics.areEqual(channelId, getString(R.string.promo_channel_id))) {
                channelName = getString(R.string.promo_channel_id);
                Intrinsics.checkNotNullExpressionValue(channelName, "getString(...)");
                preferenceKey = "allow_promo_notif";
            }
            if (preferenceKey.isEmpty()) {
                continue;
            }

            // Importance 0 is IMPORTANCE_NONE, the state of a channel the user has blocked in
            // system settings.
            boolean isNotificationEnabled = channel.getImportance() != 0;
            // A missing preference reads as false, so an enabled channel with no stored value is
            // written as true and reported as enabled.
            boolean isPreferenceEnabled = PreferenceUtils.getBoolean(this, preferenceKey, false);

            if (isNotificationEnabled != isPreferenceEnabled) {
                PreferenceUtils.putBoolean(this, preferenceKey, channel.getImportance() != 0);
                if (channel.getImportance() != 0) {
                    HmsServiceHelper.onChannelEnabled(this, channelName);
                } else {
                    HmsServiceHelper.onChannelDisabled(this, channelName);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From API 33, posting notifications needs the POST_NOTIFICATIONS runtime permission, so
        // the sync runs there only once it is granted; older versions always sync.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.hasPermission(this, "android.permission.POST_NOTIFICATIONS")) {
                syncChannelPermissions();
            }
        } else {
            syncChannelPermissions();
        }
    }
}
