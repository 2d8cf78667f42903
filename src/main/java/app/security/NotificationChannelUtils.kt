package app.security

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri

object NotificationChannelUtils {

    fun createNotificationChannel2(
        context: Context,
        channelID: String,
        channelName: String,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        description: String? = null,
        group: String? = null,
        soundResId: Int? = null,
        vibrationPattern: LongArray? = null,
        showBadge: Boolean = true
    ) {
        // If this ID already exists, Android only updates name and description, so sound,
        // vibration and importance stay as first created.
        val channel = NotificationChannel(channelID, channelName, importance).apply {
            this.description = description
            this.group = group
            soundResId?.let {
                // soundResId is a raw resource ID turned into an android.resource URI in this
                // package. When it is null, the channel keeps its default sound.
                setSound(
                    Uri.parse("android.resource://${context.packageName}/$it"),
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
            this.vibrationPattern = vibrationPattern
            setShowBadge(showBadge)
        }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }
}
