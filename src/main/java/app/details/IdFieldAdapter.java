/*
 * Lists ID documents as cards, one DocumentGroup per row, each with an ID type field, front and
 * back image slots, a delete button and two selection areas. bindItem fills a card and attaches
 * listener objects that keep the holder. SelectIdListener, DeleteClickListener and the dialog
 * handlers reach back into the package-private fields here to read items, context, mode and
 * category and to call the Listener.
 */
package app.details;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.CardDetailBinding;
import app.choices.DropdownOptions;
import app.document.DocumentGroup;
import app.util2.TextFormatter;

import java.util.List;

public class IdFieldAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so the listener classes in this package can read it.
     */
    final Context context;
    /**
     * category is passed back in every Listener call. Mode 2 hides the add button, and modes 2 and
     * 4 switch the ID option set.
     */
    int category, mode;
    final Listener listener;
    /**
     * Must be set through setItems before the list is shown; elements are cast to DocumentGroup.
     */
    public List items;
    /**
     * Comes from the hideSwitch argument. When true, a tap on a selection area asks for
     * confirmation first. It is unboxed when read, so it must not be null.
     */
    private Boolean showConfirm;
    public IdFieldAdapter(Listener listener, Context context, int category,int mode, Boolean hideSwitch){
        this.context=context;
        this.listener=listener;
        this.category = category;
        this.mode = mode;
        this.showConfirm=hideSwitch;
    }

    @Override
    public IdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IdViewHolder(CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Attached as the add button's handler on the last row only.
     */
    private void onAddClick(View v) {
        listener.onAdd(category);
    }

    /**
     * A blank value shows as "Valid ID" in the message. Confirming calls onSelect and declining
     * calls onDeselect, each with the same index and flag; without confirmation onSelect is called
     * at once.
     */
    private void confirmSelection(int index, boolean selected, String value){
        if(showConfirm) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String message;
            String selectedValue = value;
            if(selectedValue.isEmpty()){
                selectedValue = "Valid ID";
            }
            // The message comes from a string resource that takes the label as its format
            // argument.
            message = context.getString(2131953307, selectedValue);
            builder.setMessage(message);

            builder.setPositiveButton(context.getResources().getString(2131953308), (dialog, which) -> {

                dialog.dismiss();
                listener.onSelect(index, selected, category);
            });

            builder.setNegativeButton(context.getResources().getString(2131953309), (dialog, which) -> {

                dialog.dismiss();
                listener.onDeselect(index, selected, category);
            });

            builder.create().show();
        }else{
            listener.onSelect(index, selected, category);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = position;

        bindItem((IdViewHolder) holder, index);

    }

    /**
     * Every part of the card is set again here because holders are recycled: each branch sets
     * visibility both ways, and click listeners are replaced rather than added.
     */
    public void bindItem(IdViewHolder holder, int index) {

        DocumentGroup item = (DocumentGroup) items.get(index);

        // The local names don't follow the binding names: secondImage shows the front picture,
        // thirdImage the back one.
        TextInputEditText inputView = holder.binding.inputView;
        View secondButton = holder.binding.secondButton;
        View thirdRelativeLayout = holder.binding.thirdRelativeLayout;
        View secondRelativeLayout = holder.binding.secondRelativeLayout;
        ImageView thirdImage = holder.binding.thirdImage;
        ImageView secondImage = holder.binding.firstImage;
        View secondaryView = holder.binding.firstLayout;
        View thirdView = holder.binding.secondLayout;

        TextView thirdTextView = holder.binding.subtitleView;
        TextView firstTextView = holder.binding.detailView;

        String labelValue;
        // A "Company ID" row gets its own title and shows the type as stored. Other rows are
        // titled by position, so the first row's title differs from the rest.
        if("Company ID".equals(item.getIdType()))
        {
            holder.binding.titleView.setText(context.getString(2131953316));
            labelValue = item.getIdType();
        }else{

            if(index == 0) {
                holder.binding.titleView.setText(context.getString(2131953315));
            }else{
                holder.binding.titleView.setText(context.getString(2131953314));
            }
            // The label is looked up in option set 21 first and in set 38 only when that lookup is
            // blank. SelectIdListener uses the same order when it stores a value.
            if(TextFormatter.isBlank(DropdownOptions.getLabelForValue(item.getIdType(), 21))) {
                labelValue = DropdownOptions.getLabelForValue(item.getIdType(), 38);
            }else{
                labelValue = DropdownOptions.getLabelForValue(item.getIdType(), 21);

            }

        }

        if (item.isIdVisible()) {

            // The code reaches the TextInputLayout as the edit text's grandparent, and that layout
            // is what gets shown or hidden.
            ViewParent vp = inputView.getParent();
            if (vp != null && vp instanceof ViewGroup) {
                ViewParent outer = vp.getParent();
                if (outer != null) {
                    if (outer instanceof TextInputLayout) {
                        TextInputLayout inputLayout = (TextInputLayout) outer;
                        inputLayout.setVisibility(View.VISIBLE);//show the parent TextInputLayout
                    }
                }
            }
            // A blank type clears the text and shows a required error; SelectIdListener clears the
            // error once a type is chosen.
            if(item.getIdType()==null || item.getIdType().trim().equals("")) {
                inputView.setText("");
                inputView.setError("This field is required");
                if (vp != null && vp instanceof ViewGroup) {
                    ViewParent outer = vp.getParent();
                    if (outer != null) {
                        if (outer instanceof TextInputLayout) {
                            TextInputLayout inputLayout = (TextInputLayout) outer;
                            inputLayout.setVisibility(View.VISIBLE);//show the parent TextInputLayout
                        }
                    }
                }
            }else{
                inputView.setText(labelValue);
            }
        }else{

            ViewParent vp = inputView.getParent();
            if (vp != null && vp instanceof ViewGroup) {
                ViewParent outer = vp.getParent();
                if (outer != null) {
                    if (outer instanceof TextInputLayout) {
                        TextInputLayout inputLayout = (TextInputLayout) outer;
                        inputLayout.setVisibility(View.GONE);//hide the parent TextInputLayout
                    }
                }
            }
            item.getIdType();

        }

        // Rows flagged as not deletable lose the delete button; the else branch shows it again on
        // recycled holders.
        if (item.isDeleteDisabled()) {
            secondButton.setVisibility(View.GONE);
        } else {
            secondButton.setVisibility(View.VISIBLE);
        }

        // A blank path restores the placeholder. A document shows its name in place of a
        // preview; anything else is loaded as a picture and the placeholder is hidden.
        if (item.getFrontImage() != null && !item.getFrontImage().trim().equals("")) {
            if (item.isFrontDocument()) {
                thirdView.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.GONE);
                firstTextView.setText(item.getFrontName());
            } else {
                thirdView.setVisibility(View.GONE);
                holder.binding.firstPlaceholder.setVisibility(View.GONE);
                secondImage.setVisibility(View.VISIBLE);
                String img = item.getFrontImage();
                com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(img).into(secondImage);
            }
        } else {
            thirdView.setVisibility(View.GONE);
            holder.binding.firstPlaceholder.setVisibility(View.VISIBLE);
            secondImage.setVisibility(View.GONE);
        }

        // The back side follows the same three-way choice as the front. Here secondaryView holds
        // the back document's name, while thirdView holds the front's.
        if (item.getBackImage() != null && !item.getBackImage().trim().equals("")) {
            if (item.isBackDocument()) {
                secondaryView.setVisibility(View.VISIBLE);
                thirdImage.setVisibility(View.GONE);
                thirdTextView.setText(item.getBackName());
            } else {
                secondaryView.setVisibility(View.GONE);
                holder.binding.secondPlaceholder.setVisibility(View.GONE);
                thirdImage.setVisibility(View.VISIBLE);
                String img = item.getBackImage();
                com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(img).into(thirdImage);
            }
        } else {
            secondaryView.setVisibility(View.GONE);
            holder.binding.secondPlaceholder.setVisibility(View.VISIBLE);
            thirdImage.setVisibility(View.GONE);
        }

        // New listeners are made on each bind. They keep the holder and read its current position
        // when tapped.
        inputView.setOnClickListener(new SelectIdListener(this, holder));

        secondButton.setOnClickListener(new DeleteClickListener(this, holder));


        // labelValue is captured as it was at bind time. A tap here asks to select the row with
        // true, and the area below asks with false.
        thirdRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmSelection(holder.getAdapterPosition(), true, labelValue);
            }
        });


        secondRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmSelection(holder.getAdapterPosition(), false, labelValue);
            }
        });


        // The add button shows only on the last row and never in mode 2; with three items it
        // appears at index 2. An empty list binds no row, so no add button appears.
        if (items.size() - 1 == index && mode != 2) {
            holder.binding.firstRelativeLayout.setVisibility(View.VISIBLE);
            holder.binding.firstButton.setOnClickListener(this::onAddClick);
        } else {
            holder.binding.firstRelativeLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps the whole binding so bindItem and the listener classes can reach any view of the card.
     */
    public class IdViewHolder extends RecyclerView.ViewHolder {
        final CardDetailBinding binding;

        public IdViewHolder(CardDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    /**
     * onItemsChanged gets a null position after an ID type change, and the holder's position after
     * a delete.
     */
    public interface Listener {
        void onAdd(int category);

        void onSelect(Integer position, boolean accepted, int category);

        void onItemsChanged(List items, Integer position, int category);

        void onDeselect(Integer position, boolean accepted, int category);
    }
}
