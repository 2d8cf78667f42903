/*
 * Filters the fragment's biller list as the search query changes: each change rebuilds
 * filteredBillers from every biller whose name contains the query, ignoring case, then posts a
 * BillerListRefresher to show the result.
 */
package app.renvetia;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;

import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitution;

import java.util.Locale;

/**
 * TextWatcher for the biller search field.
 * Filters the billers list as the user types and refreshes the ListView.
 */
class BillerSearchWatcher implements TextWatcher {

    final BillPaymentFragment fragment;
    final ListView resultList;

    BillerSearchWatcher(BillPaymentFragment fragment, ListView resultList){
        this.fragment = fragment;
        this.resultList = resultList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared first so each query starts from the full list rather than the previous result.
        this.fragment.filteredBillers.clear();

        for(int i = 0; i < this.fragment.billers.size(); ++i){
            String biller_nameStr = ((GetBillersInstitution)this.fragment.billers.get(i)).getName();

            // Both sides are lowercased with Locale.ENGLISH, so "wat" matches "City Water"; an
            // empty query matches every biller.
            if(biller_nameStr.toLowerCase(Locale.ENGLISH).contains(s.toString().toLowerCase(Locale.ENGLISH))){
                this.fragment.filteredBillers.add((GetBillersInstitution) this.fragment.billers.get(i));
            }
        }

        this.fragment.hostActivity.runOnUiThread(new BillerListRefresher(this));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
