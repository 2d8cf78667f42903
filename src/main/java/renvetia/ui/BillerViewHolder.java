/*
 * Holds one card row's generated binding, passing its root view to RecyclerView and exposing the
 * binding so the adapter can fill the row's fields.
 */
package renvetia.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;

public final class BillerViewHolder extends RecyclerView.ViewHolder {
    private final CardItemBinding2 binding;

    public BillerViewHolder(CardItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final CardItemBinding2 getBinding() {
        return this.binding;
    }
}
