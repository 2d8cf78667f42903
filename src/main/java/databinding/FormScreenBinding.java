/*
 * Binds the card activation form: an app bar with a toolbar, a scroll view, text fields for card
 * number, email and mobile number with their TextInputLayout wrappers, a submit button and a
 * progress bar. Both inflate overloads load card_activation_activity, and bind expects that
 * layout's IDs. bind resolves eleven views in alphabetical order of ID name, stops at the first
 * absent one and throws with its resource name. Otherwise it wraps them all in one instance whose
 * fields are final and whose getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Binds card_activation_activity, the views that CardActivationActivity uses.
 */
public final class FormScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonSubmit;

  /**
   * The three TextInputEditText fields hold the entered text, while the matching textInputLayout
   * fields are separate wrapper views; each is looked up by its own ID, so both kinds must exist
   * in the layout.
   */
  @NonNull
  public final TextInputEditText editTextCardNo;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextMobileNo;

  /**
   * This class sets no visibility or enabled state on progressBar or buttonSubmit; it only holds
   * references to them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputLayoutCardNo;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutMobileNo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the call in bind, because several parameters share a type and a
   * swapped pair would still compile.
   */
  private FormScreenBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonSubmit, @NonNull TextInputEditText editTextCardNo, @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextMobileNo, @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView, @NonNull TextInputLayout textInputLayoutCardNo, @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextInputLayout textInputLayoutMobileNo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSubmit = buttonSubmit;
    this.editTextCardNo = editTextCardNo;
    this.editTextEmail = editTextEmail;
    this.editTextMobileNo = editTextMobileNo;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textInputLayoutCardNo = textInputLayoutCardNo;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutMobileNo = textInputLayoutMobileNo;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not added anywhere and carries no container
   * layout parameters.
   */
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.card_activation_activity, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // The label lets any failed lookup jump straight to the error code below with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.app_bar;
      // R.id.app_bar is the same value InstallmentCalculatorBinding uses, since IDs are shared
      // across layouts; which view is found depends only on the tree under rootView.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_submit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_text_card_no;
      TextInputEditText editTextCardNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNo == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_mobile_no;
      TextInputEditText editTextMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_input_layout_card_no;
      TextInputLayout textInputLayoutCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardNo == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_mobile_no;
      TextInputLayout textInputLayoutMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobileNo == null) {
        break missingId;
      }

      // Because lookups run in alphabetical order of ID name, the reported view is the
      // alphabetically first missing one, not the first in the layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new FormScreenBinding((LinearLayout) rootView, appBar, buttonSubmit, editTextCardNo, editTextEmail, editTextMobileNo, progressBar, scrollView, textInputLayoutCardNo, textInputLayoutEmail, textInputLayoutMobileNo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if edit_text_email is absent, app_bar, button_submit and edit_text_card_no pass,
    // the fourth lookup breaks out, the message names id/edit_text_email, and the later views are
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
