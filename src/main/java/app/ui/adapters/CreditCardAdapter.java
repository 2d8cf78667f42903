/*
 * Lists credit cards in a RecyclerView. Each bind fills a row with the upper-cased holder name,
 * the card number and the credit limit formatted without a currency symbol. It also picks one of
 * four card images from the product type. Tapping a row calls the optional onItemClick with that
 * row's item, then requests focus on firstLayout. onItemClick can be set or replaced at any time,
 * and each click reads its current value.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.model.CreditCardAccountItem;

import app.binding.StatusRowBinding;

import java.util.List;
import java.util.Locale;

import app.util2.TextFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten by every onCreateViewHolder, so it holds only the most recently inflated row.
     * bindingOf exposes it. Each holder keeps its own rowBinding for binding.
     */
    private StatusRowBinding binding;
    /**
     * May be null; the click handler checks before invoking.
     */
    private Function1 onItemClick;
    private final Context context;
    private final List items;

    public CreditCardAdapter(Context context, List items) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = items;
    }

    public final Context getContext() {
        return this.context;
    }

    public void bindCard(CreditCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((CreditCardAccountItem) this.items.get(position));
    }

    @Override
    public CreditCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.binding = StatusRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        StatusRowBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        CreditCardAdapter.CreditCardViewHolder creditCardViewHolder = this.new CreditCardViewHolder(currentBinding);
        return creditCardViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCard((CreditCardViewHolder) holder, position);
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    public static final StatusRowBinding bindingOf(CreditCardAdapter adapter) {
        return adapter.binding;
    }

    public final class CreditCardViewHolder extends RecyclerView.ViewHolder {
        private final StatusRowBinding rowBinding;

        public CreditCardViewHolder(StatusRowBinding itemView) {
            super(itemView.getRoot());
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.rowBinding = itemView;
        }

        public final void bind(CreditCardAccountItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            StatusRowBinding ccItemBinding = this.rowBinding;

            CreditCardAdapter adapter = CreditCardAdapter.this;
            StatusRowBinding it = ccItemBinding;
            TextView cardHolderView = it.detailView;
            String cardHolderName = item.getCardHolderName();
            Intrinsics.checkNotNullExpressionValue(cardHolderName, "getCardHolderName(...)");
            // Locale.ROOT keeps the result independent of the device language.
            String upperCaseName = cardHolderName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCaseName, "toUpperCase(...)");
            cardHolderView.setText((CharSequence) upperCaseName);
            it.titleView.setText((CharSequence) item.getCreditCardNumber());
            it.subtitleView.setText((CharSequence) TextFormatter.formatCurrencyNoSymbol(item.getCreditLimit()));
            String productType = item.getProductType();
            // A null product type throws NullPointerException here.
            Intrinsics.checkNotNull(productType);
            // Lower-casing lets "GOLD" and "Gold" both match "gold".
            String lowerCaseType = productType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCaseType, "toLowerCase(...)");
            byte cardImageIndex;
            // Both "classic" and any unlisted type map to index 3. For example, "titanium" shows
            // the same image as a classic card.
            switch (lowerCaseType) {
                case "easy":
                    cardImageIndex = 1;
                    break;
                case "gold":
                    cardImageIndex = 2;
                    break;
                case "classic":
                    cardImageIndex = 3;
                    break;
                case "platinum":
                    cardImageIndex = 0;
                    break;
                default:
                    cardImageIndex = 3;
                    break;
            }

            // Each index selects one drawable resource. Index 3 covers both classic and unknown
            // types.
            switch (cardImageIndex) {
                case 0:
                    it.imageView.setImageDrawable(CreditCardAdapter.this.getContext().getDrawable(2131231272));
                    break;
                case 1:
                    it.imageView.setImageDrawable(CreditCardAdapter.this.getContext().getDrawable(2131231275));
                    break;
                case 2:
                    it.imageView.setImageDrawable(CreditCardAdapter.this.getContext().getDrawable(2131231273));
                    break;
                case 3:
                    it.imageView.setImageDrawable(CreditCardAdapter.this.getContext().getDrawable(2131231274));
                    break;
            }
            final StatusRowBinding clickedBinding = ccItemBinding;

            // The listener captures the item bound now, so a click reports that item even after
            // the list changes.
            this.itemView.setOnClickListener(v -> {
                Function1 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null)
                    onItemClick.invoke(item);

                // Focus moves to firstLayout after the callback runs, whether or not a callback
                // was set.
                clickedBinding.firstLayout.requestFocus();
            });
        }
    }
}
