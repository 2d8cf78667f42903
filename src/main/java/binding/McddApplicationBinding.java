/*
 * Finds and holds the twenty views of the mcdd_application form, so the fragment reaches each
 * field directly. The form mixes text fields with their TextInputLayout wrappers and LinearLayout
 * containers, plus a scroll view, a check box and a submit button. inflate builds the view tree
 * and passes it to bind. bind looks up every view in a fixed order, stops at the first one it
 * cannot find and throws, naming that view. An instance exists only when all twenty were found,
 * and every field is final and non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds mcdd_application, the views that McddApplicationFragment uses.
 */
public final class McddApplicationBinding {
  /**
   * Top view of the form. bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText accountNumberField;

  /**
   * amountLayout, charsRemainingLayout and layoutPurposeField are TextInputLayout wrappers, held
   * separately from the TextInputEditText views. Each is found directly under the root, not
   * through the field it wraps.
   */
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText branchField;

  @NonNull
  public final TextInputLayout charsRemainingLayout;

  /**
   * displayOnlyPayeeField and editTextPayee are two separate payee inputs, and
   * layoutDisplayOnlyPayee is held as its own LinearLayout. All three must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextInputEditText displayOnlyPayeeField;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextAuthRepName;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextParticulars;

  @NonNull
  public final TextInputEditText editTextPayee;

  @NonNull
  public final TextInputEditText editTextRemarks;

  @NonNull
  public final TextInputEditText editTextSqm;

  /**
   * layoutDisplayOnlyPayee, layoutRemarks and linearLayoutPropertyAcquisition are LinearLayout
   * containers. They are found and held apart from the inputs inside them, so a caller can act on
   * a container and on its field separately.
   */
  @NonNull
  public final LinearLayout layoutDisplayOnlyPayee;

  @NonNull
  public final LinearLayout layoutRemarks;

  @NonNull
  public final LinearLayout linearLayoutPropertyAcquisition;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * editTextPurpose and layoutPurposeField sit after nestedScrollView in both the field list and
   * the lookup order, not in name order with the other edit texts. A missing purpose field is
   * reported only after all earlier lookups have passed.
   */
  @NonNull
  public final TextInputEditText editTextPurpose;

  @NonNull
  public final TextInputLayout layoutPurposeField;

  /**
   * An AppCompatCheckBox, looked up like the rest. The binding attaches no listener to it and
   * keeps no checked state of its own.
   */
  @NonNull
  public final AppCompatCheckBox selfPayeeCheckBox;

  /**
   * The submit button is typed AppCompatButton, so a layout that declares it as a plain Button
   * fails the lookup's type at runtime.
   */
  @NonNull
  public final AppCompatButton submitButton;

