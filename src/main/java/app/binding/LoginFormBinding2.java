/*
 * Wraps an inflated login form whose root is a LinearLayoutCompat and exposes the views inside it
 * as final fields. Both inflate overloads build the view tree from R.layout.login_form_2, attach
 * it to the parent if asked, and pass the root to bind. bind looks up every child by id in a fixed
 * order. If any lookup finds nothing, it throws a NullPointerException naming that id, so the
 * private constructor only ever receives non-null views. An instance keeps nothing but these view
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.TextView;

public final class LoginFormBinding2 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final MaterialBetterSpinner countryList;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatTextView resetText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final ProgressBar tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Toolbar toolbar;

 public final ProgressBar progressBar;

 public final TextView helpText;

 public final Button resetButton;

 public final Button confirmButton;

 public final TextView footerText;

 public final Button cancelButton;

 public final TextView titleText;

  /**
   * bind is the only caller. Argument order must match that call exactly. Several parameters share
   * a type: three AppCompatButtons, three AppCompatTextViews and two TextInputEditTexts, plus
   * three Buttons and three TextViews. A swapped pair would still compile but would put the wrong
   * view in a field.
   */
  private LoginFormBinding2(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView resetText,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText emailInput,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatButton btnReset, @NonNull TextInputEditText passwordInput,
      @NonNull MaterialBetterSpinner countryListButton, @NonNull TextInputLayout passwordLayout,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar tvProgress,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvTitle,
      @NonNull Toolbar toolbar, ProgressBar progressBar, TextView helpText, Button resetButton, Button confirmButton, TextView footerText, Button cancelButton, TextView titleText) {
  this.progressBar = progressBar;
  this.helpText = helpText;
  this.resetButton = resetButton;
  this.confirmButton = confirmButton;
  this.footerText = footerText;
  this.cancelButton = cancelButton;
  this.titleText = titleText;
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    // The field countryList is filled from the parameter named countryListButton. That parameter
    // is the view bind found under id country_list.
    this.countryList = countryListButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.resetText = resetText;
    this.scrollView = scrollView;
    this.tvHelp = tvHelp;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

 public LinearLayoutCompat getRootView() {
  return rootView;
 }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent, LayoutInflater has no parent
    // to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. With true, LayoutInflater would return the parent instead of
    // the new view, and bind needs the inflated root itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.login_form_2, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break out of the block, it still names the
    // view that was missing, and the error message is built from it.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.address_info_text;
      // ViewBindings.findChildViewById searches beneath rootView's children and does not match
      // rootView itself, so every id here must belong to a descendant.
      AppCompatTextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The field emailInput is bound to the view whose id is country. The field name and the id
      // differ, so edits to the layout must keep id country on this TextInputEditText.
      id = R.id.country;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.country_list;
      MaterialBetterSpinner countryListButton = ViewBindings.findChildViewById(rootView, id);
      if (countryListButton == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      ProgressBar tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // tvHelp is taken from id tvURL, and tvTitle below from id tvVersion. Renaming either id in
      // the layout breaks this binding even though the field names stay the same.
      id = R.id.tvURL;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here on, a missing view throws at once instead of breaking out of the block. The
      // exception type and message text are the same as the break path. Because checks run top to
      // bottom, a layout missing both toolbar and progress_bar reports toolbar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
      }
      TextView helpText = ViewBindings.findChildViewById(rootView, R.id.help_text);
      if (helpText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.help_text)));
      }
      Button resetButton = ViewBindings.findChildViewById(rootView, R.id.reset_button);
      if (resetButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reset_button)));
      }
      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirm_button)));
      }
      TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (footerText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footer_text)));
      }
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancel_button)));
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_text)));
      }
      // The cast runs only after all lookups succeed. A root that is not a LinearLayoutCompat
      // therefore passes every id check and then fails with ClassCastException, not with a
      // missing-view message.
      return new LoginFormBinding2((LinearLayoutCompat) rootView, resetText, appBar, emailInput,
          btnCancel, btnConfirm, btnReset, passwordInput, countryListButton, passwordLayout,
          scrollView, tvProgress, tvHelp, tvTitle, toolbar, progressBar, helpText, resetButton, confirmButton, footerText, cancelButton, titleText);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // reads as a package-qualified id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
