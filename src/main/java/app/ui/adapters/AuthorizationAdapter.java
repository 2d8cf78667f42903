/*
 * Shows a list of online card authorizations in a RecyclerView, one row per element of the list
 * given at construction. onCreateViewHolder inflates a DetailPanelBinding2 row and wraps it in an
 * AuthorizationViewHolder, which picks out five text views. onBindViewHolder hands off to bind,
 * which copies the element's amount, reference number, status, request date and merchant name into
 * those views. The list is kept by reference, so getItemCount reads its current size each time it
 * runs.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailPanelBinding2;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.creditcards.network.models.OnlineAuthorization;

import java.util.ArrayList;

public class AuthorizationAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ArrayList authorizations;

    public AuthorizationAdapter(Context context, ArrayList authorizations){
        this.context = context;
        this.authorizations = authorizations;
    }

    @Override
    public AuthorizationViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Inflate list item design to the view.
        DetailPanelBinding2  cardItemView = DetailPanelBinding2 .inflate(LayoutInflater.from (parent.getContext ()), parent, false);
        return new AuthorizationViewHolder(cardItemView);
    }

    class AuthorizationViewHolder extends RecyclerView.ViewHolder {

        TextView amount;
        TextView status;
        TextView refNo;
        TextView txnDate;
        TextView merchant;

        /**
         * The binding's numbered text views map out of order: first is amount, second is date,
         * third is merchant, fourth is reference number and fifth is status. Any change to the row
         * layout must keep this mapping in step.
         */
        public AuthorizationViewHolder(DetailPanelBinding2  itemView) {
            super(itemView.getRoot());
            amount = itemView.firstText;
            txnDate = itemView.secondText;
            refNo = itemView.fourthText;
            status = itemView.fifthText;
            merchant = itemView.thirdText;
        }
    }

    @Override
    public int getItemCount(){
        return authorizations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AuthorizationViewHolder
        // instances.
        bind((AuthorizationViewHolder) holder, position);
    }

    public void bind(AuthorizationViewHolder holder, int position) {
        // The list is raw, so every element must be an OnlineAuthorization or this cast throws
        // ClassCastException.
        OnlineAuthorization authorization = (OnlineAuthorization) authorizations.get(position);
        // The amount is formatted without a symbol and then prefixed here with a fixed currency
        // sign.
        String nf= "\u20b1" + TextFormatter.formatCurrencyNoSymbol(authorization.getAmount());
        holder.amount.setText(nf);
        holder.refNo.setText(authorization.getRefNo());
        holder.status.setText(authorization.getTxnStatus());
        holder.txnDate.setText(authorization.getTxnDateRequested());
        holder.merchant.setText(authorization.getMerchantName());
    }

}
