/*
 * Keeps key-value pairs in access order, so entries iterates from least to most recently used, and
 * it rejects null keys and values. It sets no size limit; entries leave only through remove or the
 * entries view.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LruMap {
   private final LinkedHashMap map;

   public LruMap(int initial, float loadFactor) {
      // access order, so iteration runs from least to most recently used
      this.map = new LinkedHashMap(initial, loadFactor, true);
   }

   /**
    * A hit moves the key to the most recent end, so get changes the iteration order.
    */
   public final Object get(Object key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.map.get(key);
   }

   public final Set entries() {
      // A live view of the map: removing through it or its iterator removes from the map.
      Set entries = this.map.entrySet();
      Intrinsics.checkNotNullExpressionValue(entries, "map.entries");
      return entries;
   }

   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   /**
    * A null key or value throws. Putting a new or existing key makes it the most recent, and the
    * previous value or null is returned.
    */
   public final Object put(Object key, Object value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      return this.map.put(key, value);
   }

   public final Object remove(Object key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.map.remove(key);
   }
}
