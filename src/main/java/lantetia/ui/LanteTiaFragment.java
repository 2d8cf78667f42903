/*
 * Form screen that collects a source account, an optional amount and an optional memo, then
 * launches the QR code activity with them. Accounts come from BankingApp.fundTransferMap and are
 * shown in a spinner; choosing one, or setting one through setAccountFromSelection, also shows its
 * alias. The amount field gets thousands separators as the user types and is reformatted as
 * currency when it loses focus. On submit the separators are stripped and the value is
 * range-checked, then passed on with two decimals.
 */
package lantetia.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.lantetia.activities.LanteTiaQRCodeActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.SpinnerFormBinding3;
import app.ui.adapters.AccountListAdapter;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.TextFormatter;
import app.security.ViewInsets;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Fragment for entering the details of a receive funds QR code.
 */
public class LanteTiaFragment extends BaseFragment {

    private BaseBankingActivity activity;
    private ProgressDialog progressDialog;
    private TextView aliasView;
    private MaterialBetterSpinner accountSpinner;
    private TextInputEditText amountInput;
    private EditText memoInput;
    private SpinnerFormBinding3 binding;

    /**
     * Keeps the account number in the fragment arguments, which survive fragment recreation, under
     * the quick-action key.
     */
    public static LanteTiaFragment newInstance(String accountNumber) {
        LanteTiaFragment fragmentFirst = new LanteTiaFragment();
        Bundle args = new Bundle();

        args.putString("QUICK_ACTION_ACCOUNT_NO_KEY", accountNumber);
        fragmentFirst.setArguments(args);

        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = SpinnerFormBinding3.inflate(getLayoutInflater(), container, false);
        ViewInsets.applyInsets(binding.scrollView, false, false, false, true);

        activity = (BaseBankingActivity) requireActivity();

        if(activity.getSupportActionBar() != null){
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.receive_funds_qr_code_title));
        }

        accountSpinner = binding.dropdownSpinner;
        aliasView = binding.titleText;
        amountInput = binding.secondInput;
        memoInput = binding.firstInput;

        // Checks run in order: a blank account shows an error and stops; a blank amount opens the
        // QR screen with an empty amount; any other amount must be above 0 and below 1E10.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextFormatter.isBlank(accountSpinner.getText().toString())) {
                    DialogUtils.showMessage(activity, getString(R.string.fundtransfer_source_account_error));

                } else {
                    String memo;
                    // A memo of only whitespace becomes empty; otherwise the trimmed memo is sent.
                    if(TextUtils.isEmpty(memoInput.getText().toString().trim())){
                        memo = "";
                    } else {
                        memo = memoInput.getText().toString().trim();
                    }

                    String amount = amountInput.getText().toString();

                    if(TextFormatter.isBlank(amount)) {
                        openQrActivity("", memo);
                    } else {
                        // Commas added by the live formatter are removed before parsing, e.g.
                        // "1,234.5" parses to 1234.5.
                        Double amountToCheck = Double.parseDouble(amount.replace(",", ""));

                        // The negated range test also rejects NaN, since every comparison with NaN
                        // is false.
                        if(!(amountToCheck > 0 && amountToCheck < 1E10)) {
                            DialogUtils.showMessage(activity, "Please enter a valid amount.");

                        } else {
                            // Locale.US keeps the decimal separator a dot, so 1234.5 is sent as
                            // "1234.50".
                            openQrActivity(String.format(Locale.US, "%.2f", amountToCheck), memo);
                        }
                    }
                }
            }
        });

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);

        // The adapter gets a snapshot list of the map's values while the click handler re-reads
        // the map's values by position, so the two match only while the map's contents and
        // iteration order stay unchanged.
        AccountListAdapter adapter = new AccountListAdapter(new ArrayList(BankingApp.fundTransferMap.values()), true);
        accountSpinner.setAdapter(adapter);
        accountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                AccountNumberAndDetails ad = (AccountNumberAndDetails) BankingApp.fundTransferMap.values().toArray()[position];

                // The spinner text becomes the account number itself, which openQrActivity later
                // reads and sends.
                accountSpinner.setText(ad.acctNo);
                showAlias(ad.alias);
            }
        });

        setupAmountField();

        return binding.getRoot();
    }

    /**
     * Open QR Activity.
     */
    private void openQrActivity(String amount, String memo) {
        LanteTiaQRCodeActivity.start(activity, accountSpinner.getText().toString(),
                getQuickActionAccountNo(), amount, memo);
    }

    @Override
    protected void setAccountFromSelection(String acctNo) {
        accountSpinner.setText(acctNo);
        // The alias is looked up from the account number in the same map that fills the spinner.
        showAlias(AccountNumberAndDetails.Companion.getAliasFromString(acctNo, BankingApp.fundTransferMap));
    }

    private void showAlias(String alias){
        // A null or empty alias hides the alias row instead of showing a blank line.
        if(alias == null || alias.isEmpty()) {
            aliasView.setVisibility(View.GONE);

        } else {
            aliasView.setText(alias);
            aliasView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Setup amount edit text box formatter.
     */
    public void setupAmountField() {
        // Tag "1" marks that the formatting watcher is attached.
        if(!"1".equals(amountInput.getTag())) {
            amountInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The watcher detaches itself and sets the tag to "0" while it rewrites
                        // the text, since each setText would otherwise call afterTextChanged
                        // again.
                        amountInput.removeTextChangedListener(this);
                        amountInput.setTag("0");

                        String value = amountInput.getText().toString();

                        if (value == null || "".equals(value)) {

                        } else {
                            // Text starting with "." is replaced by "0.", and text starting with
                            // "0" but not "0." is cleared, e.g. "05" becomes empty.
                            if (value.startsWith(".")) {
                                amountInput.setText("0.");
                            }
                            if (value.startsWith("0")
                                    && !value.startsWith("0.")) {
                                amountInput.setText("");

                            }
                            // Formatting reads the field's current text with commas removed, so
                            // separators are never doubled, e.g. "1,2345" becomes "12345" before
                            // separators are added again.
                            String str = amountInput.getText().toString()
                                    .replaceAll(",", "");
                            if (!"".equals(value))
                                amountInput.setText(TextFormatter.addThousandsSeparators(str));
                            // setText moves the cursor, so it is put back at the end for continued
                            // typing.
                            amountInput.setSelection(amountInput.getText().toString().length());
                        }

                        // Reattaching only when the tag isn't "1" keeps a single watcher, and the
                        // catch block repeats this so a failure while formatting doesn't leave the
                        // field without its watcher.
                        if(!"1".equals(amountInput.getTag())) {
                            amountInput.addTextChangedListener(this);
                            amountInput.setTag("1");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if(!"1".equals(amountInput.getTag())) {
                            amountInput.addTextChangedListener(this);
                            amountInput.setTag("1");
                        }
                    }
                }
            });
            // Tagging after attaching stops a second call to setupAmountField from adding a second
            // watcher.
            amountInput.setTag("1");
        }

        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss the text is reformatted as currency without a symbol; this setText
                // also passes through the watcher above.
                if (!hasFocus) {
                    amountInput.setText(TextFormatter.formatCurrencyNoSymbol(amountInput
                            .getText().toString()));
                }
            }
        });

    }

}
