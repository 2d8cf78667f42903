/*
 * Finds the widgets of one inflated form layout by resource ID and keeps direct references to
 * them, so callers use typed fields instead of repeated findViewById calls. inflate builds the
 * layout, optionally attaches it to a parent and then hands the root to bind. bind searches the
 * root's descendants, stops at the first required view that is missing, and throws a
 * NullPointerException naming that ID. When every view is found, bind passes them all to the
 * private constructor, which only stores them. Several public fields are second names for views
 * already held by other fields, so both names point at one widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Instances come only from bind, since the constructor is private and bind is its only caller. A
 * finished instance holds a non-null reference in every field. All fields are final, so a binding
 * keeps pointing at the same widgets; to use a different view tree, call bind or inflate again.
 */
public final class FormBinding2 {
  /**
   * The root passed to bind, cast to LinearLayout. It is private and is read only through getRoot,
   * so a layout whose top element is not a LinearLayout fails with a ClassCastException when bind
   * builds the binding.
   */
  private final LinearLayout rootView;

  /**
   * saveButton through footerText are filled by the first lookup stage in bind, where each ID is
   * recorded before its search. A layout that lacks any of them makes bind throw before this
   * object exists.
   */
  public final Button saveButton;

  public final CardView topCard;

  /**
   * The nine option check boxes are found one by one, in numeric order, so a layout missing an
   * early one fails on that one and the later lookups never run.
   */
  public final CheckBox optionCheckBox1;

  public final CheckBox optionCheckBox2;

  public final CheckBox optionCheckBox3;

  public final CheckBox optionCheckBox4;

  public final CheckBox optionCheckBox5;

  public final CheckBox optionCheckBox6;

  public final CheckBox optionCheckBox7;

  public final CheckBox optionCheckBox8;

  public final CheckBox optionCheckBox9;

  public final CardView bottomCard;

  public final TextInputEditText inputEdit1;

  public final TextInputEditText inputEdit2;

  public final TextInputEditText inputEdit3;

  public final TextInputEditText inputEdit4;

  public final TextInputEditText inputEdit5;

  public final TextInputEditText inputEdit6;

  public final TextInputEditText inputEdit7;

  public final TextInputEditText inputEdit8;

  public final TextInputEditText inputEdit9;

  public final TextInputEditText inputEdit10;

  public final TextInputEditText inputEdit11;

  public final TextInputEditText inputEdit12;

  public final TextInputEditText inputEdit13;

  public final TextInputEditText inputEdit14;

  public final TextInputEditText inputEdit15;

  /**
   * TextInputLayout fields hold the Material wrapper containers, not the edit fields themselves.
   * Error text, hints and end icons are set on these wrappers, while the typed text is read from
   * the TextInputEditText fields.
   */
  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final CardView sectionCard;

  public final TextInputEditText inputEdit16;

  public final TextInputEditText inputEdit17;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextInputEditText inputEdit18;

  public final TextInputEditText inputEdit19;

  public final TextInputEditText inputEdit20;

  public final TextInputEditText inputEdit21;

  public final TextInputEditText inputEdit22;

  public final TextInputEditText inputEdit23;

  public final TextInputEditText inputEdit24;

  public final TextInputEditText inputEdit25;

  public final TextInputLayout inputLayout5;

  public final TextInputLayout inputLayout6;

  public final TextInputLayout inputLayout7;

  public final TextInputLayout inputLayout8;

  public final TextInputLayout inputLayout9;

  public final TextInputLayout inputLayout10;

  public final TextInputLayout inputLayout11;

  public final TextInputLayout inputLayout12;

  /**
   * Declared as the appcompat LinearLayoutCompat, so the layout must use that exact class or a
   * subclass under this ID. A plain LinearLayout under this ID fails with a ClassCastException
   * when bind assigns it.
   */
  public final LinearLayoutCompat compatLayout;

  public final CardView extraCard;

  public final TextInputEditText inputEdit26;

  public final TextInputEditText inputEdit27;

  public final TextInputEditText inputEdit28;

  public final TextInputEditText inputEdit29;

  public final TextInputEditText inputEdit30;

  public final TextInputEditText inputEdit31;

  public final TextInputEditText inputEdit32;

  public final TextInputEditText inputEdit33;

  public final TextInputEditText inputEdit34;

  public final TextInputEditText inputEdit35;

  public final TextInputEditText inputEdit36;

  public final TextInputEditText inputEdit37;

  public final TextInputLayout inputLayout13;

  public final TextInputEditText inputEdit38;

  public final TextInputEditText inputEdit39;

  public final TextInputEditText inputEdit40;

  public final TextInputLayout inputLayout14;

  public final TextInputLayout inputLayout15;

  public final TextInputLayout inputLayout16;

  public final TextInputLayout inputLayout17;

  public final TextInputLayout inputLayout18;

  public final TextInputLayout inputLayout19;

  public final CardView footerCard;

  public final TextInputEditText inputEdit41;

  /**
   * titleText, subtitleText and footerText are the last views of the first lookup stage. A missing
   * one is reported through the shared failure path at the end of bind.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

 /**
  * downpaymentAmountInput and the fields after it are filled by the second lookup stage in bind.
  * That stage throws as soon as a view is missing, without going through the recorded-ID path.
  */
 public final TextInputEditText downpaymentAmountInput;

 public final TextInputEditText downpaymentPercentInput;

 public final TextInputEditText mvlInputLoanCollateralPrice;

 public final TextInputLayout mvlLayoutInputDownpaymentPercent;

 public final TextInputEditText inputProceedAccountNumber;

 public final TextInputEditText inputLoanPurposeOthers;

 public final TextInputEditText inputProceedPayable;

 public final TextView textviewLoanDataPrivacy;

 public final TextInputEditText hlInputRegisteredOwner;

 public final TextInputLayout mvlLayoutDropdownLoanTerm;

 /**
  * Typed as a LinearLayout, so it can be shown or hidden as one block together with everything
  * inside it.
  */
 public final LinearLayout cashelpLoanDetailsSection;

 /**
  * AppCompatCheckBox extends CheckBox, so this field accepts every CheckBox call. The layout must
  * declare an AppCompatCheckBox or a subclass under this ID, or the typed assignment in bind
  * fails.
  */
 public final AppCompatCheckBox checkboxTermsSection;

 public final TextInputEditText hlInputProjectName;

 public final TextInputEditText mvlInputDropdownBrand;

 public final TextInputLayout mvlLayoutDropdownBrand;

 public final TextInputEditText mvlInputDownpaymentPercent;

 public final TextInputEditText mvlInputDropdownDealer;

 public final TextInputEditText hlInputLoanBorrowerFloorArea;

 public final TextInputLayout inputLayoutPreferredMonthly;

 public final TextInputEditText mvlMonthlyAmortizationField;

 public final TextInputEditText hlInputDropdownProjectName;

