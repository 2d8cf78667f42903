package app.security

import android.app.Activity
import com.dorvoria.mobilebanking.activity.SecurityRiskActivity

/**
 * What the app does when SecureApplication's monitoring flags a risk: the resumed activity opens
 * SecurityRiskActivity, whose layout holds the message.
 */
object AppConfig {
    @JvmStatic
    fun handleFlagged(activity: Activity) {
        // The monitoring loop reports again at once while flagged; the risk screen is already up then.
        if (activity is SecurityRiskActivity) return
        activity.runOnUiThread {
            SecurityRiskActivity.start(activity, "", oneButtonOnly = true)
        }
    }
}
