/*
 * Runs a three-mode fund-transfer form: an internal mode keyed by aubCode, and two interbank modes
 * named by instapayName and pesonetName. A tab click calls selectTransferType, which resets the
 * form and calls refreshBankList; that method refills the bank spinner from cached lists or
 * fetches them over Retrofit, and picking a bank loads previous transactions for quick fill.
 * onSubmitClick validates the fields, openConfirmation checks amount limits and starts a
 * confirmation screen for result, and onActivityResult passes the returned token to
 * submitTransfer, which opens a result screen. When created with payment arguments, the form is
 * prefilled and locked instead. Mutable fields such as transferType, destinationBankName/Code,
 * currentCharge and the parallel bank lists carry state between these steps.
 */
package app.fundtransfer.requests;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetBanksRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetBanksResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetPesonetBanksRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetPesonetBanksResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetPreviousTransactionsRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetPreviousTransactionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.SubmitFundTransferRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.SubmitFundTransferResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ScanQRWrapperActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.DialogButtonsBinding;
import app.binding.TransactionFormBinding;

import app.payqr.ui.MerchantPaymentFragment;

import app.security.NetworkUtils2;
import app.security.ViewInsets;

import app.ui.adapters.AccountListAdapter;

import app.util2.AmountFormatter;
import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.InputValidator;
import app.util2.KeyboardUtils;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.ui.base.BaseFragment;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FundTransferFragment extends BaseFragment {
    /**
     * Shown in the bank spinner and sent as the destination bank name for the internal mode.
     * refreshBankList and selectTransferType pair it with aubCode.
     */
    private final String aubBankName = "SAMPLE BANK / SAMPLE WALLET";
    /**
     * Serves both as a transferType value and as a bank code. Comparing destinationBankCode
     * against it decides whether account numbers are dash-formatted and whether an account name is
     * optional.
     */
    private final String aubCode = "AUB";
    /**
     * Used as a transferType value and shown on the review and result screens as "(via InstaPay)".
     * It also picks the request flag "I" in submitTransfer.
     */
    private final String instapayName = "InstaPay";
    /**
     * Used as a transferType value and in the "(via ...)" label. openConfirmation also compares
     * transferType against the literal "PESONet", so that check follows this string.
     */
    private final String pesonetName = "PESONet";
    /**
     * Holds one of aubCode, instapayName or pesonetName. It stays null until selectTransferType or
     * the argument branch of onCreateView sets it, and refreshBankList, applyAccountNumberFilter,
     * openConfirmation and submitTransfer call equals on it, so it must be set before they run.
     */
    private String transferType;
    /**
     * Formatted charge strings cached by fetchInstapayBanks and fetchPesonetBanks.
     * selectTransferType copies the matching one into currentCharge, and that copy is null until
     * the first successful fetch.
     */
    private String instapayCharge;
    private String pesonetCharge;
    /**
     * Empty until fetchPesonetBanks stores a reformatted cutoff such as "03:00 PM".
     * updateCutoffLabel appends it only when it is not empty, and openConfirmation compares it to
     * the current time.
     */
    private String cutoffTime = "";
    /**
     * Charge for the active mode, shown by the limit text and, when not blank and not "0", parsed
     * as a double into the fee row of the confirmation screen.
     */
    private String currentCharge;
    /**
     * Merchant details copied from the payment arguments in onCreateView. submitTransfer sends an
     * empty string in place of any that are empty.
     */
    private String merchantCategoryCode;
    private String merchantCity;
    private String postalCode;
    private ProgressDialog progressDialog;
    private TextInputEditText accountNumberInput;
    private TextInputEditText accountNameInput;
    private TextInputEditText amountInput;

    private TextInputEditText remarksInput;

    private TextInputLayout accountNameLayout;

    private MaterialBetterSpinner sourceAccountSpinner;

    private MaterialBetterSpinner bankSpinner;

    private MaterialBetterSpinner reasonSpinner;

    /**
     * Bank names for the active mode. It is kept index-aligned with bankCodes and with the entries
     * of bankAdapter, because onBankItemSelected uses the dropdown position to read bankCodes.
     */
    private ArrayList bankNames;

    /**
     * Per-mode caches that survive tab switches, so refreshBankList can refill bankNames/bankCodes
     * without a network call once a fetch has succeeded.
     */
    private ArrayList pesonetBankNames;

    private ArrayList pesonetBankCodes;
    private ArrayList instapayBankNames;
    private ArrayList instapayBankCodes;
    private ArrayList bankCodes;
    /**
     * Parallel lists filled by fetchPreviousTransactions. Index i of each list describes the same
     * earlier transfer, and the quick-fill dialog reads both lists at the index that was tapped.
     */
    private ArrayList previousAccountNos;
    private ArrayList previousAccountNames;
    /**
     * The destination bank chosen in the spinner, or set from arguments. onSubmitClick rejects an
     * empty name, and submitTransfer sends either the code or the name depending on the mode.
     */
    private String destinationBankName;
    private String destinationBankCode;
    private TextView bankLabel;
    private TextView limitText;

    private ImageButton previousTransactionsButton;

    private ImageView aubTab;
    private ImageView instapayTab;
    private ImageView pesonetTab;

    private ArrayAdapter bankAdapter;
    private AccountListAdapter accountAdapter;
    /**
     * Source accounts keyed by the account-number text shown in the spinner. onAccountItemSelected
     * indexes its values in key order, which matches the list the adapter was built from.
     */
    private TreeMap accountsByNumber;
    private TextView accountInfoText;
    private LinearLayout transferLayout;
    private ImageButton scanQrButton;
    private Button submitButton;
    private TransactionFormBinding binding;
    private BaseBankingActivity activity;
    /**
     * Grouped, two-decimal display pattern; for example 1234.5 formats as "1,234.50" and 0.01 as
     * "0.01".
     */
    private final DecimalFormat amountFormat = new DecimalFormat("###,###,##0.00");
    private String transferDate;

    /**
     * Fallback limits used whenever the bank-list response leaves a limit null; fetches overwrite
     * the three mutable fields below.
     */
    private static final BigDecimal DEFAULT_INSTAPAY_MIN_AMOUNT = BigDecimal.valueOf(100.00);
    private static final BigDecimal DEFAULT_INSTAPAY_MAX_AMOUNT = BigDecimal.valueOf(50000.00);
    private static final BigDecimal DEFAULT_PESONET_MIN_AMOUNT = BigDecimal.valueOf(100.00);
    private BigDecimal minInstapayAmount = DEFAULT_INSTAPAY_MIN_AMOUNT;
    private BigDecimal maxInstapayAmount = DEFAULT_INSTAPAY_MAX_AMOUNT;
    private BigDecimal minPesonetAmount = DEFAULT_PESONET_MIN_AMOUNT;

    /**
     * Passes the min, max and current charge to AmountFormatter, which writes them into limitText.
     */
    private void showInstapayLimits() {
        AmountFormatter.setAmountText(requireActivity(), limitText, minInstapayAmount, maxInstapayAmount, currentCharge);
    }

    /**
     * This mode shows only a minimum amount and the charge; there is no maximum for it.
     */
    private void showPesonetLimits() {
        AmountFormatter.showAmount(requireActivity(), limitText, minPesonetAmount, currentCharge);
    }

    /**
     * Rebuilds the bank label from the base string, adding the cutoff text only once cutoffTime is
     * known. selectTransferType calls it for the pesonetName tab, and fetchPesonetBanks calls it
     * after loading the cutoff.
     */
    private void updateCutoffLabel() {
        String base = getString(R.string.label_fund_transfer_bank);

        if (!cutoffTime.isEmpty())
            base += " " + getString(R.string.pesonet_cutoff_time, cutoffTime);

        bankLabel.setText(base);
    }

    /**
     * Maps binding views to the fields the rest of the class uses. The binding names do not match
     * these roles, so changing the layout means updating this mapping, not the callers.
     */
    private void initViews() {
        sourceAccountSpinner = binding.typeSpinner;
        accountInfoText = binding.title;
        bankSpinner = binding.currencySpinner;
        accountNumberInput = binding.referenceInput;
        accountNameLayout = binding.nameLayout;
        accountNameInput = binding.nameInput;
        scanQrButton = binding.menuButton;
        amountInput = binding.amountInput;
        reasonSpinner = binding.bankSpinner;
        limitText = binding.label;
        bankLabel = binding.statusText;

        remarksInput = binding.accountInput;
        submitButton = binding.submitButton;
        previousTransactionsButton = binding.clearButton;
        aubTab = binding.iconOne;
        instapayTab = binding.iconTwo;
        pesonetTab = binding.iconThree;
        transferLayout = binding.detailsContainer;
        // Shared by showLoading for every request. It is not cancelable, so the user cannot
        // dismiss it while a call is in flight.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setCancelable(false);

        aubTab.setOnClickListener(this::onAubTabClick);
        instapayTab.setOnClickListener(this::onInstapayTabClick);
        pesonetTab.setOnClickListener(this::onPesonetTabClick);

        // With no source accounts, tapping the spinner only shows a message. accountAdapter then
        // stays null, so a later setAccountsMap call takes its logout path.
        if (BankingApp.fundTransferMap == null || BankingApp.fundTransferMap.isEmpty())
            sourceAccountSpinner.setOnClickListener(this::showNoAccountsMessage);
        else {
            // The adapter is built once per fragment instance. Later account changes go through
            // setAccountsMap, which calls updateAccounts on this same adapter.
            if (accountAdapter == null) {
                accountsByNumber = BankingApp.fundTransferMap;
                accountAdapter = new AccountListAdapter(new ArrayList<>(accountsByNumber.values()), true);
                sourceAccountSpinner.setAdapter(accountAdapter);
                sourceAccountSpinner.setOnItemClickListener(this::onAccountItemSelected);
            }
        }

        // The adapter gets its own copy of bankNames, so refreshBankList and the fetch callbacks
        // clear and refill both lists. setNotifyOnChange makes each add or clear refresh the
        // dropdown.
        bankAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(bankNames));
        bankAdapter.setNotifyOnChange(true);
        bankSpinner.setAdapter(bankAdapter);
        bankSpinner.setOnItemClickListener(this::onBankItemSelected);
        // A click on the spinner retries loading when the list is empty; see onBankSpinnerClick.
        bankSpinner.setOnClickListener(this::onBankSpinnerClick);

        scanQrButton.setOnClickListener(this::onScanQrClick);

        // Formats the amount with two decimal places while digits are typed
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                amountInput.removeTextChangedListener(this);
                if (!editable.toString().isEmpty()) {
                    String cleanString = amountInput.getText().toString();
                    try {
                        // Strips every separator so only digits remain. Typing "1" into an empty
                        // field gives "1" → "001" → "0" + "." + "01" → 0.01 → "0.01". Typing "5"
                        // next gives "0.015" → "0015" → "00.15" → "0.15", and a further "2" gives
                        // "0152" → "01.52" → "1.52".
                        cleanString = cleanString.replace(",", "").replace(".", "").replace(String.valueOf(amountFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
                        // Deleting back from "0.01" leaves "0.0", which strips to "00", so the
                        // field is cleared instead of showing "0.00".
                        if (cleanString.equals("00")) {
                            amountInput.setText("");
                        } else {
                            // A single typed character is padded to three digits so there is at
                            // least one digit before the decimal point.
                            if (editable.length() == 1) {
                                cleanString = "00" + editable;
                            } else if (cleanString.length() == 2) {
                                cleanString = "0" + cleanString;
                            } else if (cleanString.charAt(0) == 0) {
                                cleanString = cleanString.substring(2);
                            }
                            double value;
                            int length = cleanString.length();
                            // The last two digits always become the fractional part, so the digits
                            // entered act as cents shifted in from the right.
                            int EndDecimalPos = length - 2;
                            value = Double.parseDouble(cleanString.substring(0, EndDecimalPos) + "." + cleanString.substring(EndDecimalPos));
                            // setSelection places the cursor at the end because each edit rewrites
                            // the whole text.
                            amountInput.setText(amountFormat.format(value));
                            amountInput.setSelection(amountInput.getText().toString().length());
                        }
                    } catch (Exception ex) {
                        // A parse failure is only logged; the text is left as typed, and the
                        // listener is still re-attached below.
                        DebugLog.logKeyValue("Exception", ex.toString());
                    }
                }
                amountInput.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Reasons come from a string array resource. onSubmitClick treats the value "OTHERS" (any
        // case) as needing remarks.
        ArrayAdapter adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.transfer_reasons));
        reasonSpinner.setAdapter(adapter);

        submitButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Custom two-button error dialog used for submit failures. The second button also leaves to
     * the home screen via goToHome, while the first only dismisses. The layout is applied after
     * show() so the window spans the screen width.
     */
    private void showErrorDialog(String message) {
        Dialog dialog = new Dialog(requireContext());
        DialogButtonsBinding dialogBinding = DialogButtonsBinding.inflate(LayoutInflater.from(requireContext()));

        dialog.setContentView(dialogBinding.getRootView());

        TextView messageView = dialogBinding.messageView;
        View secondButton = dialogBinding.secondButton;
        View firstButton = dialogBinding.firstButton;

        messageView.setText(message);

        secondButton.setOnClickListener(v -> dismissDialogAndGoHome(dialog, v));
        firstButton.setOnClickListener(v -> dismissDialog(dialog, v));

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reached when the token resync screen returns RESULT_OK. The positive button re-enables
     * submit so the user can retry, and the negative button reopens confirmation with token entry
     * shown at once.
     */
    private void showAuthenticationDialog() {
        DialogUtils.showCustomDialog(requireActivity(),
                getString(R.string.label_authentication),
                getString(R.string.message_authentication_prompt, "fund transfer"),
                false,
                getString(R.string.action_open_sms),
                getString(R.string.action_try_again),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        submitButton.setEnabled(true);
                    }

                    @Override
                    public void onNegative() {
                        openConfirmation(true);
                    }
                });
    }

    /**
     * Shown when the submit response code is -122. The negative button starts the resync form with
     * request code 10, whose result onActivityResult handles; the positive button returns home.
     */
    private void showTokenResyncDialog() {
        DialogUtils.showCustomDialog(requireActivity(),
                getString(R.string.path_column_title),
                getString(R.string.message_resync),
                false,
                getString(R.string.response_resync),
                getString(R.string.label_cancel),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        goToHome();
                    }

                    @Override
                    public void onNegative() {
                        TokenResyncFormActivity.startFromFragment(FundTransferFragment.this, 10, BankingApp.sessionId);
                    }
                });
    }

    /**
     * In the internal mode, account numbers are dash-formatted while typed and capped at 16
     * characters, dashes included. Other modes take raw text of up to 50 characters. Existing text
     * is reformatted or stripped so switching tabs keeps the digits already typed.
     */
    private void applyAccountNumberFilter() {
        String accountNo = accountNumberInput.getText().toString();
        if (transferType.equalsIgnoreCase(aubCode)) {
            accountNumberInput.addTextChangedListener(accountNumberWatcher);
            accountNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            if (!accountNo.isEmpty())
                accountNumberInput.setText(TextFormatter.formatAccountNumber(accountNo));
        } else {
            accountNumberInput.removeTextChangedListener(accountNumberWatcher);
            accountNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            if (!accountNo.isEmpty())
                accountNumberInput.setText(TextFormatter.stripFormatting(accountNo));
        }
    }

    /**
     * Requires a built adapter and a non-empty map; otherwise the session is ended through
     * showTimeoutDialogAndLogout. After swapping the accounts, a selection whose text is no longer
     * a key is cleared along with the balance line, so the form never shows an account from
     * another list.
     */
    private void setAccountsMap(TreeMap accountsByNumber) {
        if (accountAdapter == null || accountsByNumber == null || accountsByNumber.isEmpty()) {
            activity.showTimeoutDialogAndLogout();
            return;
        }

        accountAdapter.updateAccounts(accountsByNumber);
        this.accountsByNumber = accountsByNumber;

        String currentText = sourceAccountSpinner.getText().toString();

        if (!accountsByNumber.containsKey(currentText)) {
            sourceAccountSpinner.setText("");
            sourceAccountSpinner.dismissDropDown();
            showAccountInfo("", "", "");
        }
    }

    /**
     * Switches the form to a mode. Each branch picks its source account map (fundTransferMap,
     * billPaymentMap or rewardsMap), its labels, charge and limit text, and whether QR scanning is
     * offered. The shared tail then rebuilds the bank list, applies the account-number rules for
     * the new transferType and clears every input. transferType must be assigned first, because
     * refreshBankList and applyAccountNumberFilter read it.
     */
    private void selectTransferType(String type) {
        if (aubCode.equals(type)) {
            transferType = aubCode;

            highlightTab(aubTab);

            bankLabel.setText(getString(R.string.label_fund_transfer_ac_no));

            setAccountsMap(BankingApp.fundTransferMap);

            // The internal mode has one fixed destination bank, so the spinner is filled and the
            // destination is set without user choice.
            bankSpinner.setText(aubBankName);

            bankSpinner.dismissDropDown();

            bankNames.add(aubBankName);

            bankCodes.add(aubCode);

            destinationBankName = aubBankName;

            destinationBankCode = aubCode;

            limitText.setVisibility(View.GONE);

            scanQrButton.setVisibility(View.VISIBLE);

            currentCharge = null;

            // Because the bank is fixed, previous transactions for it are loaded at once.
            // Interbank modes load them only after a bank is picked.
            fetchPreviousTransactions(aubBankName, aubCode);
        } else if (instapayName.equals(type)) {
            transferType = instapayName;

            highlightTab(instapayTab);

            bankLabel.setText(getString(R.string.label_fund_transfer_mobile_no));

            setAccountsMap(BankingApp.billPaymentMap);

            // Clearing the destination forces the user to choose a bank; onSubmitClick rejects an
            // empty destinationBankName.
            destinationBankName = "";
            destinationBankCode = "";

            bankNames.clear();
            bankCodes.clear();

            previousTransactionsButton.setVisibility(View.GONE);

            bankSpinner.setText("");
            bankSpinner.dismissDropDown();

            limitText.setVisibility(View.VISIBLE);

            scanQrButton.setVisibility(View.VISIBLE);

            // Null until fetchInstapayBanks has succeeded once; that fetch also assigns
            // currentCharge directly.
            currentCharge = instapayCharge;

            showInstapayLimits();
        } else if (pesonetName.equals(type)) {
            transferType = pesonetName;

            highlightTab(pesonetTab);

            // The label gains the cutoff time only when a previous fetch stored one.
            updateCutoffLabel();

            setAccountsMap(BankingApp.rewardsMap);

            destinationBankName = "";
            destinationBankCode = "";

            bankNames.clear();
            bankCodes.clear();

            previousTransactionsButton.setVisibility(View.GONE);

            bankSpinner.setText("");
            bankSpinner.dismissDropDown();

            limitText.setVisibility(View.VISIBLE);

            currentCharge = pesonetCharge;

            showPesonetLimits();

            scanQrButton.setVisibility(View.GONE);
        }

        // Fills the spinner from the cache for this mode, or starts a fetch without opening the
        // dropdown when the cache is empty.
        refreshBankList(false);

        // Runs before the inputs are cleared so the watcher attach or detach is already in place
        // when the account-number text is reset.
        applyAccountNumberFilter();

        updateAccountNameLimit(type);

        accountNumberInput.setText("");
        accountNameInput.setText("");
        amountInput.setText("");
        reasonSpinner.setText("");
        remarksInput.setText("");
    }

    /**
     * Loads the interbank bank list, charge and limits for the instapayName mode. openBankDialog
     * opens the dropdown after loading, which is used when the user tapped an empty spinner.
     * onCreate keeps the spinner text untouched for the prefilled flow. A code of 0 refreshes
     * caches and limits, -140 ends the session, and any other code shows the server message or a
     * generic error.
     */
    private void fetchInstapayBanks(boolean openBankDialog, boolean onCreate) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {
            FundTransferAPIService service = retrofit.create(FundTransferAPIService.class);
            GetBanksRequest request = new GetBanksRequest(activity, BankingApp.sessionId);
            Call<GetBanksResponse> call = service.getBanks(super.binding.banksSecret(), request);
            DebugLog.logMessage(call.request().toString());
            // The loading dialog is shown before enqueueing, and both callbacks hide it first.
            showLoading(true);
            call.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<GetBanksResponse> failedCall, Throwable t) {
                    showLoading(false);
                    // SocketTimeoutException is tested before IOException because it is a
                    // subclass, so a timeout gets its own message.
                    if (t instanceof SocketTimeoutException)
                        DialogUtils.showMessage(activity, getString(R.string.message_request_timeout));
                    else if (t instanceof IOException)
                        DialogUtils.showMessage(activity, getString(R.string.message_network_error));
                    else
                        DialogUtils.showMessage(activity, getString(R.string.error_unexpected));
                }

                @Override
                public void onResponse(Call<GetBanksResponse> call, Response<GetBanksResponse> response) {
                    showLoading(false);
                    if (response.isSuccessful()) {
                        GetBanksResponse banksResponse = response.body();
                        if (banksResponse != null) {
                            banksResponse.print();
                            if (banksResponse.getCode() == 0) {
                                // getCharge() must be a numeric string here, since it is parsed
                                // with Double.parseDouble before formatting. The cached and
                                // current charges get the same value.
                                instapayCharge = TextFormatter.formatAmount(Double.parseDouble(banksResponse.getCharge()));
                                currentCharge = TextFormatter.formatAmount(Double.parseDouble(banksResponse.getCharge()));

                                // The lists are replaced only when the response has banks; a null
                                // or empty list leaves earlier cached entries in place.
                                if (banksResponse.getBanksList() != null && !banksResponse.getBanksList().isEmpty()) {
                                    instapayBankNames.clear();
                                    instapayBankCodes.clear();
                                    bankNames.clear();
                                    bankCodes.clear();

                                    bankAdapter.clear();

                                    for (int i = 0; i < banksResponse.getBanksList().size(); i++) {
                                        // Entries whose code equals "AUB" (ignoring case) are
                                        // dropped, so the internal bank is not offered as an
                                        // interbank destination.
                                        if (!banksResponse.getBanksList().get(i).getCode().equalsIgnoreCase("AUB")) {
                                            instapayBankNames.add(banksResponse.getBanksList().get(i).getName());
                                            instapayBankCodes.add(banksResponse.getBanksList().get(i).getCode());
                                            bankNames.add(banksResponse.getBanksList().get(i).getName());
                                            bankCodes.add(banksResponse.getBanksList().get(i).getCode());
                                            // The adapter is appended in the same loop as
                                            // bankNames and bankCodes, so dropdown position i maps
                                            // to bankCodes.get(i).
                                            bankAdapter.add(banksResponse.getBanksList().get(i).getName());
                                        }
                                    }
                                }

                                // Outside the prefilled flow, the text is cleared so no bank name
                                // from the previous list stays shown.
                                if (!onCreate)
                                    bankSpinner.setText("");

                                if (openBankDialog)
                                    bankSpinner.showDropDown();
                                else
                                    bankSpinner.dismissDropDown();

                                // Null limits fall back to the defaults; for example, a response
                                // with no max keeps the 50000 ceiling.
                                minInstapayAmount = banksResponse.getMinAmount() == null ? DEFAULT_INSTAPAY_MIN_AMOUNT : banksResponse.getMinAmount();
                                maxInstapayAmount = banksResponse.getMaxAmount() == null ? DEFAULT_INSTAPAY_MAX_AMOUNT : banksResponse.getMaxAmount();

                                showInstapayLimits();
                            } else if (banksResponse.getCode() == -140) {
                                activity.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(banksResponse.message)) {
                                DialogUtils.showMessage(activity, banksResponse.message);
                            } else
                                DialogUtils.showMessage(activity, getString(R.string.error_unexpected));
                        } else {
                            DialogUtils.showMessage(activity, getString(R.string.message_response_null));
                        }
                    } else
                        DialogUtils.showMessage(activity, getString(R.string.message_unsuccessful_response, response.code()));
                }
            });
        }
    }

    /**
     * Loads the bank list, charge, cutoff time and minimum amount for the pesonetName mode, with
     * the same callback pattern as fetchInstapayBanks. Unlike that method, it keeps every bank in
     * the list, has no maximum, and clears the spinner text only when the dropdown is not being
     * opened.
     */
    private void fetchPesonetBanks(boolean openBankDialog) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {
            FundTransferAPIService service = retrofit.create(FundTransferAPIService.class);
            GetPesonetBanksRequest request =
                    new GetPesonetBanksRequest(activity, BankingApp.sessionId);
            Call<GetPesonetBanksResponse> call =
                    service.getPesonetBanks(super.binding.getPesonetBanksHeaders(), request);
            DebugLog.logMessage(call.request().toString());
            showLoading(true);
            call.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<GetPesonetBanksResponse> failedCall, Throwable t) {
                    showLoading(false);
                    if (t instanceof SocketTimeoutException)
                        DialogUtils.showMessage(activity, getString(R.string.message_request_timeout));
                    else if (t instanceof IOException)
                        DialogUtils.showMessage(activity, getString(R.string.message_network_error));
                    else
                        DialogUtils.showMessage(activity, getString(R.string.error_unexpected));
                }

                @Override
                public void onResponse(Call<GetPesonetBanksResponse> call, Response<GetPesonetBanksResponse> response) {
                    showLoading(false);

                    if (response.isSuccessful()) {
                        GetPesonetBanksResponse banksResponse = response.body();
                        if (banksResponse != null) {
                            banksResponse.print();
                            if (banksResponse.getCode() == 0) {
                                pesonetCharge = TextFormatter.formatAmount(Double.parseDouble(banksResponse.getCharge()));
                                currentCharge = TextFormatter.formatAmount(Double.parseDouble(banksResponse.getCharge()));
                                // Converts the 24-hour server time to a 12-hour display, for
                                // example "15:00:00" to "03:00 PM". openConfirmation later
                                // compares this display string against the current time.
                                cutoffTime = DateUtils.reformatDate(banksResponse.getCutoffTime(), "HH:mm:ss", "hh:mm a");

                                updateCutoffLabel();

                                if (banksResponse.getBanksList() != null && !banksResponse.getBanksList().isEmpty()) {
                                    pesonetBankNames.clear();
                                    pesonetBankCodes.clear();

                                    bankNames.clear();
                                    bankCodes.clear();

                                    bankAdapter.clear();

                                    for (int i = 0; i < banksResponse.getBanksList().size(); i++) {
                                        pesonetBankNames.add(banksResponse.getBanksList().get(i).getName());
                                        pesonetBankCodes.add(banksResponse.getBanksList().get(i).getCode());
                                        bankNames.add(banksResponse.getBanksList().get(i).getName());
                                        bankCodes.add(banksResponse.getBanksList().get(i).getCode());
                                        bankAdapter.add(banksResponse.getBanksList().get(i).getName());
                                    }
                                }

                                if (openBankDialog)
                                    bankSpinner.showDropDown();
                                else {
                                    bankSpinner.setText("");
                                    bankSpinner.dismissDropDown();
                                }

                                // Only a minimum exists for this mode; a null value restores the
                                // default of 100.
                                minPesonetAmount = banksResponse.getMinAmount() == null ? DEFAULT_PESONET_MIN_AMOUNT : banksResponse.getMinAmount();

                                showPesonetLimits();
                            } else if (banksResponse.getCode() == -140) {
                                activity.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(banksResponse.message)) {
                                DialogUtils.showMessage(activity, banksResponse.message);
                            } else
                                DialogUtils.showMessage(activity, getString(R.string.error_unexpected));
                        } else {
                            DialogUtils.showMessage(activity, getString(R.string.message_response_null));
                        }
                    } else
                        DialogUtils.showMessage(activity, getString(R.string.message_unsuccessful_response, response.code()));
                }
            });
        }
    }

    /**
     * Loads earlier transfers to the given bank so the user can pick a past recipient. The button
     * is hidden first, so a list from a previous bank is never offered. On success the destination
     * fields are set to the given bank. Failures and non-zero codes other than -140 are only
     * logged, leaving the button hidden.
     */
    private void fetchPreviousTransactions(String bankName, String bankCode) {
        previousTransactionsButton.setVisibility(View.GONE);

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {
            FundTransferAPIService service = retrofit.create(FundTransferAPIService.class);
            GetPreviousTransactionsRequest request =
                    new GetPreviousTransactionsRequest(bankCode, activity);
            Call<GetPreviousTransactionsResponse> call =
                    service.getPreviousTransactions(super.binding.getPreviousTransactionsHeaders(), request);

            DebugLog.logMessage(call.request().toString());

            showLoading(true);

            call.enqueue(new Callback<>() {
                // Copies the tapped recipient into the form. The account number is dash-formatted
                // only when the destination is the internal bank. The name passes through
                // sanitizeRemarks, so characters outside its allowed set are dropped.
                private void fillFromPreviousTransaction(DialogInterface dialog, int index) {
                    if (aubCode.equals(destinationBankCode))
                        accountNumberInput.setText(TextFormatter.formatAccountNumber((String) previousAccountNos.get(index)));
                    else
                        accountNumberInput.setText((String) previousAccountNos.get(index));

                    accountNameInput.setText(sanitizeRemarks((String) previousAccountNames.get(index)));
                }

                @Override
                public void onFailure(Call<GetPreviousTransactionsResponse> call, Throwable t) {
                    showLoading(false);
                    DebugLog.logMessage(t.getMessage());
                }

                // Hides the keyboard before showing the list, so the dialog is not covered.
                private void showPreviousTransactionsDialog(String[] previousTransactions, View v) {
                    KeyboardUtils.hideKeyboard(activity);

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

                    builder.setTitle("Previous Transactions");

                    builder.setItems(previousTransactions, (dialog, which) -> fillFromPreviousTransaction(dialog, which));

                    builder.create().show();
                }

                @Override
                public void onResponse(Call<GetPreviousTransactionsResponse> call, Response<GetPreviousTransactionsResponse> response) {
                    showLoading(false);

                    if (response.isSuccessful()) {
                        GetPreviousTransactionsResponse transactionsResponse =
                                response.body();
                        if (transactionsResponse != null) {
                            transactionsResponse.print();
                            if (transactionsResponse.getCode() == 0) {
                                previousAccountNos.clear();
                                previousAccountNames.clear();

                                // The destination is committed here, after a successful response,
                                // so a failed lookup leaves the bank chosen earlier.
                                destinationBankName = bankName;
                                destinationBankCode = bankCode;

                                if (transactionsResponse.getTransactionsList() != null && !transactionsResponse.getTransactionsList().isEmpty()) {
                                    previousAccountNos.clear();
                                    previousAccountNames.clear();

                                    for (int i = 0; i < transactionsResponse.getTransactionsList().size(); i++) {
                                        previousAccountNos.add(transactionsResponse.getTransactionsList().get(i).getAccountNo());
                                        previousAccountNames.add(transactionsResponse.getTransactionsList().get(i).getAccountName());
                                    }
                                }

                                if (previousAccountNos.isEmpty()) {
                                    previousTransactionsButton.setVisibility(View.GONE);
                                } else {
                                    // Each entry reads "accountNo - accountName", built from the
                                    // two parallel lists at the same index.
                                    String[] previousTransactions = new String[previousAccountNos.size()];
                                    for (int i = 0; i < previousAccountNos.size(); i++)
                                        previousTransactions[i] = (String) previousAccountNos.get(i) + " - " + (String) previousAccountNames.get(i);

                                    previousTransactionsButton.setVisibility(View.VISIBLE);
                                    // The listener is replaced on each successful load, capturing
                                    // this array, so the dialog always shows the latest list.
                                    previousTransactionsButton.setOnClickListener(v -> showPreviousTransactionsDialog(previousTransactions, v));
                                }
                            } else if (transactionsResponse.getCode() == -140) {
                                activity.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(transactionsResponse.message)) {
                                DebugLog.logMessage(transactionsResponse.message);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Rewrites the account number into its dashed form on every change in the internal mode. It
     * detaches itself during setText to avoid recursion and then moves the cursor to the end, so
     * an edit in the middle also ends with the cursor at the end. applyAccountNumberFilter
     * attaches and detaches it.
     */
    private final TextWatcher accountNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Ignored
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            accountNumberInput.removeTextChangedListener(this);

            String formatted = TextFormatter.formatAccountNumber(s.toString());

            accountNumberInput.setText(formatted);

            accountNumberInput.setSelection(formatted.length());

            accountNumberInput.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Ignored
        }
    };

    /**
     * Sends the transfer after the confirmation screen returns a token. Nothing is sent while a
     * VPN is detected or the activity reports actions as blocked. The request takes its values
     * from the current form state, so the form must not change between confirmation and this call.
     */
    private void submitTransfer(String token) {
        if (NetworkUtils2.isVpnActive(requireContext()))
            NetworkUtils2.showNoInternetDialog(requireContext());
        else {
            if (!activity.isActionBlocked()) {
                Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

                if (retrofit != null) {
                    FundTransferAPIService service =
                            retrofit.create(FundTransferAPIService.class);

                    SubmitFundTransferRequest request =
                            new SubmitFundTransferRequest(activity);

                    // Dashes are removed from both account numbers, so "1234-5678" is sent as
                    // "12345678".
                    request.setAccountNoFrom(sourceAccountSpinner.getText().toString().replace("-", ""));

                    // The destination bank field gets the bank code for the instapayName and
                    // internal modes and the bank name for pesonetName. Only the two interbank
                    // modes set the Nrps flag.
                    if (transferType.equals(instapayName)) {
                        request.setNrps("I");
                        request.setDestinationBankName(destinationBankCode);
                    } else if (transferType.equals(pesonetName)) {
                        request.setNrps("P");
                        request.setDestinationBankName(destinationBankName);
                    } else
                        request.setDestinationBankName(destinationBankCode);

                    request.setDestinationAccountName(TextFormatter.trimOrNull(
                            accountNameInput.getText().toString()));

                    request.setAccountNoTo(accountNumberInput.getText().toString().replace("-", ""));

                    // Grouping commas are removed from the amount, for example "1,234.50" is sent
                    // as "1234.50".
                    request.setAmount(amountInput.getText().toString().replace(",", ""));

                    request.setRemarks(remarksInput.getText().toString());

                    request.setReason(reasonSpinner.getText().toString());

                    request.setTokenNo(token);

                    // Merchant fields are sent as empty strings when empty, so the request never
                    // carries null for them.
                    request.setMerchantCategoryCode((InputValidator.isNotEmpty(merchantCategoryCode)) ? merchantCategoryCode : "");
                    request.setMerchantCity((InputValidator.isNotEmpty(merchantCity)) ? merchantCity : "");
                    request.setPostalCode((InputValidator.isNotEmpty(postalCode)) ? postalCode : "");

                    // Uses the transfer method passed in the arguments, or "text_input" when there
                    // are no arguments or the value is blank.
                    request.setTransferMethod(((getArguments() != null) && !(TextFormatter.isBlank(getArguments().getString("extra_transfer_method")))) ? getArguments().getString("extra_transfer_method") : "text_input");

                    Call<SubmitFundTransferResponse> call = service.submit(super.binding.getSubmitHeaders(), request);

                    DebugLog.logMessage(call.request().toString());
                    showLoading(true);

                    submitButton.setEnabled(true);
                    call.enqueue(new Callback<>() {
                        @Override
                        public void onFailure(Call<SubmitFundTransferResponse> failedCall, Throwable t) {
                            showLoading(false);
                            String error;
                            if (t instanceof SocketTimeoutException)
                                error = getString(R.string.message_fund_transfer_timeout_error);
                            else if (t instanceof IOException)
                                error = getString(R.string.error_password_network);
                            else
                                error = getString(R.string.error_fund_transfer_unexpected);
                            showErrorDialog(error);
                        }

                        @Override
                        public void onResponse(Call<SubmitFundTransferResponse> call, Response<SubmitFundTransferResponse> response) {
                            showLoading(false);

                            if (response.isSuccessful()) {
                                SubmitFundTransferResponse submitResponse = response.body();
                                if (submitResponse != null) {
                                    submitResponse.print();
                                    // On code 0, a result screen is built from two parallel lists,
                                    // where fieldNames.get(i) labels fieldValues.get(i). Rows are
                                    // added in display order, and some rows appear only under the
                                    // conditions below.
                                    if (submitResponse.getCode() == 0) {
                                        DebugLog.logMessage(request.toString());

                                        String message = submitResponse.getStatusName();
                                        String statusCode = submitResponse.getStatus();
                                        String invnum = submitResponse.getRefNo();
                                        String instaPayInvNum = submitResponse.getInstapayInvno();
                                        String fee = TextFormatter.formatCurrencyNoSymbol(submitResponse.getServiceCharge());

                                        // Server timestamp "yyyy-MM-dd HH:mm:ss" is reformatted to
                                        // "MM/dd/yyyy h:mm a" for display.
                                        transferDate = DateUtils.reformatDate(submitResponse.getStatusDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy h:mm a");

                                        ArrayList<String> fieldNames = new ArrayList<>();
                                        ArrayList<String> fieldValues = new ArrayList<>();

                                        fieldNames.add("Reference No.");
                                        fieldValues.add(invnum);

                                        // The second reference row appears only for the
                                        // instapayName mode.
                                        if (transferType.equalsIgnoreCase(instapayName)) {
                                            fieldNames.add("Instapay Reference No.");
                                            fieldValues.add(instaPayInvNum);
                                        }

                                        fieldNames.add("Date");
                                        fieldValues.add(transferDate);

                                        fieldNames.add(getString(R.string.label_source_acc_no));
                                        fieldValues.add(sourceAccountSpinner.getText().toString());

                                        // Interbank modes label the bank row with the rail, for
                                        // example "(via PESONet)"; the internal mode uses the
                                        // plain label.
                                        if (transferType.equals(aubCode))
                                            fieldNames.add(getString(R.string.label_bank_name));
                                        else
                                            fieldNames.add(getString(R.string.label_bank_name) + " (via " + transferType + ")");

                                        fieldValues.add(destinationBankName);
                                        fieldNames.add(getString(R.string.label_destination_acc_no));
                                        fieldValues.add(accountNumberInput.getText().toString());

                                        // The destination name row is added only when the name is
                                        // not blank, which can happen in the internal mode where
                                        // it is optional.
                                        String accountName = accountNameInput.getText().toString();
                                        if (!TextFormatter.isBlank(accountName)) {
                                            fieldNames.add("Destination Account Name");
                                            fieldValues.add(accountName);
                                        }

                                        fieldNames.add(getString(R.string.label_amount));
                                        fieldValues.add(TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));

                                        fieldNames.add("Service Charge");
                                        // A blank service charge is shown as "-".
                                        if (!TextFormatter.isBlank(fee))
                                            fieldValues.add(fee);
                                        else
                                            fieldValues.add("-");

                                        // The reason row is added only when the reason spinner
                                        // holds text.
                                        if (reasonSpinner.length() != 0) {
                                            fieldNames.add(getString(R.string.spinner_fund_transfer_reason));
                                            fieldValues.add(reasonSpinner.getText().toString());
                                        }

                                        fieldNames.add(getString(R.string.label_remarks));
                                        if (!remarksInput.getText().toString().isEmpty())
                                            fieldValues.add(remarksInput.getText().toString());
                                        else
                                            fieldValues.add("-");

                                        int color;
                                        int icon;

                                        // Status codes pick the colour and icon: "1", "3" and "4"
                                        // show success, "2" shows pending, and "-10" and any other
                                        // value show failed.
                                        if ("1".equals(statusCode)) {
                                            color = ContextCompat.getColor(requireContext(), R.color.statusSuccess);
                                            icon = R.drawable.aub_success;
                                        } else if ("2".equals(statusCode)) {
                                            color = ContextCompat.getColor(requireContext(), R.color.statusPending);
                                            icon = R.drawable.aub_pending;
                                        } else if ("-10".equals(statusCode)) {
                                            color = ContextCompat.getColor(requireContext(), R.color.statusFailed);
                                            icon = R.drawable.aub_failed;
                                        } else if ("3".equals(statusCode) || "4".equals(statusCode)) {
                                            color = ContextCompat.getColor(requireContext(), R.color.statusSuccess);
                                            icon = R.drawable.aub_success;
                                        } else {
                                            color = ContextCompat.getColor(requireContext(), R.color.statusFailed);
                                            icon = R.drawable.aub_failed;
                                        }

                                        Intent intent = new Intent(requireContext(), MobileBankingResultActivity.class);
                                        intent.putExtra("toolbar_name_key", getString(R.string.path_filter_fund_transfer));
                                        intent.putExtra("status_icon_key", icon);
                                        intent.putExtra("status_color_key", color);
                                        intent.putExtra("status_name_key", message);
                                        intent.putExtra("status_message_key", submitResponse.message);
                                        intent.putStringArrayListExtra("field_names_key", fieldNames);
                                        intent.putStringArrayListExtra("field_values_key", fieldValues);

                                        // The quick-action account from the arguments is forwarded
                                        // so the result screen can return to it.
                                        if (getQuickActionAccountNo() != null) {
                                            intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", getQuickActionAccountNo());
                                        }

                                        startActivity(intent);
                                    } else {
                                        // Non-zero codes: -122 offers token resync, 165 shows the
                                        // soft-token dialog with the server message, and -140 ends
                                        // the session. Others show the server message or, if it is
                                        // blank, the generic error dialog.
                                        if (submitResponse.getCode() == -122) {
                                            showTokenResyncDialog();
                                        } else if (submitResponse.getCode() == 165) {
                                            activity.showSoftTokenDialog(submitResponse.message, requireContext());

                                        } else if (submitResponse.getCode() == -140) {
                                            activity.showTimeoutDialogAndLogout();
                                        } else if (!TextFormatter.isBlank(submitResponse.message)) {
                                            activity.showErrorMessage(submitResponse.message);
                                        } else {
                                            showErrorDialog(getString(R.string.error_fund_transfer_unexpected));
                                        }
                                    }
                                } else {
                                    showErrorDialog(getString(R.string.error_fund_transfer_response_null));
                                }
                            } else
                                DialogUtils.showTitledMessage(requireActivity(), getString(R.string.error_unsuccessful_response_title), getString(R.string.error_unsuccessful_response, response.code()));
                        }
                    });
                }
            }
        }
    }

    /**
     * Stops focus and clicks so prefilled values cannot be edited, while the text stays visible.
     */
    private void disableEditing(EditText input) {
        input.setFocusable(false);
        input.setLongClickable(false);
        input.setClickable(false);
    }

    /**
     * Rebuilds the active bank list from the per-mode cache: the internal mode gets its single
     * fixed bank, and the interbank modes copy their cached lists. A fetch is started only when
     * the result is empty and the network is up, so the internal mode is filled without a fetch.
     * showDropdown is forwarded so the fetched list can open right away.
     */
    private void refreshBankList(boolean showDropdown) {
        bankNames.clear();
        bankCodes.clear();
        bankAdapter.clear();

        if (transferType.equalsIgnoreCase(instapayName)) {
            bankNames.addAll(instapayBankNames);
            bankCodes.addAll(instapayBankCodes);
        } else if (transferType.equalsIgnoreCase(pesonetName)) {
            bankNames.addAll(pesonetBankNames);
            bankCodes.addAll(pesonetBankCodes);
        } else {
            bankNames.add(aubBankName);
            bankCodes.add(aubCode);
        }

        bankSpinner.clearFocus();
        // The adapter is refilled from bankNames, keeping dropdown positions aligned with
        // bankCodes.
        bankAdapter.addAll(bankNames);

        if (bankNames.isEmpty()) {
            if (activity.isNetworkAvailable()) {
                if (transferType.equalsIgnoreCase(instapayName))
                    fetchInstapayBanks(showDropdown, false);
                else if (transferType.equalsIgnoreCase(pesonetName))
                    fetchPesonetBanks(showDropdown);
            } else {
                activity.showErrorMessage(getString(R.string.message_network_error_fund_transfer));
            }
        }
    }

    /**
     * CLEAR_TOP returns to an existing home activity, and the selected source account is passed
     * without dashes.
     */
    private void goToHome() {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(HomeActivity.accountNoExtra, sourceAccountSpinner.getText().toString().replace("-", ""));
        startActivity(intent);
    }

    private void onAubTabClick(View v) {
        selectTransferType(aubCode);
    }

    private void onInstapayTabClick(View v) {
        selectTransferType(instapayName);
    }

    private void onPesonetTabClick(View v) {
        selectTransferType(pesonetName);
    }

    private void showNoAccountsMessage(View view) {
        activity.showErrorMessage(this.getString(R.string.message_no_accounts_found));
    }

    /**
     * position indexes accountsByNumber values in key order, which matches the list the adapter
     * was built from. The spinner text becomes the account number, and the balance line is
     * refreshed.
     */
    private void onAccountItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        AccountNumberAndDetails entry = (AccountNumberAndDetails) accountsByNumber.values().toArray()[position];
        sourceAccountSpinner.setText(entry.acctNo);
        showAccountInfo(entry.alias, entry.currency, entry.availableBalance);
    }

    /**
     * Ignores a reselection of the current bank name. Otherwise it commits the new destination and
     * loads that bank's previous transactions: the internal code uses the fixed bank, and other
     * banks pass their code. When the pesonetTab is selected, the bank name is passed in the code
     * argument instead. destinationBankName must be non-null here, and selectTransferType sets it
     * before the spinner is usable.
     */
    private void onBankItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        String bankNameSelected = adapterView.getItemAtPosition(position).toString();

        String destinationBankCodeSelected = (String) bankCodes.get(position);

        if (!bankNameSelected.isEmpty() && !destinationBankName.equals(bankNameSelected)) {
            destinationBankName = bankNameSelected;
            destinationBankCode = destinationBankCodeSelected;
            if (aubCode.equals(destinationBankCodeSelected)) {
                fetchPreviousTransactions(aubBankName, aubCode);
            } else {
                String bankCodeSelected;
                if (!pesonetTab.isSelected()) {
                    bankCodeSelected = (String) bankCodes.get(position);
                } else {
                    bankCodeSelected = (String) bankNames.get(position);
                }
                fetchPreviousTransactions(adapterView.getItemAtPosition(position).toString(), bankCodeSelected);
            }
        }
    }

    /**
     * A tap on an empty spinner retries the fetch and opens the dropdown when the list arrives.
     */
    private void onBankSpinnerClick(View view) {
        if (bankNames.isEmpty())
            refreshBankList(true);
    }

    /**
     * When opened from home, the scanner starts without a result. Otherwise it starts with request
     * code 20, and onActivityResult handles its result 21.
     */
    private void onScanQrClick(View v) {
        if (getArguments() != null && getArguments().getBoolean("gets_called_from_home", false))
            ScanQRWrapperActivity.startWithAccount(requireActivity(), getQuickActionAccountNo(), false);
        else
            ScanQRWrapperActivity.startFromFragment(this, getQuickActionAccountNo(), 20, false);
    }

    /**
     * Validates in a fixed order and shows only the first failing message. Source and destination
     * are compared with dashes removed, so "1234-5678" and "12345678" count as the same account.
     * The account name is required unless the destination code is aubCode, and a reason of
     * "OTHERS" requires remarks. Passing every check leads to openConfirmation without forcing
     * token entry.
     */
    private void onSubmitClick(View view) {
        KeyboardUtils.hideKeyboard(requireActivity());

        // The last else covers both an unavailable network and a blocked action, so both show the
        // connection message.
        if (NetworkUtils2.isVpnActive(requireContext()))
            NetworkUtils2.showNoInternetDialog(requireContext());
        else if (activity.isNetworkAvailable() && !activity.isActionBlocked()) {
            if (sourceAccountSpinner.getText().toString().isEmpty())
                activity.showErrorMessage("Please select a source account no.");
            else if (destinationBankName.isEmpty())
                activity.showErrorMessage("Please select a destination bank name.");
            else if (accountNumberInput.getText().toString().isEmpty())
                activity.showErrorMessage("Please enter a destination account no.");
            else if (sourceAccountSpinner.getText().toString().replace("-", "").equals(accountNumberInput.getText().toString().replace("-", "")))
                activity.showErrorMessage("Source and destination account nos. cannot be the same.");
            else if (!aubCode.equals(destinationBankCode) && TextFormatter.isBlank(accountNameInput.getText().toString()))
                activity.showErrorMessage("Please enter an account name.");
            else if (amountInput.getText().toString().isEmpty())
                activity.showErrorMessage("Please enter a valid amount.");
            else if (reasonSpinner.getVisibility() == View.VISIBLE && reasonSpinner.getText().toString().isEmpty())
                activity.showErrorMessage("Please enter a reason.");
            else if ("OTHERS".equalsIgnoreCase(reasonSpinner.getText().toString()) && TextFormatter.isBlank(remarksInput.getText().toString()))
                activity.showErrorMessage("Please specify the reason in the remarks.");
            else {
                openConfirmation(false);
            }
        } else
            activity.showErrorMessage("You need an active internet connection to use this feature.");
    }

    /**
     * Static, since it only dismisses the dialog given to it; the view argument matches the
     * click-listener shape.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void dismissDialogAndGoHome(Dialog dialog, View view) {
        dialog.dismiss();
        goToHome();
    }

    /**
     * Exactly one of the three tabs ends up selected. onBankItemSelected reads isSelected() on the
     * pesonet tab, so that flag also steers behaviour, not just appearance.
     */
    private void highlightTab(ImageView tabImage) {
        ImageView[] tabs = new ImageView[]{aubTab, instapayTab, pesonetTab};
        for (ImageView tab : tabs) {
            if (tab == tabImage) {
                tab.setSelected(true);
                tab.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.tabs_left_on));
            } else {
                tab.setSelected(false);
                tab.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.tabs_right_off));
            }
        }
    }

    /**
     * Builds a prefilled form from scanned payment data. Because the
     * gets_called_from_fund_transfer flag is absent, onCreateView takes its prefilled branch and
     * reads these keys back. The quick-action account is stored only when non-null.
     */
    public static FundTransferFragment newInstanceFromPayment(String quickActionAccountNo, String bankNameExtra, String bankCodeExtra, String destinationAccountNoExtra, String destinationAccountName, String amountExtra, String reasonExtra, String convenienceFeeExtra, String paymentType, String transferMethod, String merchantCategoryCode, String merchantCity, String postalCode) {
        FundTransferFragment fragment = new FundTransferFragment();
        Bundle args = new Bundle();
        if (quickActionAccountNo != null) args.putString("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNo);
        args.putString("bank_name_extra", bankNameExtra);
        args.putString("bank_code_extra", bankCodeExtra);
        args.putString("destination_account_no_extra", destinationAccountNoExtra);
        args.putString("destination_account_name", destinationAccountName);
        args.putString("amount_extra", amountExtra);
        args.putString("reason_extra", reasonExtra);
        args.putString("convenience_fee_extra", convenienceFeeExtra);
        args.putString("payment_type", paymentType);
        args.putString("extra_transfer_method", transferMethod);
        args.putString("merchant_category_code_extra", merchantCategoryCode);
        args.putString("merchant_city_extra", merchantCity);
        args.putString("postal_code_extra", postalCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same prefilled keys as newInstanceFromPayment, plus gets_called_from_home, which
     * onScanQrClick reads to choose how the scanner starts.
     */
    public static FundTransferFragment newInstanceFromHome(String bankNameExtra, String bankCodeExtra, String destinationAccountNoExtra, String destinationAccountName, String amountExtra, String reasonExtra, String convenienceFeeExtra, boolean gets_called_from_home_key, String quickActionAccountNo, String paymentType, String transferMethod, String merchantCategoryCode, String merchantCity, String postalCode) {
        FundTransferFragment fragment = new FundTransferFragment();
        Bundle args = new Bundle();
        args.putString("bank_name_extra", bankNameExtra);
        args.putString("bank_code_extra", bankCodeExtra);
        args.putString("destination_account_no_extra", destinationAccountNoExtra);
        args.putString("destination_account_name", destinationAccountName);
        args.putString("amount_extra", amountExtra);
        args.putString("reason_extra", reasonExtra);
        args.putString("convenience_fee_extra", convenienceFeeExtra);
        args.putBoolean("gets_called_from_home", gets_called_from_home_key);
        args.putString("payment_type", paymentType);
        args.putString("extra_transfer_method", transferMethod);
        args.putString("merchant_category_code_extra", merchantCategoryCode);
        args.putString("merchant_city_extra", merchantCity);
        args.putString("postal_code_extra", postalCode);

        if(quickActionAccountNo != null) args.putString("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing true opens the normal tabbed form in the internal mode. Passing false leaves
     * arguments without destination extras, so onCreateView takes the prefilled branch with null
     * values.
     */
    public static FundTransferFragment newInstanceForFundTransfer(boolean getsFundTransfer) {
        FundTransferFragment fragment = new FundTransferFragment();
        Bundle args = new Bundle();
        args.putBoolean("gets_called_from_fund_transfer", getsFundTransfer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the tabbed form and stores the account for later quick-action use in result intents
     * and QR scanning.
     */
    public static FundTransferFragment newInstanceForAccount(String quickActionAccNo) {
        FundTransferFragment fragment = new FundTransferFragment();
        Bundle args = new Bundle();
        args.putString("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccNo);
        args.putBoolean("gets_called_from_fund_transfer", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks amount limits and opens the confirmation screen with request code 3. It is called
     * from onSubmitClick, from the authentication dialog and from a cancelled resync. The amount
     * text must be a parsable number when it runs. Submit is disabled on entry and re-enabled on
     * each rejection here; otherwise onActivityResult or the submit flow decides.
     */
    private void openConfirmation(boolean forceTokenInput) {

        // Prevents repeated taps while the transfer is being prepared
        submitButton.setEnabled(false);

        // Commas are removed before parsing, for example "1,234.50" becomes 1234.5.
        double amount = Double.parseDouble(amountInput.getText().toString().replace(",", ""));

        // Limit strings are formatted up front for the error messages below.
        final String minInstapayAmString = AmountFormatter.formatAmount(minInstapayAmount);
        final String maxInstapayAmString = AmountFormatter.formatAmount(maxInstapayAmount);
        // A value of "0.00" parses to 0 and is rejected for every mode.
        if (amount == 0) {
            activity.showErrorMessage("Please enter a valid amount.");
            submitButton.setEnabled(true);
        } else if (!"N".equals(BankingApp.userType) && transferType.equals(instapayName) && (amount < minInstapayAmount.doubleValue())) {
            activity.showErrorMessage(getString(R.string.error_fund_transfer_instapay_min, minInstapayAmString));
            submitButton.setEnabled(true);
        } else if (!"N".equals(BankingApp.userType) && transferType.equals(instapayName) && (amount > maxInstapayAmount.doubleValue())) {
            activity.showErrorMessage(getString(R.string.error_fund_transfer_instapay_max, maxInstapayAmString));
            submitButton.setEnabled(true);
        } else if (!"N".equals(BankingApp.userType) && transferType.equals(pesonetName) && amount < minPesonetAmount.doubleValue()) {
            activity.showErrorMessage(getString(R.string.error_fund_transfer_pesonet_min));
            submitButton.setEnabled(true);
        } else {
            // The confirmation shows the current time as the transfer date; the result screen
            // later replaces it with the server time.
            transferDate = MiscUtils.formatDateString("MM/dd/yyyy h:mm a");

            ArrayList<String> fieldNames = new ArrayList<>();
            ArrayList<String> fieldValues = new ArrayList<>();
            HashMap<String, String> remarkNotesMap = new HashMap<>();

            fieldNames.add("Date");
            fieldValues.add(transferDate);

            fieldNames.add(getString(R.string.label_source_acc_no));
            fieldValues.add(sourceAccountSpinner.getText().toString());

            if (transferType.equals(aubCode))
                fieldNames.add(getString(R.string.label_bank_name));
            else
                fieldNames.add(getString(R.string.label_bank_name) + " (via " + transferType + ")");

            fieldValues.add(destinationBankName);
            fieldNames.add(getString(R.string.label_destination_acc_no));
            fieldValues.add(accountNumberInput.getText().toString());

            fieldNames.add("Destination Account Name");
            fieldValues.add(accountNameInput.getText().toString());

            fieldNames.add(getString(R.string.label_amount));
            fieldValues.add(TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));


            // The fee row appears only for a non-blank charge other than "0", so the internal
            // mode, whose charge is null, shows no fee.
            if (!TextFormatter.isBlank(currentCharge) && !currentCharge.equals("0")) {
                fieldNames.add(getString(R.string.label_fee));
                fieldValues.add(TextFormatter.formatAmount(Double.parseDouble(currentCharge)));
            }

            if (reasonSpinner.length() != 0) {
                fieldNames.add(getString(R.string.spinner_fund_transfer_reason));
                fieldValues.add(reasonSpinner.getText().toString());
            }

            fieldNames.add(getString(R.string.label_remarks));
            if (!TextFormatter.isBlank(remarksInput.getText().toString()))
                fieldValues.add(remarksInput.getText().toString());
            else
                fieldValues.add("-");

            // A note is attached to the remarks row when the stored cutoff time is later than now.
            // Any exception from that comparison is printed and ignored, so the screen still opens
            // without the note.
            try {
                if (transferType.equals("PESONet") && DateUtils.isTimeAfterNow(cutoffTime)) {
                    remarkNotesMap.put(getString(R.string.label_remarks), getString(R.string.trans_review_pesonet_cutoff));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Intent intent = new Intent(requireContext(), MobileBankingConfirmationActivity.class);
            intent.putExtra("toolbar_name_key", getString(R.string.path_filter_fund_transfer));

            // Only "F" users get the transaction type, cleaned amount and token-auth flag sent to
            // the confirmation screen.
            if ("F".equals(BankingApp.userType)) {
                if (transferType.equalsIgnoreCase(aubCode))
                    intent.putExtra("txn_type_extra", "ft");
                else if (transferType.equalsIgnoreCase(instapayName))
                    intent.putExtra("txn_type_extra", "ftInstapay");
                else if (transferType.equalsIgnoreCase("PESONet"))
                    intent.putExtra("txn_type_extra", "ftPesonet");
                intent.putExtra("amount_extra", TextFormatter.cleanNumber(amountInput.getText().toString()));
                intent.putExtra("check_token_auth_extra", true);
            }

            // Currency of the source account
            AccountNumberAndDetails accountDetails = (AccountNumberAndDetails) accountsByNumber.get(sourceAccountSpinner.getText().toString());

            if (accountDetails != null)
                if (accountDetails.currency != null)
                    intent.putExtra("amount_currency", accountDetails.currency);

            intent.putStringArrayListExtra("field_names_key", fieldNames);
            intent.putStringArrayListExtra("field_values_key", fieldValues);

            // true is used on the retry paths from resync and authentication, so the token prompt
            // opens at once.
            if (forceTokenInput)
                intent.putExtra("show_token_immediately_extra", true);
            else
                intent.putExtra("show_token_immediately_extra", false);

            if (!remarkNotesMap.isEmpty())
                intent.putExtra("field_remarks_key", remarkNotesMap);

            intent.putExtra("EXTRA_SHOW_CONFIRMATION", true);

            // Request code 3 ties the result to the first branch of onActivityResult.
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Removes characters outside the allowed set, such as emoji and non-printable characters.
     **/
    private String sanitizeRemarks(String oldString) {
        String newString = oldString.replaceAll("[^A-Za-z0-9.,&/''’`()!$#@%*;^+_={}:?~\\u0020\\u005b\\u005d]", "");

        DebugLog.logKeyValue("oldString", oldString);
        DebugLog.logKeyValue("newString", newString);

        return newString;
    }

    /**
     * With a currency and balance, the line reads alias, or the balance label if the alias is
     * blank, then ": ", the currency and the formatted balance. Without them, the alias is shown
     * as is, and a blank result hides the view. Calling it with three empty strings hides the
     * line.
     */
    private void showAccountInfo(String alias, String currency, String balance) {
        if (!TextFormatter.isBlank(currency) && !TextFormatter.isBlank(balance)) {
            if (TextFormatter.isBlank(alias))
                alias = getString(R.string.label_balance);

            alias = alias + ": " + currency + " " + TextFormatter.formatCurrencyNoSymbol(balance);
        }

        if (alias.isBlank()) {
            accountInfoText.setVisibility(View.GONE);
        } else {
            accountInfoText.setText(alias);
            accountInfoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Allows 100 characters for the pesonetName mode and 30 for the others, keeping the input
     * filter and the visible counter equal.
     */
    private void updateAccountNameLimit(String type) {
        if (type.equals(pesonetName)) {
            accountNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            accountNameLayout.setCounterMaxLength(100);
        } else {
            accountNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            accountNameLayout.setCounterMaxLength(30);
        }
    }

    @Override
    protected void showLoading(boolean show) {
        if (show) {
            progressDialog.setMessage(getString(R.string.message_loading));

            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void setAccountFromSelection(String accountNo) {
        sourceAccountSpinner.setText(accountNo);
        AccountNumberAndDetails details = (AccountNumberAndDetails) BankingApp.fundTransferMap.get(accountNo);
        if (details == null) {
            activity.showTimeoutDialogAndLogout();
            return;
        }
        showAccountInfo(AccountNumberAndDetails.Companion.getAliasFromString(accountNo, BankingApp.fundTransferMap), details.currency, details.availableBalance);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 3 is the confirmation screen. Result 13 carries the token, and the transfer is
        // submitted only when userType is not "N". Result 16 logs out. Any other result
        // re-enables the submit button that openConfirmation disabled.
        if (requestCode == 3) {
            if (resultCode == 13) {
                // A missing token becomes an empty string before it is submitted.
                String token = data.getStringExtra("token_key");

                if (token == null)
                    token = "";

                if (activity.isNetworkAvailable()) {
                    if (!("N".equals(BankingApp.userType)))
                        submitTransfer(token);
                } else {
                    activity.showErrorMessage(getString(R.string.message_network_error_fund_transfer));
                }
            } else if (resultCode == 16) {
                activity.showTimeoutDialogAndLogout();
            } else {
                submitButton.setEnabled(true);
            }
        } else if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                showAuthenticationDialog();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                openConfirmation(true);
            }
        } else if (requestCode == 20 && resultCode == 21) {
            String transferMethod;
            String bankNameExtra = data.getStringExtra("bank_name_extra");
            String bankCodeExtra = data.getStringExtra("bank_code_extra");
            String destinationAccountNoExtra = data.getStringExtra("destination_account_no_extra");
            String destinationAccountName = data.getStringExtra("destination_account_name");
            String amountExtra = data.getStringExtra("amount_extra");
            String reasonExtra = data.getStringExtra("reason_extra");
            String convenienceFeeExtra = data.getStringExtra("convenience_fee_extra");
            String paymentType = data.getStringExtra("payment_type_id_extra");
            transferMethod = data.getStringExtra("extra_transfer_method");

            String merchantCategoryCode = data.getStringExtra("merchant_category_code_extra");
            String merchantCity = data.getStringExtra("merchant_city_extra");
            String postalCode = data.getStringExtra("postal_code_extra");

            // Payment type is taken from payment_type_id_extra, then payment_type_extra, and falls
            // back to "p2pqrpay" when both are blank.
            if(TextFormatter.isBlank(paymentType)) {
                paymentType = data.getStringExtra("payment_type_extra");
                if(TextFormatter.isBlank(paymentType)) {
                    paymentType = "p2pqrpay";
                }
            }

            // This cast requires the host activity to be HomeActivity, since that class provides
            // switchFragment and addFragment.
            HomeActivity homeActivity = (HomeActivity) activity;

            // The three listed merchant types go to MerchantPaymentFragment with the extra
            // merchant fields. Any other type replaces this screen with a prefilled transfer,
            // passing the current source account as the quick-action account.
            if (!(paymentType.equals("ph.ppmi.p2m") || paymentType.equals("ph.ppmi.p2micro") || paymentType.equals("ph.ppmi.p2b")))
                homeActivity.switchFragment(FundTransferFragment.newInstanceFromPayment(sourceAccountSpinner.getText().toString(), bankNameExtra, bankCodeExtra, destinationAccountNoExtra, destinationAccountName, amountExtra, reasonExtra, convenienceFeeExtra, paymentType,transferMethod, merchantCategoryCode, merchantCity, postalCode), getString(R.string.path_filter_fund_transfer));
            else {
                String merchantName = data.getStringExtra("merchant_name_extra");
                String merchantId = data.getStringExtra("merchant_id_extra");
                String merchantPhoneNumber = data.getStringExtra("merchant_cel_no_extra");
                String storeLabel = data.getStringExtra("store_label_extra");
                String proxy = data.getStringExtra("proxy_extra");
                String refLabel = data.getStringExtra("ref_label_extra");
                String terminalId = data.getStringExtra("terminal_extra");
                String loyalty = data.getStringExtra("loyalty_extra");
                String paymentTypeExtra = data.getStringExtra("payment_type_extra");
                String paymentTypeID = data.getStringExtra("payment_type_id_extra");
                String arrInfo = data.getStringExtra("acquirer_required_information_extra");
                String bic = data.getStringExtra("bic_extra");
                String creditCardTags = data.getStringExtra("credit_card_tag_extra");
                String billNumber = data.getStringExtra("bill_number_extra");
                String subscriberName = data.getStringExtra("subscriber_name_extra");

                homeActivity.addFragment(MerchantPaymentFragment.newMerchantInstance(getQuickActionAccountNo(), merchantId, merchantName, merchantPhoneNumber, merchantCategoryCode, merchantCity, storeLabel, refLabel, terminalId, bankNameExtra, bankCodeExtra, destinationAccountNoExtra, destinationAccountName, amountExtra, reasonExtra, proxy, paymentTypeExtra, convenienceFeeExtra, loyalty, paymentTypeID, arrInfo, bic, creditCardTags, billNumber, subscriberName,transferMethod, postalCode), getString(R.string.page_title_merchant_payment), false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TransactionFormBinding.inflate(inflater, container, false);
        activity = (BaseBankingActivity) requireActivity();

        ViewInsets.addSystemWindowInsetToPadding(binding.scrollView, false, false, false, true);

        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.path_filter_fund_transfer));

        bankNames = new ArrayList<>();
        instapayBankNames = new ArrayList<>();
        instapayBankCodes = new ArrayList<>();
        pesonetBankNames = new ArrayList<>();
        pesonetBankCodes = new ArrayList<>();
        bankCodes = new ArrayList<>();
        previousAccountNos = new ArrayList<>();
        previousAccountNames = new ArrayList<>();

        initViews();

        Bundle args = getArguments();

        if (args != null) {
            // Also taken when there are no arguments at all, in the else branch below: both paths
            // open the internal-mode tab and show the tab layout.
            if (args.getBoolean("gets_called_from_fund_transfer", false)) {
                selectTransferType(aubCode);

                transferLayout.setVisibility(View.VISIBLE);
            } else {
                destinationBankName = args.getString("bank_name_extra");
                destinationBankCode = args.getString("bank_code_extra");
                // Prefilled path: the convenience fee from the arguments becomes the charge,
                // though a successful fetchInstapayBanks below overwrites currentCharge.
                currentCharge = args.getString("convenience_fee_extra");

                // A destination code equal to aubCode selects the internal mode with a dashed
                // account number. Any other code is treated as the instapayName mode, whose bank
                // list is fetched with onCreate set so the spinner text stays as is and the limits
                // are loaded.
                if (aubCode.equals(destinationBankCode)) {
                    transferType = aubCode;
                    accountNumberInput.setText(TextFormatter.formatAccountNumber(args.getString("destination_account_no_extra")));
                } else {
                    transferType = instapayName;
                    fetchInstapayBanks(false, true);
                    accountNumberInput.setText(args.getString("destination_account_no_extra"));
                    limitText.setVisibility(View.VISIBLE);
                }

                accountNameInput.setText(args.getString("destination_account_name"));
                merchantCategoryCode = args.getString("merchant_category_code_extra");
                merchantCity = args.getString("merchant_city_extra");
                postalCode = args.getString("postal_code_extra");
                // The bank spinner is replaced by a read-only note showing the bank name, and QR
                // scanning and previous transactions are hidden, so the destination cannot change.
                bankSpinner.setVisibility(View.GONE);
                binding.noteLayout.setVisibility(View.VISIBLE);
                binding.noteInput.setText(destinationBankName);
                scanQrButton.setVisibility(View.GONE);
                previousTransactionsButton.setVisibility(View.GONE);
                disableEditing(accountNumberInput);
                disableEditing(accountNameInput);

                String amount = args.getString("amount_extra");
                // The amount is locked only when one was supplied; otherwise the user types it.
                if (!TextFormatter.isBlank(amount)) {
                    amountInput.setText(TextFormatter.formatCurrencyNoSymbol(amount));
                    disableEditing(amountInput);
                }

                // The mode tabs are hidden, so the prefilled transfer cannot switch modes.
                transferLayout.setVisibility(View.GONE);
            }
        } else {
            selectTransferType(aubCode);
            transferLayout.setVisibility(View.VISIBLE);
        }

        return binding.getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Warns on each resume without a network, since every bank lookup and submission needs
        // one.
        if (!activity.isNetworkAvailable())
            activity.showErrorMessage(getString(R.string.message_network_error_fund_transfer));
    }
}
