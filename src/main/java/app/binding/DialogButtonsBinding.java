/*
 * Binds a dialog-style layout rooted in a LinearLayout, exposing two buttons and a message view
 * found by numeric id, plus three more views found by named R.id constants. Both inflate overloads
 * end in bind; the one-argument form inflates with no parent and never attaches. bind checks every
 * view in a fixed order and throws NullPointerException naming the first one missing, so a
 * returned binding never holds a null view.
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

import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView messageView;

 public final View negativeButton;

 public final TextView messageText;

 public final View positiveButton;

  private DialogButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull TextView messageView, View negativeButton, TextView messageText, View positiveButton) {
  this.negativeButton = negativeButton;
  this.messageText = messageText;
  this.positiveButton = positiveButton;
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageView = messageView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

 public LinearLayout getRoot() {
  return rootView;
 }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout parameters, and attachToParent false
    // keeps that null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(2131493125, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = 2131298367;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131298520;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131299180;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // These last three lookups throw at once instead of breaking out of the labeled block, so
      // each builds its message from its own R.id name; the throw after the block serves only the
      // first three ids. For example, if both buttons and the message view are found but
      // negative_button is absent, the message names negative_button.
      View negativeButton = ViewBindings.findChildViewById(rootView, R.id.negative_button);
      if (negativeButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.negative_button)));
      }
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.message_text)));
      }
      View positiveButton = ViewBindings.findChildViewById(rootView, R.id.positive_button);
      if (positiveButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.positive_button)));
      }
      return new DialogButtonsBinding((LinearLayout) rootView, firstButton, secondButton,
          messageView, negativeButton, messageText, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
