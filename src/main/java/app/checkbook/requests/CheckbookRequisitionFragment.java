/*
 * Lets the user request checkbooks for one of the accounts held in BankingApp.alertMap.
 * onCreateView fills an account spinner from that map and wires the form listeners. A valid submit
 * copies the form into accountNo, checkbookCount and remarks, then calls requestCharges; on
 * success it opens a confirmation screen with request code 3. When that screen returns result 13,
 * onActivityResult hands its token to submitCheckbook, which posts the request and opens a result
 * screen from the same fields plus totalCharges. The two printed-name views are shown only while
 * the switch is on and their text is non-empty.
 */
package app.checkbook.requests;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.GetCheckbookChargesRequest;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.GetCheckbookChargesResponse;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.SubmitCheckbookRequestResponse;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.SubmitCheckbookRequesttRequest;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.services.CheckbookRequisitionAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.dorvoria.mobilebanking.model.CheckbookRequisitions;
import com.google.android.material.textfield.TextInputEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.FormScreenBinding4;
import app.ui.adapters.AccountListAdapter;
import app.util2.BankingApp;
import app.util2.TextFormatter;
import app.util2.MiscUtils;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.security.ViewInsets;
import androidx.core.content.ContextCompat;
import app.auth.SecretStrings;
import app.ui.base.BaseFragment;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CheckbookRequisitionFragment extends BaseFragment
{
    /**
     * Inflated in onCreateView; bindViews reads every view from it, so it must be set before
     * bindViews runs.
     */
    FormScreenBinding4 binding;

    /**
     * Taken once when the fragment is constructed; it supplies the key strings passed as the first
     * argument to getCharges and submitRequest.
     */
    private final SecretStrings secretStrings = SecretStrings.getInstance();

    private MaterialBetterSpinner accountSpinner;

    private SwitchCompat printNameSwitch;

    /**
     * The two name views hold text copied from the selected account; aliasView shows that
     * account's alias or is hidden.
     */
    private TextView printedName1View, printedName2View, aliasView;

    private TextInputEditText checkbookCountInput, remarksInput;

    /**
     * Form values copied in the submit handler and reused by requestCharges, submitCheckbook and
     * navigateHome, so later edits to the views do not change a request in flight. totalCharges is
     * set only by a charges response with code 0.
     */
    private String accountNo
            , checkbookCount
            , remarks
            , transactionDate
            , totalCharges;

    private Button submitButton;

    /**
     * context and activity are the same object, set in onCreateView; the cast there requires the
     * host to be a BaseBankingActivity.
     */
    private Context context;

    /**
     * Created non-cancelable in onCreateView; showLoading dereferences it, so it must not run
     * before onCreateView.
     */
    private ProgressDialog progressDialog;

    private BaseBankingActivity activity;

    /**
     * With the switch on, each name view is shown only if its text is non-empty; with it off, both
     * are hidden. The spinner item listener applies the same rule after it loads new names, so a
     * change here must also be made there.
     */
    private void bindPrintNameToggle() {
        printNameSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean on) {
                if (on) {
                    if (!"".equals(printedName1View.getText().toString())) {
                        printedName1View.setVisibility(View.VISIBLE);
                    } else {
                        printedName1View.setVisibility(View.GONE);
                    }

                    if (!"".equals(printedName2View.getText().toString())) {
                        printedName2View.setVisibility(View.VISIBLE);
                    } else {
                        printedName2View.setVisibility(View.GONE);
                    }
                } else {
                    printedName1View.setVisibility(View.GONE);
                    printedName2View.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The account number is stored under "QUICK_ACTION_ACCOUNT_NO_KEY"; submitCheckbook forwards
     * the value of getQuickActionAccountNo() to the result screen under that same key.
     */
    public static CheckbookRequisitionFragment newInstance(String accountNo) {
        CheckbookRequisitionFragment fragment = new CheckbookRequisitionFragment();

        Bundle args = new Bundle();
        args.putString("QUICK_ACTION_ACCOUNT_NO_KEY", accountNo);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null or empty alias hides the view, so no alias left over from an earlier account stays on
     * screen.
     */
    private void showAlias(String alias) {
        if (alias == null || alias.isEmpty()) {
            aliasView.setVisibility(View.GONE);
        } else {
            aliasView.setText(alias);
            aliasView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the binding's generic view names to their roles; the listener setup dereferences these
     * fields, so this must run first.
     */
    private void bindViews() {
        accountSpinner = binding.spinner;
        aliasView = binding.textView1;
        checkbookCountInput = binding.inputField;
        printNameSwitch = binding.switchCompat;
        printedName1View = binding.textView2;
        printedName2View = binding.textView3;
        remarksInput = binding.inputQuote;
        submitButton = binding.button;
    }

    /**
     * Untitled two-button dialog: onPositive does nothing, and onNegative calls navigateHome,
     * which returns to HomeActivity with the current accountNo.
     */
    private void showErrorDialog(String message)
    {
        final Resources resources = getResources();

        DialogUtils.showTitledDialog(context, null, message,
                resources.getString(R.string.error_time_out_yes), "OK",
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                        navigateHome();
                    }
                });
    }

    /**
     * Both network calls build their client from BankingApp.BASE_URL_PREFIX plus
     * "MobileBankingWs/".
     */
    private void requestCharges() {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");

        // The factory has shown its no-network message; the button is re-enabled, with no
        // loading dialog.
        if (retrofit == null) {
            submitButton.setEnabled(true);
            return;
        }

        CheckbookRequisitionAPIService checkbookRequisitionAPIService = retrofit.create(CheckbookRequisitionAPIService.class);

        // Dashes are stripped before sending, e.g. "12-345-6" becomes "123456"; the screens that
        // follow still show accountNo with its dashes.
        GetCheckbookChargesRequest getCheckbookChargesRequest = new GetCheckbookChargesRequest(
                activity,
                accountNo.replace("-", ""),
                checkbookCount
        );

        Call<GetCheckbookChargesResponse> getChargesCall = checkbookRequisitionAPIService.getCharges(secretStrings.chargesKey(), getCheckbookChargesRequest);

        DebugLog.logMessage(getChargesCall.request().toString());

        //  show loading indicator
        showLoading(true);

        // The button disabled in the click handler is enabled again once the call is set up; while
        // the call runs, the non-cancelable progress dialog is on screen.
        submitButton.setEnabled(true);

        getChargesCall.enqueue(new Callback<GetCheckbookChargesResponse>() {
            @Override
            public void onFailure(Call<GetCheckbookChargesResponse> call, Throwable t) {
                showLoading(false);

                // SocketTimeoutException is a subclass of IOException, so it must be tested first;
                // if the order were swapped, a timeout would show the no-internet message.
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(activity, getResources().getString(R.string.error_request_timed_out));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(activity, getResources().getString(R.string.error_no_internet));
                } else {
                    DialogUtils.showMessage(activity, getResources().getString(R.string.error_request_failed));
                }
            }

            @Override
            public void onResponse(Call<GetCheckbookChargesResponse> call, Response<GetCheckbookChargesResponse> response) {
                showLoading(false);

                // Three checks in turn: HTTP success, a non-null body, then the body's code. Code
                // 0 proceeds to confirmation and -140 goes to the timeout-and-logout dialog; any
                // other code shows a message.
                if (response.isSuccessful()) {
                    GetCheckbookChargesResponse getCheckbookChargesResponse = response.body();

                    if (getCheckbookChargesResponse != null) {

                        getCheckbookChargesResponse.print();

                        if (getCheckbookChargesResponse.getCode() == 0) {
                            totalCharges = getCheckbookChargesResponse.getTotalCharges();

                            // Formats the current time with the pattern "MM/dd/yyyy h:mm a"; the
                            // confirmation screen shows this as the transaction date.
                            transactionDate = MiscUtils.formatDateString("MM/dd/yyyy h:mm a");

                            // fieldNames and fieldValues are parallel lists that the confirmation
                            // screen reads by position, e.g. index 3 is "Printed Name" in one and
                            // the joined names or "-" in the other. A new row must go into both
                            // lists at the same index.
                            ArrayList<String> fieldNames = new ArrayList<>();
                            fieldNames.add("Date");
                            fieldNames.add(getActivity().getResources().getString(R.string.checkbook_account_label));
                            fieldNames.add(getActivity().getResources().getString(R.string.checkbook_label));
                            fieldNames.add("Printed Name");
                            fieldNames.add(getActivity().getResources().getString(R.string.checkbook_remarks_label));
                            fieldNames.add("Charge Amount");

                            ArrayList<String> fieldValues = new ArrayList<>();
                            fieldValues.add(transactionDate);
                            fieldValues.add(accountNo);
                            fieldValues.add(checkbookCount);

                            // The switch state when the response arrives decides this row; with it
                            // off, "-" stands in for the names.
                            if (printNameSwitch.isChecked()) {
                                fieldValues.add(buildPrintedNames());
                            } else {
                                fieldValues.add("-");
                            }

                            fieldValues.add(remarks);
                            fieldValues.add(totalCharges);

                            Intent intent = new Intent(context, MobileBankingConfirmationActivity.class);

                            // Token authentication extras are added only when userType is
                            // exactly "F".
                            if ("F".equals(BankingApp.userType)) {
                                // The charge is passed through TextFormatter.cleanNumber for the
                                // amount extra, while the display row keeps totalCharges as
                                // received.
                                intent.putExtra("txn_type_extra", "checkbook");
                                intent.putExtra("amount_extra", TextFormatter.cleanNumber(totalCharges));
                                intent.putExtra("check_token_auth_extra", true);
                            }

                            // Looks up the account by its dashed number as shown in the spinner;
                            // if there is no entry, or its currency is null, no currency extra is
                            // added. Every map value must be a CheckbookRequisitions, or this cast
                            // throws ClassCastException.
                            AccountNumberAndDetails details = (CheckbookRequisitions) BankingApp.alertMap.get(accountNo);
                            if (details != null) {
                                String currency = details.currency;
                                if (currency != null) {
                                    intent.putExtra("amount_currency", currency);
                                }
                            }

                            intent.putExtra("toolbar_name_key", activity.getResources().getString(R.string.menu_item_checkbook));
                            intent.putStringArrayListExtra("field_names_key", fieldNames);
                            intent.putStringArrayListExtra("field_values_key", fieldValues);

                            // Request code 3 is the only one onActivityResult acts on; a result of
                            // 13 there leads to submitCheckbook.
                            startActivityForResult(intent, 3);

                        } else if (getCheckbookChargesResponse.getCode() == -140) {
                            // Code -140 is handed to the host activity, which shows its timeout
                            // dialog and logs out.
                            activity.showTimeoutDialogAndLogout();
                        } else {
                            // A non-blank server message is shown as is; otherwise the generic
                            // request-failed string is shown.
                            if (!TextFormatter.isBlank(getCheckbookChargesResponse.message)) {
                                DialogUtils.showMessage(activity, getCheckbookChargesResponse.message);
                            } else if (!TextFormatter.isBlank(getCheckbookChargesResponse.message)) {
                                DialogUtils.showMessage(activity, getCheckbookChargesResponse.message);
                            } else {
                                DialogUtils.showMessage(activity, getResources().getString(R.string.error_request_failed));
                            }
                        }
                    } else {
                        // The call succeeded at HTTP level, but the body could not be read into a
                        // response object.
                        DialogUtils.showMessage(activity, getResources().getString(R.string.error_invalid_response));
                    }
                } else {
                    // Non-2xx status: the HTTP code is formatted into the message, e.g. 500 into
                    // the failed-with-code string.
                    DialogUtils.showMessage(activity, getResources().getString(R.string.error_request_failed_with_code, response.code()));
                }
            }
        });
    }

    /**
     * Runs after confirmation with the token from onActivityResult, which is "" when none came
     * back. If no client can be built, it returns without showing the loading dialog.
     */
    private void submitCheckbook(String tokenNo) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");
        if (retrofit == null) return;

        final CheckbookRequisitionAPIService checkbookAPIService = retrofit.create(CheckbookRequisitionAPIService.class);

        SubmitCheckbookRequesttRequest submitCheckbookRequesttRequest = new SubmitCheckbookRequesttRequest(activity);

        submitCheckbookRequesttRequest.setAcctNo(accountNo.replace("-", ""));

        // The request sends the switch state as the strings "Yes" or "No", not as a boolean.
        if (printNameSwitch.isChecked()) {
            submitCheckbookRequesttRequest.setPrintName("Yes");
        } else {
            submitCheckbookRequesttRequest.setPrintName("No");
        }

        // Count and remarks come from the values copied at submit time, not from the current input
        // views.
        submitCheckbookRequesttRequest.setNoOfChkbk(checkbookCount);
        submitCheckbookRequesttRequest.setRemarks(remarks);
        submitCheckbookRequesttRequest.setTokenNo(tokenNo);

        Call<SubmitCheckbookRequestResponse> submitRequest = checkbookAPIService.submitRequest(secretStrings.submitKey(), submitCheckbookRequesttRequest);

        DebugLog.logMessage(submitRequest.request().toString());

        showLoading(true);

        submitRequest.enqueue(new Callback<SubmitCheckbookRequestResponse>() {
            @Override
            public void onFailure(Call<SubmitCheckbookRequestResponse> call, Throwable t) {
                showLoading(false);

                String errorMessage;
                // As in requestCharges, the timeout test must come before the IOException test,
                // because SocketTimeoutException is a subclass.
                if (t instanceof SocketTimeoutException) {
                    errorMessage = getResources().getString(R.string.error_time_out_transaction_yes);
                } else if (t instanceof IOException) {
                    errorMessage = getResources().getString(R.string.error_no_internet_transaction);
                } else {
                    errorMessage = getResources().getString(R.string.error_transaction_failed);
                }

                showErrorDialog(errorMessage);
            }

            @Override
            public void onResponse(Call<SubmitCheckbookRequestResponse> call, Response<SubmitCheckbookRequestResponse> response) {
                showLoading(false);

                if (response.isSuccessful()) {
                    SubmitCheckbookRequestResponse submitCheckbookRequestResponse = response.body();
                    if (submitCheckbookRequestResponse != null) {
                        submitCheckbookRequestResponse.print();

                        // Code 0 builds the result screen, 165 opens the soft-token dialog with
                        // the server message, and -140 goes to the timeout-and-logout dialog; any
                        // other code shows an error.
                        if (submitCheckbookRequestResponse.getCode() == 0) {
                            String statusCode = submitCheckbookRequestResponse.getStatus();
                            String statusName = submitCheckbookRequestResponse.getStatusName();
                            String referenceNo = submitCheckbookRequestResponse.getRefNo();
                            // The global request counters in BankingApp are overwritten with the
                            // counts in this response before the result screen opens.
                            BankingApp.renveTiaRequestCount = submitCheckbookRequestResponse.getRenveTiaReqCount();
                            BankingApp.fundTransferRequestCount = submitCheckbookRequestResponse.getFundTransferReqCount();
                            BankingApp.checkbookRequisitionCount = submitCheckbookRequestResponse.getChkbkRequisitionCount();
                            int statusIcon;
                            int statusColor;

                            // Status mapping: "1", "3" and "4" get the green check, "2" the
                            // awaiting hourglass, and "-10" or any other value the red error icon.
                            // The literal is the receiver of equals, so a null status falls
                            // through to the red case.
                            if ("1".equals(statusCode)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.green_light);
                                statusIcon = R.drawable.ic_check_circle_white_24dp;
                            } else if ("2".equals(statusCode)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.awaiting_color);
                                statusIcon = R.drawable.ic_hourglass_empty_white_24dp;
                            } else if ("-10".equals(statusCode)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.red_1);
                                statusIcon = R.drawable.ic_error_white_24dp;
                            } else if ("3".equals(statusCode) || "4".equals(statusCode)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.green_light);
                                statusIcon = R.drawable.ic_check_circle_white_24dp;
                            } else {
                                statusColor = ContextCompat.getColor(getContext(), R.color.red_1);
                                statusIcon = R.drawable.ic_error_white_24dp;
                            }

                            // Same parallel-list rule as the confirmation step, with "Reference
                            // No." added at index 0, so every later row moves down one index.
                            ArrayList<String> fieldNames = new ArrayList<>();
                            fieldNames.add("Reference No.");
                            fieldNames.add("Date");
                            fieldNames.add(getActivity().getResources().getString(R.string.checkbook_account_label));
                            fieldNames.add(getActivity().getResources().getString(R.string.checkbook_label));
                            fieldNames.add("Printed Name");
                            fieldNames.add(getActivity().getResources().getString(R.string.checkbook_remarks_label));
                            fieldNames.add("Charge Amount");

                            ArrayList<String> fieldValues = new ArrayList<>();
                            fieldValues.add(referenceNo);

                            // A blank status date falls back to the current time with minutes.
                            // Otherwise a "yyyy-MM-dd HH:mm:ss" value is reformatted to
                            // "MM/dd/yyyy", which drops the time of day.
                            if (TextFormatter.isBlank(submitCheckbookRequestResponse.getStatusDate())) {
                                fieldValues.add(MiscUtils.formatDateString("MM/dd/yyyy h:mm a"));
                            } else {
                                String result = DateUtils.reformatDate(submitCheckbookRequestResponse.getStatusDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy");
                                fieldValues.add(result);
                            }

                            fieldValues.add(accountNo);
                            fieldValues.add(checkbookCount);

                            if (printNameSwitch.isChecked()) {
                                fieldValues.add(buildPrintedNames());
                            } else {
                                fieldValues.add("-");
                            }

                            fieldValues.add(remarks);
                            // totalCharges is the fragment field set by the last charges response
                            // with code 0, not a value from this response.
                            fieldValues.add(totalCharges);

                            Intent intent = new Intent(context, MobileBankingResultActivity.class);

                            intent.putExtra("toolbar_name_key", activity.getResources().getString(R.string.menu_item_checkbook));
                            intent.putExtra("status_icon_key", statusIcon);
                            intent.putExtra("status_color_key", statusColor);

                            intent.putExtra("status_name_key", statusName);
                            intent.putExtra("status_message_key", submitCheckbookRequestResponse.message);

                            intent.putStringArrayListExtra("field_names_key", fieldNames);
                            intent.putStringArrayListExtra("field_values_key", fieldValues);

                            // Forwards the quick-action account only when BaseFragment reports
                            // one.
                            if (getQuickActionAccountNo() != null) {
                                intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", getQuickActionAccountNo());
                            }

                            // Started without a request code, so onActivityResult gets no call
                            // back from the result screen.
                            startActivity(intent);
                        } else if (submitCheckbookRequestResponse.getCode() == 165) {
                            // Code 165 passes the server message to the host's soft-token dialog
                            // instead of the result screen.
                            activity.showSoftTokenDialog(submitCheckbookRequestResponse.message, context);
                        } else if (submitCheckbookRequestResponse.getCode() == -140) {
                            activity.showTimeoutDialogAndLogout();
                        } else {
                            if (!TextFormatter.isBlank(submitCheckbookRequestResponse.message)) {
                                // A non-blank server message goes through showErrorMessage, which
                                // has no route home; with no message, showErrorDialog offers one.
                                activity.showErrorMessage(submitCheckbookRequestResponse.message);
                            } else {
                                showErrorDialog(getResources().getString(R.string.error_transaction_failed));
                            }
                        }
                    } else {
                        showErrorDialog(getResources().getString(R.string.error_invalid_transaction_response));
                    }
                } else {
                    showErrorDialog(getResources().getString(R.string.error_transaction_failed_with_code, response.code()));
                }
            }
        });
    }

    /**
     * Joins both names with a newline and trims the result, so an empty first name leaves only the
     * second, e.g. "" + "\n" + "B" becomes "B". If both are empty, the result is "-".
     */
    private String buildPrintedNames() {
        String printedNames = printedName1View.getText().toString() + "\n" + printedName2View.getText().toString();

        printedNames = printedNames.trim();

        if (!"".equals(printedNames)) {
            return printedNames;
        } else {
            return "-";
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an existing HomeActivity in the back stack instead of
     * stacking a new one, and the current accountNo goes with it.
     */
    private void navigateHome() {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(HomeActivity.accountNoExtra, accountNo);
        startActivity(intent);
    }

    /**
     * Position i indexes alertMap.values() in the TreeMap's key order. This matches the adapter's
     * rows because onCreateView builds the adapter from the same values() in the same order, as
     * long as the map is not changed afterwards.
     */
    private void setupAccountSpinner() {
        accountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each tap copies the account's two printed names into the views, then applies the
                // switch visibility rule to the new text.
                CheckbookRequisitions checkbookRequisitions = (CheckbookRequisitions) BankingApp.alertMap.values().toArray()[i];
                printedName1View.setText(checkbookRequisitions.printedName1);
                printedName2View.setText(checkbookRequisitions.printedName2);

                if (printNameSwitch.isChecked()) {
                    if (!"".equals(printedName1View.getText().toString())) {
                        printedName1View.setVisibility(View.VISIBLE);
                    } else {
                        printedName1View.setVisibility(View.GONE);
                    }

                    if (!"".equals(printedName2View.getText().toString())) {
                        printedName2View.setVisibility(View.VISIBLE);
                    } else {
                        printedName2View.setVisibility(View.GONE);
                    }
                } else {
                    printedName1View.setVisibility(View.GONE);
                    printedName2View.setVisibility(View.GONE);
                }

                AccountNumberAndDetails details = (CheckbookRequisitions) BankingApp.alertMap.values().toArray()[i];
                // The spinner text becomes the account number, which the submit handler checks for
                // emptiness and then copies into accountNo.
                accountSpinner.setText(details.acctNo);

                showAlias(details.alias);
            }
        });
    }

    private void setupSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // normalizes the typed count, e.g. "007" becomes "7"; non-numeric input is left as typed
                try {
                    final String text = checkbookCountInput.getText().toString();

                    if (!"".equals(text)) {
                        // parseInt also throws for values outside int range, e.g. "99999999999";
                        // the catch then leaves that text as typed too.
                        final int integer = Integer.parseInt(text);
                        checkbookCountInput.setText(integer + "");
                    }
                } catch(Exception e) {
                }

                // The account is checked before the count. An empty count or exactly "0" is
                // rejected, and since "000" was normalized to "0" above, it is rejected as well.
                if ("".equals(accountSpinner.getText().toString())) {
                    activity.showErrorMessage("Please select a source account number.");
                } else if (checkbookCountInput.getText().toString().length() < 1 || "0".equals(checkbookCountInput.getText().toString())) {
                    activity.showErrorMessage("Please enter a valid number of checkbooks.");
                } else {
                    if (activity.isNetworkAvailable()) {
                        // These copies are what requestCharges, submitCheckbook and the screens
                        // built from them use.
                        accountNo = accountSpinner.getText().toString();
                        checkbookCount = checkbookCountInput.getText().toString();
                        remarks = remarksInput.getText().toString();

                        // Disabled here to block repeat taps; requestCharges enables it again on
                        // both of its paths.
                        submitButton.setEnabled(false);
                        requestCharges();
                    } else {
                        activity.showErrorMessage(getResources().getString(R.string.error_no_internet_connection));
                    }
                }

                // Runs after every tap, whichever branch was taken.
                HomeActivity.hideKeyboard(context);
            }
        });
    }

    /**
     * The listeners dereference the fields set by bindViews, so this is called only after
     * bindViews in onCreateView.
     */
    private void setupListeners() {
        setupSubmitButton();
        bindPrintNameToggle();
        setupAccountSpinner();
    }

    @Override
    protected void showLoading(boolean loading) {
        if (loading) {
            progressDialog.setMessage(getString(R.string.progress_loading));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void setAccountFromSelection(String accountNo) {
        // The spinner text is set directly, then the alias is looked up from BankingApp.alertMap
        // by that account number.
        accountSpinner.setText(accountNo);
        showAlias(CheckbookRequisitions.Companion.getAliasFromString(accountNo, BankingApp.alertMap));
    }

    /**
     * Returns from mobile banking confirmation activity
     * @param requestCode the activity requestCode
     * @param resultCode only 13 is handled
     * @param data carries a token input from token authentication screen (if applicable)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 with result code 13 goes on to submit; any other pair is ignored.
        if (requestCode == 3) {
            if (resultCode == 13) {
                String tokenNo = data.getStringExtra("token_key");
                // A missing token extra becomes "", so the submit request always carries a
                // non-null token.
                if (tokenNo == null) {
                    tokenNo = "";
                }

                // The network is checked again here, because time may have passed on the
                // confirmation screen.
                if (activity.isNetworkAvailable()) {
                    submitCheckbook(tokenNo);
                } else {
                    activity.showErrorMessage(getResources().getString(R.string.error_no_internet_connection));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FormScreenBinding4.inflate(inflater, container, false);

        // requireActivity throws IllegalStateException if the fragment is not attached; the cast
        // throws ClassCastException unless the host is a BaseBankingActivity.
        context = requireActivity();
        activity = (BaseBankingActivity) context;

        ViewInsets.applyInsets(binding.scrollView
                , false, false, false, true);

        bindViews();

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.menu_item_checkbook));
        }

        progressDialog = new ProgressDialog(context);
        // Non-cancelable, so Back does not dismiss it while a call is running; only
        // showLoading(false) does.
        progressDialog.setCancelable(false);

        TreeMap alertMap = BankingApp.alertMap;
        // With no accounts, tapping the spinner shows an error, while the adapter below is still
        // set with an empty list.
        if ((alertMap == null) || (alertMap.size() == 0))
        {
            accountSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showErrorMessage(getResources().getString(R.string.error_no_accounts_found));
                }
            });
        }

        ArrayList<String> alertList = new ArrayList<>();
        TreeMap alertTreeMap = BankingApp.alertMap;
        List<AccountNumberAndDetails> alertArrayList = new ArrayList<>();
        // A null map leaves the list empty instead of throwing.
        if (alertTreeMap != null) {
            alertArrayList.addAll(alertTreeMap.values());
        }

        for (AccountNumberAndDetails accountDetails : alertArrayList) {
            // Each value must be a CheckbookRequisitions, or this cast throws ClassCastException.
            CheckbookRequisitions requisitions = (CheckbookRequisitions) accountDetails;
            alertList.add(requisitions.acctNo);
        }

        List<AccountNumberAndDetails> infos = new ArrayList<AccountNumberAndDetails>(alertArrayList);

        // The adapter's rows follow alertMap.values() order, which the spinner item listener
        // relies on to turn a position back into an account.
        AccountListAdapter accountListAdapter = new AccountListAdapter(infos, true);
        accountSpinner.setAdapter(accountListAdapter);

        // Called after bindViews and after the adapter is set, so every listener finds its views
        // in place.
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the offline branch has a visible effect: the no-connection error is shown on every
        // resume while offline.
        if (activity.isNetworkAvailable()) {
            boolean isHome = activity instanceof HomeActivity;
        } else {
            activity.showErrorMessage(getResources().getString(R.string.error_no_internet_connection));
        }
    }
}
