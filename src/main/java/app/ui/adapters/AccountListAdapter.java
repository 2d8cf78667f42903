/*
 * Backs a ListView or spinner with account records. Each row shows either the account number alone
 * or the number with its alias. getCount, getItem and getView all read the accounts field.
 * updateAccounts swaps in a new list and then notifies the view. getView reuses row bindings
 * through the view tag, so it must set every label's visibility on each call. The Filter from
 * getFilter always passes every account through and never narrows the list.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;

import app.binding.ThreeLabelsBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class AccountListAdapter extends BaseAdapter implements Filterable {

    /**
     * Holds AccountNumberAndDetails elements, since getView casts each one. This class only
     * replaces the list as a whole and never edits it in place.
     */
    private List accounts;
    private final boolean showAlias;

    /**
     * The caller's list is stored by reference, not copied. Changes the caller makes show up on
     * the next notifyDataSetChanged.
     */
    public AccountListAdapter(List mList, boolean showAlias) {
        super();
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.accounts = mList;
        this.showAlias = showAlias;
    }

    /** showAlias left to its default, true; the Kotlin screens build the adapter this way. */
    public AccountListAdapter(List mList) {
        this(mList, true);
    }

    // Default-argument constructor: when bit 2 of the mask is set, showAlias defaults to true.
    public AccountListAdapter(List mList, boolean showAlias, int mask, DefaultConstructorMarker marker) {
        // Worked example: a mask of 2 yields showAlias true whatever value was passed. A mask of 0
        // keeps the passed value.
        this(mList, (mask & 2) != 0 ? true : showAlias);
    }

    public static final List accountsOf(AccountListAdapter adapter) {
        return adapter.accounts;
    }

    /**
     * The TreeMap values arrive in ascending key order, so rows follow the map's key order.
     * Copying them into a new ArrayList keeps later map changes out of the adapter until the next
     * call. The notify that follows makes the view query getCount and getView again.
     */
    public final void updateAccounts(TreeMap updatedList) {
        Intrinsics.checkNotNullParameter(updatedList, "updatedList");
        this.accounts = new ArrayList(updatedList.values());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.accounts.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter, so filteredAccounts belongs to that filter instance
        // alone.
        return new Filter() {
            private ArrayList filteredAccounts;

            @Override // android.widget.Filter
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults filterResult = new Filter.FilterResults();
                // With a non-null constraint for which StringsKt.isBlank is false, the result is a fresh copy
                // of accounts. Otherwise it is the live list itself. Either way every account is
                // included.
                if (constraint != null && !StringsKt.isBlank(constraint)) {
                    ArrayList arrayList = new ArrayList(AccountListAdapter.this.accounts);
                    filterResult.values = arrayList;
                    filterResult.count = arrayList.size();
                    return filterResult;
                }
                filterResult.values = AccountListAdapter.this.accounts;
                filterResult.count = AccountListAdapter.this.accounts.size();
                return filterResult;
            }

            @Override // android.widget.Filter
            protected void publishResults(CharSequence charSequence, Filter.FilterResults results) {
                Intrinsics.checkNotNullParameter(results, "results");
                this.filteredAccounts = (ArrayList) results.values;
                AccountListAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return this.accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across updateAccounts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThreeLabelsBinding threeLabelsBindingInflate;
        // A convertView is reused only if its tag is a ThreeLabelsBinding, which the else branch
        // sets when it inflates.
        if (convertView != null && convertView.getTag() instanceof ThreeLabelsBinding) {
            threeLabelsBindingInflate = (ThreeLabelsBinding) convertView.getTag();
        } else {
            // The layout is inflated without attaching (false) because the list attaches the
            // returned root itself.
            threeLabelsBindingInflate = ThreeLabelsBinding.inflate(LayoutInflater.from(parent != null ? parent.getContext() : null), parent, false);
            Intrinsics.checkNotNullExpressionValue(threeLabelsBindingInflate, "inflate(...)");
            threeLabelsBindingInflate.getRoot().setTag(threeLabelsBindingInflate);
        }
        // This cast throws ClassCastException if the list holds any other type.
        AccountNumberAndDetails accountNumberAndDetails = (AccountNumberAndDetails) this.accounts.get(position);
        TextView itemAccountNoTextviewOnly = threeLabelsBindingInflate.label3;
        Intrinsics.checkNotNullExpressionValue(itemAccountNoTextviewOnly, "itemAccountNoTextviewOnly");
        TextView itemAccountNoTextview = threeLabelsBindingInflate.label2;
        Intrinsics.checkNotNullExpressionValue(itemAccountNoTextview, "itemAccountNoTextview");
        TextView itemAccountAliasTextview = threeLabelsBindingInflate.label1;
        Intrinsics.checkNotNullExpressionValue(itemAccountAliasTextview, "itemAccountAliasTextview");
        String alias = accountNumberAndDetails.alias;
        // No alias, an alias for which StringsKt.isBlank is true, or showAlias off shows only the account
        // number in label3. Otherwise label2 shows the number and label1 the alias. Visibility 0
        // is VISIBLE and 8 is GONE.
        if (alias == null || StringsKt.isBlank(alias) || !this.showAlias) {
            itemAccountNoTextviewOnly.setText(accountNumberAndDetails.acctNo);
            itemAccountNoTextviewOnly.setVisibility(0);
            itemAccountNoTextview.setVisibility(8);
            itemAccountAliasTextview.setVisibility(8);
        } else {
            // Recycled rows may arrive with label3 still visible from an alias-less row. Each
            // branch therefore sets all three visibilities.
            itemAccountNoTextviewOnly.setVisibility(8);
            itemAccountNoTextview.setText(accountNumberAndDetails.acctNo);
            itemAccountNoTextview.setVisibility(0);
            itemAccountAliasTextview.setText(accountNumberAndDetails.alias);
            itemAccountAliasTextview.setVisibility(0);
        }
        View itemAccountSeparator = threeLabelsBindingInflate.divider;
        Intrinsics.checkNotNullExpressionValue(itemAccountSeparator, "itemAccountSeparator");
        // The last row hides its divider. With 3 accounts, position 2 gives 2 + 1 == 3, so the
        // divider becomes GONE. Every other row shows it.
        if (position + 1 == this.accounts.size()) {
            itemAccountSeparator.setVisibility(8);
        } else {
            itemAccountSeparator.setVisibility(0);
        }
        return threeLabelsBindingInflate.getRoot();
    }
}
