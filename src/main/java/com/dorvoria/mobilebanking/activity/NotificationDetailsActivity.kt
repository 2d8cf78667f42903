/*
 * Shows one notification passed as a Parcelable extra, formats its date, and marks it read through
 * NotificationsViewModel. onCreate builds the layout and then calls populateDetails, which closes
 * the screen when the extra is missing. System back and the toolbar's up arrow both finish.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.dorvoria.mobilebanking.R
import databinding.ActivityNotificationDetailsBinding
import app.security.ViewInsets
import app.model.Notification
import notifications.NotificationsViewModel
import app.util2.DateUtils
import app.util2.PreferenceUtils

class NotificationDetailsActivity : HiltNotificationDetailsActivity() {
    private lateinit var binding: ActivityNotificationDetailsBinding
    private val viewModel by viewModels<NotificationsViewModel>()

    companion object {
        fun start(context: Context, notification: Notification) {
            val intent = Intent(context, NotificationDetailsActivity::class.java)
            // The same key is read in populateDetails, so both must change together.
            intent.putExtra("extra_notification_model", notification)
            context.startActivity(intent)
        }
    }

    private fun populateDetails() {
        val i = binding
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.title_details)

        // API 33 and above use the typed getParcelableExtra overload, and older versions use the
        // untyped one.
        val notification: Notification? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_notification_model", Notification::class.java)
        } else {
            intent.getParcelableExtra<Notification>("extra_notification_model")
        }

        if (notification != null) {
            i.textTitle.text = notification.title
            // The stored date string is parsed and re-rendered with the full month name, a
            // two-digit day, a four-digit year and 12-hour time with an AM or PM marker.
            i.textDate.text = DateUtils.formatDate(DateUtils.parseDate(notification.date), "MMMM dd, yyyy h:mm a")
            i.textBody.text = notification.body


            // Marked read only after the details are shown, and only when a notification was
            // found.
            viewModel.markRead(notification.id)
        } else {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        ViewInsets.applyInsets(this, binding.appBar, binding.textBody)

        setContentView(binding.root)

        // Written on every creation, including recreation after a configuration change.
        PreferenceUtils.putInt(this, "source_activity", 101)

        // Routes system back through onSupportNavigateUp, so back and the toolbar arrow behave the
        // same.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }
        populateDetails()
    }
}
