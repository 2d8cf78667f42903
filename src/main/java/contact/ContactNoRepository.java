/*
 * Passes adds, deletes and per-branch lookups of contact numbers straight to the
 * ContactNoDataSource it was built with, and returns that source's results unchanged. It keeps no
 * state of its own.
 */
package contact;

import app.model.ContactNumber;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactNoRepository {
    private final ContactNoDataSource localDataSource;

    public ContactNoRepository(ContactNoDataSource contactNoDataSource) {
        Intrinsics.checkNotNullParameter(contactNoDataSource, "contactNoDataSource");
        this.localDataSource = contactNoDataSource;
    }

    public final long addContactNumber(ContactNumber contactNumber) {
        // Rejects a null number before it reaches the data source.
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        return localDataSource.insertContactNumber(contactNumber);
    }

    public final int deleteContactNumber(int contactNumberId) {
        return localDataSource.deleteContactNumber(contactNumberId);
    }

    public final List<ContactNumber> getContactNumbers(int branchId) {
        return localDataSource.getContactNumbers(branchId);
    }
}
