/*
 * Collects an account number and an amount for a cash withdrawal, reformats both as the user
 * types, and submits them to the withdrawal service. onCreate binds the views, sets labels,
 * registers listeners and builds the pickable account lists from BankingApp.chequeMap. The account
 * either comes from the picker dialog, which sets the currency from the chosen balance, or is
 * typed and checked through validateAccountNo when the field loses focus. The currency field and
 * the userEditing flag are shared by these paths, and userEditing decides whether a focus loss
 * validates. Submit runs validateAndWithdraw, then submitWithdrawal; on success the queue number
 * is stored in BankingApp.cachedToken and shown in the end dialog.
 */
package com.dorvoria.mobilebanking.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashWithdrawalRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.services.VTKAPIService;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.SpinnerFormBinding;
import app.security.ViewInsets;
import app.ui.adapters.AccountListAdapter;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.LanguageHelper;
import app.util2.TextFormatter;

import theme.ThemeHelper;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Activity for submitting cash withdrawal requests.
 *
 * Features:
 * - Account number input and validation
 * - Display of the account currency
 * - Multi-currency support for withdrawal
 * - Shows the queue number returned for a withdrawal
 */
public class VTCashWithdrawalActivity extends VtkTransactionActivity {

    // UI Components
    private Context context4;
    /**
     * View binding inflated in bindViews; its root becomes the content view and every widget field
     * below is taken from it.
     */
    private SpinnerFormBinding binding;
    private TextInputLayout accountLayout;
    private Button submitButton;
    private Button cancelButton;
    private Button selectAccountButton;
    private ProgressBar progressBar;
    private TextInputEditText amountInput;
    private TextInputEditText accountNumberInput;
    private TextView descriptionView;
    private TextView accountAliasView;
    private TextView currencySymbolView;
    private Toolbar toolbar;

    // Transaction State
    private String currency;

    // Localization strings
    private String currencyLabel;
    /**
     * Set to English defaults in setupInitialState and overwritten in applyLocalizedText according
     * to the language setting.
     */
    private String usdTitle;
    private String cnyTitle;
    private String eurTitle;
    private String jpyTitle;
    /**
     * Given English values in onCreate before setupUI, then replaced in applyLocalizedText.
     */
    private String doneLabel;
    private String nextLabel;
    private String endOfTransactionLabel;
    private String invalidCurrencyMessage;

    // Feature flags
    private boolean featureEnabled;

    // Account selection
    private AlertDialog accountDialog;
    /**
     * Built from accountBalances in the same order, so index i in both lists is the same account;
     * the picker relies on this alignment.
     */
    private List<AccountNumberAndDetails> accountDetails;
    private List<AccountBalanceItem> accountBalances;

    // User input state
    private Boolean userEditing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Keeps a Context reference to this activity.
        context4 = this;

        // Initialize UI
        bindViews();
        // English defaults, so the labels are set even before applyLocalizedText runs.
        doneLabel = "Done";
        nextLabel = "Next";
        endOfTransactionLabel = "End of Transaction";
        setupUI();

        // Initialize state
        setupInitialState();

        // Setup form
        featureEnabled = !BankingApp.isDebugMode;
        // Must run after bindViews, because it writes hints and button texts into the bound views.
        applyLocalizedText();

        selectAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the picker opens, so the focus changes made by showAccountPicker
                // (requestFocus) and by a pick (clearFocus) do not run validation or the error
                // branch; the picker sets the currency itself.
                userEditing = false;
                showAccountPicker();
            }
        });

        // Validates the typed account number when the field loses focus
        accountNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The length includes the dashes the watcher inserts, so "123-" (four
                    // characters) already passes and is sent for validation with code "WD".
                    // Shorter typed text shows a message and clears the field, currency and
                    // symbol.
                    if (userEditing && accountNumberInput.getText().toString().length() > 3) {
                        Editable text = accountNumberInput.getText();
                        Objects.requireNonNull(text);
                        // This class handles the outcome through its overrides onAccountValidated,
                        // which sets the currency, and showError2, which clears the field.
                        validateAccountNo(text.toString(), "WD");
                    } else if (userEditing) {
                        DialogUtils.showMessage(VTCashWithdrawalActivity.this, "Please enter a valid 12-digit account no.");
                        // setText fires the account watcher, whose beforeTextChanged sets
                        // userEditing back to true.
                        accountNumberInput.setText("");
                        currency = "";
                        updateCurrencyDisplay();
                    }
                }
            }
        });

        // Setup listeners
        setupListeners();

        // Initialize account lists
        initializeAccountLists();
    }

    /**
     * Binds UI views.
     */
    private void bindViews() {
        binding = SpinnerFormBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        // The theme is applied before setContentView, and the status bar insets are set up for the
        // app bar and main layout.
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.mainLayout);
        setContentView(root);

        // Map binding views to existing field names
        accountLayout = binding.accountLayout;
        descriptionView = binding.description;
        currencySymbolView = binding.currencySymbol;
        accountNumberInput = binding.accountNumber;
        // messageView and accountAliasView both point at the alias text view, so inherited code
        // that writes to messageView updates the alias line.
        messageView = accountAliasView = binding.accountAlias;
        selectAccountButton = binding.selectAccountButton;
        progressBar = binding.progressBar;
        amountInput = binding.amount;
        submitButton = binding.submitButton;
        cancelButton = binding.cancelButton;
        toolbar = binding.toolbar;
    }

    /**
     * Sets up the toolbar and its title.
     */
    private void setupUI() {
        // setSupportActionBar must come first, or getSupportActionBar below has no toolbar to
        // return.
        setSupportActionBar(toolbar);
        String lang = LanguageHelper.getLanguage(this);
        // Only "zh" gets the Chinese title; "en" and every other language show the English title.
        if ("en".equals(lang)) {
            getSupportActionBar().setTitle("Cash Withdrawal");
        } else if ("zh".equals(lang)) {
            getSupportActionBar().setTitle("現金提款");
        } else {
            getSupportActionBar().setTitle("Cash Withdrawal");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Sets default titles and state and resets the currency display.
     */
    private void setupInitialState() {
        usdTitle = "USD  CASH  DEPOSIT";
        cnyTitle = "CNY  CASH  DEPOSIT";
        eurTitle = "EUR  CASH  DEPOSIT";
        jpyTitle = "JPY  CASH  DEPOSIT";
        invalidCurrencyMessage = "Invalid Currency.";

        // accountValid is inherited and starts true here.
        accountValid = true;
        userEditing = false;
        currency = "";
        // With currency empty, this clears the symbol and sets the amount padding to 8dp.
        updateCurrencyDisplay();
    }

    /**
     * Applies localized text based on user's language preference.
     */
    private void applyLocalizedText() {
        String lang = LanguageHelper.getLanguage(this);

        // "en" uses hard-coded labels plus English resource strings; any other language takes
        // every label from the localized resources.
        if ("en".equals(lang)) {
            currencyLabel = "Currency";
            usdTitle = "USD  CASH  DEPOSIT";
            cnyTitle = "CNY  CASH  DEPOSIT";
            eurTitle = "EUR  CASH  DEPOSIT";
            jpyTitle = "JPY  CASH  DEPOSIT";
            invalidCurrencyMessage = "Invalid Currency.";
            accountLayout.setHint(getResources().getString(R.string.hint_account_number));
            submitButton.setText(getResources().getString(R.string.submit_title));
            cancelButton.setText(getResources().getString(R.string.cancel_title));
            descriptionView.setText(getResources().getString(R.string.account_p_description));
            doneLabel = "Done";
            nextLabel = "Next";
            endOfTransactionLabel = "End of Transaction";
        } else {
            currencyLabel = getResources().getString(R.string.string_currency);
            usdTitle = getResources().getString(R.string.dialog_title_usd);
            cnyTitle = getResources().getString(R.string.dialog_title_cny);
            eurTitle = getResources().getString(R.string.dialog_title_eur);
            jpyTitle = getResources().getString(R.string.dialog_title_jpy);
            invalidCurrencyMessage = getResources().getString(R.string.invalid_currency_message);
            accountLayout.setHint(getResources().getString(R.string.hint_account));
            submitButton.setText(getResources().getString(R.string.continue_message));
            cancelButton.setText(getResources().getString(R.string.cancelResponse));
            descriptionView.setText(getResources().getString(R.string.descrpinput_cleared_message));
            doneLabel = getResources().getString(R.string.done);
            nextLabel = getResources().getString(R.string.next);
            endOfTransactionLabel = getResources().getString(R.string.end_of_transaction);
        }
    }

    /**
     * Sets up click listeners for UI components.
     */
    private void setupListeners() {
        // Registers the cancel, submit, amount and account-number handlers.
        setupCancelButton();
        setupSubmitButton();
        setupAmountWatcher();
        setupAccountInput();
    }

    /**
     * Sets up account input watcher.
     */
    private void setupAccountInput() {
        setupAccountNumberWatcher();
    }

    // =========================================================================
    // UI INTERACTION HANDLERS
    // =========================================================================
    /**
     * Initializes account lists from BankingApp data.
     */
    private void initializeAccountLists() {
        // Copies the values of BankingApp.chequeMap in that map's iteration order; if the map is
        // empty, both lists are empty and the picker shows no rows.
        accountBalances = new ArrayList<>(BankingApp.chequeMap.values());
        accountDetails = new ArrayList<>();
        for (AccountBalanceItem item : accountBalances) {
            // Each balance item becomes one picker row with its number, alias, currency and
            // available balance.
            AccountNumberAndDetails details = new AccountNumberAndDetails(
                item.accountNumber,
                item.alias,
                item.currency,
                item.availableBalance
            );
            accountDetails.add(details);
        }
    }

    // =========================================================================
    // VALIDATION AND SUBMISSION
    // =========================================================================

    /**
     * Validates all inputs and submits withdrawal request.
     */
    private void validateAndWithdraw() {
        // No other check runs without a connection.
        if (!isNetworkAvailable()) {
            showErrorMessage("You need an active internet connection to use this feature.");
            return;
        }
        // Runs first so that an amount with a decimal point is rounded to two decimals before it
        // is read for the request.
        formatAmountField();

        if (accountNumberInput.getText().toString().length() == 0) {
            showErrorMessage("Please enter account number");
        } else if (!(accountNumberInput.getText().toString().length() == 15)) {
            showErrorMessage("Invalid Account Number");
        } else if (amountInput.getText().toString().length() > 0) {
            // The request body carries BankingApp.cachedToken, while the call header uses
            // tokenProvider.getAuthToken().
            String token = BankingApp.cachedToken;
            String accountNo = accountNumberInput.getText().toString();

            // The amount is sent as displayed, with grouping commas, for example "1,234.50";
            // currency is empty if no account was picked or validated.
            submitWithdrawal(token, accountNo, currency, amountInput.getText().toString());
        } else {
            showErrorMessage("Please enter amount");
        }
    }

    @Override
    protected void onAccountValidated(final VTKValidateAccountNoResponse body) {
        // The currency reported by the server drives the symbol and the amount padding.
        currency = body.getCurrency();
        updateCurrencyDisplay();
    }

    @Override
    protected void setValidating(boolean loading) {
        // Shows the progress bar while validation is running and hides it otherwise.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);

    }

    /**
     * Shows error message and resets account selection.
     */
    @Override
    protected void showError2(String message) {
        // After the message, the account field and currency are reset, so the user has to enter or
        // pick an account again.
        showErrorMessage(message);
        accountNumberInput.setText("");
        currency = "";
        updateCurrencyDisplay();
    }

    /**
     * Submits withdrawal request to server.
     */
    private void submitWithdrawal(String token, String accountNo, String currency, String amount) {
        // A new Retrofit instance and service proxy are built for every submission.
        Retrofit retrofit = createRetrofit();
        VTKAPIService api = retrofit.create(VTKAPIService.class);

        VTKCashWithdrawalRequest request = new VTKCashWithdrawalRequest(this, token, accountNo, currency, amount);

        enqueueCall(retrofit, api.cashWithdrawal(tokenProvider.getAuthToken(), request), new ResultCallback() {

            @Override
            public void onSuccess(VTKQueueingGenericResponse body) {
                // The queue number replaces BankingApp.cachedToken; showTransactionEnd and
                // endTransaction read it back from there, and so do later reads such as the token
                // for a further submission.
                BankingApp.cachedToken = body.getQueueNo();

                // Navigate to end of transaction
                showTransactionEnd();
            }

            @Override
            public void onError(VTKQueueingGenericResponse body) {
                // A non-blank server message is shown through showErrorMessage; otherwise the
                // generic error string from resources is shown in a dialog.
                if (!TextFormatter.isBlank(body.message)) {
                    showErrorMessage(body.message);
                } else if (!TextFormatter.isBlank(body.message)) {
                    DialogUtils.showMessage(VTCashWithdrawalActivity.this, body.message);
                } else {
                    DialogUtils.showMessage(VTCashWithdrawalActivity.this, getResources().getString(R.string.genericErrorResponse));
                }
            }
        });
    }

    /**
     * Navigates to transaction end activity.
     */
    @Override
    protected void onTransactionSuccess() {
        // finish only marks this activity to close, so the done screen below still starts.
        finish();

        Intent intent = new Intent(this, DoneTransactionActivity.class);
        // The extra's key is the current value of BankingApp.currentUser.
        intent.putExtra(BankingApp.currentUser, getResources().getString(R.string.descrdone_message));
        startActivity(intent);
    }

    /**
     * Shows end-of-transaction dialog.
     */
    private void showTransactionEnd() {
            // The message joins BankingApp.queueMessage with the stored queue number; "New
            // Transaction" passes that number to endTransaction, and "End" closes the activity.
            DialogUtils.showCustomDialog(this,
                "End of Transaction",
                BankingApp.queueMessage + BankingApp.cachedToken,
                false,
                      "New Transaction",
				  "End",
				  new DialogUtils.DialogCallback() {
					  @Override
					  public void onPositive() {
						  endTransaction(BankingApp.cachedToken);
					  }
					  @Override
					  public void onNegative() {
						  finish();
					  }
				  }
            );

    }

    // =========================================================================
    // UI HELPER METHODS
    // =========================================================================

    /**
     * Sets up cancel button click handler.
     */
    public void setupCancelButton() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so that the focus loss caused by finishing does not trigger validation.
                userEditing = false;
                finish();
            }
        });
    }

    /**
     * Sets up submit button click handler with validation.
     */
    public void setupSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndWithdraw();
            }
        });
    }

    /**
     * Sets up text watcher for account number input with formatting.
     */
    public void setupAccountNumberWatcher() {
        accountNumberInput.addTextChangedListener(new TextWatcher() {
            int length = 0;

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Set for every change, including programmatic setText from the picker or the
                // error branches, so a later focus loss validates the field.
                length = accountNumberInput.getText().toString().length();
                userEditing = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removed so that the setText below does not call this method again; it is
                // re-added at the end.
                accountNumberInput.removeTextChangedListener(this);
                accountNumberInput.setTag("0");
                // Existing dashes are stripped and re-inserted on every change. Example: 6 digits
                // "123456" become "123-456", then "123-45-6"; 13 or more digits are left without
                // dashes.
                String accUserInput = s.toString().replaceAll("-", "");

                if (accUserInput.length() > 3 && accUserInput.length() < 13) {
                    StringBuilder accountNumber = new StringBuilder(accUserInput);
                    accountNumber.insert(3, "-");
                    accUserInput = accountNumber.toString();

                    if (accUserInput.length() > 6 && accUserInput.length() < 14) {
                        StringBuilder accountNumber2 = new StringBuilder(accUserInput);
                        accountNumber2.insert(6, "-");
                        accUserInput = accountNumber2.toString();

                        if (accUserInput.length() == 14) {
                            StringBuilder accountNumber3 = new StringBuilder(accUserInput);
                            accountNumber3.insert(13, "-");
                            accUserInput = accountNumber3.toString();
                        }
                    }
                }

                accountNumberInput.setText(accUserInput);
                // Looks up the alias for the formatted number in accountDetails and shows it on
                // the alias line.
                String alias = AccountNumberAndDetails.Companion.getAliasFromString(accUserInput, accountDetails);
                showMessage(alias);
                // Moves the cursor to the end, because setText replaced the whole content.
                accountNumberInput.setSelection(accUserInput.length());

                // The tag was just set to "0", so this branch always runs and the watcher is
                // re-attached.
                if (!"1".equals(accountNumberInput.getTag())) {
                    accountNumberInput.addTextChangedListener(this);
                    accountNumberInput.setTag("1");
                }
            }
        });
    }

    /**
     * Updates currency symbol display and adjusts amount input padding.
     */
    public void updateCurrencyDisplay() {
        int paddingDp;

        // The left padding leaves room for the symbol drawn over the amount field: wider symbols
        // such as "CN¥" get 42dp, a missing symbol gets 8dp.
        if ("USD".equals(currency)) {
            currencySymbolView.setText("$");
            paddingDp = 20;
        } else if ("EUR".equals(currency)) {
            currencySymbolView.setText("€");
            paddingDp = 20;
        } else if ("CNY".equals(currency)) {
            currencySymbolView.setText("CN¥");
            paddingDp = 42;
        } else if ("JPY".equals(currency)) {
            currencySymbolView.setText("JP¥");
            paddingDp = 40;
        } else if ("PHP".equals(currency)) {
            currencySymbolView.setText("₱");
            paddingDp = 20;
        } else {
            currencySymbolView.setText("");
            paddingDp = 8;
        }

        // Converts dp to pixels with rounding; at density 2.0, 20dp gives 40.5, which truncates to
        // 40.
        int paddingPixel = (int) (paddingDp * getResources().getDisplayMetrics().density + 0.5f);
        amountInput.setPadding(paddingPixel, amountInput.getPaddingTop(),
                amountInput.getPaddingRight(), amountInput.getPaddingBottom());
    }

    /**
     * Sets up amount input text watcher with thousands separator formatting.
     */
    public void setupAmountWatcher() {
        new WeakReference<>(amountInput);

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
                    // Detached while it rewrites the text so that its own setText calls do not run
                    // it again.
                    amountInput.removeTextChangedListener(this);

                    String currentStr = amountInput.getText().toString();

                    // An empty field is left as is, with the watcher re-attached before returning.
                    if (currentStr == null || currentStr.equals("")) {
                        amountInput.addTextChangedListener(this);
                        return;
                    }

                    // A leading dot is replaced by "0.".
                    if (currentStr.startsWith(".")) {
                        amountInput.setText("0.");
                    }

                    // A leading zero that is not followed by "." clears the field, so "05" becomes
                    // empty.
                    if (currentStr.startsWith("0")) {
                        if (!currentStr.startsWith("0.")) {
                            amountInput.setText("");
                        }
                    }

                    // Reads the field after the rewrites above, drops the commas, and has
                    // TextFormatter put the grouping back.
                    String amountCorrected = amountInput.getText().toString().replaceAll(",", "");

                    if (!currentStr.equals("")) {
                        String formated = TextFormatter.addThousandsSeparators(amountCorrected);
                        amountInput.setText(formated);
                    }

                    amountInput.setSelection(amountInput.getText().toString().length());

                    amountInput.addTextChangedListener(this);

                } catch (Exception e) {
                    e.printStackTrace();
                    amountInput.addTextChangedListener(this);
                }
            }
        });

        // On focus loss a non-empty amount is rounded to two decimals by formatAmountField.
        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!amountInput.getText().toString().isEmpty()) {
                        if (!amountInput.getText().toString().equals("")) {
                            formatAmountField();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Cleared so that the focus loss caused by leaving does not trigger validation.
        userEditing = false;
        super.onBackPressed();
    }

    /**
     * Reformats the amount with at most two decimals when it contains a decimal point.
     */
    private void formatAmountField() {
        DecimalFormat formatter;
        NumberFormat formatCurrency;

        // A US currency format with the symbol set to empty gives grouped output with two
        // decimals: "1234.567" becomes "1,234.57" and "1234.5" becomes "1,234.50".
        formatCurrency = NumberFormat.getCurrencyInstance(Locale.US);
        formatter = (DecimalFormat) formatCurrency;

        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(2);

        String currentStr = amountInput.getText().toString().replace(",", "");
        // Amounts without a decimal point keep the grouping the watcher gave them.
        if (!currentStr.contains(".")) {
            return;
        }

        int dotIndex = currentStr.indexOf(".");
        String value = currentStr;

        // Double.parseDouble throws NumberFormatException for text it cannot parse, such as
        // "1.2.3". The setText below also fires the amount watcher, which regroups the result.
        String correctFormated = formatter.format(Double.parseDouble(value));
        amountInput.setText(correctFormated);
    }

    // =========================================================================
    // ACCOUNT SELECTION DIALOG
    // =========================================================================

    /**
     * Shows account picker dialog.
     */
    private void showAccountPicker() {
        // The rows come from accountDetails, so a row's position is the index into both account
        // lists.
        final AccountListAdapter list = new AccountListAdapter(accountDetails, true);

        // Gives the account field focus and hides the keyboard before the dialog opens.
        accountNumberInput.requestFocus();
        KeyboardUtils.hideKeyboard(this);

        // A dialog left from an earlier call is hidden before a new one is built.
        if (accountDialog != null) {
            accountDialog.hide();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(VTCashWithdrawalActivity.this);
        builder.setAdapter(list, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                accountNumberInput.clearFocus();

                // which indexes both accountDetails and accountBalances, which works because
                // initializeAccountLists fills them in the same order.
                String accountNo = accountDetails.get(which).acctNo;
                String sanitizedAccountNo = accountNo;
                accountNumberInput.setText(sanitizedAccountNo);

                AccountBalanceItem selectedBalance = accountBalances.get(which);
                // A picked account takes its currency straight from the stored balance, with no
                // server validation.
                currency = selectedBalance.currency;
                updateCurrencyDisplay();

                String alias = accountDetails.get(which).alias;
                showMessage(alias);
            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling sets userEditing, so a later focus loss validates whatever was typed.
                userEditing = true;
            }
        });

        accountDialog = builder.create();
        accountDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Only the superclass's resume handling runs.
        super.onResume();
    }
}
