/*
 * Shows Branch objects in a RecyclerView, one row per branch with its name and address.
 * onCreateViewHolder inflates an ItemRowBinding row and wraps it in a BranchViewHolder that keeps
 * the click listener. onBindViewHolder casts the holder and hands it to bindBranch, which fills
 * the texts and stores the row's Branch on the holder. A tap on the row layout reports that stored
 * Branch to the OnBranchClickListener given to the constructor.
 */
package app.accounts.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemRowBinding;
import app.branch.BranchRepository;
import contact.ContactNoRepository;
import app.model.Branch;

import com.dorvoria.mobilebanking.activity.BranchActivity;

import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter
{
    private final Context context;
    private final List branches;
    private final OnBranchClickListener branchListener;
    private final BranchActivity activity;
    private final BranchRepository callback;
    private final ContactNoRepository pinProvider;

    public BranchAdapter(Context context, List branches, OnBranchClickListener branchListener, BranchRepository callback, ContactNoRepository pinProvider)
    {
        this.context = context;
        this.branches = branches;
        // The context is cast to BranchActivity here, so the constructor throws ClassCastException
        // unless the adapter is built from a BranchActivity.
        this.activity = (BranchActivity) context;
        this.callback = callback;
        this.pinProvider = pinProvider;
        this.branchListener = branchListener;
    }

    public void bindBranch(BranchViewHolder holder, int position)
    {
        final Branch branch = (Branch) branches.get(position);
        holder.nameText.setText(branch.getName());
        holder.addressText.setText(branch.getAddress());
        // Holders are reused for other rows, so the branch must be stored on every bind; the click
        // handler reads this field at tap time, not when the holder is built.
        holder.setBranch(branch);
        // Edit and delete buttons are hidden on each bind, so no row shows them, whatever state a
        // recycled holder had before.
        holder.editButton.setVisibility(View.GONE);
        holder.deleteButton.setVisibility(View.GONE);
    }

    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRowBinding binding = ItemRowBinding.inflate(inflater, parent, false);
        return new BranchViewHolder(binding, branchListener);
    }

    public int getItemCount()
    {
        // The list is held by reference and not copied, so the count follows whatever the caller
        // has put into it by the time RecyclerView asks.
        return branches.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindBranch((BranchViewHolder) holder, position);
    }

    public interface OnBranchClickListener
    {
        void onBranchClick(Branch branch);
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayoutCompat layout;
        public CardView cardView;
        public TextView nameText;
        public TextView addressText;
        public ImageButton editButton;
        public ImageButton deleteButton;
        public Branch branch;
        private final OnBranchClickListener clickListener;

        public BranchViewHolder(ItemRowBinding binding, OnBranchClickListener listener)
        {
            super(binding.getRoot());

            this.layout = binding.layout2;
            this.cardView = binding.cardView;
            this.nameText = binding.textView1;
            this.addressText = binding.textView2;
            this.editButton = binding.imageButton1;
            this.deleteButton = binding.imageButton2;
            this.clickListener = listener;

            layout.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // The listener may be null, in which case taps on the row do nothing.
                    if (clickListener != null)
                        clickListener.onBranchClick(branch);
                }
            });
        }

        public void setBranch(Branch branch)
        {
            this.branch = branch;
        }
    }
}
