/*
 * Wraps one inflated layout whose root is a LinearLayoutCompat and exposes two buttons and a text
 * input found inside it as final fields. Callers either use an inflate overload, which always ends
 * in bind, or call bind on a view inflated elsewhere. bind checks each required child in turn and
 * builds the holder only once all three have been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class ButtonsFormBinding {
  /**
   * Private and final, so the root can be read only through getRoot and never swapped after
   * construction.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final TextInputEditText inputField;

  private ButtonsFormBinding(LinearLayoutCompat rootView,
      AppCompatButton positiveButton, AppCompatButton negativeButton,
      TextInputEditText inputField) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.inputField = inputField;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ButtonsFormBinding inflate(LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and false keeps that null
    // parent from reaching addView.
    return inflate(inflater, null, false);
  }

  public static ButtonsFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater.inflate returns the parent, not the layout root,
    // when attaching. The root is added by hand so bind still receives it. A true attachToParent
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(2131493117, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonsFormBinding bind(View rootView) {
    int id;
    // id always holds the id of the lookup being tried, so a break names the first missing view.
    // For example, if positiveButton is found but negativeButton is absent, id is left at
    // R.id.negativeButton.
    missingId: {
      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ButtonsFormBinding((LinearLayoutCompat) rootView, positiveButton, negativeButton,
          inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
