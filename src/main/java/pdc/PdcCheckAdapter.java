package pdc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.pdc.common.model.PDCCheckItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per cheque: its number and bank, its amount, and its due date (or, for a returned
 * cheque, the return date and reason). A tap hands the cheque to the listener.
 */
public class PdcCheckAdapter extends RecyclerView.Adapter<PdcCheckAdapter.ViewHolder> {

    public interface OnCheckClickListener {
        void onCheckClick(PDCCheckItem item);
    }

    private final OnCheckClickListener listener;
    private final List<PDCCheckItem> items = new ArrayList<>();

    public PdcCheckAdapter(OnCheckClickListener listener) {
        this.listener = listener;
    }

    /** Shows these cheques in place of the ones shown before; null shows none. */
    public void setItems(List<PDCCheckItem> checkItems) {
        items.clear();
        if (checkItems != null) {
            items.addAll(checkItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PDCCheckItem item = items.get(position);
        holder.title.setText(item.getCheckNo() + "  " + (item.getBankName() == null ? "" : item.getBankName()));
        holder.amount.setText(item.getFormattedAmount());
        if (item.getReturnDate() != null) {
            holder.date.setText(item.getFormattedReturnDate() + (item.getReturnReason() == null ? "" : "  " + item.getReturnReason()));
        } else {
            holder.date.setText(item.getFormattedCheckDueDate());
        }
        holder.itemView.setOnClickListener(v -> listener.onCheckClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView amount;
        final TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            LinearLayout row = (LinearLayout) itemView;
            title = new TextView(row.getContext());
            amount = new TextView(row.getContext());
            date = new TextView(row.getContext());
            row.addView(title);
            row.addView(amount);
            row.addView(date);
        }
    }
}
