/*
 * Screen where the user enters an amount and sends a check-encashment request to the VTK service.
 * onCreate binds the layout, sets the toolbar title from the app language, installs the button and
 * amount listeners, and applies localized labels. While the user types, the amount field is
 * regrouped with thousands separators, and it is reformatted to two decimals when it loses focus
 * or Next is pressed. The request goes out through the superclass helpers createRetrofit and
 * enqueueCall. On success the returned queue number replaces BankingApp.cachedToken and an
 * end-of-transaction dialog is shown.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCheckEncashmentRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.services.VTKAPIService;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.SimpleFormBinding;
import app.security.ViewInsets;
import theme.ThemeHelper;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.LanguageHelper;
import app.util2.TextFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import retrofit2.Retrofit;

public class VTCheckEncashmentActivity extends VtkTransactionActivity {

    private Context context5;
    private TextInputEditText amountInput;
    private TextInputLayout amountLayout;
    private Button nextButton, cancelButton;
    /**
     * onCreate first sets these to English text. applyLocalizedText then replaces them with
     * localized resources when the language is not "en".
     */
    private String doneLabel, nextLabel, endTransactionLabel;
    private boolean amountFormatEnabled;
    private SimpleFormBinding binding;

    private Toolbar toolbar;

    @Override
    protected void onTransactionSuccess() {
        finish();
        Intent i = new Intent(this, DoneTransactionActivity.class);
        i.putExtra(BankingApp.currentUser, getResources().getString(R.string.title_amb_service));
        startActivity(i);
    }

    @Override
    protected void showError2(String msg) {

    }

    @Override
    protected void onAccountValidated(VTKValidateAccountNoResponse response) {

    }

    @Override
    protected void setValidating(boolean validating) {

    }

    /**
     * Closes the screen without sending anything.
     */
    public void setCancelListener() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * formatAmountField runs first, so the text sent is the reformatted field, separators
     * included. For example, "1234.5" is sent as "1,234.50".
     */
    public void setNextListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, only a message is shown and no request is built.
                if (isNetworkAvailable()) {
                    formatAmountField();
                    // The only check before sending is that the field is not empty.
                    if (amountInput.getText().toString().length() > 0)
                        requestEncashment(BankingApp.cachedToken, amountInput.getText().toString());
                    else {
                        showErrorMessage("Invalid Input");
                        amountLayout.setError("Please enter a Valid Amount");
                    }
                } else {
                    showErrorMessage("You need an active internet connection to use this feature.");
                }
            }
        });
    }

    /**
     * Reformats the field to US grouping with two decimals, but only when the text contains a
     * decimal point. For example, "1,234.5" has its comma stripped to "1234.5" and becomes
     * "1,234.50", while "1234" stays as it is. Blanking the currency symbol makes the currency
     * format return digits and separators only.
     */
    private void formatAmountField() {
        // Create a new currency decimal format for United States.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.US);
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        // Remove currency sign.
        symbols.setCurrencySymbol("");
        df.setDecimalFormatSymbols(symbols);
        // Caps the fraction at two digits, so longer input is rounded. For example, 12.349 formats
        // as "12.35".
        df.setMaximumFractionDigits(2);

        // Get amount.
        String amountString = amountInput.getText().toString();
        // The separators added by the text watcher must be removed, or Double.parseDouble cannot
        // read the text.
        amountString = amountString.replace(",", "");
        int indexOfPoint = amountString.indexOf('.');
        // Text with no decimal point is left untouched and keeps whatever grouping the watcher
        // already applied.
        if (indexOfPoint > -1) {
            double amountDouble = Double.parseDouble(amountString);
            String amountStringNewFormat = df.format(amountDouble);
            // This setText fires the text watcher, which strips the commas and regroups the
            // already formatted text.
            amountInput.setText(amountStringNewFormat);
        }
    }

    public void addAmountWatchers() {
        this.amountInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The watcher detaches itself while it edits the field, because every setText
                    // would otherwise call afterTextChanged again. It is reattached on both the
                    // normal path and the exception path.
                    amountInput.removeTextChangedListener(this);
                    String value = amountInput.getText().toString();

                    if (value != null && !value.equals("")) {
                        // A leading "." is replaced by "0.". A leading zero that is not followed
                        // by "." clears the field, so "05" becomes empty.
                        if (value.startsWith(".")) {
                            amountInput.setText("0.");
                        }
                        if (value.startsWith("0") && !value.startsWith("0.")) {
                            amountInput.setText("");

                        }
                        // The field is read again instead of using value, so the replacements
                        // above are what gets regrouped.
                        String str = amountInput.getText().toString().replaceAll(",", "");
                        if (!value.equals(""))
                            amountInput.setText(TextFormatter.addThousandsSeparators(str));
                        // setText moves the cursor, so it is put back at the end for the next
                        // keystroke.
                        amountInput.setSelection(amountInput.getText().toString().length());
                    }

                    amountInput.addTextChangedListener(this);
                } catch (Exception e) {
                    // On any exception the listener is still reattached, so later edits keep being
                    // formatted, though this edit may be left half applied.
                    e.printStackTrace();
                    amountInput.addTextChangedListener(this);

                }
            }
        });

        this.amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Formats only when focus is lost and the field holds some text.
                if (!hasFocus) {
                    if (!amountInput.getText().toString().isEmpty() && !amountInput.getText().toString().equals(""))
                        formatAmountField();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // bindViews must come before setSupportActionBar because it assigns toolbar.
        // getSupportActionBar returns the bar only after that call.
        super.onCreate(savedInstanceState);
        context5 = this;
        bindViews();
        setSupportActionBar(toolbar);

        String lang = LanguageHelper.getLanguage(this);

        // "zh" gets the Chinese title. Every other language, including "en", gets the English one.
        if (!"en".equals(lang)) {
            if ("zh".equals(lang)) {
                getSupportActionBar().setTitle("支票提款"); // Chinese
            } else {
                getSupportActionBar().setTitle("Check Encashment"); // Fallback
            }
        } else {
            getSupportActionBar().setTitle("Check Encashment"); // English
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        doneLabel = "Done";
        nextLabel = "Next";
        endTransactionLabel = "End of Transaction";
        // Listeners are attached after bindViews because they use the bound buttons and input.
        setListeners();

        amountFormatEnabled = !BankingApp.isDebugMode ? true : false;
        applyLocalizedText();
    }

    /**
     * Any language other than "en" takes the labels, hint and button texts from the *_localized
     * resources. "en" uses literal strings plus R.string.btn_next and R.string.btn_cancel.
     */
    private void applyLocalizedText() {
        if (!"en".equals(LanguageHelper.getLanguage(this))) {
            doneLabel = getResources().getString(R.string.label_done_localized);
            nextLabel = getResources().getString(R.string.label_next_localized);
            endTransactionLabel = getResources().getString(R.string.dialog_end_transaction_localized);
            amountLayout.setHint(getResources().getString(R.string.hint_amount_localized));
            nextButton.setText(getResources().getString(R.string.btn_next_localized));
            cancelButton.setText(getResources().getString(R.string.btn_cancel_localized));
        } else {
            doneLabel = "Done";
            nextLabel = "Next";
            endTransactionLabel = "End of Transaction";
            amountLayout.setHint("Amount");
            nextButton.setText(getResources().getString(R.string.btn_next));
            cancelButton.setText(getResources().getString(R.string.btn_cancel));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setListeners() {
        setCancelListener();
        setNextListener();
        addAmountWatchers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen. Other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the request from this context, the cached token and the amount text. It is sent
     * through enqueueCall with the service call that takes TokenProvider.checkEncashmentToken() as
     * its first argument.
     */
    private void requestEncashment(String cachedToken, String amount) {
        Retrofit retrofit = createRetrofit();
        VTKAPIService service = retrofit.create(VTKAPIService.class);
        VTKCheckEncashmentRequest request = new VTKCheckEncashmentRequest(this, cachedToken, amount);

        enqueueCall(retrofit, service.checkEncashment(TokenProvider.checkEncashmentToken(), request), new ResultCallback() {
            @Override
            public void onSuccess(VTKQueueingGenericResponse response) {
                // BankingApp.cachedToken is static and shared. The queue number overwrites the
                // token that was sent, and the dialog and endTransaction both read it from there.
                BankingApp.cachedToken = response.getQueueNo();
                showEndOfTransactionDialog();
            }

            @Override
            public void onError(VTKQueueingGenericResponse response) {
                // A non-blank server message goes to showErrorMessage. A blank one shows
                // R.string.msg_error_unknown in a dialog.
                if (!TextFormatter.isBlank(response.message)) {
                    showErrorMessage(response.message);
                } else {
                    if (!TextFormatter.isBlank(response.message)) {
                        DialogUtils.showMessage(VTCheckEncashmentActivity.this, response.message);
                    } else {
                        DialogUtils.showMessage(VTCheckEncashmentActivity.this,
                                VTCheckEncashmentActivity.this.getResources().getString(R.string.msg_error_unknown));
                    }
                }
            }
        });
    }

    /**
     * The dialog body is BankingApp.queueMessage followed directly by the queue number. "New
     * Transaction" passes that number to endTransaction, and "End" closes the screen.
     */
    private void showEndOfTransactionDialog() {
        DialogUtils.showCustomDialog(this, "End of Transaction",
                BankingApp.queueMessage + BankingApp.cachedToken,
                false, "New Transaction", "End", new DialogUtils.DialogCallback() {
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

    /**
     * The theme is applied and the status-bar insets are set up before setContentView.
     * secondButton serves as Next and firstButton as Cancel.
     */
    private void bindViews() {
        binding = SimpleFormBinding.inflate(getLayoutInflater());
        LinearLayout view = binding.getRootView();
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(view);

        nextButton = binding.secondButton;
        cancelButton = binding.firstButton;
        amountInput = binding.inputText;
        amountLayout = binding.inputLayout;
        toolbar = binding.toolbar;
    }
}
