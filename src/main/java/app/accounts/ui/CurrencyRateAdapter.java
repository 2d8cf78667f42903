/*
 * Lists ContactNumber entries in a RecyclerView, each row showing country code, area code, number
 * and a capitalised type label. onBindViewHolder casts the holder and calls bindRate, which builds
 * the texts. Each holder registers itself as its root view's click handler and forwards taps to
 * the optional OnRateClickListener with the row's current adapter position.
 */
package app.accounts.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContactNumberItemBinding;
import app.model.ContactNumber;

import java.util.List;

public class CurrencyRateAdapter extends RecyclerView.Adapter
{
    private OnRateClickListener rateClickListener;
    private final List rates;

    public CurrencyRateAdapter(List rates)
    {
        this.rates = rates;
    }

    public void bindRate(CurrencyRateViewHolder holder, int position)
    {
        ContactNumber rate = (ContactNumber) rates.get(position);
        // Capitalise the first letter of the number type
        String type = rate.getNumberType().substring(0, 1).toUpperCase() + rate.getNumberType().substring(1);
        // Prefix and spacing are added here, so country code 63, area code 2 and type "mobile"
        // read "+63 ", "(2) " and "Mobile: ".
        holder.countryCodeText.setText("+" + rate.getCountryCode() + " ");
        holder.areaCodeText.setText("(" + rate.getAreaCode() + ") ");
        holder.numberText.setText(rate.getNumber());
        holder.typeText.setText(type + ": ");
    }

    public CurrencyRateViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ContactNumberItemBinding binding = ContactNumberItemBinding.inflate(inflater, parent, false);
        return new CurrencyRateViewHolder(binding);
    }

    /**
     * Can be set at any time; taps read the field when they happen, so a listener set after
     * binding still receives them.
     */
    public void setOnRateClickListener(OnRateClickListener listener)
    {
        this.rateClickListener = listener;
    }

    public int getItemCount()
    {
        return rates.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindRate((CurrencyRateViewHolder) holder, position);
    }

    public interface OnRateClickListener
    {
        void onRateClick(int position, View view);
    }

    public class CurrencyRateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        LinearLayout layout;
        TextView countryCodeText;
        TextView areaCodeText;
        TextView typeText;
        TextView numberText;

        public CurrencyRateViewHolder(ContactNumberItemBinding binding)
        {
            super(binding.getRoot());
            this.layout = binding.layout;
            this.countryCodeText = binding.countryCodeText;
            this.areaCodeText = binding.areaCodeText;
            this.typeText = binding.typeText;
            this.numberText = binding.numberText;
            binding.getRoot().setOnClickListener(this);
        }

        public void onClick(View v)
        {
            if (rateClickListener != null)
                rateClickListener.onRateClick(getAdapterPosition(), v);
        }
    }
}
