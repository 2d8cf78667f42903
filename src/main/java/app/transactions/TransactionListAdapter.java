/*
 * RecyclerView adapter for outstanding transactions that keeps the full list and a shown subset
 * chosen by a Filter. setItems and setFilter both rerun the filter, and publishResults swaps in
 * the result and refreshes. Each row shows the transaction details; for status code "3" it shows
 * either an action button or a progress bar. Button taps go to OnItemClickListener with the row's
 * adapter position. View holders take their views from the adapter's binding field, which is set
 * just before each holder is built.
 */
package app.transactions;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressCardBinding;
import app.util2.BankingApp;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.OutstandingTxnItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransactionListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Stays null until the first filter result is published; until then getItemCount reports zero.
     */
    private List filteredItems;
    private Context context;
    private List items;
    /**
     * Starts as "All", so calling setItems before any setFilter shows every item.
     */
    private String filterQuery = "All";
    /**
     * Chooses the field that performFiltering compares; it is set only by setFilter.
     */
    private int filterType;
    private ProgressCardBinding binding;
    private OnItemClickListener itemClickListener;

    public Filter getFilter() {
        return new Filter(){

            // Filter runs this off the main thread and publishResults on it. A query equal to
            // "All" in any letter case returns the items list itself rather than a copy. Any other
            // query keeps, in order, each item whose chosen field equals the query ignoring case.
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                List arrayList;
                String string = charSequence.toString();
                if (string.equalsIgnoreCase("All")) {
                    arrayList = TransactionListAdapter.this.items;
                } else {
                    arrayList = new ArrayList<Object>();
                    Iterator iterator = TransactionListAdapter.this.items.iterator();
                    while (iterator.hasNext()) {
                        Object obj = (OutstandingTxnItem)iterator.next();
                        // 0 filters by status, 1 by account number, anything else by pickup center
                        switch (filterType) {
                            case 0: {
                                if (!((OutstandingTxnItem)obj).getStatusMessage().equalsIgnoreCase(string)) break;
                                arrayList.add(obj);
                                break;
                            }
                            case 1: {
                                // Only the account query goes through stripFormatting before
                                // comparison; status and pickup-center queries are compared as
                                // given.
                                if (!((OutstandingTxnItem)obj).getAcctno().equalsIgnoreCase(TextFormatter.stripFormatting(string))) break;
                                arrayList.add(obj);
                                break;
                            }
                            default: {
                                if (!((OutstandingTxnItem)obj).getPickupCenter().equalsIgnoreCase(string)) break;
                                arrayList.add(obj);
                            }
                        }
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = arrayList;
                return filterResults;
            }

            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Replaces the shown list wholesale; after an "All" query it is the same object as
                // items, so changes to one appear in the other.
                TransactionListAdapter.this.filteredItems = (List)filterResults.values;
                TransactionListAdapter.this.notifyDataSetChanged();
            }
        };
    }

    public int getItemCount() {
        int n;
        if (this.filteredItems != null) {
            n = this.filteredItems.size();
            return n;
        }
        n = 0;
        return n;
    }

    /**
     * Returns the live shown list, whose indices match the positions passed to
     * OnItemClickListener.
     */
    public List getFilteredItems() {
        return this.filteredItems;
    }

    /**
     * Texts are set first, then the status code decides visibility and colour. Codes "0", "4" and
     * "2" hide both the button and the progress bar and pick a fixed colour. Code "3" with the
     * loading flag true gives a hidden button (8, GONE) and a visible bar (0, VISIBLE); with the
     * flag false it is the reverse.
     */
    public void bindItem(TransactionViewHolder transactionViewHolder, int n) {
        OutstandingTxnItem outstandingTxnItem = (OutstandingTxnItem)this.filteredItems.get(n);
        transactionViewHolder.bind(outstandingTxnItem);
        String string = outstandingTxnItem.getStatusCode();
        boolean bl = outstandingTxnItem.getIsLoadingInProgress();
        // Equality is tested on the literals, so a null status code reaches the final branch.
        if ("0".equals(string) || "4".equals(string) || "2".equals(string)) {
            transactionViewHolder.actionButton.setVisibility(8);
            transactionViewHolder.progressBar.setVisibility(8);
            if ("0".equals(string)) {
                transactionViewHolder.statusText.setTextColor(Color.parseColor("#00E209"));
            } else if ("4".equals(string)) {
                transactionViewHolder.statusText.setTextColor(Color.parseColor("#F53537"));
            } else {
                transactionViewHolder.statusText.setTextColor(Color.parseColor("#964AFF"));
            }
        } else if ("3".equals(string)) {
            if (bl) {
                transactionViewHolder.actionButton.setVisibility(8);
                transactionViewHolder.progressBar.setVisibility(0);
            } else {
                transactionViewHolder.actionButton.setVisibility(0);
                transactionViewHolder.progressBar.setVisibility(8);
            }
            transactionViewHolder.statusText.setTextColor(Color.parseColor("#0099D1"));
        } else {
            // Any other code hides both the button and the progress bar.
            transactionViewHolder.actionButton.setVisibility(8);
            transactionViewHolder.progressBar.setVisibility(8);
            // Uses the context captured in onCreateViewHolder, which must have run before any
            // bind.
            transactionViewHolder.statusText.setTextColor(this.context.getResources().getColor(2131100915));
        }
    }

    public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Both fields must be assigned before the holder is constructed, because its field
        // initializers and constructor read binding.
        this.context = viewGroup.getContext();
        this.binding = ProgressCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TransactionViewHolder(this.binding.getRoot());
    }

    /**
     * Filtering is asynchronous, so the shown list changes only when publishResults runs.
     */
    public void setFilter(int n, String string) {
        this.filterType = n;
        this.filterQuery = string;
        this.getFilter().filter(string);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Reruns the last query, so new data stays filtered the same way.
     */
    public void setItems(List list) {
        this.items = list;
        this.getFilter().filter(this.filterQuery);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        this.bindItem((TransactionViewHolder)viewHolder, n);
    }

    public class TransactionViewHolder
    extends RecyclerView.ViewHolder {
        public TextView statusText;
        public ImageView statusIcon;
        public TextView beneficiaryText;
        public Button actionButton;
        /**
         * Field initializers run at construction and read the same binding the constructor uses,
         * so all views come from one inflated row.
         */
        public TextView pickupCenterText = TransactionListAdapter.this.binding.textView5;
        public TextView refNoText;
        public ProgressBar progressBar;
        public TextView dateText = TransactionListAdapter.this.binding.textView4;
        public TextView amountText;
        public TextView accountText;

        public TransactionViewHolder(View view) {
            super(view);
            this.statusText = TransactionListAdapter.this.binding.textView7;
            this.statusIcon = TransactionListAdapter.this.binding.imageView;
            this.refNoText = TransactionListAdapter.this.binding.textView6;
            this.accountText = TransactionListAdapter.this.binding.textView1;
            this.beneficiaryText = TransactionListAdapter.this.binding.textView3;
            this.amountText = TransactionListAdapter.this.binding.textView2;
            this.actionButton = TransactionListAdapter.this.binding.button;
            this.progressBar = TransactionListAdapter.this.binding.progressBar;
            TransactionListAdapter.this.binding.button.setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    // The listener field is read at click time, so it can be set after holders
                    // exist. The position is passed as given.
                    itemClickListener.onItemClick(TransactionViewHolder.this.getAdapterPosition());
                }
            });
        }

        void bind(OutstandingTxnItem outstandingTxnItem) {
            String curFormat;
            // Passes the raw date with its input pattern yyyy-MM-dd and the app-wide
            // BankingApp.dateFormat to MiscUtils.reformatDateOrKeep.
            this.dateText.setText(MiscUtils.reformatDateOrKeep(outstandingTxnItem.getTxnDate(), curFormat = "yyyy-MM-dd", BankingApp.dateFormat));
            this.statusText.setText(outstandingTxnItem.getStatusMessage());
            this.pickupCenterText.setText(outstandingTxnItem.getPickupCenter());
            this.refNoText.setText(outstandingTxnItem.getRefno());
            this.beneficiaryText.setText(outstandingTxnItem.getBeneficiaryName());
            // The account is shown formatted here, while the account filter compares the stripped
            // query to the raw value.
            this.accountText.setText(TextFormatter.formatAccountNumber(outstandingTxnItem.getAcctno()));
            this.amountText.setText(TextFormatter.formatCurrencyNoSymbol(outstandingTxnItem.getTransactionAmt()));
        }
    }

    /**
     * Receives the adapter position of the row whose button was tapped, which indexes
     * getFilteredItems.
     */
    public static interface OnItemClickListener {
        public void onItemClick(int position);
    }

}
