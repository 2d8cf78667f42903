package app.creditcard.ui;

import androidx.fragment.app.Fragment;

/**
 * Update-cardholder screen of the credit card drawer. Its host implements
 * OnFragmentInteractionListener.
 */
public class CreditCardUpdateCardHolderFragment extends Fragment {

    public interface OnFragmentInteractionListener {
    }
}
