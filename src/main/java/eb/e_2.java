package eb;

/**
 * Minified name of Hilt's UnsafeCasts: a is unsafeCast.
 */
public final class e_2 {
   private e_2() {
   }

   public static <T> T a(Object object) {
      return dagger.hilt.internal.UnsafeCasts.unsafeCast(object);
   }
}
