/*
 * Shows enrollment records in a RecyclerView, inflating one detail-text layout per row and filling
 * six text views from each record. The request date is parsed with a slash pattern and shown in an
 * ISO pattern. The status chooses one of three text colors for the status and date views. Tapping
 * a row passes its record to the listener given at construction. The adapter keeps the list it was
 * given rather than a copy.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.EnrollmentJSONObject;

import app.binding.DetailTextsBinding;

import app.util2.BankingApp;
import app.util2.DateUtils;

import java.util.ArrayList;

public class EnrollmentAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final OnEnrollmentClickListener listener;
    private final ArrayList<EnrollmentJSONObject> items;

    public EnrollmentAdapter(Context context, ArrayList<EnrollmentJSONObject> items, OnEnrollmentClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new EnrollmentViewHolder(DetailTextsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder arrive here, so the cast holds.
        bind((EnrollmentViewHolder) holder, position);
    }

    public void bind(EnrollmentViewHolder holder, int position) {
        holder.binding.textFour.setText(items.get(position).getRefno());
        holder.binding.textSix.setText(items.get(position).getMerchantName());
        holder.binding.textOne.setText(items.get(position).getClientName());
        // The account number is wrapped in parentheses, so 1234 is shown as "(1234)".
        holder.binding.textTwo.setText("(" + items.get(position).getClientAcctNo() + ")" );
        holder.binding.textFive.setText(items.get(position).getStatus());

        // Parses the stored request date with the slash pattern, then formats the parsed value
        // with the ISO pattern.
        String formattedDate = DateUtils.formatDate(DateUtils.parseDateWithPattern(items.get(position).getRequestDate(), BankingApp.slashDateTimeFormat), BankingApp.isoDateFormat);
        holder.binding.textThree.setText(formattedDate);

        // The status must be non-null for these comparisons. ENROLLED, the two pending statuses
        // and the two closed statuses each get their own color on the status and date views; any
        // other status leaves both colors as they were.
        if(items.get(position).getStatus().equals("ENROLLED")){
            holder.binding.textFive.setTextColor(context.getResources().getColor(2131100883));
            holder.binding.textThree.setTextColor(context.getResources().getColor(2131100883));
        }
        else if(items.get(position).getStatus().equals("FOR CANCELLATION") || items.get(position).getStatus().equals("FOR ENROLLMENT")){
            holder.binding.textFive.setTextColor(context.getResources().getColor(2131100885));
            holder.binding.textThree.setTextColor(context.getResources().getColor(2131100885));
        }
        else if(items.get(position).getStatus().equals("REJECTED") || items.get(position).getStatus().equals("CANCELLED")){
            holder.binding.textFive.setTextColor(context.getResources().getColor(2131100884));
            holder.binding.textThree.setTextColor(context.getResources().getColor(2131100884));
        }

        // The click listener is set again on every bind, so a recycled row always reports the
        // record it now shows.
        holder.bindItem(items.get(position), listener);
    }

    public class EnrollmentViewHolder extends RecyclerView.ViewHolder {
        private final DetailTextsBinding binding;

        public EnrollmentViewHolder(DetailTextsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(final EnrollmentJSONObject item, final OnEnrollmentClickListener listener) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEnrollmentClick(item);
                }
            });
        }
    }

    public interface OnEnrollmentClickListener {
        void onEnrollmentClick(EnrollmentJSONObject item);
    }
}
