/*
 * Shows a row of banner images in a RecyclerView. Each bind first shows the banner's placeholder
 * text. It then starts a Glide load of the banner's string into imageBanner. The load listener
 * hides the placeholder when the image arrives and shows it again on failure. A click on the row
 * sends the holder's current absolute adapter position to onBannerClicked. Both listener callbacks
 * return false, so Glide still does its own handling of the target.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

import kotlin.Pair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerItemBinding;

import java.util.List;

/**
 * Each imageList element is cast to Pair: its first is passed to the image loader as a String, and its second is
 * the placeholder text.
 */
public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Used both by Glide.with and for inflating rows.
     */
    private final Context context;
    /**
     * Read by position at every bind and again inside the load callbacks. The list is not copied,
     * so changes reach the screen only after a notify call.
     */
    private final List imageList;
    private final ImageView.ScaleType imageScaleType;
    /**
     * Invoked with the clicked position as its single argument.
     */
    private final Function1 onBannerClicked;

    public BannerAdapter(Context context, List imageList, ImageView.ScaleType imageScaleType, Function1 onBannerClicked) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(imageScaleType, "imageScaleType");
        Intrinsics.checkNotNullParameter(onBannerClicked, "onBannerClicked");
        this.context = context;
        this.imageList = imageList;
        this.imageScaleType = imageScaleType;
        this.onBannerClicked = onBannerClicked;
    }

    /**
     * Static bridge that lets the anonymous Glide listener reach the private placeholder setter.
     */
    public static final void updatePlaceholder(
            BannerAdapter bannerAdapter,
            boolean showPlaceholder,
            AppCompatTextView textviewPlaceholder,
            int position) {
        bannerAdapter.setPlaceholderVisibility(showPlaceholder, textviewPlaceholder, position);
    }

    /**
     * The position indexes imageList and is read only when the placeholder is being shown.
     */
    private final void setPlaceholderVisibility(
            boolean showPlaceholder, AppCompatTextView textviewPlaceholder, int position) {
        if (showPlaceholder) {
            textviewPlaceholder.setText((CharSequence) ((Pair) this.imageList.get(position)).getSecond());
            textviewPlaceholder.setVisibility(0);
        } else {
            textviewPlaceholder.setVisibility(8);
        }
    }

    /**
     * The position is read at click time, not bind time. It can be RecyclerView.NO_POSITION (-1)
     * while the holder is being removed.
     */
    private static final void handleBannerClick(BannerAdapter bannerAdapter, BannerViewHolder bannerViewHolder, View view) {
        Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
        Intrinsics.checkNotNullParameter(bannerViewHolder, "$holder");
        bannerAdapter.onBannerClicked.invoke(bannerViewHolder.getAbsoluteAdapterPosition());
    }

    /**
     * Both the list lookup and the placeholder use holder.getAbsoluteAdapterPosition() rather than
     * the position parameter.
     */
    public void bindBanner(BannerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BannerItemBinding itemBinding = holder.getBinding();
        AppCompatTextView appCompatTextView = itemBinding.textviewPlaceholder;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textviewPlaceholder");
        // The placeholder is shown before loading starts, so a recycled holder never keeps the
        // previous banner's state while the new load is pending.
        setPlaceholderVisibility(true, appCompatTextView, holder.getAbsoluteAdapterPosition());
        itemBinding.imageBanner.setScaleType(this.imageScaleType);
        Glide.with(this.context).load((String) ((Pair) this.imageList.get(holder.getAbsoluteAdapterPosition())).getFirst()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // Casts Glide's arguments and delegates to the overload below. Only the
                // placeholder is touched there.
                return onResourceReady(resource, (String) model, target, false, isFirstResource);
            }

            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return onLoadFailed((Exception) e, (String) model, target, isFirstResource);
            }

            public boolean onLoadFailed(Exception e, String model, Target target, boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(target, "target");
                BannerAdapter adapter = BannerAdapter.this;
                AppCompatTextView textviewPlaceholder = itemBinding.textviewPlaceholder;
                Intrinsics.checkNotNullExpressionValue(textviewPlaceholder, "textviewPlaceholder");
                // On failure the placeholder text is shown again. Returning false lets Glide
                // continue its normal failure handling for the target.
                BannerAdapter.updatePlaceholder(adapter, true, textviewPlaceholder, holder.getAbsoluteAdapterPosition());
                return false;
            }

            public boolean onResourceReady(Drawable resource, String model, Target target, boolean isFirstResource, boolean flag) {
                Intrinsics.checkNotNullParameter(target, "target");
                BannerAdapter adapter = BannerAdapter.this;
                AppCompatTextView textviewPlaceholder = itemBinding.textviewPlaceholder;
                Intrinsics.checkNotNullExpressionValue(textviewPlaceholder, "textviewPlaceholder");
                // On success the placeholder is hidden. Returning false lets Glide place the
                // drawable into imageBanner.
                BannerAdapter.updatePlaceholder(adapter, false, textviewPlaceholder, holder.getAbsoluteAdapterPosition());
                return false;
            }
        }).into(itemBinding.imageBanner);
        BannerAdapter bannerAdapter = this;
        // The listener is set again on each bind and captures the holder, not a fixed index.
        itemBinding.getRoot().setOnClickListener((v) -> handleBannerClick(bannerAdapter, holder, v));
    }

    @Override
    public int getItemCount() {
        return this.imageList.size();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BannerItemBinding itemBinding = BannerItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return this.new BannerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds because onCreateViewHolder only creates BannerViewHolder
        // instances.
        this.bindBanner((BannerAdapter.BannerViewHolder) holder, position);
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private final BannerItemBinding binding;

        public BannerViewHolder( BannerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final BannerItemBinding getBinding() {
            return this.binding;
        }
    }
}
