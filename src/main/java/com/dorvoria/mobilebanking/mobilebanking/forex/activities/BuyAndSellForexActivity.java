/*
 * Runs one buy or sell order of a foreign currency against pesos, using the currency code, symbol,
 * flag, color, rate and action that arrive as intent extras. onCreate reads those extras, and
 * initViews checks them, fills the debit and credit account pickers, makes every amount edit
 * recompute the peso figure, and starts loadPurposes to fill three nested purpose pickers.
 * buySellOnClick validates the form and showConfirmation opens the confirmation screen. When that
 * screen returns, onActivityResult gathers the amounts and purpose codes and submitBuySellForex
 * posts them, then opens the result screen. fetchExchangeRates can replace exchangeRate and the
 * converted amount, and every later step reads both.
 */
package com.dorvoria.mobilebanking.mobilebanking.forex.activities;

import com.dorvoria.mobilebanking.activity.TokenProvider;
import app.ui.adapters.AccountListAdapter;
import app.ui.adapters.FrameTextAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.forex.models.ForexParams;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.ForexRateJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetForexRatesRequest;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetForexRatesResponse;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetPurposesRequest;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetPurposesResponse;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.Purpose1JSONObject;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.Purpose2JSONObject;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.Purpose3JSONObject;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.SubmitBuySellForexRequest;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.SubmitBuySellForexResponse;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.services.ForexAPIService;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import androidx.activity.EdgeToEdge;

import app.binding.SettingsFormBinding4;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.LanguageHelper;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import app.auth.CardConstants;
import app.auth.SecretStrings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Form state lives in fields that the view listeners, the Retrofit callbacks and onActivityResult
 * all read and write, so the order in which these run decides what gets shown and submitted.
 */
public class BuyAndSellForexActivity extends BaseBankingActivity {

    /**
     * Compared against "Buy" and "Sell". Most branches use case-sensitive equals, the
     * Chinese-language branches use equalsIgnoreCase, and initViews and onActivityResult send
     * anything other than "Sell" down the buy path.
     */
    private String action;
    /**
     * Drawable resource for the flag image. 0, the getIntExtra default, leaves flagView as the
     * layout has it.
     */
    private int currencyFlagRes;
    /**
     * Text color given to the foreign-currency account picker once an account is chosen. 0 means
     * no recoloring.
     */
    private int currencyColor;
    private String currencyType;
    private String currencyCode;
    private String currencySymbol;
    /**
     * Pesos per one unit of the foreign currency, kept as a display string that may carry a ₱ sign
     * and comma separators. Each use strips both before parsing, so "₱1,056.25" becomes 1056.25.
     * fetchExchangeRates overwrites it.
     */
    private String exchangeRate;

    /**
     * Filled once in initViews with AccountNumberAndDetails items. The click listeners use the
     * clicked position as a direct index into these lists, so their order must match what the
     * adapters show.
     */
    private ArrayList debitAccounts;
    private ArrayList creditAccounts;
    private AccountListAdapter debitAccountAdapter;
    private AccountListAdapter creditAccountAdapter;

    /**
     * One name per top-level entry of the server's purpose list. purpose1Adapter is built over
     * this list.
     */
    private ArrayList purpose1Names;
    private ArrayList purpose2Names;
    private ArrayList purpose3Names;
    /**
     * Numeric codes parallel to the names lists, so the code at index i belongs to the name at
     * index i. purpose2Codes and purpose3Codes hold only the options currently offered at levels 2
     * and 3.
     */
    private ArrayList purpose1Codes;
    private ArrayList purpose2Codes;
    private ArrayList purpose3Codes;
    /**
     * One inner list per top-level purpose, holding that purpose's level-2 codes or names. It is
     * indexed by purpose1Index.
     */
    private ArrayList purpose2CodeLists;
    private ArrayList purpose2NameLists;
    /**
     * Nested two deep. Element [i][j] holds the level-3 codes or names under level-2 option j of
     * top-level option i.
     */
    private ArrayList purpose3CodeLists;
    private ArrayList purpose3NameLists;
    private ArrayAdapter purpose1Adapter;
    private ArrayAdapter purpose2Adapter;
    private ArrayAdapter purpose3Adapter;
    /**
     * Positions picked in the three purpose spinners. onActivityResult reads the matching codes at
     * these positions, and picking a higher level resets the lower indexes to 0.
     */
    private int purpose1Index;
    private int purpose2Index;
    private int purpose3Index;

    /**
     * Symbol lookup used only when fetchExchangeRates rebuilds the rate label.
     */
    private HashMap currencySymbols;
    /**
     * Singleton whose getters supply the token passed as the first argument of each
     * ForexAPIService call.
     */
    private final SecretStrings TokenProvider = SecretStrings.getInstance();
    /**
     * Placeholder each purpose spinner shows until a choice is made. buySellOnClick treats a
     * visible spinner that still shows it as unanswered.
     */
    private final String selectPrompt = "-- Select --";

    private SettingsFormBinding4 binding;

    private Toolbar toolbar;
    private TextView titleView;
    private ImageView flagView;
    private TextView currencyTypeView;
    private TextView rateView;
    private TextView headerView;
    private TextView symbolView;
    private EditText amountInput;
    private TextView balanceView;
    private TextView convertedAmountView;
    private MaterialBetterSpinner debitAccountSpinner;
    private MaterialBetterSpinner creditAccountSpinner;
    private TextView chargeView;
    private MaterialBetterSpinner purpose1Spinner;
    private MaterialBetterSpinner purpose2Spinner;
    private MaterialBetterSpinner purpose3Spinner;
    private EditText remarksInput;
    private CheckBox termsCheckBox;
    private Button submitButton;
    /**
     * One non-cancelable progress dialog, shared by all three requests through showProgress.
     */
    private ProgressDialog progressDialog;
    private TextView debitDetailsView;
    private TextView creditDetailsView;

    private Activity activity;
    private Context context;

    /**
     * Set while a purposes request is in flight, so repeated touches on the first purpose spinner
     * start at most one request. Both Retrofit callbacks clear it.
     */
    private boolean purposesLoading;

    /**
     * Kept in a field so buySellOnClick can detach and reattach this same watcher.
     */
    private TextWatcher amountWatcher;

