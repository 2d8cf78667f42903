/*
 * Shows a list of already-rendered Bitmaps in a RecyclerView, one page image per row.
 */
package app.ui.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageCardBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPagesAdapter extends RecyclerView.Adapter {
    /**
     * Holds Bitmap elements and is stored by reference. This adapter never recycles them.
     */
    private final List pdfPages;

    public PdfPagesAdapter(List pdfPagesList) {
        super();
        Intrinsics.checkNotNullParameter(pdfPagesList, "pdfPagesList");
        this.pdfPages = pdfPagesList;
    }

    public void bindPage(PdfPageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Casts the element at this position to Bitmap and shows it; any other type throws
        // ClassCastException.
        holder.getBinding().imageView.setImageBitmap((Bitmap) this.pdfPages.get(position));
    }

    @Override
    public PdfPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView adds the row itself.
        ImageCardBinding iImageCard2Binding = ImageCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(iImageCard2Binding, "inflate(...)");
        return this.new PdfPageViewHolder(iImageCard2Binding);
    }

    @Override
    public int getItemCount() {
        return this.pdfPages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindPage((PdfPageViewHolder) holder, position);
    }

    public final class PdfPageViewHolder extends RecyclerView.ViewHolder {
        private final ImageCardBinding binding;

        public PdfPageViewHolder( ImageCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ImageCardBinding getBinding() {
            return this.binding;
        }
    }
}
