package e;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Minified name of androidx's OnContextAvailableListener: a is onContextAvailable.
 */
public interface b_2 extends OnContextAvailableListener {
   void a(Context context);

   default void onContextAvailable(Context context) {
      this.a(context);
   }
}
