/*
 * Shows account history entries in a RecyclerView, one row per entry. submitList hands each new
 * list to an AsyncListDiffer, which compares it with the current list using DiffCallback and
 * updates the adapter. getItemCount and onBindViewHolder both read the differ's current list, so
 * they agree on its contents. Each row shows the date and time, the transaction code, the balance
 * with thousands separators and an amount from the first usable of txnAmount, debit or credit, or
 * "-" when none gives a non-negative number.
 */
package accounts.history;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.redimoney.network.models.AccountHistory;

import app.binding.LinearTextsBinding;

import java.util.List;

import app.util2.DateUtils;
import app.util2.TextFormatter;

public final class AccountHistoryAdapter extends RecyclerView.Adapter<AccountHistoryAdapter.ViewHolder> {
    private final DiffCallback diffCallback = new DiffCallback();
    /**
     * Registered with this adapter so the differ reports its list changes to it.
     */
    private final AsyncListDiffer<AccountHistory> differ = new AsyncListDiffer<>(this, this.diffCallback);

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearTextsBinding binding;

        public ViewHolder(LinearTextsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final LinearTextsBinding getBinding() {
            return this.binding;
        }
    }

    public final void submitList(List<AccountHistory> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        double num;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Read from the differ's list, so the position matches the size getItemCount reported.
        AccountHistory item = (AccountHistory) this.differ.getCurrentList().get(position);
        LinearTextsBinding binder = viewHolder.getBinding();
        binder.labelThree.setText(DateUtils.formatDateAndTime(item.getTxnDate(), item.getTxnTime()));
        binder.labelFour.setText(item.getTxnCode());
        binder.labelTwo.setText(TextFormatter.addThousandsSeparators(String.valueOf(item.getBalance())));
        String txnAmount = item.getTxnAmount();
        // A blank or missing txnAmount becomes -1, the marker for "no amount yet"; a non-numeric
        // value makes Double.parseDouble throw NumberFormatException out of this method.
        if (txnAmount == null || StringsKt.isBlank(txnAmount)) {
            num = -1.0d;
        } else {
            num = Double.parseDouble(item.getTxnAmount());
        }
        amountResolved:
        if (num < 0.0d) {
            if (Intrinsics.areEqual(item.getTxnType(), "D")) {
                Boolean isStringEmptyOrNull = TextFormatter.isStringEmptyOrNull(item.getCredit());
                Intrinsics.checkNotNullExpressionValue(isStringEmptyOrNull, "isStringEmptyOrNull(...)");
                if (isStringEmptyOrNull.booleanValue()) {
                    String debit = item.getDebit();
                    if (debit == null || StringsKt.isBlank(debit)) {
                        num = -1.0d;
                    } else {
                        num = Double.parseDouble(debit);
                    }
                    // A debit entry without credit takes its amount from the debit field only
                    break amountResolved;
                }
            }
            Boolean isStringEmptyOrNull2 = TextFormatter.isStringEmptyOrNull(item.getDebit());
            Intrinsics.checkNotNullExpressionValue(isStringEmptyOrNull2, "isStringEmptyOrNull(...)");
            if (isStringEmptyOrNull2.booleanValue()) {
                String credit = item.getCredit();
                if (credit == null || StringsKt.isBlank(credit)) {
                    num = -1.0d;
                } else {
                    num = Double.parseDouble(credit);
                }
            }
        }
        // Example: txnAmount blank, type "C", debit null and credit "1500" give 1500.0, shown as
        // String.valueOf's "1500.0" with separators added; with no usable field the label reads
        // "-".
        if (num < 0.0d) {
            binder.labelOne.setText("-");
        } else {
            binder.labelOne.setText(TextFormatter.addThousandsSeparators(String.valueOf(num)));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        LinearTextsBinding binding = LinearTextsBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }
}
