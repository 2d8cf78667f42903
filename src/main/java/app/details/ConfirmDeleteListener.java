/*
 * Carries out an ID deletion once the user confirms it. It removes the row's front and back media
 * files, drops the row from the IdFieldAdapter list and passes the list, position and category to
 * the adapter's Listener.
 */
package app.details;

import android.content.DialogInterface;

import app.choices.PhotoUtils;
import app.document.DocumentGroup;

class ConfirmDeleteListener implements DialogInterface.OnClickListener{

    final DeleteClickListener owner;
    ConfirmDeleteListener(DeleteClickListener owner)
    {
        this.owner=owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Each side's file is deleted only when its path is non-blank. Every read goes through the
        // holder's current adapter position, so all reads hit the same DocumentGroup.
        if (((DocumentGroup) owner.adapter.items.get(owner.holder.getAdapterPosition())).getFrontImage()!=null &&  !((DocumentGroup) owner.adapter.items.get(owner.holder.getAdapterPosition())).getFrontImage().trim().equals("")) {
            PhotoUtils.deleteMediaFile(((DocumentGroup) owner.adapter.items.get(owner.holder.getAdapterPosition())).getFrontImage());
        }
        if (((DocumentGroup) owner.adapter.items.get(owner.holder.getAdapterPosition())).getBackImage()!=null && !((DocumentGroup) owner.adapter.items.get(owner.holder.getAdapterPosition())).getBackImage().trim().equals("")) {
            PhotoUtils.deleteMediaFile(((DocumentGroup) owner.adapter.items.get(owner.holder.getAdapterPosition())).getBackImage());
        }
        // Files are deleted before the entry is removed, because their paths are read from the
        // entry. The adapter gets no notify call here; onItemsChanged receives the shortened list.
        owner.adapter.items.remove(owner.holder.getAdapterPosition());
        owner.adapter.listener.onItemsChanged( owner.adapter.items, owner.holder.getAdapterPosition(), owner.adapter.category);

    }
}
