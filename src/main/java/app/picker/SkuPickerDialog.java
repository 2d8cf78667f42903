/*
 * Shows a plain list dialog of load products and reports the tapped product through a three-string
 * callback. The constructor copies the names for an ArrayAdapter and keeps skuList, which the
 * click handler reads.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingListDetails;

import java.util.ArrayList;
import java.util.List;

import app.listener.TripleStringListener;

/**
 * Lists the load products by name; a tap hands the product's price, SKU code and name to the
 * listener.
 */
public class SkuPickerDialog extends Dialog {

    public SkuPickerDialog(Context context, List<ELoadingListDetails> skuList, TripleStringListener listener) {
        super(context);
        // Names are added in skuList order, so a list position indexes the same product in
        // skuList; an empty skuList gives an empty list. The names are copied once here, while
        // skuList itself is read at tap time.
        List<String> names = new ArrayList<>();
        for (ELoadingListDetails sku : skuList) {
            names.add(sku.getName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        // The handler does not dismiss the dialog.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ELoadingListDetails sku = skuList.get(position);
            listener.onValuesReceived(sku.getSrp(), sku.getSku(), sku.getName());
        });
        setContentView(listView);
    }
}
