/*
 * Shows installment options as icon-and-label rows built from two parallel lists, image resource
 * ids and titles, matched by index. Tapping a row starts LearnMoreActivity with that row's title.
 */
package app.accounts.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding2;

import com.dorvoria.mobilebanking.creditcards.installment.LearnMoreActivity;

import java.util.ArrayList;

public class InstallmentAdapter extends RecyclerView.Adapter
{
    private final Context context;
    private final ArrayList imageResIds;
    private final ArrayList titles;

    public InstallmentAdapter(Context context, ArrayList imageResIds, ArrayList titles)
    {
        this.context = context;
        this.imageResIds = imageResIds;
        this.titles = titles;
    }

    private void openLearnMore(String title, View v)
    {
        LearnMoreActivity.start(context, title);
    }

    public void bindInstallment(InstallmentViewHolder holder, int position)
    {
        final String title = (String) titles.get(position);
        // The row count comes from imageResIds, so titles must hold at least as many entries, or
        // get throws IndexOutOfBoundsException.
        holder.icon.setImageResource(((Integer) imageResIds.get(position)).intValue());
        // The label adds a suffix, so a title "Gadget" shows as "Gadget Installment", while
        // LearnMoreActivity receives only the bare title.
        holder.label.setText(title + " Installment");
        // The listener is replaced on every bind, so a recycled holder opens the title of the row
        // it now shows.
        holder.itemView.setOnClickListener(
                v -> openLearnMore(title, v));
    }

    public InstallmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IconTextBinding2 binding = IconTextBinding2.inflate(inflater, parent, false);
        return new InstallmentViewHolder(binding);
    }

    public int getItemCount()
    {
        return imageResIds.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindInstallment((InstallmentViewHolder) holder, position);
    }

    public class InstallmentViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView label;
        private final ImageView icon;

        public InstallmentViewHolder(IconTextBinding2 binding)
        {
            super(binding.getRoot());
            this.label = binding.label;
            this.icon = binding.icon;
        }
    }
}
