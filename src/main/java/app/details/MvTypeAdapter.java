/*
 * Shows MvTypeModel items as rows, each with an icon from a drawable resource id and a label, and
 * reports taps to a Function1 with the row's position. onBindViewHolder casts the holder to
 * MvTypeViewHolder and hands off to bind. Holders are inflated from ConstraintItemBinding with the
 * adapter's context.
 */
package app.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintItemBinding;

import app.model.MvTypeModel;

import java.util.List;

public final class MvTypeAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * The reference is final, but getItemCount reads the size on every call. Changes made to the
     * list in place therefore need the caller to notify the adapter.
     */
    private final List mvTypeList;
    private final Function1 listener;

    public MvTypeAdapter(Context context, List mvTypeList, Function1 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mvTypeList, "mvTypeList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.mvTypeList = mvTypeList;
        this.listener = listener;
    }

    public void bind(MvTypeViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ConstraintItemBinding binding = holder.getBinding();
        // AppCompatResources resolves the icon id against the adapter's context, which also
        // supports vector drawables on older platform versions.
        binding.iconImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.context, ((MvTypeModel) this.mvTypeList.get(position)).getIconResId()));
        binding.titleText.setText(((MvTypeModel) this.mvTypeList.get(position)).getLabel());
        // The position is captured at bind time and boxed to Integer for Function1. If items move
        // without a rebind, the listener receives the old index.
        binding.getRoot().setOnClickListener(view -> listener.invoke(position));
    }

    @Override
    public MvTypeViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ConstraintItemBinding inflate = ConstraintItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new MvTypeViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.mvTypeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((MvTypeViewHolder) holder, position);
    }

    public static final class MvTypeViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintItemBinding binding;

        public MvTypeViewHolder(ConstraintItemBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final ConstraintItemBinding getBinding() {
            return this.binding;
        }
    }
}
