/*
 * Tells the list differ how to compare two history entries: they are the same entry when their
 * getOrNumber values are equal, and unchanged when the entries are equal as objects.
 */
package accounts.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvoria.mobilebanking.redimoney.network.models.AccountHistory;

public final class DiffCallback extends DiffUtil.ItemCallback<AccountHistory> {
    DiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(AccountHistory oldItem, AccountHistory newItem) {
        return isSameHistory(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(AccountHistory oldItem, AccountHistory newItem) {
        // Entries with equal getOrNumber, including both null, count as one row, whose content is
        // then checked with isSameHistory.
        return hasSameOrNumber(oldItem, newItem);
    }

    public boolean isSameHistory(AccountHistory oldItem, AccountHistory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-safe equals call, so the result follows AccountHistory's own equals method.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean hasSameOrNumber(AccountHistory oldItem, AccountHistory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getOrNumber(), newItem.getOrNumber());
    }
}
