/*
 * Collects and submits a merchant payment that is usually pre-filled from scanned payment data.
 * The factories pack the merchant and payee values into arguments, which onCreateView copies into
 * fields and read-only inputs. A confirm click validates the form, and submitTransfer opens a
 * confirmation screen. That screen returns a token to onActivityResult, and submitPayMerchant then
 * builds a SubmitPayMerchantRequest from the stored fields and form text, posts it with Retrofit,
 * and turns the response code into a result screen, a prompt or an error. submitTransfer disables
 * confirmButton, and the validation failures, the offline path and a cancelled confirmation turn
 * it back on.
 */
package app.payqr.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.PaymentDetails;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.SubmitPayMerchantRequest;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.model.SubmitPayMerchantResponse;
import com.dorvoria.mobilebanking.mobilebanking.payqr.network.service.PayMerchantAPIService;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.DialogButtonsBinding;
import app.binding.FormBinding4;

import app.fundtransfer.requests.FundTransferFragment;
import app.ui.adapters.AccountListAdapter;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.InputValidator;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.ui.base.BaseFragment;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MerchantPaymentFragment extends BaseFragment {

    private static final BigDecimal DEFAULT_CONVENIENCE_FEE = BigDecimal.valueOf(100.0);

    private static final BigDecimal MAX_TRANSFER_LIMIT = BigDecimal.valueOf(50000.0);

    private static final BigDecimal DEFAULT_FEE_RATE = BigDecimal.valueOf(100.0);

    /**
     * Set to this instance in onCreateView so the token-resync dialog listener can start an
     * activity for result from the fragment, which sends the result back to this class's
     * onActivityResult.
     */
    private Fragment fragment;
    /**
     * The hosting activity, cast in onCreateView. Error messages, logout dialogs, the network
     * check and the action bar all go through it, so every method that uses it must run after
     * onCreateView.
     */
    private BaseBankingActivity host;
    private Context activityContext;

    /**
     * Read from the arguments in onCreateView and false when the argument is absent. Only
     * newInstanceFromHome and newFundTransferInstance supply them.
     */
    private boolean calledFromFundTransfer;
    private boolean calledFromHome;

    private String appVersion;

    private String bankName;
    private String bankCode;
    private String postalCode;

    /**
     * Set in onCreateView to bankLabelAub when bankCode equals bankCodeAub, and to instaPayLabel
     * otherwise, including when bankCode is null.
     */
    private String paymentChannel;
    /**
     * Holds the local time when submitTransfer builds the confirmation rows. After a successful
     * response it is replaced by the server's status date, reformatted to the same pattern.
     */
    private String transactionDate;
    private String referenceLabel;
    private String loyaltyNo;
    private String reasonText;
    private String paymentIdTypeText;
    private String convenienceFee;

    private String destinationAccountNo;
    private String destinationAccountName;
    private String merchantBankName;
    private String paymentIdType;
    private String acquirerInfo;
    private String bic;
    private String creditCardTag;
    private String billNumber;
    private String subscriberName;

    /**
     * Falls back to destinationAccountNo when the merchant ID argument is blank, so it is only
     * blank when both values are blank.
     */
    private String merchantId;
    private String merchantCelNo;
    private String merchantCategoryCode;
    private String merchantCity;
    private String storeLabel;
    private String terminalLabel;
    private String proxy;
    private String purpose;

    /**
     * Cleared when an account is picked from the dropdown in setAccountOptions.
     */
    private boolean isSelectingAccount;

    private final String bankLabelAub = "AUB";
    private final String bankCodeAub = "AUB";
    private final String instaPayLabel = "InstaPay";
    private final String pesoNetLabel = "PESONet";
    private final String instaPayCode = "I";
    private final String pesoNetCode = "P";

    private final ArrayList pendingAccounts = new ArrayList();

    /**
     * bindViews adds bankLabelAub to this list each time the view is created.
     */
    private final ArrayList bankNameOptions = new ArrayList<>();
    private final ArrayList fieldNamesBuffer = new ArrayList<>();
    private final ArrayList fieldValuesBuffer = new ArrayList<>();

    private final ArrayList recentPayees = new ArrayList<>();
    private final ArrayList recentReferences = new ArrayList<>();
    private final ArrayList recentAmounts = new ArrayList<>();
    private final ArrayList recentRemarks = new ArrayList<>();
    private final ArrayList recentSubscribers = new ArrayList<>();
    private final ArrayList recentBanks = new ArrayList<>();

    private final ArrayList recentTerminals = new ArrayList<>();

    private final BigDecimal defaultFee = DEFAULT_CONVENIENCE_FEE;
    private final BigDecimal transferLimit = MAX_TRANSFER_LIMIT;
    private final BigDecimal feeRate = DEFAULT_FEE_RATE;

    private FormBinding4 binding;

    private MaterialBetterSpinner sourceAccountSpinner;
    private TextInputLayout merchantIdLayout;
    private TextInputLayout creditAccountLayout;
    private TextInputLayout amountLayout;
    private TextInputLayout referenceLayout;
    private TextInputLayout subscriberLayout;
    private TextInputLayout remarksLayout;
    private TextInputEditText merchantIdInput;
    private TextInputEditText creditAccountInput;
    private TextInputEditText merchantNameInput;
    private TextInputEditText referenceLabelInput;
    private TextInputEditText subscriberNoInput;
    private TextInputEditText amountInput;
    private TextInputEditText remarksInput;

    private TextView balanceText;
    private TextView helperText;
    private TextView titleText;

    private Button confirmButton;

    private ProgressDialog progressDialog;

    public MerchantPaymentFragment() {
    }

    /**
     * Builds the fragment for a scanned merchant payment. Every value goes into the arguments
     * under the keys that onCreateView and submitPayMerchant read back. The quick-action account
     * key is left out entirely when its value is null. "gets_called_from_home" is never set here,
     * so calledFromHome reads as false.
     */
    public static MerchantPaymentFragment newMerchantInstance(
            String quickActionAccountNumber, String merchantId, String merchantName, String merchantCelNo,
            String merchantCategoryCode, String merchantCity, String storeLabel, String refLabel,
            String terminalLabel, String bankName, String bankCode, String destAcctNo, String destAcctName,
            String amount, String reason, String proxy, String paymentType, String convenienceFee,
            String loyaltyNo, String paymentIdType, String acquirerInfo, String bic, String creditCardTag,
            String billNumber, String subscriberName, String txnType, String postalCode) {
        Bundle bundle = new Bundle();
        if (quickActionAccountNumber != null) {
            bundle.putString("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNumber);
        }
        bundle.putString("bank_name_extra", bankName);
        bundle.putString("bank_code_extra", bankCode);
        bundle.putString("destination_account_no_extra", destAcctNo);
        bundle.putString("destination_account_name", destAcctName);
        bundle.putString("amount_extra", amount);
        bundle.putString("reason_extra", reason);
        bundle.putString("convenience_fee_extra", convenienceFee);
        bundle.putString("merchant_id_extra", merchantId);
        bundle.putString("merchant_name_extra", merchantName);
        bundle.putString("merchant_cel_extra", merchantCelNo);
        bundle.putString("merchant_category_code_extra", merchantCategoryCode);
        bundle.putString("merchant_city_extra", merchantCity);
        bundle.putString("store_label_extra", storeLabel);
        bundle.putString("ref_label_extra", refLabel);
        bundle.putString("terminal_label_extra", terminalLabel);
        bundle.putString("proxy_extra", proxy);
        bundle.putString("payment_type_extra", paymentType);
        bundle.putString("loyalty_extra", loyaltyNo);
        bundle.putString("payment_id_type_extra", paymentIdType);
        bundle.putString("acquirer_required_information_key", acquirerInfo);
        bundle.putString("bic_key", bic);
        bundle.putString("credit_card_tag_key", creditCardTag);
        bundle.putString("bill_number_key", billNumber);
        bundle.putString("subscriber_name_key", subscriberName);
        bundle.putString("postal_code_extra", postalCode);
        bundle.putString("extra_transfer_method", txnType);

        MerchantPaymentFragment fragment = new MerchantPaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same argument keys as newMerchantInstance, plus the calledFromHome flag, which onCreateView
     * stores in calledFromHome.
     */
    public static MerchantPaymentFragment newInstanceFromHome(
            String merchantId, String merchantName, String merchantCelNo, String merchantCategoryCode,
            String merchantCity, String storeLabel, String referenceLabel, String terminalLabel,
            String bankName, String bankCode, String destAcctNo, String destAcctName,
            String amount, String reason, String proxy, String paymentType, String convenienceFee,
            String loyaltyNo, boolean calledFromHome, String quickActionAccountNumber,
            String paymentIdType, String acquirerInfo, String bic, String creditCardTag,
            String billNumber, String subscriberName, String txnType, String postalCode) {
        Bundle bundle = new Bundle();

        bundle.putString("bank_name_extra", bankName);
        bundle.putString("bank_code_extra", bankCode);
        bundle.putString("destination_account_no_extra", destAcctNo);
        bundle.putString("destination_account_name", destAcctName);
        bundle.putString("amount_extra", amount);
        bundle.putString("reason_extra", reason);
        bundle.putString("convenience_fee_extra", convenienceFee);
        bundle.putBoolean("gets_called_from_home", calledFromHome);
        bundle.putString("merchant_id_extra", merchantId);
        bundle.putString("merchant_name_extra", merchantName);
        bundle.putString("merchant_cel_extra", merchantCelNo);
        bundle.putString("merchant_category_code_extra", merchantCategoryCode);
        bundle.putString("merchant_city_extra", merchantCity);
        bundle.putString("store_label_extra", storeLabel);
        bundle.putString("ref_label_extra", referenceLabel);
        bundle.putString("terminal_label_extra", terminalLabel);
        bundle.putString("proxy_extra", proxy);
        bundle.putString("payment_type_extra", paymentType);
        bundle.putString("loyalty_extra", loyaltyNo);
        bundle.putString("payment_id_type_extra", paymentIdType);
        bundle.putString("acquirer_required_information_key", acquirerInfo);
        bundle.putString("bic_key", bic);
        bundle.putString("credit_card_tag_key", creditCardTag);
        bundle.putString("bill_number_key", billNumber);
        bundle.putString("subscriber_name_key", subscriberName);
        bundle.putString("postal_code_extra", postalCode);
        bundle.putString("extra_transfer_method", txnType);

        if (quickActionAccountNumber != null) {
            bundle.putString("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNumber);
        }

        MerchantPaymentFragment fragment = new MerchantPaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Carries only the fund-transfer flag. With no merchant keys, onCreateView leaves merchantId,
     * destinationAccountNo and referenceLabel null, so those rows are hidden and the merchant ID
     * input is empty. A confirm click then stops at the empty destination check.
     */
    public static MerchantPaymentFragment newFundTransferInstance(boolean calledFromFundTransfer) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("gets_called_from_fund_transfer", calledFromFundTransfer);

        MerchantPaymentFragment fragment = new MerchantPaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the label and value rows for the confirmation screen and starts it with request code
     * 3. The argument is passed on as the show-token-immediately extra. It is true when this runs
     * again after a token resync and false from a normal confirm click.
     */
    private void submitTransfer(boolean isAuthenticatedViaFundTransfer) {
        String amount;
        AccountNumberAndDetails accountDetails;
        String currency;
        Intent intent;
        confirmButton.setEnabled(false);
        // Commas are stripped before parsing, so "1,250.00" parses as 1250.0. A non-numeric string
        // throws NumberFormatException here. The confirm click handler catches it and re-enables
        // the button.
        amount = amountInput.getText().toString().replace(",", "");
        // An amount of zero, such as "0.00", is rejected. The button is re-enabled so the user can
        // correct it and retry.
        if (Double.parseDouble(amount) == 0.0D) {
            host.showErrorMessage("Please enter a valid amount.");
            confirmButton.setEnabled(true);
            return;
        }

        transactionDate = MiscUtils.formatDateString("MM/dd/yyyy h:mm a");

        // Names and values are added in pairs, under the same condition for each optional row, so
        // index i in both lists describes the same row. Add or remove rows in both lists together.
        ArrayList<String> fieldNames = new ArrayList<>();
        ArrayList<String> fieldValues = new ArrayList<>();
        fieldNames.add("Date");
        fieldValues.add(transactionDate);
        fieldNames.add(getActivity().getResources().getString(2131952852));
        fieldValues.add(sourceAccountSpinner.getText().toString());

        // The merchant ID row appears only when merchantId is non-blank. Its value comes from the
        // input, which onCreateView filled with the same merchant ID or destination-account
        // fallback.
        if (!TextFormatter.isBlank(merchantId)) {
            fieldNames.add("Merchant ID");
            fieldValues.add(merchantIdInput.getText().toString());
        }
        if (!TextFormatter.isBlank(destinationAccountNo)) {
            fieldNames.add("Merchant Credit Account");
            fieldValues.add(creditAccountInput.getText().toString());
        }
        fieldNames.add(getActivity().getResources().getString(2131953127));
        fieldValues.add(merchantNameInput.getText().toString());
        if (!TextFormatter.isBlank(referenceLabel)) {
            fieldNames.add("Reference Label");
            fieldValues.add(referenceLabelInput.getText().toString());
        }
        // loyaltyNo may already have been replaced by the subscriber number typed in the confirm
        // click, so this row shows what the user entered.
        if (!TextFormatter.isBlank(loyaltyNo)) {
            fieldNames.add("Subscriber No.");
            fieldValues.add(loyaltyNo);
        }
        fieldNames.add(getActivity().getResources().getString(2131952722));
        fieldValues.add(amountInput.getText().toString());
        fieldNames.add("Remarks (Optional)");
        fieldValues.add(remarksInput.getText().toString().trim());

        if (!bankCodeAub.equals(bankCode) && convenienceFee != null && convenienceFee.length() != 0) {
            if (paymentChannel.equals(instaPayLabel)) {
            }
        }
        // The confirmation activity reports back through onActivityResult with request code 3.
        // Result 13 with a token leads to submitPayMerchant.
        intent = new Intent(activityContext, MobileBankingConfirmationActivity.class);
        intent.putExtra("toolbar_name_key", host.getResources().getString(2131954511));

        // The extra qrpay and token-check extras are sent only when BankingApp.userType is
        // "F".
        if ("F".equals(BankingApp.userType)) {
            intent.putExtra("txn_type_extra", "qrpay");
            intent.putExtra("amount_extra", TextFormatter.cleanNumber(amountInput.getText().toString()));
            intent.putExtra("check_token_auth_extra", true);
        }

        // The currency comes from the shared account map, keyed by the exact spinner text. No
        // currency extra is sent when the account is not in the map or has no currency.
        accountDetails = (AccountNumberAndDetails) BankingApp.fundTransferMap.get(sourceAccountSpinner.getText().toString());
        if (accountDetails != null) {
            currency = accountDetails.currency;
            if (currency != null) {
                intent.putExtra("amount_currency", currency);
            }
        }

        intent.putStringArrayListExtra("field_names_key", fieldNames);
        intent.putStringArrayListExtra("field_values_key", fieldValues);
        intent.putExtra("show_token_immediately_extra", isAuthenticatedViaFundTransfer);
        startActivityForResult(intent, 3);
        return;
    }

    /**
     * Builds the balance line under the spinner. With alias "Savings", currency "USD" and balance
     * "1000", the text is "Savings: USD " followed by the formatted balance. A blank alias is
     * replaced by a resource string first. If currency or balance is blank, the alias is shown
     * alone, and a blank alias then hides the line.
     */
    private void showBalanceInfo(String alias, String currency, String balance) {
        if (!TextFormatter.isBlank(currency) && !TextFormatter.isBlank(balance)) {
            if (TextFormatter.isBlank(alias)) {
                alias = getString(2131952727);
            }
            alias = alias + ": " + currency + " " + TextFormatter.formatCurrencyNoSymbol(balance);
        }
        if (alias.isBlank()) {
            balanceText.setVisibility(View.GONE);
        } else {
            balanceText.setText(alias);
            balanceText.setVisibility(View.VISIBLE);
        }
        return;
    }

    /**
     * Maps the binding's numbered slots to their roles. Layouts and inputs are paired under
     * different numbers, for example amountInput is firstInput while amountLayout is
     * secondInputLayout, so follow this table rather than the slot numbers when changing the
     * layout.
     */
    private void bindViews() {
        sourceAccountSpinner = binding.spinner;
        balanceText = binding.firstLabel;
        merchantIdLayout = binding.fifthInputLayout;
        creditAccountLayout = binding.fourthInputLayout;
        amountLayout = binding.secondInputLayout;
        referenceLayout = binding.sixthInputLayout;
        subscriberLayout = binding.thirdInputLayout;
        remarksLayout = binding.firstInputLayout;
        merchantIdInput = binding.fifthInput;
        creditAccountInput = binding.fourthInput;
        merchantNameInput = binding.secondInput;
        referenceLabelInput = binding.sixthInput;
        subscriberNoInput = binding.thirdInput;
        amountInput = binding.firstInput;
        remarksInput = binding.seventhInput;
        helperText = binding.thirdLabel;
        titleText = binding.secondLabel;
        confirmButton = binding.submitButton;
        // The progress dialog cannot be cancelled by the user. activityContext must already be
        // set, which is why onCreateView assigns it before calling bindViews.
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setCancelable(false);
        bankNameOptions.add(bankLabelAub);

        // With no accounts loaded, tapping the spinner only shows an error message. onCreateView
        // skips setAccountOptions when the map is null.
        if (BankingApp.fundTransferMap == null || BankingApp.fundTransferMap.size() == 0) {
            sourceAccountSpinner.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    host.showErrorMessage(getResources().getString(2131953984));
                }
            });
        }
    }

    /**
     * Shown for network failures and unusable responses. The second button closes the dialog and
     * returns to HomeActivity through goHome. The first button only closes it.
     */
    private void showErrorDialog(String text) {
        final Dialog dialog = new Dialog(getContext());
        DialogButtonsBinding dialogBinding = DialogButtonsBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(dialogBinding.getRoot());
        TextView messageView = dialogBinding.messageView;
        View button2 = dialogBinding.secondButton;
        View button1 = dialogBinding.firstButton;
        messageView.setText(text);

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                goHome();
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(-1, -2);
    }

    /**
     * Shown after the token-resync activity returns with result -1 on request 10. Confirming runs
     * submitTransfer(true) so the next confirmation screen asks for the token at once. Declining
     * re-enables the confirm button so the form can be used again.
     */
    private void showFundTransferPrompt() {
        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(host);
        builder1.setTitle(getResources().getString(2131954294));
        builder1.setMessage(getResources().getString(2131954293, "fund transfer"));
        builder1.setCancelable(false);

        builder1.setPositiveButton(getResources().getString(2131954291), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                submitTransfer(true);
            }
        });

        builder1.setNegativeButton(getResources().getString(2131954292), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                confirmButton.setEnabled(true);
            }
        });
        builder1.create().show();
    }

    /**
     * Shown when the server answers with code -122. The positive button starts
     * TokenResyncFormActivity from this fragment with request code 10 and the current session ID,
     * and onActivityResult handles its result. The negative button goes home. The dialog cannot be
     * cancelled, so one of the two buttons must be chosen.
     */
    private void showTokenResyncPrompt() {
        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(host);
        builder1.setTitle(getResources().getString(2131954288));
        builder1.setMessage(getResources().getString(2131954287));
        builder1.setCancelable(false);

        builder1.setPositiveButton(getResources().getString(2131954283), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                TokenResyncFormActivity.startFromFragment(fragment, 10, BankingApp.sessionId);
            }
        });

        builder1.setNegativeButton(getResources().getString(2131951975), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                goHome();
            }
        });
        builder1.create().show();
    }

    /**
     * Sends the payment with the token from the confirmation screen. It does nothing when the
     * fragment has no arguments or RetrofitFactory returns null. Every optional value goes through
     * InputValidator.isNotEmpty and otherwise becomes an empty string, so the request carries ""
     * in place of missing data.
     */
    private void submitPayMerchant(String token) {
        if (getArguments() == null)
            return;
        String baseUrl = BankingApp.BASE_URL_PREFIX + "MobileBankingWs/";
        Retrofit retrofit = RetrofitFactory.createRetrofit(getActivity(), 60, baseUrl);
        if (retrofit != null) {
            PayMerchantAPIService service = retrofit.create(PayMerchantAPIService.class);
            SubmitPayMerchantRequest request = new SubmitPayMerchantRequest(host);
            String acctFrom = sourceAccountSpinner.getText().toString();
            // Dashes are removed from the account number, so "123-456-789" is sent as "123456789".
            acctFrom = acctFrom.replace("-", "");
            request.setAcctFrom(acctFrom);

            // The same local variable is reused for the amount. Commas are stripped, so "1,250.00"
            // is sent as "1250.00".
            acctFrom = amountInput.getText().toString();
            acctFrom = acctFrom.replace(",", "");
            request.setAmount(acctFrom);
            request.setAcctTo(destinationAccountNo);
            request.setAcctName(destinationAccountName);

            String rcvBank = merchantBankName;
            // Spaces in the receiving bank name become underscores, so "Sample Bank" is sent as
            // "Sample_Bank".
            rcvBank = rcvBank.replace(" ", "_");
            request.setRcvBank(rcvBank);
            // Uses merchantId when it is non-blank and otherwise falls back to the destination
            // account number.
            String merchantIdValue = destinationAccountNo;
            if (!TextFormatter.isBlank(merchantId).booleanValue()) {
                merchantIdValue = merchantId;
            }
            request.setMerchantId(merchantIdValue);
            String celNoValue = "";
            if (InputValidator.isNotEmpty(merchantCelNo)) {
                celNoValue = merchantCelNo;
            }

            request.setMerchantCelNo(celNoValue);
            String categoryValue = "";
            if (InputValidator.isNotEmpty(merchantCategoryCode)) {
                categoryValue = merchantCategoryCode;
            }
            request.setMerchantCategoryCode(categoryValue);

            String cityValue = "";
            if (InputValidator.isNotEmpty(merchantCity)) {
                cityValue = merchantCity;
            }
            request.setMerchantCity(cityValue);

            String storeValue = "";
            if (InputValidator.isNotEmpty(storeLabel)) {
                storeValue = storeLabel;
            }
            request.setStoreLabel(storeValue);

            String proxyValue = "";
            if (InputValidator.isNotEmpty(proxy)) {
                proxyValue = proxy;
            }

            String refLabelValue = "";
            if (InputValidator.isNotEmpty(referenceLabel)) {
                refLabelValue = referenceLabel;
            }

            String terminalValue = "";
            if (InputValidator.isNotEmpty(terminalLabel)) {
                terminalValue = terminalLabel;
            }

            String acquirerValue = "";
            if (InputValidator.isNotEmpty(acquirerInfo)) {
                acquirerValue = acquirerInfo;
            }

            String bicValue = "";
            if (InputValidator.isNotEmpty(bic)) {
                bicValue = bic;
            }

            String cardTagValue = "";
            if (InputValidator.isNotEmpty(creditCardTag)) {
                cardTagValue = creditCardTag;
            }

            String billValue = "";
            if (InputValidator.isNotEmpty(billNumber)) {
                billValue = billNumber;
            }

            String subscriberValue = "";
            if (InputValidator.isNotEmpty(subscriberName)) {
                subscriberValue = subscriberName;
            }
            // The constructor takes its values by position, so keep this order in step with
            // PaymentDetails.
            PaymentDetails paymentDetails = new PaymentDetails(
                    proxyValue, refLabelValue, terminalValue, acquirerValue, bicValue,
                    cardTagValue, billValue, subscriberValue
            );
            request.setPaymentDetails(paymentDetails);

            String paymentTypeValue = "";
            if (InputValidator.isNotEmpty(paymentIdType)) {
                paymentTypeValue = paymentIdType;
            }
            request.setPaymentType(paymentTypeValue);

            String purposeValue = "";
            if (InputValidator.isNotEmpty(purpose)) {
                purposeValue = purpose;
            }
            request.setPurpose(purposeValue);

            String loyaltyValue = "";
            if (InputValidator.isNotEmpty(loyaltyNo)) {
                loyaltyValue = loyaltyNo;
            }
            request.setLoyaltyNo(loyaltyValue);

            String postalCodeValue = "";
            if (InputValidator.isNotEmpty(postalCode)) {
                postalCodeValue = postalCode;
            }
            request.setPostalCode(postalCodeValue);

            request.setRemarks(remarksInput.getText().toString().trim());
            request.setToken(token);
            // The transfer method is read straight from the arguments, not from a field.
            request.setTransferMethod(getArguments().getString("extra_transfer_method"));

            // super.binding is BaseFragment's field, which supplies the auth header. This class's
            // own binding field is the form layout binding and shadows it.
            Call<SubmitPayMerchantResponse> call = service.payQRViaIbft(super.binding.getAuthHeader(), request);
            DebugLog.logMessage(call.request().toString());
            showLoading(true);
            // The button is re-enabled as soon as the call is queued, not when the response
            // arrives.
            confirmButton.setEnabled(true);
            call.enqueue(new Callback<SubmitPayMerchantResponse>() {
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // or timeouts would get the generic network message.
                public void onFailure(Call<SubmitPayMerchantResponse> call, Throwable t) {
                    showLoading(false);
                    String message;
                    if (t instanceof SocketTimeoutException) {
                        message = getResources().getString(2131954272);
                    } else if (t instanceof IOException) {
                        message = getResources().getString(2131954265);
                    } else {
                        message = getResources().getString(2131954274);
                    }
                    showErrorDialog(message);
                }

                // Handles outcomes in this order. A non-2xx status shows a message with the HTTP
                // code, and a missing body shows another message. Within a body, code 0 means
                // success, -122 starts token resync, 165 opens the soft-token dialog and -140 logs
                // the user out. Any other code shows the server message, or a generic message when
                // that is blank.
                public void onResponse(Call<SubmitPayMerchantResponse> call, Response<SubmitPayMerchantResponse> response) {
                    showLoading(false);
                    DebugLog.logMessage(request.toString());
                    if (response.isSuccessful()) {
                        SubmitPayMerchantResponse body = (SubmitPayMerchantResponse) response.body();
                        if (body != null) {
                            body.print();
                            if (body.getCode() == 0) {
                                DebugLog.logMessage(request.toString());
                                String statusName = body.getStatusName();
                                String statusCode = body.getStatus();
                                String refNo = body.getRefNo();
                                String statusDate = body.getStatusDate();
                                // Converts the server's "yyyy-MM-dd HH:mm:ss" timestamp to the
                                // "MM/dd/yyyy h:mm a" pattern that submitTransfer used for the
                                // confirmation date.
                                String reformatted = DateUtils.reformatDate(
                                        statusDate, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy h:mm a"
                                );
                                transactionDate = reformatted;

                                // Names and values are filled in separate blocks, but in the same
                                // order and under the same conditions, so the two lists line up.
                                // Values come from the stored fields rather than the inputs,
                                // except for the source account, amount and remarks.
                                ArrayList fieldNames = new ArrayList();
                                ArrayList fieldValues = new ArrayList();
                                fieldNames.add("Reference No.");
                                fieldNames.add("Date");
                                fieldNames.add(getActivity().getResources().getString(2131952852));
                                fieldNames.add("Merchant ID");
                                fieldNames.add("Merchant Name");
                                if (!TextFormatter.isBlank(referenceLabel)) {
                                    fieldNames.add("Reference Label");
                                }
                                if (!TextFormatter.isBlank(loyaltyNo)) {
                                    fieldNames.add("Subscriber No.");
                                }
                                fieldNames.add(getActivity().getResources().getString(2131952722));
                                fieldNames.add("Remarks (Optional)");

                                fieldValues.add(refNo);
                                fieldValues.add(transactionDate);
                                fieldValues.add(sourceAccountSpinner.getText().toString());
                                fieldValues.add(merchantId);
                                fieldValues.add(destinationAccountName);
                                if (!TextFormatter.isBlank(referenceLabel)) {
                                    fieldValues.add(referenceLabel);
                                }
                                if (!TextFormatter.isBlank(loyaltyNo)) {
                                    fieldValues.add(loyaltyNo);
                                }
                                fieldValues.add(amountInput.getText().toString());
                                fieldValues.add(remarksInput.getText().toString().trim());

                                // Status "1", "3" and "4" share one color and the default icon.
                                // "2" has its own color and icon, while "-10" and every unlisted
                                // status share a third color and icon.
                                int statusIcon = 2131231126;
                                int statusColor;
                                if ("1".equals(statusCode)) {
                                    statusColor = ContextCompat.getColor(getContext(), 2131100883);
                                } else if ("2".equals(statusCode)) {
                                    statusColor = ContextCompat.getColor(getContext(), 2131100884);
                                    statusIcon = 2131231363;
                                } else if ("-10".equals(statusCode)) {
                                    statusColor = ContextCompat.getColor(getContext(), 2131100885);
                                    statusIcon = 2131231413;
                                } else if ("3".equals(statusCode) || "4".equals(statusCode)) {
                                    statusColor = ContextCompat.getColor(getContext(), 2131100883);
                                } else {
                                    statusColor = ContextCompat.getColor(getContext(), 2131100885);
                                    statusIcon = 2131231413;
                                }
                                Intent intent = new Intent(activityContext, MobileBankingResultActivity.class);
                                intent.putExtra("toolbar_name_key", host.getResources().getString(2131954511));
                                intent.putExtra("status_icon_key", statusIcon);
                                intent.putExtra("status_color_key", statusColor);
                                intent.putExtra("status_name_key", statusName);

                                // Statuses "1", "3" and "4" show no message. Every other status
                                // shows the server's message text.
                                if ("1".equals(statusCode)
                                        || "3".equals(statusCode)
                                        || "4".equals(statusCode)) {
                                    intent.putExtra("status_message_key", "");
                                } else {
                                    intent.putExtra("status_message_key", body.message);
                                }
                                intent.putStringArrayListExtra("field_names_key", fieldNames);
                                intent.putStringArrayListExtra("field_values_key", fieldValues);
                                // The quick-action account from the arguments is forwarded only
                                // when present, matching the factories, which leave the key out
                                // when it is null.
                                if (getQuickActionAccountNo() != null) {
                                    intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", getQuickActionAccountNo());
                                }
                                startActivity(intent);
                            } else if (body.getCode() == -122) {
                                showTokenResyncPrompt();
                            } else if (body.getCode() == 165) {
                                host.showSoftTokenDialog(body.message, activityContext);
                            } else if (body.getCode() == -140) {
                                host.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(body.message)) {
                                host.showErrorMessage(body.message);
                            } else {
                                showErrorDialog(getResources().getString(2131954274));
                            }
                        } else {
                            showErrorDialog(getResources().getString(2131954267));
                        }
                    } else {
                        showErrorDialog(getResources().getString(2131954279, response.code()));
                    }
                }
            });
        }
    }

    /**
     * Blocks focus, clicks and long-presses so the user cannot edit the field. Code can still set
     * its text.
     */
    private void makeReadOnly(EditText editText) {
        editText.setFocusable(false);
        editText.setLongClickable(false);
        editText.setClickable(false);
    }

    /**
     * Reformats the amount only when it contains a decimal point. It uses the US currency pattern
     * with an empty symbol and at most two fraction digits. "1234.5" becomes "1,234.50" and
     * "1234.567" rounds to "1,234.57", while an amount with no dot is left unchanged.
     */
    private void formatAmountField() {
        DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        format.setDecimalFormatSymbols(symbols);
        format.setMaximumFractionDigits(2);

        String amount = amountInput.getText().toString().replace(",", "");

        if (amount.contains(".")) {
            try {
                String formatted = format.format(Double.parseDouble(amount));
                amountInput.setText(formatted);
            } catch (NumberFormatException nfe) {
                host.showErrorMessage("Enter a valid amount");
            }
        }
    }

    /**
     * Inserts thousands separators into the integer part and keeps at most two decimal digits.
     * "1234567.891" gives "1,234,567.89" and "1234." gives "1,234.". A string with several dots
     * keeps only the first two parts, so "1.2.3" gives "1.2". An empty string throws
     * StringIndexOutOfBoundsException at the last-character check.
     */
    public static String formatWithThousands(String amount) {
        StringTokenizer tokenizer = new StringTokenizer(amount, ".");
        String decimalPart = "";
        String formattedNumber = "";

        int tokenCount = tokenizer.countTokens();
        if (tokenCount > 1) {
            amount = tokenizer.nextToken();
            decimalPart = tokenizer.nextToken();
        }

        int length = amount.length();
        int start = length - 1;
        // A trailing dot gives only one token, so the dot is kept here and left out of the digit
        // loop. This keeps "1234." while the user is still typing decimals.
        if (amount.charAt(amount.length() - 1) == '.' ) {
            start = length - 2;
            formattedNumber = ".";
        }

        int counter = 0;
        // Walks from the rightmost digit and puts a comma before each group of three, so "1234567"
        // becomes "1,234,567".
        for (int i = start; i >= 0; i--) {
            if (counter == 3) {
                formattedNumber = "," + formattedNumber;
                counter = 0;
            }
            formattedNumber = amount.charAt(i) + formattedNumber;
            counter++;
        }

        if (decimalPart.length() > 0) {
            if (decimalPart.length() == 1) {
                formattedNumber += "." + decimalPart;
            } else {
                formattedNumber += "." + decimalPart.substring(0, 2);
            }
        }

        return formattedNumber;
    }

    /**
     * Returns to HomeActivity with the selected account and its dashes removed. The same format is
     * sent to the server in submitPayMerchant.
     */
    private void goHome() {
        Intent intent = new Intent(host, HomeActivity.class);
        intent.addFlags(67108864);
        String selectedAccount = sourceAccountSpinner.getText().toString();
        selectedAccount = selectedAccount.replace("-", "");
        intent.putExtra(HomeActivity.accountNoExtra, selectedAccount);
        startActivity(intent);
    }

    /**
     * Fills the spinner from the account map and clears the current text if it is no longer a key.
     * The adapter and the click handler both take values in the TreeMap's key order, so a clicked
     * position maps to the same account only while the map is unchanged.
     */
    public void setAccountOptions(final TreeMap accounts) {
        if (!accounts.containsKey(sourceAccountSpinner.getText().toString())) {
            sourceAccountSpinner.setText("");
            sourceAccountSpinner.dismissDropDown();
        }
        AccountListAdapter adapter = new AccountListAdapter(new ArrayList(accounts.values()), true);
        sourceAccountSpinner.setAdapter(adapter);
        sourceAccountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                isSelectingAccount = false;
                AccountNumberAndDetails details = (AccountNumberAndDetails) accounts.values().toArray()[position];
                sourceAccountSpinner.setText(details.acctNo);
                showBalanceInfo(details.alias, details.currency, details.availableBalance);
            }
        });
    }

    public void setupInputs() {
        setupAmountWatcher();
        setupConfirmClick();
    }

    /**
     * The tag "1" marks that the watcher is attached, so calling this again does not add a second
     * one. While rewriting the text, the watcher removes itself and sets the tag to "0" so its own
     * setText calls do not trigger it again. It then re-attaches, even after an exception.
     */
    public void setupAmountWatcher() {
        if (!"1".equals(amountInput.getTag())) {
            amountInput.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    try {
                        amountInput.removeTextChangedListener(this);
                        amountInput.setTag("0");
                        String original = amountInput.getText().toString();

                        if (original != null && !"".equals(original)) {
                            // A leading dot becomes "0." and a leading zero not followed by a dot
                            // clears the field. So "." becomes "0." and "05" becomes empty, which
                            // then throws inside formatWithThousands and is caught below.
                            if (original.startsWith(".")) {
                                amountInput.setText("0.");
                            }

                            if (original.startsWith("0") && !original.startsWith("0.")) {
                                amountInput.setText("");
                            }

                            // Typing "1234" becomes "1,234". The cursor is then moved to the end,
                            // because setText would otherwise leave it at the start.
                            String cleaned = amountInput.getText().toString().replaceAll(",", "");
                            if (!"".equals(original)) {
                                amountInput.setText(MerchantPaymentFragment.formatWithThousands(cleaned));
                            }

                            amountInput.setSelection(amountInput.getText().toString().length());
                        }

                        if (!"1".equals(amountInput.getTag())) {
                            amountInput.addTextChangedListener(this);
                            amountInput.setTag("1");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (!"1".equals(amountInput.getTag())) {
                            amountInput.addTextChangedListener(this);
                            amountInput.setTag("1");
                        }
                    }
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
            });
            amountInput.setTag("1");
        }

        // On leaving the field, the whole amount is reformatted through
        // TextFormatter.formatCurrencyNoSymbol.
        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean focused) {
                if (!focused) {
                    amountInput.setText(TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));
                }
            }
        });
    }

    /**
     * An account number missing from the shared account map is treated as an expired session and
     * logs the user out instead of showing a balance.
     */
    @Override
    protected void setAccountFromSelection(String accountNumber) {
        sourceAccountSpinner.setText(accountNumber);
        AccountNumberAndDetails details = (AccountNumberAndDetails) BankingApp.fundTransferMap.get(accountNumber);
        if (details == null) {
            host.showTimeoutDialogAndLogout();
            return;
        }
        String alias = AccountNumberAndDetails.Companion.getAliasFromString(accountNumber, BankingApp.fundTransferMap);
        showBalanceInfo(alias, details.currency, details.availableBalance);
    }

    /**
     * Request 3 is the confirmation screen. Result 13 carries the token, a null token is sent as
     * an empty string, and only user types "F", "M" and "C" submit. Result 16 logs out, and any
     * other result re-enables the button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {
            if (resultCode == 13) {
                String token = data.getStringExtra("token_key");
                if (token == null) {
                    token = "";
                }
                boolean isConnected = host.isNetworkAvailable();
                if (isConnected) {
                    if ("F".equals(BankingApp.userType)
                            || "M".equals(BankingApp.userType)
                            || "C".equals(BankingApp.userType)) {
                        submitPayMerchant(token);
                    }
                } else {
                    host.showErrorMessage(getResources().getString(2131953985));
                    confirmButton.setEnabled(true);
                }
            } else if (resultCode == 16) {
                host.showTimeoutDialogAndLogout();
            } else {
                confirmButton.setEnabled(true);
            }
        } else if (requestCode == 10) {
            if (resultCode == -1) {
                showFundTransferPrompt();
            } else if (resultCode != 1 && resultCode == 0) {
                submitTransfer(true);
            }
        } else if (requestCode == 20 && resultCode == 21) {
            String bank = data.getStringExtra("bank_name_extra");
            String bankCode = data.getStringExtra("bank_code_extra");
            String accountNo = data.getStringExtra("destination_account_no_extra");
            String accountName = data.getStringExtra("destination_account_name");
            String amount = data.getStringExtra("amount_extra");
            String purpose = data.getStringExtra("reason_extra");
            String convenienceFee = data.getStringExtra("convenience_fee_extra");
            String transferMethod = data.getStringExtra("payment_type_extra");
            String txnMethod = data.getStringExtra("extra_transfer_method");
            String merchantCategoryCode = data.getStringExtra("merchant_category_code_extra");
            String merchantCity = data.getStringExtra("merchant_city_extra");
            String postalCode = data.getStringExtra("postal_code_extra");
            ((HomeActivity) host)
                    .switchFragment(FundTransferFragment.newInstanceFromPayment(
                    sourceAccountSpinner.getText().toString(), bank, bankCode,
                    accountNo, accountName, amount, purpose, convenienceFee,
                    transferMethod, txnMethod, merchantCategoryCode, merchantCity, postalCode),
                    getResources().getString(2131954522));
        }
    }

    /**
     * host, activityContext and fragment must be set before bindViews and the listeners that use
     * them. The arguments are then copied into inputs and fields, and the visibility rules below
     * read those fields, so they must come after the copy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FormBinding4.inflate(inflater, container, false);
        host = (BaseBankingActivity) requireActivity();
        activityContext = host;
        fragment = this;
        ViewInsets.addSystemWindowInsetToPadding(binding.scrollView, false, false, false, true);
        if (host.getSupportActionBar() != null) {
            host.getSupportActionBar().setTitle(getResources().getString(2131954511));
        }
        bindViews();
        try {
            // Builds the version as name, a dot, then code, for example "3.1" and 42 give
            // "3.1.42". Any failure leaves appVersion null.
            appVersion = activityContext.getPackageManager().getPackageInfo(activityContext.getPackageName(), 0).versionName +
                    "." + activityContext.getPackageManager().getPackageInfo(activityContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // version info is left unset
        }

        if (BankingApp.fundTransferMap != null) {
            setAccountOptions(BankingApp.fundTransferMap);
        }
        Bundle args = getArguments();

        if (args != null) {
            calledFromHome = args.getBoolean("gets_called_from_home", false);
            calledFromFundTransfer = args.getBoolean("gets_called_from_fund_transfer", false);

            // The credit account input is filled even when it is later hidden because
            // destinationAccountNo is blank.
            creditAccountInput.setText(args.getString("destination_account_no_extra"));

            // The displayed merchant ID falls back to the destination account number, matching how
            // merchantId is set below.
            if (!TextFormatter.isBlank(args.getString("merchant_id_extra"))) {
                merchantIdInput.setText(args.getString("merchant_id_extra"));
            } else {
                merchantIdInput.setText(args.getString("destination_account_no_extra"));
            }

            // Without a scanned code there is no merchant name, and the field stays empty. "|"
            // is shown as ":", so "Shop|Branch" becomes "Shop:Branch".
            merchantNameInput.setText(args.getString("merchant_name_extra", "").replace("|", ":"));
            referenceLabelInput.setText(args.getString("ref_label_extra"));

            bankName = args.getString("bank_name_extra");
            bankCode = args.getString("bank_code_extra");
            convenienceFee = args.getString("convenience_fee_extra");

            if (bankCodeAub.equals(bankCode)) {
                paymentChannel = bankLabelAub;
            } else {
                paymentChannel = instaPayLabel;
            }

            // An amount supplied in the arguments is formatted and locked. Without one, the field
            // stays editable under the amount watcher.
            String amountValue = args.getString("amount_extra");
            if (!TextFormatter.isBlank(amountValue)) {
                amountInput.setText(TextFormatter.formatCurrencyNoSymbol(amountValue));
                makeReadOnly(amountInput);
            }

            destinationAccountNo = args.getString("destination_account_no_extra");
            // The merchant name, with "|" turned into ":", is sent as the account name and shown
            // as the merchant name on the result screen.
            destinationAccountName = args.getString("merchant_name_extra", "").replace("|", ":");
            merchantBankName = args.getString("bank_name_extra");

            if (!TextFormatter.isBlank(args.getString("merchant_id_extra"))) {
                merchantId = args.getString("merchant_id_extra");
            } else {
                merchantId = args.getString("destination_account_no_extra");
            }

            merchantCelNo = args.getString("merchant_cel_extra");
            merchantCategoryCode = args.getString("merchant_category_code_extra");
            merchantCity = args.getString("merchant_city_extra");
            storeLabel = args.getString("store_label_extra");
            proxy = args.getString("proxy_extra");
            referenceLabel = args.getString("ref_label_extra");
            terminalLabel = args.getString("terminal_label_extra");
            paymentIdType = args.getString("payment_id_type_extra");
            // purpose and reasonText both come from "reason_extra". Only purpose is sent in the
            // request.
            purpose = args.getString("reason_extra");
            loyaltyNo = args.getString("loyalty_extra");
            reasonText = args.getString("reason_extra");
            paymentIdTypeText = args.getString("payment_id_type_extra");
            acquirerInfo = args.getString("acquirer_required_information_key");
            bic = args.getString("bic_key");
            creditCardTag = args.getString("credit_card_tag_key");
            billNumber = args.getString("bill_number_key");
            subscriberName = args.getString("subscriber_name_key");
            postalCode = args.getString("postal_code_extra");
        }

        // The merchant ID, name and reference label inputs are always read-only, because their
        // values come only from the arguments.
        makeReadOnly(merchantIdInput);
        makeReadOnly(merchantNameInput);
        makeReadOnly(referenceLabelInput);

        // Each optional row is hidden, both its layout and its input, when the field behind it is
        // blank, so confirmation and result rows match what the form shows.
        if (TextFormatter.isBlank(referenceLabel)) {
            referenceLayout.setVisibility(View.GONE);
            referenceLabelInput.setVisibility(View.GONE);
        }

        if (TextFormatter.isBlank(merchantId)) {
            merchantIdLayout.setVisibility(View.GONE);
            merchantIdInput.setVisibility(View.GONE);
        }

        if (TextFormatter.isBlank(destinationAccountNo)) {
            creditAccountLayout.setVisibility(View.GONE);
            creditAccountInput.setVisibility(View.GONE);
        }

        if (InputValidator.isNotEmpty(loyaltyNo)) {
            // The value "***" shows the subscriber field empty and editable. Any other value is
            // shown prefilled and read-only. In both cases the confirm click requires at least
            // three characters.
            if (!loyaltyNo.equals("***")) {
                makeReadOnly(subscriberNoInput);
                subscriberNoInput.setText(loyaltyNo);
            }
            subscriberNoInput.setVisibility(View.VISIBLE);
            subscriberLayout.setVisibility(View.VISIBLE);
        } else {
            subscriberNoInput.setVisibility(View.GONE);
            subscriberLayout.setVisibility(View.GONE);
        }

        setupInputs();
        return binding.getRoot();
    }

    /**
     * Hides the keyboard, then checks the network and reformats the amount before validating.
     * Checks run in a fixed order: source account, merchant ID input, amount, merchant name,
     * subscriber number. The first failure shows its message and stops, and only when every check
     * passes does submitTransfer run.
     */
    public void setupConfirmClick() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager)
                        host.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (host.isNetworkAvailable()) {
                    formatAmountField();
                    try {
                        String subscriber = subscriberNoInput.getText().toString();
                        if ("".equals(sourceAccountSpinner.getText().toString())) {
                            host.showErrorMessage("Please select a source account no.");
                        } else if ("".equals(merchantIdInput.getText().toString())) {
                            host.showErrorMessage("Please enter a destination account no.");
                        } else if ("".equals(amountInput.getText().toString())) {
                            host.showErrorMessage("Please enter an amount.");
                        } else if ("".equals(merchantNameInput.getText().toString())) {
                            host.showErrorMessage("Merchant Unavailable");
                        } else if (!TextFormatter.isBlank(loyaltyNo) && (TextFormatter.isBlank(subscriber) || subscriber.length() < 3)) {
                            host.showErrorMessage("Please input Subscriber No., and Subscriber No. should not be less than 3 digits."); }
                        else {
                            if (!TextFormatter.isBlank(loyaltyNo) && !TextFormatter.isBlank(subscriber) && subscriber.length() >= 3) {
                                loyaltyNo = subscriber; }
                            submitTransfer(false);
                        }
                    } catch (NumberFormatException e) {
                        confirmButton.setEnabled(true);
                        host.showErrorMessage("Please enter a valid amount."); } }
                else {
                    host.showErrorMessage("You need an active internet connection to use this feature.");
                }
                // Hides the keyboard again through HomeActivity after any outcome, including
                // failed validation.
                HomeActivity.hideKeyboard(activityContext);
            }
        });
    }
}
