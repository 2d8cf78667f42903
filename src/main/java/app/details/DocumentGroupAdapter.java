/*
 * Shows DocumentGroup rows, each with a title resolved from its type, two buttons and a horizontal
 * nested list of its entries through AttachmentAdapter. This adapter is also the nested adapter's
 * ItemClickListener, so taps on an entry reach onItemClick with both the entry index and the group
 * index. Deleting an entry or a whole group deletes media files, changes the shared documentGroups
 * list in place and reports through DocumentGroupCallback with the docType fixed at construction.
 * The list starts null, so no rows show until setItems is called.
 */
package app.details;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonsListBinding;

import app.choices.DropdownOptions;
import app.choices.PhotoUtils;

import app.document.DocumentEntry;
import app.document.DocumentGroup;

import java.util.List;

import app.util2.TextFormatter;
import app.util2.DialogUtils;

public class DocumentGroupAdapter extends RecyclerView.Adapter<DocumentGroupAdapter.GroupViewHolder> implements AttachmentAdapter.ItemClickListener {
    /**
     * Null until setItems is called. getItemCount treats null as empty, but the bind and dialog
     * paths use the list directly. It is the caller's own list, so removals made here change it
     * too.
     */
    private List<DocumentGroup> documentGroups;
    private Context context;
    private DocumentGroupCallback listener;
    /**
     * Passed unchanged to every callback so the host can tell which document list an event belongs
     * to.
     */
    private int docType;

    public DocumentGroupAdapter(DocumentGroupCallback listener, Context context, int docType) {
        this.context = context;
        this.listener = listener;
        this.docType = docType;
    }

