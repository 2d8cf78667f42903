/*
 * Shows a list of document entries in a RecyclerView, where title rows carry a caption and other
 * rows carry an image loaded with Glide. An integer mode, fixed at construction, picks the row
 * layout, which buttons get click handlers and where each image comes from: decoded Base64 data in
 * modes other than 3, a URL in mode 3. Clicks on image-row holders go to one ItemClickListener
 * with the row's position and the index given at construction.
 */
package app.details;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageButtonBarBinding;
import app.binding.SingleTextBinding;
import app.binding.SmallImageBinding;

import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Receives the tapped view, so a caller can tell the buttons of one row apart, along with the
     * row's adapter position and the selectedPosition field.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int index, int previousSelected);
    }
    /**
     * Holds DocumentEntry objects; each read casts to that type, so an element of any other type
     * fails when it is bound.
     */
    private List items;
    private final Context context;
    /**
     * Set only by the second constructor and 0 otherwise; it is passed as previousSelected on
     * every click.
     */
    private int selectedPosition;
    private ItemClickListener listener;
    /**
     * Mode 1 uses the small image layout and modes 2 and 3 the button bar layout; any other value
     * makes onCreateViewHolder return null.
     */
    private final int mode;
    /**
     * Built in each constructor with cancel turned off, so a back press can't dismiss it.
     */
    private final ProgressDialog progressDialog;
    public AttachmentAdapter(Context context, List items, int mode,ItemClickListener listener){
        this.context=context;
        this.items=items;
        this.mode= mode;
        this.listener = listener;
        progressDialog  = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    public AttachmentAdapter(Context context, List items, int index,int mode, ItemClickListener listener) {
        this.context=context;
        this.items=items;
        this.mode= mode;
        this.listener = listener;
        selectedPosition = index;
        progressDialog  = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    /**
     * Fixes mode 3 and leaves items unset, so setItems must supply a list before the RecyclerView
     * asks for the item count.
     */
    public AttachmentAdapter(Context context, ItemClickListener listener) {
        this.context=context;
        this.listener = listener;
        mode= 3;
        progressDialog  = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    /**
     * Replaces the whole list and redraws every row; no per-item diff is computed.
     */
    public void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Title rows get view type 2 so their holders are kept apart; every other row gets view type 0.
     */
    @Override
    public int getItemViewType(int position) {
        app.document.DocumentEntry entry = (app.document.DocumentEntry) items.get(position);
        if (entry.isTitle() != null && entry.isTitle()) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows only set the caption. Other rows load into deleteButton, which serves as the
        // image view. Both image branches clear the target when there is no source, so a recycled
        // holder doesn't keep the previous row's picture.
        final app.document.DocumentEntry item = (app.document.DocumentEntry) items.get(position);
        if (item.isTitle() != null && item.isTitle()) {
            ImageViewHolder viewHolder = ((ImageViewHolder) holder);
            viewHolder.applyMode(mode);
            viewHolder.titleText.setText(item.getTitle());
        } else if(mode != 3) {
            String imageId = (((app.document.DocumentEntry) items.get(position)).getImageData());
            if (imageId !=null) {
                // The decoded bytes go straight to Glide, which works out the image format from
                // the data.
                byte[] al = Base64.decode(imageId, Base64.DEFAULT);
                com.bumptech.glide.Glide.with(context).load(al).into(((ImageViewHolder) holder).deleteButton);
            } else {
                com.bumptech.glide.Glide.with(context).clear(((ImageViewHolder) holder).deleteButton);
            }
        }else{
            if (((app.document.DocumentEntry) items.get(position)).getImageUrl() != null) {
                com.bumptech.glide.Glide.with(context).load(((app.document.DocumentEntry) items.get(position)).getImageUrl()).into(((ImageViewHolder) holder).deleteButton);
            } else {
                com.bumptech.glide.Glide.with(context).clear(((ImageViewHolder) holder).deleteButton);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return new TextViewHolder(SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else if(mode==2 || mode==3) {
            return new ImageViewHolder(ImageButtonBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else if(mode==1) {
            return new ImageViewHolder(SmallImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else
        return null;
    }


    /**
     * Either layout can back this holder. Fields that the chosen layout lacks stay null, and the
     * click wiring and applyMode touch only the fields that layout sets for the active mode.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public RelativeLayout leftContainer, rightContainer;

        public ImageButton deleteButton, viewButton, shareButton, removeButton;
        public TextView titleText;
        public LinearLayout iconView;

        public ImageViewHolder(ImageButtonBarBinding binding) {
            super(binding.getRoot());

            leftContainer = binding.panelOne;
            rightContainer = binding.panelTwo;

            deleteButton =binding.buttonFour;
            viewButton = binding.buttonOne;
            shareButton = binding.buttonTwo;
            titleText = binding.label;
            removeButton = binding.buttonThree;
            // Mode 3 listens on the view and share buttons. Modes 1 and 2 listen on the delete and
            // remove buttons and on the right panel.
            if(mode==3){
                viewButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                viewButton.setVisibility(View.VISIBLE);

            }else if(mode == 2){
                deleteButton.setOnClickListener(this);
                removeButton.setOnClickListener(this);
                rightContainer.setOnClickListener(this);
            }
            else if(mode == 1){
                deleteButton.setOnClickListener(this);
                removeButton.setOnClickListener(this);
                rightContainer.setOnClickListener(this);
            }
        }
        /**
         * This layout is created only in mode 1, but the same wiring is also written for mode 2.
         */
        public ImageViewHolder(SmallImageBinding binding) {
            super(binding.getRoot());
            deleteButton=binding.imageButton;
            iconView=binding.iconLayout;
            titleText= binding.titleView;
            if(mode!=3) {
                if (mode == 2) {
                    deleteButton.setOnClickListener(this);
                    iconView.setOnClickListener(this);
                }else if(mode == 1){
                    deleteButton.setOnClickListener(this);
                    iconView.setOnClickListener(this);
                }
            }
        }

        @Override
        public void onClick(View v) {
            //send click event to the listener
            if(listener != null) {
                // getAdapterPosition is read at click time, so the position matches the row's
                // current place and not where it was first bound.
                listener.onItemClick(v, getAdapterPosition(), selectedPosition);
            }
        }
        /**
         * The parameter shadows the field of the same name, and the caller passes the field.
         * deleteButton is hidden first because title rows show no image. Mode 2 uses INVISIBLE for
         * share so it keeps its space, and it lifts the right panel above any overlapping
         * siblings.
         */
        public void applyMode(int mode){
            deleteButton.setVisibility(View.GONE);
            switch(mode){
                case 1: {
                    iconView.setVisibility(View.VISIBLE);
                } break;
                case 2:{
                    rightContainer.setVisibility(View.VISIBLE);
                    shareButton.setVisibility(View.INVISIBLE);
                    rightContainer.bringToFront();
                } break;
                case 3: {
                    rightContainer.setVisibility(View.VISIBLE);
                } break;
            }
        }
    }

    /**
     * Holds a single label; its row click is taken here and goes no further.
     */
    class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView label;

        public TextViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            label = binding.textView;
            binding.getRoot().setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {

        }
    }
}
