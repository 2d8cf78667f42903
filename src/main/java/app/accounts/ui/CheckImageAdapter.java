/*
 * Feeds a RecyclerView with two kinds of rows: regular rows built from parallel label and amount
 * lists, followed by extra rows built from ViewCheckImageParams entries. Adapter positions below
 * labels.size() index straight into the two lists, and higher positions are shifted into
 * extraItems. getItemViewType, onCreateViewHolder and onBindViewHolder all use that same split, so
 * each holder type meets the matching data. Constructors copy the lists they are given, so later
 * changes by the caller do not reach the adapter. Taps on extra rows go to the registered
 * ItemClickListener with an index into extraItems.
 */
package app.accounts.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.model.ViewCheckImageParams;

import app.binding.CheckItemBinding;
import app.binding.TwoLabelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> labels;
    private final List<String> amounts;
    /**
     * Null unless the extra-items constructor was used; getItemCount then counts no extra rows.
     */
    private List<ViewCheckImageParams> extraItems;
    /**
     * -1 means no special colour; any other value is applied to the amount of the row whose
     * position + 1 equals amounts.size().
     */
    private int lastItemTextColor = -1;
    /**
     * Optional notes keyed by label text, so rows sharing a label show the same note; null unless
     * the four-argument constructor was used.
     */
    private HashMap<String, String> notesByLabel;

    private ItemClickListener itemClickListener;

    // Extra items are listed after the label/amount rows.
    private int toExtraIndex(int adapterPos) {
        // Example: with 3 labels, adapter position 4 gives extra index 1 and position 3 gives 0.
        return adapterPos - labels.size();
    }

    private boolean isExtraPosition(int adapterPos) {
        return adapterPos >= labels.size();
    }

    public CheckImageAdapter(@NonNull List<String> label, @NonNull List<String> amounts) {
        this.labels = new ArrayList<>(label);
        this.amounts = new ArrayList<>(amounts);
        lastItemTextColor = -1;
    }

    public CheckImageAdapter(@NonNull List<String> label, @NonNull List<String> amounts, int lastItemTextColor) {
        this.labels = new ArrayList<>(label);
        this.amounts = new ArrayList<>(amounts);
        this.lastItemTextColor = lastItemTextColor;
    }

    public CheckImageAdapter(@NonNull List<String> label, @NonNull List<String> amounts, HashMap<String, String> notesByLabel
            , int lastItemTextColor) {
        this.labels = new ArrayList<>(label);
        this.amounts = new ArrayList<>(amounts);
        this.notesByLabel = new HashMap<>(notesByLabel);
        this.lastItemTextColor = lastItemTextColor;
    }

    /**
     * Chains to the two-list constructor, so lastItemTextColor stays -1 and notesByLabel stays
     * null.
     */
    public CheckImageAdapter(@NonNull List<String> label, @NonNull List<String> amounts, @NonNull List<ViewCheckImageParams> extraItems) {
        this(label, amounts);
        this.extraItems = new ArrayList<>(extraItems);
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 labels and 2 extra items give 5 rows.
        return labels.size() + (extraItems != null ? extraItems.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isExtraPosition(position)) return AdapterViewType.ExtraItem;
        return AdapterViewType.RegularItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Label, amount and note come from whichever source the position maps to, and extra rows
        // never carry a note. Precondition: amounts has at least as many entries as labels, since
        // a regular position indexes both lists.
        String label;
        String amount;
        String note = "";
        if (isExtraPosition(position)) {
            ViewCheckImageParams extra = extraItems.get(toExtraIndex(position));
            label = extra.getCheckLabel();
            amount = extra.getCheckAmt();
        } else {
            label = labels.get(position);
            amount = amounts.get(position);
            // A missing key and a null map both give an empty note, which hides noteText below.
            note = notesByLabel != null && notesByLabel.containsKey(label) ? notesByLabel.get(label) : "";
        }

        // The holder type follows from getItemViewType, so this branch meets only extra positions.
        if (holder instanceof ExtraItemViewHolder) {
            // A label that is blank after trimming hides the title instead of showing empty text.
            if (label != null && !"".equals(label.trim())) {
                ((ExtraItemViewHolder) holder).titleText.setText(label);
                ((ExtraItemViewHolder) holder).titleText.setVisibility(View.VISIBLE);
            } else {
                ((ExtraItemViewHolder) holder).titleText.setVisibility(View.GONE);
            }
            // Only an exactly empty amount shows "-"; an amount made only of whitespace is shown
            // as given.
            if (amount != null && !"".equals(amount)) {
                ((ExtraItemViewHolder) holder).amountText.setText(amount);
            } else {
                ((ExtraItemViewHolder) holder).amountText.setText("-");
            }

            if ((position + 1) == amounts.size() && lastItemTextColor != -1) {
                ((ExtraItemViewHolder) holder).amountText.setTextColor(lastItemTextColor);
            }
        } else {
            if (label != null && !"".equals(label.trim())) {
                ((ItemViewHolder) holder).labelText.setText(label);
                ((ItemViewHolder) holder).labelText.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).labelText.setVisibility(View.GONE);
            }

            if (amount != null && !"".equals(amount)) {
                ((ItemViewHolder) holder).amountText.setText(amount);
            } else {
                ((ItemViewHolder) holder).amountText.setText("-");
            }

            // An empty note hides noteText.
            if (!"".equals(note)) {
                ((ItemViewHolder) holder).noteText.setText(note);
                ((ItemViewHolder) holder).noteText.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).noteText.setText("");
                ((ItemViewHolder) holder).noteText.setVisibility(View.GONE);
            }

            // Example: with 4 amounts and a colour set, only position 3 gets the colour. The else
            // branch restores the colours captured when the holder was built; holders are
            // recycled, so without it a row reused from the last position would keep the special
            // colour.
            if ((position + 1) == amounts.size() && lastItemTextColor != -1) {
                ((ItemViewHolder) holder).amountText.setTextColor(lastItemTextColor);
            } else {
                ((ItemViewHolder) holder).amountText.setTextColor(((ItemViewHolder) holder).defaultAmountColors);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Extra rows use the two-label layout, and every other type uses the check-item layout.
        if (viewType == AdapterViewType.ExtraItem) {
            TwoLabelBinding binding = TwoLabelBinding.inflate(inflater, parent, false);
            return new ExtraItemViewHolder(binding, viewType);
        }
        CheckItemBinding binding = CheckItemBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(binding, viewType);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView labelText;
        private final TextView amountText;
        private final TextView noteText;
        /**
         * Captured before any binding changes the colour, so it holds the layout's own colours for
         * onBindViewHolder to restore.
         */
        private final ColorStateList defaultAmountColors;
        private final int viewType;

        public ItemViewHolder(CheckItemBinding binding, int viewType) {
            super(binding.getRoot());
            this.labelText = binding.labelView;
            this.amountText = binding.amountView;
            this.noteText = binding.noteView;
            this.defaultAmountColors = amountText.getTextColors();
            this.viewType = viewType;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null && viewType == AdapterViewType.ExtraItem)
                itemClickListener.onItemClick(v, toExtraIndex(getAdapterPosition()), viewType);
        }
    }

    class ExtraItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleText;
        private final TextView amountText;
        private final int viewType;

        public ExtraItemViewHolder(TwoLabelBinding binding, int viewType) {
            super(binding.getRoot());
            this.titleText = binding.labelOne;
            this.amountText = binding.labelTwo;
            this.viewType = viewType;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the position relative to extraItems; for example, with 2 labels, a tap on
            // adapter position 2 reports 0.
            if (itemClickListener != null && viewType == AdapterViewType.ExtraItem)
                itemClickListener.onItemClick(v, toExtraIndex(getAdapterPosition()), viewType);
        }
    }

    /**
     * Receives the tapped view, its index into extraItems and the row's view type.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, int viewType);
    }

    /**
     * Row type codes returned by getItemViewType and tested in onCreateViewHolder and the click
     * handlers.
     */
    public static class AdapterViewType {
        private static final int RegularItem = 100;
        private static final int ExtraItem = 101;
    }
}
