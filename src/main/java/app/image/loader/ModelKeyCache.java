/*
 * Caches values in an LRU cache keyed by model, width and height, and reuses key objects from a
 * shared pool so that lookups do not allocate a new key each time. A key used only for a lookup
 * returns to the pool at once. A key used to store a value stays with the cache until the cache
 * evicts it.
 */
package app.image.loader;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.util.Queue;

/** A cache of objects keyed by a model and a size. */
public class ModelKeyCache {
  private final LruCache cache;

  public ModelKeyCache(int size) {
    cache =
        new LruCache(size) {
          @Override
          protected void onItemEvicted(Object key, Object value) {
            // Eviction is where the cache gives up a stored key, so the key goes back to the pool
            // here.
            releaseKey((CacheKey) key, value);
          }

          protected void releaseKey(CacheKey key, Object value) {
            key.recycle();
          }
        };
  }

  public Object get(Object model, int width, int height) {
    CacheKey key = CacheKey.obtain(model, width, height);
    Object result = cache.get(key);
    // The lookup key is needed only for this get, so it is pooled again at once; the key the cache
    // holds is a different instance.
    key.recycle();
    return result;
  }

  public void put(Object model, int width, int height, Object object) {
    CacheKey key = CacheKey.obtain(model, width, height);
    // No recycle here, because the cache keeps this key until it is evicted.
    cache.put(key, object);
  }

  static final class CacheKey {
    private static final Queue POOL = Util.createQueue(0);
    private Object model;
    private int height;
    private int width;

    private CacheKey() {
    }

    static CacheKey obtain(Object model, int width, int height) {
      // Takes a pooled key if there is one and allocates one otherwise; init then overwrites all
      // three fields either way.
      CacheKey key = (CacheKey) POOL.poll();
      if (key == null) {
        key = new CacheKey();
      }
      key.init(model, width, height);
      return key;
    }

    private void init(Object model, int height, int width) {
      this.model = model;
      this.height = height;
      this.width = width;
    }

    public void recycle() {
      POOL.offer(this);
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof CacheKey) {
        CacheKey other = (CacheKey) o;
        return height == other.height
                && width == other.width
                && model.equals(other.model);
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = width;
      result = 31 * result + height;
      result = 31 * result + model.hashCode();
      return result;
    }
  }
}
