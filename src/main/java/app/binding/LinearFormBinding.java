/*
 * Binds a LinearLayout form of buttons, a progress bar, a message text and text inputs to typed
 * fields. inflate builds the layout from a fixed resource and passes its root to bind. bind
 * resolves seven views through a labeled block with one shared error path, then looks up the
 * password field and submit button through R.id constants, each with its own throw. Either way,
 * bind returns only when all nine children were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

public final class LinearFormBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextView messageText;

 /**
  * passwordEdittext and submitButton carry no NonNull annotation, though bind throws before
  * constructing if either view is absent, so a bound instance still holds non-null values in them.
  */
 public final TextInputEditText passwordEdittext;

 public final AppCompatButton submitButton;

  /**
   * Field assignment order in the body has no effect; the parameter order must match the argument
   * order in bind's return.
   */
  private LinearFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull Button actionButton, @NonNull ProgressBar progressBar,
      @NonNull TextView messageText, @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText inputText, @NonNull Button cancelButton, TextInputEditText passwordEdittext, AppCompatButton submitButton) {
  this.passwordEdittext = passwordEdittext;
  this.submitButton = submitButton;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.inputText = inputText;
    this.messageText = messageText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, giving a standalone root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back; parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(2131493099, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearFormBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Inside this block a failed lookup breaks out with id set to the id just tried, and the code
    // after the block names it.
    missingId: {
      id = 2131296663;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296670;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131296808;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296809;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131297624;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131298458;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131298891;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This lookup and the next throw directly rather than break, because they use R.id constants
      // and never set id; their messages use the same wording as the shared path below.
      TextInputEditText passwordEdittext = ViewBindings.findChildViewById(rootView, R.id.password_edittext);
      if (passwordEdittext == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password_edittext)));
      }
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submit_button)));
      }
      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LinearFormBinding((LinearLayout) rootView, container, actionButton, progressBar,
          messageText, inputLayout, inputText, cancelButton, passwordEdittext, submitButton);
    }
    // Only failures from the first seven lookups arrive here; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
