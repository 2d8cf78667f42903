/*
 * Closes the duplicate-ID warning dialog and does nothing else.
 */
package app.details;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{

    final SelectIdListener owner;
    DismissClickListener(SelectIdListener owner)
    {
        this.owner=owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
