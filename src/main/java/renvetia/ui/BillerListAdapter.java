/*
 * Shows saved favorites in a RecyclerView: onCreateViewHolder inflates a card row, and
 * onBindViewHolder hands it to bindItem, which fills template name, biller name and data1, then
 * wires row and delete-icon taps to the two callbacks supplied by the caller. Both callbacks
 * receive only the row position, leaving lookup and deletion to the caller.
 */
package renvetia.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.FavoriteItem;

import app.binding.CardItemBinding2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BillerListAdapter extends RecyclerView.Adapter {

    /**
     * Used as passed in, without copying; every element is cast to FavoriteItem when bound, so any
     * other type throws ClassCastException.
     */
    private final List billers;
    private final Function1 onBillerClicked;
    private final Function1 onDeleteClicked;

    public BillerListAdapter(List billersList,
                             Function1 onBillerClicked,
                             Function1 onDeleteClicked) {
        super();

        this.billers = billersList;
        this.onBillerClicked = onBillerClicked;
        this.onDeleteClicked = onDeleteClicked;
    }

    // ------------ click handlers ------------

    /**
     * Called when the user taps anywhere on the row.
     */
    private static final void onBillerClick(final BillerListAdapter adapter, final int position, View view) {
        // Receives the position captured when the row was last bound, so a tap reports the index
        // the row had then, boxed as an Integer for the callback.
        adapter.onBillerClicked.invoke(position);
    }

    /**
     * Called when the user taps the delete icon in the row.
     */
    private static final void onDeleteClick(final BillerListAdapter adapter, final int position, View view) {
        adapter.onDeleteClicked.invoke(position);
    }

    // ------------ bindItem ------------

    public void bindItem(final BillerViewHolder holder, final int position) {

        // Main title text
        holder.getBinding().titleText
                .setText(((FavoriteItem) billers.get(position)).getTemplate_name());

        // Detail / subtitle
        holder.getBinding().detailText
                .setText(((FavoriteItem) billers.get(position)).getBiller_name());
        holder.getBinding().subtitleText.setText(((FavoriteItem) billers.get(position)).getData1());

        // Row click
        holder.getBinding().getRoot()
                .setOnClickListener(v -> onBillerClick(BillerListAdapter.this, position, v));

        // Delete icon click
        holder.getBinding().iconImage
                .setOnClickListener(v -> onDeleteClick(BillerListAdapter.this, position, v));
    }

    // ------------ RecyclerView overrides ------------

    @Override
    public int getItemCount() {
        // Throws if the list passed in was null.
        return billers.size();
    }

    @Override
    public BillerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding2 binding = CardItemBinding2.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new BillerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BillerViewHolder instances.
        bindItem((BillerViewHolder) holder, position);
    }
}
