/*
 * Binds a long form layout rooted at a LinearLayoutCompat. It holds an app bar with a toolbar, a
 * scroll view, a submit button, contact-style text inputs with three of their TextInputLayout
 * wrappers, and a set of withdrawal dropdowns plus amount and unit fields. inflate inflates the
 * layout resource and hands its root to bind, which looks up all twenty-five children and throws
 * NullPointerException naming the first one it cannot find. The holder itself only stores
 * references and reads no input.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class FormScreenBinding8 {
  /**
   * This is the view bind received, not a lookup result, and getRoot returns it.
   */
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  /**
   * This button, nameInput and nameLayout are found under formSubmitButton, formNameInput and
   * formNameLayout, so their field names and layout ids differ.
   */
  public final AppCompatButton submitButton;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText stateInput;

  public final TextInputEditText zipInput;

  public final TextInputEditText countryInput;

  public final TextInputEditText notesInput;

  public final TextInputEditText commentInput;

  /**
   * Only name, email and phone have their TextInputLayout wrappers bound; for the other inputs
   * only the inner edit text is held.
   */
  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

 /**
  * The withdrawal dropdowns are MaterialAutoCompleteTextView views, which accept typed text and
  * show a suggestion list.
  */
 public final MaterialAutoCompleteTextView dropdownWithdrawType;

 /**
  * The display_ and edit_text_ views for units and amounts are separate EditTexts, each with its
  * own id and field, and editTextAmount is yet another distinct view.
  */
 public final TextInputEditText displayUnitToWithdraw;

 public final MaterialAutoCompleteTextView dropdownSourceAccountNo;

 public final TextInputEditText editTextUnitToWithdraw;

 public final MaterialAutoCompleteTextView dropdownWithdrawBy;

 public final TextInputEditText editTextAmountToWithdraw;

 public final TextInputEditText editTextAmount;

 public final TextInputEditText displayAmountToWithdraw;

  /**
   * The withdrawal fields are assigned first, but every field is final and set exactly once, so
   * the order does not change the result.
   */
  private FormScreenBinding8(LinearLayoutCompat rootView, AppBarLayout appBar,
      AppCompatButton submitButton, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput,
      TextInputEditText addressInput, TextInputEditText cityInput,
      TextInputEditText stateInput, TextInputEditText zipInput,
      TextInputEditText countryInput, TextInputEditText notesInput,
      TextInputEditText commentInput, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout,
      NestedScrollView scrollView, Toolbar toolbar, MaterialAutoCompleteTextView dropdownWithdrawType, TextInputEditText displayUnitToWithdraw, MaterialAutoCompleteTextView dropdownSourceAccountNo, TextInputEditText editTextUnitToWithdraw, MaterialAutoCompleteTextView dropdownWithdrawBy, TextInputEditText editTextAmountToWithdraw, TextInputEditText editTextAmount, TextInputEditText displayAmountToWithdraw) {
  this.dropdownWithdrawType = dropdownWithdrawType;
  this.displayUnitToWithdraw = displayUnitToWithdraw;
  this.dropdownSourceAccountNo = dropdownSourceAccountNo;
  this.editTextUnitToWithdraw = editTextUnitToWithdraw;
  this.dropdownWithdrawBy = dropdownWithdrawBy;
  this.editTextAmountToWithdraw = editTextAmountToWithdraw;
  this.editTextAmount = editTextAmount;
  this.displayAmountToWithdraw = displayAmountToWithdraw;
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.notesInput = notesInput;
    this.commentInput = commentInput;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is neither attached nor given parent-derived
   * layout params.
   */
  public static FormScreenBinding8 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormScreenBinding8 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching at inflate time would return the parent instead of the layout root. The root is
    // therefore added by hand afterwards, so bind always gets the root.
    View root = inflater.inflate(2131493024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, from appBar first to
   * display_amount_to_withdraw last. The first null result ends binding with a
   * NullPointerException that names that id.
   */
  public static FormScreenBinding8 bind(View rootView) {
    int id;
    // The first seventeen lookups share one exit. Each sets id before searching, so a break leaves
    // id at the failing lookup. For example, a missing emailInput breaks with id =
    // R.id.emailInput, and the message carries that resource name.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.formSubmitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.formNameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.addressInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.stateInput;
      TextInputEditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.zipInput;
      TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.countryInput;
      TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.notesInput;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.formNameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here on, the eight withdrawal lookups throw in place with their own resource name
      // instead of breaking out, so they never touch id. The message text is built the same way as
      // at the shared exit.
      MaterialAutoCompleteTextView dropdownWithdrawType = ViewBindings.findChildViewById(rootView, R.id.dropdown_withdraw_type);
      if (dropdownWithdrawType == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dropdown_withdraw_type)));
      }
      TextInputEditText displayUnitToWithdraw = ViewBindings.findChildViewById(rootView, R.id.display_unit_to_withdraw);
      if (displayUnitToWithdraw == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.display_unit_to_withdraw)));
      }
      MaterialAutoCompleteTextView dropdownSourceAccountNo = ViewBindings.findChildViewById(rootView, R.id.dropdown_source_account_no);
      if (dropdownSourceAccountNo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dropdown_source_account_no)));
      }
      TextInputEditText editTextUnitToWithdraw = ViewBindings.findChildViewById(rootView, R.id.edit_text_unit_to_withdraw);
      if (editTextUnitToWithdraw == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_unit_to_withdraw)));
      }
      MaterialAutoCompleteTextView dropdownWithdrawBy = ViewBindings.findChildViewById(rootView, R.id.dropdown_withdraw_by);
      if (dropdownWithdrawBy == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dropdown_withdraw_by)));
      }
      TextInputEditText editTextAmountToWithdraw = ViewBindings.findChildViewById(rootView, R.id.edit_text_amount_to_withdraw);
      if (editTextAmountToWithdraw == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_amount_to_withdraw)));
      }
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, R.id.edit_text_amount);
      if (editTextAmount == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_amount)));
      }
      TextInputEditText displayAmountToWithdraw = ViewBindings.findChildViewById(rootView, R.id.display_amount_to_withdraw);
      if (displayAmountToWithdraw == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.display_amount_to_withdraw)));
      }
      // Arguments must follow the constructor's parameter order exactly, because many neighbours
      // share the TextInputEditText type and a swap would still compile. The cast requires a
      // LinearLayoutCompat root and throws ClassCastException after all lookups have passed if the
      // root is of another type.
      return new FormScreenBinding8((LinearLayoutCompat) rootView, appBar, submitButton, nameInput,
          emailInput, phoneInput, addressInput, cityInput, stateInput, zipInput, countryInput,
          notesInput, commentInput, nameLayout, emailLayout, phoneLayout, scrollView, toolbar, dropdownWithdrawType, displayUnitToWithdraw, dropdownSourceAccountNo, editTextUnitToWithdraw, dropdownWithdrawBy, editTextAmountToWithdraw, editTextAmount, displayAmountToWithdraw);
    }
    // Turns the integer id into its full resource name for the message. Only the first seventeen
    // lookups reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
