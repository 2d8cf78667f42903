/*
 * Collects a remittance request (source account, amount, courier pickup center, purpose, and
 * beneficiary details unless same-bank is ticked) and sends it through EldeTroService. Changing
 * the amount clears the cached pickup centers. Focusing or tapping the courier spinner then
 * fetches centers for that amount, and the same response sets the min/max limits shown under the
 * amount. Submitting validates the form and opens the confirmation screen (request 3). A result of
 * 13 from it carries the token into transmitRemittance, whose response opens the result screen
 * (request 5). Result 15 from that screen closes this activity with 1002. requestModel's center
 * list works as the fetch cache, and selectedCourier, set by a courier pick, feeds both the
 * summaries and the transmit request.
 */
package com.dorvoria.mobilebanking.mobilebanking.eldetro.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.models.EldeTroRequestModel;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.GetPickupCentersRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.GetPickupCentersResponse;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.PickupCenterItem;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.TransmitRemittanceRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.TransmitRemittanceResponse;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.service.EldeTroService;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import theme.ThemeHelper;

import app.binding.PaymentFormBinding;

import app.security.ViewInsets;

import app.transactions.PickupCenterAdapter;

import app.ui.adapters.AccountListAdapter;

import androidx.core.content.ContextCompat;

import app.util2.AmountFormatter;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EldeTroRequestActivity extends BaseBankingActivity {

    /**
     * Fallback limits, used from onCreate until a pickup-center response arrives, and whenever
     * that response leaves a bound null.
     */
    private static final BigDecimal DEFAULT_MIN_AMOUNT = BigDecimal.valueOf(4.0);
    private static final BigDecimal DEFAULT_MAX_AMOUNT = BigDecimal.valueOf(25000.0);

    private PaymentFormBinding binding;
    private Toolbar toolbar;
    private MaterialBetterSpinner accountSpinner;
    private TextView accountInfoView;
    private TextInputEditText amountInput;
    private TextView limitsView;
    private MaterialBetterSpinner courierSpinner;
    private ProgressBar progressBar;
    private MaterialBetterSpinner purposeSpinner;
    private CheckBox sameBankCheckBox;
    private TextInputEditText beneficiaryAddressInput;
    private TextInputEditText beneficiaryNameInput;
    private TextInputEditText beneficiaryContactInput;
    private TextView courierNotesView;
    private ViewGroup beneficiaryLayout;
    private TextInputEditText remarksInput;
    private Button submitButton;
    private ProgressDialog progressDialog;
    /**
     * Set to this in onCreate; submitRequest hands it to KeyboardUtils.hideKeyboard.
     */
    private Activity hostActivity;

    private PickupCenterAdapter courierAdapter;
    /**
     * Assigned only in the courier dropdown's item click; transmitRemittance and
     * buildSummaryValues read its code, fee and name.
     */
    private PickupCenterItem selectedCourier;
    private EldeTroRequestModel requestModel;
    /**
     * Backing list of purposeAdapter, filled from the eldetro_purpose string array by
     * loadPurposes.
     */
    private ArrayList purposeList;
    private ArrayAdapter purposeAdapter;
    /**
     * Replaced after each successful center fetch; updateAmountLimits renders this pair in
     * limitsView.
     */
    private BigDecimal minAmount;
    private BigDecimal maxAmount;

    /**
     * Picks the message for a non-2xx HTTP status. Any code other than BankingApp.successCode gets
     * a titled message with the code in the text, e.g. 500 produces the contact-admin string
     * filled with "500". A code equal to successCode falls back to the generic integration
     * message.
     */
    private void showErrorDialog(int code, Activity activity) {
        if (isErrorCode(code)) {
            DialogUtils.showTitledMessage(activity, getResources().getString(R.string.errorPrefix), getResources()
                    .getString(R.string.contactSystemAdmin, "" + code));
        } else {
            DialogUtils.showMessage(activity, getResources().getString(R.string.errorProblemWithIntegration));
        }
    }

    /**
     * Started for result with request code 1001; after a finished remittance this activity ends
     * with result 1002 (see onActivityResult).
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.requireContext(), EldeTroRequestActivity.class);
        fragment.startActivityForResult(intent, 1001);
    }

    /**
     * Uses requestModel's list as a cache: if it already holds at least one center, no request is
     * made. Centers are therefore fetched again only after clearPickupCenters empties the list on
     * an amount edit. A null service (the Retrofit factory returned null) ends the call without
     * any message.
     */
    private void fetchPickupCenters(String desiredAmount) {
        if (requestModel.getPickupCenters() != null && requestModel.getPickupCenters().size() > 0) {
            return;
        }
        EldeTroService service = createService();
        if (service == null) {
            return;
        }

        GetPickupCentersRequest request = new GetPickupCentersRequest(desiredAmount, this);
        // Turns on the inline bar and disables the courier spinner and submit button until either
        // callback runs setLoading(false).
        setLoading(true);
        service.getPickupCenters(sessionManager.getToken(), request).enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<GetPickupCentersResponse> call, Throwable throwable) {
                setLoading(false);
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // to get its own message.
                if (throwable instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(EldeTroRequestActivity.this,
                            getResources().getString(R.string.errorSocketTimeoutException));
                } else if (throwable instanceof IOException) {
                    DialogUtils.showMessage(EldeTroRequestActivity.this,
                            getResources().getString(R.string.tapUploadRetry));
                } else {
                    DialogUtils.showMessage(EldeTroRequestActivity.this,
                            getResources().getString(R.string.errorUnknownWithRetry));
                }
            }

            @Override
            public void onResponse(Call<GetPickupCentersResponse> call, Response<GetPickupCentersResponse> response) {
                setLoading(false);
                if (response.isSuccessful()) {
                    GetPickupCentersResponse body = response.body();
                    if (body != null) {
                        body.print();
                        // Code 0 is success. An empty list still gets stored and the dropdown
                        // opened, after the no-couriers warning is shown.
                        if (body.getCode() == 0) {
                            if (body.getPickupCenters().size() == 0) {
                                DialogUtils.showMessage(EldeTroRequestActivity.this,
                                        getString(R.string.noActiveCouriersMatching));
                            }
                            // Storing the list makes later focus/click calls return early from the
                            // cache check until the amount changes.
                            requestModel.setPickupCenters(body.getPickupCenters());
                            courierAdapter.setCenters(requestModel.getPickupCenters());
                            courierSpinner.showDropDown();
                            // Each bound falls back on its own, e.g. a body with min 10 and a null
                            // max gives a range of 10 to 25000.
                            minAmount = body.getMinAmount() == null ? DEFAULT_MIN_AMOUNT : body.getMinAmount();
                            maxAmount = body.getMaxAmount() == null ? DEFAULT_MAX_AMOUNT : body.getMaxAmount();
                            updateAmountLimits();
                        } else if (body.getCode() == -140) {
                            // -140 from the server is handled as an expired session.
                            DialogUtils.showSessionTimeoutDialog(EldeTroRequestActivity.this);
                        } else if (!TextFormatter.isBlank(body.message)) {
                            // Any other non-zero code shows the server's message when it has one,
                            // else the generic retry text.
                            DialogUtils.showMessage(EldeTroRequestActivity.this, body.message);
                        } else {
                            DialogUtils.showMessage(EldeTroRequestActivity.this,
                                    getResources().getString(R.string.errorUnknownWithRetry));
                        }
                    } else {
                        // HTTP success but no body to parse.
                        DialogUtils.showMessage(EldeTroRequestActivity.this,
                                getString(2131954269));
                    }
                } else {
                    // Non-2xx status, e.g. 404 or 500, routed through showErrorDialog.
                    showErrorDialog(response.code(), EldeTroRequestActivity.this);
                }
            }
        });
    }

    /**
     * Builds the request directly from the current form values. The account and amount are passed
     * through stripFormatting, and the remarks are trimmed. The same-bank flag is sent as "Y" when
     * checked and as an empty string otherwise. remittancePassword is the token returned by the
     * confirmation screen, or "" when it returned none.
     */
    private void transmitRemittance(String remittancePassword) {
        EldeTroService service = createService();
        if (service == null) {
            return;
        }

        TransmitRemittanceRequest request = new TransmitRemittanceRequest(
                TextFormatter.stripFormatting(accountSpinner.getText().toString()),
                purposeSpinner.getText().toString(),
                beneficiaryAddressInput.getText().toString(),
                beneficiaryNameInput.getText().toString(), beneficiaryContactInput.getText().toString(),
                TextFormatter.stripFormatting(amountInput.getText().toString()),
                selectedCourier.getCourierCode(), sameBankCheckBox.isChecked() ? "Y" : "", remarksInput.getText().toString().trim(), remittancePassword, this);

        // Uses the non-cancelable ProgressDialog rather than the inline bar, so the form cannot be
        // used while the remittance is in flight. Authenticates with getSessionToken(), whereas
        // the center fetch uses getToken().
        setProgressVisible(true);
        service.transmitRemittance(sessionManager.getSessionToken(), request).enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<TransmitRemittanceResponse> call, Throwable throwable) {
                // Transport failures are split into timeout, other I/O, and anything else,
                // matching fetchPickupCenters.
                setProgressVisible(false);
                if (throwable instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(EldeTroRequestActivity.this,
                            getResources().getString(R.string.errorSocketTimeoutException));
                } else if (throwable instanceof IOException) {
                    DialogUtils.showMessage(EldeTroRequestActivity.this,
                            getResources().getString(R.string.tapUploadRetry));
                } else {
                    DialogUtils.showMessage(EldeTroRequestActivity.this,
                            getResources().getString(R.string.errorUnknownWithRetry));
                }
            }

            @Override
            public void onResponse(Call<TransmitRemittanceResponse> call, Response<TransmitRemittanceResponse> response) {
                setProgressVisible(false);
                if (response.isSuccessful()) {
                    TransmitRemittanceResponse body = response.body();
                    if (body != null) {
                        body.print();
                        // A non-empty reference number is enough to open the result screen even
                        // when the code is not 0.
                        if (body.getCode() == 0 || (body.getRefNo() != null && !body.getRefNo().isEmpty())) {
                            // success or reference number present, show result screen
                            showResultScreen(body);
                        } else if (body.getCode() == 165) {
                            // Code 165 passes the server message on to the soft-token prompt.
                            showSoftTokenDialog(body.message, EldeTroRequestActivity.this);
                        } else if (body.getCode() == -140) {
                            // -140 shows the timeout dialog and logs out, not just the session
                            // dialog used during the center fetch.
                            showTimeoutDialogAndLogout();
                        } else if (!TextFormatter.isBlank(body.message)) {
                            DialogUtils.showMessage(EldeTroRequestActivity.this, body.message);
                        } else {
                            DialogUtils.showMessage(EldeTroRequestActivity.this,
                                    getResources().getString(R.string.errorUnknownWithRetry));
                        }
                    } else {
                        DialogUtils.showMessage(EldeTroRequestActivity.this,
                                getString(2131954269));
                    }
                } else {
                    showErrorDialog(response.code(), EldeTroRequestActivity.this);
                }
            }
        });
    }

    /**
     * True for every HTTP code except BankingApp.successCode.
     */
    private boolean isErrorCode(int responseCode) {
        return responseCode != BankingApp.successCode;
    }

    /**
     * Returns early when nothing is cached, so edits made before any fetch leave the courier
     * fields alone. Otherwise it empties the cached list in place, blanks the courier text and
     * hides its notes. Because the courier text is now blank, validateInputs will require a new
     * courier pick after any amount change.
     */
    private void clearPickupCenters() {
        if (requestModel.getPickupCenters() == null || requestModel.getPickupCenters().size() == 0) {
            return;
        }
        requestModel.getPickupCenters().clear();
        courierSpinner.setText("");
        courierNotesView.setText("");
        courierNotesView.setVisibility(View.GONE);
    }

    /**
     * Centers depend on the amount, so an empty amount stops here with a prompt. The displayed
     * value, which can contain thousands separators, is passed through stripFormatting before it
     * is sent.
     */
    private void requestPickupCenters() {
        if (amountInput.getText().toString().isEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.fieldEmptyDesiredAmount));
            return;
        }
        fetchPickupCenters(TextFormatter.stripFormatting(amountInput.getText().toString()));
    }

    /**
     * Appends the array to purposeList rather than replacing it, and builds a new adapter each
     * time. The click handler calls this only when the list is empty. isInitialLoad true fills the
     * list without opening the dropdown, and false opens it right after loading.
     */
    private void loadPurposes(boolean isInitialLoad) {
        String[] purposes = getResources().getStringArray(R.array.eldetro_purpose);
        purposeList.addAll(Arrays.asList(purposes));

        purposeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, purposeList);
        purposeSpinner.setAdapter(purposeAdapter);
        if (!isInitialLoad) {
            purposeSpinner.showDropDown();
        }
    }

    /**
     * Returns null when RetrofitFactory gives no Retrofit instance; both network methods treat
     * null as "do nothing".
     */
    private EldeTroService createService() {
        String baseUrl = BankingApp.apiUrl + "MobileBankingWs/";
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this, baseUrl);
        return retrofit == null ? null : retrofit.create(EldeTroService.class);
    }

    /**
     * Labels that pair by index with buildSummaryValues. Both methods branch on the same-bank
     * checkbox in the same way, so the lists stay equal in length: 6 entries when it is checked
     * and 9 when it is not. The final transaction_reference label pairs with the trimmed remarks
     * value.
     */
    private ArrayList buildSummaryNames() {
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.account));
        names.add(getString(R.string.amount));
        names.add(getString(R.string.token_fee));
        names.add(getString(R.string.courier));
        names.add(getString(R.string.purpose));
        if (!sameBankCheckBox.isChecked()) {
            names.add(getString(R.string.addressContactDetails));
            names.add(getString(R.string.beneficiary));
            names.add(getString(R.string.contact_number));
        }
        names.add(getString(R.string.transaction_reference));
        return names;
    }

    /**
     * Values in the same order as buildSummaryNames. The three beneficiary fields are added only
     * when same-bank is unchecked.
     */
    private ArrayList buildSummaryValues() {
        ArrayList<String> values = new ArrayList<>();
        values.add(TextFormatter.formatAccountNumber(accountSpinner.getText().toString()));
        values.add(TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));
        // Reads selectedCourier, which a courier item click must have set.
        values.add(TextFormatter.formatCurrencyNoSymbol(selectedCourier.getCourierFee()));
        values.add(selectedCourier.getCourierName());
        values.add(purposeSpinner.getText().toString());
        if (!sameBankCheckBox.isChecked()) {
            values.add(beneficiaryAddressInput.getText().toString());
            values.add(beneficiaryNameInput.getText().toString());
            values.add(beneficiaryContactInput.getText().toString());
        }
        // Paired with the transaction_reference label.
        values.add(remarksInput.getText().toString().trim());
        return values;
    }

    /**
     * Shows the result screen
     *
     * @param body the response received from the server
     */
    private void showResultScreen(TransmitRemittanceResponse body) {

        // build names
        ArrayList<String> names = new ArrayList<>();
        // The reference number is put first in both lists so the index pairing holds; with
        // same-bank unchecked the result screen gets 10 rows against the confirmation's 9.
        names.add(getString(R.string.name_reference_number));
        names.addAll(buildSummaryNames());

        // build values
        ArrayList<String> values = new ArrayList<>();
        values.add(body.getRefNo());
        values.addAll(buildSummaryValues());

        // determine color and icon based on status
        int color;
        int icon;
        String status = body.getStatus();

        // Status "1", "3" and "4" get the primary colour with the success icon, and "2" gets the
        // accent colour with the warning icon. "-10" gets the fail style, as does any other value,
        // including a null status, because the equals calls are made on the literals.
        if ("1".equals(status)) {
            color = ContextCompat.getColor(this, R.color.colorPrimary);
            icon = R.drawable.ubp_ic_success_circle;
        } else if ("2".equals(status)) {
            color = ContextCompat.getColor(this, R.color.colorAccent);
            icon = R.drawable.ubp_ic_warning;
        } else if ("-10".equals(status)) {
            color = ContextCompat.getColor(this, R.color.colorFail);
            icon = R.drawable.ubp_ic_warning_active;
        } else if ("3".equals(status) || "4".equals(status)) {
            color = ContextCompat.getColor(this, R.color.colorPrimary);
            icon = R.drawable.ubp_ic_success_circle;
        } else {
            color = ContextCompat.getColor(this, R.color.colorFail);
            icon = R.drawable.ubp_ic_warning_active;
        }

        // show result screen
        Intent intent = new Intent(this, MobileBankingResultActivity.class);
        // These extra keys and request code 5 are the contract with MobileBankingResultActivity;
        // onActivityResult waits for result 15 from it.
        intent.putExtra("toolbar_name_key", getString(R.string.tran_title));
        intent.putExtra("status_icon_key", icon);
        intent.putExtra("status_color_key", color);
        intent.putExtra("status_name_key", body.getStatusName());
        intent.putExtra("status_message_key", body.message);
        intent.putStringArrayListExtra("field_names_key", names);
        intent.putStringArrayListExtra("field_values_key", values);
        intent.putExtra("start_with_result_key", 1);
        startActivityForResult(intent, 5);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow takes the same path as Back, which just finishes.
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Request 3 is the confirmation screen and request 5 is the result screen; other request
        // codes are ignored.
        super.onActivityResult(requestCode, resultCode, resultData);

        // 1. handle confirmation activity
        if (requestCode == 3) {
            // 13 means the user confirmed; any other result from the confirmation screen leaves
            // the form as it is.
            if (resultCode == 13) {
                String token = resultData.getStringExtra("token_key");
                // A missing token extra is sent as an empty password instead of stopping the
                // transmit.
                transmitRemittance(token == null ? "" : token);
            }
        } // 2. handle result activity
        else if (requestCode == 5) {
            if (resultCode == 15) {
                // close after result
                setResult(1002);
                // setResult(1002) runs just before this so the launching fragment sees that the
                // remittance went through.
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once without asking, and the entered form data is dropped.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindViews must run first because every setup step below uses the view fields it assigns.
        // requestModel and the limits are set before the listeners can fire. updateAmountLimits
        // then shows the default 4 to 25000 range.
        super.onCreate(savedInstanceState);
        hostActivity = this;

        // init views
        bindViews();

        // setup toolbar
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is expected to be
        // non-null here.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.tran_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setup progress dialog
        progressDialog = new ProgressDialog(this);
        // Non-cancelable so back cannot dismiss it while transmitRemittance is running.
        progressDialog.setMessage(getString(R.string.wait));
        progressDialog.setCancelable(false);

        // create model
        requestModel = new EldeTroRequestModel();
        minAmount = DEFAULT_MIN_AMOUNT;
        maxAmount = DEFAULT_MAX_AMOUNT;

        setupAccountDropdown();
        setupCourierDropdown();

        setupPurposeDropdown();
        setupSameBankToggle();
        setupAmountFormatting();
        updateAmountLimits();
    }

    /**
     * Triggered by the submit button. On valid input it goes on to openConfirmation, and the
     * network send waits for the confirmation screen's result.
     */
    public void submitRequest() {
        KeyboardUtils.hideKeyboard(hostActivity);

        // validate inputs
        if (!validateInputs()) {
            return;
        }
        openConfirmation();
    }

    /**
     * With a null statementMap only the "no accounts" click message is installed and the method
     * returns. With an empty map that message stays, but an empty adapter and the item listener
     * are still attached.
     */
    private void setupAccountDropdown() {

        // handle no accounts
        if (BankingApp.statementMap == null || BankingApp.statementMap.size() == 0) {
            accountSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.showMessage(EldeTroRequestActivity.this, getString(R.string.accountDoNotOwn));
                }
            });
            if (BankingApp.statementMap == null) {
                return;
            }
        }

        // setup account spinner
        AccountListAdapter accountsAdapter =
                new AccountListAdapter(new ArrayList(BankingApp.statementMap.values()), true);
        accountSpinner.setAdapter(accountsAdapter);

        accountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns the position back into an account by iterating statementMap.values()
                // again; this relies on that order matching the list handed to the adapter.
                AccountNumberAndDetails account =
                        (AccountNumberAndDetails) BankingApp.statementMap.values().toArray()[position];
                // The spinner keeps the raw account number, which openConfirmation uses as the
                // statementMap key and transmitRemittance strips and sends.
                accountSpinner.setText(account.acctNo);
                // Shows the alias with the currency and available balance, or hides the line when
                // there is nothing to show.
                showAccountInfo(account.alias, account.currency, account.availableBalance);
            }
        });
    }

    /**
     * Cleans the amount after each edit. Input starting with "." becomes "0.", and input starting
     * with "0" but not "0." is cleared, e.g. "05" becomes empty. The rest has commas stripped and
     * re-added by addThousandsSeparators, with the cursor moved to the end.
     */
    private void setupAmountFormatting() {
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // remove the listener to prevent recursion
                    amountInput.removeTextChangedListener(this);
                    // checks if starts with a dot
                    String amount = Objects.requireNonNull(amountInput.getText()).toString();
                    // Empty text skips formatting and also skips clearPickupCenters, so the cached
                    // centers remain.
                    if (!amount.equals("")) {
                        if (amount.startsWith(".")) {
                            amountInput.setText("0.");
                        }
                        // checks if starts with 0 but has no decimal
                        if (amount.startsWith("0") && !amount.startsWith("0.")) {
                            // A leading zero with no decimal point is dropped entirely rather than
                            // trimmed.
                            amountInput.setText("");
                        }

                        // format with commas
                        String formattedText = amountInput.getText().toString().replaceAll(",", "");
                        amountInput.setText(TextFormatter.addThousandsSeparators(formattedText));
                        amountInput.setSelection(amountInput.getText().toString().length());
                        // Centers were fetched for one amount, so any non-empty edit invalidates
                        // them and the next courier tap fetches again.
                        clearPickupCenters();
                    }
                    // re-add the listener for the next change
                    amountInput.addTextChangedListener(this);
                } catch (Exception e) {
                    // The exception is logged and swallowed, leaving whatever partial formatting
                    // was applied.
                    e.printStackTrace();
                    // make sure the watcher is added back even if there's an error
                    amountInput.addTextChangedListener(this);
                }
            }
        });
    }

    /**
     * Checking hides the beneficiary section and blanks its three fields. Those fields are then
     * left out of validation and both summaries, and the request sends "Y".
     */
    private void setupSameBankToggle() {
        sameBankCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    beneficiaryLayout.setVisibility(View.GONE);
                    beneficiaryNameInput.setText("");
                    beneficiaryAddressInput.setText("");
                    beneficiaryContactInput.setText("");
                } else {
                    beneficiaryLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Gaining focus and a click both call requestPickupCenters; the cache check turns repeat calls
     * into no-ops until the amount changes.
     */
    private void setupCourierDropdown() {

        // setup pick up centers spinner
        courierAdapter = new PickupCenterAdapter();
        // Starts empty; the list is filled after a successful fetchPickupCenters.
        courierAdapter.setCenters(new ArrayList());
        courierSpinner.setAdapter(courierAdapter);

        // fetch pickup centers on focus or click
        courierSpinner.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }
                requestPickupCenters();
            }
        });
        courierSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPickupCenters();
            }
        });

        // display courier notes on selection
        courierSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The one place selectedCourier is set; the courier's notes become visible under
                // the spinner.
                selectedCourier = courierAdapter.getItem(position);
                courierSpinner.setText(selectedCourier.getCourierName());
                courierNotesView.setText(selectedCourier.getCourierNotes());
                courierNotesView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Attaches an adapter over the still-empty list, then loadPurposes(true) fills the list and
     * swaps in a new adapter without opening it. After that, a click just opens the filled
     * dropdown.
     */
    private void setupPurposeDropdown() {

        // load list and adapter
        purposeList = new ArrayList();
        purposeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, purposeList);
        purposeSpinner.setAdapter(purposeAdapter);

        // use current list or load purposes
        purposeSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!purposeList.isEmpty()) {
                    purposeSpinner.showDropDown();
                } else {
                    // Reached only if the list is empty at click time; loads the purposes and
                    // opens the dropdown.
                    loadPurposes(false);
                }
            }
        });

        loadPurposes(true); // initial load
    }

    private void bindViews() {
        // The theme and insets are applied to the inflated binding before setContentView attaches
        // it.
        binding = PaymentFormBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();

        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);

        setContentView(root);
        toolbar = binding.toolbar;
        // The binding IDs do not match the fields' roles here (e.g. the courier spinner is
        // currencySpinner), so this mapping is what ties each field to its view.
        accountSpinner = binding.accountSpinner;
        accountInfoView = binding.titleText;
        amountInput = binding.amountInput;
        limitsView = binding.subtitleText;
        courierSpinner = binding.currencySpinner;
        progressBar = binding.progressBar;
        purposeSpinner = binding.bankSpinner;
        sameBankCheckBox = binding.saveCheckBox;
        beneficiaryAddressInput = binding.noteInput;
        beneficiaryNameInput = binding.referenceInput;
        beneficiaryContactInput = binding.recipientInput;
        courierNotesView = binding.hintText;
        beneficiaryLayout = binding.optionsRow;
        remarksInput = binding.accountInput;

        // set listeners on buttons
        submitButton = binding.submitButton;
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRequest();
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false. A
     * purpose equal to "Others", compared case-insensitively, also needs remarks. A checked
     * same-bank box passes once the common fields are filled and skips the beneficiary name,
     * address and contact checks.
     */
    private boolean validateInputs() {
        if (accountSpinner.getText().toString().isEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.selectAccount));
            return false;
        } else if (amountInput.getText().toString().isEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.fieldEmptyDesiredAmount));
            return false;
        } else if (courierSpinner.getText().toString().isEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.pickFromCourierList));
            return false;
        } else if (purposeSpinner.getText().toString().isEmpty()) {
            DialogUtils.showMessage(this, getString(R.string.selectPurposeFromList));
            return false;
        } else if (purposeSpinner.getText().toString().equalsIgnoreCase("Others") &&
                TextUtils.isEmpty(remarksInput.getText().toString())) {
            DialogUtils.showMessage(this, getString(R.string.fieldEmptyRemarks));
            return false;
        } else if (sameBankCheckBox.isChecked()) {
            return true;
        } else if (TextUtils.isEmpty(beneficiaryNameInput.getText().toString())) {
            DialogUtils.showMessage(this, getString(R.string.fieldEmptyBeneficiaryName));
            return false;
        } else if (TextUtils.isEmpty(beneficiaryAddressInput.getText().toString())) {
            DialogUtils.showMessage(this, getString(R.string.fieldEmptyBeneficiaryAddress));
            return false;
        } else if (TextUtils.isEmpty(beneficiaryContactInput.getText().toString())) {
            DialogUtils.showMessage(this, getString(R.string.fieldEmptyBeneficiaryContactNumber));
            return false;
        } else {
            return true;
        }
    }

    /**
     * With both currency and balance present it shows "alias: currency balance". A blank alias is
     * replaced by the available-balance label, e.g. "<label>: USD 1,000.00". Without currency or
     * balance it shows the alias alone, and hides the view when that is null or blank.
     */
    private void showAccountInfo(String accountName, String currency, String availableBalance) {
        String displayText = accountName;

        // account name & balance
        if (!TextFormatter.isBlank(currency) && !TextFormatter.isBlank(availableBalance)) {
            if (TextFormatter.isBlank(accountName)) {
                accountName = getString(R.string.availableBalance);
            }
            displayText = accountName + ": " + currency + " " + TextFormatter.formatCurrencyNoSymbol(availableBalance);
        }

        // display or hide
        if (displayText == null || displayText.isBlank()) {
            accountInfoView.setVisibility(View.GONE);
        } else {
            accountInfoView.setText(displayText);
            accountInfoView.setVisibility(View.VISIBLE);
        }
    }

    private void updateAmountLimits() {
        // Called from onCreate with the defaults and again after each successful center fetch with
        // the server's bounds.
        AmountFormatter.showAmountPair(this, limitsView, minAmount, maxAmount);
    }

    /**
     * Modal dialog used only around transmitRemittance.
     */
    private void setProgressVisible(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Inline spinner used only around fetchPickupCenters. While loading it also disables the
     * courier spinner, the submit button and the root layout.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        courierSpinner.setEnabled(!loading);
        submitButton.setEnabled(!loading);
        binding.getRoot().setEnabled(!loading);
    }

    private void openConfirmation() {
        // Started with request code 3; onActivityResult expects result 13 with a "token_key" extra
        // to go on and transmit.
        Intent intent = new Intent(this, MobileBankingConfirmationActivity.class);
        intent.putExtra("toolbar_name_key", getString(R.string.tran_title));

        // add confirmation names
        intent.putStringArrayListExtra("field_names_key", buildSummaryNames());

        // add confirmation values
        intent.putStringArrayListExtra("field_values_key", buildSummaryValues());

        // Amount, transaction type and the token-check flag are attached only when
        // BankingApp.userType equals "F".
        if ("F".equals(BankingApp.userType)) {
            intent.putExtra("amount_extra",
                    TextFormatter.cleanNumber(amountInput.getText().toString()));
            intent.putExtra("txn_type_extra", "pp");
            intent.putExtra("check_token_auth_extra", true);
        }

        // get currency
        AccountNumberAndDetails selectedAccount =
                (AccountNumberAndDetails) BankingApp.statementMap.get(accountSpinner.getText().toString());
        if (selectedAccount != null && selectedAccount.currency != null) {
            intent.putExtra("amount_currency", selectedAccount.currency);
        }
        startActivityForResult(intent, 3);
    }

    private void showDiscardDialog() {
        DialogUtils.showConfirmDialog(this, getString(R.string.discardTitle), getString(R.string.discardMessage),
                false, getString(R.string.dialogNo), new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }
}
