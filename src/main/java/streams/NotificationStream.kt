package streams

import app.model.Notification
import kotlinx.coroutines.flow.Flow

/**
 * The stored notifications of one query, sent again each time the store changes.
 */
interface NotificationStream : Flow<List<Notification>>
