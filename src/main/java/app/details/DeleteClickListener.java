/*
 * Asks for confirmation before an ID row is deleted. The negative button hands off to
 * ConfirmDeleteListener and the neutral button to DeselectClickListener, and both reach the
 * adapter and holder through this object.
 */
package app.details;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final IdFieldAdapter adapter;
    final IdFieldAdapter.IdViewHolder holder;

    DeleteClickListener(IdFieldAdapter adapter,IdFieldAdapter.IdViewHolder holder)
    {
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Delete ID");
        builder.setMessage("Are you sure you want to delete this ID?");


        // A back press or an outside tap closes the dialog and runs neither action.
        builder.setCancelable(true);
        builder.setNegativeButton(adapter.context.getResources().getString(2131953301), new ConfirmDeleteListener(this));

        builder.setNeutralButton(adapter.context.getResources().getString(2131952047), new DeselectClickListener(this));

        builder.create().show();
    }
}
