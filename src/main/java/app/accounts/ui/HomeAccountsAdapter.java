/*
 * Builds the home screen's expandable list, with group headers taken from a list of group names
 * and child rows taken from the account list that the map holds under each group name.
 * getChildView binds each AccountBalanceItem as one of three layouts: loan, fund (account class 3)
 * or deposit. The deposit layout adds alias, returned-check and outstanding-check sections. Taps
 * lead in one of two ways. Some start activities directly, after first writing the shared static
 * fields in CardConstants, BankingApp or preferences. Others go to the AccountActionListener,
 * which handles alias, remove, hide and fund-detail actions.
 */
package app.accounts.ui;

import app.auth.CardConstants;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.AccountHistoryTransactionActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.activities.LoanAccountsHistoryDetailsTransactionActivity;
import com.dorvoria.mobilebanking.mobilebanking.pdc.main.activities.PDCActivity;
import com.dorvoria.mobilebanking.mobilebanking.pdc.returnedcheck.activities.ReturnedCheckListActivity;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;

import app.binding.ContentLayoutBinding;
import app.binding.ItemRowBinding2;
import app.binding.PairTextBinding2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.LanguageHelper;
import app.util2.MiscUtils;
import app.util2.PreferenceUtils;
import app.util2.TextFormatter;

import androidx.core.content.ContextCompat;

