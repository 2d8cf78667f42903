/*
 * Shows one loan application to an approver, lets them correct selected fields, and sends an
 * approve or reject decision to the loan service. Intent extras seed a DocumentModel.
 * buildSections turns it into the sections list the DetailsAdapter shows, and the view model's
 * application, photo and document results fill the model and trigger rebuilds. Row taps go through
 * onItemClick, which opens an image, a choice list, a date picker or a text dialog, and each edit
 * is kept in editedValues by row title so it survives rebuilds and becomes the approval remark. On
 * success, finishWithResult hands the list position back.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loans.application.ApplicationViewModel;
import viewmodel.ApplicationViewModelFactory;
import app.loans.remote.LoanRepository;
import app.auth.SecretStrings;
import app.binding.ZoomPageBinding;
import database.ReadDatabase;
import app.details.DetailsAdapter;
import documents.Borrower;
import documents.ContactInfo;
import app.loans.documents.DocumentEntry;
import documents.DocumentFile;
import app.document.DocumentGroup;
import documents.DocumentModel;
import documents.EmploymentInfo;
import app.choices.DropdownOptions;
import app.choices.ServiceFactory;
import image.ImageLoader;
import app.security.OneShotHolder;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.MediaUtils;
import app.util2.TextFormatter;
import address.AddressLocalDataSource;
import address.AddressRepository;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog;
import com.dorvoria.mobilebanking.loans.network.models.Application;
import com.dorvoria.mobilebanking.loans.network.models.UpdateHrApplicationRequest;
import com.dorvoria.mobilebanking.loans.network.models.UpdateHrApplicationResponseData;
import com.dorvoria.mobilebanking.loans.network.models.UpdateHrApplicationResponseEnvelope;
import com.dorvoria.mobilebanking.model.Address;
import com.dorvoria.mobilebanking.model.ListItem;
import com.dorvoria.mobilebanking.model.SectionItem;

import theme.ThemeHelper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanApprovalDetailsActivity extends LoanApprovalDetailsBaseActivity implements DetailsAdapter.ItemClickListener {

    private ZoomPageBinding binding;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Package-visible so EditFieldClickListener can hand edited sections back to it.
     */
    DetailsAdapter adapter;
    private Button rejectButton;
    private Button approveButton;
    private ImageView photoView;
    /**
     * The list the adapter shows, refilled in place by buildSections; its positions are the
     * section indexes onItemClick reads from view tags.
     */
    List sections;
    private final int placeholder = 0;
    private DocumentModel documentModel;
    private AddressRepository addressRepository;
    /**
     * Mirrors the certify checkbox row, so buildSections can restore its state and the approve
     * button can check it.
     */
    private boolean checkboxChecked;
    /**
     * elapsedRealtime of the last accepted approve tap, used by the one-second tap guard.
     */
    private long lastClickTime = 0;
    /**
     * Row title to edited text, insertion-ordered (a LinkedHashMap from onCreate) and shared with
     * EditFieldClickListener; an empty map means approval goes out with an empty remark.
     */
    Map editedValues;

    SecretStrings authSession;

    /**
     * Set to this in onCreate; dialogs, the adapter and the listener classes reach the activity
     * through it.
     */
    Activity activity;

    LoanRepository repository;

    ApplicationViewModelFactory viewModelFactory;
    ApplicationViewModel viewModel;


    /**
     * Posts an APPROVE or REJECT decision with its remark for the current application number. The
     * buttons are swapped for the progress bar until Retrofit calls back. errCode "0" in the
     * response data opens the result dialog, and any other code shows the server's message or a
     * generic error.
     */
    private void submitDecision(String decision, String remark) {
        // Returns without sending when the base class reports that a request must not go out now.
        if (isRequestBlocked()) return;
        showLoading(true);

        // The access token and a request built from the session id, application number, decision,
        // remark and the launching intent's hr count and role extras go to updateHrApplication;
        // Retrofit on Android runs enqueue callbacks on the main thread, so views are touched
        // directly.
        ServiceFactory.loanService().updateHrApplication(authSession.getAccessToken(),
                UpdateHrApplicationRequest.Companion.setUpdateHrApplicationRequest(LoanApprovalDetailsActivity.this, BankingApp.sessionId, documentModel.getApplicationNo(),
                decision, remark, getIntent().getStringExtra("hr_count_extra"), getIntent().getStringExtra("hr_role_extra")))
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Runs first so the buttons come back on every outcome, including the
                        // early returns below. An answer that comes after the user left the
                        // screen is dropped.
                        showLoading(false);
                        if (isFinishing() || isDestroyed()) return;
                        if (response.isSuccessful()) {
                            UpdateHrApplicationResponseEnvelope updateLoanApplicationResponse = (UpdateHrApplicationResponseEnvelope) response.body();
                            // A successful HTTP response whose data is null falls through to the
                            // connection error dialog.
                            UpdateHrApplicationResponseData data = updateLoanApplicationResponse.getBody().getWrapper().getData();
                            if (data != null) {
                                // Any errCode other than "0" is a refusal; a blank errMsg falls
                                // back to the generic error text.
                                if (data.getErrCode().equals("0")) {
                                    showResultDialog(decision, remark);
                                } else {
                                    if (!TextFormatter.isBlank(data.getErrMsg())) {
                                        DialogUtils.showMessage(LoanApprovalDetailsActivity.this, data.getErrMsg());
                                    } else {
                                        DialogUtils.showMessage(LoanApprovalDetailsActivity.this, getString(R.string.error_generic));
                                    }
                                }
                                // Returning here keeps the connection error below from showing on
                                // top of the result dialog.
                                return;
                            }
                            DialogUtils.showMessage(LoanApprovalDetailsActivity.this, getString(R.string.connection_error));
                        } else {
                            DialogUtils.showMessage(LoanApprovalDetailsActivity.this, getString(R.string.connection_error));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Restores the buttons before anything else, for the same reason as in
                        // onResponse.
                        showLoading(false);
                        if (isFinishing() || isDestroyed()) return;
                        // Timeout is tested first because SocketTimeoutException is itself an
                        // IOException and would otherwise get the general network message.
                        if (t instanceof SocketTimeoutException) {
                            DialogUtils.showMessage(LoanApprovalDetailsActivity.this, getResources().getString(R.string.error_timeout));
                        } else if (t instanceof IOException) {
                            DialogUtils.showMessage(LoanApprovalDetailsActivity.this, getResources().getString(R.string.error_network));
                        } else {
                            DialogUtils.showMessage(LoanApprovalDetailsActivity.this, getResources().getString(R.string.connection_error));
                        }
                    }
                });
    }

    /**
     * Builds an editable row whose original value is kept in descCopy, the baseline later edits
     * are compared against. If editedValues already holds a change for this title, the row shows
     * that change with the edited label, so a rebuild after the photo or documents arrive keeps
     * the approver's edits. Example: server amount "5,000" edited to "6,000" rebuilds with desc
     * "6,000" and descCopy "5,000".
     */
    private ListItem createEditableItem(String title, String newline_edit) {
        // item_type_item_newline_edit is the type onItemClick treats as editable.
        ListItem item = new ListItem("item_type_item_newline_edit", title, newline_edit);
        String edited = (String) editedValues.get(title);
        if (!TextFormatter.isBlank(edited)) {
            item.setDesc(edited);
            item.setFreeField(getResources().getString(R.string.edited_editor));
        }
        item.setDescCopy(newline_edit);
        return item;
    }

    /**
     * Sends back the list position the caller passed to launch, or -1 when that extra is absent,
     * then closes.
     */
    private void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("loan_application_list_position", getIntent().getIntExtra("loan_application_list_position", -1));
        // Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK.
        setResult(1, returnIntent);
        finish();
    }

    /**
     * Clears and refills sections from documentModel in a fixed order: photo (no header), loan,
     * personal, address, employment, uploaded documents, decision checkbox. Blank source values
     * show as the placeholder argument, "Loading..." before the application loads and "-"
     * afterwards. Amount, approval remark and the first five employment rows go through
     * createEditableItem so their edits persist, and most other rows are read-only. Callers must
     * pass sections to the adapter afterwards.
     */
    private void buildSections(String placeholder) {
        sections.clear();

        List<ListItem> photoItems;

        // Header-less section holding only the borrower photo row; that row's desc is the Base64
        // photo onItemClick decodes.
        SectionItem section1 = new SectionItem(false);
        ListItem sectionItem1 = new ListItem("item_type_borrower_photo", documentModel.getBorrower().getFullName(),
                documentModel.getBorrower().getPersonalInfo().getPhoto());
        photoItems = section1.getItems();
        photoItems.add(sectionItem1);
        sections.add(section1);

        SectionItem section2 = new SectionItem(getResources().getString(R.string.loan));
        photoItems = section2.getItems();

        // The amount string is shown as a whole-number currency value.
        photoItems.add(createEditableItem(getResources().getString(R.string.amount), TextFormatter.formatCurrencyWhole(documentModel.getAmount())));

        String appRemark = documentModel.getApprovalRemark();
        photoItems.add(createEditableItem(getResources().getString(R.string.loan_for_approval_remark),
                TextFormatter.isBlank(appRemark) ? placeholder : appRemark));

        // The list's date-time is parsed with the millisecond pattern and shown in the AM/PM
        // format.
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.date_and_time),
                DateUtils.formatDate(DateUtils.parseDateWithPattern(documentModel.getDateTime(), BankingApp.dateTimeMillisFormat), BankingApp.dateTimeAmPmFormat)));

        photoItems.add(new ListItem("item_type_item", getString(R.string.collateral),
                TextFormatter.isBlank(documentModel.getCollateral()) ? placeholder : documentModel.getCollateral()));

        // The reject reason row appears only when a status is present and is not "A", in any case;
        // a blank status or "A" leaves it out.
        if (!TextFormatter.isBlank(documentModel.getStatus()) && !documentModel.getStatus().equalsIgnoreCase("A")) {

            photoItems.add(new ListItem("item_type_item", getString(R.string.loan_for_reject_reason),
                    TextFormatter.isBlank(documentModel.getRejectionReason()) ? placeholder : documentModel.getRejectionReason()));
        }

        sections.add(section2);

        SectionItem section3 = new SectionItem(getResources().getString(R.string.personal_information));
        photoItems = section3.getItems();

        String birthDate = documentModel.getBorrower().getPersonalInfo().getBirthDate();
        // Birth date arrives as yyyy-MM-dd and is shown in the app's date format.
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.birth_date),
                TextFormatter.isBlank(birthDate) ? placeholder : DateUtils.formatDate(DateUtils.parseDateWithPattern(birthDate, "yyyy-MM-dd"), BankingApp.dateFormat)));

        String civilStatus = documentModel.getBorrower().getPersonalInfo().getCivilStatus();
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.civil_status),
                TextFormatter.isBlank(civilStatus) ? placeholder : civilStatus));

        String sex = documentModel.getBorrower().getPersonalInfo().getSex();
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.sex),
                TextFormatter.isBlank(sex) ? placeholder : sex));

        String sssNo = documentModel.getBorrower().getPersonalInfo().getSssNo();
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.sss),
                TextFormatter.isBlank(sssNo) ? placeholder : sssNo));

        String bir = documentModel.getBorrower().getPersonalInfo().getTin();
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.bir),
                TextFormatter.isBlank(bir) ? placeholder : bir));

        sections.add(section3);

        SectionItem section4 = new SectionItem(getResources().getString(R.string.address_information));
        photoItems = section4.getItems();
        Address address;

        address = documentModel.getBorrower().getAddressInfo().getPresentAddress();
        // Both address rows fall back to the placeholder based on the street alone; a present
        // street shows the full formatted address.
        photoItems.add(new ListItem("item_type_item_newline", getResources().getString(R.string.present_address),
                TextFormatter.isBlank(address.getStreet()) ? placeholder : address.getAddressString()));

        address = documentModel.getBorrower().getAddressInfo().getPermanentAddress();
        photoItems.add(new ListItem("item_type_item_newline", getResources().getString(R.string.permanent_address),
                TextFormatter.isBlank(address.getStreet()) ? placeholder : address.getAddressString()));

        String region = documentModel.getBorrower().getAddressInfo().getRegion();
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.region),
                TextFormatter.isBlank(region) ? placeholder : region));

        String province = documentModel.getBorrower().getAddressInfo().getProvince();
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.province),
                TextFormatter.isBlank(province) ? placeholder : province));

        String city = documentModel.getBorrower().getAddressInfo().getCity();
        // City and barangay are lowercased for display.
        photoItems.add(new ListItem("item_type_item_newline", getResources().getString(R.string.city),
                TextFormatter.isBlank(city) ? placeholder : city.toLowerCase()));

        String barangay = documentModel.getBorrower().getAddressInfo().getBarangay();
        photoItems.add(new ListItem("item_type_item_newline", getResources().getString(R.string.barangay),
                TextFormatter.isBlank(barangay) ? placeholder : barangay.toLowerCase()));

        String zipCode = documentModel.getBorrower().getAddressInfo().getZipCode();
        photoItems.add(new ListItem("item_type_item", getResources().getString(R.string.zip_code),
                TextFormatter.isBlank(zipCode) ? placeholder : zipCode));

        sections.add(section4);

        SectionItem section5 = new SectionItem(getResources().getString(R.string.employment_information));
        photoItems = section5.getItems();

        String company = documentModel.getBorrower().getEmploymentInfo().getEmployerDesc();
        photoItems.add(createEditableItem(getResources().getString(R.string.employer),
                TextFormatter.isBlank(company) ? placeholder : company));

        String position = documentModel.getBorrower().getEmploymentInfo().getPosition();
        photoItems.add(createEditableItem(getResources().getString(R.string.position),
                TextFormatter.isBlank(position) ? placeholder : position));

        String department = documentModel.getBorrower().getEmploymentInfo().getDepartment();
        photoItems.add(createEditableItem(getResources().getString(R.string.department),
                TextFormatter.isBlank(department) ? placeholder : department));

        String dateStarted = documentModel.getBorrower().getEmploymentInfo().getDateStarted();
        photoItems.add(createEditableItem(getResources().getString(R.string.date_started_work),
                TextFormatter.isBlank(dateStarted) ? placeholder : dateStarted));

        String monthlyGross = documentModel.getBorrower().getEmploymentInfo().getSalary();
        // Salary is formatted as whole currency, so its descCopy is the formatted text that later
        // edits are compared against.
        photoItems.add(createEditableItem(getResources().getString(R.string.monthly_gross),
                TextFormatter.isBlank(monthlyGross) ? placeholder : TextFormatter.formatCurrencyWhole(monthlyGross)));

        // Business address is an editable row built directly with the fixed text "Not set", not
        // through createEditableItem.
        photoItems.add(new ListItem("item_type_item_newline_edit", getResources().getString(R.string.business_address), "Not set"));
        sections.add(section5);

        SectionItem section6 = new SectionItem(getResources().getString(R.string.uploaded_document));
        photoItems = section6.getItems();

        List documents = documentModel.getBorrower().getDocuments();
        // One row per entry of the borrower's document list; onItemClick treats each row's free
        // object as a DocumentGroup.
        for (int i = 0; i < documents.size(); i++) {
            photoItems.add(new ListItem("item_type_kyc_document", documents.get(i)));
        }
        sections.add(section6);

        SectionItem section7 = new SectionItem(getResources().getString(R.string.application_decision));
        photoItems = section7.getItems();
        // The checkbox starts as "N", or "Y" when already ticked. onItemClick toggles it between "Y" and "".
        photoItems.add(new ListItem("item_type_checkbox", getResources().getString(R.string.i_certify), checkboxChecked ? "Y" : "N"));
        sections.add(section7);
    }

    /**
     * Inflates the layout, applies the theme and the status-bar and bottom-inset margins, sets the
     * content view and caches the views the rest of the class uses. onCreate calls it before it
     * touches the toolbar, buttons or recycler view.
     */
    private void bindViews() {
        binding = ZoomPageBinding.inflate(getLayoutInflater());
        View mRootView = binding.getRoot();

        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBar(this, binding.appBar);
        ViewInsets.addSystemWindowInsetToMargin(binding.contentLayout, false, false, false, true);
        ViewInsets.addSystemWindowInsetToMargin(binding.zoomImage, false, false, false, true);

        setContentView(mRootView);

        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        rejectButton = binding.secondaryButton;
        approveButton = binding.primaryButton;
        photoView = binding.zoomImage;
        progressBar = binding.progressBar;
    }

    /**
     * LiveData hands its latest value to an observer again, for example after recreation, so the
     * OneShotHolder check lets each error show only once; the dialog's negative action runs
     * BackPressListener, which calls onBackPressed.
     */
    private void handleLoadError(OneShotHolder result) {
        if (!result.isTaken()) {
            DialogUtils.showMessageWithCallback(this, (String) result.take(), false, new BackPressListener(this));
        }
    }

    /**
     * Copies the loaded application into documentModel. Purpose, stage, recommendation, term and
     * the personal fields are set in place, while the contact and employment records are replaced
     * by newly built ones. It then rebuilds the sections with "-" for blanks and passes them to
     * the adapter. Holders already taken are ignored, so a value delivered again does not
     * overwrite local state.
     */
    private void populateApplication(OneShotHolder result) {
        if (!result.isTaken()) {
            Application application = (Application) result.take();

            documentModel.setAppPurpose(application.getAppPurpose());
            documentModel.setApproverStage(application.getApproverStage());
            documentModel.setRecommendation(application.getRecommendation());
            documentModel.setTerm(application.getTerm());
            documentModel.getBorrower().getPersonalInfo().setBirthDate(application.getMainBorrower().getAppInfo().getBirthDate());
            documentModel.getBorrower().getPersonalInfo().setCivilStatus(application.getMainBorrower().getAppInfo().getCivilStatus());
            documentModel.getBorrower().getPersonalInfo().setSex(application.getMainBorrower().getAppInfo().getSex());
            documentModel.getBorrower().getPersonalInfo().setSssNo(application.getMainBorrower().getAppInfo().getSssNo());
            documentModel.getBorrower().getPersonalInfo().setTin(application.getMainBorrower().getAppInfo().getTin());

            {
                ContactInfo contactInfo = new ContactInfo();

                // The present address comes from the getC... getters and the permanent address
                // below from the getP... getters.
                Address presentAddress = new Address();
                presentAddress.setProvince(application.getMainBorrower().getAppInfo().getCProvince());
                presentAddress.setCity(application.getMainBorrower().getAppInfo().getCCity());
                presentAddress.setBrgy(application.getMainBorrower().getAppInfo().getCBarangay());
                presentAddress.setStreet(application.getMainBorrower().getAppInfo().getCStreet());
                presentAddress.setZip(application.getMainBorrower().getAppInfo().getCZipCode());
                contactInfo.setPresentAddress(presentAddress);

                Address permanentAddress = new Address();
                permanentAddress.setProvince(application.getMainBorrower().getAppInfo().getPProvince());
                permanentAddress.setCity(application.getMainBorrower().getAppInfo().getPCity());
                permanentAddress.setBrgy(application.getMainBorrower().getAppInfo().getPBarangay());
                permanentAddress.setStreet(application.getMainBorrower().getAppInfo().getPStreet());
                permanentAddress.setZip(application.getMainBorrower().getAppInfo().getPZipCode());
                contactInfo.setPermanentAddress(permanentAddress);

                contactInfo.setTelNumber(application.getMainBorrower().getAppInfo().getTelNumber());
                contactInfo.setMobileNumber(application.getMainBorrower().getAppInfo().getMobileNumber());
                contactInfo.setEmail(application.getMainBorrower().getAppInfo().getEmailWork());
                contactInfo.setFacebookId(application.getMainBorrower().getAppInfo().getFacebookID());

                documentModel.getBorrower().setContactInfo(contactInfo);
            }

            {
                EmploymentInfo employmentInfo = new EmploymentInfo();
                employmentInfo.setEmployerDesc(application.getMainBorrower().getEmpInfo().getEmpDesc());
                employmentInfo.setPosition(application.getMainBorrower().getEmpInfo().getPosition());
                employmentInfo.setDepartment(application.getMainBorrower().getEmpInfo().getDepartment());
                employmentInfo.setDateStarted(application.getMainBorrower().getEmpInfo().getDateStarted());
                employmentInfo.setSalary(application.getMainBorrower().getEmpInfo().getSalary());
                documentModel.getBorrower().setEmploymentInfo(employmentInfo);
            }

            buildSections("-");
            adapter.setItems(sections);
        }
    }

    /**
     * Stores a non-blank photo string on the borrower and rebuilds so the photo row picks it up; a
     * blank or null photo leaves the screen as it is.
     */
    private void setPhoto(OneShotHolder result) {
        String photo = (String) result.take();
        if (!TextFormatter.isBlank(photo)) {
            documentModel.getBorrower().setPhoto(photo);
            buildSections("-");
            // notifyDataSetChanged redraws every row because the whole list was rebuilt.
            adapter.setItems(sections);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null list leaves the current documents and rows unchanged; otherwise the documents section
     * is rebuilt from the new list.
     */
    private void setDocuments(OneShotHolder result) {
        List documents = (List) result.take();
        if (documents != null) {
            documentModel.getBorrower().setDocuments(documents);
            buildSections("-");
            adapter.setItems(sections);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the view model to fetch by application number; results come back through the observers
     * set up in observeViewModel.
     */
    private void loadApplication() {
        viewModel.loadApplication(documentModel.getApplicationNo());
    }

    /**
     * Hiding both action buttons while a request is in flight keeps a second approve or reject
     * from being sent; the view model's loading state and submitDecision both drive it.
     */
    private void showLoading(boolean isLoading) {
        if (isLoading) {
            approveButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            approveButton.setVisibility(View.VISIBLE);
            rejectButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Observers are bound to this activity's lifecycle, so they only receive values while it is
     * started and are removed when it is destroyed.
     */
    private void observeViewModel() {
        viewModel.getLoading().observe(this, isLoading -> showLoading((Boolean) isLoading));
        viewModel.getError().observe(this, errorMessage -> handleLoadError((OneShotHolder) errorMessage));
        viewModel.getApplication().observe(this, application -> populateApplication((OneShotHolder) application));
        viewModel.getPhoto().observe(this, photo -> setPhoto((OneShotHolder) photo));
        viewModel.getDocuments().observe(this, documents -> setDocuments((OneShotHolder) documents));
    }

    /**
     * Shows the success dialog for the submitted decision, and its negative action calls
     * finishWithResult. An approval with a blank remark uses the plain detail text, otherwise the
     * remark is included; REJECT always includes it. Any other decision string shows nothing.
     */
    private void showResultDialog(String decision, String remark) {
        if ("APPROVE".equals(decision)) {
            if (TextFormatter.isBlank(remark)) {
                DialogUtils.showTitledMessageWithListener(activity, getResources().getString(R.string.loan_application_approve_success),
                        getResources().getString(R.string.loan_application_approve_success_detail, documentModel.getApplicationNo()),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {}

                            @Override
                            public void onNegative() {
                                finishWithResult();
                            }
                        });
            }
            else {
                DialogUtils.showTitledMessageWithListener(activity, getResources().getString(R.string.loan_application_approve_success),
                        getResources().getString(R.string.loan_application_approve_success_detail_with_remark,
                                documentModel.getApplicationNo(),
                                remark),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {}

                            @Override
                            public void onNegative() {
                                finishWithResult();
                            }
                        });
            }
        }
        else if ("REJECT".equals(decision)) {
            DialogUtils.showTitledMessageWithListener(activity, getResources().getString(R.string.loan_application_reject_success),
                    getResources().getString(R.string.loan_application_reject_success_detail, documentModel.getApplicationNo(), remark),
                    new DialogUtils.DialogCallback() {
                        @Override
                        public void onPositive() {}

                        @Override
                        public void onNegative() {
                            finishWithResult();
                        }
                    });
        }
    }

    /**
     * Opens a spinner-style date picker on the row's current date and writes the chosen date back
     * through applyEdit as MM/dd/yyyy.
     */
    private void showDatePicker(final SectionItem section, final int sectionIndex, final ListItem item, final int itemIndex) {
        DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Calendar.getInstance keeps the current time of day; only the date fields are
                // replaced. The picker's month is zero-based like Calendar.MONTH, so it is set
                // unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                // Uses the same MM/dd/yyyy pattern as the parse below, so a picked date reopens on
                // itself next time.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                String text = sdf.format(calendar.getTime());
                applyEdit(text, section, sectionIndex, item, itemIndex);
            }
        };

        Calendar calendar = Calendar.getInstance();
        final DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

        try {
            // A desc that does not parse, such as the "-" placeholder, leaves the calendar on
            // today.
            calendar.setTime(df.parse(item.getDesc()));
        } catch (ParseException e) {
            // ignore!
        }

        final DatePickerDialog dummy = new DatePickerDialog(activity, d,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dummy.hide();

        // Holo light dialog theme with the calendar view hidden, so only the spinners show.
        TitledDatePickerDialog dialog = new TitledDatePickerDialog(activity,
                android.R.style.Theme_Holo_Light_Dialog, d, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setCalendarViewShown(false);
        dialog.setDialogTitle(getResources().getString(R.string.zoom_date_picker_title));

        // The window background is made transparent only when the dialog has a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // The latest selectable date is now plus one hour (1000 × 60 × 60 = 3,600,000 ms).
        long maxDateInMillis = Calendar.getInstance().getTimeInMillis() + (1000L * 60L * 60L);
        dialog.getDatePicker().setMaxDate(maxDateInMillis);

        dialog.show();
    }

    /**
     * Lists the labels of dropdown option set 12 and stores the tapped label in the row through
     * applyEdit; onItemClick uses it for the employer row.
     */
    private void showChoiceDialogCode12(final SectionItem section, final int sectionIndex, final ListItem item, final int itemIndex) {
        List<String> codes = DropdownOptions.getOptionLabels(12);

        // Copied into an array because setItems takes an array; the tapped index picks from it.
        final String[] options = new String[codes.size()];
        for (int i = 0; i < codes.size(); i += 1) {
            options[i] = codes.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(LoanApprovalDetailsActivity.this.activity);
        builder.setTitle(R.string.dialog_message_choice);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String option = options[which];
                applyEdit(option, section, sectionIndex, item, itemIndex);
            }
        });
        builder.create().show();
    }

    /**
     * Same as showChoiceDialogCode12 but with option set 19, which onItemClick uses for the
     * approval remark row.
     */
    private void showChoiceDialogCode19(final SectionItem section, final int sectionIndex, final ListItem item, final int itemIndex) {
        List<String> codes = DropdownOptions.getOptionLabels(19);

        final String[] options = new String[codes.size()];
        for (int i = 0; i < codes.size(); i += 1) {
            options[i] = codes.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(LoanApprovalDetailsActivity.this.activity);
        builder.setTitle(R.string.dialog_message_choice);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String option = options[which];
                applyEdit(option, section, sectionIndex, item, itemIndex);
            }
        });
        builder.create().show();
    }

    /**
     * Asks for a rejection remark and, on confirm, sends REJECT with it. A blank remark shows an
     * alert whose negative action calls showRejectDialog again, which builds a new, empty dialog.
     * Cancel only closes. Unlike approval, rejecting does not need the certify checkbox.
     */
    private void showRejectDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.reject_reason));
        builder.setMessage(getResources().getString(R.string.reject_reason_enter_message));
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.loan_rejection_remark_field_margin);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.loan_rejection_remark_field_margin);
        final EditText input = new EditText(activity);
        // Single-line text that starts sentences with a capital letter.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        input.setHint(getResources().getString(R.string.loan_rejection_remark_placeholder));
        input.setLayoutParams(params);
        container.addView(input);
        builder.setView(container);
        KeyboardUtils.showKeyboard(activity, input);
        builder.setPositiveButton(getResources().getString(R.string.confirm_text),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        KeyboardUtils.hideKeyboard(activity, input);
                        String remark = input.getText().toString();
                        if (TextFormatter.isBlank(remark)) {
                            DialogUtils.showAlertWithListener(activity, getResources().getString(R.string.loan_reject_no_remark),
                                    new DialogUtils.DialogCallback() {
                                        @Override
                                        public void onPositive() {}
                                        @Override
                                        public void onNegative() { showRejectDialog(); }
                                    });
                        }
                        else {
                            // The remark is sent as typed, with no trimming.
                            submitDecision("REJECT", remark);
                        }
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.cancel_text),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    /**
     * Starts this screen for a result with request code 1. The list's data goes into extras that
     * onCreate, submitDecision and finishWithResult read back under the same keys.
     * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing instance of this screen in the
     * task.
     */
    public static void launch(Activity activity, String applicationNo, String amount,
                              String dateTime, String firstName, String middleName,
                              String lastName, String suffixName,
                              Integer listPosition, String role, String count) {
        Intent intent = new Intent(activity, LoanApprovalDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("loan_application_no_extra", applicationNo);
        intent.putExtra("loan_borrower_first_name_extra", firstName);
        intent.putExtra("loan_borrower_middle_name_extra", middleName);
        intent.putExtra("loan_borrower_last_name_extra", lastName);
        intent.putExtra("loan_borrower_suffix_name_extra", suffixName);
        intent.putExtra("loan_amount_extra", amount);
        intent.putExtra("loan_date_time_extra", dateTime);
        intent.putExtra("loan_application_list_position", listPosition);
        intent.putExtra("hr_role_extra", role);
        intent.putExtra("hr_count_extra", count);

        activity.startActivityForResult(intent, 1);
    }

    /**
     * Records a value picked from a choice list or the date picker. A value equal to the original
     * descCopy, ignoring case, removes the title from editedValues and clears the edited label,
     * and any other value is stored under the row title. Example: original "Manager" with
     * "MANAGER" picked shows "MANAGER" but counts as unchanged.
     */
    private void applyEdit(String value, SectionItem section, int sectionIndex, ListItem listItem, int itemIndex) {
        if (value.equalsIgnoreCase(listItem.getDescCopy())) {
            listItem.setFreeField(null);
            editedValues.remove(listItem.getTitle());
        }
        else {
            listItem.setFreeField(getResources().getString(R.string.edited_editor));
            editedValues.put(listItem.getTitle(), value);
        }

        // desc is set after the comparison, so the picked value shows whether or not it counts as
        // an edit.
        listItem.setDesc(value);
        // Writes the row back and gives the adapter the sections again so it redraws.
        section.getItems().set(itemIndex, listItem);
        sections.set(sectionIndex, section);
        adapter.setItems(sections);
        adapter.notifyDataSetChanged();
    }

    /**
     * Dispatches a row tap by item type. The borrower photo and image documents open full screen
     * in photoView, PDFs go to MediaUtils.openPdf, editable rows open an editor chosen by title,
     * and the checkbox toggles. Section and item indexes come from view tags. position is the
     * document index inside a group and is handed to EditFieldClickListener so its retry can
     * reopen the editor.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Unboxing casts; the adapter must have tagged the view with both ids before the click
        // arrives.
        int sectionIndex = (int) view.getTag(R.id.TAG_SECTION_POSITION);
        int itemIndex = (int) view.getTag(R.id.TAG_ITEM_POSITION);

        final SectionItem section = (SectionItem) sections.get(sectionIndex);
        final ListItem listItem = (ListItem) section.getItems().get(itemIndex);

        if ("item_type_borrower_photo".equals(listItem.getItemType())) {
            photoView.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle("Applicant Photo");
            // The photo row's desc is Base64 image data decoded to bytes for ImageLoader;
            // onBackPressed or the up arrow hides the view and restores the title.
            byte[] decodedBytes = Base64.decode(listItem.getDesc(), Base64.DEFAULT);
            ImageLoader.with(activity).load(decodedBytes).into(photoView);
        }
        else if ("item_type_kyc_document".equals(listItem.getItemType())) {
            DocumentGroup doc = (DocumentGroup) listItem.getFreeObject();
            // position picks the entry inside this group's document list.
            DocumentEntry d = (DocumentEntry) doc.getDocuments().get(position);
            // PDF entries are opened from their file path; other entries are Base64 images shown
            // under the group's name.
            if (d.isPdf()) {
                MediaUtils.openPdf(activity, d.getFilePath());
            }
            else {
                photoView.setVisibility(View.VISIBLE);
                getSupportActionBar().setTitle(doc.getName());
                byte[] decoded = Base64.decode(d.getBase64(), Base64.DEFAULT);
                ImageLoader.with(activity).load(decoded).into(photoView);
            }
        }
        else if ("item_type_item_newline_edit".equals(listItem.getItemType())) {
            // Editor chosen by title: approval remark uses option set 19, employer uses set 12,
            // date started uses the date picker, and every other editable row gets a free-text
            // dialog.
            if (getResources().getString(R.string.loan_for_approval_remark).equals(listItem.getTitle())) {
                showChoiceDialogCode19(section, sectionIndex, listItem, itemIndex);
            }
            else if (getResources().getString(R.string.employer).equals(listItem.getTitle())) {
                showChoiceDialogCode12(section, sectionIndex, listItem, itemIndex);
            }
            else if (getResources().getString(R.string.date_started_work).equals(listItem.getTitle())) {
                showDatePicker(section, sectionIndex, listItem, itemIndex);
            }
            else {
                // The text field sits in a FrameLayout so its side and top margins apply inside
                // the dialog.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(LoanApprovalDetailsActivity.this);
                builder.setTitle(listItem.getTitle());
                FrameLayout container = new FrameLayout(activity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.loan_rejection_remark_field_margin);
                params.rightMargin = getResources().getDimensionPixelSize(R.dimen.loan_rejection_remark_field_margin);
                params.topMargin = getResources().getDimensionPixelSize(R.dimen.loan_edit_field_margin);
                final EditText input = new EditText(this);
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // The current value is only a hint, so the field starts empty and the typed text
                // replaces the value.
                input.setHint(listItem.getDesc());
                input.setLayoutParams(params);
                if (getResources().getString(R.string.amount).equals(listItem.getTitle())
                    || getResources().getString(R.string.monthly_gross).equals(listItem.getTitle())) {
                    // Replaces the text input type set above, so the keyboard offers numbers for
                    // amount and monthly gross.
                    input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Regroups the typed number with thousands separators and keeps the cursor in place.
                    TextWatcher watcher = new TextWatcher() {
                        // Text and selection captured just before each change; the selection is
                        // read from the field, not from the callback's start argument.
                        String current = null;
                        int start;
                        int end;
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            current = s.toString();
                            this.start = input.getSelectionStart();
                            this.end = input.getSelectionEnd();
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {}

                        @Override
                        public void afterTextChanged(Editable s) {
                            String text = input.getText().toString();
                            // An empty field is left alone, so clearing it does not reach the
                            // parser.
                            if (!text.equals("")) {
                                input.setError(null);
                                // Removing the watcher before setText keeps the reformatted text
                                // from firing afterTextChanged again in a loop; it is added back
                                // after.
                                input.removeTextChangedListener(this);
                                try {
                                    text = text.replaceAll(",", "");
                                    NumberFormat nf = NumberFormat.getInstance(Locale.US);
                                    // Example: "12345" has no commas to strip, parses to 12345.0
                                    // and formats as "12,345" with US grouping.
                                    text = nf.format(Double.parseDouble(text));
                                    input.setText(text);
                                    // When the text shrank while a range was selected, the cursor
                                    // goes to the old selection start, capped at the new length.
                                    if (text.length() < current.length() && start != end) {
                                        input.setSelection(Math.min(start, text.length()));
                                    }
                                    else {
                                        // Otherwise the cursor moves by the change in length.
                                        // Typing 5 at the end of "1,234" (start 5, old length 5)
                                        // gives "12,345", so position = 5 + 6 − 5 = 6, the end. An
                                        // out-of-range result puts the cursor at the end.
                                        int position = start + text.length() - current.length();
                                        if (position >= 0 && position <= text.length()) {
                                            input.setSelection(position);
                                        }
                                        else {
                                            input.setSelection(text.length());
                                        }
                                    }
                                } catch (Exception e) {
                                    // ignore!
                                }
                                // Added back even when parsing failed, leaving the text as typed.
                                input.addTextChangedListener(this);
                            }
                        }
                    };
                    input.addTextChangedListener(watcher);
                }

                container.addView(input);
                builder.setView(container);
                KeyboardUtils.showKeyboard(activity, input);
                // OK goes to EditFieldClickListener, which gets the view and position so its retry
                // alert can reopen this dialog through onItemClick.
                builder.setPositiveButton(getResources().getString(R.string.ok_text),
                        new EditFieldClickListener(this, input, view, position, listItem, section, itemIndex, sectionIndex));
                builder.setNegativeButton(getResources().getString(R.string.cancel_text),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel hides the keyboard and drops the text; nothing is
                                // recorded.
                                KeyboardUtils.hideKeyboard(activity, input);
                                dialog.cancel();
                            }
                        });
                builder.show();
            }
        }
        else if ("item_type_checkbox".equals(listItem.getItemType())) {
            // A tick clears to "" rather than "N", and checkboxChecked is kept in step so the
            // approve button and later rebuilds see the same state.
            if ("Y".equals(listItem.getDesc())) {
                listItem.setDesc("");
                checkboxChecked = false;
            }
            else {
                listItem.setDesc("Y");
                checkboxChecked = true;
            }
            // Writes the row back and redraws so the checkbox shows its new state.
            section.getItems().set(itemIndex, listItem);
            sections.set(sectionIndex, section);
            adapter.setItems(sections);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Back first closes an open full-screen image and puts the application number back as the
     * title; the screen is left only when no image is shown.
     */
    @Override
    public void onBackPressed() {
        if (photoView.getVisibility() == View.VISIBLE) {
            // Clearing the bitmap drops the decoded image before the view is hidden.
            photoView.setImageBitmap(null);
            photoView.setVisibility(View.GONE);
            getSupportActionBar().setTitle(documentModel.getApplicationNo());
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because the adapter, dialogs and listener classes all reach the activity
        // through this field.
        activity = this;
        viewModelFactory = new ApplicationViewModelFactory(repository);
        // ViewModelProvider returns the same view model when the activity is recreated, so loaded
        // state outlives a rotation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ApplicationViewModel.class);

        bindViews();

        // documentModel starts from the list's extras only (number, amount, date-time, borrower
        // name); the rest arrives through populateApplication.
        documentModel = new DocumentModel();
        documentModel.setApplicationNo(getIntent().getStringExtra("loan_application_no_extra"));
        documentModel.setAmount(getIntent().getStringExtra("loan_amount_extra"));
        documentModel.setDateTime(getIntent().getStringExtra("loan_date_time_extra"));

        DocumentFile documentFile = new DocumentFile();
        documentFile.setFirstName(getIntent().getStringExtra("loan_borrower_first_name_extra"));
        documentFile.setMiddleName(getIntent().getStringExtra("loan_borrower_middle_name_extra"));
        documentFile.setLastName(getIntent().getStringExtra("loan_borrower_last_name_extra"));
        documentFile.setSuffixName(getIntent().getStringExtra("loan_borrower_suffix_name_extra"));

        Borrower borrower = new Borrower();
        borrower.setName(documentFile);
        List<Borrower> borrowers = new ArrayList<>();
        borrowers.add(borrower);
        documentModel.setBorrowers(borrowers);

        // An employment record with an empty employer is set before the first buildSections, which
        // reads the employment fields.
        EmploymentInfo employmentInfo = new EmploymentInfo();
        employmentInfo.setEmployerDesc("");
        documentModel.getBorrower().setEmploymentInfo(employmentInfo);

        // The navigation icon is set on the toolbar before it becomes the action bar; the up arrow
        // is handled in onOptionsItemSelected.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(documentModel.getApplicationNo());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Built only once, from the app's read database.
        if (addressRepository == null) {
            AddressLocalDataSource addressLocalDataSource = new AddressLocalDataSource(ReadDatabase.getInstance(getApplicationContext()));
            addressRepository = new AddressRepository(addressLocalDataSource);
        }

        // Observers are registered now, but LiveData only delivers once the activity is started,
        // after onCreate returns, so sections and the adapter created below exist by the first
        // delivery.
        observeViewModel();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter holds this same list, and buildSections refills it in place.
        sections = new ArrayList();
        editedValues = new LinkedHashMap<>();
        adapter = new DetailsAdapter(activity, sections, this);
        recyclerView.setAdapter(adapter);

        // Reject opens the remark dialog right away; it does not check the certify box.
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRejectDialog();
            }
        });

        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that come within a second of the previous one.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    DebugLog.logMessage("click skipped!");
                    return;
                }
                // The timestamp is stored before the checks, so a tap that only shows the checkbox
                // message also starts the one-second window.
                lastClickTime = SystemClock.elapsedRealtime();
                // Approval needs the certify checkbox; without it only a validation message is
                // shown.
                if (!checkboxChecked) {
                    DialogUtils.showMessage(LoanApprovalDetailsActivity.this, getResources().getString(R.string.loan_validation_confirm));
                }
                else if (editedValues == null || editedValues.isEmpty()) {
                    DialogUtils.showTitledDialogWithButton(activity,
                            getResources().getString(R.string.loan_approval_confirm_title),
                            getResources().getString(R.string.loan_approval_confirm_text),
                            getResources().getString(R.string.approve_text), new DialogUtils.DialogCallback() {
                                @Override
                                public void onPositive() {}
                                @Override
                                public void onNegative() {
                                    submitDecision("APPROVE", "");
                                }
                    });
                }
                else {
                    // Builds one line per edit in editedValues order, e.g. {Amount: 6,000,
                    // Position: Clerk} gives "\nAmount: 6,000\nPosition: Clerk". The same text is
                    // shown in the confirmation and sent as the remark.
                    String editSummary = "";
                    for (Map.Entry entry : (Set<Map.Entry>) editedValues.entrySet()) {
                        editSummary += "\n" + (String) entry.getKey() + ": " + (String) entry.getValue();
                    }

                    // A final copy so the anonymous callback can capture it.
                    final String submitRemark = editSummary;
                    DialogUtils.showTitledDialogWithButton(activity,
                            getResources().getString(R.string.loan_approval_confirm_title),
                            getResources().getString(R.string.loan_approval_confirm_text) + " " +
                                    getResources().getString(R.string.loan_approval_confirm_text_with_remark, editSummary),
                            getResources().getString(R.string.approve_text), new DialogUtils.DialogCallback() {
                                @Override
                                public void onPositive() {}
                                @Override
                                public void onNegative() {
                                    submitDecision("APPROVE", submitRemark);
                                }
                            });
                }
            }
        });

        // Rows show "Loading..." for blank values until the application arrives and
        // populateApplication rebuilds them with "-".
        buildSections("Loading...");
        loadApplication();
    }

    /**
     * The toolbar's up arrow acts like back: it closes an open image, otherwise it calls
     * onBackPressed, and the event counts as handled either way. Other menu items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (photoView.getVisibility() == View.VISIBLE) {
                photoView.setImageBitmap(null);
                photoView.setVisibility(View.GONE);
                getSupportActionBar().setTitle(documentModel.getApplicationNo());
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
