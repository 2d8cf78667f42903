/*
 * Runs the cash deposit screen: the user types or picks an account number, enters an amount, and
 * submits a deposit request. Each keystroke in the account field is reformatted with dashes. When
 * the field loses focus after a change, the number goes to validateAccountNo. The overridden hooks
 * onAccountValidated and showError2 then set or clear selectedCurrency, and updateCurrencyUi turns
 * that currency into a symbol and amount padding. Submitting checks the network, the account
 * length and the amount, then posts through Retrofit. On success the queue number is stored in
 * BankingApp.cachedToken and an end-of-transaction dialog is shown. The picker depends on
 * accountDetails and accountBalanceItems sharing indices.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashDepositRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.services.VTKAPIService;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.LoginFormBinding2;

import app.ui.adapters.AccountListAdapter;

import app.security.ViewInsets;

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

import retrofit2.Call;
import retrofit2.Retrofit;

public class VTCashDepositActivity extends VtkTransactionActivity {
	/**
	 * Display strings, set to English in onCreate and then overwritten by applyLocalizedStrings
	 * according to the app language.
	 */
	String currencyTitle;
	String usdTitle;
	String cnyTitle;
	String eurTitle;
	String jpyTitle;
	String nextLabel;
	String doneLabel;
	String invalidCurrencyMessage;
	private String endTransactionLabel;
	AlertDialog accountDialog;
	/**
	 * Boxed flag that the account field's focus-loss listener unboxes. It must be non-null before
	 * that listener fires, which onCreate ensures by setting FALSE. It is set TRUE by every text
	 * change, including programmatic setText, and by cancelling the picker.
	 */
	Boolean accountInputChanged;

	/**
	 * Currency code taken from validation or from the picked account and sent with the deposit
	 * request. An empty string means none, which updateCurrencyUi shows as no symbol and 8dp
	 * padding.
	 */
	String selectedCurrency;

	TextInputLayout accountNumberLayout;
	TextInputEditText accountNumberInput;
	TextView instructionLabel;
	private TextView currencySymbolLabel;
	Button accountPickerButton;
	ProgressBar progressBar;
	Context context;
	TextInputEditText amountInput;
	Button submitButton;
	Button cancelButton;
	boolean skipValidation;
	private Toolbar toolbar;

	@Override
	protected void onTransactionSuccess() {
		finish();
		Intent intent = new Intent(this, DoneTransactionActivity.class);
		intent.putExtra(BankingApp.currentUser, getResources().getString(R.string.cash_deposit));
		startActivity(intent);
	}

	@Override
	protected void showError2(String message) {
		showErrorMessage(message);
		accountNumberInput.setText("");
		selectedCurrency = "";
		updateCurrencyUi();
	}

	@Override
	protected void onAccountValidated(VTKValidateAccountNoResponse response) {
		selectedCurrency = response.getCurrency();
		updateCurrencyUi();
	}

	@Override
	protected void setValidating(boolean value) {
		progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	private LoginFormBinding2 binding;

	/**
	 * The binding's field names do not match their roles here: passwordLayout and emailInput hold
	 * the account number, and passwordInput holds the amount. The theme is applied before
	 * setContentView.
	 */
	private void bindViews() {
		binding = LoginFormBinding2.inflate(getLayoutInflater());

		LinearLayoutCompat root = binding.getRootView();
		ThemeHelper.apply(this);

		ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
		setContentView(root);

		accountNumberLayout = binding.passwordLayout;
		instructionLabel = binding.helpText;
		currencySymbolLabel = binding.footerText;
		messageView = binding.titleText;
		accountNumberInput = binding.emailInput;
		accountPickerButton = binding.resetButton;
		progressBar = binding.progressBar;
		amountInput = binding.passwordInput;
		submitButton = binding.confirmButton;
		cancelButton = binding.cancelButton;
		toolbar = binding.toolbar;
	}

	/**
	 * Builds a fresh Retrofit instance and sends the request with the session's authorization
	 * value. enqueueCall passes the parsed response to the callback below.
	 */
	private void submitCashDeposit(String token, String accountNo, String currency, String amount) {
		Retrofit retrofit = createRetrofit();
		VTKAPIService apiService = retrofit.create(VTKAPIService.class);

		VTKCashDepositRequest request = new VTKCashDepositRequest(this, token, accountNo, currency, amount);

		Call<VTKQueueingGenericResponse> call = apiService.cashDeposit(sessionManager.getAuthorization(), request);
		enqueueCall(retrofit, call, new ResultCallback() {
			@Override
			public void onSuccess(VTKQueueingGenericResponse response) {
				// The queue number goes into shared state, where the dialog message reads it and
				// the "New Transaction" action passes it on.
				BankingApp.cachedToken = response.getQueueNo();
				showEndOfTransactionDialog();
			}

			@Override
			public void onError(VTKQueueingGenericResponse response) {
				// A non-blank server message is shown inline; otherwise a generic problem dialog
				// appears.
				if (!TextFormatter.isBlank(response.message)) {
					showErrorMessage(response.message);
				} else if (!TextFormatter.isBlank(response.message)) {
					DialogUtils.showMessage(VTCashDepositActivity.this, response.message);
				} else {
					DialogUtils.showMessage(VTCashDepositActivity.this, getResources().getString(R.string.generic_problem));
				}
			}
		});
	}

	/**
	 * Must run after bindViews because it sets hints and button texts on the bound views. Only
	 * "en" gets the hard-coded English set; every other language reads the cash-deposit resource
	 * strings.
	 */
	private void applyLocalizedStrings() {
		if ("en".equals(LanguageHelper.getLanguage(this))) {
			currencyTitle = "Currency";
			usdTitle = "USD  CASH  DEPOSIT";
			cnyTitle = "CNY  CASH  DEPOSIT";
			eurTitle = "EUR  CASH  DEPOSIT";
			jpyTitle = "JPY  CASH  DEPOSIT";
			invalidCurrencyMessage = "Invalid Currency.";
			accountNumberLayout.setHint(getResources().getString(R.string.account_no));
			submitButton.setText(getResources().getString(R.string.submit));
			cancelButton.setText(getResources().getString(R.string.button_cancel));
			instructionLabel.setText(getResources().getString(R.string.enter_amount));
			doneLabel = "Done";
			nextLabel = "Next";
			endTransactionLabel = "End of Transaction";
		} else {
			currencyTitle = getResources().getString(R.string.cash_deposit_currency);
			usdTitle = getResources().getString(R.string.cash_deposit_usd);
			cnyTitle = getResources().getString(R.string.cash_deposit_cny);
			eurTitle = getResources().getString(R.string.cash_deposit_eur);
			jpyTitle = getResources().getString(R.string.cash_deposit_jpy);
			invalidCurrencyMessage = getResources().getString(R.string.toast_invalid_currency);
			accountNumberLayout.setHint(getResources().getString(R.string.cash_deposit_label_account));
			submitButton.setText(getResources().getString(R.string.cash_widthdrawal_next));
			cancelButton.setText(getResources().getString(R.string.cash_word_cancel));
			instructionLabel.setText(getResources().getString(R.string.cash_deposit_instruction));
			doneLabel = getResources().getString(R.string.cash_word_done);
			nextLabel = getResources().getString(R.string.cash_word_next);
			endTransactionLabel = getResources().getString(R.string.end_of_transaction);
		}
	}

	/**
	 * The dialog cannot be cancelled, so the user must choose one action. Its title and buttons
	 * are fixed English text rather than endTransactionLabel.
	 */
	private void showEndOfTransactionDialog() {
		final String title = "End of Transaction";
		final String message = BankingApp.queueMessage + BankingApp.cachedToken;
		final String positiveText = "New Transaction";
		final String negativeText = "End";

		boolean cancelable = false;

		DialogUtils.showCustomDialog(this, title, message, cancelable, positiveText, negativeText,
				new DialogUtils.DialogCallback() {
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
	 * Reformats only when the text contains a decimal point. Commas are stripped, the value is
	 * parsed as a double, and it is formatted with the US currency pattern minus its symbol. For
	 * example, "1234.5" becomes "1,234.50" and "1,234.567" becomes "1,234.57". Text without a
	 * point, such as "1234", is left as it is.
	 */
	private void formatAmountField() {
		// Group thousands and keep at most two decimals
		DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
		DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
		symbols.setCurrencySymbol(""); // no currency symbol
		formatter.setDecimalFormatSymbols(symbols);
		formatter.setMaximumFractionDigits(2);
		String formatPHP = amountInput.getText().toString().replace(",", "");
		if (formatPHP.contains(".")) {
			formatPHP.indexOf('.');

			String formattedAmount = formatter.format(Double.parseDouble(formatPHP));
			amountInput.setText(formattedAmount);
		}

	}

	/**
	 * Checks run in this order: network, amount reformat, empty account, account length, empty
	 * amount. The amount is sent exactly as displayed, grouping commas included.
	 */
	private void validateAndSubmit() {
		if (!isNetworkAvailable()) {
			showErrorMessage("You need an active internet connection to use this feature.");
		} else {
			formatAmountField();// Check if the accountNumberInput is empty or not 15 characters long (formatted)
			if (accountNumberInput.getText().toString().length() == 0) {
				showErrorMessage("Please enter account number");
			} else if (accountNumberInput.getText().toString().length() != 15) {
				showErrorMessage("Invalid Account Number");
			} else {
				if (amountInput.getText().toString().length() > 0) {
					submitCashDeposit(BankingApp.cachedToken, accountNumberInput.getText().toString(), selectedCurrency, amountInput.getText().toString());
				} else {
					showErrorMessage("Please enter amount");
				}
			}
		}
	}

	private void setupAccountNumberWatcher2() {
		setupAccountNumberWatcher();
	}

	private void setupListeners() {
		setupCancelButton();
		setupSubmitButton();
		setupAmountWatcher();
		setupAccountNumberWatcher2();
	}

	/**
	 * The field takes focus and then loses it in onClick's clearFocus. Because the picker button
	 * has just cleared accountInputChanged, that focus loss triggers neither validation nor the
	 * empty-field dialog. The following setText sets the flag again, so the next focus loss
	 * validates the picked account.
	 */
	private void showAccountPicker() {
		accountNumberInput.requestFocus();
		KeyboardUtils.hideKeyboard(this);

		// A dialog left from an earlier open is hidden before a new one replaces it.
		if (accountDialog != null) {
			accountDialog.hide();
		}
		AccountListAdapter adapter = new AccountListAdapter(accountDetails, true);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				accountNumberInput.clearFocus();
				accountNumberInput.setText(((AccountNumberAndDetails) accountDetails.get(which)).acctNo);
				// The same index is used in both lists because onCreate builds accountDetails from
				// accountBalanceItems in the same order.
				AccountBalanceItem item = (AccountBalanceItem) accountBalanceItems.get(which);
				selectedCurrency = item.currency;
				updateCurrencyUi();
				showMessage(((AccountNumberAndDetails) accountDetails.get(which)).alias);
			}
		});

		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// Cancelling marks the field as changed, so leaving it afterwards validates the
				// current text or reports it empty.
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
				// Cleared before finishing so that losing focus while closing starts no
				// validation.
				accountInputChanged = false; // Reset flag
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

	public void setupAccountNumberWatcher() {
		accountNumberInput.addTextChangedListener(new TextWatcher() {
			int lastLength = 0;

			public void afterTextChanged(Editable s) {
				// Not used
			}

			// Runs for programmatic setText too, so a picked, reset or reformatted value also
			// counts as a change.
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Store the length before the change
				lastLength = accountNumberInput.getText().toString().length();
				accountInputChanged = Boolean.TRUE;
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The watcher detaches before its own setText so it does not re-enter, and is
				// re-added below. The tag is set to "0" just above, so the check at the end always
				// passes.
				accountNumberInput.removeTextChangedListener(this);
				accountNumberInput.setTag("0");
				String adjustment = s.toString().replaceAll("-", "");

				// Insert dashes after the 3rd, 6th and 13th characters
				if (adjustment.length() > 3 && adjustment.length() < 13) {
					adjustment = new StringBuilder(adjustment).insert(3, "-").toString();
					if (adjustment.length() > 6 && adjustment.length() < 14) {
						adjustment = new StringBuilder(adjustment).insert(6, "-").toString();
						if (adjustment.length() == 14) {
							adjustment = new StringBuilder(adjustment).insert(13, "-").toString();
						}
					}
				}
				accountNumberInput.setText(adjustment);
				// Shows the alias of the account in accountDetails that matches the typed text.
				showMessage(AccountNumberAndDetails.Companion.getAliasFromString(adjustment, accountDetails));
				accountNumberInput.setSelection(adjustment.length());

				Object getTag = accountNumberInput.getTag();
				if (!"1".equals(getTag)) {
					accountNumberInput.addTextChangedListener(this);
					accountNumberInput.setTag("1");
				}
			}
		});
	}

	/**
	 * Pixels are computed as dp times density, rounded. For example, CNY at density 2.0 gives
	 * 42*2+0.5 = 84.5, which becomes 84px. The three-character symbols get wider padding than the
	 * one-character ones.
	 */
	public void updateCurrencyUi() {

		int leftPaddingDp = 8;

		if ("USD".equals(selectedCurrency)) {
			currencySymbolLabel.setText("$");
			leftPaddingDp = 20;
		} else if ("EUR".equals(selectedCurrency)) {
			currencySymbolLabel.setText("€");
			leftPaddingDp = 20;
		} else if ("CNY".equals(selectedCurrency)) {
			currencySymbolLabel.setText("CN¥");
			leftPaddingDp = 42;
		} else if ("JPY".equals(selectedCurrency)) {
			currencySymbolLabel.setText("JP¥");
			leftPaddingDp = 40;
		} else if ("PHP".equals(selectedCurrency)) {
			currencySymbolLabel.setText("₱");
			leftPaddingDp = 20;
		} else {
			currencySymbolLabel.setText("");
			leftPaddingDp = 8;
		}

		// Convert dp to pixels for padding
		float scale = getResources().getDisplayMetrics().density;
		int leftPaddingPx = (int) (leftPaddingDp * scale + 0.5f);

		// Reset padding, only change left padding
		amountInput.setPadding(leftPaddingPx, amountInput.getPaddingTop(), amountInput.getPaddingRight(), amountInput.getPaddingBottom());
	}

	/**
	 * The watcher detaches itself while it rewrites the text and re-attaches on both the normal
	 * and the exception path.
	 */
	public void setupAmountWatcher() {
		new WeakReference<>(amountInput);

		amountInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {
				try {
					amountInput.removeTextChangedListener(this);
					String originalInput = amountInput.getText().toString();
					if (originalInput != null && !originalInput.equals("")) {
						// A leading "." becomes "0.", and a leading zero not followed by a point
						// clears the field, so "05" becomes "". The field is then re-read,
						// stripped of commas and regrouped, and the cursor moves to the end.
						if (originalInput.startsWith(".")) {
							amountInput.setText("0.");
						}
						if (originalInput.startsWith("0") && !originalInput.startsWith("0.")) {
							amountInput.setText("");
						}
						String str = amountInput.getText().toString().replaceAll(",", "");
						if (!originalInput.equals("")) {
							amountInput.setText(TextFormatter.addThousandsSeparators(str));
						}
						amountInput.setSelection(amountInput.getText().toString().length());
					}
					amountInput.addTextChangedListener(this);
				} catch (Exception e) {
					e.printStackTrace();
					amountInput.addTextChangedListener(this);
				}
			}

			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
		});

		amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// Format the amount field when the EditText loses focus
					if (!amountInput.getText().toString().isEmpty() && !amountInput.getText().toString().equals("")) {
						formatAmountField();
					}
				}
			}
		});
	}


	@Override
	public void onBackPressed() {
		// Clearing the flag first means a focus change on the account field while closing starts
		// neither validation nor the empty-field dialog.
		accountInputChanged = Boolean.FALSE;
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		bindViews();

		doneLabel = "Done";
		nextLabel = "Next";
		endTransactionLabel = "End of Transaction";

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			String lang = LanguageHelper.getLanguage(this);
			if ("en".equals(lang)) {
				getSupportActionBar().setTitle("Cash Deposit");
			} else if ("zh".equals(lang)) {
				getSupportActionBar().setTitle("現金存款");
			} else {
				getSupportActionBar().setTitle("Cash Deposit");
			}

			getSupportActionBar().setDisplayHomeAsUpEnabled(true); // shows the Up button (back arrow)
		}
		usdTitle = "USD  CASH  DEPOSIT";
		cnyTitle = "CNY  CASH  DEPOSIT";
		eurTitle = "EUR  CASH  DEPOSIT";
		jpyTitle = "JPY  CASH  DEPOSIT";
		invalidCurrencyMessage = "Invalid Currency.";
		accountValid = Boolean.TRUE;
		accountInputChanged = Boolean.FALSE;
		selectedCurrency = "";
		updateCurrencyUi();
		setupListeners();
		skipValidation = !BankingApp.isDebugMode;
		applyLocalizedStrings();


		accountPickerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				accountInputChanged = Boolean.FALSE;
				showAccountPicker();
			}
		});
		accountNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean focus) {
				if (!focus) {
					// A non-empty changed value is validated with type "CD". A changed but empty
					// value shows a dialog and resets the field and currency. Clearing the text
					// there runs the watcher and sets the flag TRUE again.
					if (accountInputChanged && accountNumberInput.getText().toString().length() > 0) {
						validateAccountNo(Objects.requireNonNull(accountNumberInput.getText()).toString(), "CD");
					} else if (accountInputChanged) {
						DialogUtils.showMessage(VTCashDepositActivity.this, "Please enter a valid 12-digit account no.");
						accountNumberInput.setText("");
						selectedCurrency = "";
						updateCurrencyUi();
					}
				}
			}
		});

		// Both lists are built from the chequeMap values in the same order, so index i describes
		// the same account in each. The picker relies on this.
		accountBalanceItems = new ArrayList<>(BankingApp.chequeMap.values());
		accountDetails = new ArrayList<>();
		for (AccountBalanceItem item : (List<AccountBalanceItem>) accountBalanceItems) {
			accountDetails.add(new AccountNumberAndDetails(item.accountNumber, item.alias, item.currency, item.availableBalance));
		}
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar Up arrow closes the screen in the same way as Cancel, but without resetting
		// accountInputChanged.
		if (item.getItemId() == android.R.id.home) {
			finish();  // closes current activity and goes back to previous one in stack

			return true;
		}
		return super.onOptionsItemSelected(item);
	}



	/**
	 * Raw lists holding AccountBalanceItem and AccountNumberAndDetails respectively, which is why
	 * their elements are cast where they are read.
	 */
	List accountBalanceItems;

	List accountDetails;

	@Override
	protected void onResume() {
		super.onResume();
	}
}
