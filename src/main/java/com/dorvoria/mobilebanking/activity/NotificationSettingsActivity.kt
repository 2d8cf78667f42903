/*
 * Lets the user turn promotional notifications on or off. The switch starts from the
 * "allow_promo_notif" preference, and each change subscribes to or unsubscribes from the mobile
 * banking topic through HmsServiceHelper before saving the new state. Opening this screen also
 * records 101 under "source_activity", the key NotificationListActivity reads.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.binding.SettingsBinding
import app.security.ViewInsets
import app.util2.HmsServiceHelper
import app.util2.PreferenceUtils
import com.dorvoria.mobilebanking.R
import contracts.ScreenContract

class NotificationSettingsActivity : AppCompatActivity(), ScreenContract {

    private lateinit var binding: SettingsBinding

    companion object NotificationSettingsLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationSettingsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyToolbarInsets(this, binding.appBar)
        setContentView(binding.root)
        // With 101 stored, a later proceed-to-details launch of the notification list stays on the
        // list unless something resets the key first.
        PreferenceUtils.putIntPref(
            this,
            "source_activity",
            101
        )
        setupViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.title_promo_notification_settings))
        val isAllowPromoNotifEnabled =
            PreferenceUtils.getBooleanPref(this, "allow_promo_notif", true)
        binding.darkModeSwitch.isChecked = isAllowPromoNotifEnabled
        // Tapping the row clicks the switch, so both routes toggle it and run the same handler.
        binding.darkModeRow.setOnClickListener {
            binding.darkModeSwitch.performClick()
        }
        binding.darkModeSwitch.setOnClickListener {
            // performClick on a CompoundButton toggles it before the listener runs, so isChecked
            // already holds the new state.
            val isPromotionalNotificationToggleEnabled = binding.darkModeSwitch.isChecked
            if (isPromotionalNotificationToggleEnabled) HmsServiceHelper.subscribeTopic(
                this,
                getString(R.string.mobile_banking_notification_topic)
            )
            else HmsServiceHelper.unsubscribeTopic(
                this,
                getString(R.string.mobile_banking_notification_topic)
            )
            PreferenceUtils.putBooleanPref(
                this,
                "allow_promo_notif",
                isPromotionalNotificationToggleEnabled
            )
        }
    }
}
