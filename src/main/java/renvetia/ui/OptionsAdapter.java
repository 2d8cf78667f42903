/*
 * Builds a short options menu in a RecyclerView: getItemCount decides how many rows exist from
 * BankingApp.isFirstRun, bindOption labels each row from string resources, and each row's click
 * reports its position to the listener given at construction.
 */
package renvetia.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.R;

import app.binding.RelativeTextBinding;

import app.util2.BankingApp;

public class OptionsAdapter extends RecyclerView.Adapter {

    /**
     * Position 0 is the saved bills option and position 1 the new payment option.
     */
    public interface OptionClickListener {
        void onOptionClick(int position);
    }

    private final Context context;
    private final  OptionClickListener listener;


    public OptionsAdapter(Context context, OptionClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        private final RelativeTextBinding binding;

        public OptionViewHolder(RelativeTextBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Replaces any earlier click listener on the container, so a recycled row reports only its
         * latest position.
         */
        public void bind(final int position, final OptionClickListener listener) {
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOptionClick(position);
                }
            });
        }
    }

    public void bindOption(OptionViewHolder holder, int position) {
        switch (position) {
            case 0:
                holder.binding.label.setText(context.getResources().getString(R.string.view_saved_bills));
                holder.bind(position, listener);
                break;
            case 1:
                holder.binding.label.setText(context.getResources().getString(R.string.new_payment));
                holder.bind(position, listener);

                break;
            // Positions past 1 get no label or click handler; getItemCount never goes beyond 2, so
            // the adapter itself never reaches this branch.
            default:
                break;
        }
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        RelativeTextBinding binding = RelativeTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Return a new holder instance
        return new OptionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Two rows when isFirstRun is set, otherwise only the saved bills row at position 0.
        if(BankingApp.isFirstRun)
            return 2;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     // The cast holds since onCreateViewHolder only returns OptionViewHolder.
     bindOption((OptionViewHolder)holder, position);
    }
}
