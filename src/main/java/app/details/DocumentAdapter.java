/*
 * Lists DocumentModel rows in a RecyclerView, each showing the group's file name, a subtitle, the
 * amount as whole currency and a reformatted date. setItems swaps the whole list and rebinds every
 * row. Rows are built from FourLabelsBinding into a DocumentViewHolder. Its click sends the view
 * and the current adapter position to the OnItemClickListener given to the constructor.
 */
package app.details;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FourLabelsBinding;
import app.binding.SingleTextBinding;

import app.model.DocumentFile;
import app.model.DocumentModel;

import java.util.List;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.TextFormatter;

public class DocumentAdapter extends RecyclerView.Adapter {
    private final ProgressDialog progressDialog;
    private final Context context;
    /**
     * Holds DocumentModel elements and must not be null, since getItemCount reads its size
     * directly.
     */
    private List items;
    private OnItemClickListener listener;

    public DocumentAdapter(Context context, List list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.items = list;
        this.listener = onItemClickListener;
        ProgressDialog progressDialog = new ProgressDialog(context);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
    }

    /**
     * Keeps the passed reference without copying it and redraws every row. Later changes made to
     * that list in place appear only after another notify call.
     */
    public void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each field is set on every bind, so a recycled holder never shows the previous row's
        // values. The date string is parsed with BankingApp.dateTimeMillisFormat and printed again
        // with dateTimeAmPmFormat.
        DocumentModel model = (DocumentModel) this.items.get(position);
        DocumentFile file = model.getGroup().getFile();
        // A group without a file gets an explicitly empty footer instead of keeping the text of
        // the row the holder last showed.
        if (file != null) {
            ((DocumentViewHolder) holder).footerText.setText(file.getName());
        } else {
            ((DocumentViewHolder) holder).footerText.setText("");
        }
        ((DocumentViewHolder) holder).subtitleText.setText(model.getSubtitle());
        ((DocumentViewHolder) holder).titleText.setText(TextFormatter.formatCurrencyWhole(model.getAmount()));
        ((DocumentViewHolder) holder).detailText.setText(DateUtils.formatDate(
                DateUtils.parseDateWithPattern(model.getDate(), BankingApp.dateTimeMillisFormat),
                BankingApp.dateTimeAmPmFormat));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 builds a single-label row. Any other type, including the 0 that
        // getItemViewType reports, builds a DocumentViewHolder.
        if (viewType == 1) {
            SingleTextBinding binding = SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PlaceholderViewHolder(binding);
        }
        FourLabelsBinding binding2 = FourLabelsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DocumentViewHolder(binding2);
    }

    class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView detailText;
        public TextView footerText;
        public TextView subtitleText;
        public TextView titleText;

        public DocumentViewHolder(FourLabelsBinding binding) {
            super(binding.getRoot());
            // The root view receives clicks for the whole row, and onClick below handles them.
            binding.getRoot().setClickable(true);
            this.detailText = binding.detailText;
            this.footerText = binding.footerText;
            this.subtitleText = binding.subtitleText;
            this.titleText = binding.titleText;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null listener means taps do nothing. getAdapterPosition is read at click time, so
            // it reflects rows inserted or removed since binding. It can be
            // RecyclerView.NO_POSITION while a layout update is pending.
            if (listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    class PlaceholderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;

        public PlaceholderViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.textView = binding.textView;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
