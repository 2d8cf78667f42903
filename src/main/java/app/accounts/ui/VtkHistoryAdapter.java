/*
 * Lists queue history items, each with a transaction count, queue number and formatted date, and
 * lets a row be cancelled or tagged as picked up after a confirmation dialog. bindHistoryItem
 * fills the common texts, wires both buttons to showCancelDialog and showPickupDialog, and then
 * chooses which detail rows show from the item's transactions. Only an item with exactly one
 * transaction of type CPU gets the status, amount and account rows and the action buttons. The
 * dialogs pass the view, bound position and queue number to the ViewEventListener. setItems swaps
 * the list and redraws every row.
 */
package app.accounts.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailRowsBinding;
import app.creditcard.ui.ViewEventListener;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.MiscUtils;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKGetHistoryItem;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKGetHistoryTransactionItem;

import java.util.List;

public class VtkHistoryAdapter extends RecyclerView.Adapter
{
    private final Context context;
    private List items;
    private List transactions;
    private final ProgressDialog progressDialog;
    private final ViewEventListener listener;

    public VtkHistoryAdapter(Context context, List items, ViewEventListener listener)
    {
        this.context = context;
        this.items = items;
        this.listener = listener;
        progressDialog = new ProgressDialog(context);
        // The progress dialog is built once per adapter and cannot be dismissed by the back key or
        // an outside tap.
        progressDialog.setCancelable(false);
    }

    public void showCancelDialog(View view, int pos, String queueNo)
    {
        // Only the onNegative callback reaches the listener, reporting onViewUnbound with the
        // given view, position and queue number; onPositive does nothing. DialogUtils decides
        // which dialog button fires which callback.
        DialogUtils.showTitledDialog(context, "Confirm Cancel", "Are you sure you want to cancel this transaction?", "Proceed", "Back", new DialogUtils.DialogCallback()
        {
            public void onPositive()
            {
            }

            public void onNegative()
            {
                listener.onViewUnbound(view, pos, queueNo);
            }
        });
    }

    public void showPickupDialog(View view, int pos, String queueNo)
    {
        // Follows showCancelDialog with different texts, but onNegative reports onViewBound
        // instead.
        DialogUtils.showTitledDialog(context, "Confirm Pickup", "Are you sure you want to tag this transaction as picked up?", "Pick Up", "Cancel", new DialogUtils.DialogCallback()
        {
            public void onPositive()
            {
            }

            public void onNegative()
            {
                listener.onViewBound(view, pos, queueNo);
            }
        });
    }

