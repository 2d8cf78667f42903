package fb;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;

/**
 * Minified name of dagger's LazyClassKeyMap: a is of, a map keyed by class names that is looked up
 * by class.
 */
public final class b_2 {
   private b_2() {
   }

   public static <V> Map<Class<?>, V> a(Map<String, V> delegate) {
      return LazyClassKeyMap.of(delegate);
   }
}
