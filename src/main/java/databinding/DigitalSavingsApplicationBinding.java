/*
 * Inflates or wraps the digital savings application screen and holds a typed reference to each of
 * its named views, plus a nested binding for the details section. Callers either use one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks the views up in a fixed order, stops at the first one that is absent and
 * reports it by resource name. The private constructor runs only when every lookup succeeds, so
 * each public field of a returned instance is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds digital_savings_application, the views that DigitalSavingsApplicationActivity uses.
 */
public final class DigitalSavingsApplicationBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatCheckBox checkboxRequestAtmCard;

  @NonNull
  public final TextInputEditText dropdownSavingsAccountType;

  @NonNull
  public final TextInputEditText dropdownSavingsBranch;

  @NonNull
  public final TextInputLayout layoutSavingsAccountType;

  @NonNull
  public final TextInputLayout layoutSavingsBranch;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a second binding built from the view with ID details_layout, so its rows and texts are
   * reached as detailsLayout.cnyRow and so on rather than through fields of this class.
   */
  @NonNull
  public final DigitalSavingsApplicationDetailsLayoutBinding detailsLayout;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references and does no
   * lookups of its own.
   */
  private DigitalSavingsApplicationBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatCheckBox checkboxRequestAtmCard, @NonNull TextInputEditText dropdownSavingsAccountType, @NonNull TextInputEditText dropdownSavingsBranch, @NonNull TextInputLayout layoutSavingsAccountType, @NonNull TextInputLayout layoutSavingsBranch, @NonNull View statusBarView, @NonNull AppCompatButton submitButton, @NonNull Toolbar toolbar, @NonNull DigitalSavingsApplicationDetailsLayoutBinding detailsLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkboxRequestAtmCard = checkboxRequestAtmCard;
    this.dropdownSavingsAccountType = dropdownSavingsAccountType;
    this.dropdownSavingsBranch = dropdownSavingsBranch;
    this.layoutSavingsAccountType = layoutSavingsAccountType;
    this.layoutSavingsBranch = layoutSavingsBranch;
    this.statusBarView = statusBarView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.detailsLayout = detailsLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root is added to nothing and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static DigitalSavingsApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalSavingsApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root rather than parent;
    // a given parent still supplies layout parameters, and adding the view happens on the next
    // line instead.
    View root = inflater.inflate(R.layout.digital_savings_application, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalSavingsApplicationBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was not
    // found; the block is left only by the return or by a break.
    missingId: {
      id = R.id.app_bar_layout;
      // If a view with this ID exists but is of another class, the assignment throws
      // ClassCastException instead of reaching the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkbox_request_atm_card;
      AppCompatCheckBox checkboxRequestAtmCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRequestAtmCard == null) {
        break missingId;
      }

      id = R.id.dropdown_savings_account_type;
      TextInputEditText dropdownSavingsAccountType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSavingsAccountType == null) {
        break missingId;
      }

      id = R.id.dropdown_savings_branch;
      TextInputEditText dropdownSavingsBranch = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSavingsBranch == null) {
        break missingId;
      }

      id = R.id.layout_savings_account_type;
      TextInputLayout layoutSavingsAccountType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingsAccountType == null) {
        break missingId;
      }

      id = R.id.layout_savings_branch;
      TextInputLayout layoutSavingsBranch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavingsBranch == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      id = R.id.details_layout;
      // Fetched as a plain View because it is only handed to the nested binding's bind, which does
      // its own lookups.
      View detailsLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayoutView == null) {
        break missingId;
      }
      // May throw the nested class's own NullPointerException naming one of its seven views, or a
      // ClassCastException if the details root is not a LinearLayout; either way no outer instance
      // is built.
      DigitalSavingsApplicationDetailsLayoutBinding detailsLayout = DigitalSavingsApplicationDetailsLayoutBinding.bind(detailsLayoutView);

      // The cast requires the layout's root to be a LinearLayout and is reached only after all ten
      // lookups have succeeded.
      return new DigitalSavingsApplicationBinding((LinearLayout) rootView, appBarLayout, checkboxRequestAtmCard, dropdownSavingsAccountType, dropdownSavingsBranch, layoutSavingsAccountType, layoutSavingsBranch, statusBarView, submitButton, toolbar, detailsLayout);
    }
    // getResourceName returns a package:type/entry name, so a missing toolbar gives a message
    // ending in id/toolbar; an ID unknown to the resources would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
