/*
 * Turns incoming notification data into a stored record and a system notification.
 * enqueueNotification maps the numeric type to a channel, drops invalid input, and saves the
 * record through the repository. Only after a successful save does buildNotification run, and only
 * when POST_NOTIFICATIONS is granted. buildNotification sets up the builder and a tap intent into
 * the notification list, then posts the notification either right away or after downloadBitmap has
 * fetched its image in the background. setNotificationsEnabled writes both per-channel preferences
 * and subscribes to or unsubscribes from the HMS topics named by the same channel strings.
 */
package app.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.model.Notification
import repository.NotificationsRepository
import app.security.NotificationChannelUtils
import app.security.Report
import app.util2.AsyncTaskRunner
import app.util2.DebugLog
import app.util2.HmsServiceHelper
import app.util2.PreferenceUtils
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.activity.NotificationListActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

interface NotificationHelper {

    companion object {
        @JvmStatic
        fun createNotificationChannel(context: Context, channelID: String, channelName: String) {
            NotificationChannelUtils.createNotificationChannel2(context, channelID, channelName)
        }

        @JvmStatic
        fun enqueueNotification(
            context: Context,
            id: Int,
            type: Int,
            date: Long,
            title: String?,
            body: String?,
            imageUrl: String?,
            notificationsRepository: NotificationsRepository,
        ) {
            // Type 1 selects the advisory channel and type 2 the promos channel. Any other type,
            // for example 3, gives null, which the check below rejects, so that notification is
            // neither saved nor shown.
            val channelId = when (type) {
                1 -> context.getString(R.string.notif_channel_advisory)
                2 -> context.getString(R.string.notif_channel_promos)
                else -> null
            }

            // A negative id or date, a blank title or body, or an unknown type ends the call
            // before anything is stored. Past this check Kotlin smart-casts channelId, title and
            // body to non-null.
            if (id < 0 || channelId.isNullOrBlank() || title.isNullOrBlank() || body.isNullOrBlank() || date < 0) {
                return
            }

            val notification = Notification(
                id,
                type,
                date,
                title,
                body,
                imageUrl,
                false,
            )

            // Posting waits for the save to finish. Only a ValueReport leads on to the permission
            // check, and any other Report outcome ends silently without a visible notification.
            notificationsRepository.saveNotification(notification)
                .thenAccept { report ->
                    when (report) {
                        is Report.ValueReport -> {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                buildNotification(context, channelId, notification)
                            }
                        }
                        else -> {}
                    }
                }
        }

        @SuppressLint("MissingPermission")
        private fun buildNotification(context: Context, channelId: String, notificationData: Notification) {
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_info)
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.jade))
            // The stored date is used as the notification's timestamp, and setShowWhen(true) makes
            // that timestamp visible.
            notificationBuilder.setWhen(notificationData.date)
            // Auto-cancel removes the notification from the shade once the user taps it.
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentTitle(notificationData.title)
            notificationBuilder.setContentText(notificationData.body)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            notificationBuilder.setShowWhen(true)

            // Tapping opens NotificationListActivity with extras that ask it to go straight to
            // this record's details. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of that
            // activity and clears the activities above it.
            val notificationIntent = Intent(context, NotificationListActivity::class.java).apply {
                putExtra("extra_proceed_to_details", true)
                putExtra("extra_notification_model", notificationData)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // The request code is the notification's id and FLAG_UPDATE_CURRENT is set, so each
            // notification id has its own PendingIntent carrying that notification's extras.
            val notificationPendingIntent = PendingIntent.getActivity(context, notificationData.id, notificationIntent, (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            notificationBuilder.setContentIntent(notificationPendingIntent)

            if (!notificationData.imageUrl.isNullOrBlank()) {
                // The image is downloaded in the background before the notification is posted
                AsyncTaskRunner().execute(
                    { downloadBitmap(notificationData.imageUrl) },
                    object : AsyncTaskRunner.Callback2 {
                        @SuppressLint("MissingPermission")
                        fun onBitmapReady(bitmap: Bitmap?) {
                            // The same bitmap becomes the collapsed large icon and the expanded
                            // big picture. bigLargeIcon(null) hides the large icon while expanded,
                            // so the picture is not shown twice.
                            notificationBuilder
                                .setLargeIcon(bitmap)
                                .setStyle(
                                    NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
                                )
                            // The builder captured from the enclosing call is built only here,
                            // after the download has finished, so the image is part of the posted
                            // notification.
                            NotificationManagerCompat.from(context).notify(
                                notificationData.id,
                                notificationBuilder.build()
                            )
                        }

                        // The background task hands back an untyped result, which is cast to the
                        // Bitmap that downloadBitmap returned.
                        override fun onResult(result: Any?) = onBitmapReady(result as Bitmap?)

                        // A failed download is logged and the notification is posted without a picture.
                        override fun onFailure(ex: Exception?) {
                            DebugLog.logMessage(ex?.message.toString())
                            onBitmapReady(null)
                        }

                    }
                )
            }
            else {
                // Without an image the notification is posted at once, after checking the
                // permission again.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    NotificationManagerCompat.from(context).notify(
                        notificationData.id,
                        notificationBuilder.build()
                    )
                }
            }
        }

        @Throws(IOException::class)
        fun downloadBitmap(urlString: String?): Bitmap {
            val aURL = URL(urlString)
            val conn: HttpURLConnection = aURL.openConnection() as HttpURLConnection
            conn.doInput = true
            try {
                conn.connect()
                // use closes the input stream after decoding, and the finally block disconnects
                // even when connect or decoding throws.
                return conn.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                conn.disconnect()
            }
        }

        /**
         * Both notification preferences are always set to the same value. The topic names are the
         * channel strings that enqueueNotification uses as channel ids.
         */
        fun setNotificationsEnabled(context: Context, enabled: Boolean) {
            PreferenceUtils.putBooleanPref(context, "allow_advisory_notif", enabled)
            PreferenceUtils.putBooleanPref(context, "allow_promo_notif", enabled)
            if (enabled) {
                // should re-subscribe
                HmsServiceHelper.subscribeTopic(context, context.getString(R.string.notif_channel_advisory))
                HmsServiceHelper.subscribeTopic(context, context.getString(R.string.notif_channel_promos))
            }
            else {
                // should the notification services should be un-subscribed
                HmsServiceHelper.unsubscribeTopic(context, context.getString(R.string.notif_channel_advisory))
                HmsServiceHelper.unsubscribeTopic(context, context.getString(R.string.notif_channel_promos))
            }
        }
    }
}
