/*
 * Binds a form layout under a FrameLayout root holding many MaterialBetterSpinners, edit texts,
 * TextInputLayouts, text views, two containers, a button and four RadioButtons. inflate inflates
 * the layout and hands its root to bind, the only caller of the private constructor. bind first
 * resolves a run of views by numeric IDs, then a second run by named R.id constants, and throws on
 * the first absent view in either run. The four RadioButtons are also exposed under a second set
 * of field names that point at the same objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.TextView;

public final class SpinnerFormBinding2 {
  /**
   * bind casts the view it receives to FrameLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialBetterSpinner firstSpinner;

  @NonNull
  public final MaterialBetterSpinner secondSpinner;

  @NonNull
  public final LinearLayoutCompat firstLinearLayout;

  @NonNull
  public final MaterialBetterSpinner thirdSpinner;

  /**
   * The AppCompatEditText fields in the numeric block differ in type from the TextInputEditText
   * fields filled from R.id constants further down.
   */
  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final TextInputLayout secondInputLayout;

  /**
   * Uses the same ID constant as PagerBinding's button and the same AppCompatButton type.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final MaterialBetterSpinner fourthSpinner;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final MaterialBetterSpinner fifthSpinner;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final LinearLayoutCompat secondLinearLayout;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final MaterialBetterSpinner sixthSpinner;

  @NonNull
  public final TextInputLayout fifthInputLayout;

  @NonNull
  public final AppCompatEditText thirdEditText;

  @NonNull
  public final TextInputLayout sixthInputLayout;

  @NonNull
  public final MaterialBetterSpinner seventhSpinner;

  @NonNull
  public final TextInputLayout seventhInputLayout;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioButton fourthRadioButton;

  @NonNull
  public final AppCompatTextView fourthTextView;

 public final MaterialBetterSpinner dueDateSpinner;

 public final MaterialBetterSpinner alternateAddressCitySpinner;

 public final MaterialBetterSpinner cardTypeSpinner;

 public final MaterialBetterSpinner paymentOptionSpinner;

 public final MaterialBetterSpinner alternateAddressBarangaySpinner;

 public final MaterialBetterSpinner minimumAmountDueSpinner;

 public final MaterialBetterSpinner alternateAddressProvinceSpinner;

 /**
  * Typed TextInputEditText and filled from R.id.radio_button. It is separate from the four
  * RadioButton fields.
  */
 public final TextInputEditText radioButton;

 public final TextInputEditText alternateAddressStreetEdittext;

 public final TextInputEditText nameToAppearOnCardEdittext;

 public final TextView minimumAmountDueNoteTextView;

 public final TextInputEditText alternateAddressZipCodeEdittext;

 // The names the credit-card application form uses for the four radio buttons (ids in name order).
 public final RadioButton radioButtonAlternateAddress, radioButtonBranch, radioButtonEmployer, radioButtonHome;

  /**
   * Arguments bind by position, and many share a type such as MaterialBetterSpinner or
   * TextInputLayout. A reordered argument in bind's call would compile and silently attach a field
   * to the wrong view.
   */
  private SpinnerFormBinding2(
      @NonNull FrameLayout rootView,
      @NonNull MaterialBetterSpinner firstSpinner,
      @NonNull MaterialBetterSpinner secondSpinner,
      @NonNull LinearLayoutCompat firstLinearLayout,
      @NonNull MaterialBetterSpinner thirdSpinner,
      @NonNull AppCompatEditText firstEditText,
      @NonNull TextInputLayout firstInputLayout,
      @NonNull AppCompatEditText secondEditText,
      @NonNull TextInputLayout secondInputLayout,
      @NonNull AppCompatButton button,
      @NonNull MaterialBetterSpinner fourthSpinner,
      @NonNull TextInputLayout thirdInputLayout,
      @NonNull MaterialBetterSpinner fifthSpinner,
      @NonNull TextInputLayout fourthInputLayout,
      @NonNull AppCompatTextView firstTextView,
      @NonNull LinearLayoutCompat secondLinearLayout,
      @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView,
      @NonNull MaterialBetterSpinner sixthSpinner,
      @NonNull TextInputLayout fifthInputLayout,
      @NonNull AppCompatEditText thirdEditText,
      @NonNull TextInputLayout sixthInputLayout,
      @NonNull MaterialBetterSpinner seventhSpinner,
      @NonNull TextInputLayout seventhInputLayout,
      @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton,
      @NonNull RadioButton thirdRadioButton,
      @NonNull RadioButton fourthRadioButton,
      @NonNull AppCompatTextView fourthTextView, MaterialBetterSpinner dueDateSpinner, MaterialBetterSpinner alternateAddressCitySpinner, MaterialBetterSpinner cardTypeSpinner, MaterialBetterSpinner paymentOptionSpinner, MaterialBetterSpinner alternateAddressBarangaySpinner, MaterialBetterSpinner minimumAmountDueSpinner, MaterialBetterSpinner alternateAddressProvinceSpinner, TextInputEditText radioButton, TextInputEditText alternateAddressStreetEdittext, TextInputEditText nameToAppearOnCardEdittext, TextView minimumAmountDueNoteTextView, TextInputEditText alternateAddressZipCodeEdittext) {
  // Assignment order carries no meaning: no field is read here, and every final field is set
  // exactly once before the constructor returns.
  this.alternateAddressStreetEdittext = alternateAddressStreetEdittext;
  this.nameToAppearOnCardEdittext = nameToAppearOnCardEdittext;
  this.minimumAmountDueNoteTextView = minimumAmountDueNoteTextView;
  this.alternateAddressZipCodeEdittext = alternateAddressZipCodeEdittext;
  this.dueDateSpinner = dueDateSpinner;
  this.alternateAddressCitySpinner = alternateAddressCitySpinner;
  this.cardTypeSpinner = cardTypeSpinner;
  this.paymentOptionSpinner = paymentOptionSpinner;
  this.alternateAddressBarangaySpinner = alternateAddressBarangaySpinner;
  this.minimumAmountDueSpinner = minimumAmountDueSpinner;
  this.alternateAddressProvinceSpinner = alternateAddressProvinceSpinner;
  this.radioButton = radioButton;
  // These four aliases receive the same RadioButton objects that are stored again below in
  // firstRadioButton through fourthRadioButton. State changed through either name therefore acts
  // on one view.
  this.radioButtonAlternateAddress = firstRadioButton;
  this.radioButtonBranch = secondRadioButton;
  this.radioButtonEmployer = thirdRadioButton;
  this.radioButtonHome = fourthRadioButton;
    this.rootView = rootView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstLinearLayout = firstLinearLayout;
    this.thirdSpinner = thirdSpinner;
    this.firstEditText = firstEditText;
    this.firstInputLayout = firstInputLayout;
    this.secondEditText = secondEditText;
    this.secondInputLayout = secondInputLayout;
    this.button = button;
    this.fourthSpinner = fourthSpinner;
    this.thirdInputLayout = thirdInputLayout;
    this.fifthSpinner = fifthSpinner;
    this.fourthInputLayout = fourthInputLayout;
    this.firstTextView = firstTextView;
    this.secondLinearLayout = secondLinearLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.sixthSpinner = sixthSpinner;
    this.fifthInputLayout = fifthInputLayout;
    this.thirdEditText = thirdEditText;
    this.sixthInputLayout = sixthInputLayout;
    this.seventhSpinner = seventhSpinner;
    this.seventhInputLayout = seventhInputLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.fourthTextView = fourthTextView;
  }

  /**
   * Returns the same FrameLayout that bind received and cast.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false. When attachToParent is true, the root is added with addView before
    // bind runs, so a bind failure leaves it attached to parent.
    View root = inflater.inflate(2131493190, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding2 bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // There are two failure paths. Numeric-ID lookups break out of this block to the shared throw
    // after it, which uses id to name the view. The R.id lookups further down throw directly
    // inside the block and never update id.
    missingId: {
      // Numeric lookups run in ascending ID order, so when several views are absent, only the
      // first one in this order is named.
      id = 2131296458;
      MaterialBetterSpinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = 2131296459;
      MaterialBetterSpinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = 2131296460;
      LinearLayoutCompat firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131296461;
      MaterialBetterSpinner thirdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinner == null) {
        break missingId;
      }

      id = 2131296462;
      AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = 2131296463;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = 2131296464;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = 2131296465;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      // If firstSpinner through secondInputLayout all resolve but this button does not, id is
      // 2131296623 at the break, and getResourceName reports that resource.
      id = 2131296623;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296686;
      MaterialBetterSpinner fourthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpinner == null) {
        break missingId;
      }

      id = 2131296687;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = 2131296976;
      MaterialBetterSpinner fifthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpinner == null) {
        break missingId;
      }

      id = 2131296977;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = 2131297296;
      // The generic result is cast to the variable's type. A view with this ID that is not an
      // AppCompatTextView fails this assignment with ClassCastException; only an absent view
      // reaches the null check.
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131297297;
      LinearLayoutCompat secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131297298;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298285;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131298286;
      MaterialBetterSpinner sixthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sixthSpinner == null) {
        break missingId;
      }

      id = 2131298287;
      TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      id = 2131298354;
      AppCompatEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = 2131298355;
      TextInputLayout sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthInputLayout == null) {
        break missingId;
      }

      id = 2131298462;
      MaterialBetterSpinner seventhSpinner = ViewBindings.findChildViewById(rootView, id);
      if (seventhSpinner == null) {
        break missingId;
      }

      id = 2131298463;
      TextInputLayout seventhInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhInputLayout == null) {
        break missingId;
      }

      id = 2131298574;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = 2131298575;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = 2131298581;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = 2131298585;
      RadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      // This is the last lookup that records its constant in id. The R.id lookups below run only
      // once all the numeric ones have succeeded.
      id = 2131299139;
      AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // Each R.id failure builds its message with the same prefix as the shared throw, so the
      // message format is the same whichever path fails.
      MaterialBetterSpinner dueDateSpinner = ViewBindings.findChildViewById(rootView, R.id.due_date_spinner);
      if (dueDateSpinner == null) {
       // getResourceName is called only on a failure path, so a successful bind performs no
       // resource-name lookups.
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.due_date_spinner)));
      }
      MaterialBetterSpinner alternateAddressCitySpinner = ViewBindings.findChildViewById(rootView, R.id.alternate_address_city_spinner);
      if (alternateAddressCitySpinner == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.alternate_address_city_spinner)));
      }
      MaterialBetterSpinner cardTypeSpinner = ViewBindings.findChildViewById(rootView, R.id.card_type_spinner);
      if (cardTypeSpinner == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card_type_spinner)));
      }
      MaterialBetterSpinner paymentOptionSpinner = ViewBindings.findChildViewById(rootView, R.id.payment_option_spinner);
      if (paymentOptionSpinner == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.payment_option_spinner)));
      }
      MaterialBetterSpinner alternateAddressBarangaySpinner = ViewBindings.findChildViewById(rootView, R.id.alternate_address_barangay_spinner);
      if (alternateAddressBarangaySpinner == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.alternate_address_barangay_spinner)));
      }
      MaterialBetterSpinner minimumAmountDueSpinner = ViewBindings.findChildViewById(rootView, R.id.minimum_amount_due_spinner);
      if (minimumAmountDueSpinner == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.minimum_amount_due_spinner)));
      }
      MaterialBetterSpinner alternateAddressProvinceSpinner = ViewBindings.findChildViewById(rootView, R.id.alternate_address_province_spinner);
      if (alternateAddressProvinceSpinner == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.alternate_address_province_spinner)));
      }
      TextInputEditText radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
      if (radioButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.radio_button)));
      }
      TextInputEditText alternateAddressStreetEdittext = ViewBindings.findChildViewById(rootView, R.id.alternate_address_street_edittext);
      if (alternateAddressStreetEdittext == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.alternate_address_street_edittext)));
      }
      TextInputEditText nameToAppearOnCardEdittext = ViewBindings.findChildViewById(rootView, R.id.name_to_appear_on_card_edittext);
      if (nameToAppearOnCardEdittext == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name_to_appear_on_card_edittext)));
      }
      TextView minimumAmountDueNoteTextView = ViewBindings.findChildViewById(rootView, R.id.minimum_amount_due_note_text_view);
      if (minimumAmountDueNoteTextView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.minimum_amount_due_note_text_view)));
      }
      // This is the twelfth and last R.id lookup. Reaching the constructor call means all forty
      // child views, twenty-eight numeric and twelve named, were found.
      TextInputEditText alternateAddressZipCodeEdittext = ViewBindings.findChildViewById(rootView, R.id.alternate_address_zip_code_edittext);
      if (alternateAddressZipCodeEdittext == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.alternate_address_zip_code_edittext)));
      }
      // The root is cast to FrameLayout only here, so a different root type throws
      // ClassCastException after all lookups pass. The last twelve arguments follow the same order
      // as the constructor's trailing parameters.
      return new SpinnerFormBinding2((FrameLayout) rootView, firstSpinner, secondSpinner,
          firstLinearLayout, thirdSpinner, firstEditText, firstInputLayout, secondEditText,
          secondInputLayout, button, fourthSpinner, thirdInputLayout, fifthSpinner,
          fourthInputLayout, firstTextView, secondLinearLayout, secondTextView, thirdTextView,
          sixthSpinner, fifthInputLayout, thirdEditText, sixthInputLayout, seventhSpinner,
          seventhInputLayout, firstRadioButton, secondRadioButton, thirdRadioButton,
          fourthRadioButton, fourthTextView, dueDateSpinner, alternateAddressCitySpinner, cardTypeSpinner, paymentOptionSpinner, alternateAddressBarangaySpinner, minimumAmountDueSpinner, alternateAddressProvinceSpinner, radioButton, alternateAddressStreetEdittext, nameToAppearOnCardEdittext, minimumAmountDueNoteTextView, alternateAddressZipCodeEdittext);
    }
    // Reached only by a break from the numeric lookups, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, like the R.id failures above, so a caller cannot tell the
    // two paths apart by exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