 public final TextInputEditText hlInputLoanBorrowerLotArea;

 public final TextInputLayout mvlLayoutInputDownpaymentAmount;

 /**
  * Declared as a TextInputEditText. The view under hl_loan_details_section must therefore be an
  * edit field of that class, or bind throws a ClassCastException when it assigns the lookup
  * result.
  */
 public final TextInputEditText hlLoanDetailsSection;

 /**
  * buttonSubmit is an AppCompatButton, while saveButton is a plain Button. Both are found
  * separately, so they are different widgets, each with its own click listener.
  */
 public final AppCompatButton buttonSubmit;

 public final TextInputLayout mvlLayoutMonthlyAmortization;

 public final TextInputEditText inputProceedAmount;

 public final TextInputEditText hlInputDropdownDeveloper;

 public final TextInputEditText inputProceedBankName;

 public final TextInputEditText inputLoanAmount;

 public final TextInputEditText inputProceedBranch;

 public final TextInputEditText mvlInputDropdownLoanTerm;

 public final TextInputLayout mvlLayoutDropdownDealer;

 public final TextInputEditText mvlInputDownpaymentAmount;

 public final LinearLayout loanRequestAmountFinancedSection;

 public final TextInputEditText mvlLoanDetailsSection;

 public final TextInputEditText mvlInputAmountFinanced;

 public final TextInputLayout hlLayoutDropdownDeveloper;

 /**
  * multibrand through displayText are mostly second references to views already held by other
  * fields, so setting text or state through either name changes the same widget. Only
  * vehicleOption, accountName, surpluseHandling, deliveryMode and displayText come from their own
  * lookups.
  */
 public final TextView multibrand;

 public final TextView mvlPurpose;

 public final TextView loanAmount;

 public final TextView actualLoanAmount;

 public final TextView hlPurpose;

 public final TextView loanTerm;

 /**
  * vehicleModel, vehicleBrand, vehiclePrice and downPaymentAmount keep the TextInputEditText type,
  * so edit-field calls work without a cast. The other aliases are widened to TextView and show
  * only that API.
  */
 public final TextInputEditText vehicleModel;

 public final TextView vehicleVariant;

 /**
  * vehicleOption is not an alias. bind looks it up under its own ID, so a layout without
  * vehicle_option fails in bind.
  */
 public final TextView vehicleOption;

 public final TextView dealer;

 public final TextInputEditText vehicleBrand;

 public final TextInputEditText vehiclePrice;

 public final TextView yearModel;

 public final TextView vehicleType;

 public final TextView downpaymentPercentage;

 public final TextView downpaymentPercentageOthers;

 public final TextInputEditText downPaymentAmount;

 public final TextView developer;

 public final TextView dProject;

 public final TextView projectName;

 public final TextView registeredOwner;

 public final TextView propertyType;

 public final TextView areaLot;

 public final TextView areaBldg;

 public final TextView barangay;

 public final TextView city;

 public final TextView loanProceeds;

 public final TextView bankName;

 /**
  * accountName has its own lookup, unlike bankName and accountNumber, which reuse the proceed
  * bank-name and account-number inputs.
  */
 public final TextView accountName;

 public final TextView accountNumber;

 public final TextView surpluseHandling;

 public final TextView deliveryMode;

 /**
  * displayText is the last view bind looks up. Any missing view before it stops bind first, so
  * this lookup runs only when everything else was found.
  */
 public final TextView displayText;

