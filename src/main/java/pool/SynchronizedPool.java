/*
 * Wraps each acquire and release of the pool in one private lock, so calls from different threads
 * never run inside the superclass at the same time.
 */
package pool;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple synchronized pool of objects.
 */
public class SynchronizedPool extends SimpleObjectPool {

    /**
     * The lock is private rather than this, so outside code that locks on the pool cannot block
     * acquire or release.
     */
    private final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(Object instance) {
        // A null instance throws here before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }

    @Override
    public Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
