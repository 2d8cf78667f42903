package renvetia.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitution;

import app.binding.SingleTextBinding;

import java.util.List;

/**
 * This adapter binds biller data to the View.
 */
public class BillerAdapter extends ArrayAdapter {

    private SingleTextBinding binding;
    // View Components
    private TextView nameView;
    // Context
    private final Context context;
    // End of View Components
    // Application Data
    private final List billers;


    /**
     * Holds the same list handed to ArrayAdapter, and getView reads biller names from it directly.
     */
    public BillerAdapter(Context context, int resource, List billers) {
        super(context, resource, billers);
        this.context = context;
        this.billers = billers;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        nameView = null;

        // A recycled row is rebound rather than reinflated; a new row is inflated from the system
        // inflater without a parent.
        if (convertView == null) {
            //Initialisation of View Binding
            binding = SingleTextBinding.inflate(
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            );
            convertView = binding.getRoot();
        }
        else
        {
            //Initialisation of View Binding
            binding = SingleTextBinding.bind(convertView);
        }

        // Indirection to Elements of the Cell View
        nameView = binding.textView;

        if (nameView != null) {

            // A null list, or a position past its end, shows an empty name instead of throwing.
            if (billers != null && billers.size() > position) {

                // Every element must be a GetBillersInstitution, or this cast throws
                // ClassCastException.
                GetBillersInstitution biller = (GetBillersInstitution)billers.get(position);
                nameView.setText(biller.getName());
            }
            else
            {
                nameView.setText("");
            }

        }

        return convertView;
    }
}
