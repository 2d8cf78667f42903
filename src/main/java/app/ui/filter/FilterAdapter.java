/*
 * RecyclerView adapter that lists filter names, one per row, and passes the tapped row's position
 * to onItemClick. Each row reuses the three-label layout held by FilterViewHolder, shows only the
 * third label, and hides the divider under the last row. The list is kept by reference, so changes
 * to it appear only after the usual adapter notify calls.
 */
package app.ui.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThreeLabelsBinding;

import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    private final List<String> filters;
    private final Function1<? super Integer, Unit> onItemClick;

    public FilterAdapter(List<String> filterList, Function1<? super Integer, Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.filters = filterList;
        this.onItemClick = onClickListener;
    }

    /**
     * Boxes the position and hands it to the caller's function; the View argument is not used.
     */
    private static final void handleItemClick(FilterAdapter this$0, int i, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onItemClick.invoke(Integer.valueOf(i));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ThreeLabelsBinding inflate = ThreeLabelsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FilterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ThreeLabelsBinding binding = holder.getBinding();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The position passed is the one captured at bind time, so it matches the row only
                // while the list order holds until the next rebind.
                FilterAdapter.handleItemClick(FilterAdapter.this, i, view);
            }
        });
        // 8 is View.GONE and 0 is View.VISIBLE, so only the third label takes space in the row.
        binding.label1.setVisibility(8);
        binding.label2.setVisibility(8);
        binding.label3.setVisibility(0);
        binding.label3.setText(this.filters.get(i));
        // the last item shows no divider
        if (i + 1 == this.filters.size()) {
            binding.divider.setVisibility(8);
        } else {
            binding.divider.setVisibility(0);
        }
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }
}
