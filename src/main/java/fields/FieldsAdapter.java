/*
 * Binds a caller-supplied list to RecyclerView rows; each row is an inflated two-label layout
 * whose first label gets the item's name and second its value. The adapter keeps the list by
 * reference and never copies or sorts it, so row order and count follow the list as given.
 */
package fields;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoLabelBinding;
import app.model.FieldItem;

import java.util.List;

/**
 * Shows a list of FieldItem rows, each as its name and value.
 */
public class FieldsAdapter extends RecyclerView.Adapter<FieldsAdapter.FieldViewHolder> {

    /**
     * A raw list whose elements must all be FieldItem; an element of another type fails with
     * ClassCastException only when its row is bound.
     */
    private final List fields;

    public FieldsAdapter(List fields) {
        this.fields = fields;
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FieldViewHolder(TwoLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position) {
        FieldItem item = (FieldItem) fields.get(position);
        holder.nameText.setText(item.getName());
        holder.valueText.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    static class FieldViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView valueText;

        FieldViewHolder(TwoLabelBinding binding) {
            super(binding.getRoot());
            nameText = binding.labelOne;
            valueText = binding.labelTwo;
        }
    }
}
