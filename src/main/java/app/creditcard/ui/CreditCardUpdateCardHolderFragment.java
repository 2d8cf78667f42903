/*
 * Collects an update-cardholder form, requires at least one ID photo, and opens
 * CreditCardUpdateCardHolderReviewActivity with the filled fields. onViewCreated fills each
 * EditText from the static cardHolderItem and records an Entry pairing its label with a setter.
 * Three address groups get cascading province, city and barangay spinners fed from the local
 * address database. onNextClick writes every entry and address pick back onto cardHolderItem and
 * rebuilds the static fieldNames and fieldValues from the non-empty values. It then starts the
 * review with those lists and the attached documents. Because the item and lists are static, they
 * outlive the fragment, and the next instance starts from what was last entered.
 */
package app.creditcard.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardUpdateCardHolderReviewActivity;
import com.dorvoria.mobilebanking.model.CreditCard_UpdateCardHolderItem;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import address.AddressLocalDataSource;
import address.AddressRepository;
import app.documents.SupportingDocument;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.MediaUtils;
import app.util2.TextFormatter;
import database.ReadDatabase;
import model.Barangay;
import model.City;
import model.Province;

/**
 * Update-cardholder screen of the credit card drawer. Its host implements
 * OnFragmentInteractionListener. The form's entries are kept here for the review screen:
 * the cardholder's details, the rows it lists and the summary of the attached documents.
 */
public class CreditCardUpdateCardHolderFragment extends Fragment {

    /**
     * Static, so edits survive fragment recreation and are shared by every instance. onViewCreated
     * reads from it and onNextClick writes to it.
     */
    public static CreditCard_UpdateCardHolderItem cardHolderItem = new CreditCard_UpdateCardHolderItem();
    /**
     * Parallel with fieldValues: entry i of one labels entry i of the other. onNextClick assigns
     * fresh lists on each successful Next instead of clearing them, so a reference taken earlier
     * keeps its old contents.
     */
    public static ArrayList<String> fieldNames = new ArrayList<>();
    public static ArrayList<String> fieldValues = new ArrayList<>();
    /**
     * Document labels joined with ", ". For example, two ID photos give "Valid ID, Valid ID". It
     * stays empty until a Next with at least one document.
     */
    public static String supportingDocumentsSummary = "";

    public interface OnFragmentInteractionListener {
    }

    /**
     * Lets each Entry write its text into its own field of cardHolderItem without a switch over
     * labels.
     */
    private interface Setter {
        void set(String value);
    }

    /** One text field of the form: its label on the review, its view and the item field it fills. */
    private static final class Entry {
        final String label;
        final EditText edit;
        final Setter setter;

        Entry(String label, EditText edit, Setter setter) {
            this.label = label;
            this.edit = edit;
            this.setter = setter;
        }
    }

    /** The names and codes picked for one address from the local address database. */
    private static final class AddressPick {
        String province;
        String provinceCode;
        String city;
        String cityCode;
        String barangay;
        String barangayCode;
    }

    /**
     * The order of the add calls in onViewCreated fixes the order of text rows on the review.
     */
    private final List<Entry> entries = new ArrayList<>();
    /**
     * Holds only photos taken by this fragment instance. A new instance starts empty, so Next asks
     * for a photo again.
     */
    private final ArrayList<SupportingDocument> documents = new ArrayList<>();
    /**
     * Working copies of the address selections. Spinner picks change these, and they are copied
     * onto cardHolderItem only in onNextClick.
     */
    private final AddressPick present = new AddressPick();
    private final AddressPick permanent = new AddressPick();
    /**
     * Only province and city fields are ever set here, because the employer group has no barangay
     * spinner.
     */
    private final AddressPick employer = new AddressPick();
    private AddressRepository addressRepository;
    /**
     * The file handed to the camera. It is kept from launch until the result, then cleared whether
     * or not a picture was saved.
     */
    private File pendingPhoto;

