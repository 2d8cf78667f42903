/*
 * Rows are built in code rather than inflated from a layout. onCreateViewHolder makes a padded
 * vertical LinearLayout, the ViewHolder adds three TextViews to it once, and onBindViewHolder only
 * sets their text for the item at that position.
 */
package loanadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models.LoanAccountsHistoryItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * One row per loan transaction: its date and code, the amount with its principal, interest and
 * penalty parts, and the balance after it.
 */
public class LoanHistoryAdapter extends RecyclerView.Adapter<LoanHistoryAdapter.ViewHolder> {

    private final Context context;
    private final List<LoanAccountsHistoryItem> items;

    /** The adapter shows this list itself; updateItems replaces its contents. */
    public LoanHistoryAdapter(Context context, List<LoanAccountsHistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    public void updateItems(List<LoanAccountsHistoryItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // Every row is redrawn, since the old and new contents are not compared.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels: at density 2.0 this is 32 px on the sides and 16 px at the top and
        // bottom.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // The row fills the list's width and grows to fit its three lines of text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoanAccountsHistoryItem item = items.get(position);
        // Two spaces separate date and code, and a null date or code prints as the word null
        // through string concatenation.
        holder.title.setText(item.getDate() + "  " + item.getTransCode());
        holder.amount.setText(amount(item.getAmount()) + "  (principal " + amount(item.getPrincipal()) + ", interest "
                + amount(item.getInterest()) + ", penalty " + amount(item.getPenalty()) + ")");
        holder.balance.setText("Balance " + amount(item.getOutBalance()));
    }

    private static String amount(BigDecimal value) {
        // A null amount prints as 0.00. Otherwise %,.2f groups thousands and keeps two decimals,
        // so 1234567.891 shows as 1,234,567.89 with the default locale's separators.
        return value == null ? "0.00" : String.format("%,.2f", value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView amount;
        final TextView balance;

        ViewHolder(View itemView) {
            super(itemView);
            LinearLayout row = (LinearLayout) itemView;
            title = new TextView(row.getContext());
            amount = new TextView(row.getContext());
            balance = new TextView(row.getContext());
            row.addView(title);
            row.addView(amount);
            row.addView(balance);
        }
    }
}
