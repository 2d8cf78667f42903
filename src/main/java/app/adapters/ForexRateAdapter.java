/*
 * Binds each element of an untyped list, cast to ForexItem, into an item_forex_rate row. A row
 * counts as a currency row when its currency abbreviation is non-null. Only currency rows show the
 * buy and sell buttons, and a null buy or sell value shows as empty text. Each holder wires its
 * button clicks once, in its constructor, and reports its current adapter position to whatever
 * listener is set at that moment. So the listener can be set or replaced after rows exist, and it
 * looks up the item from the position itself.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.model.ForexItem;

import java.util.List;

/**
 * Rows of forex rates: flag, currency, the bank's buy and sell values and a buy and a sell button.
 * A row without a currency (the blank first row) shows no buttons.
 */
public class ForexRateAdapter extends RecyclerView.Adapter<ForexRateAdapter.RateViewHolder> {

    public interface OnItemClickListener {
        void onBuyClick(int position);

        void onSellClick(int position);
    }

    /**
     * A raw List: every element must be a ForexItem, because binding casts it.
     */
    private final List items;
    /**
     * May stay null; the button handlers then ignore clicks.
     */
    private OnItemClickListener listener;

    public ForexRateAdapter(List items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forex_rate, parent, false);
        return new RateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {
        ForexItem item = (ForexItem) items.get(position);
        boolean hasCurrency = item.getCurrencyAbbreviationString() != null;
        // A flag value of 0 means the item has no image resource; the image is cleared so that a
        // reused row does not keep the previous row's flag.
        if (item.getFlagInt() != 0) {
            holder.flagView.setImageResource(item.getFlagInt());
        } else {
            holder.flagView.setImageDrawable(null);
        }
        holder.currencyView.setText(hasCurrency ? item.getCurrencyAbbreviationString() : "");
        holder.buyView.setText(item.getBuyValueString() != null ? item.getBuyValueString() : "");
        holder.sellView.setText(item.getSellValueString() != null ? item.getSellValueString() : "");
        holder.buyButton.setVisibility(hasCurrency ? View.VISIBLE : View.GONE);
        holder.sellButton.setVisibility(hasCurrency ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, not a static one, so its click handlers read the adapter's listener field at
     * the moment of the click.
     */
    public class RateViewHolder extends RecyclerView.ViewHolder {
        final ImageView flagView;
        final TextView currencyView;
        final TextView buyView;
        final TextView sellView;
        final Button buyButton;
        final Button sellButton;

        RateViewHolder(View itemView) {
            super(itemView);
            flagView = (ImageView) itemView.findViewById(R.id.image_forex_flag);
            currencyView = (TextView) itemView.findViewById(R.id.text_forex_currency);
            buyView = (TextView) itemView.findViewById(R.id.text_forex_buy);
            sellView = (TextView) itemView.findViewById(R.id.text_forex_sell);
            buyButton = (Button) itemView.findViewById(R.id.button_forex_buy);
            sellButton = (Button) itemView.findViewById(R.id.button_forex_sell);
            buyButton.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is taken at click time rather than at bind time, so it follows
                    // inserts and moves made since the row was bound.
                    listener.onBuyClick(getAdapterPosition());
                }
            });
            sellButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSellClick(getAdapterPosition());
                }
            });
        }
    }
}
