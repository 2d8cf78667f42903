/*
 * Shows checkbook requests in a RecyclerView, one four-text row per request, and passes row taps
 * to an optional listener along with the tapped adapter position. onCreateViewHolder inflates a
 * QuadTextBinding row for each holder. onBindViewHolder then fills that row from the request at
 * the given position. The adapter keeps the list it is given and reads it again on every count and
 * bind, so the list must match what the view was last notified of.
 */
package app.checkbook.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.models.CheckReq;

import app.binding.QuadTextBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;

import app.util2.BankingApp;
import app.util2.MiscUtils;

public class CheckbookRequisitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    class CheckbookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView dateView;
        private final TextView booksView;
        private final TextView accountView;
        private final TextView amountView;
        /**
         * The binding's texts are used out of order: the first text shows the account, the second
         * the amount, the third the date and the fourth the booklet count.
         */
        CheckbookViewHolder(QuadTextBinding binding) {
            super(binding.getRoot());
            dateView = binding.thirdText;
            booksView = binding.fourthText;
            accountView = binding.firstText;
            amountView = binding.secondText;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional, so taps before setOnItemClickListener are ignored.
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) for a row that is being
            // removed, and that value is passed on as it is.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    private OnItemClickListener itemClickListener;
    private final List<CheckReq> requests;
    public CheckbookRequisitionAdapter(List<CheckReq> requests) {
        this.requests = requests;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CheckReq request = requests.get(position);
        // nf and instance are the same object, so the empty currency symbol set below also applies
        // to nf.format. Amounts keep the default locale's grouping and decimals but show no
        // symbol.
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        DecimalFormat instance = (DecimalFormat)nf;
        DecimalFormatSymbols symbols = instance.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        instance.setDecimalFormatSymbols(symbols);

        CheckbookViewHolder holder = (CheckbookViewHolder) viewHolder;
        // The stored date is read with the pattern yyyy-MM-dd HH:mm:ss and rewritten by MiscUtils
        // in BankingApp.dateFormat.
        holder.dateView.setText(
                MiscUtils.reformatDateOrKeep(
                        request.getRequestDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateFormat));
        // Only the exact string "1" takes the singular; any other value, such as "3", gives "3
        // Checkbooks".
        holder.booksView.setText("1".equals(request.getNoOfBooklets()) ?
                "1 Checkbook" : request.getNoOfBooklets() + " Checkbooks");
        holder.accountView.setText(request.getAccntNoFrom());
        // The amount is a string, and Double.parseDouble throws on null or non-numeric text. That
        // exception would escape from the bind.
        holder.amountView.setText(nf.format(Double.parseDouble(request.getAmount())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CheckbookViewHolder(QuadTextBinding.inflate(inflater, parent, false));
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
