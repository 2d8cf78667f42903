/*
 * Builds an AlertDialog whose title and message come from the two strings that newInstance stores
 * in the arguments bundle. OK calls onTermsAccepted on the host activity only when that activity
 * implements TermsListener, and Cancel just closes the dialog.
 */
package terms;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Shows a merchant's terms and conditions before an auto-debit enrolment; accepting hands over to
 * the host activity through TermsListener.
 */
public class TermsAndConditionsFragment extends DialogFragment {

    public interface TermsListener {
        void onTermsAccepted();
    }

    /**
     * The strings are kept in the arguments bundle rather than in fields, so they survive the
     * fragment being recreated. onCreateDialog reads them back under the same two keys.
     */
    public static TermsAndConditionsFragment newInstance(String merchantName, String termsAndConditions) {
        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
        Bundle args = new Bundle();
        args.putString("merchant_name", merchantName);
        args.putString("terms_and_conditions", termsAndConditions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when no bundle was set, so the fragment must be made through
        // newInstance.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString("merchant_name"))
                .setMessage(args.getString("terms_and_conditions"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // getActivity() can be null or a host without the listener. instanceof is
                    // false in both cases, so the tap then only dismisses the dialog.
                    if (getActivity() instanceof TermsListener) {
                        ((TermsListener) getActivity()).onTermsAccepted();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
