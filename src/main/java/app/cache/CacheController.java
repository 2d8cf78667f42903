/*
 * Contract with a count, a settable limit, key resolution, a two-int change listener and shutdown;
 * it extends z0_2 and gives onStateChanged an empty default, so implementers need not override it.
 */
package app.cache;

import androidx.camera.core.impl.W;
import androidx.camera.core.impl.z0_2;

public interface CacheController extends z0_2 {
    int getCount();

    void setOnChangeListener(CacheListener listener);

    String resolveKey(String string);

    void setLimit(int n);

    default void onStateChanged(W cameraState) {
    }

    void shutdown();

    public interface CacheListener {
        void onSizeChanged(int i, int i2);
    }
}
