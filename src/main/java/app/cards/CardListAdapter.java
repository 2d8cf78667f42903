/*
 * RecyclerView adapter that shows one row per CardJSONObject, with a formatted card number, its
 * status text and a status icon tinted by status. Rows inflate ExtendedFormBinding and keep only
 * three of its views visible. Binding copies the raw card number, status and listener into the
 * holder, so a tap reports the values of the card last bound to that row.
 */
package app.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExtendedFormBinding;
import cards.CardActionListener;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.CardJSONObject;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows, so nothing is bound.
     */
    private final List cards;
    private final CardActionListener listener;
    private final Activity activity;

    public CardListAdapter(CardActionListener cardActionListener, List list, Activity activity) {
        this.cards = list;
        this.listener = cardActionListener;
        this.activity = activity;
    }

    public void bindCard(CardViewHolder cardViewHolder, int n) {
        // The displayed number runs through a chain of TextFormatter calls; the holder keeps the
        // unformatted number separately for the click callback.
        cardViewHolder.cardNumberText.setText(TextFormatter.formatCardNumber(TextFormatter.formatMaskedCard(TextFormatter.formatCardNumber(((CardJSONObject)this.cards.get(n)).getCardNo()))));
        cardViewHolder.statusText.setText(((CardJSONObject)this.cards.get(n)).getStatus());
        // Comparisons call equals on the literal, so a null status falls through to the third
        // colour. Both the icon tint and the text colour use the same resource in each branch.
        if ("ACTIVE".equals(((CardJSONObject)this.cards.get(n)).getStatus())) {
            cardViewHolder.statusIcon.setColorFilter(this.activity.getResources().getColor(2131099730));
            cardViewHolder.statusText.setTextColor(this.activity.getResources().getColor(2131099730));
        } else if ("BLOCKED".equals(((CardJSONObject)this.cards.get(n)).getStatus())) {
            cardViewHolder.statusIcon.setColorFilter(this.activity.getResources().getColor(2131099688));
            cardViewHolder.statusText.setTextColor(this.activity.getResources().getColor(2131099688));
        } else {
            cardViewHolder.statusIcon.setColorFilter(this.activity.getResources().getColor(2131099852));
            cardViewHolder.statusText.setTextColor(this.activity.getResources().getColor(2131099852));
        }
        // These three values are what onClick reports, so they must be refreshed on every bind or
        // a recycled row would report the previous card.
        cardViewHolder.listener = this.listener;
        cardViewHolder.cardNo = ((CardJSONObject)this.cards.get(n)).getCardNo();
        cardViewHolder.status = ((CardJSONObject)this.cards.get(n)).getStatus();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new CardViewHolder(ExtendedFormBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        List list = this.cards;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        this.bindCard((CardViewHolder)viewHolder, n);
    }

    static class CardViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public TextView cardNumberText;
        public String cardNo;
        public TextView statusText;
        public CardActionListener listener;
        public String status;
        public ImageView statusIcon;

        /**
         * The holder registers itself on the row root, so a tap anywhere in the row triggers
         * onClick.
         */
        public CardViewHolder(ExtendedFormBinding iconTextBinding) {
            super(iconTextBinding.getRoot());
            iconTextBinding.getRoot().setOnClickListener(this);
            this.cardNumberText = iconTextBinding.titleText;
            this.statusText = iconTextBinding.subtitleText;
            this.statusIcon = iconTextBinding.iconView;
            // The row inflates the login form's layout: it shows the three views that it binds and
            // hides the form's fields and buttons.
            for (int i = 0; i < iconTextBinding.getRoot().getChildCount(); i++) {
                View child = iconTextBinding.getRoot().getChildAt(i);
                child.setVisibility(child == this.cardNumberText || child == this.statusText || child == this.statusIcon ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // Reports the raw card number and status stored by the last bindCard call for this
            // holder.
            this.listener.onCardSelected(this.cardNo, this.status);
        }
    }

}
