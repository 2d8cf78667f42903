/*
 * Binds the input_field2 layout, a LinearLayout root holding a TextInputLayout, its
 * TextInputEditText and two text views. inflate creates the root and forwards it to bind. bind
 * resolves the four children by id in order and throws, naming the first one missing. getRoot and
 * getRootView both return the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/** View binding for {@code input_field2}. */
@SuppressWarnings("unused")
public final class InputFieldBinding2 {
  private final LinearLayout rootView;

  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  public final TextView firstText;

  public final TextView secondText;

  private InputFieldBinding2(LinearLayout rootView, TextInputEditText input,
      TextInputLayout inputLayout, TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This returns the same object as getRoot. The class is not a View, so this method does not
   * override View.getRootView.
   */
  public LinearLayout getRootView() {
    return rootView;
  }

  public static InputFieldBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.input_field2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputFieldBinding2 bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup breaks out with id set to that lookup's id. For example, a missing input_txt2
    // after three successful lookups reports input_txt2.
    missingId: {
      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_txt;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.input_txt2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // This is reached only when all four children were found, and the cast then requires a
      // LinearLayout root.
      return new InputFieldBinding2((LinearLayout) rootView, input, inputLayout, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
