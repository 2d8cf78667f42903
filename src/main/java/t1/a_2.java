package t1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The minified name under which the bindings call androidx ViewBindings.findChildViewById.
 */
public final class a_2 {
  private a_2() {
  }

  public static <T extends View> T a(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
