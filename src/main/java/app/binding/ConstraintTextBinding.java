/*
 * Inflates or wraps a ConstraintLayout holding two required text views and exposes them as typed
 * fields. inflate creates the root, and bind either resolves both children or throws a
 * NullPointerException naming the one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ConstraintTextBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  private ConstraintTextBinding(ConstraintLayout rootView,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493270, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The inflater
    // itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintTextBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in order. If the first text view is absent, the second is never searched, and
    // the message names only the first.
    missingId: {
      id = 2131299206;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131299207;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ConstraintTextBinding((ConstraintLayout) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
