/*
 * Resolves the views of the settings_form2 layout into one holder of typed references. Either
 * inflate overload builds the tree and hands its root to bind, which looks up each child by id in
 * a fixed order and calls the private constructor only after every lookup succeeds. The earlier
 * lookups share one id variable and a labelled block, so a missing view jumps to a single throw
 * after the block; the later ones throw on the spot. Both paths raise NullPointerException with
 * the resource name of the absent id, and the root, which must be a LinearLayoutCompat, is stored
 * in two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

/**
 * Holds thirty-four views of R.layout.settings_form2 plus the root. All fields are non-null once
 * built.
 */
public final class SettingsFormBinding2 {
  /**
   * Holds the root passed to bind. llSettingsCancel refers to the same object, because bind reuses
   * the root for it rather than looking up a child.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound under R.id.appBar. appBarLayout near the end is resolved under the separate id
   * R.id.app_bar_layout, and bind needs both to be present.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnSave and btnSettingsCancel are both AppCompatButton, so a plain Button under either id
   * fails the assignment in bind.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSettingsCancel;

  /**
   * The check boxes must be AppCompatCheckBox instances, which is also the type of cbAgreement and
   * cbAcknowledgement further down.
   */
  @NonNull
  public final AppCompatCheckBox chkEnable;

  @NonNull
  public final AppCompatCheckBox chkNotify;

  @NonNull
  public final TextInputEditText inputDisplayName;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPhone;

  /**
   * Both clear buttons must be ImageButton instances; a view of another class under their ids
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageButton ivClearName;

  @NonNull
  public final ImageButton ivClearEmail;

  @NonNull
  public final TextInputEditText inputMailingAddressStreet;

  @NonNull
  public final TextInputEditText inputMailingAddressCity;

  @NonNull
  public final TextInputEditText inputMailingAddressZip;

  @NonNull
  public final TextInputEditText inputMailingAddressState;

  @NonNull
  public final TextInputEditText inputMailingAddressCountry;

  /**
   * The only TextInputLayout among these fields. bind resolves it after the five address edit
   * fields and before the root is reused below.
   */
  @NonNull
  public final TextInputLayout labelMailingAddress;

  /**
   * Not resolved by id: bind stores the root view itself here, so this field, rootView and
   * getRoot() all return one LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llSettingsCancel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * rbMale and rbFemale are plain RadioButton types. bind checks only that each exists and has
   * that class, not that it sits inside rgGender.
   */
  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbFemale;

  /**
   * The title fields mix AppCompatTextView and TextView. Since AppCompatTextView extends TextView,
   * a TextView field accepts either class, while an AppCompatTextView field rejects a plain
   * TextView with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDisplayNameTitle;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvMailingStreetTitle;

  @NonNull
  public final TextView tvMailingCityTitle;

  @NonNull
  public final TextView tvMailingZipTitle;

  @NonNull
  public final AppCompatTextView tvMailingStateTitle;

  @NonNull
  public final AppCompatTextView tvMailingCountryTitle;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final AppCompatTextView tvNotesTitle;

  @NonNull
  public final TextView tvEmployeeTitle;

  @NonNull
  public final AppCompatTextView tvRatingTitle;

  /**
   * Resolved under R.id.toolbar as the final lookup of the labelled block in bind.
   */
  @NonNull
  public final Toolbar toolbar;

 public final TextInputEditText etBank;

 public final TextInputEditText etAccountNumber;

 public final TextInputEditText tvAddOnRate;

 public final TextInputEditText tvAddOnInterest;

 /**
  * Declared as a plain LinearLayout, so any LinearLayout or subclass under R.id.layout_others
  * satisfies bind; the root, by contrast, must be a LinearLayoutCompat.
  */
 public final LinearLayout layoutOthers;

 /**
  * bind requires the view under R.id.tvFactorRate12 to be an AppCompatRadioButton. tvFactorRate6
  * below has the same type and is looked up separately.
  */
 public final AppCompatRadioButton tvFactorRate12;

 public final AppCompatCheckBox cbAgreement;

 public final TextInputEditText etAmount;

 /**
  * A second RadioGroup next to rgGender; the two are found independently and neither lookup
  * depends on the other.
  */
 public final RadioGroup rgInstallmentTerm;

 public final TextInputEditText etAccountType;

 public final TextInputEditText etOthers;

 public final TextInputEditText tvGrossAmount;

 public final TextInputEditText etAccountName;

 public final AppCompatRadioButton tvFactorRate6;

 public final TextInputEditText etBranch;

 public final TextInputEditText tvMonthlyAmortization;

