package promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PromoItemBinding;

import com.bumptech.glide.Glide;
import com.dorvoria.mobilebanking.model.CreditCardPromos;

import java.util.List;

/**
 * Promo grid: each row shows the promo's thumbnail and header, and a spinner while its PDF loads.
 * The list is held as given, so callers notify the adapter after changing it.
 */
public class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.PromoViewHolder> {

    private final Context context;
    private final List promos;
    private final OnItemClickListener listener;

    public PromoAdapter(Context context, List promos, OnItemClickListener listener) {
        this.context = context;
        this.promos = promos;
        this.listener = listener;
    }

    @Override
    public PromoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PromoItemBinding binding = PromoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PromoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PromoViewHolder holder, int position) {
        CreditCardPromos promo = (CreditCardPromos) promos.get(position);
        holder.binding.thumbnailHeader.setText(promo.getThumbnailHeader());
        Glide.with(context).load(promo.getThumbnailImageURL()).into(holder.binding.thumbnailImage);
        // The flag is null until a download sets it.
        holder.binding.progressBar.setVisibility(Boolean.TRUE.equals(promo.getLoading()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return promos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class PromoViewHolder extends RecyclerView.ViewHolder {
        final PromoItemBinding binding;

        PromoViewHolder(PromoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
