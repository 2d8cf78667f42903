/*
 * Runs a cash pickup form. The user picks a source account, enters a piece count for each of
 * fourteen fixed denominations plus one free-form "other" amount and quantity, and the screen
 * keeps a running total that is sent to the VTK service. Each count field has a TextWatcher that
 * turns its text into a subtotal and count through computeDenominationResult or
 * computeOtherResult, stores both in paired fields and calls updateTotal, which rewrites the total
 * field, whose own watcher then reformats the text. Pressing Next runs validateAndSubmit, which
 * checks connectivity and the fields; submitCashPickup then builds a request from the stored
 * counts and opens the done screen on success. onCreate must bind the views before it attaches
 * listeners and before applyLocalizedLabels swaps in the language-specific texts.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashPickupRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.services.VTKAPIService;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.ScrollFormBinding;
import app.security.ViewInsets;
import theme.ThemeHelper;
import app.ui.adapters.AccountListAdapter;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.LanguageHelper;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Retrofit;

/**
 * Subclass of VtkTransactionActivity. The base supplies isNetworkAvailable, createRetrofit,
 * enqueueCall, tokenProvider, messageView and the message helpers used here, and declares the
 * hooks overridden below with empty bodies.
 */
public class VTKCashPickupActivity extends VtkTransactionActivity {

    private Toolbar toolbar;
    private MaterialBetterSpinner accountSpinner;
    private TextInputLayout accountLayout;
    /**
     * Shows the running sum of all subtotals. updateTotal fills it, and its displayed text is what
     * gets submitted as the amount.
     */
    private TextInputEditText totalAmountInput;
    /**
     * Free-form amount for cash outside the fixed denominations. It is multiplied by the whole
     * number in otherRateInput.
     */
    private TextInputEditText otherAmountInput;

    private MaterialBetterSpinner currencySpinner;
    private TextView statusText;

    private EditText thousandInput;
    private EditText fiveHundredInput;
    private EditText twoHundredInput;
    private EditText hundredInput;
    private EditText fiftyInput;
    private EditText twentyInput;
    private EditText tenInput;
    private EditText fiveInput;
    private EditText oneInput;
    private EditText halfInput;
    private EditText quarterInput;
    private EditText tenthInput;
    private EditText twentiethInput;
    private EditText hundredthInput;
    /**
     * Holds the whole number that computeOtherResult multiplies with the other amount and reports
     * as otherCount.
     */
    private EditText otherRateInput;

    private Button nextButton;
    private Button cancelButton;

    private String currencyLabel;
    private String usdLabel;
    private String cnyLabel;
    private String eurLabel;
    private String jpyLabel;
    private String invalidCurrencyMessage;
    /**
     * Compared against USD, EUR, JPY and CNY in applyLocalizedLabels to pick the subtitle;
     * onCreate starts it as an empty string.
     */
    private String selectedCurrency;
    /**
     * Result of MiscUtils.currencyForAccount for the chosen account text, passed to the request as
     * its currency code.
     */
    private String accountIdentifier;
    private String nextLabel;
    private String doneLabel;
    private String endLabel;
    /**
     * Comma-free other-amount text as last returned by computeOtherResult, or "0.00" when either
     * other field is blank. It stays null until one of the two other-field watchers has run, and
     * it is sent as the request's last field.
     */
    private String cashPickupNote;

    /**
     * Subtotals per denomination. Each becomes a scale-2 value the first time its watcher runs,
     * and updateTotal adds all fifteen from scratch.
     */
    private BigDecimal thousandTotal = new BigDecimal(0D);
    private BigDecimal fiveHundredTotal = new BigDecimal(0D);
    private BigDecimal twoHundredTotal = new BigDecimal(0D);
    private BigDecimal hundredTotal = new BigDecimal(0D);
    private BigDecimal fiftyTotal = new BigDecimal(0D);
    private BigDecimal twentyTotal = new BigDecimal(0D);
    private BigDecimal tenTotal = new BigDecimal(0D);
    private BigDecimal fiveTotal = new BigDecimal(0D);
    private BigDecimal oneTotal = new BigDecimal(0D);
    private BigDecimal halfTotal = new BigDecimal(0D);
    private BigDecimal quarterTotal = new BigDecimal(0D);
    private BigDecimal tenthTotal = new BigDecimal(0D);
    private BigDecimal twentiethTotal = new BigDecimal(0D);
    private BigDecimal hundredthTotal = new BigDecimal(0D);
    private BigDecimal otherTotal = new BigDecimal(0D);
    /**
     * Piece counts per denomination, parsed from the inputs and sent one by one in the request.
     * otherCount comes from otherRateInput, not from the other amount.
     */
    private int thousandCount = 0;
    private int fiveHundredCount = 0;
    private int twoHundredCount = 0;
    private int hundredCount = 0;
    private int fiftyCount = 0;
    private int twentyCount = 0;
    private int tenCount = 0;
    private int fiveCount = 0;
    private int oneCount = 0;
    private int halfCount = 0;
    private int quarterCount = 0;
    private int tenthCount = 0;
    private int twentiethCount = 0;
    private int hundredthCount = 0;
    private int otherCount = 0;
    /**
     * Holds the layout inflated in bindViews; the view fields above are references into it.
     */
    private ScrollFormBinding binding;
    /**
     * Set to the activity itself in onCreate and used as the context for DialogUtils messages from
     * the listeners.
     */
    private Context appContext;
    private boolean isLiveMode;

