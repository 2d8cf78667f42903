/*
 * Binds a LinearLayout-rooted layout with three TextViews: label, labelDetail and value. inflate
 * turns a layout resource into the view tree and passes the root to bind. bind resolves the three
 * children in that order and returns a binding only if all are found and the root is a
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ThreeTextBinding3 {
  private final LinearLayout rootView;

  public final TextView label;

  public final TextView labelDetail;

  public final TextView value;

  private ThreeTextBinding3(final LinearLayout rootView, final TextView label,
      final TextView labelDetail, final TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.labelDetail = labelDetail;
    this.value = value;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThreeTextBinding3 inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is handled below so that bind is given the inflated root; attachToParent true needs a
    // non-null parent.
    final View root = inflater.inflate(2131493068, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ThreeTextBinding3.bind(root);
  }

  public static ThreeTextBinding3 bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Example: if only value is missing, both labels are found, id is left at value's ID, and
      // the exception names that view.
      id = 2131299129;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131299130;
      final TextView labelDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelDetail == null) {
        break missingId;
      }

      id = 2131299273;
      final TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ThreeTextBinding3((LinearLayout) rootView, label, labelDetail, value);
    }
    // Reached only via a break; getResourceName converts the remembered ID into its readable
    // package:type/entry name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
