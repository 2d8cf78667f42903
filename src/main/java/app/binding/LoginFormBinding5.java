/*
 * Binds a LinearLayout-rooted form holding two TextInputEditText fields, two buttons, an error
 * TextView, a ProgressBar and an inner LinearLayout, and exposes each as a public final field.
 * inflate builds the tree from the layout resource and passes its root to bind. bind resolves
 * seven children one by one and calls the constructor only when all of them are present. A missing
 * child makes bind throw a NullPointerException naming the first missing ID in lookup order, so
 * callers never receive a holder with null views.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

/** Classe auxiliar para o layout XML com dois campos TextInputEditText e dois botões. */
public final class LoginFormBinding5 {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout formLayout;

  @NonNull public final TextInputEditText emailInput;

  @NonNull public final TextInputEditText passwordInput;

  @NonNull public final Button submitButton;

  @NonNull public final Button cancelButton;

  @NonNull public final TextView errorText;

  @NonNull public final ProgressBar progressBar;

  /**
   * Parameters follow bind's lookup order, not the order in which the fields are declared.
   * emailInput and passwordInput share a type, as do submitButton and cancelButton, so swapped
   * arguments would still compile and bind the wrong views.
   */
  private LoginFormBinding5(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout formLayout,
      @NonNull Button submitButton,
      @NonNull TextInputEditText emailInput,
      @NonNull ProgressBar progressBar,
      @NonNull TextView errorText,
      @NonNull TextInputEditText passwordInput,
      @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.passwordInput = passwordInput;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root below keeps bind working on the layout root; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(2131493098, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding5 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the view that was
    // not found.
    missingId: {
      id = 2131296663;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = 2131296670;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296807;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131296808;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296809;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131298374;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131298891;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast fails if the layout's root is not a
      // LinearLayout.
      return new LoginFormBinding5((LinearLayout) rootView, formLayout, submitButton, emailInput,
          progressBar, errorText, passwordInput, cancelButton);
    }
    // For example, a missing progress bar breaks at the fourth lookup and leaves id at that
    // lookup's value, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