    // Multiplies the entered piece count by the face value; a blank entry counts as zero.
    private AmountResult computeDenominationResult(String inputText, Double denomination) {
        // The text is parsed twice: once as a BigDecimal for the amount and once as an int for the
        // count. "1.5" gives an amount, but Integer.parseInt then throws NumberFormatException,
        // which the calling watcher catches, so the old subtotal and count stay in place.
        AmountResult result = new AmountResult();
        BigDecimal amount = new BigDecimal(0D);
        int count = 0;

        if (!TextFormatter.isBlank(inputText)) {
            // new BigDecimal(double) keeps the exact binary value of the face value, so .1 is
            // slightly above one tenth. For example, "3" at .1 gives 0.3000000000000000166… before
            // the rounding below.
            amount = new BigDecimal(inputText).multiply(new BigDecimal(denomination));
            count = Integer.parseInt(inputText);
        }

        // Half-even rounding to cents removes that binary noise, so 0.3000…166 becomes 0.30 and
        // "7" at 500 gives 3500.00. A blank entry is a zero of scale 0 up to this point, so it
        // also leaves as 0.00.
        BigDecimal scaledAmount = amount.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result.setCount(count);
        result.setAmount(scaledAmount);
        return result;
    }

    // If either field is blank, the entry is reset to "0.00" with a zero count.
    private AmountResult computeOtherResult(String rateText, String countText) {
        // Callers pass otherRateInput's text as rateText and the other amount, commas removed, as
        // countText.
        AmountResult result = new AmountResult();
        BigDecimal amount = new BigDecimal(0D);
        int count = 0;

        if (TextFormatter.isBlank(countText) || TextFormatter.isBlank(rateText)) {
            // The blank case replaces countText so that getText reports "0.00", which the callers
            // store as cashPickupNote.
            countText = "0.00";
        } else {
            // The amount is countText times rateText, while the count comes only from rateText,
            // which therefore has to be a whole number. For example, "1250.50" with "3" yields
            // 3751.50 and count 3. A rateText like "2.5" makes Integer.parseInt throw, and the
            // caller's catch keeps the previous other total.
            amount = new BigDecimal(countText).multiply(new BigDecimal(rateText));
            count = Integer.parseInt(rateText);
        }

        BigDecimal scaledAmount = amount.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        result.setCount(count);
        result.setAmount(scaledAmount);
        // Only this method sets the text, so getText on a denomination result returns null.
        result.setText(countText);
        return result;
    }

    /**
     * Empty here; calls from the base class have no effect on this screen.
     */
    @Override
    protected void setValidating(boolean validating) {
    }

    /**
     * Runs the checks in order and stops at the first failure, so only one message appears per
     * press. Only when all checks pass is the request sent.
     */
    private void validateAndSubmit() {
        if (!isNetworkAvailable()) {
            showErrorMessage("You need an active internet connection to use this feature.");
            return;
        }

        // Reformats the total first, so the "0.00" comparison below sees two-decimal text rather
        // than partly typed input.
        formatAmountField();

        // The length limit counts the spinner text as shown, dashes included. An empty account or
        // one longer than 16 characters is rejected.
        if (!(accountSpinner.getText().toString().length() > 0) || !(accountSpinner.getText().toString().length() <= 16)) {
            showErrorMessage("Invalid Input on Account Number. Length should be less than or equal to 16");
            return;
        } else if (TextFormatter.isBlank(otherRateInput.getText().toString()) && (!TextFormatter.isBlank(otherAmountInput.getText().toString()))) {
            DialogUtils.showMessage(appContext, getResources().getString(R.string.error_amount_zero));
            return;
        } else if (TextFormatter.isBlank(otherAmountInput.getText().toString()) && (!TextFormatter.isBlank(otherRateInput.getText().toString()))) {
            DialogUtils.showMessage(appContext, getResources().getString(R.string.error_amount_qty));
            return;
        } else if (!(totalAmountInput.getText().toString().length() > 0) || totalAmountInput.getText().toString().equals("0.00")) {
            showErrorMessage("Invalid Input. Please put valid amount.");
            return;
        } else {
            // The currency lookup gets the account text with its dashes, while the number sent has
            // every dash removed; for example, "12-34-56-78" is sent as "12345678".
            accountIdentifier = MiscUtils.currencyForAccount(accountSpinner.getText().toString());
            String accountNumber = accountSpinner.getText().toString().replaceAll("-", "");
            // The amount is the total field's text as displayed, so it can carry the grouping
            // commas written by formatAmountField.
            submitCashPickup(accountNumber, accountIdentifier, totalAmountInput.getText().toString());
        }
    }

