package internal;

/**
 * The app's name for Hilt's UnsafeCasts.
 */
public final class UnsafeCasts {
   private UnsafeCasts() {
   }

   public static <T> T unsafeCast(Object object) {
      return dagger.hilt.internal.UnsafeCasts.unsafeCast(object);
   }
}
