/*
 * Binds a small FrameLayout-rooted layout with two required TextViews, textOne and textTwo. Both
 * inflate overloads end in bind, which checks the two views in order and returns a binding only
 * when both exist. Otherwise it throws NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class PairTextBinding2 {
  private final FrameLayout rootView;

  public final TextView textOne;

  public final TextView textTwo;

  private PairTextBinding2(FrameLayout rootView, TextView textOne,
      TextView textTwo) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static PairTextBinding2 inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false returns an unattached root.
    return inflate(inflater, null, false);
  }

  public static PairTextBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root, not the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(2131493405, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PairTextBinding2 bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break names the absent TextView.
      id = 2131296352;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131296353;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Requires a FrameLayout root, otherwise the cast throws ClassCastException.
      return new PairTextBinding2((FrameLayout) rootView, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
