/*
 * Shows the notifications emitted by NotificationsViewModel in a list, or an empty-state container
 * when there are none, and opens NotificationDetailsActivity for a tapped item. It shares the
 * "source_activity" preference with NotificationSettingsActivity. A normal open writes 101 and
 * leaving writes -1. A launch that asks to proceed to details forwards there only when the stored
 * value is not 101. Back presses and the up arrow share one exit path, which reopens MainActivity
 * when this screen started its task.
 */
package com.dorvoria.mobilebanking.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListScreenBinding2
import app.model.Notification
import app.security.ViewInsets
import app.ui.adapters.NotificationAdapter
import app.util2.PreferenceUtils
import com.dorvoria.mobilebanking.R
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import notifications.NotificationsViewModel

/** The list's own layout names its empty-state container and its root so. */
private val ListScreenBinding2.firstContainer get() = linearFirstContainer
private val ListScreenBinding2.root get() = rootView

class NotificationListActivity : HiltNotificationListActivity() {

    private lateinit var binding: ListScreenBinding2
    private var notifications: MutableList<Notification> = mutableListOf()
    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * The value is fixed on first read: 99 when this activity is the task root, else the stored
     * "source_activity" value. If the first read happens inside onSupportNavigateUp, it comes
     * after -1 was written, so there only the task-root case yields 99.
     */
    private val sourceActivityCode: Int by lazy {
        if (isTaskRoot) 99
        else PreferenceUtils.getIntPref(
            this,
            "source_activity",
            100
        )
    }

    companion object NotificationListLauncher {
        fun start(context: Context) {
            val intent = with(Intent(context, NotificationListActivity::class.java)) {
                putExtra("extra_source_activity", 100)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding2.inflate(layoutInflater)
        enableEdgeToEdge()
        ViewInsets.applyToolbarInsets(this, binding.appBar, binding.recyclerView)
        setContentView(binding.root)
        // A proceed-to-details launch forwards unless the stored code is 101; a stored 101 keeps
        // the user on this list. A missing notification extra opens nothing.
        if (intent.getBooleanExtra("extra_proceed_to_details", false)) {
            if (sourceActivityCode != 101) {
                val notification = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("extra_notification_model", Notification::class.java)
                } else intent.getParcelableExtra<Notification>("extra_notification_model")
                if (notification != null) NotificationDetailsActivity.start(this, notification)
            }
        } else {
            // Recording 101 makes a later proceed-to-details launch stay on the list, unless the
            // key is reset first.
            PreferenceUtils.putIntPref(
                this,
                "source_activity",
                101
            )
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.title_notifications_screen))
        // Back presses reuse the up-arrow path, so they also reset the preference and may open
        // MainActivity.
        onBackPressedDispatcher.addCallback {
            onSupportNavigateUp()
        }
        loadNotifications()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_settings_icon, menu)
        menu?.getItem(0)?.icon?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(
                    this,
                    R.color.toolbarContentColor
                )
            )
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.settings) {
            NotificationSettingsActivity.start(this)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Writing -1 clears any 101 mark, so the next proceed-to-details launch forwards to
        // details again.
        PreferenceUtils.putIntPref(
            this,
            "source_activity",
            -1
        )
        // Opened as the task root: go back to the main screen instead of leaving the app
        if (sourceActivityCode == 99)
            startActivity(Intent(this, MainActivity::class.java))
        finish()
        return true
    }

    private fun loadNotifications() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled when it
            // stops. Each restart builds a new collector, but the adapter check in emit keeps
            // setup to a single time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.notifications.collect(NotificationListCollector(this@NotificationListActivity))
                }
            }
        }
    }

    private class NotificationListCollector(
        private val activity: NotificationListActivity
    ) : FlowCollector<List<Notification>> {
        override suspend fun emit(value: List<Notification>) {
            // An empty list shows the empty-state container without dropping an existing adapter.
            if (value.isEmpty()) {
                activity.binding.firstContainer.visibility = View.VISIBLE
                activity.binding.recyclerView.visibility = View.GONE
            } else {
                activity.binding.firstContainer.visibility = View.GONE
                activity.binding.recyclerView.visibility = View.VISIBLE
                // The first non-empty list sets up the layout manager, adapter and divider. Later
                // lists refill the same notifications instance given to the adapter and redraw
                // every row; for example, after [] then [a, b], the existing adapter shows a and
                // b.
                if (activity.binding.recyclerView.adapter == null) {
                    activity.notifications = value.toMutableList()
                    activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                    activity.binding.recyclerView.adapter = NotificationAdapter(
                        activity,
                        activity.notifications
                    ) { notification ->
                        NotificationDetailsActivity.start(activity, notification as Notification)
                    }
                    val divider = MaterialDividerItemDecoration(
                        activity,
                        MaterialDividerItemDecoration.VERTICAL
                    )
                    divider.isLastItemDecorated = false
                    activity.binding.recyclerView.addItemDecoration(divider)
                } else {
                    activity.notifications.clear()
                    activity.notifications.addAll(value)
                    activity.binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
