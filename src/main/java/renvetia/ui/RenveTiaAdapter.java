/*
 * Lists payments in a RecyclerView, each row showing amount, institution name and request date.
 * onCreateViewHolder stores the freshly inflated binding in a field that the PaymentViewHolder
 * constructor then reads, so the two steps must stay in that order. Row taps go through the holder
 * to an optional listener set with setOnItemClickListener.
 */
package renvetia.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.RenveTia;

import app.binding.ThreeTextBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;

import app.util2.BankingApp;
import app.util2.MiscUtils;

public class RenveTiaAdapter extends RecyclerView.Adapter {

    /**
     * Holds only the latest inflated row; holders copy its views at construction and do not read
     * it again.
     */
    private ThreeTextBinding binding;
    private final List payments;
    private OnItemClickListener listener;

    public interface OnItemClickListener {

        void onItemClick(View itemView, int position);
    }

    public RenveTiaAdapter(Context context, List payments) {
        this.payments = payments;
    }

    public void bindViewHolder(PaymentViewHolder holder, int position) {

        // Get the data model based on position
        RenveTia payment = (RenveTia)payments.get(position);

        // Uses the currency format for the default locale with the symbol blanked out, so in a US
        // locale an amount of 1234.5 shows as 1,234.50.
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        DecimalFormat decf = (DecimalFormat) nf;
        DecimalFormatSymbols dfs = decf.getDecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        // getDecimalFormatSymbols returns a copy, so the changed symbols must be set back to take
        // effect.
        decf.setDecimalFormatSymbols(dfs);

        // parseDouble throws NumberFormatException when the amount string is not numeric.
        holder.amountView.setText(nf.format(Double.parseDouble(payment.getAmount())));
        holder.institutionNameView.setText(payment.getInstitutionName());
        holder.dateView.setText(MiscUtils.reformatDateOrKeep(payment.getRequestDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateFormat));
    }


    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        binding = ThreeTextBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new PaymentViewHolder(binding.getRoot());
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        // View Components
        public TextView dateView ;
        public TextView institutionNameView;
        public TextView amountView;
        // End of View Components

        public PaymentViewHolder(View itemView) {
            super(itemView);

            // The holder itself handles taps on the whole row.
            itemView.setOnClickListener(this);

            // Indirection to Elements of the Cell View
            dateView  = binding.textTwo;
            institutionNameView  = binding.textThree;
            amountView  = binding.textOne;

        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Nothing happens until a listener is set; the position is read at tap time, not
                // bind time.
                listener.onItemClick(view, getAdapterPosition());
            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PaymentViewHolder)holder, position);
    }
}
