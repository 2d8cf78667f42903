/*
 * Runs the check-deposit form. onCreate binds views, sets defaults and localized labels, wires
 * listeners and builds the account lists from BankingApp.chequeMap. The account number is
 * regrouped with dashes while typing, then checked remotely on focus loss or filled from a picker
 * dialog; each of these paths sets selectedCurrency and calls updateCurrencyUi to adjust the
 * amount prefix. A calculator dialog sums amounts in calculatorTotal and calculatorEntries, state
 * it shares with CalculatorAddListener and ScrollToLastRunnable, and can copy the total into the
 * amount field. Submitting checks the inputs locally, then sends a deposit request; on success the
 * queue number is stored and an end-of-transaction dialog offers a new transaction or closing.
 */
package com.dorvoria.mobilebanking.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCheckDepositRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.services.VTKAPIService;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.ScreenFormBinding;
import app.binding.SearchListBinding2;

import app.security.ViewInsets;
import app.ui.adapters.AccountListAdapter;
import app.util2.BankingApp;
import app.util2.DebugLog;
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

import retrofit2.Call;

public class VTCheckDepositActivity extends VtkTransactionActivity {

    private Button submitButton;
    private Button cancelButton;
    private Toolbar toolbar;

    private TextInputLayout accountNoLayout;
    private TextView labelView;
    private TextInputLayout amountLayout;
    private MaterialBetterSpinner currencySpinner;
    private MaterialBetterSpinner dateSpinner;
    private TextInputEditText accountNoInput;
    private TextInputEditText amountInput;
    private TextInputEditText checkCountInput;
    private Button calculatorButton;
    private Button fourthButton;
    private ProgressBar progressBar;
    private TextView footerView;
    private List accountDetails;
    private List accountBalanceItems;
    private Context activityContext;
    private String selectedCurrency;
    /**
     * Set TRUE by any edit of the account field or a cancelled picker, and FALSE by the picker
     * button, cancel or back. The account field's focus listener acts only while it is TRUE.
     */
    private Boolean accountInputChanged;
    private AlertDialog accountDialog;
    /**
     * Null until a date-spinner row is tapped. validateAndSubmit refuses to submit while it is
     * null, and otherwise sends its key ("0" or "1") as the check date.
     */
    private KeyValuePair selectedDepositType;
    private ScreenFormBinding binding;
    /**
     * Formatted text of each calculator entry, package-visible so CalculatorAddListener can append
     * to it. calculatorAdapter shows this same list, so every change must be followed by
     * notifyDataSetChanged.
     */
    ArrayList calculatorEntries;
    ArrayAdapter calculatorAdapter;
    private String usdTitle;
    private String cnyTitle;
    private String eurTitle;
    private String jpyTitle;
    /**
     * Running sum of the calculator entries. It lives on the activity, so it survives closing and
     * reopening the calculator dialog; a tapped-off entry is subtracted from it again.
     */
    double calculatorTotal;
    private String nextLabel;
    private String doneLabel;
    private String endTransactionLabel;
    private String invalidCurrencyMessage;
    private boolean checkInputEnabled;
    private String totalChecksMessage;
    private String currencyHint;
    private String calculatorTitle;

