/*
 * Holds typed references to the widgets of one inflated form layout so callers can reach them
 * without searching the view tree themselves. inflate builds the hierarchy from a layout resource
 * and passes its root to bind. bind looks up each required child by resource id, in source order,
 * and throws NullPointerException naming the first id it cannot find; otherwise it builds the
 * object. The private constructor fills one group of views into final fields, and bind then writes
 * the rest into public mutable fields, several of which name the same view object. Instances come
 * only from inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Final, with a private constructor, so the static factories are the only way to get an instance.
 * The object keeps plain references to views and does not own them; holding it keeps every
 * referenced view, and through them their context, reachable.
 */
public final class FormBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it was given to LinearLayout only after every
   * child lookup has succeeded, so a root of another type fails with ClassCastException at that
   * late point, not at the first lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view at R.id.cardViewMain, which is the first id bind checks; when it is absent no
   * later lookup runs and the exception names this id.
   */
  @NonNull
  public final CardView cardView1;

  /**
   * Holds the view at R.id.constraintLayoutMain, read as a LinearLayout; if the layout declares a
   * different view type under that id, the generic lookup result fails its cast with
   * ClassCastException inside bind instead of yielding null.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Holds the view at R.id.descargarPDF; the declared type is the framework Button, so AppCompat
   * and Material button subclasses also satisfy the lookup.
   */
  @NonNull
  public final Button button;

  /**
   * Holds the view at R.id.linearLayoutTitle; whatever that id's name suggests, bind reads it into
   * a CardView variable, so the declared view must be a CardView or a subclass.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * Holds the CardView at R.id.myCardView; bind requires it, so a layout without this id never
   * yields a binding.
   */
  @NonNull
  public final CardView cardView3;

  /**
   * Holds the view at R.id.myCheckBox; this is a different widget from the same-address checkbox
   * that bind stores under several other names.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the CardView at R.id.myChecklist, found as part of the first group of lookups that
   * report through the labelled break.
   */
  @NonNull
  public final CardView cardView4;

  /**
   * Holds the CardView at R.id.myPreLine1; it is the last card looked up before the run of
   * myTextInputEdit ids.
   */
  @NonNull
  public final CardView cardView5;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  /**
   * Holds the view at R.id.myTextInputEdit11; declared TextInputEditText rather than EditText, so
   * Material text-field methods are available on it without a cast.
   */
  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final EditText editText11;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit20.
   */
  @NonNull
  public final TextInputEditText editText12;

  @NonNull
  public final EditText editText13;

  @NonNull
  public final EditText editText14;

  @NonNull
  public final EditText editText15;

  @NonNull
  public final EditText editText16;

  @NonNull
  public final EditText editText17;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit7.
   */
  @NonNull
  public final TextInputEditText editText18;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit8.
   */
  @NonNull
  public final TextInputEditText editText19;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit9.
   */
  @NonNull
  public final TextInputEditText editText20;

  @NonNull
  public final EditText editText21;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit22.
   */
  @NonNull
  public final TextInputEditText editText22;

  @NonNull
  public final EditText editText23;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit24.
   */
  @NonNull
  public final TextInputEditText editText24;

  @NonNull
  public final EditText editText25;

  @NonNull
  public final EditText editText26;

  @NonNull
  public final EditText editText27;

  @NonNull
  public final EditText editText28;

  @NonNull
  public final EditText editText29;

  @NonNull
  public final EditText editText30;

  @NonNull
  public final EditText editText31;

  @NonNull
  public final EditText editText32;

  @NonNull
  public final EditText editText33;

  @NonNull
  public final EditText editText34;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit37.
   */
  @NonNull
  public final TextInputEditText editText35;

  @NonNull
  public final EditText editText36;

  @NonNull
  public final EditText editText37;

  @NonNull
  public final EditText editText38;

  @NonNull
  public final EditText editText39;

  @NonNull
  public final EditText editText40;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit43.
   */
  @NonNull
  public final TextInputEditText editText41;

  @NonNull
  public final EditText editText42;

  @NonNull
  public final EditText editText43;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout17; a Material TextInputLayout wraps an
   * inner edit text and shows its hint and error, but bind looks the layout up by its own id and
   * does not check which field it wraps.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout18.
   */
  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout20; the layout ids skip numbers, so this
   * field's index and the id's number differ.
   */
  @NonNull
  public final TextInputLayout textInputLayout3;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout22.
   */
  @NonNull
  public final TextInputLayout textInputLayout4;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout23, the last of the first five layouts bind
   * checks before returning to edit-text lookups.
   */
  @NonNull
  public final TextInputLayout textInputLayout5;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit46.
   */
  @NonNull
  public final TextInputEditText editText44;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit48.
   */
  @NonNull
  public final TextInputEditText editText45;

  @NonNull
  public final EditText editText46;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit50.
   */
  @NonNull
  public final TextInputEditText editText47;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit51.
   */
  @NonNull
  public final TextInputEditText editText48;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit52.
   */
  @NonNull
  public final TextInputEditText editText49;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit53.
   */
  @NonNull
  public final TextInputEditText editText50;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit30, which bind checks out of numeric
   * sequence, after myTextInputEdit53.
   */
  @NonNull
  public final TextInputEditText editText51;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit47, also checked out of numeric
   * sequence.
   */
  @NonNull
  public final TextInputEditText editText52;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit54.
   */
  @NonNull
  public final TextInputEditText editText53;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit55.
   */
  @NonNull
  public final TextInputEditText editText54;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit56.
   */
  @NonNull
  public final TextInputEditText editText55;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit62; from here the field index and the
   * id number diverge by a varying offset, so look the id up in bind rather than computing it.
   */
  @NonNull
  public final TextInputEditText editText56;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit63.
   */
  @NonNull
  public final TextInputEditText editText57;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit64.
   */
  @NonNull
  public final TextInputEditText editText58;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit65.
   */
  @NonNull
  public final TextInputEditText editText59;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit67.
   */
  @NonNull
  public final TextInputEditText editText60;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit68.
   */
  @NonNull
  public final TextInputEditText editText61;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit69.
   */
  @NonNull
  public final TextInputEditText editText62;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit70.
   */
  @NonNull
  public final TextInputEditText editText63;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit71.
   */
  @NonNull
  public final TextInputEditText editText64;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit72.
   */
  @NonNull
  public final TextInputEditText editText65;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit73.
   */
  @NonNull
  public final TextInputEditText editText66;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit75.
   */
  @NonNull
  public final TextInputEditText editText67;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit77.
   */
  @NonNull
  public final TextInputEditText editText68;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit78.
   */
  @NonNull
  public final TextInputEditText editText69;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit79.
   */
  @NonNull
  public final TextInputEditText editText70;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit80.
   */
  @NonNull
  public final TextInputEditText editText71;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit81.
   */
  @NonNull
  public final TextInputEditText editText72;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit82.
   */
  @NonNull
  public final TextInputEditText editText73;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit83.
   */
  @NonNull
  public final TextInputEditText editText74;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit84.
   */
  @NonNull
  public final TextInputEditText editText75;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit85.
   */
  @NonNull
  public final TextInputEditText editText76;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit86.
   */
  @NonNull
  public final TextInputEditText editText77;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit87.
   */
  @NonNull
  public final TextInputEditText editText78;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit89.
   */
  @NonNull
  public final TextInputEditText editText79;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit90.
   */
  @NonNull
  public final TextInputEditText editText80;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit91.
   */
  @NonNull
  public final TextInputEditText editText81;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit92.
   */
  @NonNull
  public final TextInputEditText editText82;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit93.
   */
  @NonNull
  public final TextInputEditText editText83;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit94.
   */
  @NonNull
  public final TextInputEditText editText84;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit95.
   */
  @NonNull
  public final TextInputEditText editText85;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit96.
   */
  @NonNull
  public final TextInputEditText editText86;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit97.
   */
  @NonNull
  public final TextInputEditText editText87;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit98.
   */
  @NonNull
  public final TextInputEditText editText88;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit99.
   */
  @NonNull
  public final TextInputEditText editText89;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit100.
   */
  @NonNull
  public final TextInputEditText editText90;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit101.
   */
  @NonNull
  public final TextInputEditText editText91;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit102.
   */
  @NonNull
  public final TextInputEditText editText92;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit103.
   */
  @NonNull
  public final TextInputEditText editText93;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit104.
   */
  @NonNull
  public final TextInputEditText editText94;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit105.
   */
  @NonNull
  public final TextInputEditText editText95;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit106.
   */
  @NonNull
  public final TextInputEditText editText96;

  /**
   * Holds the TextInputEditText found at R.id.myTextInputEdit107, the highest-numbered
   * myTextInputEdit id that bind requires.
   */
  @NonNull
  public final TextInputEditText editText97;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout2; this second group of layouts is checked
   * only after every myTextInputEdit id has been found.
   */
  @NonNull
  public final TextInputLayout textInputLayout6;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout3.
   */
  @NonNull
  public final TextInputLayout textInputLayout7;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout4.
   */
  @NonNull
  public final TextInputLayout textInputLayout8;

  /**
   * Holds the TextInputLayout at R.id.myTextInputLayout5.
   */
  @NonNull
  public final TextInputLayout textInputLayout9;

  /**
   * Holds the view at R.id.parentLinearLayout, read as the AndroidX LinearLayoutCompat, so a plain
   * framework LinearLayout under that id fails the cast.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Holds the TextInputEditText found at R.id.quantity_noteHSE.
   */
  @NonNull
  public final TextInputEditText editText98;

  /**
   * Holds the view at R.id.quantity_workersHSE, which bind reads as a CardView.
   */
  @NonNull
  public final CardView cardView6;

  /**
   * Holds the CardView found at R.id.referenceNumberHSE.
   */
  @NonNull
  public final CardView cardView7;

  /**
   * Holds the view at R.id.referenceNumberHSE1, read as a LinearLayout while its neighbouring
   * referenceNumberHSE ids are read as CardView.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Holds the CardView found at R.id.referenceNumberHSE2.
   */
  @NonNull
  public final CardView cardView8;

  /**
   * Holds the CardView found at R.id.referenceNumberHSE3.
   */
  @NonNull
  public final CardView cardView9;

  /**
   * Holds the TextView found at R.id.subtitleHSE.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Holds the TextView found at R.id.textViewDate1.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Holds the TextView found at R.id.titleHSE.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Holds the TextView found at R.id.titleHSE1.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Holds the TextView found at R.id.titleHSE2.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Holds the TextView found at R.id.titleHSE3.
   */
  @NonNull
  public final TextView textView6;

  /**
   * Holds the TextView found at R.id.titleHSE4.
   */
  @NonNull
  public final TextView textView7;

  /**
   * Holds the TextView found at R.id.titleNoteHSE.
   */
  @NonNull
  public final TextView textView8;

  /**
   * Holds the TextView found at R.id.titleNoteHSE4, the last final field the constructor sets.
   */
  @NonNull
  public final TextView textView9;

 public TextInputEditText inputLoanBorrowerHomeNo;

 /**
  * Holds the view at R.id.input_loan_reference2_contact_no; the same object is also stored in
  * secondReferenceMobileNumberInput, inputLoanReferenceTwoMobileNumber and
  * characterReferenceNumber.
  */
 public TextInputEditText inputLoanReference2ContactNo;

 /**
  * Holds the MaterialAutoCompleteTextView at R.id.input_dropdown_loan_borrower_position;
  * dropdownPosition refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerPosition;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_type_vessel; dropdownSpouseVesselType
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseTypeVessel;

 /**
  * Holds the TextInputEditText at R.id.input_loan_spouse_work_email.
  */
 public TextInputEditText inputLoanSpouseWorkEmail;

 /**
  * Holds the view at R.id.input_loan_reference2_relationship; referenceRelationship2 refers to the
  * same object, typed only as TextView.
  */
 public TextInputEditText inputLoanReference2Relationship;

 /**
  * Holds the view at R.id.input_loan_borrower_credit_card_no; inputLoanCreditCardNumber and
  * creditCardNumber refer to the same object.
  */
 public TextInputEditText inputLoanBorrowerCreditCardNo;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_current_province;
  * dropdownCurrentProvince and presentProvince refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentProvince;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_suffix; dropdownSpouseSuffix refers to
  * the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseSuffix;

 /**
  * Holds the view at R.id.input_loan_spouse_email; spouseEmailInput and spouseEmailAddress refer
  * to the same object.
  */
 public TextInputEditText inputLoanSpouseEmail;

 /**
  * Holds the TextInputEditText at R.id.input_loan_borrower_gsis.
  */
 public TextInputEditText inputLoanBorrowerGsis;

 /**
  * Holds the view at R.id.input_loan_borrower_email; emailAddress refers to the same object
  * through a TextView-typed field.
  */
 public TextInputEditText inputLoanBorrowerEmail;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_type_vessel; dropdownVesselType refers
  * to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerTypeVessel;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_employment; dropdownEmployment and
  * employmentType refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployment;

 /**
  * Holds the AppCompatCheckBox at R.id.checkbox_loan_borrower_same_address; bind stores this one
  * object in sameAddressCheckBox, checkboxSameAddress and checkSame as well, so a listener or
  * checked state set through any of the four names applies to the single widget.
  */
 public AppCompatCheckBox checkboxLoanBorrowerSameAddress;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_birth_date; dropdownBirthDate and
  * birthdate refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerBirthDate;

 /**
  * Holds the view at R.id.input_loan_borrower_permanent_street; inputLoanBorrowerPermanentAddress1
  * and streetAddress1 refer to the same object.
  */
 public TextInputEditText inputLoanBorrowerPermanentStreet;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_permanent_city, also stored as
  * dropdownPermanentCity; it is a different widget from permanentCity, which comes from
  * R.id.permanent_city.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentCity;

 /**
  * Holds the TextInputEditText at R.id.input_loan_reference2_middle_name.
  */
 public TextInputEditText inputLoanReference2MiddleName;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_current_barangay;
  * dropdownCurrentBarangay and presentBarangay refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentBarangay;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_employer_barangay;
  * dropdownEmployerBarangay refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployerBarangay;

 /**
  * Holds the view at R.id.input_loan_borrower_employer_street; employerStreetInput refers to the
  * same object.
  */
 public TextInputEditText inputLoanBorrowerEmployerStreet;

 /**
  * Holds the view at R.id.input_loan_borrower_tin; tin refers to the same object through a
  * TextView-typed field.
  */
 public TextInputEditText inputLoanBorrowerTin;

 /**
  * Holds the TextInputEditText at R.id.input_loan_borrower_work_mobile_no.
  */
 public TextInputEditText inputLoanBorrowerWorkMobileNo;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_reference2_suffix; dropdownReferenceTwoSuffix
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanReference2Suffix;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_sub_employment;
  * inputDropdownLoanSpouseEmploymentSubType and dropdownSpouseSubEmployment refer to the same
  * object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseSubEmployment;

 /**
  * Holds the TextInputEditText at R.id.input_loan_borrower_employee_id.
  */
 public TextInputEditText inputLoanBorrowerEmployeeId;

 /**
  * Holds the view at R.id.input_loan_borrower_current_street; inputLoanBorrowerCurrentAddress1 and
  * streetAddress refer to the same object.
  */
 public TextInputEditText inputLoanBorrowerCurrentStreet;

 /**
  * Holds the view at R.id.input_loan_borrower_middle_name; middleName refers to the same object.
  */
 public TextInputEditText inputLoanBorrowerMiddleName;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_job_function; dropdownSpouseJobFunction
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseJobFunction;

 /**
  * Holds the TextInputEditText at R.id.input_loan_spouse_gsis.
  */
 public TextInputEditText inputLoanSpouseGsis;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_permanent_province;
  * dropdownPermanentProvince and province refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentProvince;

 /**
  * Holds the view at R.id.input_loan_spouse_first_name; spouseFirstName refers to the same object.
  */
 public TextInputEditText inputLoanSpouseFirstName;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_suffix; dropdownSuffix refers to the
  * same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerSuffix;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_current_city; dropdownCurrentCity
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentCity;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_gender; dropdownGender refers to the
  * same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerGender;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_employer_country;
  * dropdownEmployerCountry refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployerCountry;

 /**
  * Holds the TextInputEditText at R.id.input_loan_borrower_income; the binding stores the widget
  * only, and any parsing of its text happens elsewhere.
  */
 public TextInputEditText inputLoanBorrowerIncome;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_sub_employment;
  * inputDropdownLoanBorrowerEmploymentSubType and dropdownSubEmployment refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerSubEmployment;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_permanent_ownership;
  * dropdownPermanentOwnership and housingStatus refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentOwnership;

 /**
  * Holds the view at R.id.input_loan_spouse_last_name; spouseLastName refers to the same object.
  */
 public TextInputEditText inputLoanSpouseLastName;

 /**
  * Holds the view at R.id.input_loan_reference2_address; characterReferenceAddress refers to the
  * same object.
  */
 public TextInputEditText inputLoanReference2Address;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_date_started; dropdownEmploymentDate
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerDateStarted;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_country_of_birth;
  * inputDropdownLoanBorrowerCountryBirth, dropdownCountryOfBirth and countryOfBirth refer to the
  * same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerCountryOfBirth;

 /**
  * Holds the view at R.id.input_loan_borrower_current_zip_code; presentZipCode refers to the same
  * object.
  */
 public TextInputEditText inputLoanBorrowerCurrentZipCode;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_existing_client; dropdownClientType refers to
  * the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanExistingClient;

 /**
  * Holds the view at R.id.input_loan_reference2_last_name; inputLoanReferenceTwoLastName refers to
  * the same object.
  */
 public TextInputEditText inputLoanReference2LastName;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_employer_province;
  * dropdownEmployerProvince refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployerProvince;

 /**
  * Holds the TextInputEditText at R.id.input_loan_borrower_work_email.
  */
 public TextInputEditText inputLoanBorrowerWorkEmail;

 /**
  * Holds the view at R.id.input_loan_borrower_department; department refers to the same object.
  */
 public TextInputEditText inputLoanBorrowerDepartment;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_job_function; dropdownJobFunction
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerJobFunction;

 /**
  * Holds the view at R.id.input_loan_spouse_tin; spouseTin refers to the same object.
  */
 public TextInputEditText inputLoanSpouseTin;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_reference1_suffix; dropdownReferenceOneSuffix
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanReference1Suffix;

 /**
  * Holds the view at R.id.input_loan_reference1_contact_no; firstReferenceMobileNumberInput,
  * inputLoanReferenceOneMobileNumber and referenceNumber refer to the same object.
  */
 public TextInputEditText inputLoanReference1ContactNo;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_employer_barangay, also stored as
  * dropdownSpouseEmployerBarangay; a separate TextView from R.id.spouse_employer_barangay is kept
  * in spouseEmployerBarangay.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployerBarangay;

 /**
  * Holds the view at R.id.input_loan_borrower_permanent_zip_code; zipCode refers to the same
  * object.
  */
 public TextInputEditText inputLoanBorrowerPermanentZipCode;

 /**
  * Holds the TextInputEditText at R.id.input_loan_borrower_name_vessel.
  */
 public TextInputEditText inputLoanBorrowerNameVessel;

 /**
  * Holds the view at R.id.input_loan_reference1_last_name; inputLoanReferenceOneLastName refers to
  * the same object.
  */
 public TextInputEditText inputLoanReference1LastName;

 /**
  * Holds the view at R.id.input_loan_spouse_mobile_no; inputLoanSpouseMobileNumber and
  * spouseMobileNumber refer to the same object.
  */
 public TextInputEditText inputLoanSpouseMobileNo;

 /**
  * Holds the view at R.id.input_loan_reference2_first_name; inputLoanReferenceTwoFirstName refers
  * to the same object.
  */
 public TextInputEditText inputLoanReference2FirstName;

 /**
  * Holds the view at R.id.input_loan_spouse_middle_name; spouseMiddleName refers to the same
  * object.
  */
 public TextInputEditText inputLoanSpouseMiddleName;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_birth_date; spouseBirthDateInput,
  * dropdownSpouseBirthDate and spouseBirthdate refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseBirthDate;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_nationality; dropdownNationality and
  * nationality refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerNationality;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_employer_province, also stored as
  * dropdownSpouseEmployerProvince; the TextView found at R.id.spouse_employer_province is a
  * separate widget in spouseEmployerProvince.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployerProvince;

 /**
  * Holds the view at R.id.input_loan_borrower_last_name; lastName refers to the same object.
  */
 public TextInputEditText inputLoanBorrowerLastName;

 /**
  * Holds the TextInputEditText at R.id.input_loan_mother_first_name.
  */
 public TextInputEditText inputLoanMotherFirstName;

 /**
  * Holds the TextInputEditText at R.id.input_loan_spouse_name_vessel.
  */
 public TextInputEditText inputLoanSpouseNameVessel;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_date_started;
  * dropdownSpouseEmploymentDate refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseDateStarted;

 /**
  * Holds the view at R.id.input_loan_reference1_first_name; inputLoanReferenceOneFirstName refers
  * to the same object.
  */
 public TextInputEditText inputLoanReference1FirstName;

 /**
  * Holds the view at R.id.input_loan_spouse_employer_name; spouseEmployerNameInput and
  * spouseEmployer refer to it, while layoutSpouseEmployerName is a different widget from its own
  * id.
  */
 public TextInputEditText inputLoanSpouseEmployerName;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_employer_city; dropdownEmployerCity
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployerCity;

 /**
  * Holds the view at R.id.input_loan_spouse_department; spouseDepartment refers to the same
  * object.
  */
 public TextInputEditText inputLoanSpouseDepartment;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_employment; dropdownSpouseEmployment and
  * spouseEmploymentType refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployment;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_position; dropdownSpousePosition refers
  * to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpousePosition;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_permanent_barangay;
  * dropdownPermanentBarangay refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentBarangay;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_mother_suffix; dropdownMotherSuffix refers to
  * the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanMotherSuffix;

 /**
  * Holds the TextInputEditText at R.id.input_loan_mother_last_name.
  */
 public TextInputEditText inputLoanMotherLastName;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_civil_status; dropdownCivilStatus
  * refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerCivilStatus;

 /**
  * Holds the view at R.id.input_loan_borrower_first_name; firstName refers to the same object.
  */
 public TextInputEditText inputLoanBorrowerFirstName;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_place_of_birth;
  * inputDropdownLoanBorrowerPlaceBirth, dropdownPlaceOfBirth and placeOfBirthCity refer to it, and
  * it differs from the text field inputLoanBorrowerPlaceOfBirth.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerPlaceOfBirth;

 /**
  * Holds the view at R.id.input_loan_reference1_relationship; referenceRelationship refers to the
  * same object.
  */
 public TextInputEditText inputLoanReference1Relationship;

 /**
  * Holds the view at R.id.input_loan_borrower_mobile_no; inputLoanBorrowerMobileNumber and
  * mobileNumber refer to the same object.
  */
 public TextInputEditText inputLoanBorrowerMobileNo;

 /**
  * Holds the TextInputEditText at R.id.input_loan_reference1_middle_name.
  */
 public TextInputEditText inputLoanReference1MiddleName;

 /**
  * Holds the TextInputEditText at R.id.input_loan_spouse_income.
  */
 public TextInputEditText inputLoanSpouseIncome;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_employer_country, also stored as
  * dropdownSpouseEmployerCountry; spouseEmployerCountry is a separate TextView from
  * R.id.spouse_employer_country.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployerCountry;

 /**
  * Holds the view at R.id.input_loan_spouse_employer_street; spouseEmployerStreetInput refers to
  * the same object.
  */
 public TextInputEditText inputLoanSpouseEmployerStreet;

 /**
  * Holds the view at R.id.input_loan_borrower_account_number; inputLoanAccountNumber and
  * accountNumber refer to the same object.
  */
 public TextInputEditText inputLoanBorrowerAccountNumber;

 /**
  * Holds the view at R.id.input_loan_borrower_employer_zip_code; employerZipCodeInput refers to
  * the same object.
  */
 public TextInputEditText inputLoanBorrowerEmployerZipCode;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_current_ownership;
  * currentOwnershipInput, dropdownCurrentOwnership and presentHousingStatus refer to the same
  * object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentOwnership;

 /**
  * Holds the TextInputEditText at R.id.input_loan_mother_middle_name.
  */
 public TextInputEditText inputLoanMotherMiddleName;

 /**
  * Holds the view at R.id.input_loan_reference1_address; referenceAddress refers to the same
  * object.
  */
 public TextInputEditText inputLoanReference1Address;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_current_residence;
  * currentResidenceSinceInput and dropdownCurrentResidenceSince refer to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentResidence;

 /**
  * Holds the TextInputEditText at R.id.input_loan_spouse_work_phone.
  */
 public TextInputEditText inputLoanSpouseWorkPhone;

 /**
  * Holds the view at R.id.input_loan_spouse_employer_zip_code, also stored as
  * spouseEmployerZipCodeInput; spouseEmployerZipCode is a separate TextView from
  * R.id.spouse_employer_zip_code.
  */
 public TextInputEditText inputLoanSpouseEmployerZipCode;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_borrower_permanent_residence;
  * dropdownPermanentResidenceSince refers to the same object.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentResidence;

 /**
  * Holds the dropdown at R.id.input_dropdown_loan_spouse_employer_city, also stored as
  * dropdownSpouseEmployerCity; spouseEmployerCity is a separate TextInputEditText from
  * R.id.spouse_employer_city.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployerCity;

 /**
  * Holds the view at R.id.input_loan_borrower_employer_name; employerNameInput and employer refer
  * to the same object.
  */
 public TextInputEditText inputLoanBorrowerEmployerName;

 /**
  * Holds the TextInputEditText at R.id.input_loan_borrower_place_of_birth;
  * inputLoanBorrowerPlaceBirth refers to the same object.
  */
 public TextInputEditText inputLoanBorrowerPlaceOfBirth;

 /**
  * Has no lookup of its own; bind stores the spouse sub-employment dropdown here, the object also
  * held by inputDropdownLoanSpouseSubEmployment.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanSpouseEmploymentSubType;

 /**
  * Holds the view at R.id.layout_spouse_employer_name, read as a TextInputEditText, so the view
  * declared under that id must be that type or a subclass.
  */
 public TextInputEditText layoutSpouseEmployerName;

 /**
  * None of the fields named with an Input suffix has a lookup of its own: bind fills each with a
  * view it already found under an input_loan, input_dropdown or checkbox id, so each of them
  * shares its widget with at least one other field.
  */
 public TextInputEditText currentHouseNumberInput;

 public TextInputEditText spouseBirthPlaceInput;

 public TextInputEditText birthPlaceInput;

 public MaterialAutoCompleteTextView motherNationalityInput;

 public TextInputEditText lastNameInput;

 public TextInputEditText spouseLastNameInput;

 public MaterialAutoCompleteTextView emailInput;

 public MaterialAutoCompleteTextView spouseNationalityInput;

 public TextInputEditText natureOfBusinessInput;

 public TextInputEditText birthDateInput;

 public TextInputEditText spouseNatureOfBusinessInput;

 public TextInputEditText firstReferenceMiddleNameInput;

 public TextInputEditText motherLastNameInput;

 public TextInputEditText firstReferenceAddressInput;

 /**
  * Same object as inputLoanSpouseEmployerZipCode.
  */
 public TextInputEditText spouseEmployerZipCodeInput;

 public MaterialAutoCompleteTextView mobileNumberInput;

 public TextInputEditText secondReferenceAddressInput;

 public TextInputEditText secondReferenceFirstNameInput;

 /**
  * Same object as inputLoanBorrowerEmployerStreet.
  */
 public TextInputEditText employerStreetInput;

 /**
  * Same object as inputLoanReference2ContactNo and inputLoanReferenceTwoMobileNumber.
  */
 public TextInputEditText secondReferenceMobileNumberInput;

 public MaterialAutoCompleteTextView maritalStatusInput;

 public MaterialAutoCompleteTextView tinInput;

 public TextInputEditText firstReferenceFirstNameInput;

 public TextInputEditText spouseTinInput;

 public TextInputEditText sssInput;

 public TextInputEditText motherMiddleNameInput;

 public MaterialAutoCompleteTextView industryInput;

 /**
  * Same object as inputLoanReference1ContactNo and inputLoanReferenceOneMobileNumber.
  */
 public TextInputEditText firstReferenceMobileNumberInput;

 public TextInputEditText firstNameInput;

 public TextInputEditText gsisInput;

 /**
  * Same object as inputLoanSpouseEmployerName and spouseEmployer.
  */
 public TextInputEditText spouseEmployerNameInput;

 public TextInputEditText spouseMonthlyIncomeInput;

 public MaterialAutoCompleteTextView salutationInput;

 public TextInputEditText officePhoneInput;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentResidence.
  */
 public MaterialAutoCompleteTextView currentResidenceSinceInput;

 public MaterialAutoCompleteTextView spouseIndustryInput;

 public MaterialAutoCompleteTextView firstReferenceNationalityInput;

 public TextInputEditText motherFirstNameInput;

 public TextInputEditText middleNameInput;

 /**
  * One of the four names for the same-address checkbox found at
  * R.id.checkbox_loan_borrower_same_address.
  */
 public AppCompatCheckBox sameAddressCheckBox;

 public TextInputEditText firstReferenceRelationshipInput;

 public TextInputEditText suffixInput;

 public TextInputEditText employerPhoneInput;

 public TextInputEditText spouseSssInput;

 public TextInputEditText secondReferenceRelationshipInput;

 public MaterialAutoCompleteTextView spouseYearsEmployedInput;

 public TextInputEditText spouseFirstNameInput;

 /**
  * Same object as inputLoanBorrowerEmployerName and employer.
  */
 public TextInputEditText employerNameInput;

 public TextInputEditText secondReferenceMiddleNameInput;

 /**
  * Same object as inputLoanBorrowerEmployerZipCode.
  */
 public TextInputEditText employerZipCodeInput;

 public TextInputEditText secondReferenceLastNameInput;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentOwnership and dropdownCurrentOwnership.
  */
 public MaterialAutoCompleteTextView currentOwnershipInput;

 public TextInputEditText spouseEmployerPhoneInput;

 /**
  * Same object as inputLoanSpouseEmployerStreet.
  */
 public TextInputEditText spouseEmployerStreetInput;

 public MaterialAutoCompleteTextView dependentsInput;

 public MaterialAutoCompleteTextView secondReferenceNationalityInput;

 public MaterialAutoCompleteTextView nationalityInput;

 public TextInputEditText currentStreetInput;

 public TextInputEditText socialMediaInput;

 public TextInputEditText homePhoneInput;

 public MaterialAutoCompleteTextView departmentInput;

 public MaterialAutoCompleteTextView spouseDepartmentInput;

 /**
  * Same object as inputLoanSpouseEmail and spouseEmailAddress.
  */
 public TextInputEditText spouseEmailInput;

 public TextInputEditText firstReferenceLastNameInput;

 public TextInputEditText spouseGsisInput;

 public TextInputEditText monthlyIncomeInput;

 /**
  * Same object as inputDropdownLoanSpouseBirthDate and dropdownSpouseBirthDate.
  */
 public MaterialAutoCompleteTextView spouseBirthDateInput;

 public TextInputEditText alternateEmailInput;

 public TextInputEditText spouseMiddleNameInput;

 public TextInputEditText spouseMobileNumberInput;

 public MaterialAutoCompleteTextView yearsEmployedInput;

 /**
  * Holds the AppCompatButton at R.id.btn_next_introducer; bind requires it like every other id, so
  * a layout without it throws.
  */
 public AppCompatButton btnNextIntroducer;

 /**
  * Same object as inputDropdownLoanBorrowerSubEmployment; bind does not look this name up
  * separately.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmploymentSubType;

 /**
  * Holds the AppCompatButton at R.id.btn_next, a different widget from btnNextIntroducer.
  */
 public AppCompatButton btnNext;

 /**
  * Holds the TextView at R.id.loan_borrower_source_of_funds.
  */
 public TextView loanBorrowerSourceOfFunds;

 /**
  * Same object as inputDropdownLoanBorrowerCountryOfBirth.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerCountryBirth;

 /**
  * Same object as inputDropdownLoanBorrowerPlaceOfBirth.
  */
 public MaterialAutoCompleteTextView inputDropdownLoanBorrowerPlaceBirth;

 /**
  * Same object as inputLoanBorrowerAccountNumber.
  */
 public TextInputEditText inputLoanAccountNumber;

 /**
  * Same object as inputLoanBorrowerPlaceOfBirth, the text field rather than the place-of-birth
  * dropdown.
  */
 public TextInputEditText inputLoanBorrowerPlaceBirth;

 /**
  * Same object as inputDropdownLoanSpouseSuffix.
  */
 public MaterialAutoCompleteTextView dropdownSpouseSuffix;

 /**
  * Same object as inputLoanBorrowerCreditCardNo.
  */
 public TextInputEditText inputLoanCreditCardNumber;

 /**
  * Same object as inputDropdownLoanSpouseEmployerCountry.
  */
 public MaterialAutoCompleteTextView dropdownSpouseEmployerCountry;

 /**
  * Holds the TextInputEditText at R.id.input_loan_employer_phone, which has no other field name.
  */
 public TextInputEditText inputLoanEmployerPhone;

 /**
  * Same object as inputDropdownLoanBorrowerCountryOfBirth.
  */
 public MaterialAutoCompleteTextView dropdownCountryOfBirth;

 /**
  * Same object as inputDropdownLoanBorrowerEmployerBarangay.
  */
 public MaterialAutoCompleteTextView dropdownEmployerBarangay;

 /**
  * Same object as inputDropdownLoanSpouseEmployerCity.
  */
 public MaterialAutoCompleteTextView dropdownSpouseEmployerCity;

 /**
  * Same object as inputDropdownLoanBorrowerPlaceOfBirth.
  */
 public MaterialAutoCompleteTextView dropdownPlaceOfBirth;

 /**
  * Same object as inputDropdownLoanBorrowerCivilStatus.
  */
 public MaterialAutoCompleteTextView dropdownCivilStatus;

 /**
  * Holds the LinearLayout at R.id.form_container, found among the children of the root, not the
  * root itself.
  */
 public LinearLayout formContainer;

 /**
  * Same object as inputLoanReference2FirstName.
  */
 public TextInputEditText inputLoanReferenceTwoFirstName;

 /**
  * Same object as inputLoanBorrowerCurrentStreet.
  */
 public TextInputEditText inputLoanBorrowerCurrentAddress1;

 /**
  * Same object as inputLoanBorrowerHomeNo.
  */
 public TextInputEditText inputLoanBorrowerHomeNumber;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentCity.
  */
 public MaterialAutoCompleteTextView dropdownCurrentCity;

 /**
  * Same object as inputDropdownLoanBorrowerGender.
  */
 public MaterialAutoCompleteTextView dropdownGender;

 /**
  * Same object as inputDropdownLoanSpouseDateStarted.
  */
 public MaterialAutoCompleteTextView dropdownSpouseEmploymentDate;

 /**
  * Same object as inputDropdownLoanReference2Suffix.
  */
 public MaterialAutoCompleteTextView dropdownReferenceTwoSuffix;

 /**
  * Same object as inputDropdownLoanSpouseEmployerBarangay.
  */
 public MaterialAutoCompleteTextView dropdownSpouseEmployerBarangay;

 /**
  * Same object as inputDropdownLoanBorrowerTypeVessel.
  */
 public MaterialAutoCompleteTextView dropdownVesselType;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentOwnership.
  */
 public MaterialAutoCompleteTextView dropdownCurrentOwnership;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentResidence.
  */
 public MaterialAutoCompleteTextView dropdownCurrentResidenceSince;

 /**
  * Same object as inputDropdownLoanBorrowerDateStarted.
  */
 public MaterialAutoCompleteTextView dropdownEmploymentDate;

 /**
  * Same object as inputDropdownLoanSpouseEmployment.
  */
 public MaterialAutoCompleteTextView dropdownSpouseEmployment;

 /**
  * Same object as inputLoanReference2ContactNo.
  */
 public TextInputEditText inputLoanReferenceTwoMobileNumber;

 /**
  * Same object as inputDropdownLoanReference1Suffix.
  */
 public MaterialAutoCompleteTextView dropdownReferenceOneSuffix;

 /**
  * Same object as inputDropdownLoanBorrowerPermanentOwnership.
  */
 public MaterialAutoCompleteTextView dropdownPermanentOwnership;

 /**
  * Same object as inputDropdownLoanBorrowerPermanentProvince.
  */
 public MaterialAutoCompleteTextView dropdownPermanentProvince;

 /**
  * Same object as inputDropdownLoanBorrowerPermanentResidence.
  */
 public MaterialAutoCompleteTextView dropdownPermanentResidenceSince;

 /**
  * Same object as inputDropdownLoanBorrowerPermanentBarangay.
  */
 public MaterialAutoCompleteTextView dropdownPermanentBarangay;

 /**
  * Same object as inputLoanSpouseMobileNo.
  */
 public TextInputEditText inputLoanSpouseMobileNumber;

 /**
  * Same object as inputLoanReference1ContactNo.
  */
 public TextInputEditText inputLoanReferenceOneMobileNumber;

 /**
  * Same object as inputDropdownLoanExistingClient.
  */
 public MaterialAutoCompleteTextView dropdownClientType;

 /**
  * Same object as inputDropdownLoanSpouseEmployerProvince.
  */
 public MaterialAutoCompleteTextView dropdownSpouseEmployerProvince;

 /**
  * Same object as inputDropdownLoanBorrowerEmployerCountry.
  */
 public MaterialAutoCompleteTextView dropdownEmployerCountry;

 /**
  * One of the four names for the checkbox at R.id.checkbox_loan_borrower_same_address.
  */
 public AppCompatCheckBox checkboxSameAddress;

 /**
  * Same object as inputLoanReference2LastName.
  */
 public TextInputEditText inputLoanReferenceTwoLastName;

 /**
  * Same object as inputDropdownLoanBorrowerSuffix.
  */
 public MaterialAutoCompleteTextView dropdownSuffix;

 /**
  * Same object as inputDropdownLoanBorrowerEmployment.
  */
 public MaterialAutoCompleteTextView dropdownEmployment;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentBarangay.
  */
 public MaterialAutoCompleteTextView dropdownCurrentBarangay;

 /**
  * Same object as inputDropdownLoanBorrowerPermanentCity.
  */
 public MaterialAutoCompleteTextView dropdownPermanentCity;

 public TextInputEditText inputLoanBorrowerPermanentAddress2;

 /**
  * Same object as inputDropdownLoanBorrowerNationality.
  */
 public MaterialAutoCompleteTextView dropdownNationality;

 /**
  * Same object as inputDropdownLoanBorrowerPosition.
  */
 public MaterialAutoCompleteTextView dropdownPosition;

 public TextInputEditText inputLoanBorrowerCurrentAddress2;

 /**
  * Same object as inputLoanBorrowerPermanentStreet.
  */
 public TextInputEditText inputLoanBorrowerPermanentAddress1;

 /**
  * Same object as inputDropdownLoanSpouseSubEmployment.
  */
 public MaterialAutoCompleteTextView dropdownSpouseSubEmployment;

 /**
  * Same object as inputDropdownLoanBorrowerBirthDate.
  */
 public MaterialAutoCompleteTextView dropdownBirthDate;

 /**
  * Same object as inputDropdownLoanSpouseBirthDate.
  */
 public MaterialAutoCompleteTextView dropdownSpouseBirthDate;

 /**
  * Same object as inputDropdownLoanBorrowerEmployerProvince.
  */
 public MaterialAutoCompleteTextView dropdownEmployerProvince;

 /**
  * Same object as inputDropdownLoanBorrowerSubEmployment.
  */
 public MaterialAutoCompleteTextView dropdownSubEmployment;

 /**
  * Same object as inputDropdownLoanMotherSuffix.
  */
 public MaterialAutoCompleteTextView dropdownMotherSuffix;

 /**
  * Same object as inputDropdownLoanBorrowerJobFunction.
  */
 public MaterialAutoCompleteTextView dropdownJobFunction;

 /**
  * Same object as inputDropdownLoanBorrowerEmployerCity.
  */
 public MaterialAutoCompleteTextView dropdownEmployerCity;

 /**
  * Same object as inputDropdownLoanSpouseTypeVessel.
  */
 public MaterialAutoCompleteTextView dropdownSpouseVesselType;

 /**
  * Same object as inputDropdownLoanSpousePosition.
  */
 public MaterialAutoCompleteTextView dropdownSpousePosition;

 /**
  * Same object as inputLoanReference1LastName.
  */
 public TextInputEditText inputLoanReferenceOneLastName;

 /**
  * Same object as inputLoanBorrowerMobileNo.
  */
 public TextInputEditText inputLoanBorrowerMobileNumber;

 /**
  * Holds the LinearLayout at R.id.character_reference_one_section, looked up by its own id.
  */
 public LinearLayout characterReferenceOneSection;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentProvince.
  */
 public MaterialAutoCompleteTextView dropdownCurrentProvince;

 /**
  * Same object as inputDropdownLoanSpouseJobFunction.
  */
 public MaterialAutoCompleteTextView dropdownSpouseJobFunction;

 /**
  * Holds the TextInputEditText at R.id.input_loan_employer_address, which has no other field name.
  */
 public TextInputEditText inputLoanEmployerAddress;

 /**
  * Same object as inputLoanReference1FirstName.
  */
 public TextInputEditText inputLoanReferenceOneFirstName;

 /**
  * From here most fields are typed TextView even where bind stores an edit text or dropdown in
  * them, so only TextView methods are reachable through these names without a cast. This one is
  * the same object as inputLoanBorrowerEmployerName.
  */
 public TextView employer;

 /**
  * Same object as inputDropdownLoanBorrowerCountryOfBirth, seen only as a TextView.
  */
 public TextView countryOfBirth;

 /**
  * Same object as inputDropdownLoanBorrowerPermanentProvince, seen only as a TextView.
  */
 public TextView province;

 public EditText presentCity;

 public TextView officeNumber;

 /**
  * Same object as inputDropdownLoanBorrowerPlaceOfBirth, seen only as a TextView.
  */
 public TextView placeOfBirthCity;

 /**
  * Holds the TextView at R.id.emergency_email, looked up by its own id.
  */
 public TextView emergencyEmail;

 /**
  * Holds the TextInputEditText at R.id.permanent_city; this is a different widget from the
  * permanent-city dropdown.
  */
 public TextInputEditText permanentCity;

 public TextView numberEmployed;

 /**
  * Holds the TextInputEditText at R.id.spouse_employer_city; this is a different widget from the
  * spouse employer city dropdown.
  */
 public TextInputEditText spouseEmployerCity;

 /**
  * Same object as inputLoanBorrowerLastName, seen only as a TextView.
  */
 public TextView lastName;

 /**
  * Same object as inputDropdownLoanBorrowerPermanentOwnership.
  */
 public TextView housingStatus;

 /**
  * Holds the TextView at R.id.building_house_number.
  */
 public TextView buildingHouseNumber;

 public TextView gender;

 /**
  * Same object as inputLoanBorrowerCurrentStreet.
  */
 public TextView streetAddress;

 /**
  * Holds the TextView at R.id.citizenship.
  */
 public TextView citizenship;

 /**
  * Holds the LinearLayout at R.id.spouse_employer_address_linear_layout.
  */
 public LinearLayout spouseEmployerAddressLinearLayout;

 /**
  * Holds the TextView at R.id.spouse_inc.
  */
 public TextView spouseInc;

 /**
  * Same object as inputLoanBorrowerHomeNo.
  */
 public TextView telephone;

 /**
  * Holds the TextView at R.id.business_type.
  */
 public TextView businessType;

 /**
  * Same object as inputLoanBorrowerCurrentZipCode.
  */
 public TextView presentZipCode;

 /**
  * Holds the TextView at R.id.reference_name.
  */
 public TextView referenceName;

 /**
  * Holds the TextInputEditText at R.id.municipality1.
  */
 public TextInputEditText municipality1;

 /**
  * Holds the TextView at R.id.place_of_birth_province.
  */
 public TextView placeOfBirthProvince;

 /**
  * Holds the TextView at R.id.emergency_contact_number.
  */
 public TextView emergencyContactNumber;

 /**
  * Holds the TextView at R.id.spouse_income_type.
  */
 public TextView spouseIncomeType;

 /**
  * Holds the TextView at R.id.occupation_title_other_name.
  */
 public TextView occupationTitleOtherName;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentBarangay.
  */
 public TextView presentBarangay;

 /**
  * Same object as inputLoanReference1ContactNo.
  */
 public TextView referenceNumber;

 /**
  * Holds the TextView at R.id.spouse_employer_street_address.
  */
 public TextView spouseEmployerStreetAddress;

 /**
  * Same object as inputLoanBorrowerAccountNumber.
  */
 public TextView accountNumber;

 /**
  * Holds the TextView at R.id.character_ref2_emergency_number.
  */
 public TextView characterRef2EmergencyNumber;

 /**
  * Same object as inputLoanSpouseMobileNo.
  */
 public TextView spouseMobileNumber;

 /**
  * Same object as inputLoanReference2ContactNo.
  */
 public TextView characterReferenceNumber;

 /**
  * Same object as inputLoanBorrowerFirstName.
  */
 public TextView firstName;

 /**
  * Same object as inputLoanBorrowerMiddleName.
  */
 public TextView middleName;

 /**
  * Holds the TextView at R.id.spouse_employer_province, not the spouse employer province dropdown.
  */
 public TextView spouseEmployerProvince;

 /**
  * Same object as inputLoanSpouseLastName.
  */
 public TextView spouseLastName;

 /**
  * Holds the TextView at R.id.character_reference_name.
  */
 public TextView characterReferenceName;

 /**
  * Same object as inputLoanBorrowerTin.
  */
 public TextView tin;

 /**
  * Same object as inputLoanSpouseMiddleName.
  */
 public TextView spouseMiddleName;

 /**
  * Same object as inputLoanBorrowerDepartment.
  */
 public TextView department;

 /**
  * Same object as inputLoanSpouseTin.
  */
 public TextView spouseTin;

 /**
  * Holds the TextView at R.id.spouse_employer_barangay, not the spouse employer barangay dropdown.
  */
 public TextView spouseEmployerBarangay;

 /**
  * Same object as inputLoanSpouseDepartment.
  */
 public TextView spouseDepartment;

 public TextView maritalStatus;

 /**
  * Holds the TextView at R.id.reference_occupation.
  */
 public TextView referenceOccupation;

 /**
  * Same object as inputLoanReference2Relationship.
  */
 public TextView referenceRelationship2;

 /**
  * Holds the TextView at R.id.spouse_business_type.
  */
 public TextView spouseBusinessType;

 /**
  * Holds the TextView at R.id.source_of_income.
  */
 public TextView sourceOfIncome;

 /**
  * Holds the TextView at R.id.spouse_fax_number.
  */
 public TextView spouseFaxNumber;

 /**
  * Holds the TextView at R.id.spouse_telephone.
  */
 public TextView spouseTelephone;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentOwnership.
  */
 public TextView presentHousingStatus;

 public TextView occupationType;

 /**
  * Holds the TextView at R.id.spouse_employer_country, not the spouse employer country dropdown.
  */
 public TextView spouseEmployerCountry;

 /**
  * Same object as inputLoanReference1Relationship.
  */
 public TextView referenceRelationship;

 /**
  * Holds the TextView at R.id.spouse_employment_status.
  */
 public TextView spouseEmploymentStatus;

 /**
  * Same object as inputLoanBorrowerPermanentStreet.
  */
 public TextView streetAddress1;

 /**
  * Holds the TextView at R.id.occupation_position.
  */
 public TextView occupationPosition;

 public TextView employmentStatus;

 /**
  * Same object as inputDropdownLoanBorrowerNationality.
  */
 public TextView nationality;

 /**
  * Same object as inputLoanBorrowerCreditCardNo.
  */
 public TextView creditCardNumber;

 /**
  * Same object as inputLoanBorrowerEmail.
  */
 public TextView emailAddress;

 /**
  * Same object as inputLoanBorrowerMobileNo.
  */
 public TextView mobileNumber;

 /**
  * Same object as inputLoanSpouseEmployerName.
  */
 public TextView spouseEmployer;

 /**
  * Same object as inputDropdownLoanBorrowerEmployment.
  */
 public TextView employmentType;

 /**
  * Holds the TextView at R.id.country.
  */
 public TextView country;

 /**
  * Holds the TextView at R.id.spouse_occupation.
  */
 public TextView spouseOccupation;

 /**
  * Same object as inputDropdownLoanSpouseBirthDate.
  */
 public TextView spouseBirthdate;

 /**
  * Holds the TextView at R.id.character_ref2_email.
  */
 public TextView characterRef2Email;

 /**
  * Holds the TextView at R.id.occupation_title.
  */
 public TextView occupationTitle;

 /**
  * Same object as inputLoanReference2Address.
  */
 public TextView characterReferenceAddress;

 /**
  * Holds the TextView at R.id.character_ref2_occupation.
  */
 public TextView characterRef2Occupation;

 /**
  * Holds the TextView at R.id.years_employed.
  */
 public TextView yearsEmployed;

 /**
  * Holds the TextView at R.id.fax_number.
  */
 public TextView faxNumber;

 /**
  * Same object as inputLoanSpouseFirstName.
  */
 public TextView spouseFirstName;

 /**
  * Holds the TextView at R.id.spouse_employer_zip_code, not inputLoanSpouseEmployerZipCode.
  */
 public TextView spouseEmployerZipCode;

 /**
  * Same object as inputLoanReference1Address.
  */
 public TextView referenceAddress;

 /**
  * Holds the TextView at R.id.occupation7.
  */
 public TextView occupation7;

 /**
  * Same object as inputDropdownLoanBorrowerBirthDate.
  */
 public TextView birthdate;

 /**
  * Same object as inputDropdownLoanSpouseEmployment.
  */
 public TextView spouseEmploymentType;

 /**
  * Same object as inputLoanSpouseEmail.
  */
 public TextView spouseEmailAddress;

 /**
  * Holds the TextView at R.id.street.
  */
 public TextView street;

 public TextView industry;

 /**
  * One of the four names for the checkbox at R.id.checkbox_loan_borrower_same_address.
  */
 public AppCompatCheckBox checkSame;

 /**
  * Holds the TextView at R.id.occcupation; the id is spelled exactly as in the layout and must
  * stay so for the lookup to match.
  */
 public TextView occcupation;

 /**
  * Holds the TextView at R.id.spouse_monthly_income.
  */
 public TextView spouseMonthlyIncome;

 /**
  * Holds the TextView at R.id.province1.
  */
 public TextView province1;

 public TextView yearsEm;

 public TextView docType;

 /**
  * Same object as inputLoanBorrowerPermanentZipCode.
  */
 public TextView zipCode;

 /**
  * Holds the TextView at R.id.email_address1.
  */
 public TextView emailAddress1;

 /**
  * Holds the TextView at R.id.occupation.
  */
 public TextView occupation;

 /**
  * Holds the TextView at R.id.spouse_nationality.
  */
 public TextView spouseNationality;

 /**
  * Same object as inputDropdownLoanBorrowerCurrentProvince.
  */
 public TextView presentProvince;

 /**
  * Holds the TextView at R.id.barangay1.
  */
 public TextView barangay1;

 /**
  * Holds the TextView at R.id.occupation1.
  */
 public TextView occupation1;

 /**
  * Holds the TextView at R.id.present_district.
  */
 public TextView presentDistrict;

 /**
  * Holds the TextInputEditText at R.id.edit_text_second_country, the last view bind looks up.
  */
 public TextInputEditText editTextSecondCountry;

  /**
   * Private, so only bind calls it. Each argument goes into the final field at the same position,
   * and many neighbouring parameters share a type, so the order of arguments in bind's call must
   * follow this parameter list exactly for each field to receive the intended view.
   */
  private FormBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1, @NonNull LinearLayout linearLayout1, @NonNull Button button, @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CheckBox checkBox, @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull EditText editText1, @NonNull EditText editText2, @NonNull TextInputEditText editText3, @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7, @NonNull EditText editText8, @NonNull EditText editText9, @NonNull EditText editText10, @NonNull EditText editText11, @NonNull TextInputEditText editText12, @NonNull EditText editText13, @NonNull EditText editText14, @NonNull EditText editText15, @NonNull EditText editText16, @NonNull EditText editText17, @NonNull TextInputEditText editText18, @NonNull TextInputEditText editText19, @NonNull TextInputEditText editText20, @NonNull EditText editText21, @NonNull TextInputEditText editText22, @NonNull EditText editText23, @NonNull TextInputEditText editText24, @NonNull EditText editText25, @NonNull EditText editText26, @NonNull EditText editText27, @NonNull EditText editText28, @NonNull EditText editText29, @NonNull EditText editText30, @NonNull EditText editText31, @NonNull EditText editText32, @NonNull EditText editText33, @NonNull EditText editText34, @NonNull TextInputEditText editText35, @NonNull EditText editText36, @NonNull EditText editText37, @NonNull EditText editText38, @NonNull EditText editText39, @NonNull EditText editText40, @NonNull TextInputEditText editText41, @NonNull EditText editText42, @NonNull EditText editText43, @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4, @NonNull TextInputLayout textInputLayout5, @NonNull TextInputEditText editText44, @NonNull TextInputEditText editText45, @NonNull EditText editText46, @NonNull TextInputEditText editText47, @NonNull TextInputEditText editText48, @NonNull TextInputEditText editText49, @NonNull TextInputEditText editText50, @NonNull TextInputEditText editText51, @NonNull TextInputEditText editText52, @NonNull TextInputEditText editText53, @NonNull TextInputEditText editText54, @NonNull TextInputEditText editText55, @NonNull TextInputEditText editText56, @NonNull TextInputEditText editText57, @NonNull TextInputEditText editText58, @NonNull TextInputEditText editText59, @NonNull TextInputEditText editText60, @NonNull TextInputEditText editText61, @NonNull TextInputEditText editText62, @NonNull TextInputEditText editText63, @NonNull TextInputEditText editText64, @NonNull TextInputEditText editText65, @NonNull TextInputEditText editText66, @NonNull TextInputEditText editText67, @NonNull TextInputEditText editText68, @NonNull TextInputEditText editText69, @NonNull TextInputEditText editText70, @NonNull TextInputEditText editText71, @NonNull TextInputEditText editText72, @NonNull TextInputEditText editText73, @NonNull TextInputEditText editText74, @NonNull TextInputEditText editText75, @NonNull TextInputEditText editText76, @NonNull TextInputEditText editText77, @NonNull TextInputEditText editText78, @NonNull TextInputEditText editText79, @NonNull TextInputEditText editText80, @NonNull TextInputEditText editText81, @NonNull TextInputEditText editText82, @NonNull TextInputEditText editText83, @NonNull TextInputEditText editText84, @NonNull TextInputEditText editText85, @NonNull TextInputEditText editText86, @NonNull TextInputEditText editText87, @NonNull TextInputEditText editText88, @NonNull TextInputEditText editText89, @NonNull TextInputEditText editText90, @NonNull TextInputEditText editText91, @NonNull TextInputEditText editText92, @NonNull TextInputEditText editText93, @NonNull TextInputEditText editText94, @NonNull TextInputEditText editText95, @NonNull TextInputEditText editText96, @NonNull TextInputEditText editText97, @NonNull TextInputLayout textInputLayout6, @NonNull TextInputLayout textInputLayout7, @NonNull TextInputLayout textInputLayout8, @NonNull TextInputLayout textInputLayout9, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextInputEditText editText98, @NonNull CardView cardView6, @NonNull CardView cardView7, @NonNull LinearLayout linearLayout2, @NonNull CardView cardView8, @NonNull CardView cardView9, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
    // The root is kept in a private field and reached only through getRoot and getRootView.
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.linearLayout1 = linearLayout1;
    this.button = button;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.checkBox = checkBox;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    // Argument-to-field copies; the field receives whatever object bind passes in this position,
    // whatever the name of bind's local variable.
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.editText18 = editText18;
    this.editText19 = editText19;
    this.editText20 = editText20;
    this.editText21 = editText21;
    this.editText22 = editText22;
    this.editText23 = editText23;
    this.editText24 = editText24;
    this.editText25 = editText25;
    this.editText26 = editText26;
    this.editText27 = editText27;
    this.editText28 = editText28;
    this.editText29 = editText29;
    this.editText30 = editText30;
    this.editText31 = editText31;
    this.editText32 = editText32;
    this.editText33 = editText33;
    this.editText34 = editText34;
    this.editText35 = editText35;
    this.editText36 = editText36;
    this.editText37 = editText37;
    this.editText38 = editText38;
    this.editText39 = editText39;
    this.editText40 = editText40;
    this.editText41 = editText41;
    this.editText42 = editText42;
    this.editText43 = editText43;
    // The first five TextInputLayout fields are filled here, between editText43 and editText44,
    // matching their place in the parameter list.
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.editText44 = editText44;
    this.editText45 = editText45;
    this.editText46 = editText46;
    this.editText47 = editText47;
    this.editText48 = editText48;
    this.editText49 = editText49;
    this.editText50 = editText50;
    this.editText51 = editText51;
    this.editText52 = editText52;
    this.editText53 = editText53;
    this.editText54 = editText54;
    this.editText55 = editText55;
    this.editText56 = editText56;
    this.editText57 = editText57;
    this.editText58 = editText58;
    this.editText59 = editText59;
    this.editText60 = editText60;
    this.editText61 = editText61;
    this.editText62 = editText62;
    this.editText63 = editText63;
    this.editText64 = editText64;
    this.editText65 = editText65;
    this.editText66 = editText66;
    this.editText67 = editText67;
    this.editText68 = editText68;
    this.editText69 = editText69;
    this.editText70 = editText70;
    this.editText71 = editText71;
    this.editText72 = editText72;
    this.editText73 = editText73;
    this.editText74 = editText74;
    this.editText75 = editText75;
    this.editText76 = editText76;
    this.editText77 = editText77;
    this.editText78 = editText78;
    this.editText79 = editText79;
    this.editText80 = editText80;
    this.editText81 = editText81;
    this.editText82 = editText82;
    this.editText83 = editText83;
    this.editText84 = editText84;
    this.editText85 = editText85;
    this.editText86 = editText86;
    this.editText87 = editText87;
    this.editText88 = editText88;
    this.editText89 = editText89;
    this.editText90 = editText90;
    this.editText91 = editText91;
    this.editText92 = editText92;
    this.editText93 = editText93;
    this.editText94 = editText94;
    this.editText95 = editText95;
    this.editText96 = editText96;
    this.editText97 = editText97;
    // The second group of TextInputLayout fields follows the last editText field of the numbered
    // run.
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.linearLayoutCompat = linearLayoutCompat;
    this.editText98 = editText98;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.linearLayout2 = linearLayout2;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    // The nine TextView fields come last, so a missing id among them is only reported after every
    // earlier lookup succeeded.
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the root that bind was given, the same object getRoot returns.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

 public LinearLayout getRoot() {
  return rootView;
 }

  /**
   * Inflates the form's layout and binds it. The parent is handed to the inflater with
   * attachToRoot false, so the new root gets layout parameters generated by the parent while the
   * inflater still returns the root itself, which is what bind needs; attaching happens
   * separately. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException; with a null parent and false, the root is built without parent-derived
   * layout parameters.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this form
    View root = inflater.inflate(2131493194, parent, false);
    // Attaching comes before binding, so if bind then throws for a missing view, the root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than parent, so its lookups search only this form's
    // views even when parent has other children.
    return bind(root);
  }

  /**
   * Binds an existing hierarchy whose root must be a LinearLayout. Lookups run in source order in
   * two styles: a first group that reports failure by breaking out of the labelled block with id
   * set, and a second group that throws on its own. Either way the first missing view stops the
   * method, so a layout missing several ids reports only the earliest one checked.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips construction and reaches the code that turns id into a
    // resource name; the success path returns from inside the block, so the statements after it
    // run only on failure.
    missingId: {
      // Example: if the layout lacks R.id.cardViewMain, the lookup returns null, the break leaves
      // with id still equal to R.id.cardViewMain, and the thrown message ends with that id's full
      // resource name.
      id = R.id.cardViewMain;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; its generic result is cast to the variable's type, so a view of
      // the wrong class throws ClassCastException here.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      // id has to be reassigned before each lookup in this group; a lookup added without updating
      // id would report the previous view's name when it fails.
      id = R.id.constraintLayoutMain;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.descargarPDF;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.myCardView;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      // Read as the framework CheckBox; the AppCompat checkbox found later uses AppCompatCheckBox,
      // which is stricter.
      id = R.id.myCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.myChecklist;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.myPreLine1;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // These lookups use TextInputEditText as the local type even where the matching field is
      // declared EditText, so the view at each myTextInputEdit id must be a TextInputEditText or a
      // subclass.
      id = R.id.myTextInputEdit0;
      TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit2;
      TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // The ids are not checked in numeric order: myTextInputEdit11 comes right after
      // myTextInputEdit2, and myTextInputEdit3 follows myTextInputEdit21. A layout missing both
      // myTextInputEdit3 and myTextInputEdit15 therefore reports myTextInputEdit15, since it is
      // checked first.
      id = R.id.myTextInputEdit11;
      TextInputEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit12;
      TextInputEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit13;
      TextInputEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit14;
      TextInputEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit15;
      TextInputEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit16;
      TextInputEditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit17;
      TextInputEditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit18;
      TextInputEditText editText10 = ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit19;
      TextInputEditText editText11 = ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit20;
      TextInputEditText editText12 = ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit21;
      TextInputEditText editText13 = ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit3;
      TextInputEditText editText14 = ViewBindings.findChildViewById(rootView, id);
      if (editText14 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit4;
      TextInputEditText editText15 = ViewBindings.findChildViewById(rootView, id);
      if (editText15 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit5;
      TextInputEditText editText16 = ViewBindings.findChildViewById(rootView, id);
      if (editText16 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit6;
      TextInputEditText editText17 = ViewBindings.findChildViewById(rootView, id);
      if (editText17 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit7;
      TextInputEditText editText18 = ViewBindings.findChildViewById(rootView, id);
      if (editText18 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit8;
      TextInputEditText editText19 = ViewBindings.findChildViewById(rootView, id);
      if (editText19 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit9;
      TextInputEditText editText20 = ViewBindings.findChildViewById(rootView, id);
      if (editText20 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit10;
      TextInputEditText editText21 = ViewBindings.findChildViewById(rootView, id);
      if (editText21 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit22;
      TextInputEditText editText22 = ViewBindings.findChildViewById(rootView, id);
      if (editText22 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit23;
      TextInputEditText editText23 = ViewBindings.findChildViewById(rootView, id);
      if (editText23 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit24;
      TextInputEditText editText24 = ViewBindings.findChildViewById(rootView, id);
      if (editText24 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit25;
      TextInputEditText editText25 = ViewBindings.findChildViewById(rootView, id);
      if (editText25 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit26;
      TextInputEditText editText26 = ViewBindings.findChildViewById(rootView, id);
      if (editText26 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit27;
      TextInputEditText editText27 = ViewBindings.findChildViewById(rootView, id);
      if (editText27 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit28;
      TextInputEditText editText28 = ViewBindings.findChildViewById(rootView, id);
      if (editText28 == null) {
        break missingId;
      }

      // The run jumps from myTextInputEdit28 to myTextInputEdit31 here; the order of checks, not
      // the numbers, decides which missing id is reported.
      id = R.id.myTextInputEdit31;
      TextInputEditText editText29 = ViewBindings.findChildViewById(rootView, id);
      if (editText29 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit32;
      TextInputEditText editText30 = ViewBindings.findChildViewById(rootView, id);
      if (editText30 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit33;
      TextInputEditText editText31 = ViewBindings.findChildViewById(rootView, id);
      if (editText31 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit34;
      TextInputEditText editText32 = ViewBindings.findChildViewById(rootView, id);
      if (editText32 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit35;
      TextInputEditText editText33 = ViewBindings.findChildViewById(rootView, id);
      if (editText33 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit36;
      TextInputEditText editText34 = ViewBindings.findChildViewById(rootView, id);
      if (editText34 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit37;
      TextInputEditText editText35 = ViewBindings.findChildViewById(rootView, id);
      if (editText35 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit38;
      TextInputEditText editText36 = ViewBindings.findChildViewById(rootView, id);
      if (editText36 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit39;
      TextInputEditText editText37 = ViewBindings.findChildViewById(rootView, id);
      if (editText37 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit40;
      TextInputEditText editText38 = ViewBindings.findChildViewById(rootView, id);
      if (editText38 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit41;
      TextInputEditText editText39 = ViewBindings.findChildViewById(rootView, id);
      if (editText39 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit42;
      TextInputEditText editText40 = ViewBindings.findChildViewById(rootView, id);
      if (editText40 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit43;
      TextInputEditText editText41 = ViewBindings.findChildViewById(rootView, id);
      if (editText41 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit44;
      TextInputEditText editText42 = ViewBindings.findChildViewById(rootView, id);
      if (editText42 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit45;
      TextInputEditText editText43 = ViewBindings.findChildViewById(rootView, id);
      if (editText43 == null) {
        break missingId;
      }

      // TextInputLayout views are looked up by their own ids, separately from edit texts; bind
      // does not check that a given edit text sits inside a given layout.
      id = R.id.myTextInputLayout17;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout18;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout20;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout22;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout23;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit46;
      TextInputEditText editText44 = ViewBindings.findChildViewById(rootView, id);
      if (editText44 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit48;
      TextInputEditText editText45 = ViewBindings.findChildViewById(rootView, id);
      if (editText45 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit49;
      TextInputEditText editText46 = ViewBindings.findChildViewById(rootView, id);
      if (editText46 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit50;
      TextInputEditText editText47 = ViewBindings.findChildViewById(rootView, id);
      if (editText47 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit51;
      TextInputEditText editText48 = ViewBindings.findChildViewById(rootView, id);
      if (editText48 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit52;
      TextInputEditText editText49 = ViewBindings.findChildViewById(rootView, id);
      if (editText49 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit53;
      TextInputEditText editText50 = ViewBindings.findChildViewById(rootView, id);
      if (editText50 == null) {
        break missingId;
      }

      // myTextInputEdit30 and myTextInputEdit47 are checked out of sequence, after
      // myTextInputEdit53; a layout missing both myTextInputEdit30 and myTextInputEdit54 reports
      // myTextInputEdit30.
      id = R.id.myTextInputEdit30;
      TextInputEditText editText51 = ViewBindings.findChildViewById(rootView, id);
      if (editText51 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit47;
      TextInputEditText editText52 = ViewBindings.findChildViewById(rootView, id);
      if (editText52 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit54;
      TextInputEditText editText53 = ViewBindings.findChildViewById(rootView, id);
      if (editText53 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit55;
      TextInputEditText editText54 = ViewBindings.findChildViewById(rootView, id);
      if (editText54 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit56;
      TextInputEditText editText55 = ViewBindings.findChildViewById(rootView, id);
      if (editText55 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit62;
      TextInputEditText editText56 = ViewBindings.findChildViewById(rootView, id);
      if (editText56 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit63;
      TextInputEditText editText57 = ViewBindings.findChildViewById(rootView, id);
      if (editText57 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit64;
      TextInputEditText editText58 = ViewBindings.findChildViewById(rootView, id);
      if (editText58 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit65;
      TextInputEditText editText59 = ViewBindings.findChildViewById(rootView, id);
      if (editText59 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit67;
      TextInputEditText editText60 = ViewBindings.findChildViewById(rootView, id);
      if (editText60 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit68;
      TextInputEditText editText61 = ViewBindings.findChildViewById(rootView, id);
      if (editText61 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit69;
      TextInputEditText editText62 = ViewBindings.findChildViewById(rootView, id);
      if (editText62 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit70;
      TextInputEditText editText63 = ViewBindings.findChildViewById(rootView, id);
      if (editText63 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit71;
      TextInputEditText editText64 = ViewBindings.findChildViewById(rootView, id);
      if (editText64 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit72;
      TextInputEditText editText65 = ViewBindings.findChildViewById(rootView, id);
      if (editText65 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit73;
      TextInputEditText editText66 = ViewBindings.findChildViewById(rootView, id);
      if (editText66 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit75;
      TextInputEditText editText67 = ViewBindings.findChildViewById(rootView, id);
      if (editText67 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit77;
      TextInputEditText editText68 = ViewBindings.findChildViewById(rootView, id);
      if (editText68 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit78;
      TextInputEditText editText69 = ViewBindings.findChildViewById(rootView, id);
      if (editText69 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit79;
      TextInputEditText editText70 = ViewBindings.findChildViewById(rootView, id);
      if (editText70 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit80;
      TextInputEditText editText71 = ViewBindings.findChildViewById(rootView, id);
      if (editText71 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit81;
      TextInputEditText editText72 = ViewBindings.findChildViewById(rootView, id);
      if (editText72 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit82;
      TextInputEditText editText73 = ViewBindings.findChildViewById(rootView, id);
      if (editText73 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit83;
      TextInputEditText editText74 = ViewBindings.findChildViewById(rootView, id);
      if (editText74 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit84;
      TextInputEditText editText75 = ViewBindings.findChildViewById(rootView, id);
      if (editText75 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit85;
      TextInputEditText editText76 = ViewBindings.findChildViewById(rootView, id);
      if (editText76 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit86;
      TextInputEditText editText77 = ViewBindings.findChildViewById(rootView, id);
      if (editText77 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit87;
      TextInputEditText editText78 = ViewBindings.findChildViewById(rootView, id);
      if (editText78 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit89;
      TextInputEditText editText79 = ViewBindings.findChildViewById(rootView, id);
      if (editText79 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit90;
      TextInputEditText editText80 = ViewBindings.findChildViewById(rootView, id);
      if (editText80 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit91;
      TextInputEditText editText81 = ViewBindings.findChildViewById(rootView, id);
      if (editText81 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit92;
      TextInputEditText editText82 = ViewBindings.findChildViewById(rootView, id);
      if (editText82 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit93;
      TextInputEditText editText83 = ViewBindings.findChildViewById(rootView, id);
      if (editText83 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit94;
      TextInputEditText editText84 = ViewBindings.findChildViewById(rootView, id);
      if (editText84 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit95;
      TextInputEditText editText85 = ViewBindings.findChildViewById(rootView, id);
      if (editText85 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit96;
      TextInputEditText editText86 = ViewBindings.findChildViewById(rootView, id);
      if (editText86 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit97;
      TextInputEditText editText87 = ViewBindings.findChildViewById(rootView, id);
      if (editText87 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit98;
      TextInputEditText editText88 = ViewBindings.findChildViewById(rootView, id);
      if (editText88 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit99;
      TextInputEditText editText89 = ViewBindings.findChildViewById(rootView, id);
      if (editText89 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit100;
      TextInputEditText editText90 = ViewBindings.findChildViewById(rootView, id);
      if (editText90 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit101;
      TextInputEditText editText91 = ViewBindings.findChildViewById(rootView, id);
      if (editText91 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit102;
      TextInputEditText editText92 = ViewBindings.findChildViewById(rootView, id);
      if (editText92 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit103;
      TextInputEditText editText93 = ViewBindings.findChildViewById(rootView, id);
      if (editText93 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit104;
      TextInputEditText editText94 = ViewBindings.findChildViewById(rootView, id);
      if (editText94 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit105;
      TextInputEditText editText95 = ViewBindings.findChildViewById(rootView, id);
      if (editText95 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit106;
      TextInputEditText editText96 = ViewBindings.findChildViewById(rootView, id);
      if (editText96 == null) {
        break missingId;
      }

      id = R.id.myTextInputEdit107;
      TextInputEditText editText97 = ViewBindings.findChildViewById(rootView, id);
      if (editText97 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout2;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout3;
      TextInputLayout textInputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout7 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout4;
      TextInputLayout textInputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout8 == null) {
        break missingId;
      }

      id = R.id.myTextInputLayout5;
      TextInputLayout textInputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout9 == null) {
        break missingId;
      }

      // Read as the AndroidX LinearLayoutCompat; a framework LinearLayout at this id would fail
      // the cast.
      id = R.id.parentLinearLayout;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // Unlike the other HSE ids, quantity_noteHSE is read as an edit text.
      id = R.id.quantity_noteHSE;
      TextInputEditText editText98 = ViewBindings.findChildViewById(rootView, id);
      if (editText98 == null) {
        break missingId;
      }

      id = R.id.quantity_workersHSE;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.referenceNumberHSE;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      // Read as a LinearLayout, while the neighbouring referenceNumberHSE ids are read as
      // CardView.
      id = R.id.referenceNumberHSE1;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.referenceNumberHSE2;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.referenceNumberHSE3;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.subtitleHSE;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewDate1;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleHSE;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleHSE1;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleHSE2;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleHSE3;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.titleHSE4;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titleNoteHSE;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Last lookup that reports through the labelled break; after it succeeds id is not read
      // again, since every later lookup throws by itself and the block ends in a return.
      id = R.id.titleNoteHSE4;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // From here each lookup passes its R.id constant straight in and, on null, throws a
      // NullPointerException with the same message text as the break path, built from that same
      // constant, so the caller sees the same failure as in the first group.
      TextInputEditText inputLoanBorrowerHomeNo = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_home_no);
      if (inputLoanBorrowerHomeNo == null) {
       // getResourceName returns the package-qualified name, so the message takes the form
       // package:id/input_loan_borrower_home_no after the fixed prefix.
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_home_no)));
      }
      TextInputEditText inputLoanReference2ContactNo = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference2_contact_no);
      if (inputLoanReference2ContactNo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference2_contact_no)));
      }
      // Dropdown fields are read as MaterialAutoCompleteTextView, so the view at such an id must
      // be that Material class or a subclass, not just any AutoCompleteTextView.
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerPosition = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_position);
      if (inputDropdownLoanBorrowerPosition == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_position)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseTypeVessel = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_type_vessel);
      if (inputDropdownLoanSpouseTypeVessel == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_type_vessel)));
      }
      TextInputEditText inputLoanSpouseWorkEmail = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_work_email);
      if (inputLoanSpouseWorkEmail == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_work_email)));
      }
      TextInputEditText inputLoanReference2Relationship = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference2_relationship);
      if (inputLoanReference2Relationship == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference2_relationship)));
      }
      TextInputEditText inputLoanBorrowerCreditCardNo = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_credit_card_no);
      if (inputLoanBorrowerCreditCardNo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_credit_card_no)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentProvince = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_current_province);
      if (inputDropdownLoanBorrowerCurrentProvince == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_current_province)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseSuffix = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_suffix);
      if (inputDropdownLoanSpouseSuffix == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_suffix)));
      }
      TextInputEditText inputLoanSpouseEmail = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_email);
      if (inputLoanSpouseEmail == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_email)));
      }
      TextInputEditText inputLoanBorrowerGsis = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_gsis);
      if (inputLoanBorrowerGsis == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_gsis)));
      }
      TextInputEditText inputLoanBorrowerEmail = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_email);
      if (inputLoanBorrowerEmail == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_email)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerTypeVessel = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_type_vessel);
      if (inputDropdownLoanBorrowerTypeVessel == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_type_vessel)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployment = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_employment);
      if (inputDropdownLoanBorrowerEmployment == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_employment)));
      }
      // Read as AppCompatCheckBox; this is the object later stored under four field names.
      AppCompatCheckBox checkboxLoanBorrowerSameAddress = ViewBindings.findChildViewById(rootView, R.id.checkbox_loan_borrower_same_address);
      if (checkboxLoanBorrowerSameAddress == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.checkbox_loan_borrower_same_address)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerBirthDate = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_birth_date);
      if (inputDropdownLoanBorrowerBirthDate == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_birth_date)));
      }
      TextInputEditText inputLoanBorrowerPermanentStreet = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_permanent_street);
      if (inputLoanBorrowerPermanentStreet == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_permanent_street)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentCity = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_permanent_city);
      if (inputDropdownLoanBorrowerPermanentCity == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_permanent_city)));
      }
      TextInputEditText inputLoanReference2MiddleName = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference2_middle_name);
      if (inputLoanReference2MiddleName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference2_middle_name)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentBarangay = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_current_barangay);
      if (inputDropdownLoanBorrowerCurrentBarangay == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_current_barangay)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployerBarangay = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_employer_barangay);
      if (inputDropdownLoanBorrowerEmployerBarangay == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_employer_barangay)));
      }
      TextInputEditText inputLoanBorrowerEmployerStreet = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_employer_street);
      if (inputLoanBorrowerEmployerStreet == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_employer_street)));
      }
      TextInputEditText inputLoanBorrowerTin = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_tin);
      if (inputLoanBorrowerTin == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_tin)));
      }
      TextInputEditText inputLoanBorrowerWorkMobileNo = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_work_mobile_no);
      if (inputLoanBorrowerWorkMobileNo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_work_mobile_no)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanReference2Suffix = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_reference2_suffix);
      if (inputDropdownLoanReference2Suffix == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_reference2_suffix)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseSubEmployment = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_sub_employment);
      if (inputDropdownLoanSpouseSubEmployment == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_sub_employment)));
      }
      TextInputEditText inputLoanBorrowerEmployeeId = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_employee_id);
      if (inputLoanBorrowerEmployeeId == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_employee_id)));
      }
      TextInputEditText inputLoanBorrowerCurrentStreet = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_current_street);
      if (inputLoanBorrowerCurrentStreet == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_current_street)));
      }
      TextInputEditText inputLoanBorrowerMiddleName = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_middle_name);
      if (inputLoanBorrowerMiddleName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_middle_name)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseJobFunction = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_job_function);
      if (inputDropdownLoanSpouseJobFunction == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_job_function)));
      }
      TextInputEditText inputLoanSpouseGsis = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_gsis);
      if (inputLoanSpouseGsis == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_gsis)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentProvince = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_permanent_province);
      if (inputDropdownLoanBorrowerPermanentProvince == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_permanent_province)));
      }
      TextInputEditText inputLoanSpouseFirstName = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_first_name);
      if (inputLoanSpouseFirstName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_first_name)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerSuffix = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_suffix);
      if (inputDropdownLoanBorrowerSuffix == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_suffix)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentCity = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_current_city);
      if (inputDropdownLoanBorrowerCurrentCity == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_current_city)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerGender = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_gender);
      if (inputDropdownLoanBorrowerGender == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_gender)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployerCountry = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_employer_country);
      if (inputDropdownLoanBorrowerEmployerCountry == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_employer_country)));
      }
      TextInputEditText inputLoanBorrowerIncome = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_income);
      if (inputLoanBorrowerIncome == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_income)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerSubEmployment = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_sub_employment);
      if (inputDropdownLoanBorrowerSubEmployment == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_sub_employment)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentOwnership = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_permanent_ownership);
      if (inputDropdownLoanBorrowerPermanentOwnership == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_permanent_ownership)));
      }
      TextInputEditText inputLoanSpouseLastName = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_last_name);
      if (inputLoanSpouseLastName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_last_name)));
      }
      TextInputEditText inputLoanReference2Address = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference2_address);
      if (inputLoanReference2Address == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference2_address)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerDateStarted = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_date_started);
      if (inputDropdownLoanBorrowerDateStarted == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_date_started)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerCountryOfBirth = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_country_of_birth);
      if (inputDropdownLoanBorrowerCountryOfBirth == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_country_of_birth)));
      }
      TextInputEditText inputLoanBorrowerCurrentZipCode = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_current_zip_code);
      if (inputLoanBorrowerCurrentZipCode == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_current_zip_code)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanExistingClient = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_existing_client);
      if (inputDropdownLoanExistingClient == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_existing_client)));
      }
      TextInputEditText inputLoanReference2LastName = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference2_last_name);
      if (inputLoanReference2LastName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference2_last_name)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployerProvince = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_employer_province);
      if (inputDropdownLoanBorrowerEmployerProvince == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_employer_province)));
      }
      TextInputEditText inputLoanBorrowerWorkEmail = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_work_email);
      if (inputLoanBorrowerWorkEmail == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_work_email)));
      }
      TextInputEditText inputLoanBorrowerDepartment = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_department);
      if (inputLoanBorrowerDepartment == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_department)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerJobFunction = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_job_function);
      if (inputDropdownLoanBorrowerJobFunction == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_job_function)));
      }
      TextInputEditText inputLoanSpouseTin = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_tin);
      if (inputLoanSpouseTin == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_tin)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanReference1Suffix = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_reference1_suffix);
      if (inputDropdownLoanReference1Suffix == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_reference1_suffix)));
      }
      TextInputEditText inputLoanReference1ContactNo = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference1_contact_no);
      if (inputLoanReference1ContactNo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference1_contact_no)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployerBarangay = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_employer_barangay);
      if (inputDropdownLoanSpouseEmployerBarangay == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_employer_barangay)));
      }
      TextInputEditText inputLoanBorrowerPermanentZipCode = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_permanent_zip_code);
      if (inputLoanBorrowerPermanentZipCode == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_permanent_zip_code)));
      }
      TextInputEditText inputLoanBorrowerNameVessel = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_name_vessel);
      if (inputLoanBorrowerNameVessel == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_name_vessel)));
      }
      TextInputEditText inputLoanReference1LastName = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference1_last_name);
      if (inputLoanReference1LastName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference1_last_name)));
      }
      TextInputEditText inputLoanSpouseMobileNo = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_mobile_no);
      if (inputLoanSpouseMobileNo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_mobile_no)));
      }
      TextInputEditText inputLoanReference2FirstName = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference2_first_name);
      if (inputLoanReference2FirstName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference2_first_name)));
      }
      TextInputEditText inputLoanSpouseMiddleName = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_middle_name);
      if (inputLoanSpouseMiddleName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_middle_name)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseBirthDate = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_birth_date);
      if (inputDropdownLoanSpouseBirthDate == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_birth_date)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerNationality = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_nationality);
      if (inputDropdownLoanBorrowerNationality == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_nationality)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployerProvince = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_employer_province);
      if (inputDropdownLoanSpouseEmployerProvince == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_employer_province)));
      }
      TextInputEditText inputLoanBorrowerLastName = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_last_name);
      if (inputLoanBorrowerLastName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_last_name)));
      }
      TextInputEditText inputLoanMotherFirstName = ViewBindings.findChildViewById(rootView, R.id.input_loan_mother_first_name);
      if (inputLoanMotherFirstName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_mother_first_name)));
      }
      TextInputEditText inputLoanSpouseNameVessel = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_name_vessel);
      if (inputLoanSpouseNameVessel == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_name_vessel)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseDateStarted = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_date_started);
      if (inputDropdownLoanSpouseDateStarted == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_date_started)));
      }
      TextInputEditText inputLoanReference1FirstName = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference1_first_name);
      if (inputLoanReference1FirstName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference1_first_name)));
      }
      TextInputEditText inputLoanSpouseEmployerName = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_employer_name);
      if (inputLoanSpouseEmployerName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_employer_name)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerEmployerCity = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_employer_city);
      if (inputDropdownLoanBorrowerEmployerCity == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_employer_city)));
      }
      TextInputEditText inputLoanSpouseDepartment = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_department);
      if (inputLoanSpouseDepartment == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_department)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployment = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_employment);
      if (inputDropdownLoanSpouseEmployment == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_employment)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpousePosition = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_position);
      if (inputDropdownLoanSpousePosition == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_position)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentBarangay = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_permanent_barangay);
      if (inputDropdownLoanBorrowerPermanentBarangay == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_permanent_barangay)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanMotherSuffix = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_mother_suffix);
      if (inputDropdownLoanMotherSuffix == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_mother_suffix)));
      }
      TextInputEditText inputLoanMotherLastName = ViewBindings.findChildViewById(rootView, R.id.input_loan_mother_last_name);
      if (inputLoanMotherLastName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_mother_last_name)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerCivilStatus = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_civil_status);
      if (inputDropdownLoanBorrowerCivilStatus == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_civil_status)));
      }
      TextInputEditText inputLoanBorrowerFirstName = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_first_name);
      if (inputLoanBorrowerFirstName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_first_name)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerPlaceOfBirth = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_place_of_birth);
      if (inputDropdownLoanBorrowerPlaceOfBirth == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_place_of_birth)));
      }
      TextInputEditText inputLoanReference1Relationship = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference1_relationship);
      if (inputLoanReference1Relationship == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference1_relationship)));
      }
      TextInputEditText inputLoanBorrowerMobileNo = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_mobile_no);
      if (inputLoanBorrowerMobileNo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_mobile_no)));
      }
      TextInputEditText inputLoanReference1MiddleName = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference1_middle_name);
      if (inputLoanReference1MiddleName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference1_middle_name)));
      }
      TextInputEditText inputLoanSpouseIncome = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_income);
      if (inputLoanSpouseIncome == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_income)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployerCountry = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_employer_country);
      if (inputDropdownLoanSpouseEmployerCountry == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_employer_country)));
      }
      TextInputEditText inputLoanSpouseEmployerStreet = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_employer_street);
      if (inputLoanSpouseEmployerStreet == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_employer_street)));
      }
      TextInputEditText inputLoanBorrowerAccountNumber = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_account_number);
      if (inputLoanBorrowerAccountNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_account_number)));
      }
      TextInputEditText inputLoanBorrowerEmployerZipCode = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_employer_zip_code);
      if (inputLoanBorrowerEmployerZipCode == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_employer_zip_code)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentOwnership = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_current_ownership);
      if (inputDropdownLoanBorrowerCurrentOwnership == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_current_ownership)));
      }
      TextInputEditText inputLoanMotherMiddleName = ViewBindings.findChildViewById(rootView, R.id.input_loan_mother_middle_name);
      if (inputLoanMotherMiddleName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_mother_middle_name)));
      }
      TextInputEditText inputLoanReference1Address = ViewBindings.findChildViewById(rootView, R.id.input_loan_reference1_address);
      if (inputLoanReference1Address == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_reference1_address)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerCurrentResidence = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_current_residence);
      if (inputDropdownLoanBorrowerCurrentResidence == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_current_residence)));
      }
      TextInputEditText inputLoanSpouseWorkPhone = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_work_phone);
      if (inputLoanSpouseWorkPhone == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_work_phone)));
      }
      TextInputEditText inputLoanSpouseEmployerZipCode = ViewBindings.findChildViewById(rootView, R.id.input_loan_spouse_employer_zip_code);
      if (inputLoanSpouseEmployerZipCode == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_spouse_employer_zip_code)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanBorrowerPermanentResidence = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_borrower_permanent_residence);
      if (inputDropdownLoanBorrowerPermanentResidence == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_borrower_permanent_residence)));
      }
      MaterialAutoCompleteTextView inputDropdownLoanSpouseEmployerCity = ViewBindings.findChildViewById(rootView, R.id.input_dropdown_loan_spouse_employer_city);
      if (inputDropdownLoanSpouseEmployerCity == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_dropdown_loan_spouse_employer_city)));
      }
      TextInputEditText inputLoanBorrowerEmployerName = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_employer_name);
      if (inputLoanBorrowerEmployerName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_employer_name)));
      }
      TextInputEditText inputLoanBorrowerPlaceOfBirth = ViewBindings.findChildViewById(rootView, R.id.input_loan_borrower_place_of_birth);
      if (inputLoanBorrowerPlaceOfBirth == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_borrower_place_of_birth)));
      }
      // The id is named like a layout, but bind reads it as a TextInputEditText, so the layout
      // must declare an edit text of that type under it.
      TextInputEditText layoutSpouseEmployerName = ViewBindings.findChildViewById(rootView, R.id.layout_spouse_employer_name);
      if (layoutSpouseEmployerName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_spouse_employer_name)));
      }
      // Both navigation buttons are read as AppCompatButton.
      AppCompatButton btnNextIntroducer = ViewBindings.findChildViewById(rootView, R.id.btn_next_introducer);
      if (btnNextIntroducer == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_next_introducer)));
      }
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_next)));
      }
      TextView loanBorrowerSourceOfFunds = ViewBindings.findChildViewById(rootView, R.id.loan_borrower_source_of_funds);
      if (loanBorrowerSourceOfFunds == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loan_borrower_source_of_funds)));
      }
      TextInputEditText inputLoanEmployerPhone = ViewBindings.findChildViewById(rootView, R.id.input_loan_employer_phone);
      if (inputLoanEmployerPhone == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_employer_phone)));
      }
      // Read as a LinearLayout; the same applies to character_reference_one_section and
      // spouse_employer_address_linear_layout below.
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, R.id.form_container);
      if (formContainer == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.form_container)));
      }
      LinearLayout characterReferenceOneSection = ViewBindings.findChildViewById(rootView, R.id.character_reference_one_section);
      if (characterReferenceOneSection == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.character_reference_one_section)));
      }
      TextInputEditText inputLoanEmployerAddress = ViewBindings.findChildViewById(rootView, R.id.input_loan_employer_address);
      if (inputLoanEmployerAddress == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_loan_employer_address)));
      }
      // The view at R.id.present_city must exist and be a TextInputEditText for bind to continue.
      TextInputEditText presentCity = ViewBindings.findChildViewById(rootView, R.id.present_city);
      if (presentCity == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.present_city)));
      }
      // Read as TextView, the widest type used in bind, so any TextView subclass, edit texts
      // included, satisfies this and the other TextView lookups.
      TextView emergencyEmail = ViewBindings.findChildViewById(rootView, R.id.emergency_email);
      if (emergencyEmail == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emergency_email)));
      }
      TextInputEditText permanentCity = ViewBindings.findChildViewById(rootView, R.id.permanent_city);
      if (permanentCity == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.permanent_city)));
      }
      TextInputEditText spouseEmployerCity = ViewBindings.findChildViewById(rootView, R.id.spouse_employer_city);
      if (spouseEmployerCity == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_employer_city)));
      }
      TextView buildingHouseNumber = ViewBindings.findChildViewById(rootView, R.id.building_house_number);
      if (buildingHouseNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.building_house_number)));
      }
      TextView citizenship = ViewBindings.findChildViewById(rootView, R.id.citizenship);
      if (citizenship == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.citizenship)));
      }
      LinearLayout spouseEmployerAddressLinearLayout = ViewBindings.findChildViewById(rootView, R.id.spouse_employer_address_linear_layout);
      if (spouseEmployerAddressLinearLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_employer_address_linear_layout)));
      }
      TextView spouseInc = ViewBindings.findChildViewById(rootView, R.id.spouse_inc);
      if (spouseInc == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_inc)));
      }
      TextView businessType = ViewBindings.findChildViewById(rootView, R.id.business_type);
      if (businessType == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.business_type)));
      }
      TextView referenceName = ViewBindings.findChildViewById(rootView, R.id.reference_name);
      if (referenceName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reference_name)));
      }
      // municipality1 is read as TextInputEditText, unlike the TextView lookups around it.
      TextInputEditText municipality1 = ViewBindings.findChildViewById(rootView, R.id.municipality1);
      if (municipality1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.municipality1)));
      }
      TextView placeOfBirthProvince = ViewBindings.findChildViewById(rootView, R.id.place_of_birth_province);
      if (placeOfBirthProvince == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.place_of_birth_province)));
      }
      TextView emergencyContactNumber = ViewBindings.findChildViewById(rootView, R.id.emergency_contact_number);
      if (emergencyContactNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emergency_contact_number)));
      }
      TextView spouseIncomeType = ViewBindings.findChildViewById(rootView, R.id.spouse_income_type);
      if (spouseIncomeType == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_income_type)));
      }
      TextView occupationTitleOtherName = ViewBindings.findChildViewById(rootView, R.id.occupation_title_other_name);
      if (occupationTitleOtherName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.occupation_title_other_name)));
      }
      TextView spouseEmployerStreetAddress = ViewBindings.findChildViewById(rootView, R.id.spouse_employer_street_address);
      if (spouseEmployerStreetAddress == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_employer_street_address)));
      }
      TextView characterRef2EmergencyNumber = ViewBindings.findChildViewById(rootView, R.id.character_ref2_emergency_number);
      if (characterRef2EmergencyNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.character_ref2_emergency_number)));
      }
      TextView spouseEmployerProvince = ViewBindings.findChildViewById(rootView, R.id.spouse_employer_province);
      if (spouseEmployerProvince == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_employer_province)));
      }
      TextView characterReferenceName = ViewBindings.findChildViewById(rootView, R.id.character_reference_name);
      if (characterReferenceName == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.character_reference_name)));
      }
      TextView spouseEmployerBarangay = ViewBindings.findChildViewById(rootView, R.id.spouse_employer_barangay);
      if (spouseEmployerBarangay == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_employer_barangay)));
      }
      TextView referenceOccupation = ViewBindings.findChildViewById(rootView, R.id.reference_occupation);
      if (referenceOccupation == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reference_occupation)));
      }
      TextView spouseBusinessType = ViewBindings.findChildViewById(rootView, R.id.spouse_business_type);
      if (spouseBusinessType == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_business_type)));
      }
      TextView sourceOfIncome = ViewBindings.findChildViewById(rootView, R.id.source_of_income);
      if (sourceOfIncome == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.source_of_income)));
      }
      TextView spouseFaxNumber = ViewBindings.findChildViewById(rootView, R.id.spouse_fax_number);
      if (spouseFaxNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_fax_number)));
      }
      TextView spouseTelephone = ViewBindings.findChildViewById(rootView, R.id.spouse_telephone);
      if (spouseTelephone == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_telephone)));
      }
      TextView spouseEmployerCountry = ViewBindings.findChildViewById(rootView, R.id.spouse_employer_country);
      if (spouseEmployerCountry == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_employer_country)));
      }
      TextView spouseEmploymentStatus = ViewBindings.findChildViewById(rootView, R.id.spouse_employment_status);
      if (spouseEmploymentStatus == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_employment_status)));
      }
      TextView occupationPosition = ViewBindings.findChildViewById(rootView, R.id.occupation_position);
      if (occupationPosition == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.occupation_position)));
      }
      TextView country = ViewBindings.findChildViewById(rootView, R.id.country);
      if (country == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.country)));
      }
      TextView spouseOccupation = ViewBindings.findChildViewById(rootView, R.id.spouse_occupation);
      if (spouseOccupation == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_occupation)));
      }
      TextView characterRef2Email = ViewBindings.findChildViewById(rootView, R.id.character_ref2_email);
      if (characterRef2Email == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.character_ref2_email)));
      }
      TextView occupationTitle = ViewBindings.findChildViewById(rootView, R.id.occupation_title);
      if (occupationTitle == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.occupation_title)));
      }
      TextView characterRef2Occupation = ViewBindings.findChildViewById(rootView, R.id.character_ref2_occupation);
      if (characterRef2Occupation == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.character_ref2_occupation)));
      }
      TextView yearsEmployed = ViewBindings.findChildViewById(rootView, R.id.years_employed);
      if (yearsEmployed == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.years_employed)));
      }
      TextView faxNumber = ViewBindings.findChildViewById(rootView, R.id.fax_number);
      if (faxNumber == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fax_number)));
      }
      TextView spouseEmployerZipCode = ViewBindings.findChildViewById(rootView, R.id.spouse_employer_zip_code);
      if (spouseEmployerZipCode == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_employer_zip_code)));
      }
      TextView occupation7 = ViewBindings.findChildViewById(rootView, R.id.occupation7);
      if (occupation7 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.occupation7)));
      }
      TextView street = ViewBindings.findChildViewById(rootView, R.id.street);
      if (street == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.street)));
      }
      // The id occcupation must match the layout's spelling character for character; correcting it
      // on only one side breaks the lookup.
      TextView occcupation = ViewBindings.findChildViewById(rootView, R.id.occcupation);
      if (occcupation == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.occcupation)));
      }
      TextView spouseMonthlyIncome = ViewBindings.findChildViewById(rootView, R.id.spouse_monthly_income);
      if (spouseMonthlyIncome == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_monthly_income)));
      }
      TextView province1 = ViewBindings.findChildViewById(rootView, R.id.province1);
      if (province1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.province1)));
      }
      TextView emailAddress1 = ViewBindings.findChildViewById(rootView, R.id.email_address1);
      if (emailAddress1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_address1)));
      }
      TextView occupation = ViewBindings.findChildViewById(rootView, R.id.occupation);
      if (occupation == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.occupation)));
      }
      TextView spouseNationality = ViewBindings.findChildViewById(rootView, R.id.spouse_nationality);
      if (spouseNationality == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spouse_nationality)));
      }
      TextView barangay1 = ViewBindings.findChildViewById(rootView, R.id.barangay1);
      if (barangay1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.barangay1)));
      }
      TextView occupation1 = ViewBindings.findChildViewById(rootView, R.id.occupation1);
      if (occupation1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.occupation1)));
      }
      TextView presentDistrict = ViewBindings.findChildViewById(rootView, R.id.present_district);
      if (presentDistrict == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.present_district)));
      }
      // Final lookup; once it succeeds nothing left in bind can throw except the LinearLayout cast
      // of rootView.
      TextInputEditText editTextSecondCountry = ViewBindings.findChildViewById(rootView, R.id.edit_text_second_country);
      if (editTextSecondCountry == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text_second_country)));
      }
      // rootView is cast to LinearLayout only here, after every lookup has passed. The constructor
      // receives views from both lookup groups, and the remaining widgets are attached to public
      // fields by the assignments that follow.
      FormBinding binding = new FormBinding((LinearLayout) rootView, cardView1, linearLayout1, button, cardView2, cardView3, checkBox, cardView4, cardView5, inputDropdownLoanBorrowerBirthDate, inputDropdownLoanBorrowerCivilStatus, editText3, inputDropdownLoanBorrowerCurrentBarangay, inputDropdownLoanBorrowerCurrentCity, inputDropdownLoanBorrowerCurrentOwnership, inputDropdownLoanBorrowerCurrentProvince, inputDropdownLoanBorrowerCurrentResidence, inputDropdownLoanSpouseDateStarted, inputDropdownLoanBorrowerEmployerBarangay, inputDropdownLoanBorrowerEmployerCity, editText12, inputDropdownLoanBorrowerEmployerProvince, inputDropdownLoanBorrowerSubEmployment, inputDropdownLoanBorrowerEmployment, inputDropdownLoanBorrowerGender, inputDropdownLoanBorrowerJobFunction, editText18, editText19, editText20, inputDropdownLoanBorrowerPermanentOwnership, editText22, inputDropdownLoanBorrowerPermanentResidence, editText24, inputDropdownLoanBorrowerPosition, inputDropdownLoanBorrowerSuffix, inputDropdownLoanBorrowerTypeVessel, inputDropdownLoanMotherSuffix, inputDropdownLoanReference1Suffix, inputDropdownLoanReference2Suffix, inputDropdownLoanSpouseBirthDate, inputDropdownLoanBorrowerDateStarted, inputDropdownLoanSpouseEmployerBarangay, inputDropdownLoanSpouseEmployerCity, editText35, inputDropdownLoanSpouseEmployerProvince, inputDropdownLoanSpouseSubEmployment, inputDropdownLoanSpouseEmployment, inputDropdownLoanSpouseJobFunction, inputDropdownLoanSpousePosition, editText41, inputDropdownLoanSpouseTypeVessel, inputDropdownLoanExistingClient, textInputLayout1, textInputLayout2, textInputLayout3, textInputLayout4, textInputLayout5, editText44, editText45, inputLoanBorrowerCurrentZipCode, editText47, editText48, editText49, editText50, editText51, editText52, editText53, editText54, editText55, editText56, editText57, editText58, editText59, editText60, editText61, editText62, editText63, editText64, editText65, editText66, editText67, editText68, editText69, editText70, editText71, editText72, editText73, editText74, editText75, editText76, editText77, editText78, editText79, editText80, editText81, editText82, editText83, editText84, editText85, editText86, editText87, editText88, editText89, editText90, editText91, editText92, editText93, editText94, editText95, editText96, editText97, textInputLayout6, textInputLayout7, textInputLayout8, textInputLayout9, linearLayoutCompat, editText98, cardView6, cardView7, linearLayout2, cardView8, cardView9, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
      // Plain field writes that cannot fail, so once construction succeeds bind returns a binding.
      binding.inputLoanBorrowerHomeNo = inputLoanBorrowerHomeNo;
      binding.inputLoanReference2ContactNo = inputLoanReference2ContactNo;
      binding.inputDropdownLoanBorrowerPosition = inputDropdownLoanBorrowerPosition;
      binding.inputDropdownLoanSpouseTypeVessel = inputDropdownLoanSpouseTypeVessel;
      binding.inputLoanSpouseWorkEmail = inputLoanSpouseWorkEmail;
      binding.inputLoanReference2Relationship = inputLoanReference2Relationship;
      binding.inputLoanBorrowerCreditCardNo = inputLoanBorrowerCreditCardNo;
      binding.inputDropdownLoanBorrowerCurrentProvince = inputDropdownLoanBorrowerCurrentProvince;
      binding.inputDropdownLoanSpouseSuffix = inputDropdownLoanSpouseSuffix;
      binding.inputLoanSpouseEmail = inputLoanSpouseEmail;
      binding.inputLoanBorrowerGsis = inputLoanBorrowerGsis;
      binding.inputLoanBorrowerEmail = inputLoanBorrowerEmail;
      binding.inputDropdownLoanBorrowerTypeVessel = inputDropdownLoanBorrowerTypeVessel;
      binding.inputDropdownLoanBorrowerEmployment = inputDropdownLoanBorrowerEmployment;
      // This one checkbox object is also stored as sameAddressCheckBox, checkboxSameAddress and
      // checkSame further down, so state set through any name is shared.
      binding.checkboxLoanBorrowerSameAddress = checkboxLoanBorrowerSameAddress;
      binding.inputDropdownLoanBorrowerBirthDate = inputDropdownLoanBorrowerBirthDate;
      binding.inputLoanBorrowerPermanentStreet = inputLoanBorrowerPermanentStreet;
      binding.inputDropdownLoanBorrowerPermanentCity = inputDropdownLoanBorrowerPermanentCity;
      binding.inputLoanReference2MiddleName = inputLoanReference2MiddleName;
      binding.inputDropdownLoanBorrowerCurrentBarangay = inputDropdownLoanBorrowerCurrentBarangay;
      binding.inputDropdownLoanBorrowerEmployerBarangay = inputDropdownLoanBorrowerEmployerBarangay;
      binding.inputLoanBorrowerEmployerStreet = inputLoanBorrowerEmployerStreet;
      binding.inputLoanBorrowerTin = inputLoanBorrowerTin;
      binding.inputLoanBorrowerWorkMobileNo = inputLoanBorrowerWorkMobileNo;
      binding.inputDropdownLoanReference2Suffix = inputDropdownLoanReference2Suffix;
      binding.inputDropdownLoanSpouseSubEmployment = inputDropdownLoanSpouseSubEmployment;
      binding.inputLoanBorrowerEmployeeId = inputLoanBorrowerEmployeeId;
      binding.inputLoanBorrowerCurrentStreet = inputLoanBorrowerCurrentStreet;
      binding.inputLoanBorrowerMiddleName = inputLoanBorrowerMiddleName;
      binding.inputDropdownLoanSpouseJobFunction = inputDropdownLoanSpouseJobFunction;
      binding.inputLoanSpouseGsis = inputLoanSpouseGsis;
      binding.inputDropdownLoanBorrowerPermanentProvince = inputDropdownLoanBorrowerPermanentProvince;
      binding.inputLoanSpouseFirstName = inputLoanSpouseFirstName;
      binding.inputDropdownLoanBorrowerSuffix = inputDropdownLoanBorrowerSuffix;
      binding.inputDropdownLoanBorrowerCurrentCity = inputDropdownLoanBorrowerCurrentCity;
      binding.inputDropdownLoanBorrowerGender = inputDropdownLoanBorrowerGender;
      binding.inputDropdownLoanBorrowerEmployerCountry = inputDropdownLoanBorrowerEmployerCountry;
      binding.inputLoanBorrowerIncome = inputLoanBorrowerIncome;
      binding.inputDropdownLoanBorrowerSubEmployment = inputDropdownLoanBorrowerSubEmployment;
      binding.inputDropdownLoanBorrowerPermanentOwnership = inputDropdownLoanBorrowerPermanentOwnership;
      binding.inputLoanSpouseLastName = inputLoanSpouseLastName;
      binding.inputLoanReference2Address = inputLoanReference2Address;
      binding.inputDropdownLoanBorrowerDateStarted = inputDropdownLoanBorrowerDateStarted;
      binding.inputDropdownLoanBorrowerCountryOfBirth = inputDropdownLoanBorrowerCountryOfBirth;
      binding.inputLoanBorrowerCurrentZipCode = inputLoanBorrowerCurrentZipCode;
      binding.inputDropdownLoanExistingClient = inputDropdownLoanExistingClient;
      binding.inputLoanReference2LastName = inputLoanReference2LastName;
      binding.inputDropdownLoanBorrowerEmployerProvince = inputDropdownLoanBorrowerEmployerProvince;
      binding.inputLoanBorrowerWorkEmail = inputLoanBorrowerWorkEmail;
      binding.inputLoanBorrowerDepartment = inputLoanBorrowerDepartment;
      binding.inputDropdownLoanBorrowerJobFunction = inputDropdownLoanBorrowerJobFunction;
      binding.inputLoanSpouseTin = inputLoanSpouseTin;
      binding.inputDropdownLoanReference1Suffix = inputDropdownLoanReference1Suffix;
      binding.inputLoanReference1ContactNo = inputLoanReference1ContactNo;
      binding.inputDropdownLoanSpouseEmployerBarangay = inputDropdownLoanSpouseEmployerBarangay;
      binding.inputLoanBorrowerPermanentZipCode = inputLoanBorrowerPermanentZipCode;
      binding.inputLoanBorrowerNameVessel = inputLoanBorrowerNameVessel;
      binding.inputLoanReference1LastName = inputLoanReference1LastName;
      binding.inputLoanSpouseMobileNo = inputLoanSpouseMobileNo;
      binding.inputLoanReference2FirstName = inputLoanReference2FirstName;
      binding.inputLoanSpouseMiddleName = inputLoanSpouseMiddleName;
      binding.inputDropdownLoanSpouseBirthDate = inputDropdownLoanSpouseBirthDate;
      binding.inputDropdownLoanBorrowerNationality = inputDropdownLoanBorrowerNationality;
      binding.inputDropdownLoanSpouseEmployerProvince = inputDropdownLoanSpouseEmployerProvince;
      binding.inputLoanBorrowerLastName = inputLoanBorrowerLastName;
      binding.inputLoanMotherFirstName = inputLoanMotherFirstName;
      binding.inputLoanSpouseNameVessel = inputLoanSpouseNameVessel;
      binding.inputDropdownLoanSpouseDateStarted = inputDropdownLoanSpouseDateStarted;
      binding.inputLoanReference1FirstName = inputLoanReference1FirstName;
      binding.inputLoanSpouseEmployerName = inputLoanSpouseEmployerName;
      binding.inputDropdownLoanBorrowerEmployerCity = inputDropdownLoanBorrowerEmployerCity;
      binding.inputLoanSpouseDepartment = inputLoanSpouseDepartment;
      binding.inputDropdownLoanSpouseEmployment = inputDropdownLoanSpouseEmployment;
      binding.inputDropdownLoanSpousePosition = inputDropdownLoanSpousePosition;
      binding.inputDropdownLoanBorrowerPermanentBarangay = inputDropdownLoanBorrowerPermanentBarangay;
      binding.inputDropdownLoanMotherSuffix = inputDropdownLoanMotherSuffix;
      binding.inputLoanMotherLastName = inputLoanMotherLastName;
      binding.inputDropdownLoanBorrowerCivilStatus = inputDropdownLoanBorrowerCivilStatus;
      binding.inputLoanBorrowerFirstName = inputLoanBorrowerFirstName;
      binding.inputDropdownLoanBorrowerPlaceOfBirth = inputDropdownLoanBorrowerPlaceOfBirth;
      binding.inputLoanReference1Relationship = inputLoanReference1Relationship;
      binding.inputLoanBorrowerMobileNo = inputLoanBorrowerMobileNo;
      binding.inputLoanReference1MiddleName = inputLoanReference1MiddleName;
      binding.inputLoanSpouseIncome = inputLoanSpouseIncome;
      binding.inputDropdownLoanSpouseEmployerCountry = inputDropdownLoanSpouseEmployerCountry;
      binding.inputLoanSpouseEmployerStreet = inputLoanSpouseEmployerStreet;
      binding.inputLoanBorrowerAccountNumber = inputLoanBorrowerAccountNumber;
      binding.inputLoanBorrowerEmployerZipCode = inputLoanBorrowerEmployerZipCode;
      binding.inputDropdownLoanBorrowerCurrentOwnership = inputDropdownLoanBorrowerCurrentOwnership;
      binding.inputLoanMotherMiddleName = inputLoanMotherMiddleName;
      binding.inputLoanReference1Address = inputLoanReference1Address;
      binding.inputDropdownLoanBorrowerCurrentResidence = inputDropdownLoanBorrowerCurrentResidence;
      binding.inputLoanSpouseWorkPhone = inputLoanSpouseWorkPhone;
      binding.inputLoanSpouseEmployerZipCode = inputLoanSpouseEmployerZipCode;
      binding.inputDropdownLoanBorrowerPermanentResidence = inputDropdownLoanBorrowerPermanentResidence;
      binding.inputDropdownLoanSpouseEmployerCity = inputDropdownLoanSpouseEmployerCity;
      binding.inputLoanBorrowerEmployerName = inputLoanBorrowerEmployerName;
      binding.inputLoanBorrowerPlaceOfBirth = inputLoanBorrowerPlaceOfBirth;
      // Stores the spouse sub-employment dropdown under a second name; no lookup for a separate
      // widget exists.
      binding.inputDropdownLoanSpouseEmploymentSubType = inputDropdownLoanSpouseSubEmployment;
      binding.layoutSpouseEmployerName = layoutSpouseEmployerName;
      binding.currentHouseNumberInput = inputLoanBorrowerCurrentStreet;
      binding.spouseBirthPlaceInput = inputLoanSpouseGsis;
      binding.birthPlaceInput = inputLoanBorrowerEmployeeId;
      binding.motherNationalityInput = inputDropdownLoanMotherSuffix;
      binding.lastNameInput = inputLoanBorrowerFirstName;
      binding.spouseLastNameInput = inputLoanSpouseMiddleName;
      binding.emailInput = inputDropdownLoanBorrowerBirthDate;
      binding.spouseNationalityInput = inputDropdownLoanSpouseSuffix;
      binding.natureOfBusinessInput = inputLoanBorrowerIncome;
      binding.birthDateInput = inputLoanBorrowerEmail;
      binding.spouseNatureOfBusinessInput = inputLoanSpouseIncome;
      binding.firstReferenceMiddleNameInput = inputLoanReference1FirstName;
      binding.motherLastNameInput = inputLoanMotherMiddleName;
      binding.firstReferenceAddressInput = inputLoanReference1Relationship;
      binding.spouseEmployerZipCodeInput = inputLoanSpouseEmployerZipCode;
      binding.mobileNumberInput = inputDropdownLoanBorrowerCountryOfBirth;
      binding.secondReferenceAddressInput = inputLoanReference2Relationship;
      binding.secondReferenceFirstNameInput = inputLoanReference2LastName;
      binding.employerStreetInput = inputLoanBorrowerEmployerStreet;
      binding.secondReferenceMobileNumberInput = inputLoanReference2ContactNo;
      binding.maritalStatusInput = inputDropdownLoanBorrowerGender;
      binding.tinInput = inputDropdownLoanBorrowerNationality;
      binding.firstReferenceFirstNameInput = inputLoanReference1LastName;
      binding.spouseTinInput = inputLoanSpouseWorkEmail;
      binding.sssInput = inputLoanBorrowerGsis;
      binding.motherMiddleNameInput = inputLoanMotherFirstName;
      binding.industryInput = inputDropdownLoanBorrowerJobFunction;
      binding.firstReferenceMobileNumberInput = inputLoanReference1ContactNo;
      binding.firstNameInput = inputLoanBorrowerAccountNumber;
      binding.gsisInput = inputLoanBorrowerTin;
      binding.spouseEmployerNameInput = inputLoanSpouseEmployerName;
      binding.spouseMonthlyIncomeInput = inputLoanSpouseNameVessel;
      binding.salutationInput = inputDropdownLoanExistingClient;
      binding.officePhoneInput = inputLoanBorrowerMobileNo;
      binding.currentResidenceSinceInput = inputDropdownLoanBorrowerCurrentResidence;
      binding.spouseIndustryInput = inputDropdownLoanSpouseJobFunction;
      binding.firstReferenceNationalityInput = inputDropdownLoanReference1Suffix;
      binding.motherFirstNameInput = inputLoanMotherLastName;
      binding.middleNameInput = inputLoanBorrowerLastName;
      // Second of the four names for the same-address checkbox.
      binding.sameAddressCheckBox = checkboxLoanBorrowerSameAddress;
      binding.firstReferenceRelationshipInput = inputLoanReference1Address;
      binding.suffixInput = inputLoanBorrowerMiddleName;
      binding.employerPhoneInput = inputLoanBorrowerDepartment;
      binding.spouseSssInput = inputLoanSpouseMobileNo;
      binding.secondReferenceRelationshipInput = inputLoanReference2Address;
      binding.spouseYearsEmployedInput = inputDropdownLoanSpouseTypeVessel;
      binding.spouseFirstNameInput = inputLoanSpouseLastName;
      binding.employerNameInput = inputLoanBorrowerEmployerName;
      binding.secondReferenceMiddleNameInput = inputLoanReference2FirstName;
      binding.employerZipCodeInput = inputLoanBorrowerEmployerZipCode;
      binding.secondReferenceLastNameInput = inputLoanReference2MiddleName;
      binding.currentOwnershipInput = inputDropdownLoanBorrowerCurrentOwnership;
      binding.spouseEmployerPhoneInput = inputLoanSpouseDepartment;
      binding.spouseEmployerStreetInput = inputLoanSpouseEmployerStreet;
      binding.dependentsInput = inputDropdownLoanBorrowerCivilStatus;
      binding.secondReferenceNationalityInput = inputDropdownLoanReference2Suffix;
      binding.nationalityInput = inputDropdownLoanBorrowerSuffix;
      binding.currentStreetInput = inputLoanBorrowerCurrentZipCode;
      binding.socialMediaInput = inputLoanBorrowerWorkMobileNo;
      binding.homePhoneInput = inputLoanBorrowerWorkEmail;
      binding.departmentInput = inputDropdownLoanBorrowerDateStarted;
      binding.spouseDepartmentInput = inputDropdownLoanSpouseDateStarted;
      binding.spouseEmailInput = inputLoanSpouseEmail;
      binding.firstReferenceLastNameInput = inputLoanReference1MiddleName;
      binding.spouseGsisInput = inputLoanSpouseWorkPhone;
      binding.monthlyIncomeInput = inputLoanBorrowerNameVessel;
      binding.spouseBirthDateInput = inputDropdownLoanSpouseBirthDate;
      binding.alternateEmailInput = inputLoanBorrowerHomeNo;
      binding.spouseMiddleNameInput = inputLoanSpouseFirstName;
      binding.spouseMobileNumberInput = inputLoanSpouseTin;
      binding.yearsEmployedInput = inputDropdownLoanBorrowerTypeVessel;
      binding.btnNextIntroducer = btnNextIntroducer;
      // Stores the borrower sub-employment dropdown under a second name.
      binding.inputDropdownLoanBorrowerEmploymentSubType = inputDropdownLoanBorrowerSubEmployment;
      binding.btnNext = btnNext;
      binding.loanBorrowerSourceOfFunds = loanBorrowerSourceOfFunds;
      // Country-of-birth dropdown stored under another name; dropdownCountryOfBirth and
      // countryOfBirth are set to it below.
      binding.inputDropdownLoanBorrowerCountryBirth = inputDropdownLoanBorrowerCountryOfBirth;
      // Place-of-birth dropdown stored under another name; dropdownPlaceOfBirth and
      // placeOfBirthCity get it too.
      binding.inputDropdownLoanBorrowerPlaceBirth = inputDropdownLoanBorrowerPlaceOfBirth;
      binding.inputLoanAccountNumber = inputLoanBorrowerAccountNumber;
      binding.inputLoanBorrowerPlaceBirth = inputLoanBorrowerPlaceOfBirth;
      binding.dropdownSpouseSuffix = inputDropdownLoanSpouseSuffix;
      binding.inputLoanCreditCardNumber = inputLoanBorrowerCreditCardNo;
      binding.dropdownSpouseEmployerCountry = inputDropdownLoanSpouseEmployerCountry;
      // One of the few assignments here that uses a view looked up under its own id in the second
      // group.
      binding.inputLoanEmployerPhone = inputLoanEmployerPhone;
      binding.dropdownCountryOfBirth = inputDropdownLoanBorrowerCountryOfBirth;
      binding.dropdownEmployerBarangay = inputDropdownLoanBorrowerEmployerBarangay;
      binding.dropdownSpouseEmployerCity = inputDropdownLoanSpouseEmployerCity;
      binding.dropdownPlaceOfBirth = inputDropdownLoanBorrowerPlaceOfBirth;
      binding.dropdownCivilStatus = inputDropdownLoanBorrowerCivilStatus;
      // The container found at R.id.form_container is stored as is.
      binding.formContainer = formContainer;
      binding.inputLoanReferenceTwoFirstName = inputLoanReference2FirstName;
      binding.inputLoanBorrowerCurrentAddress1 = inputLoanBorrowerCurrentStreet;
      binding.inputLoanBorrowerHomeNumber = inputLoanBorrowerHomeNo;
      binding.dropdownCurrentCity = inputDropdownLoanBorrowerCurrentCity;
      binding.dropdownGender = inputDropdownLoanBorrowerGender;
      binding.dropdownSpouseEmploymentDate = inputDropdownLoanSpouseDateStarted;
      binding.dropdownReferenceTwoSuffix = inputDropdownLoanReference2Suffix;
      binding.dropdownSpouseEmployerBarangay = inputDropdownLoanSpouseEmployerBarangay;
      binding.dropdownVesselType = inputDropdownLoanBorrowerTypeVessel;
      binding.dropdownCurrentOwnership = inputDropdownLoanBorrowerCurrentOwnership;
      binding.dropdownCurrentResidenceSince = inputDropdownLoanBorrowerCurrentResidence;
      binding.dropdownEmploymentDate = inputDropdownLoanBorrowerDateStarted;
      binding.dropdownSpouseEmployment = inputDropdownLoanSpouseEmployment;
      binding.inputLoanReferenceTwoMobileNumber = inputLoanReference2ContactNo;
      binding.dropdownReferenceOneSuffix = inputDropdownLoanReference1Suffix;
      binding.dropdownPermanentOwnership = inputDropdownLoanBorrowerPermanentOwnership;
      binding.dropdownPermanentProvince = inputDropdownLoanBorrowerPermanentProvince;
      binding.dropdownPermanentResidenceSince = inputDropdownLoanBorrowerPermanentResidence;
      binding.dropdownPermanentBarangay = inputDropdownLoanBorrowerPermanentBarangay;
      binding.inputLoanSpouseMobileNumber = inputLoanSpouseMobileNo;
      binding.inputLoanReferenceOneMobileNumber = inputLoanReference1ContactNo;
      binding.dropdownClientType = inputDropdownLoanExistingClient;
      binding.dropdownSpouseEmployerProvince = inputDropdownLoanSpouseEmployerProvince;
      binding.dropdownEmployerCountry = inputDropdownLoanBorrowerEmployerCountry;
      // Third of the four names for the same-address checkbox.
      binding.checkboxSameAddress = checkboxLoanBorrowerSameAddress;
      binding.inputLoanReferenceTwoLastName = inputLoanReference2LastName;
      binding.dropdownSuffix = inputDropdownLoanBorrowerSuffix;
      binding.dropdownEmployment = inputDropdownLoanBorrowerEmployment;
      binding.dropdownCurrentBarangay = inputDropdownLoanBorrowerCurrentBarangay;
      binding.dropdownPermanentCity = inputDropdownLoanBorrowerPermanentCity;
      binding.inputLoanBorrowerPermanentAddress2 = inputLoanBorrowerPermanentZipCode;
      binding.dropdownNationality = inputDropdownLoanBorrowerNationality;
      binding.dropdownPosition = inputDropdownLoanBorrowerPosition;
      binding.inputLoanBorrowerCurrentAddress2 = inputLoanBorrowerCurrentZipCode;
      binding.inputLoanBorrowerPermanentAddress1 = inputLoanBorrowerPermanentStreet;
      binding.dropdownSpouseSubEmployment = inputDropdownLoanSpouseSubEmployment;
      binding.dropdownBirthDate = inputDropdownLoanBorrowerBirthDate;
      binding.dropdownSpouseBirthDate = inputDropdownLoanSpouseBirthDate;
      binding.dropdownEmployerProvince = inputDropdownLoanBorrowerEmployerProvince;
      binding.dropdownSubEmployment = inputDropdownLoanBorrowerSubEmployment;
      binding.dropdownMotherSuffix = inputDropdownLoanMotherSuffix;
      binding.dropdownJobFunction = inputDropdownLoanBorrowerJobFunction;
      binding.dropdownEmployerCity = inputDropdownLoanBorrowerEmployerCity;
      binding.dropdownSpouseVesselType = inputDropdownLoanSpouseTypeVessel;
      binding.dropdownSpousePosition = inputDropdownLoanSpousePosition;
      binding.inputLoanReferenceOneLastName = inputLoanReference1LastName;
      binding.inputLoanBorrowerMobileNumber = inputLoanBorrowerMobileNo;
      // The section found at R.id.character_reference_one_section is stored under its own name
      // only.
      binding.characterReferenceOneSection = characterReferenceOneSection;
      binding.dropdownCurrentProvince = inputDropdownLoanBorrowerCurrentProvince;
      binding.dropdownSpouseJobFunction = inputDropdownLoanSpouseJobFunction;
      binding.inputLoanEmployerAddress = inputLoanEmployerAddress;
      binding.inputLoanReferenceOneFirstName = inputLoanReference1FirstName;
      // Widens the employer-name edit text to a TextView-typed field; the object is unchanged.
      binding.employer = inputLoanBorrowerEmployerName;
      binding.countryOfBirth = inputDropdownLoanBorrowerCountryOfBirth;
      binding.province = inputDropdownLoanBorrowerPermanentProvince;
      binding.presentCity = inputDropdownLoanBorrowerCurrentCity;
      binding.officeNumber = inputLoanBorrowerWorkMobileNo;
      binding.placeOfBirthCity = inputDropdownLoanBorrowerPlaceOfBirth;
      // From here views looked up by their own ids in the second group are mixed with
      // TextView-typed aliases of earlier views.
      binding.emergencyEmail = emergencyEmail;
      binding.permanentCity = permanentCity;
      binding.numberEmployed = inputLoanBorrowerIncome;
      binding.spouseEmployerCity = spouseEmployerCity;
      binding.lastName = inputLoanBorrowerLastName;
      binding.housingStatus = inputDropdownLoanBorrowerPermanentOwnership;
      binding.buildingHouseNumber = buildingHouseNumber;
      binding.gender = inputDropdownLoanBorrowerCivilStatus;
      binding.streetAddress = inputLoanBorrowerCurrentStreet;
      binding.citizenship = citizenship;
      binding.spouseEmployerAddressLinearLayout = spouseEmployerAddressLinearLayout;
      binding.spouseInc = spouseInc;
      binding.telephone = inputLoanBorrowerHomeNo;
      binding.businessType = businessType;
      binding.presentZipCode = inputLoanBorrowerCurrentZipCode;
      binding.referenceName = referenceName;
      binding.municipality1 = municipality1;
      binding.placeOfBirthProvince = placeOfBirthProvince;
      binding.emergencyContactNumber = emergencyContactNumber;
      binding.spouseIncomeType = spouseIncomeType;
      binding.occupationTitleOtherName = occupationTitleOtherName;
      binding.presentBarangay = inputDropdownLoanBorrowerCurrentBarangay;
      binding.referenceNumber = inputLoanReference1ContactNo;
      binding.spouseEmployerStreetAddress = spouseEmployerStreetAddress;
      binding.accountNumber = inputLoanBorrowerAccountNumber;
      binding.characterRef2EmergencyNumber = characterRef2EmergencyNumber;
      binding.spouseMobileNumber = inputLoanSpouseMobileNo;
      binding.characterReferenceNumber = inputLoanReference2ContactNo;
      binding.firstName = inputLoanBorrowerFirstName;
      binding.middleName = inputLoanBorrowerMiddleName;
      binding.spouseEmployerProvince = spouseEmployerProvince;
      binding.spouseLastName = inputLoanSpouseLastName;
      binding.characterReferenceName = characterReferenceName;
      binding.tin = inputLoanBorrowerTin;
      binding.spouseMiddleName = inputLoanSpouseMiddleName;
      binding.department = inputLoanBorrowerDepartment;
      binding.spouseTin = inputLoanSpouseTin;
      binding.spouseEmployerBarangay = spouseEmployerBarangay;
      binding.spouseDepartment = inputLoanSpouseDepartment;
      binding.maritalStatus = inputDropdownLoanBorrowerGender;
      binding.referenceOccupation = referenceOccupation;
      binding.referenceRelationship2 = inputLoanReference2Relationship;
      binding.spouseBusinessType = spouseBusinessType;
      binding.sourceOfIncome = sourceOfIncome;
      binding.spouseFaxNumber = spouseFaxNumber;
      binding.spouseTelephone = spouseTelephone;
      binding.presentHousingStatus = inputDropdownLoanBorrowerCurrentOwnership;
      binding.occupationType = inputDropdownLoanBorrowerPosition;
      binding.spouseEmployerCountry = spouseEmployerCountry;
      binding.referenceRelationship = inputLoanReference1Relationship;
      binding.spouseEmploymentStatus = spouseEmploymentStatus;
      binding.streetAddress1 = inputLoanBorrowerPermanentStreet;
      binding.occupationPosition = occupationPosition;
      binding.employmentStatus = inputDropdownLoanBorrowerSubEmployment;
      binding.nationality = inputDropdownLoanBorrowerNationality;
      binding.creditCardNumber = inputLoanBorrowerCreditCardNo;
      binding.emailAddress = inputLoanBorrowerEmail;
      binding.mobileNumber = inputLoanBorrowerMobileNo;
      binding.spouseEmployer = inputLoanSpouseEmployerName;
      binding.employmentType = inputDropdownLoanBorrowerEmployment;
      binding.country = country;
      binding.spouseOccupation = spouseOccupation;
      binding.spouseBirthdate = inputDropdownLoanSpouseBirthDate;
      binding.characterRef2Email = characterRef2Email;
      binding.occupationTitle = occupationTitle;
      binding.characterReferenceAddress = inputLoanReference2Address;
      binding.characterRef2Occupation = characterRef2Occupation;
      binding.yearsEmployed = yearsEmployed;
      binding.faxNumber = faxNumber;
      binding.spouseFirstName = inputLoanSpouseFirstName;
      binding.spouseEmployerZipCode = spouseEmployerZipCode;
      binding.referenceAddress = inputLoanReference1Address;
      binding.occupation7 = occupation7;
      binding.birthdate = inputDropdownLoanBorrowerBirthDate;
      binding.spouseEmploymentType = inputDropdownLoanSpouseEmployment;
      binding.spouseEmailAddress = inputLoanSpouseEmail;
      binding.street = street;
      binding.industry = inputDropdownLoanBorrowerJobFunction;
      // Fourth name for the same-address checkbox.
      binding.checkSame = checkboxLoanBorrowerSameAddress;
      binding.occcupation = occcupation;
      binding.spouseMonthlyIncome = spouseMonthlyIncome;
      binding.province1 = province1;
      binding.yearsEm = inputLoanBorrowerPlaceOfBirth;
      binding.docType = inputDropdownLoanExistingClient;
      binding.zipCode = inputLoanBorrowerPermanentZipCode;
      binding.emailAddress1 = emailAddress1;
      binding.occupation = occupation;
      binding.spouseNationality = spouseNationality;
      binding.presentProvince = inputDropdownLoanBorrowerCurrentProvince;
      binding.barangay1 = barangay1;
      binding.occupation1 = occupation1;
      binding.presentDistrict = presentDistrict;
      // Last assignment; nothing between here and the return can fail.
      binding.editTextSecondCountry = editTextSecondCountry;
      return binding;
    }
    // Reached only through a break in the first lookup group; id then holds the resource id of the
    // view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the same text as the second group's throws, so a single
    // catch handles a missing view from either group.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
