package app.util;

import Lb.m_2;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Wraps an access-ordered LinkedHashMap. get and put move a key to the end, so entries() starts at
 * the least recently used. Nothing here evicts.
 */
public final class LruMap {
   private final LinkedHashMap map;

   public LruMap(int initial, float loadFactor) {
      // access order, so iteration runs from least to most recently used
      this.map = new LinkedHashMap(initial, loadFactor, true);
   }

   public final Object get(Object key) {
      m_2.f(key, "key");
      return this.map.get(key);
   }

   public final Set entries() {
      Set entries = this.map.entrySet();
      m_2.e(entries, "map.entries");
      return entries;
   }

   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   public final Object put(Object key, Object value) {
      m_2.f(key, "key");
      m_2.f(value, "value");
      return this.map.put(key, value);
   }

   public final Object remove(Object key) {
      m_2.f(key, "key");
      return this.map.remove(key);
   }
}
