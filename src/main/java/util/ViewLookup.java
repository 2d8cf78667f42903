package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child view lookup for the bindings, handing on to androidx ViewBindings.
 */
public final class ViewLookup {
  private ViewLookup() {
  }

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static View findView(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