public class HomeAccountsAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private final HomeActivity homeActivity;
	/**
	 * Group names, cast to String in getGroupView; each one is also the key into accountsByGroup.
	 */
	private final List groups;
	/**
	 * Raw map from group name to a List of AccountBalanceItem; every lookup casts the value to
	 * List, so each value must be one.
	 */
	private final LinkedHashMap accountsByGroup;
	private final AccountActionListener listener;

	public HomeAccountsAdapter(Context context, List groups, LinkedHashMap accountsByGroup, AccountActionListener listener) {
		this.context = context;
		// Fails with ClassCastException unless the context is a HomeActivity.
		this.homeActivity = (HomeActivity) context;
		this.groups = groups;
		this.accountsByGroup = accountsByGroup;
		this.listener = listener;
	}

	/**
	 * The view argument is unused; only the account goes to the listener.
	 */
	private void onFundClick(AccountBalanceItem account, View view) {
		listener.showFundDetails(account);
	}

	/**
	 * Marks the pending flow as "DEPOSIT" and empties the pending request, token and user id in
	 * BankingApp before opening the history for this account. Those static fields are how the next
	 * screen sees which flow started it.
	 */
	private void onAccountClick(final int groupPosition, final int childPosition, View view) {
		final AccountBalanceItem account = (AccountBalanceItem) ((List<?>) accountsByGroup.get(groups.get(groupPosition))).get(childPosition);
		CardConstants.pendingValue = "DEPOSIT";

		BankingApp.pendingRequest = "";
		BankingApp.pendingToken = "";
		BankingApp.pendingUserId = "";

		AccountHistoryTransactionActivity.start(context, account.accountNumber);
	}

	/**
	 * The subtitle shows the alias when non-empty. Otherwise it shows the title-cased type name
	 * plus " Account", so type "SAVINGS" becomes "Savings Account", if toTitleCase title-cases as
	 * its name says.
	 */
	private void bindAccountAlias(ContentLayoutBinding binding, AccountBalanceItem account) {
		TextView subtitleText = binding.subtitleText;
		String alias = account.alias;
		subtitleText.setText((alias != null && !alias.isEmpty()) ? alias : TextFormatter.toTitleCase(account.accountTypeName + " Account"));

		ImageView iconImage = binding.iconImage;
		// When not logged in the icon is hidden and gets no listener. The logged-in path only
		// attaches a listener and does not change visibility.
		if (!BankingApp.isLoggedIn) {
			iconImage.setVisibility(View.GONE);
		} else {

			iconImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The dialog title is a custom two-line view holding the account number and
					// type name.
					PairTextBinding2 dialogBinding = PairTextBinding2.inflate(LayoutInflater.from(view.getContext()));
					final String accountTypeName = account.accountTypeName;
					final String accountNumber = account.accountNumber;
					dialogBinding.textTwo.setText(accountTypeName);
					dialogBinding.textOne.setText(accountNumber);

					AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
							.setCustomTitle(dialogBinding.getRoot())
							.setNegativeButton(R.string.dismiss, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							});

					// A blank or "N" QR access flag gives the two-option menu handled by
					// handleSingleOptionClick. Any other value gives the three-option menu handled
					// by handleOptionClick. Option order must match the string arrays.
					if (TextFormatter.isBlank(account.generateQRAccess) || account.generateQRAccess.equalsIgnoreCase("N")) {
						builder.setItems(R.array.change_account_alias_and_hide_action, (dialog, which) -> handleSingleOptionClick(accountNumber, accountTypeName, account, view, dialog, which));
					} else {
						builder.setItems(R.array.hide_action, (dialog, which) -> handleOptionClick(accountNumber, accountTypeName, account, view, dialog, which));
					}

					AlertDialog dialog = builder.create();
					dialog.show();
				}

				// Index 0 asks the listener to set the alias, 1 removes the account, and 2 opens
				// the hide confirmation.
				private void handleOptionClick(String accountNumber, String accountTypeName, AccountBalanceItem account, View view, DialogInterface arg0, int which) {
					switch (which) {
						case 0:
							listener.setAccountAlias(accountNumber, accountTypeName, account.alias);
							break;
						case 1:
							listener.removeAccount(accountNumber);
							break;
						case 2:
							showConfirmation(view.getContext(), accountTypeName, accountNumber);
							break;
					}
				}

				// Index 0 asks the listener to set the alias, and 1 opens the hide confirmation.
				private void handleSingleOptionClick(String accountNumber, String accountTypeName, AccountBalanceItem account, View view, DialogInterface arg0, int which) {
					switch (which) {
						case 0:
							listener.setAccountAlias(accountNumber, accountTypeName, account.alias);
							break;
						case 1:
							showConfirmation(view.getContext(), accountTypeName, accountNumber);
							break;
					}
				}
			});
		}
	}

	private void bindOutstandingChecks(ContentLayoutBinding binding, AccountBalanceItem account) {
		TextView actionText = binding.actionText;
		View actionButton = binding.actionButton;
		// Any positive count of outstanding checks counts as outstanding; this flag goes to the
		// PDC screen and also picks which indicator shows.
		final boolean outstanding = account.countOutstandingChecks > 0;
		binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PDCActivity.start(context, account.accountNumber, outstanding);
			}
		});

		// With outstanding checks the count text replaces the action button, so a count of 4 shows
		// "4". With none, the button shows instead.
		if (outstanding) {
			actionText.setText(String.valueOf(account.countOutstandingChecks));
			actionText.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.GONE);
		} else {
			actionText.setVisibility(View.GONE);
			actionButton.setVisibility(View.VISIBLE);
		}
	}

	private void bindReturnedChecks(ContentLayoutBinding binding, AccountBalanceItem account) {
		View cardLayout = binding.cardLayout;
		TextView noteText = binding.noteText;
		// The returned-checks card appears only for a positive count, and its tap passes that
		// count on. A zero or negative count hides the card.
		if (account.countReturnedChecks > 0) {

			noteText.setText(String.valueOf(account.countReturnedChecks));

			cardLayout.setVisibility(View.VISIBLE);
			cardLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					ReturnedCheckListActivity.start(context, account.accountNumber, account.countReturnedChecks);
				}
			});
		} else {
			cardLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The message is built from the upper-cased type name and the account number. Only the
	 * onNegative callback does anything: it hides the account through the listener. onPositive is
	 * empty.
	 */
	private void showConfirmation(Context context, final String accountTypeName, final String accountNumber) {
		Resources res = context.getResources();
		DialogUtils.showCustomDialog(context, res.getString(R.string.returned_check_confirm_dialog_title), res.getString(R.string.account_hide_confirm_message, accountTypeName.toUpperCase(), accountNumber), true, res.getString(R.string.account_hide_confirm_positive_option), res.getString(R.string.dismiss), new DialogUtils.DialogCallback() {

			@Override
			public void onPositive() {
			}

			@Override
			public void onNegative() {
				listener.hideAccount(accountNumber);
			}
		});
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return ((List<?>) accountsByGroup.get(groups.get(groupPosition))).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which matches hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final String noRecordsMsg = context.getString(R.string.no_record_msg);
		final AccountBalanceItem account = (AccountBalanceItem) getChild(groupPosition, childPosition);
		ContentLayoutBinding binding;
		View itemView;
		if (convertView == null) {
			binding = ContentLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));

			itemView = binding.getRoot();
		} else {
			binding = ContentLayoutBinding.bind(convertView);
			itemView = convertView;
		}

		View dividerView = binding.dividerView;
		// INVISIBLE keeps the divider's space under the last child, unlike GONE.
		if (isLastChild) {
			dividerView.setVisibility(View.INVISIBLE);
		} else {
			dividerView.setVisibility(View.VISIBLE);
		}

		View loanLayout = binding.footerLayout;
		View accountLayout = binding.headerLayout;

		// Handle loan view
		if (account.productType.contains("Loan") || account.productType.contains("Closed Loan")) {
			loanLayout.setVisibility(View.VISIBLE);
			accountLayout.setVisibility(View.GONE);

			TextView loanTypeText = binding.timeText;
			TextView loanAccountNameText = binding.valueText;
			TextView accountNoText = binding.unitText;
			TextView loanBalanceText = binding.detailText;
			TextView paymentDateText = binding.emailText;
			TextView paymentAmtText = binding.nameText;

			loanTypeText.setText(!TextFormatter.isBlank(account.loanType) ? account.loanType : "");
			loanAccountNameText.setText(!TextFormatter.isBlank(account.loanAccountName) ? account.loanAccountName : "");
			accountNoText.setText(!TextFormatter.isBlank(account.accountNumber) ? account.accountNumber : "");
			paymentDateText.setText(!TextFormatter.isBlank(account.lastPaymentDate) ? account.lastPaymentDate : "");

			// Fixed US locale with the symbol removed, so a loan balance of 1500 formats as
			// "1,500.00" before the symbol is prefixed. A null amount becomes "-".
			NumberFormat moneyFormat = NumberFormat.getCurrencyInstance(Locale.US);
			DecimalFormat decimalFormat = (DecimalFormat) moneyFormat;
			DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
			decimalFormatSymbols.setCurrencySymbol("");
			decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

			// The chain starts at "$" for any currency other than PHP, then lets EUR, CNY or JPY
			// override. So "GBP" ends with "$", and "jpy" gives "¥" because matching ignores case.
			String currencySymbol = account.currency.equalsIgnoreCase("PHP") ? "₱" : "$";
			currencySymbol = account.currency.equalsIgnoreCase("EUR") ? "€" : currencySymbol;
			currencySymbol = account.currency.equalsIgnoreCase("CNY") || account.currency.equalsIgnoreCase("JPY") ? "¥" : currencySymbol;
			String balanceAmount = account.loanBalance != null ? moneyFormat.format(account.loanBalance) : "-";
			String paymentAmount = account.lastPaymentAmount != null ? moneyFormat.format(account.lastPaymentAmount) : "-";

			balanceAmount = TextFormatter.prefixCurrency(balanceAmount, currencySymbol);
			paymentAmount = TextFormatter.prefixCurrency(paymentAmount, currencySymbol);

			loanBalanceText.setText(balanceAmount);
			paymentAmtText.setText(paymentAmount);

			final String finalCurrencySymbol = currencySymbol;
			// When forAO is "1", the summary is hidden and the balance handed to the loan history
			// screen becomes "-". The text view keeps the formatted balance set above. forAO must
			// be non-null.
			if (account.forAO.equals("1")) {

				binding.summaryLayout.setVisibility(View.GONE);
				balanceAmount = "-";

			} else {
				binding.summaryLayout.setVisibility(View.VISIBLE);
			}
			final String finalBalanceAmount = balanceAmount;

			// Marks the pending flow as "LOANS", clears the BankingApp pending fields, and saves
			// the account number under "pref_loan_account_no" before opening the loan history with
			// the captured balance and symbol.
			loanLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					AccountBalanceItem loanAccount = (AccountBalanceItem) ((List<?>) accountsByGroup.get(groups.get(groupPosition))).get(childPosition);
					String todayDate = MiscUtils.formatDateString("MM/dd/yyyy");

					CardConstants.pendingValue = "LOANS";
					BankingApp.pendingRequest = "";
					BankingApp.pendingToken = "";
					BankingApp.pendingUserId = "";

					PreferenceUtils.putStringPref(context, "pref_loan_account_no", account.accountNumber);
					LoanAccountsHistoryDetailsTransactionActivity.start(context, account.accountNumber, account.loanType, finalBalanceAmount, finalCurrencySymbol);
				}
			});

		} else {
			loanLayout.setVisibility(View.GONE);
			accountLayout.setVisibility(View.VISIBLE);

			TextView accountTypeTitleText = binding.titleText;
			TextView accountNoText = binding.captionText;
			TextView availableBalanceText = binding.labelText;
			TextView ledgerBalanceText = binding.phoneText;

			// Same lookup as getChild, so item is the same object as account.
			AccountBalanceItem item = (AccountBalanceItem) ((List<?>) accountsByGroup.get(groups.get(groupPosition))).get(childPosition);

			bindAccountAlias(binding, item);
			bindReturnedChecks(binding, item);
			bindOutstandingChecks(binding, item);

			String currencySymbol = "";

			// Only for the "zh" language are "Checking" and "Savings" replaced by localized
			// strings; other type names show as given.
			if ("zh".equals(LanguageHelper.getLanguage(context))) {
				if (account.accountTypeName.equals("Checking")) {
					accountTypeTitleText.setText(homeActivity.getResources().getString(R.string.checking_chinese));
				} else if (account.accountTypeName.equals("Savings")) {
					accountTypeTitleText.setText(homeActivity.getResources().getString(R.string.savings_chinese));
				} else {
					accountTypeTitleText.setText(account.accountTypeName);
				}
			} else {
				accountTypeTitleText.setText(account.accountTypeName);
			}
			accountNoText.setText(account.accountNumber);
			accountNoText.setTextColor(ContextCompat.getColor(context, R.color.maroon));

			// Unlike the loan branch, a currency outside PHP, USD, EUR, CNY and JPY leaves the
			// symbol empty.
			if (account.currency.equalsIgnoreCase("PHP")) {
				currencySymbol = "₱";
			} else if (account.currency.equalsIgnoreCase("USD")) {
				currencySymbol = "$";
			} else if (account.currency.equalsIgnoreCase("EUR")) {
				currencySymbol = "€";
			} else if (account.currency.equalsIgnoreCase("CNY") || account.currency.equalsIgnoreCase("JPY")) {
				currencySymbol = "¥";
			}

			// Class 3 rows swap the balance area for the right panel. It shows total units, a
			// units label with today's date as "MMM d, yyyy", and the NAVPU balance; tapping the
			// left panel asks the listener for fund details.
			if (account.accountClass == 3) {
				binding.contactLayout.setVisibility(View.GONE);
				binding.rightPanel.setVisibility(View.VISIBLE);

				binding.primaryText.setText(TextFormatter.formatCurrencyWhole(account.totalUnits));
				binding.quaternaryText.setText(parent.getContext().getString(R.string.units, DateUtils.formatDate(Calendar.getInstance().getTime(), "MMM d, yyyy")));
				binding.tertiaryText.setText(TextFormatter.prefixCurrency(account.navpuBalance, currencySymbol));
				binding.leftPanel.setOnClickListener((View view) -> onFundClick(account, view));

			} else {
				binding.contactLayout.setVisibility(View.VISIBLE);
				binding.rightPanel.setVisibility(View.GONE);

				// All four known currencies take the same path, prefixing available and ledger
				// balances with the chosen symbol. An unknown currency blanks the available
				// balance and shows the ledger balance without a symbol, or blank if it has none.
				if (account.currency.equalsIgnoreCase("PHP")) {
					availableBalanceText.setText(TextFormatter.prefixCurrency(account.availableBalance, currencySymbol));
					ledgerBalanceText.setText(TextFormatter.prefixCurrency(account.ledgerBalance, currencySymbol));
				} else if (account.currency.equalsIgnoreCase("USD")) {
					availableBalanceText.setText(TextFormatter.prefixCurrency(account.availableBalance, currencySymbol));
					ledgerBalanceText.setText(TextFormatter.prefixCurrency(account.ledgerBalance, currencySymbol));
				} else if (account.currency.equalsIgnoreCase("EUR")) {
					availableBalanceText.setText(TextFormatter.prefixCurrency(account.availableBalance, currencySymbol));
					ledgerBalanceText.setText(TextFormatter.prefixCurrency(account.ledgerBalance, currencySymbol));
				} else if (account.currency.equalsIgnoreCase("CNY") || account.currency.equalsIgnoreCase("JPY")) {
					availableBalanceText.setText(TextFormatter.prefixCurrency(account.availableBalance, currencySymbol));
					ledgerBalanceText.setText(TextFormatter.prefixCurrency(account.ledgerBalance, currencySymbol));
				} else {
					availableBalanceText.setText("");
					// True when isBlank returns false, which means the ledger balance has content.
					if (Boolean.FALSE.equals(TextFormatter.isBlank(account.ledgerBalance))) {
						ledgerBalanceText.setText(TextFormatter.formatCurrencyNoSymbol(account.ledgerBalance));
					} else {
						ledgerBalanceText.setText("");
					}
				}
			}

			// Deposit and fund rows open the deposit history through onAccountClick.
			accountLayout.setOnClickListener((View.OnClickListener) view -> onAccountClick(groupPosition, childPosition, view));
		}

		return itemView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return ((List<?>) accountsByGroup.get(groups.get(groupPosition))).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		String group = (String) getGroup(groupPosition);
		ItemRowBinding2 binding;
		View itemView;
		if (convertView == null) {
			binding = ItemRowBinding2.inflate(LayoutInflater.from(parent.getContext()));
			itemView = binding.getRoot();
		} else {
			binding = ItemRowBinding2.bind(convertView);
			itemView = convertView;
		}

		TextView textView = binding.nameText;
		textView.setTypeface(null, Typeface.BOLD);
		textView.setText(group);

		ImageView imageView = binding.thumbnailImage;
		// Expanded groups show arrow_down and collapsed ones arrow_up.
		if (isExpanded) {
			imageView.setImageResource(R.drawable.arrow_down);
		} else {
			imageView.setImageResource(R.drawable.arrow_up);
		}

		// Groups after the first have their divider set visible; this method never sets it back to
		// hidden.
		if (groupPosition != 0)
			binding.dividerView.setVisibility(View.VISIBLE);

		return itemView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Implemented by the host screen. setAccountAlias receives the account number, the type name
	 * and the current alias, in that order.
	 */
	public interface AccountActionListener {
		void showFundDetails(AccountBalanceItem item);

		void setAccountAlias(String accountId, String itemOne, String itemTwo);

		void removeAccount(String accountId);

		void hideAccount(String accountId);
	}
}
