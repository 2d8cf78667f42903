/*
 * Finds and holds the views of the restructure_form layout: two text inputs, a progress bar, a
 * scroll view, a submit button and the app bar with its toolbar. inflate builds the views and
 * passes them to bind. bind returns an instance only if all seven ids are found, and throws
 * otherwise, naming the first id that is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Binds restructure_form, the views that ValidateRestructureAcceptanceActivity uses.
 */
public final class RestructureFormBinding {
  /**
   * Exposed by getRoot. A root that is not a LinearLayout fails at the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * loanNumberInput and secondInput are two separate text inputs, each found directly under the
   * root. Both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText loanNumberInput;

  /**
   * The progress bar is looked up but not shown or hidden here; callers control its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the lookup order in bind. bind calls this only once every view is
   * known to be non-null.
   */
  private RestructureFormBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextInputEditText loanNumberInput, @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView, @NonNull TextInputEditText secondInput, @NonNull Button submitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loanNumberInput = loanNumberInput;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.secondInput = secondInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestructureFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestructureFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so only the flag below decides whether the root
    // joins the parent.
    View root = inflater.inflate(R.layout.restructure_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestructureFormBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Checks app_bar, loan_number_input, progress_bar, scroll_view, second_input, submit_button
    // and toolbar, in that order. If both scroll_view and toolbar are absent, the search stops at
    // scroll_view, and only it is named.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loan_number_input;
      TextInputEditText loanNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (loanNumberInput == null) {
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

      id = R.id.second_input;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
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

      return new RestructureFormBinding((LinearLayout) rootView, appBar, loanNumberInput, progressBar, scrollView, secondInput, submitButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
