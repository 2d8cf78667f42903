/*
 * Builds the navigation action from the remittance inquiry screen to the transaction result
 * screen, carrying one non-null TransactionDetails. actionToResultFragment is the entry point and
 * wraps the value in ActionToResultFragment. The navigation library then asks that object for its
 * action id and for a Bundle of arguments. getArguments writes the value under "txnDetails", the
 * same key that RemittanceTransactionResultFragmentArgs.fromBundle reads on the receiving screen,
 * so the two keys have to stay identical.
 */
package app.remittance.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.remittance.network.models.TransactionDetails;

import java.io.Serializable;
import java.util.HashMap;

public abstract class RemittanceTransactionResultFragmentDirections {

    /**
     * A null txnDetails throws IllegalArgumentException from the constructor, so no action is
     * built without details.
     */
    public static ActionToResultFragment actionToResultFragment(TransactionDetails txnDetails) {
        return new ActionToResultFragment(txnDetails);
    }

    public static class ActionToResultFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToResultFragment(TransactionDetails txnDetails) {
            // Rejecting null here makes the failure appear where the action is built, not later on
            // the result screen.
            if (txnDetails == null) {
                throw new IllegalArgumentException("Argument \"txnDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("txnDetails", txnDetails);
        }

        @Override
        public Bundle getArguments() {
            Bundle b = new Bundle();
            if (this.arguments.containsKey("txnDetails")) {
                TransactionDetails txnDetails = (TransactionDetails) this.arguments.get("txnDetails");
                // Parcelable wins when TransactionDetails implements it; a null value is also
                // routed to putParcelable, so the Serializable branch only ever sees a non-null
                // value.
                if (Parcelable.class.isAssignableFrom(TransactionDetails.class) || txnDetails == null) {
                    b.putParcelable("txnDetails", (Parcelable) Parcelable.class.cast(txnDetails));
                } else if (Serializable.class.isAssignableFrom(TransactionDetails.class)) {
                    // Reached only when TransactionDetails is not Parcelable but is Serializable.
                    b.putSerializable("txnDetails", (Serializable) Serializable.class.cast(txnDetails));
                } else {
                    throw new UnsupportedOperationException(TransactionDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return b;
        }

        @Override
        public int getActionId() {
            // The action id comes from the generated R class, and equals, hashCode and toString
            // all include it.
            return R.id.actionRemittanceInquireFragmentToRemittanceTransactionResultFragment;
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
            ActionToResultFragment that = (ActionToResultFragment) object;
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
            // Equal details alone are not enough; the action ids must also match.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // With null details result2 is 0 + 31 = 31, and the hash is 31 * 31 + actionId, which
            // is 961 plus the id.
            int result2 = (getTxnDetails() != null ? getTxnDetails().hashCode() : 0) + 31;
            return (result2 * 31) + getActionId();
        }

        public String toString() {
            return "ActionRemittanceInquireFragmentToRemittanceTransactionResultFragment(actionId=" + getActionId() + "){txnDetails=" + getTxnDetails() + "}";
        }
    }
}
