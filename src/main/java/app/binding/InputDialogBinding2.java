/*
 * Wraps the input_dialog layout in a holder of typed views. Either inflate overload builds the
 * tree and passes its root to bind, which finds five children by id in a fixed order and builds
 * the holder only when all are present. The last two fields get no lookup of their own: bind
 * reuses the input field and the confirm button for them, so each pair names one view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class InputDialogBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView messageView;

 /**
  * This field has no annotation, but only bind calls the constructor and it passes the checked
  * inputField here. So it is never null and is the same object as inputField.
  */
 public final TextInputEditText passwordInput;

 /**
  * Receives confirmButton from bind, so a listener set through either field lands on one button.
  */
 public final Button okButton;

  private InputDialogBinding2(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputField,
      @NonNull Button cancelButton, @NonNull TextView messageView, TextInputEditText passwordInput, Button okButton) {
  this.passwordInput = passwordInput;
  this.okButton = okButton;
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.cancelButton = cancelButton;
    this.messageView = messageView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

 /**
  * Returns the same field as getRoot.
  */
 public LinearLayout getRootView() {
  return rootView;
 }

  @NonNull
  public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each success path returns inside the block, so the lines after it run only after a break,
    // with id holding the first lookup that came back null. For example, a missing inputLayout
    // leaves id at R.id.inputLayout.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new InputDialogBinding2((LinearLayout) rootView, confirmButton, inputLayout,
          inputField, cancelButton, messageView, inputField, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