    /**
     * Writes to the subtitle view bound in bindViews.
     */
    private void setStatusText(String message) {
        statusText.setText(message);
    }

    /**
     * Called from setupInputListeners after bindViews has assigned accountSpinner.
     */
    public void setupAccountSpinner() {
        // The rows come from a new list holding the current values of BankingApp.fundTransferMap.
        AccountListAdapter adapter = new AccountListAdapter(
                new ArrayList<>(BankingApp.fundTransferMap.values()), true);
        accountSpinner.setAdapter(adapter);
        accountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Maps the clicked position back by converting the map's values to an array again.
                // The entry matches the row only while the map's contents and iteration order are
                // unchanged since the adapter was built.
                AccountNumberAndDetails account = (AccountNumberAndDetails) BankingApp.fundTransferMap.values().toArray()[position];
                // Replaces the chosen row's display text with the raw account number, which
                // validateAndSubmit and applyLocalizedLabels later read and split.
                accountSpinner.setText(account.acctNo);
                // Passes the account alias to the inherited showMessage.
                showMessage(account.alias);
            }
        });
    }

    public void setupCancelButton() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without sending anything; the entered counts go with it.
                finish();
            }
        });
    }

    /**
     * Rebuilds the sum from all fifteen fields each time rather than adjusting by a difference, so
     * a watcher only has to replace its own subtotal before calling this.
     */
    private void updateTotal() {
        // Subtotals from the helpers have scale 2, and BigDecimal.add keeps the larger scale, so
        // once any field has been edited the text ends in two decimals; for example, 3500.00 plus
        // 0.30 prints "3500.30".
        BigDecimal total = new BigDecimal(0D)
                .add(thousandTotal)
                .add(fiveHundredTotal)
                .add(twoHundredTotal)
                .add(hundredTotal)
                .add(fiftyTotal)
                .add(twentyTotal)
                .add(tenTotal)
                .add(fiveTotal)
                .add(oneTotal)
                .add(halfTotal)
                .add(quarterTotal)
                .add(tenthTotal)
                .add(twentiethTotal)
                .add(hundredthTotal)
                .add(otherTotal);
        total.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        // This setText fires the total field's TextWatcher, which then adds thousands separators
        // to the text.
        totalAmountInput.setText(total.toString());
    }

    public void setupNextButton() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next runs the whole check-and-send path on every tap.
                validateAndSubmit();
            }
        });
    }

    /**
     * Attaches one TextWatcher and one focus listener per field. Each watcher detaches itself
     * before reading or writing text and reattaches at the end, also in its catch block. This
     * keeps its own setText calls from re-entering afterTextChanged, and a parse error never
     * leaves the field without its watcher.
     */
    public void setupAmountWatchers() {

        WeakReference<TextInputEditText> totalInputWeakRef = new WeakReference<TextInputEditText>(totalAmountInput);
        totalAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Normalises the total as text. A leading dot becomes "0.", and a leading zero not
            // followed by a dot clears the field; then commas are stripped and thousands
            // separators are put back.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Detaching first stops the setText calls below from calling this method again
                    // recursively.
                    totalAmountInput.removeTextChangedListener(this);

                    String valueToFormat = totalAmountInput.getText().toString();

                    if (valueToFormat == null) {
                    } else if (valueToFormat.equals("")) {
                    } else {
                        // For example, ".5" is replaced by "0.", and the later steps read that
                        // replaced text rather than the original.
                        if (valueToFormat.startsWith(".")) {
                            totalAmountInput.setText("0.");
                        }

                        // For example, "05" or "0" clears the field, while "0.75" passes through
                        // unchanged.
                        if (valueToFormat.startsWith("0") && !valueToFormat.startsWith("0.")) {
                            totalAmountInput.setText("");
                        }

                        // Reads the field again because either check above may have replaced its
                        // text.
                        String formattedValue = totalAmountInput.getText().toString();
                        formattedValue = formattedValue.replaceAll(",", "");

                        if (!valueToFormat.equals("")) {
                            formattedValue = TextFormatter.addThousandsSeparators(formattedValue);
                            totalAmountInput.setText(formattedValue);
                        }

                        // Puts the cursor after the last character of the rewritten text, so
                        // typing continues at the end.
                        totalAmountInput.setSelection(totalAmountInput.getText().toString().length());
                    }


                    // Reattached only after every setText above has run.
                    totalAmountInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    // The exception is printed and swallowed; the watcher is reattached, and the
                    // field keeps whatever text it held when the exception was thrown.
                    ex.printStackTrace();
                    totalAmountInput.addTextChangedListener(this);
                }
            }
        });

        // On leaving the total field, any non-empty text is rewritten in two-decimal form by
        // formatAmountField.
        totalAmountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (totalAmountInput.getText().toString().isEmpty()
                            || totalAmountInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        thousandInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    thousandInput.removeTextChangedListener(this);
                    String inputValue = thousandInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 1000: "4" gives 4000.00 and count 4, and clearing the field gives
                    // 0.00 and count 0.
                    result = computeDenominationResult(inputValue, 1000D);
                    thousandTotal = result.getAmount();
                    thousandCount = result.getCount();
                    updateTotal();
                    thousandInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A count that Integer.parseInt rejects, such as "2.5", ends up here, so
                    // thousandTotal and thousandCount keep their earlier values and the total is
                    // not refreshed.
                    thousandInput.addTextChangedListener(this);
                }
            }
        });

        // Losing focus with a non-empty count reformats the total field, not this one, because
        // formatAmountField only touches totalAmountInput.
        thousandInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (thousandInput.getText().toString().isEmpty()
                            || thousandInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        fiveHundredInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    fiveHundredInput.removeTextChangedListener(this);
                    String inputValue = fiveHundredInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 500: "3" gives 1500.00 and count 3.
                    result = computeDenominationResult(inputValue, 500D);
                    fiveHundredTotal = result.getAmount();
                    fiveHundredCount = result.getCount();
                    updateTotal();
                    fiveHundredInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    fiveHundredInput.addTextChangedListener(this);
                }
            }
        });

        fiveHundredInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (fiveHundredInput.getText().toString().isEmpty()
                            || fiveHundredInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        twoHundredInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    twoHundredInput.removeTextChangedListener(this);
                    String inputValue = twoHundredInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 200: "6" gives 1200.00 and count 6.
                    result = computeDenominationResult(inputValue, 200D);
                    twoHundredTotal = result.getAmount();
                    twoHundredCount = result.getCount();
                    updateTotal();
                    twoHundredInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    twoHundredInput.addTextChangedListener(this);
                }
            }
        });

        twoHundredInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (twoHundredInput.getText().toString().isEmpty()
                            || twoHundredInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        hundredInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    hundredInput.removeTextChangedListener(this);
                    String inputValue = hundredInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 100: "12" gives 1200.00, the same subtotal as six 200s, while the
                    // counts sent differ.
                    result = computeDenominationResult(inputValue, 100D);
                    hundredTotal = result.getAmount();
                    hundredCount = result.getCount();
                    updateTotal();
                    hundredInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    hundredInput.addTextChangedListener(this);
                }
            }
        });

        hundredInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (hundredInput.getText().toString().isEmpty()
                            || hundredInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        fiftyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    fiftyInput.removeTextChangedListener(this);
                    String inputValue = fiftyInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 50: "9" gives 450.00.
                    result = computeDenominationResult(inputValue, 50D);
                    fiftyTotal = result.getAmount();
                    fiftyCount = result.getCount();
                    updateTotal();
                    fiftyInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    fiftyInput.addTextChangedListener(this);
                }
            }
        });

        fiftyInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (fiftyInput.getText().toString().isEmpty()
                            || fiftyInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        twentyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    twentyInput.removeTextChangedListener(this);
                    String inputValue = twentyInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 20: "15" gives 300.00.
                    result = computeDenominationResult(inputValue, 20D);
                    twentyTotal = result.getAmount();
                    twentyCount = result.getCount();
                    updateTotal();
                    twentyInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    twentyInput.addTextChangedListener(this);
                }
            }
        });

        twentyInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (twentyInput.getText().toString().isEmpty()
                            || twentyInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        tenInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    tenInput.removeTextChangedListener(this);
                    String inputValue = tenInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 10: "8" gives 80.00.
                    result = computeDenominationResult(inputValue, 10D);
                    tenTotal = result.getAmount();
                    tenCount = result.getCount();
                    updateTotal();
                    tenInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    tenInput.addTextChangedListener(this);
                }
            }
        });

        tenInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (tenInput.getText().toString().isEmpty()
                            || tenInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        fiveInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    fiveInput.removeTextChangedListener(this);
                    String inputValue = fiveInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 5: "11" gives 55.00.
                    result = computeDenominationResult(inputValue, 5D);
                    fiveTotal = result.getAmount();
                    fiveCount = result.getCount();
                    updateTotal();
                    fiveInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    fiveInput.addTextChangedListener(this);
                }
            }
        });

        fiveInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (fiveInput.getText().toString().isEmpty()
                            || fiveInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        oneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    oneInput.removeTextChangedListener(this);
                    String inputValue = oneInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // Face value 1: the subtotal equals the count, so "42" gives 42.00.
                    result = computeDenominationResult(inputValue, 1D);
                    oneTotal = result.getAmount();
                    oneCount = result.getCount();
                    updateTotal();
                    oneInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    oneInput.addTextChangedListener(this);
                }
            }
        });

        oneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (oneInput.getText().toString().isEmpty()
                            || oneInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        halfInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    halfInput.removeTextChangedListener(this);
                    String inputValue = halfInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // .5 is exact in binary, so "3" gives exactly 1.5, stored as 1.50.
                    result = computeDenominationResult(inputValue, .5D);
                    halfTotal = result.getAmount();
                    halfCount = result.getCount();
                    updateTotal();
                    halfInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    halfInput.addTextChangedListener(this);
                }
            }
        });

        halfInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (halfInput.getText().toString().isEmpty()
                            || halfInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        quarterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    quarterInput.removeTextChangedListener(this);
                    String inputValue = quarterInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // .25 is exact in binary as well: "7" gives 1.75 with no rounding needed.
                    result = computeDenominationResult(inputValue, .25D);
                    quarterTotal = result.getAmount();
                    quarterCount = result.getCount();
                    updateTotal();
                    quarterInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    quarterInput.addTextChangedListener(this);
                }
            }
        });

        quarterInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (quarterInput.getText().toString().isEmpty()
                            || quarterInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        tenthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    tenthInput.removeTextChangedListener(this);
                    String inputValue = tenthInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // .1 is not exact in binary; the rounding in computeDenominationResult turns
                    // "3" into 0.30.
                    result = computeDenominationResult(inputValue, .1D);
                    tenthTotal = result.getAmount();
                    tenthCount = result.getCount();
                    updateTotal();
                    tenthInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    tenthInput.addTextChangedListener(this);
                }
            }
        });

        tenthInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (tenthInput.getText().toString().isEmpty()
                            || tenthInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        twentiethInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    twentiethInput.removeTextChangedListener(this);
                    String inputValue = twentiethInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // .05 is slightly above one twentieth in binary, so "9" gives a product just
                    // above 0.45 that rounds to 0.45.
                    result = computeDenominationResult(inputValue, .05D);
                    twentiethTotal = result.getAmount();
                    twentiethCount = result.getCount();
                    updateTotal();
                    twentiethInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    twentiethInput.addTextChangedListener(this);
                }
            }
        });

        twentiethInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (twentiethInput.getText().toString().isEmpty()
                            || twentiethInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        hundredthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    hundredthInput.removeTextChangedListener(this);
                    String inputValue = hundredthInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // .01 is not exact in binary either; "250" gives a product just above 2.5 that
                    // rounds to 2.50.
                    result = computeDenominationResult(inputValue, .01D);
                    hundredthTotal = result.getAmount();
                    hundredthCount = result.getCount();
                    updateTotal();
                    hundredthInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    hundredthInput.addTextChangedListener(this);
                }
            }
        });

        hundredthInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (hundredthInput.getText().toString().isEmpty()
                            || hundredthInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        otherAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Normalises the other amount with the same leading-dot and leading-zero rules as the
            // total field, then recomputes the other subtotal using the quantity in
            // otherRateInput.
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    otherAmountInput.removeTextChangedListener(this);
                    String valueToFormat = otherAmountInput.getText().toString();

                    if (valueToFormat.startsWith(".")) {
                        otherAmountInput.setText("0.");
                    }

                    // For example, "007" clears the field, and the subtotal then falls into
                    // computeOtherResult's blank case.
                    if (valueToFormat.startsWith("0") && !valueToFormat.startsWith("0.")) {
                        otherAmountInput.setText("");
                    }


                    String formattedValue = otherAmountInput.getText().toString();
                    // Commas come off before the calculation because new BigDecimal rejects
                    // grouped text such as "1,250".
                    formattedValue = formattedValue.replaceAll(",", "");

                    // The separators go back only on the displayed text; formattedValue stays
                    // comma-free for computeOtherResult.
                    if (!valueToFormat.equals("")) {
                        otherAmountInput.setText(TextFormatter.addThousandsSeparators(formattedValue));
                        otherAmountInput.setSelection(otherAmountInput.getText().toString().length());
                    }


                    valueToFormat = otherRateInput.getText().toString();
                    AmountResult result = new AmountResult();
                    // For example, amount "1,250.50" with quantity "3" gives otherTotal 3751.50,
                    // otherCount 3 and cashPickupNote "1250.50".
                    result = computeOtherResult(valueToFormat, formattedValue);
                    otherTotal = result.getAmount();
                    cashPickupNote = result.getText();
                    otherCount = result.getCount();
                    updateTotal();
                    otherAmountInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    otherAmountInput.addTextChangedListener(this);
                }
            }
        });

        // As with the count fields, leaving a non-empty other amount reformats only the total
        // field.
        otherAmountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (otherAmountInput.getText().toString().isEmpty()
                            || otherAmountInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });

        // A change to the quantity recomputes the same other subtotal, reading the amount from
        // otherAmountInput with commas removed. This watcher does not rewrite either field's text.
        otherRateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    otherRateInput.removeTextChangedListener(this);
                    String valueToFormat = otherRateInput.getText().toString();
                    String formattedValue = otherAmountInput.getText().toString();
                    formattedValue = formattedValue.replaceAll(",", "");

                    AmountResult result = new AmountResult();
                    // For example, amount "2,000" with quantity "2" gives 4000.00 and count 2, and
                    // clearing the quantity resets the subtotal to 0.00 and the note to "0.00".
                    result = computeOtherResult(valueToFormat, formattedValue);
                    otherTotal = result.getAmount();
                    cashPickupNote = result.getText();
                    otherCount = result.getCount();
                    updateTotal();
                    otherRateInput.addTextChangedListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    otherRateInput.addTextChangedListener(this);
                }
            }
        });

        otherRateInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (otherRateInput.getText().toString().isEmpty()
                            || otherRateInput.getText().toString().equals("")) {
                    } else {
                        formatAmountField();
                    }
                }
            }
        });
    }

    /**
     * Rewrites the total in US currency style without a symbol, so "3500.5" and "3,500.50" both
     * become "3,500.50". Text without a dot, including an empty field, is left as it is.
     */
    private void formatAmountField() {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        // Blanking the symbol keeps the US grouping and the two decimals but drops the dollar
        // sign, so the field holds a plain grouped number.
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(2);

        String formattedValue = totalAmountInput.getText().toString();
        formattedValue = formattedValue.replace(",", "");
        if (formattedValue.contains(".")) {
            Integer pos = formattedValue.indexOf('.');
            // Parsing goes through double, so text that Double.parseDouble cannot read, such as
            // "1.2.3", throws NumberFormatException to the caller.
            Double doubleValue = Double.parseDouble(formattedValue);
            formattedValue = formatter.format(doubleValue);
            // This setText triggers the total watcher, which strips the commas from the result and
            // adds separators back.
            totalAmountInput.setText(formattedValue);
        }
    }

    /**
     * Order matters here. bindViews must run before setSupportActionBar and setupInputListeners,
     * which use the bound views, and applyLocalizedLabels runs last so its texts replace the
     * English defaults set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        bindViews();

        doneLabel = "Done";
        nextLabel = "Next";
        endLabel = "End of Transaction";

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, whose up
        // arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setTitle("Cash Pickup");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        usdLabel = "USD Cash Pickup";
        cnyLabel = "CNY Cash Pickup";
        eurLabel = "EUR Cash Pickup";
        jpyLabel = "JPY Cash Pickup";
        invalidCurrencyMessage = "Invalid Currency.";
        selectedCurrency = "";
        // English default from resources, which applyLocalizedLabels may replace.
        setStatusText(getResources().getString(R.string.cash_pickup));
        setupInputListeners();

        isLiveMode = !BankingApp.isDebugMode;
        applyLocalizedLabels();
    }

    /**
     * Empty; success is handled in the callback built by submitCashPickup instead.
     */
    @Override
    protected void onTransactionSuccess() {

    }

    /**
     * Creates the service from the base class's Retrofit, packs the fifteen counts with the amount
     * and note into a VTKCashPickupRequest, and sends it through enqueueCall.
     */
    private void submitCashPickup(String accountNumber, String currencyCode, String amount) {
        Retrofit retrofit = createRetrofit();
        VTKAPIService apiService = retrofit.create(VTKAPIService.class);

        // The arguments must follow the VTKCashPickupRequest constructor's order: counts run from
        // hundredth up to thousand, then otherCount, then cashPickupNote. Swapping two counts of
        // the same type would still compile but report the wrong pieces.
        VTKCashPickupRequest request = new VTKCashPickupRequest(
                this,
                accountNumber,
                currencyCode,
                amount,
                hundredthCount,
                twentiethCount,
                tenthCount,
                quarterCount,
                halfCount,
                oneCount,
                fiveCount,
                tenCount,
                twentyCount,
                fiftyCount,
                hundredCount,
                twoHundredCount,
                fiveHundredCount,
                thousandCount,
                otherCount,
                cashPickupNote
        );

        // The token is read at send time from the inherited tokenProvider and passed as the first
        // argument of cashPickup.
        String authToken = tokenProvider.getToken();

        enqueueCall(retrofit, apiService.cashPickup(authToken, request), new ResultCallback() {
            @Override
            public void onSuccess(VTKQueueingGenericResponse response) {
                // The queue number from the response is stored in BankingApp.cachedToken before
                // openDoneScreen runs.
                BankingApp.cachedToken = response.getQueueNo();
                openDoneScreen();
            }

            @Override
            public void onError(VTKQueueingGenericResponse response) {
                // A non-blank server message is shown through showErrorMessage; a blank one falls
                // through to the generic failure string.
                if (!TextFormatter.isBlank(response.message)) {
                    showErrorMessage(response.message);
                } else if (!TextFormatter.isBlank(response.message)) {
                    DialogUtils.showMessage(VTKCashPickupActivity.this, response.message);
                } else {
                    DialogUtils.showMessage(VTKCashPickupActivity.this, getResources().getString(R.string.generic_failure));
                }
            }
        });
    }

    /**
     * Empty; this screen shows its errors through showErrorMessage and DialogUtils.
     */
    @Override
    protected void showError2(String message) {

    }

    /**
     * Empty; nothing in this class acts on an account validation result.
     */
    @Override
    protected void onAccountValidated(VTKValidateAccountNoResponse response) {

    }

    /**
     * Picks all the user-facing texts by LanguageHelper.getLanguage. Exactly "en" gets the English
     * strings and resources, and any other value, null included, gets the *_filipino resources.
     */
    private void applyLocalizedLabels() {
        if ("en".equals(LanguageHelper.getLanguage(this))) {
            currencyLabel = "Currency";
            usdLabel = "USD Cash Pickup";
            cnyLabel = "CNY Cash Pickup";
            eurLabel = "EUR Cash Pickup";
            jpyLabel = "JPY Cash Pickup";
            invalidCurrencyMessage = "Invalid Currency.";
            setStatusText(getResources().getString(R.string.cash_pickup));
            accountSpinner.setHint(getResources().getString(R.string.cash_pickup_loc));
            accountLayout.setHint(getResources().getString(R.string.account_no_edit));
            currencySpinner.setHint(getResources().getString(R.string.currency));
            nextButton.setText(getResources().getString(R.string.next_button));
            cancelButton.setText(getResources().getString(R.string.cancel_button));

            // When an account is already chosen, a dash-separated number with exactly four parts
            // decides the subtitle. A second part of "01" or "11" shows the peso text and anything
            // else shows the label for selectedCurrency; for example, "123-01-456-7" shows the
            // peso text.
            if (accountSpinner.getText().toString().length() > 0) {
                String accountValue = accountSpinner.getText().toString();
                String[] accountParts = accountValue.split("-");

                if (accountParts.length == 4) {
                    if (accountParts[1].equals("01") || accountParts[1].equals("11")) {
                        setStatusText("PESO CASH DEPOSIT");
                    } else {
                        // A selectedCurrency other than USD, EUR, JPY or CNY matches nothing and
                        // leaves the subtitle set above.
                        if (selectedCurrency.equals("USD")) {
                            setStatusText(usdLabel);
                        } else if (selectedCurrency.equals("EUR")) {
                            setStatusText(eurLabel);
                        } else if (selectedCurrency.equals("JPY")) {
                            setStatusText(jpyLabel);
                        } else if (selectedCurrency.equals("CNY")) {
                            setStatusText(cnyLabel);
                        }
                    }
                }
            }

            doneLabel = "Done";
            nextLabel = "Next";
            endLabel = "End of Transaction";
        } else {
            // Sets the same fields and hints as the English branch but from resources, so both
            // branches must change together when a label is added.
            currencyLabel = getResources().getString(R.string.currency_filipino);
            usdLabel = getResources().getString(R.string.usd_amount_filipino);
            cnyLabel = getResources().getString(R.string.cny_amount_filipino);
            eurLabel = getResources().getString(R.string.euro_amount_filipino);
            jpyLabel = getResources().getString(R.string.jpy_amount_filipino);
            invalidCurrencyMessage = getResources().getString(R.string.invalid_currency_filipino);
            setStatusText(getResources().getString(R.string.cash_pickup_filipino));
            accountSpinner.setHint(getResources().getString(R.string.cash_pickup_loc_filipino));
            nextButton.setText(getResources().getString(R.string.next_button_filipino));
            cancelButton.setText(getResources().getString(R.string.cancel_button_filipino));

            currencySpinner.setHint(getResources().getString(R.string.currency_filipino));
            accountLayout.setHint(getResources().getString(R.string.account_no_edit_filipino));

            // Same four-part rule as the English branch, with the peso text taken from resources.
            if (accountSpinner.getText().toString().length() > 0) {
                String accountValue = accountSpinner.getText().toString();
                String[] accountParts = accountValue.split("-");

                if (accountParts.length == 4) {
                    if (accountParts[1].equals("01") || accountParts[1].equals("11")) {
                        setStatusText(getResources().getString(R.string.peso_cash_deposit_filipino));
                    } else {
                        if (selectedCurrency.equals("USD")) {
                            setStatusText(usdLabel);
                        } else if (selectedCurrency.equals("EUR")) {
                            setStatusText(eurLabel);
                        } else if (selectedCurrency.equals("JPY")) {
                            setStatusText(jpyLabel);
                        } else if (selectedCurrency.equals("CNY")) {
                            setStatusText(cnyLabel);
                        }
                    }
                }
            }

            doneLabel = getResources().getString(R.string.done_filipino);
            nextLabel = getResources().getString(R.string.next_filipino);
            endLabel = getResources().getString(R.string.end_of_transaction_filipino);
        }
    }

    /**
     * finish() takes this form off the back stack, so Back on the done screen does not return to
     * the submitted form. The extra is keyed by BankingApp.currentUser and carries the "CASH
     * PICKUP" label.
     */
    private void openDoneScreen() {
        finish();
        Intent intent = new Intent(this, DoneTransactionActivity.class);
        intent.putExtra(BankingApp.currentUser, "CASH PICKUP");
        startActivity(intent);
    }

    /**
     * Called from onCreate after bindViews; each helper attaches listeners to views that must
     * already be assigned.
     */
    private void setupInputListeners() {
        setupCancelButton();
        setupNextButton();
        setupAmountWatchers();
        setupAccountSpinner();
    }

    /**
     * The toolbar's up arrow, enabled in onCreate, closes the screen just as Cancel does; any
     * other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Inflates the form, applies the theme and window insets, sets the form as content, then maps
     * the binding's generic views to their roles. The binding names say nothing about
     * denominations, so this mapping is the only link between a field and its face value; changing
     * one line here changes which count a field feeds.
     */
    private void bindViews() {
        binding = ScrollFormBinding.inflate(getLayoutInflater());
        LinearLayoutCompat root = binding.getRootView();
        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(root);
        accountLayout = binding.firstInputLayout;
        toolbar = binding.toolbar;
        statusText = binding.subtitleView;
        accountSpinner = binding.secondSpinner;
        // messageView is a field of the base class.
        messageView = binding.titleView;
        totalAmountInput = binding.firstInputEditText;
        nextButton = binding.secondButton;
        cancelButton = binding.firstButton;
        currencySpinner = binding.firstSpinner;
        thousandInput = binding.twelfthEditText;
        fiveHundredInput = binding.fifthEditText;
        twoHundredInput = binding.fifteenthEditText;
        hundredInput = binding.eighthEditText;
        fiftyInput = binding.firstEditText;
        twentyInput = binding.thirteenthEditText;
        tenInput = binding.tenthEditText;
        fiveInput = binding.thirdEditText;
        oneInput = binding.sixthEditText;
        halfInput = binding.secondEditText;
        quarterInput = binding.fourteenthEditText;
        tenthInput = binding.eleventhEditText;
        twentiethInput = binding.fourthEditText;
        hundredthInput = binding.seventhEditText;
        otherAmountInput = binding.secondInputEditText;
        otherRateInput = binding.ninthEditText;
    }

    /**
     * Holds one field's result. Both compute methods set amount and count before returning, so
     * unboxing getCount into the int count fields never meets null, and only computeOtherResult
     * sets text.
     */
    public class AmountResult {
        public BigDecimal amount;
        public String text;
        public Integer count;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getText() {
            return text;
        }

        public Integer getCount() {
            return count;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
