package renvetia.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

/**
 * Keeps the card binding so bindItem can reach its views without further lookups.
 */
public final class BillerViewHolder extends RecyclerView.ViewHolder {
    private final CardItemBinding binding;

    public BillerViewHolder(CardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final CardItemBinding getBinding() {
        return this.binding;
    }
}