 /**
  * Typed as TextInputEditText, so the view under R.id.layout_form must be an edit field of that
  * class, or bind fails with ClassCastException at its assignment.
  */
 public final TextInputEditText layoutForm;

 public final AppCompatCheckBox cbAcknowledgement;

 public final TextInputEditText etPurpose;

 public final TextInputEditText tvFactorRate;

 public final TextView tvProductType;

 public final TextView tvLastError;

 public final TextInputEditText tvTermsAndConditions;

 public final TextView tvAccountType;

 public final TextView tvCardNumber;

 public final AppCompatButton btnSubmit;

 public final AppCompatButton btnCalculator;

 public final TextView tvBankCode;

 public final TextView tvViewRates;

 public final TextInputEditText tvAcknowledgement;

 public final AppCompatButton btnRates;

 public final AppBarLayout appBarLayout;

  /**
   * Called only from bind once every lookup has passed. It just stores its arguments and reads no
   * field, so the two assignment groups below could run in either order.
   */
  private SettingsFormBinding2(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSettingsCancel,
      @NonNull AppCompatCheckBox chkEnable, @NonNull AppCompatCheckBox chkNotify,
      @NonNull TextInputEditText inputDisplayName, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputEditText inputPhone, @NonNull ImageButton ivClearName,
      @NonNull ImageButton ivClearEmail, @NonNull TextInputEditText inputMailingAddressStreet,
      @NonNull TextInputEditText inputMailingAddressCity,
      @NonNull TextInputEditText inputMailingAddressZip,
      @NonNull TextInputEditText inputMailingAddressState,
      @NonNull TextInputEditText inputMailingAddressCountry,
      @NonNull TextInputLayout labelMailingAddress, @NonNull LinearLayoutCompat llSettingsCancel,
      @NonNull NestedScrollView scrollView, @NonNull RadioGroup rgGender,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbFemale,
      @NonNull AppCompatTextView tvDisplayNameTitle, @NonNull AppCompatTextView tvEmailTitle,
      @NonNull TextView tvPhoneTitle, @NonNull AppCompatTextView tvMailingStreetTitle,
      @NonNull TextView tvMailingCityTitle, @NonNull TextView tvMailingZipTitle,
      @NonNull AppCompatTextView tvMailingStateTitle,
      @NonNull AppCompatTextView tvMailingCountryTitle, @NonNull TextView tvCompanyTitle,
      @NonNull AppCompatTextView tvNotesTitle, @NonNull TextView tvEmployeeTitle,
      @NonNull AppCompatTextView tvRatingTitle, @NonNull Toolbar toolbar, TextInputEditText etBank, TextInputEditText etAccountNumber, TextInputEditText tvAddOnRate, TextInputEditText tvAddOnInterest, LinearLayout layoutOthers, AppCompatRadioButton tvFactorRate12, AppCompatCheckBox cbAgreement, TextInputEditText etAmount, RadioGroup rgInstallmentTerm, TextInputEditText etAccountType, TextInputEditText etOthers, TextInputEditText tvGrossAmount, TextInputEditText etAccountName, AppCompatRadioButton tvFactorRate6, TextInputEditText etBranch, TextInputEditText tvMonthlyAmortization, TextInputEditText layoutForm, AppCompatCheckBox cbAcknowledgement, TextInputEditText etPurpose, TextInputEditText tvFactorRate, TextView tvProductType, TextView tvLastError, TextInputEditText tvTermsAndConditions, TextView tvAccountType, TextView tvCardNumber, AppCompatButton btnSubmit, AppCompatButton btnCalculator, TextView tvBankCode, TextView tvViewRates, TextInputEditText tvAcknowledgement, AppCompatButton btnRates, AppBarLayout appBarLayout) {
  this.tvProductType = tvProductType;
  this.tvLastError = tvLastError;
  this.tvTermsAndConditions = tvTermsAndConditions;
  this.tvAccountType = tvAccountType;
  this.tvCardNumber = tvCardNumber;
  this.btnSubmit = btnSubmit;
  this.btnCalculator = btnCalculator;
  this.tvBankCode = tvBankCode;
  this.tvViewRates = tvViewRates;
  this.tvAcknowledgement = tvAcknowledgement;
  this.btnRates = btnRates;
  this.appBarLayout = appBarLayout;
  this.etBank = etBank;
  this.etAccountNumber = etAccountNumber;
  this.tvAddOnRate = tvAddOnRate;
  this.tvAddOnInterest = tvAddOnInterest;
  this.layoutOthers = layoutOthers;
  this.tvFactorRate12 = tvFactorRate12;
  this.cbAgreement = cbAgreement;
  this.etAmount = etAmount;
  this.rgInstallmentTerm = rgInstallmentTerm;
  this.etAccountType = etAccountType;
  this.etOthers = etOthers;
  this.tvGrossAmount = tvGrossAmount;
  this.etAccountName = etAccountName;
  this.tvFactorRate6 = tvFactorRate6;
  this.etBranch = etBranch;
  this.tvMonthlyAmortization = tvMonthlyAmortization;
  this.layoutForm = layoutForm;
  this.cbAcknowledgement = cbAcknowledgement;
  this.etPurpose = etPurpose;
  this.tvFactorRate = tvFactorRate;
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.btnSettingsCancel = btnSettingsCancel;
    this.chkEnable = chkEnable;
    this.chkNotify = chkNotify;
    this.inputDisplayName = inputDisplayName;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.ivClearName = ivClearName;
    this.ivClearEmail = ivClearEmail;
    this.inputMailingAddressStreet = inputMailingAddressStreet;
    this.inputMailingAddressCity = inputMailingAddressCity;
    this.inputMailingAddressZip = inputMailingAddressZip;
    this.inputMailingAddressState = inputMailingAddressState;
    this.inputMailingAddressCountry = inputMailingAddressCountry;
    this.labelMailingAddress = labelMailingAddress;
    this.llSettingsCancel = llSettingsCancel;
    this.scrollView = scrollView;
    this.rgGender = rgGender;
    this.rbMale = rbMale;
    this.rbFemale = rbFemale;
    this.tvDisplayNameTitle = tvDisplayNameTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvMailingStreetTitle = tvMailingStreetTitle;
    this.tvMailingCityTitle = tvMailingCityTitle;
    this.tvMailingZipTitle = tvMailingZipTitle;
    this.tvMailingStateTitle = tvMailingStateTitle;
    this.tvMailingCountryTitle = tvMailingCountryTitle;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvNotesTitle = tvNotesTitle;
    this.tvEmployeeTitle = tvEmployeeTitle;
    this.tvRatingTitle = tvRatingTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root bind received; for the inflate overloads that is the freshly inflated view.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout attributes
   * have no parent to turn them into layout params, and nothing is attached.
   */
  @NonNull
  public static SettingsFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params; attachment happens in the step below instead.
    View root = inflater.inflate(R.layout.settings_form2, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root. It fails with NullPointerException for a missing child,
   * and with ClassCastException if a child has the wrong class or the root is not a
   * LinearLayoutCompat.
   */
  @NonNull
  public static SettingsFormBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every success path returns inside the block, so the code after it runs only on a break, when
    // id holds the id whose lookup came back null. For example, a missing btn_save leaves id at
    // R.id.btn_save, and the earlier appBar result is dropped.
    missingId: {
      // Lookup order decides which id is reported when several are absent: with both appBar and
      // toolbar missing, only the appBar resource name appears in the message.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // btnSettingsCancel is a button found by its own id, distinct from llSettingsCancel, which
      // bind fills with the root.
      id = R.id.btn_settingsCancel;
      AppCompatButton btnSettingsCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsCancel == null) {
        break missingId;
      }

      id = R.id.chk_enable;
      AppCompatCheckBox chkEnable = ViewBindings.findChildViewById(rootView, id);
      if (chkEnable == null) {
        break missingId;
      }

      id = R.id.chk_notify;
      AppCompatCheckBox chkNotify = ViewBindings.findChildViewById(rootView, id);
      if (chkNotify == null) {
        break missingId;
      }

      id = R.id.input_displayname;
      TextInputEditText inputDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (inputDisplayName == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.iv_clearName;
      // findChildViewById returns whatever view carries the id, and assigning it here casts it. A
      // view under R.id.iv_clearName that is not an ImageButton throws ClassCastException rather
      // than taking the missing-id path.
      ImageButton ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.iv_clearEmail;
      ImageButton ivClearEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEmail == null) {
        break missingId;
      }

      id = R.id.input_mailing_address_street;
      TextInputEditText inputMailingAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputMailingAddressStreet == null) {
        break missingId;
      }

      // If the city field is missing, bind stops here with id set to
      // R.id.input_mailing_address_city and never checks zip, state or country.
      id = R.id.input_mailing_address_city;
      TextInputEditText inputMailingAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (inputMailingAddressCity == null) {
        break missingId;
      }

      id = R.id.input_mailing_address_zip;
      TextInputEditText inputMailingAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (inputMailingAddressZip == null) {
        break missingId;
      }

      id = R.id.input_mailing_address_state;
      TextInputEditText inputMailingAddressState = ViewBindings.findChildViewById(rootView, id);
      if (inputMailingAddressState == null) {
        break missingId;
      }

      id = R.id.input_mailing_address_country;
      TextInputEditText inputMailingAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputMailingAddressCountry == null) {
        break missingId;
      }

