/*
 * Lets the user pick an ID type for one card from a dropdown and stores it on that row, but
 * refuses a type that any row already carries. onClick builds the option list from the adapter's
 * mode and opens the dialog. The chosen label comes back to applySelectedId, which checks for
 * duplicates, then writes the value and reports the list to the Listener.
 */
package app.details;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dorvoria.mobilebanking.custom.DropdownDialog;

import app.choices.DropdownOptions;
import app.document.DocumentGroup;
import app.util2.TextFormatter;

import java.util.List;

class SelectIdListener implements View.OnClickListener {


    final IdFieldAdapter adapter;
    final IdFieldAdapter.IdViewHolder holder;

    SelectIdListener(IdFieldAdapter adapter,IdFieldAdapter.IdViewHolder holder)
    {
        this.adapter=adapter;
        this.holder=holder;
    }

    /**
     * Returns Unit because the dialog takes a Kotlin function as its callback. The scan includes
     * the row being edited, so choosing that row's current type also shows the warning.
     */
    private kotlin.Unit applySelectedId(IdFieldAdapter.IdViewHolder holder, String id) {
        boolean exists = false;
        for(int i=0; i< adapter.items.size(); i++){

            String idValue = !TextFormatter.isBlank(DropdownOptions.getLabelForValue(((DocumentGroup) adapter.items.get(i)).getIdType(), 21)) ? DropdownOptions.getLabelForValue(((DocumentGroup) adapter.items.get(i)).getIdType(), 21) : DropdownOptions.getLabelForValue(((DocumentGroup) adapter.items.get(i)).getIdType(), 38);
            if(idValue.equals(id)){
                exists = true;
                break;
            }
        }

        if(exists){
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemView.getContext());
            builder.setTitle("");
            builder.setMessage("The chosen ID was already selected. Please choose a different valid ID.");


            builder.setCancelable(true);
            builder.setNegativeButton(holder.itemView.getContext().getResources().getString(2131953993), new DismissClickListener(this));

            builder.create().show();
        }else{
            TextView inptView = holder.binding.inputView;
            inptView.setText(id);
            // The label is mapped back to a stored value in the same 21-then-38 order used to show
            // labels. For example, a label found only in set 38 gets that set's value.
            String str =!TextFormatter.isBlank(DropdownOptions.getValueForLabel(id, 21)) ? DropdownOptions.getValueForLabel(id, 21) : DropdownOptions.getValueForLabel(id, 38);
            ((DocumentGroup) adapter.items.get(holder.getAdapterPosition())).setIdType( str);
            // The position is passed as null here, while the delete path passes the holder's
            // position.
            adapter.listener.onItemsChanged(adapter.items, null, adapter.category);
            inptView.setError(null);


        }
        return null;
    }

    @Override
    public void onClick(View view) {

        List options =null;
        // Modes 2 and 4 offer set 38, with mode 4 dropping its last entry; every other mode offers
        // set 21.
        if(adapter.mode==2 || adapter.mode==4 ) {
            options = DropdownOptions.getOptionLabels(38);
            if(adapter.mode==4)
                options.remove(options.size() - 1);
        }else {
            options = DropdownOptions.getOptionLabels(21);
        }
        String[] opArray = new String[options.size()];
        opArray = (String[]) options.toArray(opArray);
        // The dialog's callback receives the chosen string and passes it, with this row's holder,
        // to applySelectedId.
        DropdownDialog dialog = new DropdownDialog(adapter.context, opArray, adapter.context.getString(2131953318), true, android.R.style.Theme_Holo_Light_Dialog, (s) -> applySelectedId(holder, s));


        dialog.show();
    }
}
