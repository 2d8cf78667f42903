/*
 * Holds one inflated three-label row binding for FilterAdapter; it gives the binding's root view
 * to RecyclerView and exposes the binding so onBindViewHolder can fill the labels and the divider.
 */
package app.ui.filter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThreeLabelsBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    private final ThreeLabelsBinding binding;

    public FilterViewHolder(ThreeLabelsBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final ThreeLabelsBinding getBinding() {
        return this.binding;
    }
}
