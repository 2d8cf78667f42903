/*
 * Lists CreditCardTransaction entries, showing transaction date, post date, amount and description
 * in one row each. onCreateViewHolder inflates a TransactionItemBinding, and the holder keeps its
 * text views. onBindViewHolder casts the holder, and bindTransaction copies the transaction's
 * getters into them.
 */
package app.accounts.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TransactionItemBinding;

import com.dorvoria.mobilebanking.model.CreditCardTransaction;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter
{

    /**
     * The list is kept by reference, so items the caller adds or removes show up only once
     * RecyclerView is told of the change.
     */
    private final List transactions;

    public TransactionAdapter(List transactions)
    {
        this.transactions = transactions;
    }

    public void bindTransaction(TransactionViewHolder holder, int position)
    {
        // All four texts are set on every bind, so a recycled holder never keeps text from an
        // earlier row.
        CreditCardTransaction transaction = (CreditCardTransaction) transactions.get(position);

        holder.dateText.setText(transaction.getTransactionDate());
        holder.postDateText.setText(transaction.getPostDate());
        holder.amountText.setText(transaction.getAmount());
        holder.descriptionText.setText(transaction.getDescription());
    }

    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TransactionItemBinding binding = TransactionItemBinding.inflate(inflater, parent, false);
        return new TransactionViewHolder(binding);
    }

    public int getItemCount()
    {
        // The count follows the list's current size; an empty list shows no rows.
        return transactions.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindTransaction((TransactionViewHolder) holder, position);
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout layout;
        public TextView dateText;
        public TextView postDateText;
        public TextView amountText;
        public TextView descriptionText;

        public TransactionViewHolder(TransactionItemBinding binding)
        {
            super(binding.getRoot());
            this.layout = binding.transactionLayout;
            this.dateText = binding.transactionDateText;
            this.postDateText = binding.postDateText;
            this.amountText =  binding.amountText;
            this.descriptionText = binding.descriptionText;
        }
    }
}
