package pool

/** The pool interface that SimpleObjectPool implements: androidx.core's Pools.Pool over any object. */
typealias ObjectPool = androidx.core.util.Pools.Pool<Any>
