/*
 * Finds and holds the views of the company_code_form layout, including an input field with its
 * wrapping layout, a message line, a progress bar and a submit button. Either inflate overload
 * builds the views and passes them to bind. bind checks seven ids in order and returns an instance
 * only when every one is found. Otherwise it throws, naming the first id that is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds company_code_form, the views that ValidateLoanCompanyCodeActivity uses.
 */
public final class CompanyCodeFormBinding {
  /**
   * getRoot returns this top view. A root that is not a LinearLayout fails at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * inputField and inputLayout are found separately from the root, not one through the other. Both
   * must exist under the root for bind to succeed.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private CompanyCodeFormBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout, @NonNull TextView messageText, @NonNull ProgressBar progressBar, @NonNull Button submitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCodeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCodeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachment stays under the attachToParent flag
    // below.
    View root = inflater.inflate(R.layout.company_code_form, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCodeFormBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // The lookups run in this order: app_bar, input_field, input_layout, message_text,
    // progress_bar, submit_button, toolbar. If input_layout and toolbar are both missing, the
    // break at input_layout leaves id on that view, and only it is named in the exception.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CompanyCodeFormBinding((LinearLayout) rootView, appBar, inputField, inputLayout, messageText, progressBar, submitButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