  /**
   * Arguments are positional, and many neighbouring parameters share a type such as
   * TextInputEditText or TextView. Swapping two of them in the bind call still compiles, but
   * silently stores a widget under the wrong field. When adding or reordering a parameter, change
   * the call in bind at the same position.
   */
  private FormBinding2(LinearLayout rootView, Button saveButton, CardView topCard,
      CheckBox optionCheckBox1, CheckBox optionCheckBox2, CheckBox optionCheckBox3,
      CheckBox optionCheckBox4, CheckBox optionCheckBox5, CheckBox optionCheckBox6,
      CheckBox optionCheckBox7, CheckBox optionCheckBox8, CheckBox optionCheckBox9,
      CardView bottomCard, TextInputEditText inputEdit1, TextInputEditText inputEdit2,
      TextInputEditText inputEdit3, TextInputEditText inputEdit4, TextInputEditText inputEdit5,
      TextInputEditText inputEdit6, TextInputEditText inputEdit7, TextInputEditText inputEdit8,
      TextInputEditText inputEdit9, TextInputEditText inputEdit10, TextInputEditText inputEdit11,
      TextInputEditText inputEdit12, TextInputEditText inputEdit13, TextInputEditText inputEdit14,
      TextInputEditText inputEdit15, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
      CardView sectionCard, TextInputEditText inputEdit16, TextInputEditText inputEdit17,
      TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputEditText inputEdit18,
      TextInputEditText inputEdit19, TextInputEditText inputEdit20, TextInputEditText inputEdit21,
      TextInputEditText inputEdit22, TextInputEditText inputEdit23, TextInputEditText inputEdit24,
      TextInputEditText inputEdit25, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9,
      TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12,
      LinearLayoutCompat compatLayout, CardView extraCard, TextInputEditText inputEdit26,
      TextInputEditText inputEdit27, TextInputEditText inputEdit28, TextInputEditText inputEdit29,
      TextInputEditText inputEdit30, TextInputEditText inputEdit31, TextInputEditText inputEdit32,
      TextInputEditText inputEdit33, TextInputEditText inputEdit34, TextInputEditText inputEdit35,
      TextInputEditText inputEdit36, TextInputEditText inputEdit37, TextInputLayout inputLayout13,
      TextInputEditText inputEdit38, TextInputEditText inputEdit39, TextInputEditText inputEdit40,
      TextInputLayout inputLayout14, TextInputLayout inputLayout15, TextInputLayout inputLayout16,
      TextInputLayout inputLayout17, TextInputLayout inputLayout18, TextInputLayout inputLayout19,
      CardView footerCard, TextInputEditText inputEdit41, TextView titleText, TextView subtitleText,
      TextView footerText, TextInputEditText downpaymentAmountInput, TextInputEditText downpaymentPercentInput, TextInputEditText mvlInputLoanCollateralPrice, TextInputLayout mvlLayoutInputDownpaymentPercent, TextInputEditText inputProceedAccountNumber, TextInputEditText inputLoanPurposeOthers, TextInputEditText inputProceedPayable, TextView textviewLoanDataPrivacy, TextInputEditText hlInputRegisteredOwner, TextInputLayout mvlLayoutDropdownLoanTerm, LinearLayout cashelpLoanDetailsSection, AppCompatCheckBox checkboxTermsSection, TextInputEditText hlInputProjectName, TextInputEditText mvlInputDropdownBrand, TextInputLayout mvlLayoutDropdownBrand, TextInputEditText mvlInputDownpaymentPercent, TextInputEditText mvlInputDropdownDealer, TextInputEditText hlInputLoanBorrowerFloorArea, TextInputLayout inputLayoutPreferredMonthly, TextInputEditText mvlMonthlyAmortizationField, TextInputEditText hlInputDropdownProjectName, TextInputEditText hlInputLoanBorrowerLotArea, TextInputLayout mvlLayoutInputDownpaymentAmount, TextInputEditText hlLoanDetailsSection, AppCompatButton buttonSubmit, TextInputLayout mvlLayoutMonthlyAmortization, TextInputEditText inputProceedAmount, TextInputEditText hlInputDropdownDeveloper, TextInputEditText inputProceedBankName, TextInputEditText inputLoanAmount, TextInputEditText inputProceedBranch, TextInputEditText mvlInputDropdownLoanTerm, TextInputLayout mvlLayoutDropdownDealer, TextInputEditText mvlInputDownpaymentAmount, LinearLayout loanRequestAmountFinancedSection, TextInputEditText mvlLoanDetailsSection, TextInputEditText mvlInputAmountFinanced, TextInputLayout hlLayoutDropdownDeveloper, TextView multibrand, TextView mvlPurpose, TextView loanAmount, TextView actualLoanAmount, TextView hlPurpose, TextView loanTerm, TextInputEditText vehicleModel, TextView vehicleVariant, TextView vehicleOption, TextView dealer, TextInputEditText vehicleBrand, TextInputEditText vehiclePrice, TextView yearModel, TextView vehicleType, TextView downpaymentPercentage, TextView downpaymentPercentageOthers, TextInputEditText downPaymentAmount, TextView developer, TextView dProject, TextView projectName, TextView registeredOwner, TextView propertyType, TextView areaLot, TextView areaBldg, TextView barangay, TextView city, TextView loanProceeds, TextView bankName, TextView accountName, TextView accountNumber, TextView surpluseHandling, TextView deliveryMode, TextView displayText) {
  // Only plain stores happen here, so their order has no effect. Java requires each final field to
  // be assigned exactly once, so a field left out here stops the class from compiling.
  this.displayText = displayText;
  this.multibrand = multibrand;
  this.mvlPurpose = mvlPurpose;
  this.loanAmount = loanAmount;
  this.actualLoanAmount = actualLoanAmount;
  this.hlPurpose = hlPurpose;
  this.loanTerm = loanTerm;
  this.vehicleModel = vehicleModel;
  this.vehicleVariant = vehicleVariant;
  this.vehicleOption = vehicleOption;
  this.dealer = dealer;
  this.vehicleBrand = vehicleBrand;
  this.vehiclePrice = vehiclePrice;
  this.yearModel = yearModel;
  this.vehicleType = vehicleType;
  this.downpaymentPercentage = downpaymentPercentage;
  this.downpaymentPercentageOthers = downpaymentPercentageOthers;
  this.downPaymentAmount = downPaymentAmount;
  this.developer = developer;
  this.dProject = dProject;
  this.projectName = projectName;
  this.registeredOwner = registeredOwner;
  this.propertyType = propertyType;
  this.areaLot = areaLot;
  this.areaBldg = areaBldg;
  this.barangay = barangay;
  this.city = city;
  this.loanProceeds = loanProceeds;
  this.bankName = bankName;
  this.accountName = accountName;
  this.accountNumber = accountNumber;
  this.surpluseHandling = surpluseHandling;
  this.deliveryMode = deliveryMode;
  this.downpaymentAmountInput = downpaymentAmountInput;
  this.downpaymentPercentInput = downpaymentPercentInput;
  this.mvlInputLoanCollateralPrice = mvlInputLoanCollateralPrice;
  this.mvlLayoutInputDownpaymentPercent = mvlLayoutInputDownpaymentPercent;
  this.inputProceedAccountNumber = inputProceedAccountNumber;
  this.inputLoanPurposeOthers = inputLoanPurposeOthers;
  this.inputProceedPayable = inputProceedPayable;
  this.textviewLoanDataPrivacy = textviewLoanDataPrivacy;
  this.hlInputRegisteredOwner = hlInputRegisteredOwner;
  this.mvlLayoutDropdownLoanTerm = mvlLayoutDropdownLoanTerm;
  this.cashelpLoanDetailsSection = cashelpLoanDetailsSection;
  this.checkboxTermsSection = checkboxTermsSection;
  this.hlInputProjectName = hlInputProjectName;
  this.mvlInputDropdownBrand = mvlInputDropdownBrand;
  this.mvlLayoutDropdownBrand = mvlLayoutDropdownBrand;
  this.mvlInputDownpaymentPercent = mvlInputDownpaymentPercent;
  this.mvlInputDropdownDealer = mvlInputDropdownDealer;
  this.hlInputLoanBorrowerFloorArea = hlInputLoanBorrowerFloorArea;
  this.inputLayoutPreferredMonthly = inputLayoutPreferredMonthly;
  this.mvlMonthlyAmortizationField = mvlMonthlyAmortizationField;
  this.hlInputDropdownProjectName = hlInputDropdownProjectName;
  this.hlInputLoanBorrowerLotArea = hlInputLoanBorrowerLotArea;
  this.mvlLayoutInputDownpaymentAmount = mvlLayoutInputDownpaymentAmount;
  this.hlLoanDetailsSection = hlLoanDetailsSection;
  this.buttonSubmit = buttonSubmit;
  this.mvlLayoutMonthlyAmortization = mvlLayoutMonthlyAmortization;
  this.inputProceedAmount = inputProceedAmount;
  this.hlInputDropdownDeveloper = hlInputDropdownDeveloper;
  this.inputProceedBankName = inputProceedBankName;
  this.inputLoanAmount = inputLoanAmount;
  this.inputProceedBranch = inputProceedBranch;
  this.mvlInputDropdownLoanTerm = mvlInputDropdownLoanTerm;
  this.mvlLayoutDropdownDealer = mvlLayoutDropdownDealer;
  this.mvlInputDownpaymentAmount = mvlInputDownpaymentAmount;
  this.loanRequestAmountFinancedSection = loanRequestAmountFinancedSection;
  this.mvlLoanDetailsSection = mvlLoanDetailsSection;
  this.mvlInputAmountFinanced = mvlInputAmountFinanced;
  this.hlLayoutDropdownDeveloper = hlLayoutDropdownDeveloper;
    // rootView is stored as the already-cast LinearLayout from bind, and getRoot returns it
    // unchanged.
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.topCard = topCard;
    this.optionCheckBox1 = optionCheckBox1;
    this.optionCheckBox2 = optionCheckBox2;
    this.optionCheckBox3 = optionCheckBox3;
    this.optionCheckBox4 = optionCheckBox4;
    this.optionCheckBox5 = optionCheckBox5;
    this.optionCheckBox6 = optionCheckBox6;
    this.optionCheckBox7 = optionCheckBox7;
    this.optionCheckBox8 = optionCheckBox8;
    this.optionCheckBox9 = optionCheckBox9;
    this.bottomCard = bottomCard;
    this.inputEdit1 = inputEdit1;
    this.inputEdit2 = inputEdit2;
    this.inputEdit3 = inputEdit3;
    this.inputEdit4 = inputEdit4;
    this.inputEdit5 = inputEdit5;
    this.inputEdit6 = inputEdit6;
    this.inputEdit7 = inputEdit7;
    this.inputEdit8 = inputEdit8;
    this.inputEdit9 = inputEdit9;
    this.inputEdit10 = inputEdit10;
    this.inputEdit11 = inputEdit11;
    this.inputEdit12 = inputEdit12;
    this.inputEdit13 = inputEdit13;
    this.inputEdit14 = inputEdit14;
    this.inputEdit15 = inputEdit15;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.sectionCard = sectionCard;
    this.inputEdit16 = inputEdit16;
    this.inputEdit17 = inputEdit17;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputEdit18 = inputEdit18;
    this.inputEdit19 = inputEdit19;
    this.inputEdit20 = inputEdit20;
    this.inputEdit21 = inputEdit21;
    this.inputEdit22 = inputEdit22;
    this.inputEdit23 = inputEdit23;
    this.inputEdit24 = inputEdit24;
    this.inputEdit25 = inputEdit25;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.compatLayout = compatLayout;
    this.extraCard = extraCard;
    this.inputEdit26 = inputEdit26;
    this.inputEdit27 = inputEdit27;
    this.inputEdit28 = inputEdit28;
    this.inputEdit29 = inputEdit29;
    this.inputEdit30 = inputEdit30;
    this.inputEdit31 = inputEdit31;
    this.inputEdit32 = inputEdit32;
    this.inputEdit33 = inputEdit33;
    this.inputEdit34 = inputEdit34;
    this.inputEdit35 = inputEdit35;
    this.inputEdit36 = inputEdit36;
    this.inputEdit37 = inputEdit37;
    this.inputLayout13 = inputLayout13;
    this.inputEdit38 = inputEdit38;
    this.inputEdit39 = inputEdit39;
    this.inputEdit40 = inputEdit40;
    this.inputLayout14 = inputLayout14;
    this.inputLayout15 = inputLayout15;
    this.inputLayout16 = inputLayout16;
    this.inputLayout17 = inputLayout17;
    this.inputLayout18 = inputLayout18;
    this.inputLayout19 = inputLayout19;
    this.footerCard = footerCard;
    this.inputEdit41 = inputEdit41;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the children of the given view and
   * their descendants, so the root itself never matches an ID. Each result is assigned to a typed
   * local. If the layout holds a different class under an ID, that assignment throws a
   * ClassCastException rather than the missing-view exception.
   */
  public static FormBinding2 bind(View view) {
      // Each lookup records its ID first, so a missing view can be reported by name.
      int id;
      // A labeled block rather than a loop. break missingId jumps to the code right after the
      // closing brace. The success path returns from inside the block, so the code after it runs
      // only when a lookup in the first stage returned null.
      missingId: {
        // The pattern repeats for every first-stage view: store the ID, search, and on null break
        // out with id still holding that ID, so the shared failure code can name it.
        id = R.id.saveButton;
        Button saveButton = ViewBindings.findChildViewById(view, id);
        if (saveButton == null) {
          break missingId;
        }

        // Cards are found like leaf widgets. The search covers the whole tree below the root, so
        // views inside a card are found whether or not the card itself was looked up first.
        id = R.id.topCard;
        CardView topCard = ViewBindings.findChildViewById(view, id);
        if (topCard == null) {
          break missingId;
        }

        id = R.id.optionCheckBox1;
        CheckBox optionCheckBox1 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox1 == null) {
          break missingId;
        }

        id = R.id.optionCheckBox2;
        CheckBox optionCheckBox2 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox2 == null) {
          break missingId;
        }

        id = R.id.optionCheckBox3;
        CheckBox optionCheckBox3 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox3 == null) {
          break missingId;
        }

