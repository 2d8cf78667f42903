package fb;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Minified name of dagger's DoubleCheck: a is provider, which makes the given provider build its
 * object once.
 */
public final class a_2 {
   private a_2() {
   }

   public static <T> d_2<T> a(d_2<T> delegate) {
      Provider<T> scoped = DoubleCheck.provider(delegate);
      return scoped::get;
   }
}
