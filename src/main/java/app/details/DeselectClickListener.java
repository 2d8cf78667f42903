/*
 * Handles the delete dialog's neutral button by reporting the row as not selected through onSelect
 * with false, then closing the dialog.
 */
package app.details;

import android.content.DialogInterface;

class DeselectClickListener implements DialogInterface.OnClickListener{

    final DeleteClickListener owner;
    DeselectClickListener(DeleteClickListener owner)
    {
        this.owner=owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.adapter.listener.onSelect(owner.holder.getAdapterPosition(), false, owner.adapter.category);
        dialog.dismiss();
    }
}
