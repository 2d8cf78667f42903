/*
 * Builds each row in code as a vertical LinearLayout, with no layout file, and refills it with one
 * TextView per field on every bind. Field i is paired with labels.get(i), so a row shows as many
 * lines as the shorter of its details and labels. A row shows no lines when details is null. All
 * rows share one labels list, and each PrevTxnsItem supplies its own values.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.prevtxns.model.PrevTxnField;
import com.dorvoria.mobilebanking.mobilebanking.prevtxns.model.PrevTxnsItem;

import java.util.List;

/**
 * One row per previous transaction: each of its fields under the label of the same position (an
 * option field shows its description, a typed field its value). A tap hands the row's item to the
 * listener. A null item list shows no rows.
 */
public class PrevTxnsAdapter extends RecyclerView.Adapter<PrevTxnsAdapter.ViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(PrevTxnsItem item);
    }

    private final List<String> labels;
    private final List<PrevTxnsItem> items;
    private final OnItemSelectedListener listener;

    public PrevTxnsAdapter(List<String> labels, List<PrevTxnsItem> items, OnItemSelectedListener listener) {
        this.labels = labels;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels by the screen density: at density 2.0 this gives 32 px on the
        // sides and half that, 16 px, above and below.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // The row fills the list's width and is as tall as its content, so it grows with the
        // number of field lines.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrevTxnsItem item = items.get(position);
        // A reused row still holds the lines of the item it showed before, so they are removed
        // before new ones are added.
        holder.fields.removeAllViews();
        List<PrevTxnField> details = item.getDetails();
        for (int i = 0; details != null && i < details.size() && i < labels.size(); i++) {
            PrevTxnField field = details.get(i);
            // A non-null description wins even when it is empty; the value is used only when there
            // is no description, and a null in both leaves only the label and colon.
            String text = field.getDescription() != null ? field.getDescription() : field.getValue();
            TextView line = new TextView(holder.fields.getContext());
            line.setText(labels.get(i) + ": " + (text == null ? "" : text));
            holder.fields.addView(line);
        }
        // The listener from the constructor is called without a null check, so it must be non-null
        // for taps to work.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(item));
    }

    @Override
    public int getItemCount() {
        // Only items is checked for null here; onBindViewHolder runs only when this count is above
        // zero, so it never reaches items.get on a null list.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout fields;

        ViewHolder(View itemView) {
            super(itemView);
            fields = (LinearLayout) itemView;
        }
    }
}
