/*
 * Shows a list of ImageUrlDetails as cards in a RecyclerView, each loading its image from a link
 * with Glide under a name caption. onBindViewHolder casts the holder to CompanyViewHolder and
 * hands off to bind, which pairs the Glide request with an ImageLoadListener so the card's
 * progress bar is hidden when loading ends. Tapping a card passes its bound position to the
 * Function1 given at construction.
 */
package app.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ImageUrlDetails;

import app.binding.CardItemBinding;

import java.util.List;

public final class CompanyAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List companyList;
    private final Function1 listener;

    public CompanyAdapter(Context context, List companyList, Function1 function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(companyList, "companyList");
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.context = context;
        this.companyList = companyList;
        this.listener = function1;
    }

    public void bind(CompanyViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CardItemBinding binding = holder.getBinding();
        // The listener gets this same binding, so it hides this card's progress bar whether the
        // request succeeds or fails.
        com.bumptech.glide.Glide.with(this.context).load(((ImageUrlDetails) this.companyList.get(position)).getImgLink()).listener(new ImageLoadListener(binding)).into(binding.imageView);
        binding.captionView.setText(((ImageUrlDetails) this.companyList.get(position)).getName());
        // A drawable already on the view means there is nothing to wait for. Otherwise the bar is
        // shown until ImageLoadListener hides it.
        if (binding.imageView.getDrawable() == null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.animate();
        }
        // The lambda captures the position from bind time, not the holder's current adapter
        // position. The int is boxed to Integer when passed to Function1.invoke.
        binding.getRoot().setOnClickListener(view -> listener.invoke(position));
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CardItemBinding inflate = CardItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CompanyViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.companyList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((CompanyViewHolder) holder, position);
    }

    /**
     * Keeps the generated CardItemBinding so bind can reach the image, caption and progress bar
     * directly.
     */
    public static final class CompanyViewHolder extends RecyclerView.ViewHolder {
        private final CardItemBinding binding;

        public CompanyViewHolder(CardItemBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final CardItemBinding getBinding() {
            return this.binding;
        }
    }
}
