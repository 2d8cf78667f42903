/*
 * Shows a list of titled sections as one flat RecyclerView list, where each section takes one
 * header row followed by one row per item. getItemCount, getItemViewType and onBindViewHolder each
 * walk the sections in order to map a flat position to a header (type 1) or an item (type 0), so
 * all three must agree on that layout. Headers bind to SingleTextBinding rows and items to
 * IconRowBinding rows with a title, an icon and an optional badge. Taps on item rows go to the
 * listener with their flat position.
 */
package app.ui.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconRowBinding;
import app.binding.SingleTextBinding;

import com.dorvoria.mobilebanking.model.ListItem;
import com.dorvoria.mobilebanking.model.SectionItem;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter {

    private final List sections;
    private final Context context;
    private OnItemClickListener listener;
    private final ProgressDialog progressDialog;

    public SectionAdapter(Context context, List sections, OnItemClickListener listener) {

        this.context = context;
        this.sections = sections;
        this.listener = listener;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }


    /**
     * Example: sections with 2 items and 1 item give 1+2+1+1 = 5 rows. A section whose item list
     * is null adds only its header, and a null sections list gives 0.
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;

        if (sections != null) {
            for (int i = 0; i < sections.size(); i++) {
                itemCount++;

                SectionItem sectionItem = (SectionItem) sections.get(i);

                if (sectionItem.getItems() != null) {
                    itemCount += sectionItem.getItems().size();
                }
            }
        }

        return itemCount;
    }

    // 1 for a section header, 0 for an item row
    @Override
    public int getItemViewType(int position) {
        if (sections != null) {
            // Starting at -1 lets the increment at the top of each pass land exactly on that
            // section's header position.
            int previousSectionSize = -1;

            for (int i = 0; i < sections.size(); i++) {
                previousSectionSize++;

                if (position == previousSectionSize) {
                    return 1;
                }

                SectionItem sectionItem = (SectionItem) sections.get(i);

                if (sectionItem.getItems() != null) {
                    // A section's item rows fill the positions right after its header, from
                    // header+1 to header+size. Example with sections of 2 and 1 items, position 3:
                    // the first header is 0 and its items span 1..2, so the counter moves to 2.
                    // The next pass moves it to 3, which matches the second header, so the result
                    // is 1.
                    if (position > previousSectionSize && position <= previousSectionSize + sectionItem.getItems().size()) {
                        return 0;
                    }

                    previousSectionSize += sectionItem.getItems().size();
                }
            }
        }

        // Positions past the last row fall back to the base type, which is 0, so they get an item
        // holder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Does the same walk as getItemViewType but steps through items one by one. A null
        // sections list gives a count of 0, so RecyclerView never binds and this loop never sees
        // null.
        int previousSectionSize = -1;

        for (int i = 0; i < sections.size(); i++) {
            previousSectionSize++;

            SectionItem sectionItem = (SectionItem) sections.get(i);

            if (position == previousSectionSize) {
                // The cast follows the view type chosen for the same position, so a header
                // position always holds a SectionViewHolder.
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;

                sectionViewHolder.title.setText(sectionItem.getTitle());
                break;
            } else {
                if (sectionItem.getItems() != null) {
                    for (int j = 0; j < sectionItem.getItems().size(); j++) {
                        // Example with sections of 2 and 1 items, position 4: the counter is 0 at
                        // the first header, 1 and 2 over its items, 3 at the second header and 4
                        // at that section's first item, which is then bound.
                        previousSectionSize++;

                        if (position == previousSectionSize) {
                            ListItem listItem = (ListItem) sectionItem.getItems().get(j);
                            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                            itemViewHolder.title.setText(listItem.getTitle());
                            // getIcon supplies a drawable resource id, which is resolved through
                            // the adapter's context.
                            itemViewHolder.icon.setImageDrawable(context.getResources().getDrawable(listItem.getIcon()));
                            // Comparing from the literal means a null free field just hides the
                            // badge. Both branches set visibility, because a recycled row may
                            // still show the badge from the row it showed before.
                            if("HAS_NOTIFICATION".equals(listItem.getFreeField())){
                                itemViewHolder.notificationBadge.setVisibility(View.VISIBLE);
                            } else {
                                itemViewHolder.notificationBadge.setVisibility(View.GONE);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 builds a header row, and every other type, including the fallback 0, builds an
        // item row.
        if (viewType == 1) {
            return new SectionViewHolder(
                     SingleTextBinding.inflate(LayoutInflater.from (parent.getContext ()), parent, false)

            );
        } else {
            return new ItemViewHolder(
                    IconRowBinding.inflate(LayoutInflater.from (parent.getContext ()), parent, false)
            );
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView title;

        public SectionViewHolder(SingleTextBinding singleTextBinding) {
            super(singleTextBinding.getRoot());

            title = singleTextBinding.textView;

            singleTextBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView title;
        public ImageView icon;
        public ImageView notificationBadge;


        public ItemViewHolder(IconRowBinding iconRowBinding) {
            super(iconRowBinding.getRoot());

            icon = iconRowBinding.leftIcon;
            title = iconRowBinding.label;
            notificationBadge = iconRowBinding.rightIcon;

            iconRowBinding.getRoot().setClickable(true);
            iconRowBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // When the listener is null, taps are ignored. The position passed is the flat adapter
            // position, which counts header rows, not an index within a section.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