    public void bindHistoryItem(VtkHistoryViewHolder holder, final int pos)
    {
        final VTKGetHistoryItem historyItem = (VTKGetHistoryItem) items.get(pos);

        holder.txnCountText.setText(historyItem.getNoOfTxns());
        holder.queueNoText.setText(historyItem.getQueueNo());
        // The raw date is read with the pattern yyyy-MM-dd HH:mm:ss and rewritten in
        // BankingApp.dateTimeAmPmFormat by MiscUtils.
        String date = MiscUtils.reformatDateOrKeep(historyItem.getTxnDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat);
        holder.dateText.setText(date);

        holder.cancelButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // pos is the position captured at bind time, not getAdapterPosition, so the dialog
                // and listener receive it even if rows have shifted before the tap.
                showCancelDialog(v, pos, historyItem.getQueueNo());
            }
        });

        holder.pickupButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                showPickupDialog(v, pos, historyItem.getQueueNo());
            }
        });

        // The field is overwritten on each bind, so afterwards it holds only the last bound item's
        // transactions, and the checks below read it straight away. A null list throws
        // NullPointerException at size().
        this.transactions = historyItem.getTransactions();

        // Details and actions are shown only for a single cash pick-up transaction
        if (transactions.size() == 1)
        {
            VTKGetHistoryTransactionItem txnItem = (VTKGetHistoryTransactionItem) transactions.get(0);

            if (txnItem.getTranType().equalsIgnoreCase("CPU"))
            {
                holder.summaryRow.setVisibility(View.GONE);
                // Served flag O means open and N means expired, compared without regard to case;
                // any other non-null value shows as picked up.
                if (txnItem.getServedFlag().equalsIgnoreCase("O"))
                {
                    holder.statusText.setText(R.string.text_open_status);
                } else if (txnItem.getServedFlag().equalsIgnoreCase("N"))
                {
                    holder.statusText.setText(R.string.text_expired);
                } else
                {
                    holder.statusText.setText(R.string.text_open_pickedup_status);
                }
                holder.amountText.setText(MiscUtils.formatSignedAmount(String.valueOf(txnItem.getAmount())));
                holder.accountNoText.setText(txnItem.getAccountNo());
                holder.transactionTypeText.setText("Cash Pick Up");

                holder.amountRow.setVisibility(View.VISIBLE);
                holder.accountRow.setVisibility(View.VISIBLE);
                holder.statusRow.setVisibility(View.VISIBLE);

                // The cancel row shows for every single CPU transaction, but the pickup row only
                // while it is open (O), so expired and picked-up entries offer cancel alone.
                if (txnItem.getServedFlag().equalsIgnoreCase("O"))
                {
                    holder.cancelLayout.setVisibility(View.VISIBLE);
                    holder.pickupLayout.setVisibility(View.VISIBLE);
                } else
                {
                    holder.cancelLayout.setVisibility(View.VISIBLE);
                    holder.pickupLayout.setVisibility(View.GONE);
                }


            } else
            {
                // Every branch sets all six rows (summary, pickup, cancel, amount, account and
                // status), so a recycled holder never keeps the layout of a previous item.
                holder.summaryRow.setVisibility(View.VISIBLE);
                holder.pickupLayout.setVisibility(View.GONE);
                holder.cancelLayout.setVisibility(View.GONE);
                holder.amountRow.setVisibility(View.GONE);
                holder.accountRow.setVisibility(View.GONE);
                holder.statusRow.setVisibility(View.GONE);
            }
        }
        else
        {
            // Reached for an empty transaction list or for two or more transactions, giving the
            // same summary-only layout as a single non-CPU transaction.
            holder.summaryRow.setVisibility(View.VISIBLE);
            holder.pickupLayout.setVisibility(View.GONE);
            holder.cancelLayout.setVisibility(View.GONE);
            holder.amountRow.setVisibility(View.GONE);
            holder.accountRow.setVisibility(View.GONE);
            holder.statusRow.setVisibility(View.GONE);
        }
    }

    public VtkHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DetailRowsBinding binding = DetailRowsBinding.inflate(inflater, parent, false);
        return new VtkHistoryViewHolder(binding);
    }

    public int getItemCount()
    {
        return items.size();
    }

    public void setItems(List viewModels)
    {
        // The new list replaces the old reference without copying, and notifyDataSetChanged
        // rebinds every row because no finer change is reported.
        items = viewModels;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindHistoryItem((VtkHistoryViewHolder) holder, position);
    }

    public class VtkHistoryViewHolder extends RecyclerView.ViewHolder
    {
        public TextView txnCountText;
        public TextView queueNoText;
        public TextView dateText;
        public Button pickupButton;
        public Button cancelButton;
        public TextView statusText;
        public TextView amountText;
        public TextView accountNoText;
        public TextView transactionTypeText;
        public LinearLayout summaryRow;
        public LinearLayout pickupLayout;
        public LinearLayout cancelLayout;
        public LinearLayout amountRow;
        public LinearLayout accountRow;
        public LinearLayout statusRow;

        public VtkHistoryViewHolder(DetailRowsBinding binding)
        {
            // The generically named binding views are assigned to the fields that bindHistoryItem
            // uses; for example, valueText3 becomes the date and firstButton the cancel button, so
            // changes to the layout must be matched here.
            super(binding.getRootView());
            this.dateText = binding.valueText3;
            this.txnCountText = binding.valueText4;
            this.queueNoText = binding.valueText5;
            this.cancelLayout = binding.row6;
            this.cancelButton = binding.firstButton;
            this.statusText = binding.valueText7;
            this.pickupLayout = binding.row3;
            this.pickupButton = binding.secondButton;
            this.transactionTypeText = binding.valueText6;
            this.amountText = binding.valueText2;
            this.accountNoText = binding.valueText1;
            this.statusRow = binding.row5;
            this.amountRow = binding.row1;
            this.accountRow = binding.row2;
            this.summaryRow = binding.row4;
        }
    }
}
