package notificationdata

import app.model.Notification
import cache.CacheRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import streams.NotificationStream
import java.util.concurrent.CompletableFuture

/**
 * The notifications kept in the app database. Reads and writes run off the main thread; each
 * write bumps a version that makes every open stream query again.
 */
class NotificationsLocalDataSource(private val cache: CacheRepository) {

    private val version = MutableStateFlow(0)

    fun save(notification: Notification): CompletableFuture<Long> =
        CompletableFuture.supplyAsync {
            cache.saveNotification(notification).also { version.value++ }
        }

    fun setRead(id: Int, read: Boolean): CompletableFuture<Int> =
        CompletableFuture.supplyAsync {
            cache.setNotificationRead(id, read).also { version.value++ }
        }

    fun observe(since: Long): NotificationStream = stream { cache.getNotifications(since) }

    fun observe(read: Boolean, since: Long): NotificationStream = stream { cache.getNotifications(read, since) }

    private fun stream(query: () -> List<Notification>): NotificationStream {
        val rows = version.map { query() }.distinctUntilChanged().flowOn(Dispatchers.IO)
        return object : NotificationStream {
            override suspend fun collect(collector: FlowCollector<List<Notification>>) = rows.collect(collector)
        }
    }
}