      id = R.id.label_mailing_address;
      TextInputLayout labelMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelMailingAddress == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and reused, so this step cannot take the
      // missing-id path. A root that is not a LinearLayoutCompat throws ClassCastException now,
      // before any later child is checked.
      LinearLayoutCompat llSettingsCancel = (LinearLayoutCompat) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below the root, so rg_gender, rb_male and
      // rb_female are found wherever they sit; bind does not check their nesting.
      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      // rb_male is checked before rb_female, so if both are missing the message names rb_male.
      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      // The title lookups follow the same pattern. Each local's declared class, AppCompatTextView
      // or TextView, is what the found view must be an instance of.
      id = R.id.tv_displayNameTitle;
      AppCompatTextView tvDisplayNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_emailTitle;
      AppCompatTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_phoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_mailingStreetTitle;
      AppCompatTextView tvMailingStreetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingStreetTitle == null) {
        break missingId;
      }

      id = R.id.tv_mailingCityTitle;
      TextView tvMailingCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_mailingZipTitle;
      TextView tvMailingZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingZipTitle == null) {
        break missingId;
      }

      id = R.id.tv_mailingStateTitle;
      AppCompatTextView tvMailingStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_mailingCountryTitle;
      AppCompatTextView tvMailingCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_companyTitle;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_notesTitle;
      AppCompatTextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_employeeTitle;
      TextView tvEmployeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ratingTitle;
      AppCompatTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // Last step that sets id; once the toolbar is found, id keeps R.id.toolbar for the rest of
      // the method.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here each id is passed inline and a miss throws inside the block, so these steps
      // never reach the shared throw after the block. The message format is the same, naming for
      // example the et_bank resource.
      TextInputEditText etBank = ViewBindings.findChildViewById(rootView, R.id.et_bank);
      if (etBank == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_bank)));
      }
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, R.id.et_account_number);
      if (etAccountNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_account_number)));
      }
      TextInputEditText tvAddOnRate = ViewBindings.findChildViewById(rootView, R.id.tv_add_on_rate);
      if (tvAddOnRate == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_add_on_rate)));
      }
      TextInputEditText tvAddOnInterest = ViewBindings.findChildViewById(rootView, R.id.tv_add_on_interest);
      if (tvAddOnInterest == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_add_on_interest)));
      }
      // The found view is cast to LinearLayout here, so a different class under R.id.layout_others
      // fails with ClassCastException before the remaining lookups run.
      LinearLayout layoutOthers = ViewBindings.findChildViewById(rootView, R.id.layout_others);
      if (layoutOthers == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_others)));
      }
      AppCompatRadioButton tvFactorRate12 = ViewBindings.findChildViewById(rootView, R.id.tvFactorRate12);
      if (tvFactorRate12 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvFactorRate12)));
      }
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, R.id.cb_agreement);
      if (cbAgreement == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cb_agreement)));
      }
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, R.id.et_amount);
      if (etAmount == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_amount)));
      }
      // rgInstallmentTerm, tvFactorRate6 and tvFactorRate12 are each checked only for presence and
      // class; bind does not verify that the buttons belong to the group.
      RadioGroup rgInstallmentTerm = ViewBindings.findChildViewById(rootView, R.id.rg_installment_term);
      if (rgInstallmentTerm == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rg_installment_term)));
      }
      TextInputEditText etAccountType = ViewBindings.findChildViewById(rootView, R.id.et_account_type);
      if (etAccountType == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_account_type)));
      }
      TextInputEditText etOthers = ViewBindings.findChildViewById(rootView, R.id.et_others);
      if (etOthers == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_others)));
      }
      TextInputEditText tvGrossAmount = ViewBindings.findChildViewById(rootView, R.id.tv_gross_amount);
      if (tvGrossAmount == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_gross_amount)));
      }
      TextInputEditText etAccountName = ViewBindings.findChildViewById(rootView, R.id.et_account_name);
      if (etAccountName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_account_name)));
      }
      AppCompatRadioButton tvFactorRate6 = ViewBindings.findChildViewById(rootView, R.id.tvFactorRate6);
      if (tvFactorRate6 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvFactorRate6)));
      }
      TextInputEditText etBranch = ViewBindings.findChildViewById(rootView, R.id.et_branch);
      if (etBranch == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_branch)));
      }
      TextInputEditText tvMonthlyAmortization = ViewBindings.findChildViewById(rootView, R.id.tv_monthly_amortization);
      if (tvMonthlyAmortization == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_monthly_amortization)));
      }
      // R.id.layout_form must hold a TextInputEditText; any other class fails at this assignment
      // with ClassCastException.
      TextInputEditText layoutForm = ViewBindings.findChildViewById(rootView, R.id.layout_form);
      if (layoutForm == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_form)));
      }
      AppCompatCheckBox cbAcknowledgement = ViewBindings.findChildViewById(rootView, R.id.cb_acknowledgement);
      if (cbAcknowledgement == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cb_acknowledgement)));
      }
      TextInputEditText etPurpose = ViewBindings.findChildViewById(rootView, R.id.et_purpose);
      if (etPurpose == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_purpose)));
      }
      TextInputEditText tvFactorRate = ViewBindings.findChildViewById(rootView, R.id.tv_factor_rate);
      if (tvFactorRate == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_factor_rate)));
      }
      // tvProductType, tvLastError, tvAccountType, tvCardNumber, tvBankCode and tvViewRates are
      // plain TextView fields, so an AppCompatTextView under those ids also passes.
      TextView tvProductType = ViewBindings.findChildViewById(rootView, R.id.tv_product_type);
      if (tvProductType == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_product_type)));
      }
      TextView tvLastError = ViewBindings.findChildViewById(rootView, R.id.tv_last_error);
      if (tvLastError == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_last_error)));
      }
      // Unlike the TextView fields around it, this one must be a TextInputEditText; the same holds
      // for tvAcknowledgement later.
      TextInputEditText tvTermsAndConditions = ViewBindings.findChildViewById(rootView, R.id.tv_terms_and_conditions);
      if (tvTermsAndConditions == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_terms_and_conditions)));
      }
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, R.id.tv_account_type);
      if (tvAccountType == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_account_type)));
      }
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, R.id.tv_card_number);
      if (tvCardNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_card_number)));
      }
      // These button lookups only confirm presence and class; no listener or state is set during
      // binding.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_submit)));
      }
      AppCompatButton btnCalculator = ViewBindings.findChildViewById(rootView, R.id.btn_calculator);
      if (btnCalculator == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_calculator)));
      }
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, R.id.tv_bank_code);
      if (tvBankCode == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_bank_code)));
      }
      TextView tvViewRates = ViewBindings.findChildViewById(rootView, R.id.tv_view_rates);
      if (tvViewRates == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_view_rates)));
      }
      TextInputEditText tvAcknowledgement = ViewBindings.findChildViewById(rootView, R.id.tv_acknowledgement);
      if (tvAcknowledgement == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_acknowledgement)));
      }
      AppCompatButton btnRates = ViewBindings.findChildViewById(rootView, R.id.btn_rates);
      if (btnRates == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_rates)));
      }
      // The last check of the method: a missing app_bar_layout is reported only after every other
      // view has been found.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_bar_layout)));
      }
      // This cast repeats one that already succeeded when llSettingsCancel was set, so it cannot
      // fail at this point.
      return new SettingsFormBinding2((LinearLayoutCompat) rootView, appBar, btnSave,
          btnSettingsCancel, chkEnable, chkNotify, inputDisplayName, inputEmail, inputPhone,
          ivClearName, ivClearEmail, inputMailingAddressStreet, inputMailingAddressCity,
          inputMailingAddressZip, inputMailingAddressState, inputMailingAddressCountry,
          labelMailingAddress, llSettingsCancel, scrollView, rgGender, rbMale, rbFemale,
          tvDisplayNameTitle, tvEmailTitle, tvPhoneTitle, tvMailingStreetTitle, tvMailingCityTitle,
          tvMailingZipTitle, tvMailingStateTitle, tvMailingCountryTitle, tvCompanyTitle,
          tvNotesTitle, tvEmployeeTitle, tvRatingTitle, toolbar, etBank, etAccountNumber, tvAddOnRate, tvAddOnInterest, layoutOthers, tvFactorRate12, cbAgreement, etAmount, rgInstallmentTerm, etAccountType, etOthers, tvGrossAmount, etAccountName, tvFactorRate6, etBranch, tvMonthlyAmortization, layoutForm, cbAcknowledgement, etPurpose, tvFactorRate, tvProductType, tvLastError, tvTermsAndConditions, tvAccountType, tvCardNumber, btnSubmit, btnCalculator, tvBankCode, tvViewRates, tvAcknowledgement, btnRates, appBarLayout);
    }
    // getResourceName gives the id in package:type/entry form for the message. If the id is not in
    // the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