  /**
   * The parameters follow the same order as the lookups in bind, not name order. Only bind calls
   * this, and only after all twenty views are known to be non-null.
   */
  private McddApplicationBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText accountNumberField, @NonNull TextInputLayout amountLayout, @NonNull TextInputEditText branchField, @NonNull TextInputLayout charsRemainingLayout, @NonNull TextInputEditText displayOnlyPayeeField, @NonNull TextInputEditText editTextAmount, @NonNull TextInputEditText editTextAuthRepName, @NonNull TextInputEditText editTextLocation, @NonNull TextInputEditText editTextParticulars, @NonNull TextInputEditText editTextPayee, @NonNull TextInputEditText editTextRemarks, @NonNull TextInputEditText editTextSqm, @NonNull LinearLayout layoutDisplayOnlyPayee, @NonNull LinearLayout layoutRemarks, @NonNull LinearLayout linearLayoutPropertyAcquisition, @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText editTextPurpose, @NonNull TextInputLayout layoutPurposeField, @NonNull AppCompatCheckBox selfPayeeCheckBox, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.accountNumberField = accountNumberField;
    this.amountLayout = amountLayout;
    this.branchField = branchField;
    this.charsRemainingLayout = charsRemainingLayout;
    this.displayOnlyPayeeField = displayOnlyPayeeField;
    this.editTextAmount = editTextAmount;
    this.editTextAuthRepName = editTextAuthRepName;
    this.editTextLocation = editTextLocation;
    this.editTextParticulars = editTextParticulars;
    this.editTextPayee = editTextPayee;
    this.editTextRemarks = editTextRemarks;
    this.editTextSqm = editTextSqm;
    this.layoutDisplayOnlyPayee = layoutDisplayOnlyPayee;
    this.layoutRemarks = layoutRemarks;
    this.linearLayoutPropertyAcquisition = linearLayoutPropertyAcquisition;
    this.nestedScrollView = nestedScrollView;
    this.editTextPurpose = editTextPurpose;
    this.layoutPurposeField = layoutPurposeField;
    this.selfPayeeCheckBox = selfPayeeCheckBox;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McddApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McddApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; whether it joins the parent depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.mcdd_application, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McddApplicationBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Runs twenty lookups in the order account_number_field, amount_layout, branch_field,
    // chars_remaining_layout, display_only_payee_field, the eight edit_text ids, the three
    // layouts, nested_scroll_view, edit_text_purpose, layout_purpose_field, self_payee_check_box,
    // submit_button. The first null result breaks here with id still set to that view. For
    // example, if edit_text_sqm and submit_button are both absent, edit_text_sqm is named and the
    // search stops.
    missingId: {
      id = R.id.account_number_field;
      TextInputEditText accountNumberField = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberField == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.branch_field;
      TextInputEditText branchField = ViewBindings.findChildViewById(rootView, id);
      if (branchField == null) {
        break missingId;
      }

      id = R.id.chars_remaining_layout;
      TextInputLayout charsRemainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (charsRemainingLayout == null) {
        break missingId;
      }

      id = R.id.display_only_payee_field;
      TextInputEditText displayOnlyPayeeField = ViewBindings.findChildViewById(rootView, id);
      if (displayOnlyPayeeField == null) {
        break missingId;
      }

      id = R.id.edit_text_amount;
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.edit_text_auth_rep_name;
      TextInputEditText editTextAuthRepName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAuthRepName == null) {
        break missingId;
      }

      id = R.id.edit_text_location;
      TextInputEditText editTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextLocation == null) {
        break missingId;
      }

      id = R.id.edit_text_particulars;
      TextInputEditText editTextParticulars = ViewBindings.findChildViewById(rootView, id);
      if (editTextParticulars == null) {
        break missingId;
      }

      id = R.id.edit_text_payee;
      TextInputEditText editTextPayee = ViewBindings.findChildViewById(rootView, id);
      if (editTextPayee == null) {
        break missingId;
      }

      id = R.id.edit_text_remarks;
      TextInputEditText editTextRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editTextRemarks == null) {
        break missingId;
      }

      id = R.id.edit_text_sqm;
      TextInputEditText editTextSqm = ViewBindings.findChildViewById(rootView, id);
      if (editTextSqm == null) {
        break missingId;
      }

      id = R.id.layout_display_only_payee;
      LinearLayout layoutDisplayOnlyPayee = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayOnlyPayee == null) {
        break missingId;
      }

      id = R.id.layout_remarks;
      LinearLayout layoutRemarks = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemarks == null) {
        break missingId;
      }

      id = R.id.linear_layout_property_acquisition;
      LinearLayout linearLayoutPropertyAcquisition = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPropertyAcquisition == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.edit_text_purpose;
      TextInputEditText editTextPurpose = ViewBindings.findChildViewById(rootView, id);
      if (editTextPurpose == null) {
        break missingId;
      }

      id = R.id.layout_purpose_field;
      TextInputLayout layoutPurposeField = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurposeField == null) {
        break missingId;
      }

      id = R.id.self_payee_check_box;
      AppCompatCheckBox selfPayeeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selfPayeeCheckBox == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no argument can be null here.
      return new McddApplicationBinding((LinearLayout) rootView, accountNumberField, amountLayout, branchField, charsRemainingLayout, displayOnlyPayeeField, editTextAmount, editTextAuthRepName, editTextLocation, editTextParticulars, editTextPayee, editTextRemarks, editTextSqm, layoutDisplayOnlyPayee, layoutRemarks, linearLayoutPropertyAcquisition, nestedScrollView, editTextPurpose, layoutPurposeField, selfPayeeCheckBox, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
