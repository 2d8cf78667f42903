/*
 * Shows fund transfer requests as RecyclerView rows built from ThreeTextBinding and reports row
 * taps to one listener. onCreateViewHolder inflates a row into the shared binding field, and the
 * TransferViewHolder built right after takes its three text views from that field.
 * onBindViewHolder casts each holder and hands it to bindViewHolder, which fills the views from
 * the FundTransferItem at that position.
 */
package app.fundtransfer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.models.FundTransferItem;

import app.binding.ThreeTextBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;

import app.util2.BankingApp;
import app.util2.MiscUtils;

/**
 * Lists fund transfer requests, each row showing amount, receiving bank and request date.
 */
public class FundTransferRequestsAdapter extends RecyclerView.Adapter {

    private ThreeTextBinding binding;
    /**
     * Read by position on each bind and counted by getItemCount; its items are cast to
     * FundTransferItem.
     */
    private final List transfers;
    private OnItemClickListener listener;

    public interface OnItemClickListener {

        void onItemClick(View itemView, int position);
    }

    public FundTransferRequestsAdapter(Context context, List transfers) {
        this.transfers = transfers;
    }

    public void bindViewHolder(TransferViewHolder holder, int position) {
        // Throws ClassCastException if the list holds anything other than FundTransferItem.
        FundTransferItem transfer = (FundTransferItem) transfers.get(position);

        // A currency format for the default locale with its symbol blanked: the amount keeps the
        // currency's grouping and fraction digits but no sign, so 1234.5 shows as 1,234.50 where
        // the locale uses commas and two decimals.
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        DecimalFormat decf = (DecimalFormat) nf;
        DecimalFormatSymbols dfs = decf.getDecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        // getDecimalFormatSymbols returns a copy, so the blank symbol only takes effect once the
        // copy is set back.
        decf.setDecimalFormatSymbols(dfs);

        // nf and decf are the same object, so this format already has the blank symbol. A null or
        // non-numeric amount makes parseDouble throw.
        holder.amountView.setText(nf.format(Double.parseDouble(transfer.getAmount())));
        holder.bankNameView.setText(transfer.getBankName());
        holder.dateView.setText(MiscUtils.reformatDateOrKeep(transfer.getRequestDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateFormat));
    }

    @Override
    public TransferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in the field because the holder constructor reads its views from binding, so each
        // holder must be built right after its own inflation.
        binding = ThreeTextBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new TransferViewHolder(binding.getRoot());
    }

    public class TransferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView dateView;
        public TextView bankNameView;
        public TextView amountView;

        public TransferViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // The text views map as textOne to amount, textTwo to date and textThree to bank.
            dateView = binding.textTwo;
            bankNameView = binding.textThree;
            amountView = binding.textOne;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Taps are ignored until a listener is set. getAdapterPosition is
                // RecyclerView.NO_POSITION (-1) if the row was removed before the tap was handled.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return transfers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TransferViewHolder.
        bindViewHolder((TransferViewHolder) holder, position);
    }
}