    /**
     * Clears the activities above HomeActivity and passes it the debit spinner's text under
     * accountNoExtra.
     */
    private void returnToHome() {
        Intent intent = new Intent(BuyAndSellForexActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(HomeActivity.accountNoExtra, debitAccountSpinner.getText().toString());
        startActivity(intent);
    }

    /**
     * Shows the message in a dialog. Only the onNegative callback finishes this activity;
     * onPositive does nothing.
     */
    private void showMessageThenFinish(String message) {

        DialogUtils.showDismissableMessage(
                BuyAndSellForexActivity.this,
                message,
                false,
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                        BuyAndSellForexActivity.this.finish();
                    }
                }
        );
    }

    /**
     * Builds two parallel lists, field labels and values, and starts the confirmation screen with
     * request code 3. onActivityResult submits when that screen returns result 13.
     * showTokenNoEditText is passed as show_token_immediately_extra: buySellOnClick passes false,
     * and the paths back from token resync pass true.
     */
    private void showConfirmation(boolean showTokenNoEditText) {

        // Disabled so a second tap cannot open another confirmation. onResume, the decline button
        // in confirmTransactionDialog and submitBuySellForex turn it back on.
        submitButton.setEnabled(false);

        String language = LanguageHelper.getLanguage(BuyAndSellForexActivity.this);

        ArrayList<String> fields = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();

        fields.add("Date");
        values.add(MiscUtils.formatDateString("MM/dd/yyyy h:mm a"));

        fields.add(getResources().getString(R.string.tag_amount));
        // Example: action "Buy", symbol "$", amount "100.00" and rate "₱56.25" give "BUY $100.00
        // at ₱56.25".
        values.add(action.toUpperCase() + " " + currencySymbol + amountInput.getText().toString() + " at ₱" + exchangeRate.replaceAll("₱", "").replaceAll(",", ""));

        // The hint carries the currency prefix that initViews added, so only the peso-side account
        // gets the converted peso amount in brackets. The foreign side is labeled by its own hint
        // and shows just the account number.
        if (debitAccountSpinner.getHint().toString().contains(getResources().getString(R.string.tag_php))) {
            fields.add("PHP Account/Amount to DEBIT");
            values.add(debitAccountSpinner.getText().toString() + " (" + convertedAmountView.getText().toString() + ")");
        } else {
            fields.add(debitAccountSpinner.getHint().toString());
            values.add(debitAccountSpinner.getText().toString());
        }

        if (creditAccountSpinner.getHint().toString().contains(getResources().getString(R.string.tag_php))) {
            fields.add("PHP Account/Amount to CREDIT");
            values.add(creditAccountSpinner.getText().toString() + " (" + convertedAmountView.getText().toString() + ")");
        } else {
            fields.add(creditAccountSpinner.getHint().toString());
            values.add(creditAccountSpinner.getText().toString());
        }

        // Labels and values line up by count: the charge text added here is the label paired with
        // the purpose path added below. That gives six labels and six values.
        fields.add(chargeView.getText().toString());

        // Only visible levels are joined. For example, levels "X" and "Y" with level 3 hidden give
        // "X > Y".
        String purpose = purpose1Spinner.getText().toString();
        if (purpose2Spinner.getVisibility() == View.VISIBLE) {
            purpose += " > " + purpose2Spinner.getText().toString();
        }
        if (purpose3Spinner.getVisibility() == View.VISIBLE) {
            purpose += " > " + purpose3Spinner.getText().toString();
        }
        values.add(purpose);

        fields.add(getResources().getString(R.string.tag_remarks));
        if (!"".equals(remarksInput.getText().toString().trim())) {
            values.add(remarksInput.getText().toString().trim());
        } else {
            values.add("");
        }

        Intent confirmationIntent = new Intent(context, MobileBankingConfirmationActivity.class);

        // Only when BankingApp.userType equals "F" does the confirmation screen get the
        // token-auth extras. The amount sent there is the displayed peso figure with formatting
        // stripped.
        if ("F".equals(BankingApp.userType)) {

            String amount = TextFormatter.cleanNumber(convertedAmountView.getText().toString()).replace("₱", "");
            String amountForTokenAuth = TextFormatter.cleanNumber(amountInput.getText().toString());
            String fromCurrency = "PHP";
            String toCurrency = currencyCode;
            // A buy converts pesos into the foreign currency and a sell goes the other way, so the
            // pair is swapped. amountForTokenAuth is always the foreign amount the user typed,
            // whichever way the pair runs.
            if ("Sell".equals(action)) {
                fromCurrency = currencyCode;
                toCurrency = "PHP";
            }

            confirmationIntent.putExtra("txn_type_extra", "forex");
            confirmationIntent.putExtra("amount_extra", amount);
            confirmationIntent.putExtra("check_token_auth_extra", true);
            confirmationIntent.putExtra("forex_params_extra", new ForexParams(fromCurrency, toCurrency, amountForTokenAuth));
        }

        // Chinese titles come from separate resources. Other languages build the title as the
        // action plus the translated suffix.
        if ("zh".equals(language)) {
            if ("SELL".equalsIgnoreCase(action)) {
                confirmationIntent.putExtra("toolbar_name_key", getResources().getString(R.string.sell_foreign_currency_title));
            } else if ("BUY".equalsIgnoreCase(action)) {
                confirmationIntent.putExtra("toolbar_name_key", getResources().getString(R.string.buy_foreign_currency_title));
            }
        } else {
            confirmationIntent.putExtra("toolbar_name_key", action + " " + getResources().getString(R.string.forex_foreign_currency));
        }

        confirmationIntent.putStringArrayListExtra("field_names_key", fields);
        confirmationIntent.putStringArrayListExtra("field_values_key", values);
        confirmationIntent.putExtra("show_token_immediately_extra", showTokenNoEditText);

        startActivityForResult(confirmationIntent, 3);
    }

    /**
     * Builds "alias: currency balance" for the detail line under a picker. With no currency or
     * balance the alias is shown alone. With a blank alias but both amount parts, the
     * available-balance label stands in for it. A blank result hides the view. Credit pickers pass
     * empty currency and balance, so they show only the alias.
     */
    private void showAccountDetails(String alias, String currency, String availableBalance, TextView textView) {

        String display = alias;

        if (!TextFormatter.isBlank(currency) && !TextFormatter.isBlank(availableBalance)) {
            if (TextFormatter.isBlank(alias)) {
                display = getString(R.string.tag_available_balance);
            }
            display = display + ": " + currency + " " + TextFormatter.formatCurrencyNoSymbol(availableBalance);
        }
        if (display.isBlank()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(display);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Preselects the account whose number came in QUICK_ACTION_ACCOUNT_NO_KEY. It must run after
     * initViews, which fills debitAccounts and creditAccounts. The same number is looked up in
     * both lists and fills whichever side contains it, possibly both.
     */
    private void prefillQuickAccount() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        String preselectedAccountNumber = intent.getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY");

        if (preselectedAccountNumber == null) {
            return;
        }

        AccountNumberAndDetails matchingDetail = findAccountByNumber(debitAccounts, preselectedAccountNumber);

        if (matchingDetail != null) {
            debitAccountSpinner.setText(matchingDetail.acctNo);
            showAccountDetails(matchingDetail.alias, matchingDetail.currency, matchingDetail.availableBalance, debitDetailsView);
        }

        matchingDetail = findAccountByNumber(creditAccounts, preselectedAccountNumber);

        if (matchingDetail != null) {
            creditAccountSpinner.setText(matchingDetail.acctNo);
            showAccountDetails(matchingDetail.alias, "", "", creditDetailsView);
        }
    }

    /**
     * Linear search that returns the first element whose acctNo equals accountNo, or null. Each
     * element must be an AccountNumberAndDetails or the cast throws, and accountNo must be
     * non-null because equals is called on it.
     */
    private AccountNumberAndDetails findAccountByNumber(List list, String accountNo) {

        int j = list.size();

        AccountNumberAndDetails current;
        for (int i = 0; i < j; i++) {
            current = (AccountNumberAndDetails) list.get(i);
            if (accountNo.equals(current.acctNo)) {
                return current;
            }
        }
        return null;
    }

    /**
     * Binds the views, then checks the extras onCreate read. Only when all are present does it set
     * titles, fill the pickers, attach listeners and request purposes; otherwise it shows a dialog
     * that finishes the activity. The amount focus listener at the end is attached in both cases.
     */
    private void initViews() {

        toolbar = binding.toolbar;
        titleView = binding.titleText;
        flagView = binding.flagImage;
        currencyTypeView = binding.currencyTypeText;
        rateView = binding.rateText;

        headerView = binding.amountHeaderText;
        symbolView = binding.currencySymbolText;
        amountInput = binding.amountEditText;
        balanceView = binding.balanceText;
        convertedAmountView = binding.convertedAmountText;

        debitAccountSpinner = binding.debitAccountSpinner;
        creditAccountSpinner = binding.creditAccountSpinner;
        chargeView = binding.chargeText;
        purpose1Spinner = binding.purpose1Spinner;
        purpose2Spinner = binding.purpose2Spinner;
        purpose3Spinner = binding.purpose3Spinner;
        remarksInput = binding.remarksEditText;
        termsCheckBox = binding.termsCheckBox;
        submitButton = binding.submitButton;

        debitDetailsView = binding.debitDetailsText;
        creditDetailsView = binding.creditDetailsText;

        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);

        // Submit starts disabled and then follows the terms checkbox. onResume re-enables it.
        submitButton.setEnabled(false);

        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                submitButton.setEnabled(b);
            }
        });

        debitAccounts = new ArrayList();
        creditAccounts = new ArrayList();

        purpose1Names = new ArrayList();
        purpose2Names = new ArrayList();
        purpose3Names = new ArrayList();

        purpose1Codes = new ArrayList();
        purpose2Codes = new ArrayList();
        purpose3Codes = new ArrayList();

        purpose2CodeLists = new ArrayList();
        purpose2NameLists = new ArrayList();
        purpose3CodeLists = new ArrayList();
        purpose3NameLists = new ArrayList();

        currencySymbols = new HashMap();

        currencySymbols.put("USD", "$");
        currencySymbols.put("EUR", "€");
        currencySymbols.put("JPY", "¥");
        currencySymbols.put("CNY", "¥");

        // Reformats the amount field on every edit: it regroups commas, keeps at most two decimals
        // and recomputes the peso amount from exchangeRate. Example: typing up to "1234.567"
        // leaves "1,234.56", and at rate "₱56.25" the converted view shows ₱69,444.00.
        amountWatcher = new TextWatcher() {

            String current;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Snapshot of the text before the edit. It is put back when an edit would leave
                // two decimal points.
                current = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Detached while it rewrites the text, because setText would otherwise call
                // onTextChanged again and recurse. It is reattached at the end, including after a
                // failure.
                amountInput.removeTextChangedListener(this);

                Locale locale = Locale.US;
                NumberFormat formatter;
                formatter = NumberFormat.getInstance(locale);

                // Currency formatter with US grouping and the ₱ symbol, so 0 formats as "₱0.00",
                // the string buySellOnClick treats as no amount.
                DecimalFormat fmt = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
                DecimalFormatSymbols sym = fmt.getDecimalFormatSymbols();
                sym.setCurrencySymbol("₱");

                fmt.setDecimalFormatSymbols(sym);
                fmt.setMaximumFractionDigits(2);

                try {
                    // Grouping commas are removed so the integer part can be parsed and regrouped.
                    String raw = charSequence.toString().replaceAll(",", "");
                    String input = "";
                    if (raw.contains(".")) {

                        // Dots are counted by length difference. "1.2.3" is 5 characters long and
                        // 3 without dots, so it has two dots and the old text is kept.
                        if (raw.length() - raw.replace(".", "").length() == 1) {

                            String[] array = raw.split("\\.");
                            int p = array.length;

                            // split drops trailing empty strings, so "." yields no parts and
                            // becomes "0.", while "12." yields one part and keeps its trailing dot
                            // as "12.".
                            if (p == 0) {
                                input = "0.";
                            } else if (p < 2) {
                                input = formatter.format(Double.valueOf(array[0])) + ".";
                            } else {
                                // Up to two decimals are kept as typed and a third is cut off. For
                                // example, "5.678" becomes "5.67", with the integer part
                                // regrouped.
                                if (array[1].length() < 3) {
                                    input = formatter.format(Double.valueOf(array[0])) + "." + array[1];
                                } else {
                                    int s = array[1].length();
                                    if (s > 2) {
                                        s = 2;
                                    }
                                    input = formatter.format(Double.valueOf(array[0])) + "." + array[1].substring(0, s);
                                }
                            }
                        } else {
                            input = current;
                        }
                    } else {
                        // With no dot the whole value is regrouped, so "12345" becomes "12,345".
                        input = formatter.format(Double.valueOf(raw));
                    }

                    // The cursor is moved to the end because setText resets it.
                    amountInput.setText(input);

                    int position = amountInput.getText().toString().length();
                    amountInput.setSelection(position);

                    // The peso amount is computed from the just-formatted field, so at most two
                    // decimals of the foreign amount feed into it.
                    Double amount = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                    Double rate = Double.parseDouble(exchangeRate.replaceAll("₱", "").replaceAll(",", ""));
                    convertedAmountView.setText(fmt.format(amount * rate));
                } catch (final Exception e) {
                    amountInput.setText("");
                    convertedAmountView.setText(fmt.format(0));
                }
                amountInput.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        String language = LanguageHelper.getLanguage(BuyAndSellForexActivity.this);

        setSupportActionBar(toolbar);

        // valid stays true only if the action bar exists and action, currencyType, currencyCode,
        // currencySymbol and exchangeRate are all non-null and non-empty.
        boolean valid = true;

        if (getSupportActionBar() == null) {
            valid = false;
        } else if (action == null || "".equals(action)) {
            valid = false;
        } else if (currencyType == null || "".equals(currencyType)) {
            valid = false;
        } else if (currencyCode == null || "".equals(currencyCode)) {
            valid = false;
        } else if (currencySymbol == null || "".equals(currencySymbol)) {
            valid = false;
        } else if (exchangeRate == null || "".equals(exchangeRate)) {
            valid = false;
        }

        if (!valid) {
            new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.please_try_again))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            BuyAndSellForexActivity.this.finish();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } else {

            if ("zh".equals(language)) {
                if ("SELL".equalsIgnoreCase(action)) {
                    getSupportActionBar().setTitle(getResources().getString(R.string.button_sell_foreign_currency) + " " + getResources().getString(R.string.forex_foreign_currency));
                } else {
                    getSupportActionBar().setTitle(getResources().getString(R.string.button_buy_foreign_currency) + " " + getResources().getString(R.string.forex_foreign_currency));
                }
            } else {
                getSupportActionBar().setTitle(action + " " + getResources().getString(R.string.forex_foreign_currency));
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Appends the action to whatever title text the layout supplies.
            titleView.setText(titleView.getText() + " " + action);

            if (currencyFlagRes != 0) {
                flagView.setVisibility(View.VISIBLE);
                flagView.setImageResource(currencyFlagRes);
            }

            currencyTypeView.setText(currencyType);

            // Example: symbol "$" and rate "₱1,056.25" show "$1 = ₱1056.25", with the commas
            // dropped.
            rateView.setText(String.format("%s1 = %s%s", currencySymbol, "₱", exchangeRate.replaceAll("₱", "").replaceAll(",", "")));

            if (currencySymbol != null && !"".equals(currencySymbol)) {
                symbolView.setText(currencySymbol);
                symbolView.setVisibility(View.VISIBLE);
            }

            // The watcher is attached only after exchangeRate is known to be non-empty, since
            // every edit parses it.
            amountInput.addTextChangedListener(amountWatcher);

            // Selling debits the foreign-currency account and credits a peso account, so the
            // foreign code prefixes the debit hint. showConfirmation and the result screen later
            // test these hint prefixes for PHP.
            if ("Sell".equals(action)) {

                if ("zh".equals(language)) {

                    // In Chinese, the currency names come from tag resources and are joined
                    // without spaces. A currencyCode of "PHP" tags the debit side PHP and the
                    // credit side USD.
                    if ("USD".equals(currencyCode)) {
                        headerView.setText(getResources().getString(R.string.button_sell_foreign_currency) + getResources().getString(R.string.tag_usd) + getResources().getString(R.string.tag_amount));
                        debitAccountSpinner.setHint(getResources().getString(R.string.tag_usd) + debitAccountSpinner.getHint());
                        creditAccountSpinner.setHint(getResources().getString(R.string.tag_php) + creditAccountSpinner.getHint());
                    } else if ("PHP".equals(currencyCode)) {
                        headerView.setText(getResources().getString(R.string.button_sell_foreign_currency) + getResources().getString(R.string.tag_php) + getResources().getString(R.string.tag_amount));
                        debitAccountSpinner.setHint(getResources().getString(R.string.tag_php) + debitAccountSpinner.getHint());
                        creditAccountSpinner.setHint(getResources().getString(R.string.tag_usd) + creditAccountSpinner.getHint());
                    } else {
                        headerView.setText(getResources().getString(R.string.button_sell_foreign_currency) + currencyCode + getResources().getString(R.string.tag_amount));
                        debitAccountSpinner.setHint(currencyCode + debitAccountSpinner.getHint());
                        creditAccountSpinner.setHint(getResources().getString(R.string.tag_php) + creditAccountSpinner.getHint());
                    }
                } else {
                    headerView.setText(currencyCode + " Amount to " + "Sell".toUpperCase());
                    debitAccountSpinner.setHint(currencyCode + " " + debitAccountSpinner.getHint());
                    creditAccountSpinner.setHint("PHP " + creditAccountSpinner.getHint());
                }

                // Selling: debit from accounts in the selected currency, credit to PHP accounts
                AccountBalanceItem item;
                // An account enters a list only if its number is a key in BankingApp.promoMap.
                // Card-channel accounts must also be in currencyCode, while promo-channel accounts
                // are taken whatever their currency.
                ArrayList<AccountBalanceItem> cardChannelIds = CardConstants.cardChannelIds;
                int cardChannelIdsLength = cardChannelIds.size();

                for (int i = 0; i < cardChannelIdsLength; i++) {

                    item = cardChannelIds.get(i);
                    if (BankingApp.promoMap.containsKey(item.accountNumber)) {
                        if (!this.currencyCode.equals(item.currency)) {
                            continue;
                        }
                        debitAccounts.add(new AccountNumberAndDetails(item));
                    }
                }

                ArrayList<AccountBalanceItem> promoChannelIds = CardConstants.promoChannelIds;
                int promoChannelIdsLength = promoChannelIds.size();

                for (int i = 0; i < promoChannelIdsLength; i++) {

                    item = promoChannelIds.get(i);
                    if (BankingApp.promoMap.containsKey(item.accountNumber)) {
                        creditAccounts.add(new AccountNumberAndDetails(item));
                    }
                }

            } else {

                if ("zh".equals(language)) {

                    if ("USD".equals(currencyCode)) {
                        headerView.setText(getResources().getString(R.string.button_buy_foreign_currency) + getResources().getString(R.string.tag_usd) + getResources().getString(R.string.tag_amount));
                        debitAccountSpinner.setHint(getResources().getString(R.string.tag_usd) + debitAccountSpinner.getHint());
                        creditAccountSpinner.setHint(getResources().getString(R.string.tag_php) + creditAccountSpinner.getHint());
                    } else if ("PHP".equals(currencyCode)) {
                        headerView.setText(getResources().getString(R.string.button_buy_foreign_currency) + getResources().getString(R.string.tag_php) + getResources().getString(R.string.tag_amount));
                        debitAccountSpinner.setHint(getResources().getString(R.string.tag_php) + debitAccountSpinner.getHint());
                        creditAccountSpinner.setHint(getResources().getString(R.string.tag_usd) + creditAccountSpinner.getHint());
                    } else {
                        headerView.setText(getResources().getString(R.string.button_buy_foreign_currency) + currencyCode + getResources().getString(R.string.tag_amount));
                        debitAccountSpinner.setHint(currencyCode + debitAccountSpinner.getHint());
                        creditAccountSpinner.setHint(getResources().getString(R.string.tag_php) + creditAccountSpinner.getHint());
                    }
                } else {
                    headerView.setText(currencyCode + " Amount to " + "Buy".toUpperCase());
                    debitAccountSpinner.setHint("PHP " + debitAccountSpinner.getHint());
                    creditAccountSpinner.setHint(currencyCode + " " + creditAccountSpinner.getHint());
                }

                // Buying: debit from PHP accounts, credit to accounts in the selected currency
                AccountBalanceItem item;
                ArrayList<AccountBalanceItem> promoChannelIds = CardConstants.promoChannelIds;
                int promoChannelIdsLength = promoChannelIds.size();

                for (int i = 0; i < promoChannelIdsLength; i++) {

                    item = promoChannelIds.get(i);
                    if (BankingApp.promoMap.containsKey(item.accountNumber)) {
                        debitAccounts.add(new AccountNumberAndDetails(item));
                    }
                }

                // Mirrors the sell branch: here the currency-filtered card-channel accounts become
                // credit targets.
                ArrayList<AccountBalanceItem> cardChannelIds = CardConstants.cardChannelIds;
                int cardChannelIdsLength = cardChannelIds.size();

                for (int i = 0; i < cardChannelIdsLength; i++) {

                    item = cardChannelIds.get(i);
                    if (BankingApp.promoMap.containsKey(item.accountNumber)) {
                        if (!this.currencyCode.equals(item.currency)) {
                            continue;
                        }
                        creditAccounts.add(new AccountNumberAndDetails(item));
                    }
                }
            }

            // Each adapter gets the same list object that its click listener indexes into.
            debitAccountAdapter = new AccountListAdapter(debitAccounts, true);
            debitAccountSpinner.setAdapter(debitAccountAdapter);

            creditAccountAdapter = new AccountListAdapter(creditAccounts, true);
            creditAccountSpinner.setAdapter(creditAccountAdapter);

            debitAccountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                    // Only the foreign-currency side is recolored: the debit picker when selling,
                    // the credit picker when buying.
                    if ("Sell".equals(action)) {

                        if (currencyColor != 0) {
                            debitAccountSpinner.setTextColor(currencyColor);
                        }
                    }

                    AccountNumberAndDetails details = (AccountNumberAndDetails) debitAccounts.get(arg2);
                    debitAccountSpinner.setText(details.acctNo);
                    showAccountDetails(details.alias, details.currency, details.availableBalance, debitDetailsView);
                }
            });

            creditAccountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                    if ("Buy".equals(action)) {

                        if (currencyColor != 0) {
                            creditAccountSpinner.setTextColor(currencyColor);
                        }
                    }

                    AccountNumberAndDetails details = (AccountNumberAndDetails) creditAccounts.get(arg2);
                    creditAccountSpinner.setText(details.acctNo);

                    showAccountDetails(details.alias, "", "", creditDetailsView);
                }
            });

            purpose1Spinner.setText(selectPrompt);

            purpose1Adapter = new FrameTextAdapter(context, R.layout.spinner_dropdown_misc, purpose1Names);
            purpose1Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_misc);
            purpose1Spinner.setAdapter(purpose1Adapter);

            // Stays unclickable until loadPurposes has fetched more than one top-level purpose.
            purpose1Spinner.setClickable(false);

            // A touch while one or no purposes are loaded retries loadPurposes with errors shown.
            // Returning false lets the spinner still handle the touch.
            purpose1Spinner.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    if (purpose1Names.size() <= 1) {
                        loadPurposes(true);
                    }
                    return false;
                }
            });
            // The same retry for key presses.
            purpose1Spinner.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    if (purpose1Names.size() <= 1) {
                        loadPurposes(true);
                    }
                    return false;
                }
            });
            // Choosing a top-level purpose resets both lower indexes and hides both lower
            // spinners. It then shows level 2 only if the chosen entry has more than one
            // sub-option. onActivityResult sends an empty code for any hidden level.
            purpose1Spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                    purpose1Index = arg2;
                    purpose2Index = 0;
                    purpose3Index = 0;
                    purpose2Spinner.setVisibility(View.GONE);
                    purpose3Spinner.setVisibility(View.GONE);

                    if (purpose2NameLists.size() >= purpose1Index && ((ArrayList) purpose2NameLists.get(purpose1Index)).size() > 1) {
                        updatePurpose2Options();
                    }
                }
            });

            purpose2Spinner.setText(selectPrompt);

            purpose2Adapter = new FrameTextAdapter(context, R.layout.spinner_dropdown_misc, purpose2Names);
            purpose2Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_misc);
            purpose2Spinner.setAdapter(purpose2Adapter);

            purpose2Spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                    purpose2Index = arg2;
                    purpose3Index = 0;
                    purpose3Spinner.setVisibility(View.GONE);

                    // Level 3 appears only when the chosen level-2 option has more than one
                    // sub-option, read from purpose3NameLists[purpose1Index][purpose2Index].
                    if (purpose3NameLists.size() >= purpose1Index && ((ArrayList) purpose3NameLists.get(purpose1Index)).size() >= purpose2Index && ((ArrayList) ((ArrayList) purpose3NameLists.get(purpose1Index)).get(purpose2Index)).size() > 1) {
                        updatePurpose3Options();
                    }
                }
            });

            purpose3Spinner.setText(selectPrompt);

            purpose3Adapter = new FrameTextAdapter(context, R.layout.spinner_dropdown_misc, purpose3Names);
            purpose3Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_misc);
            purpose3Spinner.setAdapter(purpose3Adapter);

            purpose3Spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                    purpose3Index = arg2;
                }
            });

            if (purpose1Names.size() == 1) {
                purpose1Spinner.setSelection(0);
            }

            if ("zh".equals(language)) {
                if ("SELL".equalsIgnoreCase(action)) {
                    submitButton.setText(getResources().getString(R.string.button_sell_foreign_currency));
                } else if ("BUY".equalsIgnoreCase(action)) {
                    submitButton.setText(getResources().getString(R.string.button_buy_foreign_currency));
                }
            } else {
                submitButton.setText(action);
            }

            // Purposes load quietly at first, and errors are shown only on retries from touches.
            // With no network the activity shows a message and closes when that dialog's
            // onNegative runs.
            if (isNetworkAvailable()) {
                loadPurposes(false);
            } else {
                showMessageThenFinish(getResources().getString(R.string.will_be_available_shortly));
            }
        }

        // On losing focus, the text is rewritten by TextFormatter.formatCurrencyNoSymbol. In the
        // valid case the watcher is attached, so that rewrite passes through it and recomputes the
        // peso amount.
        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    amountInput.setText(TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));
                }
            }
        });
    }

    /**
     * Shows the message with OK buttons. onNegative returns home and onPositive does nothing.
     */
    private void showSubmitErrorAndGoHome(String message) {

        DialogUtils.showTitledDialog(
                context,
                null,
                message,
                getResources().getString(R.string.button_ok),
                "OK",
                new DialogUtils.DialogCallback() {

                    @Override
                    public void onPositive() {
                        // Do nothing
                    }

                    @Override
                    public void onNegative() {

                        returnToHome();
                    }
                }
        );
    }

    /**
     * Reached when token resync returns RESULT_OK. Agreeing reopens the confirmation with
     * show_token_immediately set; declining re-enables submit so the form can be changed.
     */
    private void confirmTransactionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.tag_we_need_to_confirm));
        builder.setMessage(getResources().getString(R.string.tag_we_need_to_confirm_message, "foreign exchange transaction"));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.button_i_want_to), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                showConfirmation(true);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.button_i_changed_my_mind), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                submitButton.setEnabled(true);
            }
        });
        AlertDialog customDialog = builder.create();
        customDialog.show();
    }

    /**
     * Shown when submission returns code -122. The resync button starts TokenResyncFormActivity
     * with 10, the request code onActivityResult checks; the OK button returns home instead.
     */
    private void showTokenResyncDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.resync_dialog_title));
        builder.setMessage(getResources().getString(R.string.resync_dialog_message));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.resync_dialog_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                TokenResyncFormActivity.start(activity, 10, BankingApp.sessionId);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                returnToHome();
            }
        });
        AlertDialog customDialog = builder.create();
        customDialog.show();
    }

    /**
     * Copies the level-2 codes and names for purpose1Index into the working lists and the adapter,
     * then shows the spinner reset to the prompt. It needs loadPurposes to have filled
     * purpose2CodeLists first, or get throws.
     */
    private void updatePurpose2Options() {

        purpose2Codes.clear();
        purpose2Codes.addAll((Collection) purpose2CodeLists.get(purpose1Index));
        purpose2Names.clear();
        purpose2Names.addAll((Collection) purpose2NameLists.get(purpose1Index));
        purpose2Adapter.clear();
        purpose2Adapter.addAll((Collection) purpose2NameLists.get(purpose1Index));
        purpose2Spinner.setVisibility(View.VISIBLE);
        purpose2Spinner.setText(selectPrompt);

        if (purpose2Names.size() == 1) {
            purpose2Spinner.setSelection(0);
        }
    }

    /**
     * Works like updatePurpose2Options one level down, reading element
     * [purpose1Index][purpose2Index] of the nested level-3 lists.
     */
    private void updatePurpose3Options() {

        purpose3Codes.clear();
        purpose3Codes.addAll((Collection) ((ArrayList) purpose3CodeLists.get(purpose1Index)).get(purpose2Index));
        purpose3Names.clear();
        purpose3Names.addAll((Collection) ((ArrayList) purpose3NameLists.get(purpose1Index)).get(purpose2Index));
        purpose3Adapter.clear();
        purpose3Adapter.addAll((Collection) ((ArrayList) purpose3NameLists.get(purpose1Index)).get(purpose2Index));
        purpose3Spinner.setVisibility(View.VISIBLE);
        purpose3Spinner.setText(selectPrompt);

        if (purpose3Names.size() == 1) {
            purpose3Spinner.setSelection(0);
        }
    }

    /**
     * Requests current rates. For each entry that pairs PHP with currencyCode, it replaces
     * exchangeRate, redraws the rate label and converted amount, and records the rates in
     * CardConstants. It is called from the dialog shown when submission returns code 523. Nothing
     * is sent if RetrofitFactory returns null.
     */
    private void fetchExchangeRates() {

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {

            ForexAPIService mobileService = retrofit.create(ForexAPIService.class);
            GetForexRatesRequest testRequest = new GetForexRatesRequest(activity, BankingApp.sessionId);

            Call testCall = mobileService.getRates(TokenProvider.getRatesToken(), testRequest);

            DebugLog.logMessage(testCall.request().toString());
            showProgress(true);
            testCall.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, Throwable t) {
                    showProgress(false);

                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.socket_timeout_message));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.network_error_message));
                    } else {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.error_retrieving_data));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    showProgress(false);

                    if (response.isSuccessful()) {

                        GetForexRatesResponse testResponse = (GetForexRatesResponse) response.body();

                        if (testResponse != null) {

                            testResponse.print();

                            if (testResponse.getCode() == 0) {

                                String dateToday = testResponse.getDateToday();
                                // The server date is parsed as yyyy-MM-dd'T'HH:mm:ss, and the
                                // current time is used if it does not parse. It is then
                                // reformatted with BankingApp.longDateTimeFormat.
                                SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                String dateStringToParse = dateToday;
                                Date dateToParse = null;
                                try {
                                    dateToParse = fmt1.parse(dateStringToParse);
                                } catch (ParseException e) {
                                    dateToParse = new Date();
                                }

                                SimpleDateFormat formatter = new SimpleDateFormat(BankingApp.longDateTimeFormat, Locale.US);
                                dateToday = formatter.format(dateToParse);

                                for (int i = 0; i < testResponse.getForexRatesList().size(); i++) {

                                    ForexRateJSONObject current = (ForexRateJSONObject) testResponse.getForexRatesList().get(i);

                                    String buyRate = current.getBuyRate();
                                    String sellRate = current.getSellRate();
                                    String currency1 = current.getCurrency1();
                                    String currency2 = current.getCurrency2();

                                    // The pair matches in either order, so both PHP/USD and
                                    // USD/PHP entries count for USD. Several matches each run this
                                    // block, and the last one's rate stays.
                                    if ((currency1.equalsIgnoreCase("PHP") && currency2.equalsIgnoreCase(currencyCode))
                                            || (currency1.equalsIgnoreCase(currencyCode) && currency2.equalsIgnoreCase("PHP"))) {

                                        Locale locale = Locale.US;
                                        NumberFormat.getInstance(locale);

                                        DecimalFormat fmt = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
                                        DecimalFormatSymbols sym = fmt.getDecimalFormatSymbols();
                                        sym.setCurrencySymbol("₱");

                                        fmt.setDecimalFormatSymbols(sym);
                                        fmt.setMaximumFractionDigits(4);

                                        // A sell takes the server's buy rate and a buy takes its
                                        // sell rate. Any other action leaves exchangeRate
                                        // unchanged.
                                        if ("Sell".equals(action)) {
                                            exchangeRate = buyRate;
                                        } else if ("Buy".equals(action)) {
                                            exchangeRate = sellRate;
                                        }
                                        // This label takes its symbol from currencySymbols, which
                                        // only has entries for USD, EUR, JPY and CNY. Other
                                        // currencies use the currencySymbol extra, as the initial
                                        // label does.
                                        rateView.setText(String.format("%s1 = %s%s", currencySymbols.containsKey(currencyCode) ? currencySymbols.get(currencyCode) : currencySymbol, "₱", exchangeRate.replaceAll("₱", "").replaceAll(",", "")));

                                        // The peso amount is recomputed with the new rate. fmt
                                        // allows up to four decimals here, while the watcher
                                        // allows two.
                                        Double amount = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                                        Double rate = Double.parseDouble(exchangeRate.replaceAll("₱", "").replaceAll(",", ""));
                                        convertedAmountView.setText(fmt.format(amount * rate));

                                        DialogUtils.showMessage(context, "Exchange rate successfully updated.");

                                        // The new rates and formatted date are also kept in static
                                        // CardConstants fields: the sell rate in cardTypeKey, the
                                        // buy rate in cardStatusLabel and the date in
                                        // cardTypeLabel, with flagOne set.
                                        CardConstants.flagOne = true;
                                        CardConstants.cardTypeKey = sellRate;
                                        CardConstants.cardStatusLabel = buyRate;
                                        CardConstants.cardTypeLabel = dateToday;
                                    }
                                }

                            } else if (testResponse.getCode() == -140) {
                                // Code -140 goes to the shared timeout handler. Other codes show
                                // the server message when there is one, or else a generic
                                // retrieval error.
                                showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(testResponse.message)) {
                                DialogUtils.showMessage(activity, testResponse.message);
                            } else {
                                DialogUtils.showMessage(activity, getResources().getString(R.string.error_retrieving_data));
                            }
                        } else {
                            DialogUtils.showMessage(activity, getResources().getString(R.string.response_empty));
                        }
                    } else {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.unsuccessful_response_message, response.code()));
                    }
                }
            });
        }
    }

    /**
     * Fetches the purpose tree and flattens it into the parallel lists. showErrorMessages is false
     * for the first, quiet load and true for retries from the first spinner. When it is true,
     * server errors close the activity through showMessageThenFinish, while network failures only
     * show a message.
     */
    private void loadPurposes(boolean showErrorMessages) {

        // Guards against overlapping requests. The flag is set before the request and cleared in
        // both callbacks.
        if (purposesLoading) {
            return;
        }

        purposesLoading = true;

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {

            ForexAPIService mobileService = retrofit.create(ForexAPIService.class);
            GetPurposesRequest testRequest = new GetPurposesRequest(activity, BankingApp.sessionId);

            Call testCall = mobileService.getPurposes(TokenProvider.getPurposesToken(), testRequest);

            DebugLog.logMessage(testCall.request().toString());
            showProgress(true);
            testCall.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, Throwable t) {

                    showProgress(false);

                    purposesLoading = false;

                    if (showErrorMessages) {
                        if (t instanceof SocketTimeoutException) {
                            DialogUtils.showMessage(activity, getResources().getString(R.string.socket_timeout_message));
                        } else if (t instanceof IOException) {
                            DialogUtils.showMessage(activity, getResources().getString(R.string.network_error_message));
                        } else {
                            DialogUtils.showMessage(activity, getResources().getString(R.string.error_retrieving_data));
                        }
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {

                    showProgress(false);

                    purposesLoading = false;

                    if (response.isSuccessful()) {

                        GetPurposesResponse testResponse = (GetPurposesResponse) response.body();

                        if (testResponse != null) {

                            testResponse.print();

                            if (testResponse.getCode() == 0) {

                                // Old entries are dropped before refilling, so a retry does not
                                // duplicate them.
                                purpose1Codes.clear();
                                purpose1Names.clear();
                                purpose2CodeLists.clear();
                                purpose2NameLists.clear();
                                purpose3CodeLists.clear();
                                purpose3NameLists.clear();

                                // Example: one top-level entry A with level-2 options B and C,
                                // where only B has a level-3 option D, gives purpose1Names [A],
                                // purpose2NameLists [[B, C]] and purpose3NameLists [[[D], []]].
                                // The code lists fill in the same shape.
                                for (int i = 0; i < testResponse.getPurposeList().size(); i++) {

                                    Purpose1JSONObject current1 = (Purpose1JSONObject) testResponse.getPurposeList().get(i);

                                    String codevalue1 = current1.getCodevalue();
                                    String purpose1 = current1.getPurpose1();

                                    // Each codevalue must be a decimal integer string, because
                                    // Integer.parseInt throws NumberFormatException otherwise.
                                    purpose1Codes.add(Integer.parseInt(codevalue1));
                                    purpose1Names.add(purpose1);

                                    ArrayList currentLevelCodes;
                                    ArrayList currentLevelNames;
                                    List<Purpose2JSONObject> list2;

                                    ArrayList nextLevelCodes = new ArrayList();
                                    ArrayList nextLevelNames = new ArrayList();
                                    ArrayList nextLevelCodeLists = new ArrayList();
                                    ArrayList nextLevelNameLists = new ArrayList();
                                    // A null sub-list still adds an empty inner list, so each
                                    // nested list matches its parent's length and the indexes line
                                    // up.
                                    if ((list2 = current1.getPurpose2List()) != null) {
                                        for (int j = 0; j < list2.size(); j++) {
                                            Purpose2JSONObject current2 = (Purpose2JSONObject) list2.get(j);
                                            String codevalue2 = current2.getCodevalue();
                                            String purpose2 = current2.getPurpose2();
                                            nextLevelCodes.add(Integer.parseInt(codevalue2));
                                            nextLevelNames.add(purpose2);

                                            currentLevelCodes = new ArrayList();
                                            currentLevelNames = new ArrayList();
                                            List<Purpose3JSONObject> list3;
                                            if ((list3 = current2.getPurpose3List()) != null) {
                                                for (int k = 0; k < list3.size(); k++) {
                                                    Purpose3JSONObject current3 = (Purpose3JSONObject) list3.get(k);
                                                    String codevalue3 = current3.getCodevalue();
                                                    String purpose3 = current3.getPurpose3();
                                                    currentLevelCodes.add(Integer.parseInt(codevalue3));
                                                    currentLevelNames.add(purpose3);

                                                }
                                            }
                                            nextLevelCodeLists.add(currentLevelCodes);
                                            nextLevelNameLists.add(currentLevelNames);

                                        }
                                    }
                                    purpose2CodeLists.add(nextLevelCodes);
                                    purpose2NameLists.add(nextLevelNames);

                                    purpose3CodeLists.add(nextLevelCodeLists);
                                    purpose3NameLists.add(nextLevelNameLists);

                                }

                                purpose1Adapter.notifyDataSetChanged();

                                // The first spinner becomes clickable only when more than one
                                // purpose arrived. With one or none, touches keep retrying the
                                // load.
                                if (purpose1Names.size() > 1) {
                                    purpose1Spinner.setClickable(true);
                                }

                            } else if (testResponse.getCode() == -140) {
                                showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(testResponse.message)) {

                                if (showErrorMessages) {
                                    showMessageThenFinish(testResponse.message);
                                }
                            } else if (showErrorMessages) {
                                showMessageThenFinish(getResources().getString(R.string.error_retrieving_data));
                            }
                        } else if (showErrorMessages) {
                            showMessageThenFinish(getResources().getString(R.string.response_empty));
                        }
                    } else if (showErrorMessages) {
                        showMessageThenFinish(getResources().getString(R.string.unsuccessful_response_message, response.code()));
                    }
                }
            });
        }
    }

    /**
     * Posts the order. The purchased pair fills the From side of the request and the sold pair
     * fills the To side; onActivityResult decides which of the foreign and peso amounts goes
     * where. On success it opens the result screen with request code 5. Error codes lead to the
     * token-resync, soft-token, timeout or rate-refresh dialogs.
     */
    private void submitBuySellForex(String tokenNo, String debitAccount, String purchased_currency, String
            purchased_amount, String creditAccount, String sold_currency, String sold_amount, String rate, String
                                            purpose1, String purpose2, String purpose3, String remarks) {

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {

            ForexAPIService mobileService = retrofit.create(ForexAPIService.class);

            SubmitBuySellForexRequest testRequest = new SubmitBuySellForexRequest(activity);
            testRequest.setTokenNo(tokenNo);
            testRequest.setAcctFrom(debitAccount);
            testRequest.setCurrencyFrom(purchased_currency);
            testRequest.setAmountFrom(purchased_amount);
            testRequest.setAcctTo(creditAccount);
            testRequest.setCurrencyTo(sold_currency);
            testRequest.setAmountTo(sold_amount);
            testRequest.setRate(rate);
            testRequest.setPurpose1(purpose1);
            testRequest.setPurpose2(purpose2);
            testRequest.setPurpose3(purpose3);
            testRequest.setRemarks(remarks);

            Call testCall = mobileService.submitBuySellForex(TokenProvider.getSubmitForexToken(), testRequest);

            DebugLog.logMessage(testCall.request().toString());
            showProgress(true);

            submitButton.setEnabled(true);
            testCall.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, Throwable t) {
                    showProgress(false);
                    String message;

                    // Failures pick the long-form messages and end in showSubmitErrorAndGoHome.
                    if (t instanceof SocketTimeoutException) {
                        message = getResources().getString(R.string.socket_timeout_message_long);
                    } else if (t instanceof IOException) {
                        message = getResources().getString(R.string.network_error_message_long);
                    } else {
                        message = getResources().getString(R.string.error_submit_data);
                    }
                    showSubmitErrorAndGoHome(message);
                }

                @Override
                public void onResponse(Call call, Response response) {

                    showProgress(false);

                    if (response.isSuccessful()) {

                        DebugLog.logMessage(testRequest.toString());

                        SubmitBuySellForexResponse testResponse = (SubmitBuySellForexResponse) response.body();

                        if (testResponse != null) {

                            testResponse.print();

                            if (testResponse.getCode() == 0) {

                                // statusDate is reformatted to BankingApp.dateFormat. If it does
                                // not parse, the raw server string is shown.
                                String statusDate = testResponse.getStatusDate();
                                SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                SimpleDateFormat fmt2 = new SimpleDateFormat(BankingApp.dateFormat, Locale.US);
                                String dateStringToParse = statusDate;
                                Date dateToParse;
                                try {
                                    dateToParse = fmt1.parse(dateStringToParse);
                                    dateStringToParse = fmt2.format(dateToParse);
                                    statusDate = dateStringToParse;
                                } catch (ParseException e) {
                                }

                                final int pending = R.drawable.ic_pending;
                                final int success = R.drawable.ic_success;
                                final int failed = R.drawable.ic_failed;
                                int statusIcon;
                                int statusColor;

                                // Status "1", "3" or "4" shows the success icon and color, and "2"
                                // the pending ones. "-10" or any other value, including null,
                                // shows the failed ones.
                                String status = testResponse.getStatus();
                                if ("1".equals(status)) {
                                    statusIcon = success;
                                    statusColor = ContextCompat.getColor(context, R.color.success);
                                } else if ("2".equals(status)) {
                                    statusIcon = pending;
                                    statusColor = ContextCompat.getColor(context, R.color.pending);
                                } else if ("-10".equals(status)) {
                                    statusIcon = failed;
                                    statusColor = ContextCompat.getColor(context, R.color.failed);
                                } else if ("3".equals(status) || "4".equals(status)) {
                                    statusIcon = success;
                                    statusColor = ContextCompat.getColor(context, R.color.success);
                                } else {
                                    statusIcon = failed;
                                    statusColor = ContextCompat.getColor(context, R.color.failed);
                                }
                                String statusName = testResponse.getStatusName();
                                String message = testResponse.message;
                                String refNo = testResponse.getRefNo();
                                String pendingPayments = testResponse.getRenveTiaReqCount() + "";
                                String pendingFundTransfers = testResponse.getFundTransferReqCount() + "";
                                String pendingFCDreq = testResponse.getChkbkRequisitionCount() + "";

                                // The pending request counts from the response are stored in
                                // BankingApp's three request counters.
                                BankingApp.renveTiaRequestCount = pendingPayments;
                                BankingApp.fundTransferRequestCount = pendingFundTransfers;
                                BankingApp.checkbookRequisitionCount = pendingFCDreq;

                                // Seven labels and seven values, paired as in showConfirmation,
                                // with the charge text labelling the purpose path.
                                ArrayList<String> fields = new ArrayList<>();
                                fields.add("Reference No.");
                                fields.add("Date");
                                fields.add("Amount");

                                if (debitAccountSpinner.getHint().toString().contains("PHP")) {
                                    fields.add("PHP Account/Amount to DEBIT");
                                } else {
                                    fields.add(debitAccountSpinner.getHint().toString());
                                }

                                if (creditAccountSpinner.getHint().toString().contains("PHP")) {
                                    fields.add("PHP Account/Amount to CREDIT");
                                } else {
                                    fields.add(creditAccountSpinner.getHint().toString());
                                }

                                fields.add(chargeView.getText().toString());
                                fields.add("Remarks");

                                ArrayList<String> values = new ArrayList<>();

                                values.add(refNo);
                                values.add(statusDate);
                                values.add(action.toUpperCase() + " " + currencySymbol + amountInput.getText().toString() + " at ₱" + exchangeRate.replaceAll("₱", "").replaceAll(",", ""));

                                if (debitAccountSpinner.getHint().toString().contains("PHP")) {
                                    values.add(debitAccountSpinner.getText().toString() + " (" + convertedAmountView.getText().toString() + ")");
                                } else {
                                    values.add(debitAccountSpinner.getText().toString());
                                }

                                if (creditAccountSpinner.getHint().toString().contains("PHP")) {
                                    values.add(creditAccountSpinner.getText().toString() + " (" + convertedAmountView.getText().toString() + ")");
                                } else {
                                    values.add(creditAccountSpinner.getText().toString());
                                }

                                String purpose = purpose1Spinner.getText().toString();
                                if (purpose2Spinner.getVisibility() == View.VISIBLE) {
                                    purpose += " > " + purpose2Spinner.getText().toString();
                                }
                                if (purpose3Spinner.getVisibility() == View.VISIBLE) {
                                    purpose += " > " + purpose3Spinner.getText().toString();
                                }
                                values.add(purpose);
                                if (!"".equals(remarksInput.getText().toString().trim())) {
                                    values.add(remarksInput.getText().toString().trim());
                                } else {
                                    values.add("");
                                }

                                // The result screen starts with request code 5. onActivityResult
                                // reacts to result 15 from it by asking about another transaction.
                                Intent intent = new Intent(context, MobileBankingResultActivity.class);

                                intent.putExtra("toolbar_name_key", action + " Currency");
                                intent.putExtra("status_icon_key", statusIcon);
                                intent.putExtra("status_color_key", statusColor);
                                intent.putExtra("status_name_key", statusName);
                                intent.putExtra("status_message_key", message);
                                intent.putExtra("start_with_result_key", 1);
                                intent.putStringArrayListExtra("field_names_key", fields);
                                intent.putStringArrayListExtra("field_values_key", values);

                                startActivityForResult(intent, 5);

                            } else if (testResponse.getCode() == -122) {
                                showTokenResyncDialog();
                            } else if (testResponse.getCode() == 165) {
                                showSoftTokenDialog(testResponse.message, context);
                            } else if (testResponse.getCode() == -140) {
                                showTimeoutDialogAndLogout();
                            } else if (testResponse.getCode() == 523) {
                                // Code 523 offers a choice: onPositive finishes the activity, and
                                // onNegative calls fetchExchangeRates, which applies the new rate
                                // while the form keeps its fields.
                                String message = testResponse.message;
                                DialogUtils.showTitledDialog(context,
                                        "",
                                        message,
                                        "Update Exchange Rate",
                                        "Cancel",
                                        new DialogUtils.DialogCallback() {
                                            @Override
                                            public void onPositive() {

                                                BuyAndSellForexActivity.this.finish();
                                            }

                                            @Override
                                            public void onNegative() {
                                                fetchExchangeRates();
                                            }
                                        }
                                );
                            } else if (!TextFormatter.isBlank(testResponse.message)) {
                                showErrorMessage(testResponse.message);
                            } else {
                                showSubmitErrorAndGoHome(getResources().getString(R.string.error_submit_data));
                            }
                        } else {
                            showSubmitErrorAndGoHome(getResources().getString(R.string.response_empty_submit));
                        }
                    } else {
                        showSubmitErrorAndGoHome(getResources().getString(R.string.unsuccessful_response_message_submit, response.code()));
                    }
                }
            });
        }
    }

    /**
     * Shows the shared dialog with the please-wait text, or dismisses it.
     */
    protected void showProgress(boolean show) {

        if (show) {
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Submit handler. It checks the amount, both accounts, the deepest visible purpose and the
     * terms box in that order. After one check fails, later failures stay silent, so only the
     * first message is shown. If every check passes it opens the confirmation with
     * showTokenNoEditText false.
     */
    public void buySellOnClick(View v) {

        boolean isValid = true;

        // An empty or "₱0.00" converted amount, which the watcher writes after a parse failure,
        // counts as no amount.
        if ("".equals(convertedAmountView.getText().toString()) || "₱0.00".equals(convertedAmountView.getText().toString())) {
            isValid = false;
            amountInput.setError(getResources().getString(R.string.required_field));
            amountInput.requestFocus();
            showErrorMessage("Amount is required");
        }

        // The amount is reformatted with the watcher detached, so the converted peso figure stays
        // as it is. A formatting failure leaves the text unchanged.
        amountInput.removeTextChangedListener(amountWatcher);
        try {
            amountInput.setText(TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));
        } catch (Exception e) {

        }
        amountInput.setSelection(amountInput.getText().toString().length());
        amountInput.addTextChangedListener(amountWatcher);

        if (debitAccountSpinner.getText().toString().isEmpty()) {
            if (!isValid) {

            } else {
                if ("Sell".equals(action)) {
                    showErrorMessage(currencyCode + " account to debit is required");
                } else {
                    showErrorMessage("PHP account to debit is required");
                }

                isValid = false;
            }
        }

        if (creditAccountSpinner.getText().toString().isEmpty()) {
            if (!isValid) {

            } else {
                if ("Sell".equals(action)) {
                    showErrorMessage("PHP account to credit is required");
                } else {
                    showErrorMessage(currencyCode + " account to credit is required");
                }

                isValid = false;
            }
        }

        // Only the deepest visible spinner is checked. A visible level 3 that still shows the
        // prompt fails even when the upper levels were chosen.
        if (purpose3Spinner.getVisibility() == View.VISIBLE && selectPrompt.equals(purpose3Spinner.getText().toString())) {
            if (!isValid) {

            } else {
                showErrorMessage("Purpose is required");
                isValid = false;
            }
        } else if (purpose2Spinner.getVisibility() == View.VISIBLE && selectPrompt.equals(purpose2Spinner.getText().toString())) {
            if (!isValid) {

            } else {
                showErrorMessage("Purpose is required");
                isValid = false;
            }
        } else if (purpose1Spinner.getVisibility() == View.VISIBLE && selectPrompt.equals(purpose1Spinner.getText().toString())) {
            if (!isValid) {

            } else {
                showErrorMessage("Purpose is required");
                isValid = false;
            }
        }

        // An unchecked box always makes the form invalid, but the focus and message come only when
        // it is the first problem.
        if (!termsCheckBox.isChecked()) {
            if (!isValid) {

            } else {
                termsCheckBox.requestFocus();
                showErrorMessage("Please tick the checkbox.");
            }

            isValid = false;
        }

        if (!isValid) {
            return;
        }

        showConfirmation(false);
    }

    /**
     * Handles returns from the three screens this activity starts: confirmation (3), result (5)
     * and token resync (10).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 13 from the confirmation screen triggers submission. Its data carries the token
        // number under token_key, and a missing one becomes empty.
        if (requestCode == 3 && resultCode == 13) {

            if (isNetworkAvailable()) {

                String tokenNo = data.getStringExtra("token_key");

                if (tokenNo == null) {
                    tokenNo = "";
                }

                // Hyphens are stripped, so "123-456-7" is sent as "1234567".
                String debitAccount = debitAccountSpinner.getText().toString().replaceAll("-", "");
                String creditAccount = creditAccountSpinner.getText().toString().replaceAll("-", "");

                String purchased_currency;
                String purchased_amount;
                String sold_currency;
                String sold_amount;
                // For a sell, the foreign currency and amount fill the purchased pair and pesos
                // fill the sold pair; a buy reverses them. For example, selling 100.00 USD at
                // 56.25 sends purchased USD 100.00 and sold PHP 5625.00.
                if ("Sell".equals(action)) {
                    purchased_currency = currencyCode;
                    sold_currency = "PHP";

                    purchased_amount = amountInput.getText().toString().replaceAll(",", "");
                    sold_amount = convertedAmountView.getText().toString().replaceAll("₱", "").replaceAll(",", "");
                } else {
                    purchased_currency = "PHP";
                    sold_currency = currencyCode;

                    purchased_amount = convertedAmountView.getText().toString().replaceAll("₱", "").replaceAll(",", "");
                    sold_amount = amountInput.getText().toString().replaceAll(",", "");
                }

                String purpose1;
                String purpose2;
                String purpose3;

                // Codes are read from the working lists at the picked indexes. A hidden spinner
                // sends an empty string.
                purpose1 = purpose1Spinner.getVisibility() == View.VISIBLE ? String.valueOf(purpose1Codes.get(purpose1Index)) : "";
                purpose2 = purpose2Spinner.getVisibility() == View.VISIBLE ? String.valueOf(purpose2Codes.get(purpose2Index)) : "";
                purpose3 = purpose3Spinner.getVisibility() == View.VISIBLE ? String.valueOf(purpose3Codes.get(purpose3Index)) : "";

                submitBuySellForex(tokenNo, debitAccount, purchased_currency, purchased_amount, creditAccount, sold_currency, sold_amount, exchangeRate, purpose1, purpose2, purpose3, remarksInput.getText().toString().trim());

            } else {
                showErrorMessage(getResources().getString(R.string.will_be_available_shortly));
            }
        } else if (requestCode == 5 && resultCode == 15) {

            // Yes opens HomeActivity on its MY_ACCOUNTS screen; No finishes this activity.
            DialogUtils.showDialogWithOptions(
                    context,
                    "",
                    "Do you want to do another FX transaction?",
                    false,
                    "Yes",
                    "No",
                    new DialogUtils.DialogCallback() {

                        @Override
                        public void onPositive() {

                            Intent intent = new Intent(BuyAndSellForexActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("INIT_SCREEN", "MY_ACCOUNTS");

                            startActivity(intent);
                        }

                        @Override
                        public void onNegative() {

                            BuyAndSellForexActivity.this.finish();
                        }
                    }
            );
        } else if (requestCode == 10) {

            // RESULT_OK brings back the confirm dialog, and RESULT_CANCELED goes straight back to
            // the confirmation with the token shown.
            if (resultCode == Activity.RESULT_OK) {

                confirmTransactionDialog();
            } else if (resultCode != 1 && resultCode == Activity.RESULT_CANCELED) {

                showConfirmation(true);
            }
        }
    }

    /**
     * Extras are read before initViews, which validates them and uses them for labels and account
     * filtering. prefillQuickAccount runs last because it needs the lists initViews builds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SettingsFormBinding4.inflate(getLayoutInflater());

        EdgeToEdge.enable(this);
        ViewInsets.setupStatusBarWithView(this, binding.headerContainer, binding.contentContainer);
        setContentView(binding.getRoot());

        // context and activity both point at this instance, and the callbacks and dialogs use
        // them.
        context = this;
        activity = this;

        Intent intent = getIntent();
        action = intent.getStringExtra("action_key");
        currencyFlagRes = intent.getIntExtra("currency_flag_key", 0);
        currencyColor = intent.getIntExtra("currency_color_key", 0);
        currencyType = intent.getStringExtra("currency_type_key");
        currencyCode = intent.getStringExtra("currency_abbreviation_key");
        currencySymbol = intent.getStringExtra("currency_symbol_key");
        exchangeRate = intent.getStringExtra("rate_key");

        initViews();
        prefillQuickAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in initViews, closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Re-enables submit each time the screen resumes, for example after the confirmation screen
     * closes. buySellOnClick still checks the terms box, so this does not skip that check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        submitButton.setEnabled(true);
    }
}
