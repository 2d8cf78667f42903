package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds loan_form_fragment, the views that LoanFormFragment, LoanFormFragment uses.
 */
public final class FormBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView barangay1;

  @NonNull
  public final TextView birthdate;

  @NonNull
  public final TextView buildingHouseNumber;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView characterRef2Email;

  @NonNull
  public final TextView characterRef2EmergencyNumber;

  @NonNull
  public final TextView characterRef2Occupation;

  @NonNull
  public final TextView characterReferenceAddress;

  @NonNull
  public final TextView characterReferenceName;

  @NonNull
  public final TextView characterReferenceNumber;

  @NonNull
  public final TextInputEditText characterReferenceOneSection;

  @NonNull
  public final AppCompatCheckBox checkSame;

  @NonNull
  public final AppCompatCheckBox checkboxSameAddress;

  @NonNull
  public final TextView citizenship;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryOfBirth;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView docType;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownBirthDate;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownCivilStatus;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownClientType;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownCountryOfBirth;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownCurrentBarangay;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownCurrentCity;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownCurrentOwnership;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownCurrentProvince;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownCurrentResidenceSince;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownEmployerBarangay;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownEmployerCity;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownEmployerCountry;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownEmployerProvince;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownEmployment;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownEmploymentDate;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownGender;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownJobFunction;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownMotherSuffix;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownNationality;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownPermanentBarangay;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownPermanentCity;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownPermanentOwnership;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownPermanentProvince;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownPermanentResidenceSince;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownPlaceOfBirth;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownPosition;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownReferenceOneSuffix;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownReferenceTwoSuffix;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseBirthDate;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseEmployerBarangay;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseEmployerCity;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseEmployerCountry;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseEmployerProvince;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseEmployment;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseEmploymentDate;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseJobFunction;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpousePosition;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseSubEmployment;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseSuffix;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSpouseVesselType;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSubEmployment;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSuffix;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownVesselType;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView emailAddress1;

  @NonNull
  public final TextView emergencyContactNumber;

  @NonNull
  public final TextView emergencyEmail;

  @NonNull
  public final TextView employer;

  @NonNull
  public final TextView employmentStatus;

  @NonNull
  public final TextView employmentType;

  @NonNull
  public final TextView faxNumber;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView housingStatus;

  @NonNull
  public final TextView industry;

  @NonNull
  public final TextInputEditText inputLoanBorrowerCurrentAddress1;

  @NonNull
  public final TextInputEditText inputLoanBorrowerCurrentAddress2;

  @NonNull
  public final TextInputEditText inputLoanBorrowerEmail;

  @NonNull
  public final TextInputEditText inputLoanBorrowerEmployerName;

  @NonNull
  public final TextInputEditText inputLoanBorrowerFirstName;

  @NonNull
  public final TextInputEditText inputLoanBorrowerHomeNumber;

  @NonNull
  public final TextInputEditText inputLoanBorrowerIncome;

  @NonNull
  public final TextInputEditText inputLoanBorrowerLastName;

  @NonNull
  public final TextInputEditText inputLoanBorrowerMobileNumber;

  @NonNull
  public final TextInputEditText inputLoanBorrowerPermanentAddress1;

  @NonNull
  public final TextInputEditText inputLoanBorrowerPermanentAddress2;

  @NonNull
  public final TextInputEditText inputLoanBorrowerPlaceOfBirth;

  @NonNull
  public final TextInputEditText inputLoanBorrowerTin;

  @NonNull
  public final TextInputEditText inputLoanCreditCardNumber;

  @NonNull
  public final TextInputEditText inputLoanEmployerAddress;

  @NonNull
  public final TextInputEditText inputLoanEmployerPhone;

  @NonNull
  public final TextInputEditText inputLoanReferenceOneFirstName;

  @NonNull
  public final TextInputEditText inputLoanReferenceOneLastName;

  @NonNull
  public final TextInputEditText inputLoanReferenceOneMobileNumber;

  @NonNull
  public final TextInputEditText inputLoanReferenceTwoFirstName;

  @NonNull
  public final TextInputEditText inputLoanReferenceTwoLastName;

  @NonNull
  public final TextInputEditText inputLoanReferenceTwoMobileNumber;

  @NonNull
  public final TextInputEditText inputLoanSpouseEmployerName;

  @NonNull
  public final TextInputEditText inputLoanSpouseFirstName;

  @NonNull
  public final TextInputEditText inputLoanSpouseIncome;

  @NonNull
  public final TextInputEditText inputLoanSpouseLastName;

  @NonNull
  public final TextInputEditText inputLoanSpouseMobileNumber;

  @NonNull
  public final TextInputEditText inputLoanSpouseTin;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView maritalStatus;

  @NonNull
  public final TextView middleName;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextInputEditText municipality1;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final TextView numberEmployed;

  @NonNull
  public final TextView occcupation;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final TextView occupation1;

  @NonNull
  public final TextView occupation7;

  @NonNull
  public final TextView occupationPosition;

  @NonNull
  public final TextView occupationTitle;

  @NonNull
  public final TextView occupationTitleOtherName;

  @NonNull
  public final TextView occupationType;

  @NonNull
  public final TextView officeNumber;

  @NonNull
  public final TextInputEditText permanentCity;

  @NonNull
  public final TextView placeOfBirthCity;

  @NonNull
  public final TextView placeOfBirthProvince;

  @NonNull
  public final TextView presentBarangay;

  @NonNull
  public final TextInputEditText presentCity;

  @NonNull
  public final TextView presentDistrict;

  @NonNull
  public final TextView presentHousingStatus;

  @NonNull
  public final TextView presentProvince;

  @NonNull
  public final TextView presentZipCode;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView province1;

  @NonNull
  public final TextView referenceAddress;

  @NonNull
  public final TextView referenceName;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView referenceOccupation;

  @NonNull
  public final TextView referenceRelationship;

  @NonNull
  public final TextView referenceRelationship2;

  @NonNull
  public final TextView sourceOfIncome;

  @NonNull
  public final TextView spouseBirthdate;

  @NonNull
  public final TextView spouseBusinessType;

  @NonNull
  public final TextView spouseDepartment;

  @NonNull
  public final TextView spouseEmailAddress;

  @NonNull
  public final TextView spouseEmployer;

  @NonNull
  public final LinearLayout spouseEmployerAddressLinearLayout;

  @NonNull
  public final TextView spouseEmployerBarangay;

  @NonNull
  public final TextInputEditText spouseEmployerCity;

  @NonNull
  public final TextView spouseEmployerCountry;

  @NonNull
  public final TextView spouseEmployerProvince;

  @NonNull
  public final TextView spouseEmployerStreetAddress;

  @NonNull
  public final TextView spouseEmployerZipCode;

  @NonNull
  public final TextView spouseEmploymentStatus;

  @NonNull
  public final TextView spouseEmploymentType;

  @NonNull
  public final TextView spouseFaxNumber;

  @NonNull
  public final TextView spouseFirstName;

  @NonNull
  public final TextView spouseInc;

  @NonNull
  public final TextView spouseIncomeType;

  @NonNull
  public final TextView spouseLastName;

  @NonNull
  public final TextView spouseMiddleName;

  @NonNull
  public final TextView spouseMobileNumber;

  @NonNull
  public final TextView spouseMonthlyIncome;

  @NonNull
  public final TextView spouseNationality;

  @NonNull
  public final TextView spouseOccupation;

  @NonNull
  public final TextView spouseTelephone;

  @NonNull
  public final TextView spouseTin;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final TextView streetAddress1;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView tin;

  @NonNull
  public final TextView yearsEm;

  @NonNull
  public final TextView yearsEmployed;

  @NonNull
  public final TextView zipCode;

  private FormBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNumber, @NonNull TextView apply, @NonNull TextView barangay1, @NonNull TextView birthdate, @NonNull TextView buildingHouseNumber, @NonNull TextView businessType, @NonNull TextView characterRef2Email, @NonNull TextView characterRef2EmergencyNumber, @NonNull TextView characterRef2Occupation, @NonNull TextView characterReferenceAddress, @NonNull TextView characterReferenceName, @NonNull TextView characterReferenceNumber, @NonNull TextInputEditText characterReferenceOneSection, @NonNull AppCompatCheckBox checkSame, @NonNull AppCompatCheckBox checkboxSameAddress, @NonNull TextView citizenship, @NonNull TextView country, @NonNull TextView countryOfBirth, @NonNull TextView creditCardNumber, @NonNull TextView department, @NonNull TextView docType, @NonNull MaterialAutoCompleteTextView dropdownBirthDate, @NonNull MaterialAutoCompleteTextView dropdownCivilStatus, @NonNull MaterialAutoCompleteTextView dropdownClientType, @NonNull MaterialAutoCompleteTextView dropdownCountryOfBirth, @NonNull MaterialAutoCompleteTextView dropdownCurrentBarangay, @NonNull MaterialAutoCompleteTextView dropdownCurrentCity, @NonNull MaterialAutoCompleteTextView dropdownCurrentOwnership, @NonNull MaterialAutoCompleteTextView dropdownCurrentProvince, @NonNull MaterialAutoCompleteTextView dropdownCurrentResidenceSince, @NonNull MaterialAutoCompleteTextView dropdownEmployerBarangay, @NonNull MaterialAutoCompleteTextView dropdownEmployerCity, @NonNull MaterialAutoCompleteTextView dropdownEmployerCountry, @NonNull MaterialAutoCompleteTextView dropdownEmployerProvince, @NonNull MaterialAutoCompleteTextView dropdownEmployment, @NonNull MaterialAutoCompleteTextView dropdownEmploymentDate, @NonNull MaterialAutoCompleteTextView dropdownGender, @NonNull MaterialAutoCompleteTextView dropdownJobFunction, @NonNull MaterialAutoCompleteTextView dropdownMotherSuffix, @NonNull MaterialAutoCompleteTextView dropdownNationality, @NonNull MaterialAutoCompleteTextView dropdownPermanentBarangay, @NonNull MaterialAutoCompleteTextView dropdownPermanentCity, @NonNull MaterialAutoCompleteTextView dropdownPermanentOwnership, @NonNull MaterialAutoCompleteTextView dropdownPermanentProvince, @NonNull MaterialAutoCompleteTextView dropdownPermanentResidenceSince, @NonNull MaterialAutoCompleteTextView dropdownPlaceOfBirth, @NonNull MaterialAutoCompleteTextView dropdownPosition, @NonNull MaterialAutoCompleteTextView dropdownReferenceOneSuffix, @NonNull MaterialAutoCompleteTextView dropdownReferenceTwoSuffix, @NonNull MaterialAutoCompleteTextView dropdownSpouseBirthDate, @NonNull MaterialAutoCompleteTextView dropdownSpouseEmployerBarangay, @NonNull MaterialAutoCompleteTextView dropdownSpouseEmployerCity, @NonNull MaterialAutoCompleteTextView dropdownSpouseEmployerCountry, @NonNull MaterialAutoCompleteTextView dropdownSpouseEmployerProvince, @NonNull MaterialAutoCompleteTextView dropdownSpouseEmployment, @NonNull MaterialAutoCompleteTextView dropdownSpouseEmploymentDate, @NonNull MaterialAutoCompleteTextView dropdownSpouseJobFunction, @NonNull MaterialAutoCompleteTextView dropdownSpousePosition, @NonNull MaterialAutoCompleteTextView dropdownSpouseSubEmployment, @NonNull MaterialAutoCompleteTextView dropdownSpouseSuffix, @NonNull MaterialAutoCompleteTextView dropdownSpouseVesselType, @NonNull MaterialAutoCompleteTextView dropdownSubEmployment, @NonNull MaterialAutoCompleteTextView dropdownSuffix, @NonNull MaterialAutoCompleteTextView dropdownVesselType, @NonNull TextView emailAddress, @NonNull TextView emailAddress1, @NonNull TextView emergencyContactNumber, @NonNull TextView emergencyEmail, @NonNull TextView employer, @NonNull TextView employmentStatus, @NonNull TextView employmentType, @NonNull TextView faxNumber, @NonNull TextView firstName, @NonNull LinearLayout formContainer, @NonNull TextView gender, @NonNull TextView housingStatus, @NonNull TextView industry, @NonNull TextInputEditText inputLoanBorrowerCurrentAddress1, @NonNull TextInputEditText inputLoanBorrowerCurrentAddress2, @NonNull TextInputEditText inputLoanBorrowerEmail, @NonNull TextInputEditText inputLoanBorrowerEmployerName, @NonNull TextInputEditText inputLoanBorrowerFirstName, @NonNull TextInputEditText inputLoanBorrowerHomeNumber, @NonNull TextInputEditText inputLoanBorrowerIncome, @NonNull TextInputEditText inputLoanBorrowerLastName, @NonNull TextInputEditText inputLoanBorrowerMobileNumber, @NonNull TextInputEditText inputLoanBorrowerPermanentAddress1, @NonNull TextInputEditText inputLoanBorrowerPermanentAddress2, @NonNull TextInputEditText inputLoanBorrowerPlaceOfBirth, @NonNull TextInputEditText inputLoanBorrowerTin, @NonNull TextInputEditText inputLoanCreditCardNumber, @NonNull TextInputEditText inputLoanEmployerAddress, @NonNull TextInputEditText inputLoanEmployerPhone, @NonNull TextInputEditText inputLoanReferenceOneFirstName, @NonNull TextInputEditText inputLoanReferenceOneLastName, @NonNull TextInputEditText inputLoanReferenceOneMobileNumber, @NonNull TextInputEditText inputLoanReferenceTwoFirstName, @NonNull TextInputEditText inputLoanReferenceTwoLastName, @NonNull TextInputEditText inputLoanReferenceTwoMobileNumber, @NonNull TextInputEditText inputLoanSpouseEmployerName, @NonNull TextInputEditText inputLoanSpouseFirstName, @NonNull TextInputEditText inputLoanSpouseIncome, @NonNull TextInputEditText inputLoanSpouseLastName, @NonNull TextInputEditText inputLoanSpouseMobileNumber, @NonNull TextInputEditText inputLoanSpouseTin, @NonNull TextView lastName, @NonNull TextView maritalStatus, @NonNull TextView middleName, @NonNull TextView mobileNumber, @NonNull TextInputEditText municipality1, @NonNull TextView nationality, @NonNull TextView numberEmployed, @NonNull TextView occcupation, @NonNull TextView occupation, @NonNull TextView occupation1, @NonNull TextView occupation7, @NonNull TextView occupationPosition, @NonNull TextView occupationTitle, @NonNull TextView occupationTitleOtherName, @NonNull TextView occupationType, @NonNull TextView officeNumber, @NonNull TextInputEditText permanentCity, @NonNull TextView placeOfBirthCity, @NonNull TextView placeOfBirthProvince, @NonNull TextView presentBarangay, @NonNull TextInputEditText presentCity, @NonNull TextView presentDistrict, @NonNull TextView presentHousingStatus, @NonNull TextView presentProvince, @NonNull TextView presentZipCode, @NonNull TextView province, @NonNull TextView province1, @NonNull TextView referenceAddress, @NonNull TextView referenceName, @NonNull TextView referenceNumber, @NonNull TextView referenceOccupation, @NonNull TextView referenceRelationship, @NonNull TextView referenceRelationship2, @NonNull TextView sourceOfIncome, @NonNull TextView spouseBirthdate, @NonNull TextView spouseBusinessType, @NonNull TextView spouseDepartment, @NonNull TextView spouseEmailAddress, @NonNull TextView spouseEmployer, @NonNull LinearLayout spouseEmployerAddressLinearLayout, @NonNull TextView spouseEmployerBarangay, @NonNull TextInputEditText spouseEmployerCity, @NonNull TextView spouseEmployerCountry, @NonNull TextView spouseEmployerProvince, @NonNull TextView spouseEmployerStreetAddress, @NonNull TextView spouseEmployerZipCode, @NonNull TextView spouseEmploymentStatus, @NonNull TextView spouseEmploymentType, @NonNull TextView spouseFaxNumber, @NonNull TextView spouseFirstName, @NonNull TextView spouseInc, @NonNull TextView spouseIncomeType, @NonNull TextView spouseLastName, @NonNull TextView spouseMiddleName, @NonNull TextView spouseMobileNumber, @NonNull TextView spouseMonthlyIncome, @NonNull TextView spouseNationality, @NonNull TextView spouseOccupation, @NonNull TextView spouseTelephone, @NonNull TextView spouseTin, @NonNull TextView street, @NonNull TextView streetAddress, @NonNull TextView streetAddress1, @NonNull TextView telephone, @NonNull TextView tin, @NonNull TextView yearsEm, @NonNull TextView yearsEmployed, @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.apply = apply;
    this.barangay1 = barangay1;
    this.birthdate = birthdate;
    this.buildingHouseNumber = buildingHouseNumber;
    this.businessType = businessType;
    this.characterRef2Email = characterRef2Email;
    this.characterRef2EmergencyNumber = characterRef2EmergencyNumber;
    this.characterRef2Occupation = characterRef2Occupation;
    this.characterReferenceAddress = characterReferenceAddress;
    this.characterReferenceName = characterReferenceName;
    this.characterReferenceNumber = characterReferenceNumber;
    this.characterReferenceOneSection = characterReferenceOneSection;
    this.checkSame = checkSame;
    this.checkboxSameAddress = checkboxSameAddress;
    this.citizenship = citizenship;
    this.country = country;
    this.countryOfBirth = countryOfBirth;
    this.creditCardNumber = creditCardNumber;
    this.department = department;
    this.docType = docType;
    this.dropdownBirthDate = dropdownBirthDate;
    this.dropdownCivilStatus = dropdownCivilStatus;
    this.dropdownClientType = dropdownClientType;
    this.dropdownCountryOfBirth = dropdownCountryOfBirth;
    this.dropdownCurrentBarangay = dropdownCurrentBarangay;
    this.dropdownCurrentCity = dropdownCurrentCity;
    this.dropdownCurrentOwnership = dropdownCurrentOwnership;
    this.dropdownCurrentProvince = dropdownCurrentProvince;
    this.dropdownCurrentResidenceSince = dropdownCurrentResidenceSince;
    this.dropdownEmployerBarangay = dropdownEmployerBarangay;
    this.dropdownEmployerCity = dropdownEmployerCity;
    this.dropdownEmployerCountry = dropdownEmployerCountry;
    this.dropdownEmployerProvince = dropdownEmployerProvince;
    this.dropdownEmployment = dropdownEmployment;
    this.dropdownEmploymentDate = dropdownEmploymentDate;
    this.dropdownGender = dropdownGender;
    this.dropdownJobFunction = dropdownJobFunction;
    this.dropdownMotherSuffix = dropdownMotherSuffix;
    this.dropdownNationality = dropdownNationality;
    this.dropdownPermanentBarangay = dropdownPermanentBarangay;
    this.dropdownPermanentCity = dropdownPermanentCity;
    this.dropdownPermanentOwnership = dropdownPermanentOwnership;
    this.dropdownPermanentProvince = dropdownPermanentProvince;
    this.dropdownPermanentResidenceSince = dropdownPermanentResidenceSince;
    this.dropdownPlaceOfBirth = dropdownPlaceOfBirth;
    this.dropdownPosition = dropdownPosition;
    this.dropdownReferenceOneSuffix = dropdownReferenceOneSuffix;
    this.dropdownReferenceTwoSuffix = dropdownReferenceTwoSuffix;
    this.dropdownSpouseBirthDate = dropdownSpouseBirthDate;
    this.dropdownSpouseEmployerBarangay = dropdownSpouseEmployerBarangay;
    this.dropdownSpouseEmployerCity = dropdownSpouseEmployerCity;
    this.dropdownSpouseEmployerCountry = dropdownSpouseEmployerCountry;
    this.dropdownSpouseEmployerProvince = dropdownSpouseEmployerProvince;
    this.dropdownSpouseEmployment = dropdownSpouseEmployment;
    this.dropdownSpouseEmploymentDate = dropdownSpouseEmploymentDate;
    this.dropdownSpouseJobFunction = dropdownSpouseJobFunction;
    this.dropdownSpousePosition = dropdownSpousePosition;
    this.dropdownSpouseSubEmployment = dropdownSpouseSubEmployment;
    this.dropdownSpouseSuffix = dropdownSpouseSuffix;
    this.dropdownSpouseVesselType = dropdownSpouseVesselType;
    this.dropdownSubEmployment = dropdownSubEmployment;
    this.dropdownSuffix = dropdownSuffix;
    this.dropdownVesselType = dropdownVesselType;
    this.emailAddress = emailAddress;
    this.emailAddress1 = emailAddress1;
    this.emergencyContactNumber = emergencyContactNumber;
    this.emergencyEmail = emergencyEmail;
    this.employer = employer;
    this.employmentStatus = employmentStatus;
    this.employmentType = employmentType;
    this.faxNumber = faxNumber;
    this.firstName = firstName;
    this.formContainer = formContainer;
    this.gender = gender;
    this.housingStatus = housingStatus;
    this.industry = industry;
    this.inputLoanBorrowerCurrentAddress1 = inputLoanBorrowerCurrentAddress1;
    this.inputLoanBorrowerCurrentAddress2 = inputLoanBorrowerCurrentAddress2;
    this.inputLoanBorrowerEmail = inputLoanBorrowerEmail;
    this.inputLoanBorrowerEmployerName = inputLoanBorrowerEmployerName;
    this.inputLoanBorrowerFirstName = inputLoanBorrowerFirstName;
    this.inputLoanBorrowerHomeNumber = inputLoanBorrowerHomeNumber;
    this.inputLoanBorrowerIncome = inputLoanBorrowerIncome;
    this.inputLoanBorrowerLastName = inputLoanBorrowerLastName;
    this.inputLoanBorrowerMobileNumber = inputLoanBorrowerMobileNumber;
    this.inputLoanBorrowerPermanentAddress1 = inputLoanBorrowerPermanentAddress1;
    this.inputLoanBorrowerPermanentAddress2 = inputLoanBorrowerPermanentAddress2;
    this.inputLoanBorrowerPlaceOfBirth = inputLoanBorrowerPlaceOfBirth;
    this.inputLoanBorrowerTin = inputLoanBorrowerTin;
    this.inputLoanCreditCardNumber = inputLoanCreditCardNumber;
    this.inputLoanEmployerAddress = inputLoanEmployerAddress;
    this.inputLoanEmployerPhone = inputLoanEmployerPhone;
    this.inputLoanReferenceOneFirstName = inputLoanReferenceOneFirstName;
    this.inputLoanReferenceOneLastName = inputLoanReferenceOneLastName;
    this.inputLoanReferenceOneMobileNumber = inputLoanReferenceOneMobileNumber;
    this.inputLoanReferenceTwoFirstName = inputLoanReferenceTwoFirstName;
    this.inputLoanReferenceTwoLastName = inputLoanReferenceTwoLastName;
    this.inputLoanReferenceTwoMobileNumber = inputLoanReferenceTwoMobileNumber;
    this.inputLoanSpouseEmployerName = inputLoanSpouseEmployerName;
    this.inputLoanSpouseFirstName = inputLoanSpouseFirstName;
    this.inputLoanSpouseIncome = inputLoanSpouseIncome;
    this.inputLoanSpouseLastName = inputLoanSpouseLastName;
    this.inputLoanSpouseMobileNumber = inputLoanSpouseMobileNumber;
    this.inputLoanSpouseTin = inputLoanSpouseTin;
    this.lastName = lastName;
    this.maritalStatus = maritalStatus;
    this.middleName = middleName;
    this.mobileNumber = mobileNumber;
    this.municipality1 = municipality1;
    this.nationality = nationality;
    this.numberEmployed = numberEmployed;
    this.occcupation = occcupation;
    this.occupation = occupation;
    this.occupation1 = occupation1;
    this.occupation7 = occupation7;
    this.occupationPosition = occupationPosition;
    this.occupationTitle = occupationTitle;
    this.occupationTitleOtherName = occupationTitleOtherName;
    this.occupationType = occupationType;
    this.officeNumber = officeNumber;
    this.permanentCity = permanentCity;
    this.placeOfBirthCity = placeOfBirthCity;
    this.placeOfBirthProvince = placeOfBirthProvince;
    this.presentBarangay = presentBarangay;
    this.presentCity = presentCity;
    this.presentDistrict = presentDistrict;
    this.presentHousingStatus = presentHousingStatus;
    this.presentProvince = presentProvince;
    this.presentZipCode = presentZipCode;
    this.province = province;
    this.province1 = province1;
    this.referenceAddress = referenceAddress;
    this.referenceName = referenceName;
    this.referenceNumber = referenceNumber;
    this.referenceOccupation = referenceOccupation;
    this.referenceRelationship = referenceRelationship;
    this.referenceRelationship2 = referenceRelationship2;
    this.sourceOfIncome = sourceOfIncome;
    this.spouseBirthdate = spouseBirthdate;
    this.spouseBusinessType = spouseBusinessType;
    this.spouseDepartment = spouseDepartment;
    this.spouseEmailAddress = spouseEmailAddress;
    this.spouseEmployer = spouseEmployer;
    this.spouseEmployerAddressLinearLayout = spouseEmployerAddressLinearLayout;
    this.spouseEmployerBarangay = spouseEmployerBarangay;
    this.spouseEmployerCity = spouseEmployerCity;
    this.spouseEmployerCountry = spouseEmployerCountry;
    this.spouseEmployerProvince = spouseEmployerProvince;
    this.spouseEmployerStreetAddress = spouseEmployerStreetAddress;
    this.spouseEmployerZipCode = spouseEmployerZipCode;
    this.spouseEmploymentStatus = spouseEmploymentStatus;
    this.spouseEmploymentType = spouseEmploymentType;
    this.spouseFaxNumber = spouseFaxNumber;
    this.spouseFirstName = spouseFirstName;
    this.spouseInc = spouseInc;
    this.spouseIncomeType = spouseIncomeType;
    this.spouseLastName = spouseLastName;
    this.spouseMiddleName = spouseMiddleName;
    this.spouseMobileNumber = spouseMobileNumber;
    this.spouseMonthlyIncome = spouseMonthlyIncome;
    this.spouseNationality = spouseNationality;
    this.spouseOccupation = spouseOccupation;
    this.spouseTelephone = spouseTelephone;
    this.spouseTin = spouseTin;
    this.street = street;
    this.streetAddress = streetAddress;
    this.streetAddress1 = streetAddress1;
    this.telephone = telephone;
    this.tin = tin;
    this.yearsEm = yearsEm;
    this.yearsEmployed = yearsEmployed;
    this.zipCode = zipCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.barangay1;
      TextView barangay1 = ViewBindings.findChildViewById(rootView, id);
      if (barangay1 == null) {
        break missingId;
      }

      id = R.id.birthdate;
      TextView birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.building_house_number;
      TextView buildingHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildingHouseNumber == null) {
        break missingId;
      }

      id = R.id.business_type;
      TextView businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.character_ref2_email;
      TextView characterRef2Email = ViewBindings.findChildViewById(rootView, id);
      if (characterRef2Email == null) {
        break missingId;
      }

      id = R.id.character_ref2_emergency_number;
      TextView characterRef2EmergencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (characterRef2EmergencyNumber == null) {
        break missingId;
      }

      id = R.id.character_ref2_occupation;
      TextView characterRef2Occupation = ViewBindings.findChildViewById(rootView, id);
      if (characterRef2Occupation == null) {
        break missingId;
      }

      id = R.id.character_reference_address;
      TextView characterReferenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (characterReferenceAddress == null) {
        break missingId;
      }

      id = R.id.character_reference_name;
      TextView characterReferenceName = ViewBindings.findChildViewById(rootView, id);
      if (characterReferenceName == null) {
        break missingId;
      }

      id = R.id.character_reference_number;
      TextView characterReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (characterReferenceNumber == null) {
        break missingId;
      }

      id = R.id.character_reference_one_section;
      TextInputEditText characterReferenceOneSection = ViewBindings.findChildViewById(rootView, id);
      if (characterReferenceOneSection == null) {
        break missingId;
      }

      id = R.id.check_same;
      AppCompatCheckBox checkSame = ViewBindings.findChildViewById(rootView, id);
      if (checkSame == null) {
        break missingId;
      }

      id = R.id.checkbox_same_address;
      AppCompatCheckBox checkboxSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSameAddress == null) {
        break missingId;
      }

      id = R.id.citizenship;
      TextView citizenship = ViewBindings.findChildViewById(rootView, id);
      if (citizenship == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_of_birth;
      TextView countryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (countryOfBirth == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      TextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.doc_type;
      TextView docType = ViewBindings.findChildViewById(rootView, id);
      if (docType == null) {
        break missingId;
      }

      id = R.id.dropdown_birth_date;
      MaterialAutoCompleteTextView dropdownBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (dropdownBirthDate == null) {
        break missingId;
      }

      id = R.id.dropdown_civil_status;
      MaterialAutoCompleteTextView dropdownCivilStatus = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCivilStatus == null) {
        break missingId;
      }

      id = R.id.dropdown_client_type;
      MaterialAutoCompleteTextView dropdownClientType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownClientType == null) {
        break missingId;
      }

      id = R.id.dropdown_country_of_birth;
      MaterialAutoCompleteTextView dropdownCountryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCountryOfBirth == null) {
        break missingId;
      }

      id = R.id.dropdown_current_barangay;
      MaterialAutoCompleteTextView dropdownCurrentBarangay = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCurrentBarangay == null) {
        break missingId;
      }

      id = R.id.dropdown_current_city;
      MaterialAutoCompleteTextView dropdownCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCurrentCity == null) {
        break missingId;
      }

      id = R.id.dropdown_current_ownership;
      MaterialAutoCompleteTextView dropdownCurrentOwnership = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCurrentOwnership == null) {
        break missingId;
      }

      id = R.id.dropdown_current_province;
      MaterialAutoCompleteTextView dropdownCurrentProvince = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCurrentProvince == null) {
        break missingId;
      }

      id = R.id.dropdown_current_residence_since;
      MaterialAutoCompleteTextView dropdownCurrentResidenceSince = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCurrentResidenceSince == null) {
        break missingId;
      }

      id = R.id.dropdown_employer_barangay;
      MaterialAutoCompleteTextView dropdownEmployerBarangay = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEmployerBarangay == null) {
        break missingId;
      }

      id = R.id.dropdown_employer_city;
      MaterialAutoCompleteTextView dropdownEmployerCity = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEmployerCity == null) {
        break missingId;
      }

      id = R.id.dropdown_employer_country;
      MaterialAutoCompleteTextView dropdownEmployerCountry = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEmployerCountry == null) {
        break missingId;
      }

      id = R.id.dropdown_employer_province;
      MaterialAutoCompleteTextView dropdownEmployerProvince = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEmployerProvince == null) {
        break missingId;
      }

      id = R.id.dropdown_employment;
      MaterialAutoCompleteTextView dropdownEmployment = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEmployment == null) {
        break missingId;
      }

      id = R.id.dropdown_employment_date;
      MaterialAutoCompleteTextView dropdownEmploymentDate = ViewBindings.findChildViewById(rootView, id);
      if (dropdownEmploymentDate == null) {
        break missingId;
      }

      id = R.id.dropdown_gender;
      MaterialAutoCompleteTextView dropdownGender = ViewBindings.findChildViewById(rootView, id);
      if (dropdownGender == null) {
        break missingId;
      }

      id = R.id.dropdown_job_function;
      MaterialAutoCompleteTextView dropdownJobFunction = ViewBindings.findChildViewById(rootView, id);
      if (dropdownJobFunction == null) {
        break missingId;
      }

      id = R.id.dropdown_mother_suffix;
      MaterialAutoCompleteTextView dropdownMotherSuffix = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMotherSuffix == null) {
        break missingId;
      }

      id = R.id.dropdown_nationality;
      MaterialAutoCompleteTextView dropdownNationality = ViewBindings.findChildViewById(rootView, id);
      if (dropdownNationality == null) {
        break missingId;
      }

      id = R.id.dropdown_permanent_barangay;
      MaterialAutoCompleteTextView dropdownPermanentBarangay = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPermanentBarangay == null) {
        break missingId;
      }

      id = R.id.dropdown_permanent_city;
      MaterialAutoCompleteTextView dropdownPermanentCity = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPermanentCity == null) {
        break missingId;
      }

      id = R.id.dropdown_permanent_ownership;
      MaterialAutoCompleteTextView dropdownPermanentOwnership = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPermanentOwnership == null) {
        break missingId;
      }

      id = R.id.dropdown_permanent_province;
      MaterialAutoCompleteTextView dropdownPermanentProvince = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPermanentProvince == null) {
        break missingId;
      }

      id = R.id.dropdown_permanent_residence_since;
      MaterialAutoCompleteTextView dropdownPermanentResidenceSince = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPermanentResidenceSince == null) {
        break missingId;
      }

      id = R.id.dropdown_place_of_birth;
      MaterialAutoCompleteTextView dropdownPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.dropdown_position;
      MaterialAutoCompleteTextView dropdownPosition = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPosition == null) {
        break missingId;
      }

      id = R.id.dropdown_reference_one_suffix;
      MaterialAutoCompleteTextView dropdownReferenceOneSuffix = ViewBindings.findChildViewById(rootView, id);
      if (dropdownReferenceOneSuffix == null) {
        break missingId;
      }

      id = R.id.dropdown_reference_two_suffix;
      MaterialAutoCompleteTextView dropdownReferenceTwoSuffix = ViewBindings.findChildViewById(rootView, id);
      if (dropdownReferenceTwoSuffix == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_birth_date;
      MaterialAutoCompleteTextView dropdownSpouseBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseBirthDate == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_employer_barangay;
      MaterialAutoCompleteTextView dropdownSpouseEmployerBarangay = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseEmployerBarangay == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_employer_city;
      MaterialAutoCompleteTextView dropdownSpouseEmployerCity = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseEmployerCity == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_employer_country;
      MaterialAutoCompleteTextView dropdownSpouseEmployerCountry = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseEmployerCountry == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_employer_province;
      MaterialAutoCompleteTextView dropdownSpouseEmployerProvince = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseEmployerProvince == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_employment;
      MaterialAutoCompleteTextView dropdownSpouseEmployment = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseEmployment == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_employment_date;
      MaterialAutoCompleteTextView dropdownSpouseEmploymentDate = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseEmploymentDate == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_job_function;
      MaterialAutoCompleteTextView dropdownSpouseJobFunction = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseJobFunction == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_position;
      MaterialAutoCompleteTextView dropdownSpousePosition = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpousePosition == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_sub_employment;
      MaterialAutoCompleteTextView dropdownSpouseSubEmployment = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseSubEmployment == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_suffix;
      MaterialAutoCompleteTextView dropdownSpouseSuffix = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseSuffix == null) {
        break missingId;
      }

      id = R.id.dropdown_spouse_vessel_type;
      MaterialAutoCompleteTextView dropdownSpouseVesselType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSpouseVesselType == null) {
        break missingId;
      }

      id = R.id.dropdown_sub_employment;
      MaterialAutoCompleteTextView dropdownSubEmployment = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSubEmployment == null) {
        break missingId;
      }

      id = R.id.dropdown_suffix;
      MaterialAutoCompleteTextView dropdownSuffix = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSuffix == null) {
        break missingId;
      }

      id = R.id.dropdown_vessel_type;
      MaterialAutoCompleteTextView dropdownVesselType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownVesselType == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.email_address1;
      TextView emailAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress1 == null) {
        break missingId;
      }

      id = R.id.emergency_contact_number;
      TextView emergencyContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactNumber == null) {
        break missingId;
      }

      id = R.id.emergency_email;
      TextView emergencyEmail = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEmail == null) {
        break missingId;
      }

      id = R.id.employer;
      TextView employer = ViewBindings.findChildViewById(rootView, id);
      if (employer == null) {
        break missingId;
      }

      id = R.id.employment_status;
      TextView employmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatus == null) {
        break missingId;
      }

      id = R.id.employment_type;
      TextView employmentType = ViewBindings.findChildViewById(rootView, id);
      if (employmentType == null) {
        break missingId;
      }

      id = R.id.fax_number;
      TextView faxNumber = ViewBindings.findChildViewById(rootView, id);
      if (faxNumber == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.housing_status;
      TextView housingStatus = ViewBindings.findChildViewById(rootView, id);
      if (housingStatus == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_current_address1;
      TextInputEditText inputLoanBorrowerCurrentAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerCurrentAddress1 == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_current_address2;
      TextInputEditText inputLoanBorrowerCurrentAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerCurrentAddress2 == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_email;
      TextInputEditText inputLoanBorrowerEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerEmail == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_employer_name;
      TextInputEditText inputLoanBorrowerEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerEmployerName == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_first_name;
      TextInputEditText inputLoanBorrowerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerFirstName == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_home_number;
      TextInputEditText inputLoanBorrowerHomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerHomeNumber == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_income;
      TextInputEditText inputLoanBorrowerIncome = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerIncome == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_last_name;
      TextInputEditText inputLoanBorrowerLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerLastName == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_mobile_number;
      TextInputEditText inputLoanBorrowerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_permanent_address1;
      TextInputEditText inputLoanBorrowerPermanentAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerPermanentAddress1 == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_permanent_address2;
      TextInputEditText inputLoanBorrowerPermanentAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerPermanentAddress2 == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_place_of_birth;
      TextInputEditText inputLoanBorrowerPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.input_loan_borrower_tin;
      TextInputEditText inputLoanBorrowerTin = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanBorrowerTin == null) {
        break missingId;
      }

      id = R.id.input_loan_credit_card_number;
      TextInputEditText inputLoanCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.input_loan_employer_address;
      TextInputEditText inputLoanEmployerAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanEmployerAddress == null) {
        break missingId;
      }

      id = R.id.input_loan_employer_phone;
      TextInputEditText inputLoanEmployerPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanEmployerPhone == null) {
        break missingId;
      }

      id = R.id.input_loan_reference_one_first_name;
      TextInputEditText inputLoanReferenceOneFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanReferenceOneFirstName == null) {
        break missingId;
      }

      id = R.id.input_loan_reference_one_last_name;
      TextInputEditText inputLoanReferenceOneLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanReferenceOneLastName == null) {
        break missingId;
      }

      id = R.id.input_loan_reference_one_mobile_number;
      TextInputEditText inputLoanReferenceOneMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanReferenceOneMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_loan_reference_two_first_name;
      TextInputEditText inputLoanReferenceTwoFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanReferenceTwoFirstName == null) {
        break missingId;
      }

      id = R.id.input_loan_reference_two_last_name;
      TextInputEditText inputLoanReferenceTwoLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanReferenceTwoLastName == null) {
        break missingId;
      }

      id = R.id.input_loan_reference_two_mobile_number;
      TextInputEditText inputLoanReferenceTwoMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanReferenceTwoMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_loan_spouse_employer_name;
      TextInputEditText inputLoanSpouseEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanSpouseEmployerName == null) {
        break missingId;
      }

      id = R.id.input_loan_spouse_first_name;
      TextInputEditText inputLoanSpouseFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanSpouseFirstName == null) {
        break missingId;
      }

      id = R.id.input_loan_spouse_income;
      TextInputEditText inputLoanSpouseIncome = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanSpouseIncome == null) {
        break missingId;
      }

      id = R.id.input_loan_spouse_last_name;
      TextInputEditText inputLoanSpouseLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanSpouseLastName == null) {
        break missingId;
      }

      id = R.id.input_loan_spouse_mobile_number;
      TextInputEditText inputLoanSpouseMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanSpouseMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_loan_spouse_tin;
      TextInputEditText inputLoanSpouseTin = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanSpouseTin == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.marital_status;
      TextView maritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = R.id.middle_name;
      TextView middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.municipality1;
      TextInputEditText municipality1 = ViewBindings.findChildViewById(rootView, id);
      if (municipality1 == null) {
        break missingId;
      }

      id = R.id.nationality;
      TextView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.number_employed;
      TextView numberEmployed = ViewBindings.findChildViewById(rootView, id);
      if (numberEmployed == null) {
        break missingId;
      }

      id = R.id.occcupation;
      TextView occcupation = ViewBindings.findChildViewById(rootView, id);
      if (occcupation == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.occupation1;
      TextView occupation1 = ViewBindings.findChildViewById(rootView, id);
      if (occupation1 == null) {
        break missingId;
      }

      id = R.id.occupation7;
      TextView occupation7 = ViewBindings.findChildViewById(rootView, id);
      if (occupation7 == null) {
        break missingId;
      }

      id = R.id.occupation_position;
      TextView occupationPosition = ViewBindings.findChildViewById(rootView, id);
      if (occupationPosition == null) {
        break missingId;
      }

      id = R.id.occupation_title;
      TextView occupationTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationTitle == null) {
        break missingId;
      }

      id = R.id.occupation_title_other_name;
      TextView occupationTitleOtherName = ViewBindings.findChildViewById(rootView, id);
      if (occupationTitleOtherName == null) {
        break missingId;
      }

      id = R.id.occupation_type;
      TextView occupationType = ViewBindings.findChildViewById(rootView, id);
      if (occupationType == null) {
        break missingId;
      }

      id = R.id.office_number;
      TextView officeNumber = ViewBindings.findChildViewById(rootView, id);
      if (officeNumber == null) {
        break missingId;
      }

      id = R.id.permanent_city;
      TextInputEditText permanentCity = ViewBindings.findChildViewById(rootView, id);
      if (permanentCity == null) {
        break missingId;
      }

      id = R.id.place_of_birth_city;
      TextView placeOfBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (placeOfBirthCity == null) {
        break missingId;
      }

      id = R.id.place_of_birth_province;
      TextView placeOfBirthProvince = ViewBindings.findChildViewById(rootView, id);
      if (placeOfBirthProvince == null) {
        break missingId;
      }

      id = R.id.present_barangay;
      TextView presentBarangay = ViewBindings.findChildViewById(rootView, id);
      if (presentBarangay == null) {
        break missingId;
      }

      id = R.id.present_city;
      TextInputEditText presentCity = ViewBindings.findChildViewById(rootView, id);
      if (presentCity == null) {
        break missingId;
      }

      id = R.id.present_district;
      TextView presentDistrict = ViewBindings.findChildViewById(rootView, id);
      if (presentDistrict == null) {
        break missingId;
      }

      id = R.id.present_housing_status;
      TextView presentHousingStatus = ViewBindings.findChildViewById(rootView, id);
      if (presentHousingStatus == null) {
        break missingId;
      }

      id = R.id.present_province;
      TextView presentProvince = ViewBindings.findChildViewById(rootView, id);
      if (presentProvince == null) {
        break missingId;
      }

      id = R.id.present_zip_code;
      TextView presentZipCode = ViewBindings.findChildViewById(rootView, id);
      if (presentZipCode == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.province1;
      TextView province1 = ViewBindings.findChildViewById(rootView, id);
      if (province1 == null) {
        break missingId;
      }

      id = R.id.reference_address;
      TextView referenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (referenceAddress == null) {
        break missingId;
      }

      id = R.id.reference_name;
      TextView referenceName = ViewBindings.findChildViewById(rootView, id);
      if (referenceName == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.reference_occupation;
      TextView referenceOccupation = ViewBindings.findChildViewById(rootView, id);
      if (referenceOccupation == null) {
        break missingId;
      }

      id = R.id.reference_relationship;
      TextView referenceRelationship = ViewBindings.findChildViewById(rootView, id);
      if (referenceRelationship == null) {
        break missingId;
      }

      id = R.id.reference_relationship2;
      TextView referenceRelationship2 = ViewBindings.findChildViewById(rootView, id);
      if (referenceRelationship2 == null) {
        break missingId;
      }

      id = R.id.source_of_income;
      TextView sourceOfIncome = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfIncome == null) {
        break missingId;
      }

      id = R.id.spouse_birthdate;
      TextView spouseBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (spouseBirthdate == null) {
        break missingId;
      }

      id = R.id.spouse_business_type;
      TextView spouseBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (spouseBusinessType == null) {
        break missingId;
      }

      id = R.id.spouse_department;
      TextView spouseDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spouseDepartment == null) {
        break missingId;
      }

      id = R.id.spouse_email_address;
      TextView spouseEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmailAddress == null) {
        break missingId;
      }

      id = R.id.spouse_employer;
      TextView spouseEmployer = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmployer == null) {
        break missingId;
      }

      id = R.id.spouse_employer_address_linear_layout;
      LinearLayout spouseEmployerAddressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmployerAddressLinearLayout == null) {
        break missingId;
      }

      id = R.id.spouse_employer_barangay;
      TextView spouseEmployerBarangay = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmployerBarangay == null) {
        break missingId;
      }

      id = R.id.spouse_employer_city;
      TextInputEditText spouseEmployerCity = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmployerCity == null) {
        break missingId;
      }

      id = R.id.spouse_employer_country;
      TextView spouseEmployerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmployerCountry == null) {
        break missingId;
      }

      id = R.id.spouse_employer_province;
      TextView spouseEmployerProvince = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmployerProvince == null) {
        break missingId;
      }

      id = R.id.spouse_employer_street_address;
      TextView spouseEmployerStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmployerStreetAddress == null) {
        break missingId;
      }

      id = R.id.spouse_employer_zip_code;
      TextView spouseEmployerZipCode = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmployerZipCode == null) {
        break missingId;
      }

      id = R.id.spouse_employment_status;
      TextView spouseEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.spouse_employment_type;
      TextView spouseEmploymentType = ViewBindings.findChildViewById(rootView, id);
      if (spouseEmploymentType == null) {
        break missingId;
      }

      id = R.id.spouse_fax_number;
      TextView spouseFaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (spouseFaxNumber == null) {
        break missingId;
      }

      id = R.id.spouse_first_name;
      TextView spouseFirstName = ViewBindings.findChildViewById(rootView, id);
      if (spouseFirstName == null) {
        break missingId;
      }

      id = R.id.spouse_inc;
      TextView spouseInc = ViewBindings.findChildViewById(rootView, id);
      if (spouseInc == null) {
        break missingId;
      }

      id = R.id.spouse_income_type;
      TextView spouseIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (spouseIncomeType == null) {
        break missingId;
      }

      id = R.id.spouse_last_name;
      TextView spouseLastName = ViewBindings.findChildViewById(rootView, id);
      if (spouseLastName == null) {
        break missingId;
      }

      id = R.id.spouse_middle_name;
      TextView spouseMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (spouseMiddleName == null) {
        break missingId;
      }

      id = R.id.spouse_mobile_number;
      TextView spouseMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (spouseMobileNumber == null) {
        break missingId;
      }

      id = R.id.spouse_monthly_income;
      TextView spouseMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (spouseMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.spouse_nationality;
      TextView spouseNationality = ViewBindings.findChildViewById(rootView, id);
      if (spouseNationality == null) {
        break missingId;
      }

      id = R.id.spouse_occupation;
      TextView spouseOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spouseOccupation == null) {
        break missingId;
      }

      id = R.id.spouse_telephone;
      TextView spouseTelephone = ViewBindings.findChildViewById(rootView, id);
      if (spouseTelephone == null) {
        break missingId;
      }

      id = R.id.spouse_tin;
      TextView spouseTin = ViewBindings.findChildViewById(rootView, id);
      if (spouseTin == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.street_address1;
      TextView streetAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress1 == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.tin;
      TextView tin = ViewBindings.findChildViewById(rootView, id);
      if (tin == null) {
        break missingId;
      }

      id = R.id.years_em;
      TextView yearsEm = ViewBindings.findChildViewById(rootView, id);
      if (yearsEm == null) {
        break missingId;
      }

      id = R.id.years_employed;
      TextView yearsEmployed = ViewBindings.findChildViewById(rootView, id);
      if (yearsEmployed == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      return new FormBinding((LinearLayout) rootView, accountNumber, apply, barangay1, birthdate, buildingHouseNumber, businessType, characterRef2Email, characterRef2EmergencyNumber, characterRef2Occupation, characterReferenceAddress, characterReferenceName, characterReferenceNumber, characterReferenceOneSection, checkSame, checkboxSameAddress, citizenship, country, countryOfBirth, creditCardNumber, department, docType, dropdownBirthDate, dropdownCivilStatus, dropdownClientType, dropdownCountryOfBirth, dropdownCurrentBarangay, dropdownCurrentCity, dropdownCurrentOwnership, dropdownCurrentProvince, dropdownCurrentResidenceSince, dropdownEmployerBarangay, dropdownEmployerCity, dropdownEmployerCountry, dropdownEmployerProvince, dropdownEmployment, dropdownEmploymentDate, dropdownGender, dropdownJobFunction, dropdownMotherSuffix, dropdownNationality, dropdownPermanentBarangay, dropdownPermanentCity, dropdownPermanentOwnership, dropdownPermanentProvince, dropdownPermanentResidenceSince, dropdownPlaceOfBirth, dropdownPosition, dropdownReferenceOneSuffix, dropdownReferenceTwoSuffix, dropdownSpouseBirthDate, dropdownSpouseEmployerBarangay, dropdownSpouseEmployerCity, dropdownSpouseEmployerCountry, dropdownSpouseEmployerProvince, dropdownSpouseEmployment, dropdownSpouseEmploymentDate, dropdownSpouseJobFunction, dropdownSpousePosition, dropdownSpouseSubEmployment, dropdownSpouseSuffix, dropdownSpouseVesselType, dropdownSubEmployment, dropdownSuffix, dropdownVesselType, emailAddress, emailAddress1, emergencyContactNumber, emergencyEmail, employer, employmentStatus, employmentType, faxNumber, firstName, formContainer, gender, housingStatus, industry, inputLoanBorrowerCurrentAddress1, inputLoanBorrowerCurrentAddress2, inputLoanBorrowerEmail, inputLoanBorrowerEmployerName, inputLoanBorrowerFirstName, inputLoanBorrowerHomeNumber, inputLoanBorrowerIncome, inputLoanBorrowerLastName, inputLoanBorrowerMobileNumber, inputLoanBorrowerPermanentAddress1, inputLoanBorrowerPermanentAddress2, inputLoanBorrowerPlaceOfBirth, inputLoanBorrowerTin, inputLoanCreditCardNumber, inputLoanEmployerAddress, inputLoanEmployerPhone, inputLoanReferenceOneFirstName, inputLoanReferenceOneLastName, inputLoanReferenceOneMobileNumber, inputLoanReferenceTwoFirstName, inputLoanReferenceTwoLastName, inputLoanReferenceTwoMobileNumber, inputLoanSpouseEmployerName, inputLoanSpouseFirstName, inputLoanSpouseIncome, inputLoanSpouseLastName, inputLoanSpouseMobileNumber, inputLoanSpouseTin, lastName, maritalStatus, middleName, mobileNumber, municipality1, nationality, numberEmployed, occcupation, occupation, occupation1, occupation7, occupationPosition, occupationTitle, occupationTitleOtherName, occupationType, officeNumber, permanentCity, placeOfBirthCity, placeOfBirthProvince, presentBarangay, presentCity, presentDistrict, presentHousingStatus, presentProvince, presentZipCode, province, province1, referenceAddress, referenceName, referenceNumber, referenceOccupation, referenceRelationship, referenceRelationship2, sourceOfIncome, spouseBirthdate, spouseBusinessType, spouseDepartment, spouseEmailAddress, spouseEmployer, spouseEmployerAddressLinearLayout, spouseEmployerBarangay, spouseEmployerCity, spouseEmployerCountry, spouseEmployerProvince, spouseEmployerStreetAddress, spouseEmployerZipCode, spouseEmploymentStatus, spouseEmploymentType, spouseFaxNumber, spouseFirstName, spouseInc, spouseIncomeType, spouseLastName, spouseMiddleName, spouseMobileNumber, spouseMonthlyIncome, spouseNationality, spouseOccupation, spouseTelephone, spouseTin, street, streetAddress, streetAddress1, telephone, tin, yearsEm, yearsEmployed, zipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
