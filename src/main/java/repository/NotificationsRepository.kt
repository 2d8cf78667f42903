package repository

import app.model.Notification
import app.security.Report
import notificationdata.NotificationsLocalDataSource
import streams.NotificationStream
import java.util.concurrent.CompletableFuture

/**
 * The notifications that the push service received, for the list, the details screen and the
 * unread count.
 */
class NotificationsRepository(private val localDataSource: NotificationsLocalDataSource) {

    /** A value report with the row id once stored, a message report when the store failed. */
    fun saveNotification(notification: Notification): CompletableFuture<Report> =
        localDataSource.save(notification)
            .thenApply<Report> { Report.ValueReport(it) }
            .exceptionally { Report.MessageReport(it.message ?: it.toString(), null, null) }

    /** Every notification dated at or after [since] (epoch milliseconds), newest first. */
    fun observeNotifications(since: Long): NotificationStream = localDataSource.observe(since)

    /** The notifications dated at or after [since] whose read flag is [read]. */
    fun observeRecent(read: Boolean, since: Long): NotificationStream = localDataSource.observe(read, since)

    fun setRead(id: Int, read: Boolean) {
        localDataSource.setRead(id, read)
    }
}
