/*
 * Rebuilds the navigation argument for the remittance transaction result screen from a Bundle.
 * fromBundle checks that the "txnDetails" key is present, that TransactionDetails can travel in a
 * Bundle, and that the stored value is non-null, and only then keeps it in a private map that
 * getTxnDetails reads back. The constructor is private, so fromBundle is the only way to get an
 * instance. equals, hashCode and toString depend on that one value alone.
 */
package app.remittance.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dorvoria.mobilebanking.remittance.network.models.TransactionDetails;

import java.io.Serializable;
import java.util.HashMap;

public class RemittanceTransactionResultFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private RemittanceTransactionResultFragmentArgs() {
    }

    public static RemittanceTransactionResultFragmentArgs fromBundle(Bundle bundle) {
        RemittanceTransactionResultFragmentArgs __result = new RemittanceTransactionResultFragmentArgs();
        // The Bundle may hold the value still marshalled, and bundle.get needs a class loader that
        // can find the app's TransactionDetails class to rebuild it.
        bundle.setClassLoader(RemittanceTransactionResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("txnDetails")) {
            // This tests the class, not the value, so it gives the same answer on every call and
            // fails only if TransactionDetails implements neither interface.
            if (Parcelable.class.isAssignableFrom(TransactionDetails.class) || Serializable.class.isAssignableFrom(TransactionDetails.class)) {
                TransactionDetails txnDetails = (TransactionDetails) bundle.get("txnDetails");
                if (txnDetails != null) {
                    __result.arguments.put("txnDetails", txnDetails);
                    return __result;
                }
                // A key that is present but maps to null is rejected here, which is a separate
                // case from the missing key rejected below.
                throw new IllegalArgumentException("Argument \"txnDetails\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(TransactionDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"txnDetails\" is missing and does not have an android:defaultValue");
        }
    }

    public TransactionDetails getTxnDetails() {
        return (TransactionDetails) this.arguments.get("txnDetails");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RemittanceTransactionResultFragmentArgs that = (RemittanceTransactionResultFragmentArgs) object;
        // Key presence is compared first, so an args object holding the key never equals one
        // without it, even when both read back null.
        if (this.arguments.containsKey("txnDetails") != that.arguments.containsKey("txnDetails")) {
            return false;
        }
        if (getTxnDetails() != null) {
            if (!getTxnDetails().equals(that.getTxnDetails())) {
                return false;
            }
        } else if (that.getTxnDetails() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null value hashes to 31, and otherwise the value's hash plus 31, so equal args always
        // give equal hashes.
        return (getTxnDetails() != null ? getTxnDetails().hashCode() : 0) + 31;
    }

    public String toString() {
        return "RemittanceTransactionResultFragmentArgs{txnDetails=" + getTxnDetails() + "}";
    }
}
