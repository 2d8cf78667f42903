/*
 * Keeps a row's EditTextRowBinding so the adapter can reach the three inputs and the remove icon
 * when it binds the row and tracks its views.
 */
package app.pridatec.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditTextRowBinding;

public final class TravelDetailsViewHolder extends RecyclerView.ViewHolder {
    private final EditTextRowBinding binding;

    public TravelDetailsViewHolder(EditTextRowBinding editTextRowBinding) {
        super(editTextRowBinding.getRoot());
        this.binding = editTextRowBinding;
    }

    public final EditTextRowBinding getBinding() {
        return this.binding;
    }
}
