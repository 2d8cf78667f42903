/*
 * Binds a LinearLayout-rooted layout holding four TextViews. inflate turns a layout resource into
 * the view tree and passes the root to bind. bind resolves label1 through label4 in order and
 * returns a binding only when all four exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class FourTextBinding {
  private final LinearLayout rootView;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  private FourTextBinding(final LinearLayout rootView, final TextView label1,
      final TextView label2, final TextView label3, final TextView label4) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FourTextBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is deferred to the step below so that bind is handed the inflated root, not the
    // parent; attachToParent true needs a non-null parent.
    final View root = inflater.inflate(2131493274, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FourTextBinding.bind(root);
  }

  /**
   * Example: if label3 is missing, label1 and label2 are found, the break fires with id set to
   * label3's ID, and label4 is never searched.
   */
  public static FourTextBinding bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = 2131298646;
      final TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131298647;
      final TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131298648;
      final TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131298649;
      final TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // The root cast is the last check: every label exists by now, and a root that is not a
      // LinearLayout throws ClassCastException.
      return new FourTextBinding((LinearLayout) rootView, label1, label2, label3, label4);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
