/*
 * Lists merchants by name, one single-text row each, and reports a tapped merchant to the listener
 * passed in. Each bind sets the name and replaces the click listener, so a recycled holder reports
 * the merchant it currently shows.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetMerchantsObject;

import app.binding.SingleTextBinding2;

import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter {
    private final OnMerchantClickListener listener;
    private final List<GetMerchantsObject> items;
    private final Context context;

    public MerchantAdapter(List<GetMerchantsObject> items, Context context, OnMerchantClickListener listener) {
        this.listener = listener;
        this.items = items;
        this.context = context;
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns the concrete holder type; attachToParent is false because RecyclerView adds the
        // row itself.
        return new MerchantViewHolder(SingleTextBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders here come from onCreateViewHolder, so the cast to MerchantViewHolder holds.
        bind((MerchantViewHolder) holder, position);
    }

    public void bind(MerchantViewHolder holder, int position) {
        holder.binding.textView.setText(items.get(position).getMerchantName());
        holder.bindItem(items.get(position), listener);
    }

    public class MerchantViewHolder extends RecyclerView.ViewHolder {
        private final SingleTextBinding2 binding;

        public MerchantViewHolder(SingleTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(final GetMerchantsObject item, final OnMerchantClickListener listener) {
            // The click listener is on the text view, not on the row root, so only taps on that
            // view reach the listener.
            binding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMerchantClick(item);
                }
            });

        }
    }

    public interface OnMerchantClickListener {
        void onMerchantClick(GetMerchantsObject item);
    }
}
