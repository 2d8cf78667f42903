package fb;

import dagger.internal.Preconditions;

/**
 * Minified name of dagger's Preconditions: a is checkBuilderRequirement, b is checkNotNull, c is
 * checkNotNullFromProvides.
 */
public final class c_2 {
   private c_2() {
   }

   public static <T> void a(T requirement, Class<T> clazz) {
      Preconditions.checkBuilderRequirement(requirement, clazz);
   }

   public static <T> T b(T reference) {
      return Preconditions.checkNotNull(reference);
   }

   public static <T> T c(T reference) {
      return Preconditions.checkNotNullFromProvides(reference);
   }
}
