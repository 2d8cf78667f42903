/*
 * Builds, on first demand, a list of AccountNumberAndDetails for an account picker from one of two
 * shared source lists in CardConstants, chosen by comparing the caller's title with two string
 * resources. getFilteredAccounts filters the source items, copies account number, alias, currency
 * and available balance from each into the result, and stores it in cachedAccounts, which later
 * calls return unchanged while it is non-empty.
 */
package app.accounts.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.dorvoria.mobilebanking.mobilebanking.R;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;

import java.util.ArrayList;
import java.util.List;

import app.auth.CardConstants;
import kotlin.collections.CollectionsKt;

/**
 * ViewModel that provides filtered account lists via {@link #getFilteredAccounts(String)}.
 */
public final class AccountSelectionViewModel extends ViewModel {

    /**
     * Starts empty and stays empty whenever a build finds no matching accounts, so the next call
     * filters again, possibly with a different title.
     */
    private List cachedAccounts = CollectionsKt.emptyList();
    private final Application application;

    public AccountSelectionViewModel(Application application) {
       this.application = application;
    }

    /**
     * Returns a filtered list of accounts based on the given [title].
     * Once a non-empty list has been built it is cached; later calls return
     * the cached list regardless of the title argument.
     */
    public final List getFilteredAccounts(String title) {
        if (cachedAccounts.isEmpty()) {
            String nonPesoTitle = application.getString(R.string.accounts_select_title_non_peso);
            String otherNonPesoTitle = application.getString(R.string.accounts_select_other_non_peso_title);
            List<AccountBalanceItem> rawAccounts;

            // Any title other than the two resource strings, null included, takes the
            // promoChannelIds branch; for example, a title equal to nonPesoTitle instead keeps
            // only class-1 items from cardChannelIds whose currency is "USD".
            if (!Intrinsics.areEqual(title, nonPesoTitle) && !Intrinsics.areEqual(title, otherNonPesoTitle)) {
                rawAccounts = new ArrayList<AccountBalanceItem>();

                for (Object element : (Iterable) CardConstants.promoChannelIds) {
                    AccountBalanceItem account = (AccountBalanceItem) element;
                    if (account.accountClass == 1 && account.productCode != 12) {
                        rawAccounts.add((AccountBalanceItem) element);
                    }
                }
            } else {
                rawAccounts = new ArrayList<AccountBalanceItem>();

                for (Object element : (Iterable) CardConstants.cardChannelIds) {
                    AccountBalanceItem account = (AccountBalanceItem) element;
                    if (account.accountClass == 1 && Intrinsics.areEqual(account.currency, "USD")) {
                        rawAccounts.add((AccountBalanceItem) element);
                    }
                }
            }

            // rawAccounts is an ArrayList, so the initial capacity is exactly its size; the 10 is
            // only the fallback for iterables that are not collections.
            ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawAccounts, 10));

            for (AccountBalanceItem account : rawAccounts) {
                converted.add(new AccountNumberAndDetails(account.accountNumber, account.alias, account.currency, account.availableBalance));
            }

            this.cachedAccounts = converted;
        }

        return cachedAccounts;
    }
}