        id = R.id.optionCheckBox4;
        CheckBox optionCheckBox4 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox4 == null) {
          break missingId;
        }

        id = R.id.optionCheckBox5;
        CheckBox optionCheckBox5 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox5 == null) {
          break missingId;
        }

        id = R.id.optionCheckBox6;
        CheckBox optionCheckBox6 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox6 == null) {
          break missingId;
        }

        id = R.id.optionCheckBox7;
        CheckBox optionCheckBox7 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox7 == null) {
          break missingId;
        }

        id = R.id.optionCheckBox8;
        CheckBox optionCheckBox8 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox8 == null) {
          break missingId;
        }

        id = R.id.optionCheckBox9;
        CheckBox optionCheckBox9 = ViewBindings.findChildViewById(view, id);
        if (optionCheckBox9 == null) {
          break missingId;
        }

        id = R.id.bottomCard;
        CardView bottomCard = ViewBindings.findChildViewById(view, id);
        if (bottomCard == null) {
          break missingId;
        }

        // The edit fields are searched in the order written, not in ID order. If inputEdit1 and
        // inputEdit5 are both missing, the report names only inputEdit1, the first one reached.
        id = R.id.inputEdit1;
        TextInputEditText inputEdit1 = ViewBindings.findChildViewById(view, id);
        if (inputEdit1 == null) {
          break missingId;
        }

        id = R.id.inputEdit2;
        TextInputEditText inputEdit2 = ViewBindings.findChildViewById(view, id);
        if (inputEdit2 == null) {
          break missingId;
        }

        id = R.id.inputEdit3;
        TextInputEditText inputEdit3 = ViewBindings.findChildViewById(view, id);
        if (inputEdit3 == null) {
          break missingId;
        }

        id = R.id.inputEdit4;
        TextInputEditText inputEdit4 = ViewBindings.findChildViewById(view, id);
        if (inputEdit4 == null) {
          break missingId;
        }

        id = R.id.inputEdit5;
        TextInputEditText inputEdit5 = ViewBindings.findChildViewById(view, id);
        if (inputEdit5 == null) {
          break missingId;
        }

        id = R.id.inputEdit6;
        TextInputEditText inputEdit6 = ViewBindings.findChildViewById(view, id);
        if (inputEdit6 == null) {
          break missingId;
        }

        id = R.id.inputEdit7;
        TextInputEditText inputEdit7 = ViewBindings.findChildViewById(view, id);
        if (inputEdit7 == null) {
          break missingId;
        }

        id = R.id.inputEdit8;
        TextInputEditText inputEdit8 = ViewBindings.findChildViewById(view, id);
        if (inputEdit8 == null) {
          break missingId;
        }

        id = R.id.inputEdit9;
        TextInputEditText inputEdit9 = ViewBindings.findChildViewById(view, id);
        if (inputEdit9 == null) {
          break missingId;
        }

        id = R.id.inputEdit10;
        TextInputEditText inputEdit10 = ViewBindings.findChildViewById(view, id);
        if (inputEdit10 == null) {
          break missingId;
        }

        id = R.id.inputEdit11;
        TextInputEditText inputEdit11 = ViewBindings.findChildViewById(view, id);
        if (inputEdit11 == null) {
          break missingId;
        }

        id = R.id.inputEdit12;
        TextInputEditText inputEdit12 = ViewBindings.findChildViewById(view, id);
        if (inputEdit12 == null) {
          break missingId;
        }

        id = R.id.inputEdit13;
        TextInputEditText inputEdit13 = ViewBindings.findChildViewById(view, id);
        if (inputEdit13 == null) {
          break missingId;
        }

        id = R.id.inputEdit14;
        TextInputEditText inputEdit14 = ViewBindings.findChildViewById(view, id);
        if (inputEdit14 == null) {
          break missingId;
        }

        id = R.id.inputEdit15;
        TextInputEditText inputEdit15 = ViewBindings.findChildViewById(view, id);
        if (inputEdit15 == null) {
          break missingId;
        }

        // Wrapper and edit field are looked up separately. A layout that keeps a TextInputLayout
        // but drops its inner edit field fails on the edit field's own lookup.
        id = R.id.inputLayout1;
        TextInputLayout inputLayout1 = ViewBindings.findChildViewById(view, id);
        if (inputLayout1 == null) {
          break missingId;
        }

        id = R.id.inputLayout2;
        TextInputLayout inputLayout2 = ViewBindings.findChildViewById(view, id);
        if (inputLayout2 == null) {
          break missingId;
        }

        id = R.id.sectionCard;
        CardView sectionCard = ViewBindings.findChildViewById(view, id);
        if (sectionCard == null) {
          break missingId;
        }

        id = R.id.inputEdit16;
        TextInputEditText inputEdit16 = ViewBindings.findChildViewById(view, id);
        if (inputEdit16 == null) {
          break missingId;
        }

        id = R.id.inputEdit17;
        TextInputEditText inputEdit17 = ViewBindings.findChildViewById(view, id);
        if (inputEdit17 == null) {
          break missingId;
        }

        id = R.id.inputLayout3;
        TextInputLayout inputLayout3 = ViewBindings.findChildViewById(view, id);
        if (inputLayout3 == null) {
          break missingId;
        }

        id = R.id.inputLayout4;
        TextInputLayout inputLayout4 = ViewBindings.findChildViewById(view, id);
        if (inputLayout4 == null) {
          break missingId;
        }

        id = R.id.inputEdit18;
        TextInputEditText inputEdit18 = ViewBindings.findChildViewById(view, id);
        if (inputEdit18 == null) {
          break missingId;
        }

        id = R.id.inputEdit19;
        TextInputEditText inputEdit19 = ViewBindings.findChildViewById(view, id);
        if (inputEdit19 == null) {
          break missingId;
        }

        id = R.id.inputEdit20;
        TextInputEditText inputEdit20 = ViewBindings.findChildViewById(view, id);
        if (inputEdit20 == null) {
          break missingId;
        }

        id = R.id.inputEdit21;
        TextInputEditText inputEdit21 = ViewBindings.findChildViewById(view, id);
        if (inputEdit21 == null) {
          break missingId;
        }

        id = R.id.inputEdit22;
        TextInputEditText inputEdit22 = ViewBindings.findChildViewById(view, id);
        if (inputEdit22 == null) {
          break missingId;
        }

        id = R.id.inputEdit23;
        TextInputEditText inputEdit23 = ViewBindings.findChildViewById(view, id);
        if (inputEdit23 == null) {
          break missingId;
        }

        id = R.id.inputEdit24;
        TextInputEditText inputEdit24 = ViewBindings.findChildViewById(view, id);
        if (inputEdit24 == null) {
          break missingId;
        }

        id = R.id.inputEdit25;
        TextInputEditText inputEdit25 = ViewBindings.findChildViewById(view, id);
        if (inputEdit25 == null) {
          break missingId;
        }

        id = R.id.inputLayout5;
        TextInputLayout inputLayout5 = ViewBindings.findChildViewById(view, id);
        if (inputLayout5 == null) {
          break missingId;
        }

        id = R.id.inputLayout6;
        TextInputLayout inputLayout6 = ViewBindings.findChildViewById(view, id);
        if (inputLayout6 == null) {
          break missingId;
        }

        id = R.id.inputLayout7;
        TextInputLayout inputLayout7 = ViewBindings.findChildViewById(view, id);
        if (inputLayout7 == null) {
          break missingId;
        }

        id = R.id.inputLayout8;
        TextInputLayout inputLayout8 = ViewBindings.findChildViewById(view, id);
        if (inputLayout8 == null) {
          break missingId;
        }

        id = R.id.inputLayout9;
        TextInputLayout inputLayout9 = ViewBindings.findChildViewById(view, id);
        if (inputLayout9 == null) {
          break missingId;
        }

        id = R.id.inputLayout10;
        TextInputLayout inputLayout10 = ViewBindings.findChildViewById(view, id);
        if (inputLayout10 == null) {
          break missingId;
        }

        id = R.id.inputLayout11;
        TextInputLayout inputLayout11 = ViewBindings.findChildViewById(view, id);
        if (inputLayout11 == null) {
          break missingId;
        }

        id = R.id.inputLayout12;
        TextInputLayout inputLayout12 = ViewBindings.findChildViewById(view, id);
        if (inputLayout12 == null) {
          break missingId;
        }

        // The search result is assigned to a LinearLayoutCompat local, matching the field type.
        // The layout class under compatLayout must match, or the assignment throws.
        id = R.id.compatLayout;
        LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(view, id);
        if (compatLayout == null) {
          break missingId;
        }

        id = R.id.extraCard;
        CardView extraCard = ViewBindings.findChildViewById(view, id);
        if (extraCard == null) {
          break missingId;
        }

        id = R.id.inputEdit26;
        TextInputEditText inputEdit26 = ViewBindings.findChildViewById(view, id);
        if (inputEdit26 == null) {
          break missingId;
        }

        id = R.id.inputEdit28;
        TextInputEditText inputEdit28 = ViewBindings.findChildViewById(view, id);
        if (inputEdit28 == null) {
          break missingId;
        }

        id = R.id.inputEdit29;
        TextInputEditText inputEdit29 = ViewBindings.findChildViewById(view, id);
        if (inputEdit29 == null) {
          break missingId;
        }

        id = R.id.inputEdit30;
        TextInputEditText inputEdit30 = ViewBindings.findChildViewById(view, id);
        if (inputEdit30 == null) {
          break missingId;
        }

        id = R.id.inputEdit31;
        TextInputEditText inputEdit31 = ViewBindings.findChildViewById(view, id);
        if (inputEdit31 == null) {
          break missingId;
        }

        id = R.id.inputEdit32;
        TextInputEditText inputEdit32 = ViewBindings.findChildViewById(view, id);
        if (inputEdit32 == null) {
          break missingId;
        }

        id = R.id.inputEdit33;
        TextInputEditText inputEdit33 = ViewBindings.findChildViewById(view, id);
        if (inputEdit33 == null) {
          break missingId;
        }

        id = R.id.inputEdit34;
        TextInputEditText inputEdit34 = ViewBindings.findChildViewById(view, id);
        if (inputEdit34 == null) {
          break missingId;
        }

        id = R.id.inputEdit35;
        TextInputEditText inputEdit35 = ViewBindings.findChildViewById(view, id);
        if (inputEdit35 == null) {
          break missingId;
        }

        id = R.id.inputEdit36;
        TextInputEditText inputEdit36 = ViewBindings.findChildViewById(view, id);
        if (inputEdit36 == null) {
          break missingId;
        }

        id = R.id.inputEdit37;
        TextInputEditText inputEdit37 = ViewBindings.findChildViewById(view, id);
        if (inputEdit37 == null) {
          break missingId;
        }

        // inputLayout13 follows inputEdit37 in the search order. The order sets which missing view
        // gets reported first, and nothing else.
        id = R.id.inputLayout13;
        TextInputLayout inputLayout13 = ViewBindings.findChildViewById(view, id);
        if (inputLayout13 == null) {
          break missingId;
        }

        id = R.id.inputEdit38;
        TextInputEditText inputEdit38 = ViewBindings.findChildViewById(view, id);
        if (inputEdit38 == null) {
          break missingId;
        }

        id = R.id.inputEdit40;
        TextInputEditText inputEdit40 = ViewBindings.findChildViewById(view, id);
        if (inputEdit40 == null) {
          break missingId;
        }

        id = R.id.inputLayout14;
        TextInputLayout inputLayout14 = ViewBindings.findChildViewById(view, id);
        if (inputLayout14 == null) {
          break missingId;
        }

        id = R.id.inputLayout15;
        TextInputLayout inputLayout15 = ViewBindings.findChildViewById(view, id);
        if (inputLayout15 == null) {
          break missingId;
        }

        id = R.id.inputLayout16;
        TextInputLayout inputLayout16 = ViewBindings.findChildViewById(view, id);
        if (inputLayout16 == null) {
          break missingId;
        }

        id = R.id.inputLayout17;
        TextInputLayout inputLayout17 = ViewBindings.findChildViewById(view, id);
        if (inputLayout17 == null) {
          break missingId;
        }

        id = R.id.inputLayout18;
        TextInputLayout inputLayout18 = ViewBindings.findChildViewById(view, id);
        if (inputLayout18 == null) {
          break missingId;
        }

        id = R.id.inputLayout19;
        TextInputLayout inputLayout19 = ViewBindings.findChildViewById(view, id);
        if (inputLayout19 == null) {
          break missingId;
        }

        // footerCard is found under the root like every other view, not by searching inside
        // another card, so where it sits in the hierarchy does not matter.
        id = R.id.footerCard;
        CardView footerCard = ViewBindings.findChildViewById(view, id);
        if (footerCard == null) {
          break missingId;
        }

        id = R.id.inputEdit41;
        TextInputEditText inputEdit41 = ViewBindings.findChildViewById(view, id);
        if (inputEdit41 == null) {
          break missingId;
        }

        // The last three first-stage lookups are plain TextViews. After footerText succeeds, the
        // recorded id is no longer used, because the second stage reports failures on its own.
        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
          break missingId;
        }

        id = R.id.footerText;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
          break missingId;
        }

        // Second stage: each missing view throws at once, and the message is built from the ID
        // constant in the same statement. No recorded id is needed. The message matches the first
        // stage's text: the prefix followed by getResourceName's package:id/name string.
        TextInputEditText downpaymentAmountInput = ViewBindings.findChildViewById(view, R.id.downpayment_amount_input);
        if (downpaymentAmountInput == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.downpayment_amount_input)));
        }
        TextInputEditText mvlInputLoanCollateralPrice = ViewBindings.findChildViewById(view, R.id.mvl_input_loan_collateral_price);
        if (mvlInputLoanCollateralPrice == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_input_loan_collateral_price)));
        }
        TextInputLayout mvlLayoutInputDownpaymentPercent = ViewBindings.findChildViewById(view, R.id.mvl_layout_input_downpayment_percent);
        if (mvlLayoutInputDownpaymentPercent == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_layout_input_downpayment_percent)));
        }
        TextInputEditText inputProceedAccountNumber = ViewBindings.findChildViewById(view, R.id.input_proceed_account_number);
        if (inputProceedAccountNumber == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_proceed_account_number)));
        }
        TextInputEditText inputLoanPurposeOthers = ViewBindings.findChildViewById(view, R.id.input_loan_purpose_others);
        if (inputLoanPurposeOthers == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_loan_purpose_others)));
        }
        TextInputEditText inputProceedPayable = ViewBindings.findChildViewById(view, R.id.input_proceed_payable);
        if (inputProceedPayable == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_proceed_payable)));
        }
        TextView textviewLoanDataPrivacy = ViewBindings.findChildViewById(view, R.id.textview_loan_data_privacy);
        if (textviewLoanDataPrivacy == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textview_loan_data_privacy)));
        }
        TextInputEditText hlInputRegisteredOwner = ViewBindings.findChildViewById(view, R.id.hl_input_registered_owner);
        if (hlInputRegisteredOwner == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hl_input_registered_owner)));
        }
        TextInputLayout mvlLayoutDropdownLoanTerm = ViewBindings.findChildViewById(view, R.id.mvl_layout_dropdown_loan_term);
        if (mvlLayoutDropdownLoanTerm == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_layout_dropdown_loan_term)));
        }
        // A plain LinearLayout section container. Its children are looked up directly from the
        // root, not through this container.
        LinearLayout cashelpLoanDetailsSection = ViewBindings.findChildViewById(view, R.id.cashelp_loan_details_section);
        if (cashelpLoanDetailsSection == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cashelp_loan_details_section)));
        }
        // Found as an AppCompatCheckBox under checkbox_terms_section. Its checked state is read
        // and set through this field.
        AppCompatCheckBox checkboxTermsSection = ViewBindings.findChildViewById(view, R.id.checkbox_terms_section);
        if (checkboxTermsSection == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.checkbox_terms_section)));
        }
        TextInputEditText hlInputProjectName = ViewBindings.findChildViewById(view, R.id.hl_input_project_name);
        if (hlInputProjectName == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hl_input_project_name)));
        }
        TextInputEditText mvlInputDropdownBrand = ViewBindings.findChildViewById(view, R.id.mvl_input_dropdown_brand);
        if (mvlInputDropdownBrand == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_input_dropdown_brand)));
        }
        TextInputLayout mvlLayoutDropdownBrand = ViewBindings.findChildViewById(view, R.id.mvl_layout_dropdown_brand);
        if (mvlLayoutDropdownBrand == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_layout_dropdown_brand)));
        }
        TextInputEditText mvlInputDownpaymentPercent = ViewBindings.findChildViewById(view, R.id.mvl_input_downpayment_percent);
        if (mvlInputDownpaymentPercent == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_input_downpayment_percent)));
        }
        TextInputEditText mvlInputDropdownDealer = ViewBindings.findChildViewById(view, R.id.mvl_input_dropdown_dealer);
        if (mvlInputDropdownDealer == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_input_dropdown_dealer)));
        }
        TextInputEditText hlInputLoanBorrowerFloorArea = ViewBindings.findChildViewById(view, R.id.hl_input_loan_borrower_floor_area);
        if (hlInputLoanBorrowerFloorArea == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hl_input_loan_borrower_floor_area)));
        }
        // The preferred-monthly wrapper is found by its own ID. The edit field inside it is not
        // looked up here.
        TextInputLayout inputLayoutPreferredMonthly = ViewBindings.findChildViewById(view, R.id.input_layout_preferred_monthly);
        if (inputLayoutPreferredMonthly == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_layout_preferred_monthly)));
        }
        TextInputEditText mvlMonthlyAmortizationField = ViewBindings.findChildViewById(view, R.id.mvl_monthly_amortization_field);
        if (mvlMonthlyAmortizationField == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_monthly_amortization_field)));
        }
        TextInputEditText hlInputDropdownProjectName = ViewBindings.findChildViewById(view, R.id.hl_input_dropdown_project_name);
        if (hlInputDropdownProjectName == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hl_input_dropdown_project_name)));
        }
        TextInputEditText hlInputLoanBorrowerLotArea = ViewBindings.findChildViewById(view, R.id.hl_input_loan_borrower_lot_area);
        if (hlInputLoanBorrowerLotArea == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hl_input_loan_borrower_lot_area)));
        }
        TextInputLayout mvlLayoutInputDownpaymentAmount = ViewBindings.findChildViewById(view, R.id.mvl_layout_input_downpayment_amount);
        if (mvlLayoutInputDownpaymentAmount == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_layout_input_downpayment_amount)));
        }
        TextInputEditText hlLoanDetailsSection = ViewBindings.findChildViewById(view, R.id.hl_loan_details_section);
        if (hlLoanDetailsSection == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hl_loan_details_section)));
        }
        // The search for button_submit is separate from the earlier saveButton lookup, so the two
        // IDs must name two different views in the layout.
        AppCompatButton buttonSubmit = ViewBindings.findChildViewById(view, R.id.button_submit);
        if (buttonSubmit == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button_submit)));
        }
        TextInputLayout mvlLayoutMonthlyAmortization = ViewBindings.findChildViewById(view, R.id.mvl_layout_monthly_amortization);
        if (mvlLayoutMonthlyAmortization == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_layout_monthly_amortization)));
        }
        TextInputEditText inputProceedAmount = ViewBindings.findChildViewById(view, R.id.input_proceed_amount);
        if (inputProceedAmount == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_proceed_amount)));
        }
        TextInputEditText hlInputDropdownDeveloper = ViewBindings.findChildViewById(view, R.id.hl_input_dropdown_developer);
        if (hlInputDropdownDeveloper == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hl_input_dropdown_developer)));
        }
        TextInputEditText inputProceedBankName = ViewBindings.findChildViewById(view, R.id.input_proceed_bank_name);
        if (inputProceedBankName == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_proceed_bank_name)));
        }
        TextInputEditText inputLoanAmount = ViewBindings.findChildViewById(view, R.id.input_loan_amount);
        if (inputLoanAmount == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_loan_amount)));
        }
        TextInputEditText inputProceedBranch = ViewBindings.findChildViewById(view, R.id.input_proceed_branch);
        if (inputProceedBranch == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.input_proceed_branch)));
        }
        TextInputEditText mvlInputDropdownLoanTerm = ViewBindings.findChildViewById(view, R.id.mvl_input_dropdown_loan_term);
        if (mvlInputDropdownLoanTerm == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_input_dropdown_loan_term)));
        }
        TextInputLayout mvlLayoutDropdownDealer = ViewBindings.findChildViewById(view, R.id.mvl_layout_dropdown_dealer);
        if (mvlLayoutDropdownDealer == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_layout_dropdown_dealer)));
        }
        TextInputEditText mvlInputDownpaymentAmount = ViewBindings.findChildViewById(view, R.id.mvl_input_downpayment_amount);
        if (mvlInputDownpaymentAmount == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_input_downpayment_amount)));
        }
        // A LinearLayout section found by ID, like cashelpLoanDetailsSection. It is a separate
        // view from the edit fields around it.
        LinearLayout loanRequestAmountFinancedSection = ViewBindings.findChildViewById(view, R.id.loan_request_amount_financed_section);
        if (loanRequestAmountFinancedSection == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loan_request_amount_financed_section)));
        }
        TextInputEditText mvlLoanDetailsSection = ViewBindings.findChildViewById(view, R.id.mvl_loan_details_section);
        if (mvlLoanDetailsSection == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_loan_details_section)));
        }
        TextInputEditText mvlInputAmountFinanced = ViewBindings.findChildViewById(view, R.id.mvl_input_amount_financed);
        if (mvlInputAmountFinanced == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mvl_input_amount_financed)));
        }
        // Last view found in the second stage. After it, bind mostly gives existing views extra
        // names instead of searching again.
        TextInputLayout hlLayoutDropdownDeveloper = ViewBindings.findChildViewById(view, R.id.hl_layout_dropdown_developer);
        if (hlLayoutDropdownDeveloper == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.hl_layout_dropdown_developer)));
        }
        // FormAnswerHandler's names of the loan-details fields are those fields' own views
        TextView multibrand = inputEdit34;
        // These aliases do no search, so they cannot fail. Each one can only point at a view
        // already found and checked above.
        TextView mvlPurpose = inputEdit35;
        // A TextInputEditText can be assigned to a TextView local because it extends EditText,
        // which extends TextView. The widening hides edit-field methods through these names but
        // still points at the same widget.
        TextView loanAmount = mvlInputDropdownLoanTerm;
        TextView actualLoanAmount = mvlMonthlyAmortizationField;
        TextView hlPurpose = inputEdit7;
        TextView loanTerm = inputEdit17;
        // The alias keeps the TextInputEditText type, so code using vehicleModel can call
        // edit-field methods without a cast.
        TextInputEditText vehicleModel = inputEdit33;
        TextView vehicleVariant = inputEdit36;
        // Unlike its neighbours, vehicleOption needs its own lookup, and a missing vehicle_option
        // stops bind here with the second-stage message.
        TextView vehicleOption = ViewBindings.findChildViewById(view, R.id.vehicle_option);
        if (vehicleOption == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vehicle_option)));
        }
        // From here until accountName, each name is set to a view found earlier, so no further
        // exception can come from these lines.
        TextView dealer = mvlInputDropdownDealer;
        TextInputEditText vehicleBrand = mvlInputDropdownBrand;
        TextInputEditText vehiclePrice = mvlInputLoanCollateralPrice;
        TextView yearModel = inputEdit38;
        TextView vehicleType = inputEdit37;
        TextView downpaymentPercentage = mvlInputDownpaymentPercent;
        TextView downpaymentPercentageOthers = inputEdit40;
        TextInputEditText downPaymentAmount = mvlInputDownpaymentAmount;
        TextView developer = hlInputDropdownDeveloper;
        TextView dProject = hlInputDropdownProjectName;
        TextView projectName = hlInputProjectName;
        TextView registeredOwner = hlInputRegisteredOwner;
        TextView propertyType = inputEdit6;
        TextView areaLot = hlInputLoanBorrowerLotArea;
        TextView areaBldg = hlInputLoanBorrowerFloorArea;
        TextView barangay = inputEdit2;
        TextView city = inputEdit3;
        TextView loanProceeds = inputEdit16;
        TextView bankName = inputProceedBankName;
        // One of the few fresh lookups among the aliases. A layout without account_name fails
        // here, even though the fields around it reuse earlier views.
        TextView accountName = ViewBindings.findChildViewById(view, R.id.account_name);
        if (accountName == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.account_name)));
        }
        TextView accountNumber = inputProceedAccountNumber;
        // Looked up under the ID surpluse_handling, spelled as shown. The field, the local and the
        // resource ID all use that spelling, so renaming one means renaming the others to match.
        TextView surpluseHandling = ViewBindings.findChildViewById(view, R.id.surpluse_handling);
        if (surpluseHandling == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.surpluse_handling)));
        }
        // deliveryMode has its own ID and lookup, so it is independent of any edit field found
        // earlier.
        TextView deliveryMode = ViewBindings.findChildViewById(view, R.id.delivery_mode);
        if (deliveryMode == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.delivery_mode)));
        }
        // displayText is the last check. Once it passes, every constructor argument is non-null.
        TextView displayText = ViewBindings.findChildViewById(view, R.id.display_text);
        if (displayText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.display_text)));
        }
        // The cast of view to LinearLayout happens only here, after all lookups succeed. A root of
        // another class therefore fails with a ClassCastException only after every view was found.
        // The arguments must follow the constructor's parameter order exactly.
        return new FormBinding2((LinearLayout) view, saveButton, topCard, optionCheckBox1,
            optionCheckBox2, optionCheckBox3, optionCheckBox4, optionCheckBox5, optionCheckBox6,
            optionCheckBox7, optionCheckBox8, optionCheckBox9, bottomCard, inputEdit1, inputEdit2,
            inputEdit3, inputEdit4, inputEdit5, inputEdit6, inputEdit7, inputEdit8, inputEdit9,
            inputEdit10, inputEdit11, inputEdit12, inputEdit13, inputEdit14, inputEdit15,
            inputLayout1, inputLayout2, sectionCard, inputEdit16, inputEdit17, inputLayout3,
            inputLayout4, inputEdit18, inputEdit19, inputEdit20, inputEdit21, inputEdit22,
            inputEdit23, inputEdit24, inputEdit25, inputLayout5, inputLayout6, inputLayout7,
            inputLayout8, inputLayout9, inputLayout10, inputLayout11, inputLayout12, compatLayout,
            extraCard, inputEdit26, mvlInputDownpaymentAmount, inputEdit28, inputEdit29, inputEdit30, inputEdit31,
            inputEdit32, inputEdit33, inputEdit34, inputEdit35, inputEdit36, inputEdit37,
            inputLayout13, inputEdit38, mvlInputLoanCollateralPrice, inputEdit40, inputLayout14, inputLayout15,
            inputLayout16, inputLayout17, inputLayout18, inputLayout19, footerCard, inputEdit41,
            titleText, subtitleText, footerText, downpaymentAmountInput, mvlInputDownpaymentPercent, mvlInputLoanCollateralPrice, mvlLayoutInputDownpaymentPercent, inputProceedAccountNumber, inputLoanPurposeOthers, inputProceedPayable, textviewLoanDataPrivacy, hlInputRegisteredOwner, mvlLayoutDropdownLoanTerm, cashelpLoanDetailsSection, checkboxTermsSection, hlInputProjectName, mvlInputDropdownBrand, mvlLayoutDropdownBrand, mvlInputDownpaymentPercent, mvlInputDropdownDealer, hlInputLoanBorrowerFloorArea, inputLayoutPreferredMonthly, mvlMonthlyAmortizationField, hlInputDropdownProjectName, hlInputLoanBorrowerLotArea, mvlLayoutInputDownpaymentAmount, hlLoanDetailsSection, buttonSubmit, mvlLayoutMonthlyAmortization, inputProceedAmount, hlInputDropdownDeveloper, inputProceedBankName, inputLoanAmount, inputProceedBranch, mvlInputDropdownLoanTerm, mvlLayoutDropdownDealer, mvlInputDownpaymentAmount, loanRequestAmountFinancedSection, mvlLoanDetailsSection, mvlInputAmountFinanced, hlLayoutDropdownDeveloper, multibrand, mvlPurpose, loanAmount, actualLoanAmount, hlPurpose, loanTerm, vehicleModel, vehicleVariant, vehicleOption, dealer, vehicleBrand, vehiclePrice, yearModel, vehicleType, downpaymentPercentage, downpaymentPercentageOthers, downPaymentAmount, developer, dProject, projectName, registeredOwner, propertyType, areaLot, areaBldg, barangay, city, loanProceeds, bankName, accountName, accountNumber, surpluseHandling, deliveryMode, displayText);
      }
      // Reached only through break missingId, with id holding the ID whose lookup returned null.
      // For example, if optionCheckBox3 is absent, id equals R.id.optionCheckBox3, the message
      // names it, and the lookups after it never ran.
      String missingId = view.getResources().getResourceName(id);
      // Both stages throw NullPointerException with the same prefix. Callers therefore see one
      // exception type for any missing view, whichever stage found it missing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Inflates R.layout.main and binds it in one call. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly. When it is false, parent may be null.
   */
  public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for the parent's
    // class without attaching. Attaching stays under this method's control.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      // root goes in as the parent's last child, keeping the layout parameters set during
      // inflation.
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception leaves root already
    // added to parent.
    return bind(root);
  }

  /**
   * Returns the root view that bind received, so adding it to a window or parent shows all the
   * bound widgets. Every field refers to a view somewhere beneath this root.
   */
  public LinearLayout getRoot() {
    return rootView;
  }
}
