/*
 * Keeps up to maxPoolSize released objects in a fixed array and returns them last in, first out.
 * Slots below size hold pooled objects and the remaining slots hold null; acquire takes from the
 * top and release pushes onto it.
 */
package pool

open class SimpleObjectPool(maxPoolSize: Int) : ObjectPool {

    private val pool: Array<Any?>

    private var size = 0

    /**
     * A non-positive size throws IllegalArgumentException.
     */
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            this.pool = arrayOfNulls(maxPoolSize)
        }
    }

    /**
     * After release(A) then release(B), acquire returns B, then A, then null once empty.
     */
    override fun acquire(): Any? {
        var res: Any? = null

        if (this.size > 0) {
            val lastPooledIndex = this.size - 1
            res = this.pool[lastPooledIndex]
            // Clears the slot so the pool stops referencing the handed-out object.
            this.pool[lastPooledIndex] = null
            this.size--
        }
        return res
    }

    override fun release(instance: Any): Boolean {
        // Checks identity (===), so a second release of the same object throws, while an equal but
        // distinct object is accepted.
        if (this.contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        } else if (this.size < this.pool.size) {
            this.pool[this.size] = instance
            this.size++
            return true
        }
        // When the pool is full the instance is not stored and the caller gets false.
        return false
    }

    private fun contains(instance: Any?): Boolean {
        var i = 0
        val count = this.size
        while (i < count) {
            if (this.pool[i] === instance) {
                return true
            }
            ++i
        }
        return false
    }
}