    /**
     * Fills a string resource with the document label, or with the word "document" when the label
     * is empty, and shows a custom dialog. The positive choice calls onItemEdit and the negative
     * choice calls onItemDeleted. This method changes no list data itself and leaves the work to
     * the callback.
     */
    private void confirmDelete(final int adapterPosition, String docName) {
        String message;
        if (docName.isEmpty()) {
            message = context.getString(2131953307, "document");
        } else {
            message = context.getString(2131953307, docName);
        }
        DialogUtils.showCustomDialog(context, "", message, true, context.getResources().getString(2131953308), context.getResources().getString(2131953309), new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {
                listener.onItemEdit(adapterPosition, docType);

            }

            @Override
            public void onNegative() {
                listener.onItemDeleted(adapterPosition, docType);

            }
        });
    }

    @Override
    public int getItemCount() {
        return documentGroups == null ? 0 : documentGroups.size();
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, final int position) {
        bindItem(holder, position);
    }

    /**
     * Binds one group row. The click handlers are set again on every bind so they capture this
     * row's holder and title.
     */
    public void bindItem(final GroupViewHolder holder, int position) {
        final DocumentGroup group = documentGroups.get(position);
        TextView titleText = holder.binding.titleView;
        View secondBtn = holder.binding.secondButton;
        View firstBtn = holder.binding.firstButton;
        RecyclerView imageRecyclerView = holder.binding.recyclerView;

        //Used to calculate/retrieve already selected value
        String alreadySelectValueDocType = "";
        // The label is looked up with keys 22, 46 and 56 in that order, and the first non-blank
        // result is used. If all three are blank, the result from 56 is used anyway. A null type
        // skips setText, so the view keeps whatever text it already had.
        if (group.getType() != null) {
            if (!TextFormatter.isBlank(DropdownOptions.getLabelForValue(group.getType(), 22))) {
                alreadySelectValueDocType = DropdownOptions.getLabelForValue(group.getType(), 22);
            } else {
                if (!TextFormatter.isBlank(DropdownOptions.getLabelForValue(group.getType(), 46))) {
                    alreadySelectValueDocType = DropdownOptions.getLabelForValue(group.getType(), 46);
                } else {
                    alreadySelectValueDocType = DropdownOptions.getLabelForValue(group.getType(), 56);
                }
            }

            titleText.setText(alreadySelectValueDocType);
        }


        // For hidden groups the second button, which opens the delete-group dialog, is not shown.
        // Such groups cannot be removed from this row.
        if (group.isHidden()) {
            secondBtn.setVisibility(View.GONE);
        } else {
            secondBtn.setVisibility(View.VISIBLE);
        }

        // A fresh AttachmentAdapter is made on each bind. It gets the holder's adapter position as
        // its group index and this adapter as its click listener, which is how onItemClick learns
        // groupPosition.
        AttachmentAdapter adapter = new AttachmentAdapter(context, group.getEntries(),
                holder.getAdapterPosition(), 3,
                this);
        imageRecyclerView.setAdapter(adapter);
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        adapter.notifyDataSetChanged();


        // Copied into a final local so the anonymous click listener can capture it.
        final String finalAlreadySelectValueDocType = alreadySelectValueDocType;
        firstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read when the button is tapped, not at bind time, so it still
                // matches after earlier rows were removed.
                confirmDelete(holder.getAdapterPosition(), finalAlreadySelectValueDocType);
            }
        });

        secondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder deleteDialog = new AlertDialog.Builder(context);
                deleteDialog.setTitle("Delete Document");
                deleteDialog.setMessage("Are you sure you want to delete this document?");
                deleteDialog.setCancelable(true);
                deleteDialog.setNegativeButton(context.getResources().
                                getString(2131953301),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                //Iterating over document entry

                                for (int i = 0; i < documentGroups.get(holder.getAdapterPosition()).getEntries().size(); i++) {
                                    // An entry with a null or whitespace-only path has no file to
                                    // delete and is skipped. Every other path goes to
                                    // PhotoUtils.deleteMediaFile before the group itself is
                                    // dropped.
                                    if (((DocumentEntry) documentGroups.get(holder.getAdapterPosition()).getEntries().get(i)).getPath() != null &&
                                            !((DocumentEntry) documentGroups.get(holder.getAdapterPosition()).getEntries().get(i)).getPath().trim().equals("")) {
                                        PhotoUtils.deleteMediaFile(((DocumentEntry) documentGroups.get(holder.getAdapterPosition()).getEntries().get(i)).getPath());
                                    }

                                }
                                // The group is removed from the shared list without a notify call
                                // here. Refreshing the display is left to the onItemsUpdated
                                // receiver, which gets the list and the position.
                                documentGroups.remove(holder.getAdapterPosition());
                                listener.onItemsUpdated(documentGroups, holder.getAdapterPosition(), docType);


                            }
                        });

                // The neutral button only closes the dialog and deletes nothing.
                deleteDialog.setNeutralButton(context.getResources().
                                getString(2131952047),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });

                AlertDialog alert11 = deleteDialog.create();
                alert11.show();

            }
        });
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonsListBinding binding = ButtonsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public void onItemClick(View view, final int childPosition, final int groupPosition) {
        AlertDialog.Builder deleteDialog = new AlertDialog.Builder(context);
        if (((DocumentEntry) documentGroups.get(groupPosition).getEntries().get(childPosition)).isPdf()) {
            deleteDialog.setTitle("Delete PDF");
            deleteDialog.setMessage("Are you sure you want to delete this PDF?");
        } else {
            deleteDialog.setTitle("Delete Image");
            deleteDialog.setMessage("Are you sure you want to delete this image?");
        }
        deleteDialog.setCancelable(true);
        deleteDialog.setNegativeButton(context.getResources().
                        getString(2131953301),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (((DocumentEntry) documentGroups.get(groupPosition).getEntries().get(childPosition)).getPath() != null &&
                                !((DocumentEntry) documentGroups.get(groupPosition).getEntries().get(childPosition)).getPath().trim().equals("")) {
                            PhotoUtils.deleteMediaFile(((DocumentEntry) documentGroups.get(groupPosition).getEntries().get(childPosition)).getPath());
                        }
                        documentGroups.get(groupPosition).getEntries().remove(childPosition);
                        listener.onItemsUpdated(documentGroups, null, docType);

                    }
                });

        deleteDialog.setNeutralButton(context.getResources().
                        getString(2131952047),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                });

        AlertDialog alert11 = deleteDialog.create();
        alert11.show();

    }

    /**
     * Keeps the passed list without copying it. Delete actions change it in place, so the caller's
     * reference shows those removals.
     */
    public void setItems(List documents) {
        this.documentGroups = documents;
        notifyDataSetChanged();
    }

    /**
     * Host-side receiver for group events. onItemsUpdated gets the changed list plus the removed
     * group's position, or null when a single entry was removed.
     */
    public interface DocumentGroupCallback {
        void onItemsUpdated(List<DocumentGroup> documentGroups, Integer position, int docType);

        void onItemDeleted(Integer position, int docType);

        void onItemEdit(Integer position, int docType);
    }

    /**
     * Holds the ButtonsListBinding so bindItem can reach the title, both buttons and the nested
     * list.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        private final ButtonsListBinding binding;


        public GroupViewHolder(ButtonsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

}
