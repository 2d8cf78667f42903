/*
 * Binds a LinearLayoutCompat-rooted layout that holds four AppCompatButtons and two
 * TextInputEditTexts, all exposed as final fields. Both inflate overloads end in bind, which
 * resolves the first three views through a labeled block that records the id being tried. It then
 * resolves enrollmentIdButton, idNoInput and submitButton through R.id constants, each throwing at
 * once if absent. A binding is created only when all six views are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class InputButtonsBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton button;

  public final AppCompatButton secondButton;

  public final TextInputEditText inputEditText;

 /**
  * Resolved in bind after the first three fields, through a path that throws directly instead of
  * breaking.
  */
 public final AppCompatButton enrollmentIdButton;

 public final TextInputEditText idNoInput;

 public final AppCompatButton submitButton;

  private InputButtonsBinding(LinearLayoutCompat rootView,
      AppCompatButton button, AppCompatButton secondButton,
      TextInputEditText inputEditText, AppCompatButton enrollmentIdButton, TextInputEditText idNoInput, AppCompatButton submitButton) {
  // Every field is final and set exactly once, so the order of these assignments has no effect.
  this.enrollmentIdButton = enrollmentIdButton;
  this.idNoInput = idNoInput;
  this.submitButton = submitButton;
    this.rootView = rootView;
    this.button = button;
    this.secondButton = secondButton;
    this.inputEditText = inputEditText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static InputButtonsBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is not added anywhere.
    return inflate(inflater, null, false);
  }

  public static InputButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131493115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputButtonsBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each of these three lookups so that a break leaves it naming the missing
      // child.
      id = 2131296634;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296650;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131297065;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // These three lookups build their own message from the R.id constant and throw immediately;
      // the message text matches the shared path.
      AppCompatButton enrollmentIdButton = ViewBindings.findChildViewById(rootView, R.id.enrollment_id_button);
      if (enrollmentIdButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.enrollment_id_button)));
      }
      TextInputEditText idNoInput = ViewBindings.findChildViewById(rootView, R.id.id_no_input);
      if (idNoInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.id_no_input)));
      }
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submit_button)));
      }
      // Four parameters are AppCompatButton and two are TextInputEditText, so a swapped argument
      // would compile but bind the wrong view; the cast also requires a LinearLayoutCompat root.
      return new InputButtonsBinding((LinearLayoutCompat) rootView, button, secondButton,
          inputEditText, enrollmentIdButton, idNoInput, submitButton);
    }
    // Taken only when one of the first three lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