    /**
     * Builds a client with the inherited createRetrofit and sends the deposit through
     * api.checkDeposit with the current token. The call goes to enqueueCall, which reports back
     * through ResultCallback.
     */
    private void submitCheckDeposit(String accessToken, String accountNo, String curCode, String amount, String noOfChecks, String checkDate) {
        retrofit2.Retrofit retrofit = createRetrofit();
        VTKAPIService api = retrofit.create(VTKAPIService.class);
        VTKCheckDepositRequest request = new VTKCheckDepositRequest(this, accessToken, accountNo, curCode, amount, noOfChecks, checkDate);
        Call<VTKQueueingGenericResponse> call = api.checkDeposit(TokenProvider.getToken(), request);
        enqueueCall(retrofit, call, new ResultCallback() {
            @Override
            public void onSuccess(VTKQueueingGenericResponse body) {
                // The queue number becomes BankingApp.cachedToken; the end-of-transaction dialog
                // shows it and passes it to endTransaction.
                BankingApp.cachedToken = body.getQueueNo();
                showEndOfTransactionDialog();
            }

            @Override
            public void onError(VTKQueueingGenericResponse body) {
                if (!TextFormatter.isBlank(body.message)) {
                    showErrorMessage(body.message);
                } else if (!TextFormatter.isBlank(body.message)) {
                    DialogUtils.showMessage(VTCheckDepositActivity.this, body.message);
                } else {
                    // When the response carries no message, the generic error string is shown.
                    DialogUtils.showMessage(VTCheckDepositActivity.this, getResources().getString(R.string.error_message_generic));
                }
            }
        });
    }

    /**
     * Must run after bindViews, because it sets text and hints on bound views. English uses
     * hardcoded labels plus one set of resource keys, while every other language reads all labels
     * from resources. It runs late in onCreate and overwrites the defaults set there; for example,
     * the English usdTitle becomes "USD  CASH  DEPOSIT".
     */
    private void applyLocalizedStrings() {
        if ("en".equals(LanguageHelper.getLanguage(this))) {
            this.calculatorTitle = "CALCULATOR";
            this.currencyHint = "currency";
            this.doneLabel = "Done";
            this.nextLabel = "Next";
            this.endTransactionLabel = "End of Transaction";
            this.usdTitle = "USD  CASH  DEPOSIT";
            this.cnyTitle = "CNY  CASH  DEPOSIT";
            this.eurTitle = "EUR  CASH  DEPOSIT";
            this.jpyTitle = "JPY  CASH  DEPOSIT";
            this.invalidCurrencyMessage = "Invalid Currency.";
            this.totalChecksMessage = "The Total No. of Checks Allowed: 30";
            this.submitButton.setText(getResources().getString(R.string.continue_label));
            this.cancelButton.setText(getResources().getString(R.string.cancel_label));
            this.labelView.setText(getResources().getString(R.string.please_enter_instructions));
            this.accountNoLayout.setHint(getResources().getString(R.string.account_no));
            this.currencySpinner.setHint(getResources().getString(R.string.currency_label));
            this.amountLayout.setHint(getResources().getString(R.string.amount_label));
            this.doneLabel = "Done";
            this.nextLabel = "Next";
            this.endTransactionLabel = "End of Transaction";
            return;
        }
        this.currencyHint = getResources().getString(R.string.currency);
        this.calculatorTitle = getResources().getString(R.string.vt_calculator);
        this.usdTitle = getResources().getString(R.string.currency_usd_check);
        this.cnyTitle = getResources().getString(R.string.currency_cny_check);
        this.eurTitle = getResources().getString(R.string.currency_eur_check);
        this.jpyTitle = getResources().getString(R.string.currency_jpy_check);
        this.doneLabel = getResources().getString(R.string.done);
        this.nextLabel = getResources().getString(R.string.next);
        this.endTransactionLabel = getResources().getString(R.string.end_of_transaction);
        this.invalidCurrencyMessage = getResources().getString(R.string.invalid_currency);
        this.totalChecksMessage = getResources().getString(R.string.total_check_alloweds);
        this.submitButton.setText(getResources().getString(R.string.submit));
        this.cancelButton.setText(getResources().getString(R.string.cancel));
        this.labelView.setText(getResources().getString(R.string.vt_instructions));
        this.amountLayout.setHint(getResources().getString(R.string.vt_check_array));
        this.accountNoLayout.setHint(getResources().getString(R.string.account_number));
        this.currencySpinner.setHint(getResources().getString(R.string.currency));
        this.doneLabel = getResources().getString(R.string.done);
        this.nextLabel = getResources().getString(R.string.next);
        this.endTransactionLabel = getResources().getString(R.string.end_of_transaction);
    }

