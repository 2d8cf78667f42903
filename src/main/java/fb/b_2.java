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

   @SuppressWarnings({"unchecked", "rawtypes"})
   public static Map a(Map delegate) {
      return LazyClassKeyMap.of(delegate);
   }
}
