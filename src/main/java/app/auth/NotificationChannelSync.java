package app.auth;

import Lb.m_2;

import android.app.NotificationChannel;
import android.os.Build;

import app.ui.InAppReviewActivity;
import app.util2.HmsServiceHelper;
import app.util2.PermissionUtils;
import app.util2.PreferenceUtils;

import com.dorvoria.mobilebanking.R;

import androidx.core.app.NotificationManagerCompat;

public abstract class NotificationChannelSync extends InAppReviewActivity {

    /**
     * Keeps each channel's stored opt-in flag equal to whether the channel is currently enabled.
     * The helper is told only when the two differ.
     */
    private final void syncChannelPermissions() {
        for (NotificationChannel channel : NotificationManagerCompat.from(this).getNotificationChannels()) {
            String channelId = channel.getId();
            String channelName = "";
            String preferenceKey = "";

            // Only the advisory and promo channels get a name and a preference key.
            if (m_2.a(channelId, getString(R.string.advisory_channel_id))) {
                channelName = getString(R.string.advisory_channel_id);
                m_2.e(channelName, "getString(...)");
                preferenceKey = "allow_advisory_notif";
            } else if (m_2.a(channelId, getString(R.string.promo_channel_id))) {
                channelName = getString(R.string.promo_channel_id);
                m_2.e(channelName, "getString(...)");
                preferenceKey = "allow_promo_notif";
            }

            // Importance 0 is NotificationManager.IMPORTANCE_NONE, meaning the channel is blocked.
            boolean isNotificationEnabled = channel.getImportance() != 0;
            boolean isPreferenceEnabled = PreferenceUtils.getBoolean(this, preferenceKey, false);

            // Writing only on a mismatch stops repeated resumes from firing the enable or disable
            // callbacks again.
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
        // From API 33, posting needs the runtime permission. Without it the sync is skipped and
        // stored flags stay as they were.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.hasPermission(this, "android.permission.POST_NOTIFICATIONS")) {
                syncChannelPermissions();
            }
        } else {
            syncChannelPermissions();
        }
    }

    /**
     * True once the screen is finishing or destroyed: callers then start no request and show no
     * progress dialog on a window that is going away.
     */
    public boolean isActionBlocked() {
        return isFinishing() || isDestroyed();
    }

    /** The same check, under the name the credit-card screens call it by. */
    public boolean isBusy() {
        return isActionBlocked();
    }

    /** The same check, under the name the password screen calls it by. */
    public boolean isSessionInvalid() {
        return isActionBlocked();
    }

    /** The same check, under the name the card home fragments and loan screens call it by. */
    public boolean isRequestBlocked() {
        return isActionBlocked();
    }

    /** The same check, under the name the transfer screen calls it by. */
    public boolean isSessionExpired() {
        return isActionBlocked();
    }

    /** The same check, under the name the refund screen calls it by. */
    public boolean shouldSkipRequest() {
        return isActionBlocked();
    }

    /** The same check, under the names the card reward screens call it by. */
    public boolean isRequestInProgress() {
        return isActionBlocked();
    }

    public boolean isRequestPending() {
        return isActionBlocked();
    }

    /** The same check, under the name the veterans' pension screen calls it by. */
    public boolean shouldBlockNavigation() {
        return isActionBlocked();
    }
}
