/*
 * Shows a rate table with one row per term, filling three text views from three parallel lists of
 * term labels, six-month rates and twelve-month rates, matched by index.
 */
package app.accounts.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearTextsBinding;

import java.util.ArrayList;

public final class TermRateAdapter extends RecyclerView.Adapter
{

    private final ArrayList terms;
    private final ArrayList sixMonthRates;
    private final ArrayList twelveMonthRates;

    public TermRateAdapter(ArrayList mTerm, ArrayList m6MonthsRates, ArrayList m12MonthsRates)
    {
        super();
        terms = mTerm;
        sixMonthRates = m6MonthsRates;
        twelveMonthRates = m12MonthsRates;
    }

    public void bindTermRate(TermRateViewHolder holder, int position)
    {
        LinearTextsBinding binding = holder.getBinding();
        // labelThree gets the term, labelTwo the six-month rate and labelOne the twelve-month
        // rate. The rate lists must be at least as long as terms, which sets the count, and every
        // entry must be a CharSequence or the casts fail.
        binding.labelThree.setText((CharSequence) terms.get(position));
        binding.labelTwo.setText((CharSequence) sixMonthRates.get(position));
        binding.labelOne.setText((CharSequence) twelveMonthRates.get(position));
    }

    public TermRateViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LinearTextsBinding binding = LinearTextsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TermRateViewHolder(binding);
    }

    public int getItemCount()
    {
        return terms.size();
    }

    // Every row is given its own view type
    public int getItemViewType(int position)
    {
        // Because no two positions share a type, RecyclerView's pool, which is keyed by view type,
        // cannot hand one row's holder to a different position.
        return position;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindTermRate((TermRateViewHolder) holder, position);
    }

    public final class TermRateViewHolder extends RecyclerView.ViewHolder
    {

        private final LinearTextsBinding binding;

        public TermRateViewHolder(LinearTextsBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LinearTextsBinding getBinding()
        {
            return binding;
        }
    }
}
