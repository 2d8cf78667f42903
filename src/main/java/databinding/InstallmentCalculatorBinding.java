/*
 * Binds the installment calculator screen: app bar, toolbar, scroll view, one text input, a submit
 * button and an included section whose view is handed to IncludedSectionBinding.bind. Both inflate
 * overloads load installment_calculator and end in bind. bind looks up the five plain views first
 * and the included section last, and throws with the resource name of the first view it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import app.binding.IncludedSectionBinding;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds installment_calculator, the views that CreditCardInstallmentCalculatorActivity uses.
 */
public final class InstallmentCalculatorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Built from the included_section view by IncludedSectionBinding.bind; an exception thrown there
   * leaves this bind before the constructor runs.
   */
  @NonNull
  public final IncludedSectionBinding includedSection;

  /**
   * Private; bind passes arguments in this exact order, so reordering parameters means changing
   * that call too.
   */
  private InstallmentCalculatorBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextInputEditText inputField, @NonNull NestedScrollView scrollView, @NonNull AppCompatButton submitButton, @NonNull Toolbar toolbar, @NonNull IncludedSectionBinding includedSection) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputField = inputField;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.includedSection = includedSection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.installment_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentCalculatorBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // id is set before each lookup so the error path knows which one failed; the included section
    // is checked after the five plain views.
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.included_section;
      // Fetched as a plain View since only IncludedSectionBinding.bind uses it.
      View includedSectionView = ViewBindings.findChildViewById(rootView, id);
      if (includedSectionView == null) {
        break missingId;
      }
      IncludedSectionBinding includedSection = IncludedSectionBinding.bind(includedSectionView);

      // The cast requires a LinearLayout root and runs only after every lookup, including the
      // nested bind, has returned.
      return new InstallmentCalculatorBinding((LinearLayout) rootView, appBar, inputField, scrollView, submitButton, toolbar, includedSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if input_field is missing, app_bar passes, the second lookup breaks out, the
    // message names id/input_field, and scroll_view and the rest are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