    private void showEndOfTransactionDialog() {
        // The message joins BankingApp.queueMessage with the queue number. onPositive passes that
        // number to endTransaction; onNegative just closes the screen.
        DialogUtils.showCustomDialog(this, "End of Transaction", BankingApp.queueMessage + BankingApp.cachedToken, false, "New Transaction", "End", new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {
                endTransaction(BankingApp.cachedToken);
            }

            @Override
            public void onNegative() {
                finish();
            }
        });
    }

    @Override
    protected void onTransactionSuccess() {
        // finish() only schedules teardown, so the startActivity that follows still launches
        // DoneTransactionActivity from this context. The success text travels under the extra name
        // held in BankingApp.currentUser.
        this.finish();
        Intent doneIntent = new Intent(this, DoneTransactionActivity.class);
        doneIntent.putExtra(BankingApp.currentUser, getResources().getString(R.string.c_check_deposit_success));
        this.startActivity(doneIntent);
    }

    @Override
    protected void showError2(String errorMessage) {
        // After a failed account check, the account field and currency are cleared, and
        // updateCurrencyUi returns the amount prefix to its default.
        showErrorMessage(errorMessage);
        accountNoInput.setText("");
        selectedCurrency = "";
        updateCurrencyUi();
    }

    @Override
    protected void onAccountValidated(VTKValidateAccountNoResponse response) {
        // A validated account supplies the currency, which decides the amount prefix.
        selectedCurrency = response.getCurrency();
        updateCurrencyUi();
    }

    @Override
    protected void setValidating(boolean isValidating) {
        progressBar.setVisibility(isValidating ? View.VISIBLE : View.GONE);
    }

    /**
     * Strips commas from the amount. Only when the text holds a decimal point is it reparsed and
     * reformatted, using the US currency pattern minus its symbol, which keeps two decimals:
     * "1234.5" becomes "1,234.50" and "1,234.567" becomes "1,234.57". Text without a point is left
     * as typed.
     */
    private void formatAmountField() {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(2);
        String amountText = this.amountInput.getText().toString().replace(",", "");
        if (amountText.contains(".")) {
            amountText.indexOf(46);
            String value = formatter.format(Double.parseDouble(amountText));
            this.amountInput.setText(value);
        }
    }

    /**
     * Inflates the binding, applies the theme and insets, and replaces the content view with the
     * binding's root. The generic binding names map to roles here: thirdButton submits,
     * secondButton cancels, fourthButton opens the account picker and firstButton opens the
     * calculator. Every later step that touches these fields depends on this running first.
     */
    private void bindViews() {
        this.binding = ScreenFormBinding.inflate(getLayoutInflater());
        LinearLayout root = this.binding.getRootView();
        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBarWithView(this, this.binding.appBar, this.binding.scrollView);
        setContentView(root);
        this.submitButton = this.binding.thirdButton;
        this.cancelButton = this.binding.secondButton;
        this.toolbar = this.binding.toolbar;
        this.accountNoLayout = this.binding.firstLayout;
        this.messageView = (TextView) this.binding.titleView;
        this.fourthButton = this.binding.fourthButton;
        this.progressBar = this.binding.progressBar;
        this.labelView = this.binding.labelView;
        this.footerView = (TextView) this.binding.footerView;
        this.amountLayout = this.binding.secondLayout;
        this.currencySpinner = this.binding.firstSpinner;
        this.dateSpinner = this.binding.secondSpinner;
        this.accountNoInput = this.binding.inputText;
        this.amountInput = this.binding.secondInput;
        this.checkCountInput = this.binding.thirdInput;
        this.calculatorButton = this.binding.firstButton;
    }

    /**
     * Checks run in order, and the first failure shows its message and stops. There is no submit
     * without a network connection. formatAmountField runs before the checks, so the amount sent
     * is the reformatted text.
     */
    private void validateAndSubmit() {
        if (!isNetworkAvailable()) {
            showErrorMessage("You need an active internet connection to use this feature.");
            return;
        }
        formatAmountField();
        if (accountNoInput.getText().toString().length() == 0) {
            showErrorMessage("Please enter account number");
        } else if (accountNoInput.getText().toString().length() != 15) {
            showErrorMessage("Invalid Account Number");
        } else if (amountInput.getText().toString().length() <= 0) {
            showErrorMessage("Please enter amount");
        } else if (!"".equals(checkCountInput.getText().toString())) {
            // Counts up to 30 pass; 31 or more are rejected.
            if (Integer.parseInt(checkCountInput.getText().toString()) > 30) {
                showErrorMessage("Invalid Quantity");
            } else if (selectedDepositType != null) {
                // The deposit type's key, not its label, is sent as the check date.
                submitCheckDeposit(BankingApp.cachedToken, accountNoInput.getText().toString(), selectedCurrency, amountInput.getText().toString(), checkCountInput.getText().toString(), selectedDepositType.key);
            } else {
                showErrorMessage("Please select a deposit date.");
            }
        } else {
            showErrorMessage("Please enter total number of checks.");
        }
    }

    private void setupAccountWatcher() {
        setupAccountNumberFormatting();
    }

    private void setupListeners() {
        setupCancelButton();
        setupSubmitButton();
        setupAmountFormatting();
        setupAccountWatcher();
    }

    /**
     * Hides any earlier picker before building a new one. A row position indexes accountDetails
     * and accountBalanceItems alike; this holds because onCreate builds accountDetails from
     * accountBalanceItems in the same order.
     */
    private void showAccountPicker() {
        accountNoInput.requestFocus();
        KeyboardUtils.hideKeyboard(this);
        if (accountDialog != null) {
            accountDialog.hide();
        }
        AccountListAdapter adapter = new AccountListAdapter(accountDetails, true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Focus is cleared while accountInputChanged is still FALSE from the picker
                // button, so the focus listener neither validates nor clears. The setText that
                // follows fires the account watcher, which marks the field changed and regroups
                // the number.
                accountNoInput.clearFocus();
                accountNoInput.setText(((AccountNumberAndDetails) accountDetails.get(which)).acctNo);
                AccountBalanceItem item = (AccountBalanceItem) accountBalanceItems.get(which);
                selectedCurrency = item.currency;
                updateCurrencyUi();
                showMessage(((AccountNumberAndDetails) accountDetails.get(which)).alias);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling marks the field changed, so leaving the field later triggers
                // validation or clearing.
                accountInputChanged = Boolean.TRUE;
            }
        });
        accountDialog = builder.create();
        accountDialog.show();
    }

    public void setupCancelButton() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag keeps the account focus listener from validating or clearing
                // while the screen closes.
                accountInputChanged = Boolean.FALSE;
                finish();
            }
        });
    }

    public void setupSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    /**
     * Attaches a watcher that rewrites the account text on every edit and shows the alias of the
     * matching account.
     */
    public void setupAccountNumberFormatting() {
        this.accountNoInput.addTextChangedListener(new TextWatcher() {
            int previousLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                this.previousLength = accountNoInput.getText().toString().length();
                // Any edit, whether typed or set in code, marks the field changed for the focus
                // listener.
                accountInputChanged = Boolean.TRUE;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String originalText = accountNoInput.getText().toString();
                // The watcher detaches before calling setText, which would otherwise re-enter
                // onTextChanged.
                accountNoInput.removeTextChangedListener(this);
                accountNoInput.setTag("0");
                // Dashes are stripped first, so grouping always starts again from the bare digits.
                String result = s.toString().replaceAll("-", "");
                String str;
                // Groups the digits as 000-00-000000-0 while typing
                if (result.length() <= 3 || result.length() >= 13) {
                    str = result;
                } else {
                    // Dashes go in one at a time, and each index counts the dashes already added.
                    // Eight digits "12345678" become "123-45678" and then "123-45-678". Twelve
                    // digits reach 14 characters after two dashes and gain a third, giving
                    // "123-45-678901-2". Three or fewer digits, or 13 or more, stay bare.
                    StringBuilder sb = new StringBuilder(result);
                    sb.insert(3, "-");
                    str = sb.toString();
                    if (str.length() > 6 && str.length() < 14) {
                        StringBuilder sb2 = new StringBuilder(str);
                        sb2.insert(6, "-");
                        str = sb2.toString();
                        if (str.length() == 14) {
                            StringBuilder sb3 = new StringBuilder(str);
                            sb3.insert(13, "-");
                            str = sb3.toString();
                        }
                    }
                }
                DebugLog.logKeyValue("RESULT", str + "");
                accountNoInput.setText(str);
                showMessage(AccountNumberAndDetails.Companion.getAliasFromString(str, accountDetails));
                // Keeps the cursor at the end after the text is replaced.
                accountNoInput.setSelection(str.length());
                // The tag was just set to "0", so this check always passes and the watcher is
                // always re-attached.
                if (!"1".equals(accountNoInput.getTag())) {
                    accountNoInput.addTextChangedListener(this);
                    accountNoInput.setTag("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows the currency symbol beside the amount and widens the amount field's left padding to
     * make room for it. The dp value is converted to pixels with rounding: CNY's 42dp at density
     * 2.75 gives 115.5 + 0.5, or 116px. An empty or unknown currency gets no symbol and 8dp.
     */
    public void updateCurrencyUi() {
        int prefixDp;
        if ("USD".equals(this.selectedCurrency)) {
            this.footerView.setText("$");
            prefixDp = 20;
        } else if ("EUR".equals(this.selectedCurrency)) {
            this.footerView.setText("€");
            prefixDp = 20;
        } else if ("CNY".equals(this.selectedCurrency)) {
            this.footerView.setText("CN¥");
            prefixDp = 42;
        } else if ("JPY".equals(this.selectedCurrency)) {
            this.footerView.setText("JP¥");
            prefixDp = 40;
        } else if ("PHP".equals(this.selectedCurrency)) {
            this.footerView.setText("₱");
            prefixDp = 20;
        } else {
            this.footerView.setText("");
            prefixDp = 8;
        }
        int prefixPx = (int) ((getResources().getDisplayMetrics().density * prefixDp) + 0.5f);
        this.amountInput.setPadding(prefixPx, this.amountInput.getPaddingTop(), this.amountInput.getPaddingRight(), this.amountInput.getPaddingBottom());
    }

    @Override
    public void onBackPressed() {
        // Same flag reset as the cancel button, done before the default back handling.
        accountInputChanged = Boolean.FALSE;
        super.onBackPressed();
    }

    /**
     * Order matters here. bindViews must come before setSupportActionBar, updateCurrencyUi and
     * every listener, since they all use the bound views. applyLocalizedStrings then overrides the
     * defaults set here. The account lists are filled last; the picker and the account watcher
     * read them only on later user events.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.control_form);
        this.activityContext = this;
        this.doneLabel = "Done";
        this.nextLabel = "Next";
        this.endTransactionLabel = "End of Transaction";
        bindViews();
        setSupportActionBar(this.toolbar);
        String language = LanguageHelper.getLanguage(this);
        if ("en".equals(language)) {
            // Any language other than "zh" falls back to the English title.
            getSupportActionBar().setTitle("Check Deposit");
        } else if ("zh".equals(language)) {
            getSupportActionBar().setTitle("支票存款");
        } else {
            getSupportActionBar().setTitle("Check Deposit");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.totalChecksMessage = "The Total No. of Checks Allowed: 30";
        this.currencyHint = "Currency";
        this.calculatorTitle = "CALCULATOR";
        this.invalidCurrencyMessage = "Invalid Currency.";
        this.accountValid = true;
        this.accountInputChanged = false;
        this.selectedCurrency = "";
        updateCurrencyUi();
        this.doneLabel = "Done";
        this.nextLabel = "Next";
        this.endTransactionLabel = "End of Transaction";
        this.usdTitle = "USD  CHECK  DEPOSIT";
        this.cnyTitle = "CNY  CHECK  DEPOSIT";
        this.eurTitle = "EUR  CHECK  DEPOSIT";
        this.jpyTitle = "JPY  CHECK  DEPOSIT";
        this.calculatorEntries = new ArrayList();
        this.calculatorAdapter = new ArrayAdapter(this, R.layout.item_calculator, this.calculatorEntries);
        // Clears the change flag before the picker opens, so the focus moves it causes do not
        // validate the field.
        this.fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountInputChanged = Boolean.FALSE;
                showAccountPicker();
            }
        });
        this.accountNoInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // When focus is lost, a changed field longer than 3 characters is validated
                    // remotely with the "CK" type. A changed, shorter field is rejected and
                    // cleared along with its currency. An unchanged field is left alone.
                    if (accountInputChanged && accountNoInput.getText().toString().length() > 3) {
                        validateAccountNo(accountNoInput.getText().toString(), "CK");
                    } else if (accountInputChanged) {
                        DialogUtils.showMessage(VTCheckDepositActivity.this, "Please enter a valid 12-digit account no.");
                        accountNoInput.setText("");
                        selectedCurrency = "";
                        updateCurrencyUi();
                    }
                }
            }
        });
        // Deposit-date choices as key/label pairs. The spinner shows the labels list, built in the
        // same order, so the clicked position indexes both lists.
        final List depositTypes = new ArrayList() {
            {
                add(new KeyValuePair("0", "Today"));
                add(new KeyValuePair("1", "Post-Dated Check"));
            }
        };
        List depositTypeLabels = new ArrayList();
        for (int i = 0; i < depositTypes.size(); i++) {
            depositTypeLabels.add(((KeyValuePair) depositTypes.get(i)).value);
        }
        ArrayAdapter<String> depositTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, depositTypeLabels);
        depositTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.dateSpinner.setAdapter(depositTypeAdapter);
        this.dateSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                selectedDepositType = (KeyValuePair) depositTypes.get(position);
            }
        });
        this.calculatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalculator();
            }
        });
        setupListeners();
        this.checkInputEnabled = !BankingApp.isDebugMode;
        applyLocalizedStrings();
        // One balance item per entry of BankingApp.chequeMap, in its iteration order;
        // accountDetails mirrors it index for index for the picker.
        this.accountBalanceItems = new ArrayList<>(BankingApp.chequeMap.values());
        this.accountDetails = new ArrayList<>();
        for (AccountBalanceItem item : (List<AccountBalanceItem>) this.accountBalanceItems) {
            this.accountDetails.add(new AccountNumberAndDetails(item.accountNumber, item.alias, item.currency, item.availableBalance));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a fresh dialog on each call but binds it to the activity's calculatorAdapter and
     * calculatorTotal, so entries persist between openings. In this binding, secondButton is the
     * add button, firstButton applies the total to the amount field, clearButton closes the
     * dialog, hintText shows the total and searchInput takes each entry.
     */
    public void showCalculator() {
        final Dialog calculatorDialog = new Dialog(this);
        calculatorDialog.requestWindowFeature(1);
        calculatorDialog.getWindow().setSoftInputMode(16);
        ColorDrawable backgroundDrawable = new ColorDrawable(-1);
        backgroundDrawable.setAlpha(175);
        calculatorDialog.getWindow().setBackgroundDrawable(backgroundDrawable);
        SearchListBinding2 binding = SearchListBinding2.inflate(getLayoutInflater());
        calculatorDialog.setContentView(binding.getRoot());
        View container = binding.listContainer;
        TextView listContainer = binding.emptyText;
        View firstButton = binding.secondButton;
        View secondButton = binding.firstButton;
        View imageButton = binding.clearButton;
        final TextView searchInput = binding.hintText;
        final ListView listView = binding.resultList;
        final EditText editText = binding.searchInput;
        container.setBackgroundColor(getResources().getColor(R.color.app_text_2));
        listContainer.setText(this.calculatorTitle);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculatorDialog.dismiss();
            }
        });
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(2);
        // The total label is filled only for a positive total; otherwise it keeps its layout text.
        if (this.calculatorTotal > 0.0d) {
            searchInput.setText(formatter.format(this.calculatorTotal));
        }
        listView.setAdapter(this.calculatorAdapter);
        firstButton.setOnClickListener(new CalculatorAddListener(this, editText, listView, searchInput));
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same parse-and-append as the add button, then copies the total into
                // amountInput, which runs the amount watcher, and closes the dialog. A blank entry
                // or a lone "." does nothing, not even the copy.
                if (!editText.getText().toString().equals("") && !editText.getText().toString().equals(".")) {
                    calculatorTotal += Double.parseDouble(editText.getText().toString());
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
                    DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
                    symbols.setCurrencySymbol("");
                    formatter.setDecimalFormatSymbols(symbols);
                    formatter.setMinimumFractionDigits(0);
                    formatter.setMaximumFractionDigits(2);
                    calculatorEntries.add(formatter.format(Double.parseDouble(editText.getText().toString())));
                    calculatorAdapter.notifyDataSetChanged();
                    editText.setText("");
                    searchInput.setText(formatter.format(calculatorTotal));
                    amountInput.setText(searchInput.getText().toString());
                    calculatorDialog.dismiss();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Removing an entry subtracts its value, with commas stripped, from the total.
                // This formatter keeps the currency pattern's two fixed decimals, so the total
                // shows as "1,200.00" where the add buttons would show "1,200".
                NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
                DecimalFormat decimalFormat = (DecimalFormat) formatter;
                DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
                symbols.setCurrencySymbol("");
                decimalFormat.setDecimalFormatSymbols(symbols);
                calculatorTotal -= Double.parseDouble(((String) calculatorEntries.get(pos)).replace(",", ""));
                searchInput.setText(formatter.format(calculatorTotal));
                calculatorEntries.remove(pos);
                ((ArrayAdapter) parent.getAdapter()).notifyDataSetChanged();
            }
        });
        calculatorDialog.show();
    }

    /**
     * Regroups the amount while typing and applies formatAmountField when the field loses focus.
     */
    public void setupAmountFormatting() {
        WeakReference<TextInputEditText> view = new WeakReference<>(this.amountInput);
        this.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches during its own setText calls and reattaches afterwards,
                // including on the exception path, so later typing is still formatted.
                try {
                    amountInput.removeTextChangedListener(this);
                    String originalText = amountInput.getText().toString();
                    if (!originalText.equals("")) {
                        // A leading point becomes "0.", and a leading zero not followed by a point
                        // blanks the text before regrouping.
                        if (originalText.startsWith(".")) {
                            amountInput.setText("0.");
                        }
                        if (originalText.startsWith("0") && !originalText.startsWith("0.")) {
                            amountInput.setText("");
                        }
                        // Commas are removed from the current text, which may already have been
                        // replaced above, and the digits are regrouped by
                        // TextFormatter.addThousandsSeparators.
                        String plainNumber = amountInput.getText().toString().replaceAll(",", "");
                        if (!originalText.equals("")) {
                            amountInput.setText(TextFormatter.addThousandsSeparators(plainNumber));
                        }
                        amountInput.setSelection(amountInput.getText().toString().length());
                    }
                    amountInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    amountInput.addTextChangedListener(this);
                }
            }
        });
        this.amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus with any text present, formatAmountField pads to two decimals
                // wherever a point was typed.
                if (!hasFocus && !amountInput.getText().toString().isEmpty() && !amountInput.getText().toString().equals("")) {
                    formatAmountField();
                }
            }
        });
    }
}
