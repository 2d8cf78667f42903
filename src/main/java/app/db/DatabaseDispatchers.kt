/*
 * Exposes a RoomDatabase's query and transaction executors as coroutine dispatchers. Each
 * dispatcher is built on first read and kept in backingFieldMap under its own key, so later reads
 * return the same object instead of wrapping the executor again.
 */
package app.db

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

// The dispatchers are created once and cached in the database's backing field map
val RoomDatabase.queryDispatcher: CoroutineDispatcher
    get() {
        val extras = backingFieldMap
        var value: Any? = extras["QueryDispatcher"]
        if (value == null) {
            value = queryExecutor.asCoroutineDispatcher()
            extras["QueryDispatcher"] = value
        }
        // The map stores values as Any?, so the cached entry has to be cast back to a dispatcher
        // on every read.
        return value as CoroutineDispatcher
    }

/**
 * Mirrors queryDispatcher but wraps transactionExecutor under a separate key, so the two
 * dispatchers are cached independently and never replace each other.
 */
val RoomDatabase.transactionDispatcher: CoroutineDispatcher
    get() {
        val extras = backingFieldMap
        var value: Any? = extras["TransactionDispatcher"]
        if (value == null) {
            value = transactionExecutor.asCoroutineDispatcher()
            extras["TransactionDispatcher"] = value
        }
        return value as CoroutineDispatcher
    }
