/*
 * List adapter that shows pickup centers by courier name in single-text rows. setCenters replaces
 * the list and refreshes, and a null list counts as empty.
 */
package app.transactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.PickupCenterItem;

import java.util.List;

public class PickupCenterAdapter extends BaseAdapter implements Filterable {
    List centers;

    public PickupCenterItem getItem(int n) {
        return (PickupCenterItem)this.centers.get(n);
    }

    public void setCenters(List list) {
        this.centers = list;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        int n;
        if (this.centers != null) {
            n = this.centers.size();
            return n;
        }
        n = 0;
        return n;
    }

    /**
     * The filter leaves the data unchanged: for any query it reports the full list and its count,
     * and publishing only triggers a refresh.
     */
    public Filter getFilter() {
        return new Filter(){

            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                filterResults.values = centers;
                filterResults.count = PickupCenterAdapter.this.getCount();
                return filterResults;
            }

            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                PickupCenterAdapter.this.notifyDataSetChanged();
            }
        };
    }

    public long getItemId(int n) {
        // The position serves as the id, so ids are not stable when the list is replaced.
        return n;
    }

    /**
     * Each call inflates a new simple_list_item_1 row, whose root is a TextView, and sets the
     * courier name of the item at that position.
     */
    public View getView(int n, View view, ViewGroup viewGroup) {
        View view2;
        View view3 = view2 = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        ((TextView)view2).setText(((PickupCenterItem)this.centers.get(n)).getCourierName());
        return view3;
    }

}