    /**
     * Registered in a field initializer because AndroidX requires registration before the fragment
     * is created. Registering later, for example in a click handler, throws.
     */
    private final ActivityResultLauncher<Uri> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), saved -> {
                // Only a true result with a pending file adds a document; a cancelled or failed
                // capture leaves the list unchanged.
                if (Boolean.TRUE.equals(saved) && pendingPhoto != null) {
                    documents.add(new SupportingDocument("Valid ID", pendingPhoto.getAbsolutePath(), pendingPhoto.getName()));
                }
                pendingPhoto = null;
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_cardholder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here rather than at construction because requireContext throws until the fragment
        // is attached.
        addressRepository = new AddressRepository(new AddressLocalDataSource(ReadDatabase.getInstance(requireContext())));
        CreditCard_UpdateCardHolderItem item = cardHolderItem;
        // The e-mail and mobile number of the card login are the cardholder's current ones
        if (TextFormatter.isBlank(item.mEmailAddress)) item.mEmailAddress = BankingApp.lastError;
        if (TextFormatter.isBlank(item.mMobileNo)) item.mMobileNo = BankingApp.bankCode;

        // entries lives as long as the fragment but views can be recreated, for example on return
        // from the back stack. Clearing it avoids keeping stale rows that point at destroyed
        // EditTexts.
        entries.clear();
        add("Last Name", (EditText) view.findViewById(R.id.last_name_edittext), item.mLastName, v -> item.mLastName = v);
        add("Date of Birth", (EditText) view.findViewById(R.id.date_of_birth_edittext), item.mDateOfBirth, v -> item.mDateOfBirth = v);
        add("Place of Birth", (EditText) view.findViewById(R.id.place_of_birth_edittext), item.mPlaceOfBirth, v -> item.mPlaceOfBirth = v);
        add("Civil Status", (EditText) view.findViewById(R.id.civil_status_edittext), item.mCivilStatus, v -> item.mCivilStatus = v);
        add("Nationality", (EditText) view.findViewById(R.id.nationality_edittext), item.mNationality, v -> item.mNationality = v);
        add("E-mail", (EditText) view.findViewById(R.id.email_address_edittext), item.mEmailAddress, v -> item.mEmailAddress = v);
        add("Mobile No.", (EditText) view.findViewById(R.id.mobile_no_edittext), item.mMobileNo, v -> item.mMobileNo = v);
        add("Home Phone No.", (EditText) view.findViewById(R.id.home_phone_no_edittext), item.mHomePhoneNo, v -> item.mHomePhoneNo = v);
        add("TIN", (EditText) view.findViewById(R.id.tin_edittext), item.mTin, v -> item.mTin = v);
        add("GSIS/SSS No.", (EditText) view.findViewById(R.id.gsis_sss_edittext), item.mGSISSSS, v -> item.mGSISSSS = v);
        add("Source of Funds", (EditText) view.findViewById(R.id.source_of_funds_edittext), item.mSourceOffunds, v -> item.mSourceOffunds = v);
        add("Source of Funds Country", (EditText) view.findViewById(R.id.source_of_funds_country_edittext), item.mSourceOfFundsCountry, v -> item.mSourceOfFundsCountry = v);
        add("Other Source of Funds", (EditText) view.findViewById(R.id.source_of_funds_other_edittext), item.mSourceOfFundsOther, v -> item.mSourceOfFundsOther = v);
        add("Present Address", (EditText) view.findViewById(R.id.present_address_edittext), item.mPresentAddress, v -> item.mPresentAddress = v);
        // Kept in a local because setupAddress fills it when a barangay is picked.
        EditText presentZip = view.findViewById(R.id.present_zip_code_edittext);
        add("Present Zip Code", presentZip, item.mPresentZipCode, v -> item.mPresentZipCode = v);
        add("Permanent Address", (EditText) view.findViewById(R.id.permanent_address_edittext), item.mPermanentaddress, v -> item.mPermanentaddress = v);
        EditText permanentZip = view.findViewById(R.id.permanent_zip_code_edittext);
        add("Permanent Zip Code", permanentZip, item.mPermanentZipCode, v -> item.mPermanentZipCode = v);
        add("Employer", (EditText) view.findViewById(R.id.employer_business_name_edittext), item.mEmployerBusinessName, v -> item.mEmployerBusinessName = v);
        add("Nature of Business", (EditText) view.findViewById(R.id.nature_of_business_edittext), item.mNatureOfBusiness, v -> item.mNatureOfBusiness = v);
        add("Department/Unit", (EditText) view.findViewById(R.id.department_unit_edittext), item.mDepartmentUnit, v -> item.mDepartmentUnit = v);
        add("Date Hired", (EditText) view.findViewById(R.id.date_hired_edittext), item.mDateHired, v -> item.mDateHired = v);
        add("Employer Floor/Building", (EditText) view.findViewById(R.id.employer_floor_edittext), item.mEmployerFloor, v -> item.mEmployerFloor = v);
        add("Employer Street", (EditText) view.findViewById(R.id.employer_street_edittext), item.mEmployerStreet, v -> item.mEmployerStreet = v);
        add("Employer Zip Code", (EditText) view.findViewById(R.id.employer_zip_code_edittext), item.mEmployerZipCode, v -> item.mEmployerZipCode = v);
        add("Office Phone No.", (EditText) view.findViewById(R.id.office_phone_no_edittext), item.mOfficePhoneNo, v -> item.mOfficePhoneNo = v);
        add("Office Local No.", (EditText) view.findViewById(R.id.office_local_phone_no_edittext), item.mOfficeLocalPhoneNo, v -> item.mOfficeLocalPhoneNo = v);
        add("Remarks", (EditText) view.findViewById(R.id.remarks_edittext), item.mRemarks, v -> item.mRemarks = v);

        // provinceCode is not taken from the item; only a province pick sets it. Cities are listed
        // only after such a pick, so it is set before the barangay query reads it.
        present.province = item.mPresentProvince;
        present.city = item.mPresentCity;
        present.cityCode = item.mPresentCityCode;
        present.barangay = item.mPresentBaranggay;
        present.barangayCode = item.mPresentBaranggayCode;
        setupAddress(present, (MaterialBetterSpinner) view.findViewById(R.id.present_province_spinner),
                (MaterialBetterSpinner) view.findViewById(R.id.present_city_spinner),
                (MaterialBetterSpinner) view.findViewById(R.id.present_barangay_spinner), presentZip);
        permanent.province = item.mPermanentProvince;
        permanent.city = item.mPermanentCity;
        permanent.cityCode = item.mPermanentCityCode;
        permanent.barangay = item.mPermanentBaranggay;
        permanent.barangayCode = item.mPermanentBaranggayCode;
        setupAddress(permanent, (MaterialBetterSpinner) view.findViewById(R.id.permanent_province_spinner),
                (MaterialBetterSpinner) view.findViewById(R.id.permanent_city_spinner),
                (MaterialBetterSpinner) view.findViewById(R.id.permanent_barangay_spinner), permanentZip);
        // Passing null for the barangay spinner and zip field stops this group at city: no
        // barangay list is built and no zip is filled.
        employer.province = item.mEmployerProvince;
        employer.city = item.mEmployerCity;
        employer.cityCode = item.mEmployerCityCode;
        setupAddress(employer, (MaterialBetterSpinner) view.findViewById(R.id.employer_province_spinner),
                (MaterialBetterSpinner) view.findViewById(R.id.employer_city_spinner), null, null);

        Button attach = view.findViewById(R.id.attach_id_button);
        attach.setText("Attach a photo of your valid ID");
        attach.setOnClickListener(v -> takeIdPhoto());
        Button next = view.findViewById(R.id.next_button);
        next.setText("Next");
        next.setOnClickListener(v -> onNextClick());
    }

    /**
     * The label serves as the field hint and is reused as the row name on the review.
     */
    private void add(String label, EditText edit, String current, Setter setter) {
        edit.setHint(label);
        edit.setText(current);
        entries.add(new Entry(label, edit, setter));
    }

    /**
     * Province, then city, then barangay, each listed from the local address database under the
     * one picked before it; a new pick clears the ones below it.
     */
    private void setupAddress(AddressPick pick, MaterialBetterSpinner provinceSpinner, MaterialBetterSpinner citySpinner,
                              MaterialBetterSpinner barangaySpinner, EditText zipCode) {
        provinceSpinner.setHint("Province");
        provinceSpinner.setText(pick.province);
        citySpinner.setHint("City");
        citySpinner.setText(pick.city);
        if (barangaySpinner != null) {
            barangaySpinner.setHint("Barangay");
            barangaySpinner.setText(pick.barangay);
        }
        // The listener below indexes this same list. Positions in the dropdown match because names
        // keeps the list's order.
        List<Province> provinces = addressRepository.getProvincesByRegion(null);
        setItems(provinceSpinner, names(provinces));
        provinceSpinner.setOnItemClickListener((parent, v, position, id) -> {
            Province province = provinces.get(position);
            pick.province = province.getName();
            pick.provinceCode = province.getCode();
            // Clears every level below the province, so a new province cannot keep a city or
            // barangay from the old one.
            pick.city = pick.cityCode = pick.barangay = pick.barangayCode = null;
            citySpinner.setText("");
            if (barangaySpinner != null) barangaySpinner.setText("");
            // The city listener is replaced on each province pick, so it always indexes the cities
            // just listed.
            List<City> cities = addressRepository.getCityMunicipalitiesByProvince(province.getCode());
            setItems(citySpinner, names(cities));
            citySpinner.setOnItemClickListener((parent2, v2, position2, id2) -> {
                City city = cities.get(position2);
                pick.city = city.getName();
                pick.cityCode = city.getCode();
                pick.barangay = pick.barangayCode = null;
                // The employer group returns here. That is why zipCode, null for that group, is
                // never touched.
                if (barangaySpinner == null) return;
                barangaySpinner.setText("");
                List<Barangay> barangays = addressRepository.getBarangaysByCityMunicipality(city.getCode(), pick.provinceCode);
                setItems(barangaySpinner, names(barangays));
                barangaySpinner.setOnItemClickListener((parent3, v3, position3, id3) -> {
                    Barangay barangay = barangays.get(position3);
                    pick.barangay = barangay.getName();
                    pick.barangayCode = barangay.getCode();
                    // Overwrites any zip code already typed. The user can still edit it, and
                    // onNextClick keeps whatever text is in the field at that point.
                    zipCode.setText(barangay.getZipCode());
                });
            });
        });
    }

    /**
     * Anything that is neither a Province nor a City is cast to Barangay. Output order matches
     * input order, so adapter positions line up with the source list.
     */
    private List<String> names(List<?> places) {
        List<String> names = new ArrayList<>();
        for (Object place : places) {
            names.add(place instanceof Province ? ((Province) place).getName()
                    : place instanceof City ? ((City) place).getName() : ((Barangay) place).getName());
        }
        return names;
    }

    private void setItems(MaterialBetterSpinner spinner, List<String> items) {
        // A new adapter each time replaces the previous choices. The dropdown layout is the
        // platform's standard one.
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items));
    }

    private void takeIdPhoto() {
        try {
            // The file is created before the launch so the camera has a target. An IOException
            // from either step shows the generic message, and no camera opens.
            pendingPhoto = MediaUtils.createImageFile(requireContext());
            cameraLauncher.launch(MediaUtils.getFileUri(requireContext(), pendingPhoto));
        } catch (IOException e) {
            DialogUtils.showMessage(requireActivity(), getString(R.string.communication_request_not_completed));
        }
    }

    /** Keeps the entries on cardHolderItem, lists the filled ones and opens the review. */
    private void onNextClick() {
        // Checked before any writes: without a photo, neither cardHolderItem nor the lists change.
        if (documents.isEmpty()) {
            DialogUtils.showMessage(requireActivity(), "Please attach a photo of your valid ID.");
            return;
        }
        CreditCard_UpdateCardHolderItem item = cardHolderItem;
        fieldNames = new ArrayList<>();
        fieldValues = new ArrayList<>();
        for (Entry entry : entries) {
            // The trimmed value is written even when empty, so clearing a field also clears the
            // item's value, but only non-empty values become rows. For example, " A " is stored
            // and listed as "A", while "   " is stored as "" and not listed.
            String value = entry.edit.getText().toString().trim();
            entry.setter.set(value);
            if (!value.isEmpty()) {
                fieldNames.add(entry.label);
                fieldValues.add(value);
            }
        }
        // Address picks are copied after the text entries, so their rows follow all text rows on
        // the review.
        item.mPresentProvince = present.province;
        item.mPresentCity = present.city;
        item.mPresentCityCode = present.cityCode;
        item.mPresentBaranggay = present.barangay;
        item.mPresentBaranggayCode = present.barangayCode;
        item.mPermanentProvince = permanent.province;
        item.mPermanentCity = permanent.city;
        item.mPermanentCityCode = permanent.cityCode;
        item.mPermanentBaranggay = permanent.barangay;
        item.mPermanentBaranggayCode = permanent.barangayCode;
        item.mEmployerProvince = employer.province;
        item.mEmployerCity = employer.city;
        item.mEmployerCityCode = employer.cityCode;
        // addPlace appends to the lists created just above, so these calls must follow the loop
        // and reassignment.
        addPlace("Present Address Area", present);
        addPlace("Permanent Address Area", permanent);
        addPlace("Employer City", employer);

        List<String> labels = new ArrayList<>();
        for (SupportingDocument document : documents) labels.add(document.getLabel());
        // Never empty at this point because of the photo check at the top.
        supportingDocumentsSummary = String.join(", ", labels);

        Intent intent = new Intent(requireContext(), CreditCardUpdateCardHolderReviewActivity.class);
        intent.putExtra("toolbar_name_key", getString(R.string.menu_update_cardholder));
        intent.putStringArrayListExtra("field_names_key", fieldNames);
        intent.putStringArrayListExtra("field_values_key", fieldValues);
        // A copy is sent, so later photos added in this fragment do not change what the review
        // received.
        intent.putParcelableArrayListExtra("supporting_documents_extra", new ArrayList<>(documents));
        startActivity(intent);
    }

    private void addPlace(String label, AddressPick pick) {
        List<String> parts = new ArrayList<>();
        // Parts are listed from narrowest to widest, skipping blanks. For example, barangay null,
        // city "X" and province "Y" give "X, Y"; if all three are blank, no row is added.
        for (String part : new String[]{pick.barangay, pick.city, pick.province}) {
            if (!TextFormatter.isBlank(part)) parts.add(part);
        }
        if (!parts.isEmpty()) {
            fieldNames.add(label);
            fieldValues.add(String.join(", ", parts));
        }
    }
}
