/*
 * Shows an account's transaction history as rows in a RecyclerView and opens a detail screen for
 * the tapped transaction. Each element of the item list is cast to AccountDetailsItem.
 * bindTransaction fills one row and wires two click targets that both lead to
 * openTransactionDetails. That method builds parallel lists of field names and values plus status
 * extras, and passes them in an Intent to MobileBankingResultActivity. The showBalance flag, set
 * from outside, decides in each bind whether the ledger balance is shown.
 */
package app.accounts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.AccountHistoryTransactionActivity;
import com.dorvoria.mobilebanking.model.AccountDetailsItem;
import com.dorvoria.mobilebanking.model.ViewCheckImageParams;

import app.binding.LinearTextsBinding;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import androidx.core.content.ContextCompat;

public class AccountHistoryAdapter extends RecyclerView.Adapter<AccountHistoryAdapter.TransactionViewHolder> {

    private final Context context;
    private final AccountHistoryTransactionActivity activity;
    /**
     * Raw list; every element is cast to AccountDetailsItem on bind and on click, and is also put
     * into the result Intent as Serializable, so elements must be both.
     */
    private List items;
    /**
     * Starts true, so balances show until setShowBalance(false) is called.
     */
    private boolean showBalance = true;

    public AccountHistoryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        // The context must be an AccountHistoryTransactionActivity; any other Context makes this
        // cast throw ClassCastException when the adapter is built.
        this.activity = (AccountHistoryTransactionActivity) context;
    }

    /**
     * The clicked view is ignored; this only forwards the position.
     */
    private void onDetailsClick(int position, View view) {
        openTransactionDetails(position);
    }

    /**
     * Builds the detail screen for the item at position and starts it. It does nothing at all
     * unless the item reports zero URLs. Fields go into two parallel lists, names and values,
     * whose entries must line up index by index.
     */
    public void openTransactionDetails(final int position) {
        AccountDetailsItem accountDetailsItem = (AccountDetailsItem) items.get(position);

        NumberFormat moneyFormat = NumberFormat.getCurrencyInstance();
        // The cast returns the same object as moneyFormat, so clearing the currency symbol here
        // changes how moneyFormat prints. With a US default locale, 1234.5 formats as "1,234.50"
        // with no symbol.
        DecimalFormat decimalFormat = (DecimalFormat) moneyFormat;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        // Integer.parseInt throws NumberFormatException on a non-numeric or null-derived count.
        // Any count other than 0 skips the whole method, so no screen opens.
        if (Integer.parseInt(accountDetailsItem.getNoOfUrls()) == 0) {
            ArrayList<String> fieldNames;
            ArrayList<String> fieldValues;
            Intent i;

            fieldNames = new ArrayList<String>();
            fieldNames.add("Value Date");
            fieldNames.add(context.getString(R.string.field_name_account_number));
            fieldNames.add("Reference No.");
            fieldNames.add("Transaction Code");
            fieldNames.add("Amount");

            fieldValues = new ArrayList<String>();

            fieldValues.add(MiscUtils.reformatDateOrKeep(accountDetailsItem.getValueDate(), "yyyy-MM-dd", BankingApp.dateFormat));
            fieldValues.add(accountDetailsItem.getAccountNo());
            fieldValues.add(accountDetailsItem.getRefNo());
            // Joins code and name with one space. Code "CK" and name "Check" give "CK Check"; a
            // blank code gives just the name, and both blank give an empty string.
            String mnemCode = "";
            if (!TextFormatter.isBlank(accountDetailsItem.getMnemCode()))
                mnemCode = accountDetailsItem.getMnemCode() + " ";
            mnemCode += TextFormatter.isBlank(accountDetailsItem.getMnemCodeName())
                    ? "" : accountDetailsItem.getMnemCodeName();
            fieldValues.add(mnemCode);
            // CR or DR is chosen only by whether the credit amount is non-blank, but the printed
            // figure always comes from the transaction amount, parsed as a double.
            if (!TextFormatter.isBlank(accountDetailsItem.getCreditAmount())) {
                fieldValues.add(moneyFormat.format(Double.parseDouble(accountDetailsItem.getTxnAmount())) + " CR");
            } else {
                fieldValues.add(moneyFormat.format(Double.parseDouble(accountDetailsItem.getTxnAmount())) + " DR");
            }

            i = new Intent(context, MobileBankingResultActivity.class);
            i.putExtra("toolbar_name_key", context.getString(R.string.page_header_account_history));
            // Value 2 is read by the result activity; its meaning is defined there.
            i.putExtra("start_with_result_key", 2);

            // For check-image items, the extra data becomes ViewCheckImageParams in a Bundle, and
            // those labels and values are not added to the field lists.
            if (accountDetailsItem.containsCheckImage()) {
                Bundle bun = new Bundle();
                String[] values;
                ArrayList<ViewCheckImageParams> viewCheckImageParams = new ArrayList<>();
                // The loop bound comes from the parsed data count, so the values and labels lists
                // must have at least that many entries, or get(j) throws
                // IndexOutOfBoundsException.
                for (int j = 0; j < Integer.parseInt(accountDetailsItem.getNoOfData()); j++) {
                    if (!accountDetailsItem.getDataValues().get(j).isEmpty()) {
                        ViewCheckImageParams imageParams = new ViewCheckImageParams();
                        imageParams.setAcctNo(accountDetailsItem.getAccountNo());
                        imageParams.setCheckNo(accountDetailsItem.getRefNo());
                        imageParams.setTxnDate(accountDetailsItem.getValueDate());
                        imageParams.setTxnAmt(accountDetailsItem.getTxnAmount());
                        imageParams.setMnemCode(accountDetailsItem.getMnemCode());
                        // A label that is blank after trimming is shown as "Check Image".
                        if (accountDetailsItem.getDataLabels().get(j).trim().isEmpty()) {
                            imageParams.setCheckLabel("Check Image");
                        } else {
                            imageParams.setCheckLabel(accountDetailsItem.getDataLabels().get(j));
                        }
                        // Splits on exactly two spaces: "A  B  C" gives [A, B, C]. Index 0 becomes
                        // the check account, and index 2 the amount, so every non-empty value must
                        // yield at least three parts or indexing throws.
                        values = accountDetailsItem.getDataValues().get(j).split("  ");
                        imageParams.setCheckAcctNo(values[0]);
                        imageParams.setCheckAmt(values[2]);
                        // With the prefix flag, the check number set from the reference number is
                        // replaced by part 1, and by part 3 when a fourth part exists.
                        if (accountDetailsItem.mnemContainsPrefix()) {
                            imageParams.setCheckNo(values[1]);
                            if (values.length > 3) {
                                imageParams.setCheckNo(values[3]);
                            }
                        }
                        viewCheckImageParams.add(imageParams);
                    }
                }
                bun.putSerializable("check_image_values_key", viewCheckImageParams);
                i.putExtra("check_image_bundle_key", bun);
            } else {
                // Otherwise the extra labels and values are appended after the five fixed fields.
                // Each list is copied only if non-null, so a null on one side leaves the lists
                // unequal in length.
                if (accountDetailsItem.getDataLabels() != null) {
                    for (int j = 0; j < accountDetailsItem.getDataLabels().size(); j++) {
                        fieldNames.add(accountDetailsItem.getDataLabels().get(j));
                    }
                }

                if (accountDetailsItem.getDataValues() != null) {
                    for (int j = 0; j < accountDetailsItem.getDataValues().size(); j++) {
                        fieldValues.add(accountDetailsItem.getDataValues().get(j));
                    }
                }
            }
            i.putStringArrayListExtra("field_names_key", fieldNames);
            i.putStringArrayListExtra("field_values_key", fieldValues);
            // The status title falls back from mnemonic name, to mnemonic code, to "-".
            if (!TextFormatter.isBlank(accountDetailsItem.getMnemCodeName())) {
                i.putExtra("status_name_key", accountDetailsItem.getMnemCodeName());
            } else if (!TextFormatter.isBlank(accountDetailsItem.getMnemCode())) {
                i.putExtra("status_name_key", accountDetailsItem.getMnemCode());
            } else {
                i.putExtra("status_name_key", "-");
            }
            // A trimmed date longer than ten characters is taken to include a time and is shown
            // with month name and 12-hour clock. A bare ten-character yyyy-MM-dd value uses the
            // app's date format.
            if (accountDetailsItem.getDate().trim().length() > 10) {
                i.putExtra("status_message_key", DateUtils.reformatDate(accountDetailsItem.getDate(), "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy h:mm a"));
            } else {
                i.putExtra("status_message_key", DateUtils.reformatDate(accountDetailsItem.getDate(), "yyyy-MM-dd", BankingApp.dateFormat));
            }
            i.putExtra("extra_simple_header", true);
            i.putExtra("account_details_item_key", (Serializable) items.get(position));
            context.startActivity(i);
        }
    }

    /**
     * Fills one row from the item at position, using the same symbol-free currency formatter as
     * the detail screen for the balance.
     */
    public void bindTransaction(TransactionViewHolder holder, int position) {
        AccountDetailsItem accountDetailsItem = (AccountDetailsItem) items.get(position);

        NumberFormat moneyFormat = NumberFormat.getCurrencyInstance();
        DecimalFormat decimalFormat = (DecimalFormat) moneyFormat;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        holder.dateText.setText(MiscUtils.reformatDateOrKeep(accountDetailsItem.getDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy h:mm a"));
        // Read on every bind, so a change through setShowBalance shows only in rows bound
        // afterwards. The ledger balance must parse as a double.
        if (showBalance) {
            holder.balanceText.setVisibility(View.VISIBLE);
            holder.balanceText.setText(moneyFormat.format(Double.parseDouble(accountDetailsItem.getLedgerBalance())));
        } else {
            holder.balanceText.setVisibility(View.GONE);
        }
        // A non-blank credit amount marks the row as credit: "+ " in green. Otherwise the debit
        // amount is shown with "- " in maroon.
        if (!TextFormatter.isBlank(accountDetailsItem.getCreditAmount())) {
            holder.amountText.setText("+ " + TextFormatter.formatCurrencyNoSymbol(accountDetailsItem.getCreditAmount()));
            holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            holder.amountText.setText("- " + TextFormatter.formatCurrencyNoSymbol(accountDetailsItem.getDebitAmount()));
            holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.maroon));
        }

        holder.payeeText.setText(accountDetailsItem.getPayee());

        // The status shows the mnemonic name, or the code when the name is blank.
        if (TextFormatter.isBlank(accountDetailsItem.getMnemCodeName())) {
            holder.statusText.setText(accountDetailsItem.getMnemCode());
        } else {
            holder.statusText.setText(accountDetailsItem.getMnemCodeName());
        }

        // Both listeners capture position as it was when bound. Whole-row and button taps lead to
        // the same detail screen.
        holder.detailsContainer.setOnClickListener(e -> {
            openTransactionDetails(position);
        });

        holder.detailsButton.setOnClickListener(e -> {
            onDetailsClick(position, e);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LinearTextsBinding binding = LinearTextsBinding.inflate(inflater, parent, false);
        return new TransactionViewHolder(binding);
    }

    /**
     * Stores the flag only; the caller must trigger a rebind for visible rows to change.
     */
    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, final int position) {
        bindTransaction(holder, position);
    }

    /**
     * Maps the generic binding's views to row roles: rowOne is the tap area and rowTwo the details
     * button; labelOne through labelFive hold payee, amount, balance, status and date.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout detailsContainer;
        public TextView dateText;
        public TextView statusText;
        public TextView amountText;
        public TextView balanceText;
        public TextView payeeText;
        public LinearLayout detailsButton;

        public TransactionViewHolder(LinearTextsBinding binding) {
            super(binding.getRoot());

            detailsContainer = binding.rowOne;
            dateText = binding.labelFive;
            balanceText = binding.labelThree;
            statusText = binding.labelFour;
            amountText = binding.labelTwo;
            payeeText = binding.labelOne;
            detailsButton = binding.rowTwo;
        }
    }
}
