/*
 * Collects a payment start date and an amount for restructuring a loan, requests the new
 * amortization schedule from the loan service, and opens the details screen with the result.
 * onCreate reads a LoanRestructureModel and a JSON map of repricing options from the intent, fills
 * the read-only summary labels with "-" for blank values, and wires the inputs. The date and
 * repricing fields open a DropdownDialog. The amount field regroups digits with US separators as
 * the user types. activeField is state shared by the click handlers, the amount watcher and
 * applyPickedValue, and it decides which field a dropdown choice fills. Submitting validates both
 * required fields, and submitSchedule then writes the returned rows into the model's new schedule
 * before handing the model on.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.DropdownDialog;
import com.dorvoria.mobilebanking.loans.network.models.AmortSchedule;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanScheduleRequest;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanScheduleResponseData;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanScheduleResponseEnvelope;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import theme.ThemeHelper;

import app.auth.SecretStrings;

import app.binding.TextFormBinding;

import app.choices.DropdownOptions;
import app.choices.ServiceFactory;

import kotlin.Unit;

import model.AmortScheduleItem;
import model.LoanRestructureModel;

import app.security.ViewInsets;

import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanRequestScheduleActivity extends LoanRequestScheduleBaseActivity {
    /**
     * Supplies the endpoint path that submitSchedule passes to getLoanSchedule.
     */
    SecretStrings secretStrings;

    private TextFormBinding binding;

    private Toolbar toolbar;
    private TextView startDateText;
    private TextView loanNumberText;
    private TextView amountText;
    private TextView balanceText;
    private TextView repricingText;
    private TextView maturityText;
    private Button submitButton, cancelButton;
    private ProgressBar progressBar;

    /**
     * Parsed in onCreate from the JSON extra as a LinkedHashMap, so its keys appear in the
     * repricing dropdown in the order they had in the JSON.
     */
    private LinkedHashMap repricingOptions;
    private TextInputEditText dateInput;
    private TextInputEditText amountInput;
    private TextInputEditText repricingInput;

    /**
     * showPickerDialog compares its tag against these fields with ==, so callers pass these fields
     * themselves. Any other tag gets the generic option list.
     */
    private final String dateKey = "DATE";
    private final String repricingKey = "REPRICING";
    private final String dropdownKey = "DROPDOWN";

    /**
     * The input that applyPickedValue writes into. It is set by the date and repricing click
     * handlers before their dialog opens, and by the amount watcher on every text change. It is
     * null until one of those runs.
     */
    private TextInputEditText activeField;

    /**
     * Comes from the intent, can be replaced by onActivityResult, and receives the new schedule
     * rows in submitSchedule before being forwarded.
     */
    public LoanRestructureModel restructureModel;



    /**
     * Builds and sends the request only when isRequestBlocked() returns false; otherwise the tap
     * does nothing.
     */
    private void submitSchedule(){
        if(!isRequestBlocked()){


            // The watcher inserts grouping commas into the amount, so they are stripped here
            // before the value is sent and forwarded.
            String amt = TextFormatter.stripFormatting(amountInput.getText().toString());

            String startDate;
            // Converts the displayed "MMM d, yyyy" pattern to "yyyy-MM-dd" for the request. A
            // blank date is sent as an empty string.
            if (TextFormatter.isBlank(dateInput.getText().toString()))
                startDate = "";
            else
                startDate = DateUtils.reformatDate(dateInput.getText().toString(),
                        "MMM d, yyyy",
                        "yyyy-MM-dd");



            // The start row, total count and sort for the schedule come from the model, not from
            // this screen.
            var requestBody = RcsGetLoanScheduleRequest.Companion.setRcsGetLoanScheduleRequest(this,
                    restructureModel.getAccountId(),
                    restructureModel.getBranchCode(),
                    restructureModel.getLoanType(),
                    "",
                    startDate,
                    amt,
                    null,
                    restructureModel.getStartRow(),
                    restructureModel.getTotalCount(),
                    restructureModel.getSort());

            Call<RcsGetLoanScheduleResponseEnvelope> call = ServiceFactory.loanService()
                    .getLoanSchedule(secretStrings.getLoanScheduleEndpoint(), requestBody);
            call.enqueue(new Callback<RcsGetLoanScheduleResponseEnvelope>() {
                @Override
                public void onFailure(Call<RcsGetLoanScheduleResponseEnvelope> call, Throwable t) {
                    // Timeout must be tested before IOException because SocketTimeoutException is
                    // a subclass of it. In the opposite order, timeouts would show the
                    // poor-network message.
                    if (t instanceof SocketTimeoutException)
                        DialogUtils.showMessage(LoanRequestScheduleActivity.this,
                                getResources().getString(R.string.text_connection_failed_timed_out));
                    else if (t instanceof IOException)
                        DialogUtils.showMessage(LoanRequestScheduleActivity.this,
                                getResources().getString(R.string.text_connection_failed_poor_network));
                    else
                        DialogUtils.showMessage(LoanRequestScheduleActivity.this,
                                getResources().getString(R.string.text_unexpected_error));
                }

                @Override
                public void onResponse(Call<RcsGetLoanScheduleResponseEnvelope> call,
                                       Response<RcsGetLoanScheduleResponseEnvelope> resp) {
                    if (resp.isSuccessful()) {

                        RcsGetLoanScheduleResponseData data = resp.body().getBody().getWrapper().getData();

                        // A null data object shows the generic unexpected-error message and stops
                        // processing.
                        if (data == null) {
                            DialogUtils.showMessage(LoanRequestScheduleActivity.this,
                                    getString(R.string.text_unexpected_error));
                            return;
                        }

                        // An error code of "0" is treated as success. Any other code shows errMsg,
                        // then message, then a no-data text, whichever is first non-blank.
                        if (data.getErrCode().equals("0")) {

                            // Forwards the date the user typed. If that is blank, it forwards the
                            // server's payment start date converted from "yyyy-MM-dd'T'HH:mm:ssZ"
                            // to "MMM d, yyyy".
                            String date = (TextFormatter.isBlank(dateInput.getText().toString()) ?
                                    DateUtils.reformatDate(data.getPaymentStartDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMM d, yyyy") :
                                    dateInput.getText().toString());

                            // Clears the model's new schedule first, so a repeated submission
                            // replaces the previous rows instead of appending to them.
                            restructureModel.getNewSchedule().clear();

                            if (data.getAmortSchedule() != null) {
                                // Each row's money fields pass through formatSignedAmount. The
                                // interest rate and next repricing date are response-level values
                                // copied onto every row.
                                for (int i=0; i < data.getAmortSchedule().size(); i++) {
                                    AmortScheduleItem list = new AmortScheduleItem();

                                    AmortSchedule amortSchedule = data.getAmortSchedule().get(i);
                                    list.setAmortAmount((MiscUtils.formatSignedAmount(amortSchedule.getAmortAmount())));
                                    list.setDueDate(amortSchedule.getDueDate());
                                    list.setInterest(MiscUtils.formatSignedAmount(amortSchedule.getInterest()));
                                    list.setLoanBalance(MiscUtils.formatSignedAmount(amortSchedule.getLoanBalance()));
                                    list.setPrincipal(MiscUtils.formatSignedAmount(amortSchedule.getPrincipal()));
                                    list.setIlno(amortSchedule.getIlno());
                                    list.setIntRate(data.getIntRate());
                                    list.setNextRepricingDate(TextFormatter.convertDateFormat("yyyy-MM-dd", "MMM d, yyyy", data.getNextRepricingDate()));

                                    restructureModel.getNewSchedule().add(list);
                                }

                                // The details screen receives the model with its refreshed
                                // schedule, the display date, the stripped amount and the
                                // repricing field text.
                                LoanRequestScheduleDetailsActivity.start(
                                        LoanRequestScheduleActivity.this, restructureModel, date, amt, repricingInput.getText().toString());

                            } else {
                                // Reached when the code is "0" but the amortization list is null.
                                DialogUtils.showMessage(LoanRequestScheduleActivity.this,
                                        getString(R.string.text_no_data_response));
                            }

                        } else {

                            if (!TextFormatter.isBlank(data.getErrMsg()))
                            DialogUtils.showMessage(LoanRequestScheduleActivity.this, data.getErrMsg());
                            else if (!TextFormatter.isBlank(data.getMessage()))
                            DialogUtils.showMessage(LoanRequestScheduleActivity.this, data.getMessage());
                            else
                                DialogUtils.showMessage(LoanRequestScheduleActivity.this,
                                        getString(R.string.text_no_data_response));
                        }


                    } else {
                        // Covers HTTP responses whose status is not successful.
                        DialogUtils.showMessage(LoanRequestScheduleActivity.this,
                                getString(R.string.text_unexpected_error));
                    }
                }
            });
        }
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and removes the activities
     * above it. The repricing argument is a JSON object of string pairs that onCreate parses back
     * into a map.
     */
    public static void start(Activity activity, LoanRestructureModel restructureModel, String repricing) {
        Intent intent = new Intent(activity, LoanRequestScheduleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("loan_repricing_list_extra",repricing);
        intent.putExtra("loan_restructure_model_extra", restructureModel);
        activity.startActivity(intent);
    }


    /**
     * Maps the generically named binding views onto the summary labels, buttons and inputs. The
     * theme is applied before setContentView, and every view field is null until this runs.
     */
    private void initViews(){
        binding = TextFormBinding.inflate(getLayoutInflater());
        LinearLayout layout = binding.getRoot();
        ThemeHelper.applyTheme(this);

        ViewInsets.setupStatusBarWithView(this,binding.appBar, binding.scrollView);

        setContentView(layout);

        toolbar = binding.toolbar;

        startDateText = binding.valueText;
        loanNumberText = binding.footerText;
        amountText = binding.detailText;
        balanceText = binding.summaryText;
        repricingText = binding.labelText;
        maturityText = binding.titleText;
        cancelButton = binding.cancelButton;
        progressBar = binding.progressBar;
        submitButton = binding.actionButton;

        dateInput = binding.emailInput;
        amountInput = binding.nameInput;
        repricingInput = binding.phoneInput;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK replaces the model. Any other result keeps the
        // current one.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            restructureModel = data.getParcelableExtra("loan_restructure_model_extra");
        }
    }

    @Override
    public void onBackPressed() {
        // Launches ValidateLoanRescheduleActivity first, then lets the default back handling close
        // this screen.
        ValidateLoanRescheduleActivity.start(this);
        super.onBackPressed();
    }

    /**
     * Both checks always run, so both empty fields get their error marker in one pass. The
     * repricing field is not checked.
     */
    private boolean validateFields() {
        Boolean valid = true;

        if (TextFormatter.isBlank(dateInput.getText().toString())) {
            dateInput.setError("Field is required.");
            valid = false;
        }

        if(TextFormatter.isBlank(amountInput.getText().toString())) {
            amountInput.setError("Field is required.");
            valid = false;
        }

        return valid;
    }

    private void openOriginalSchedule(View view) {
        // The button stored as cancelButton opens the original schedule under a fixed title.
        MonthlyAmortizationActivity.startMonthlyAmortization(this,
                restructureModel.getOriginalSchedule(), "Original Payment Schedule");
    }

    private void onDateFieldClicked(View view) {
        // Hides the keyboard for the previously active field before making the date field active.
        KeyboardUtils.hideKeyboard(this, activeField);
        activeField = dateInput;
        showPickerDialog(dateKey, getResources().getString(R.string.text_payment_start_date), dateInput);
    }

    private void onRepricingFieldClicked(View view) {
        KeyboardUtils.hideKeyboard(this, activeField);
        activeField = repricingInput;
        showPickerDialog(repricingKey, "Interest Rate Repricing Period", repricingInput);
    }

    private void onSubmitClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        // Clears focus from the amount field after the keyboard is hidden.
        amountInput.clearFocus();
        if (validateFields())
            submitSchedule();
        else
            DialogUtils.showMessage(this, "Please fill out required fields.");
    }

    /**
     * Chooses the options by tag: payment start dates from the model for the date field, the
     * repricing map's keys for repricing, and DropdownOptions labels for anything else.
     */
    private void showPickerDialog(String tag, String title, TextInputEditText inputText) {
        dateInput.clearFocus();
        repricingInput.clearFocus();

        List<String> optionList;

        if (tag == dateKey)
            optionList = restructureModel.getPaymentStartDates();
        else if (tag == repricingKey)
            optionList = DropdownOptions.getKeyList(repricingOptions);
        else
            optionList = DropdownOptions.getOptionLabels(27);


        // DropdownDialog takes a String array, so the list is copied into one of matching size.
        String[] stringArray = new String[optionList.size()];
        optionList.toArray(stringArray);

        // The callback is a Kotlin function type, so the lambda returns null in place of Unit
        // after passing on the chosen text.
        new DropdownDialog(this, stringArray, title, false, android.R.style.Theme_Holo_Light_Dialog,
                (String string) -> {applyPickedValue(string);
                    return null;
                }).show();

    }

    /**
     * Writes into activeField, not into the inputText given to showPickerDialog, so activeField
     * must be set before the dialog opens. It also clears any "Field is required." error.
     */
    private Unit applyPickedValue(String string) {
        activeField.setText(string);
        activeField.setError(null);
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setTitle(R.string.text_loans);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        restructureModel = getIntent().getParcelableExtra("loan_restructure_model_extra");
        String list = getIntent().getStringExtra("loan_repricing_list_extra");

        Gson gson = new Gson();

        // The JSON extra becomes a LinkedHashMap of string keys to string values, which is the
        // source of the repricing dropdown keys.
        repricingOptions = gson.fromJson(list,
                new TypeToken<LinkedHashMap<String, String>>() {
                }.getType());

        cancelButton.setOnClickListener(view -> openOriginalSchedule(view));
        dateInput.setOnClickListener(view -> onDateFieldClicked(view));
        repricingInput.setOnClickListener(view -> onRepricingFieldClicked(view));


        // Captures the previous text and the selection before each edit, so that after regrouping
        // the cursor can be moved by how much the text grew or shrank.
        amountInput.addTextChangedListener(new TextWatcher() {
            String previousText = null;
            int selectionStart = 0;
            int selectionEnd = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                previousText = charSequence.toString();
                selectionStart = amountInput.getSelectionStart();
                selectionEnd = amountInput.getSelectionEnd();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                activeField = amountInput;
                // A lone "0" is cleared at once, so the amount cannot begin with zero.
                if (charSequence.length() == 1 && charSequence.toString().equals("0"))
                    amountInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = amountInput.getText().toString();

                if (!s.equals("")) {
                    amountInput.setError(null);
                    // The watcher is removed while setText rewrites the field, so the rewrite does
                    // not trigger this handler again. It is added back after the try block.
                    amountInput.removeTextChangedListener(this);

                    try {
                        NumberFormat nf = NumberFormat.getInstance(Locale.US);

                        // Groups only the whole part and keeps the typed fraction as it is.
                        // "1234.5" has its dot at index 4, so floor gives "1,234" and appending
                        // ".5" yields "1,234.5". "1000." becomes "1,000.", and "12345" becomes
                        // "12,345".
                        String plain = s.replaceAll(",", "");
                        double value = Double.parseDouble(plain);
                        int dot = plain.indexOf('.');
                        String formatted = nf.format(dot < 0 ? value : Math.floor(value))
                                + (dot < 0 ? "" : plain.substring(dot));
                        amountInput.setText(formatted);

                        // When text shrinks over a selected range, the cursor goes to the start of
                        // the old selection, capped to the new length. Otherwise it moves by the
                        // change in length: with "999" and the cursor at 3, typing a 9 formats to
                        // "9,999", giving 3 + 5 − 3 = 5, the end.
                        if (formatted.length() < previousText.length() && selectionStart != selectionEnd)
                            amountInput.setSelection(Math.min(selectionStart, formatted.length()));
                        else {
                            int fixedSelection = selectionStart + formatted.length() - previousText.length();
                            if (fixedSelection >= 0 && fixedSelection <= formatted.length())
                                amountInput.setSelection(fixedSelection); // Cursor stays the same
                            else
                                amountInput.setSelection(formatted.length()); // Cursor goes to end
                        }
                    } catch (Exception e) {

                    }
                    amountInput.addTextChangedListener(this);
                }


                // Also clears the error when the field becomes empty.
                amountInput.setError(null);
            }
        });

        ((ViewGroup)repricingInput.getParent()).setVisibility(View.GONE);

        // Each summary label shows "-" for a blank value. The loan number appends the description
        // in parentheses when there is one, for example account "123" with description "Housing"
        // shows "123 (Housing)".
        if(TextFormatter.isBlank(restructureModel.getAccountId()))
            loanNumberText.setText("-");
        else {
            if (!TextFormatter.isBlank(restructureModel.getLoanDescription())) {
                String loanNo = restructureModel.getAccountId() + " (" + restructureModel.getLoanDescription() + ")";
                loanNumberText.setText(loanNo);
            }
            else
                loanNumberText.setText(restructureModel.getAccountId());
        }

        if(TextFormatter.isBlank(restructureModel.getStartDate()))
            startDateText.setText("-");
        else
            startDateText.setText(restructureModel.getStartDate());

        if(TextFormatter.isBlank(restructureModel.getLoanAmount()))
            amountText.setText("-");
        else
            amountText.setText(MiscUtils.formatSignedAmount(restructureModel.getLoanAmount()));

        if(TextFormatter.isBlank(restructureModel.getBalance()))
            balanceText.setText("-");
        else
            balanceText.setText(MiscUtils.formatSignedAmount(restructureModel.getBalance()));

        if(TextFormatter.isBlank(restructureModel.getRepricingPeriod()))
            repricingText.setText("-");
        else
            repricingText.setText(restructureModel.getRepricingPeriod());

        // Maturity is the due date of the last row of the original schedule, reformatted from
        // "yyyy-MM-dd" to "MMM d, yyyy".
        if (TextFormatter.isBlank(restructureModel.getOriginalSchedule().get(restructureModel.getOriginalSchedule().size() - 1).getDueDate()))
            maturityText.setText("-");
        else
            maturityText.setText(DateUtils.reformatDate(restructureModel.getOriginalSchedule().get(restructureModel.getOriginalSchedule().size() - 1).getDueDate(),
                    "yyyy-MM-dd", "MMM d, yyyy"));

        submitButton.setOnClickListener(view -> onSubmitClicked(view));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and goes through onBackPressed,
            // so up also starts ValidateLoanRescheduleActivity.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
