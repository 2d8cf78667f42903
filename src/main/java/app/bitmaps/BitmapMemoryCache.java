package app.bitmaps;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapMemoryCache extends LruCache {
    // Capacity and entry sizes are in kilobytes; the cache takes an eighth of the max heap.
    public BitmapMemoryCache() {
        super((int) (Runtime.getRuntime().maxMemory() / 1024L) / 8);
    }

    protected int sizeOfBitmap(String key, Bitmap value) {
        // Integer division truncates, so a bitmap under 1024 bytes counts as 0 KB toward the
        // limit.
        return value.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(Object o, Object o2) {
        return sizeOfBitmap((String)o, (Bitmap)o2);
    }
}
