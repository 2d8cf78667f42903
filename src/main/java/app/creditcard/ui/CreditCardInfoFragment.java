package app.creditcard.ui;

import androidx.fragment.app.Fragment;

/**
 * Credit card information screen. Its host implements OnFragmentInteractionListener.
 */
public class CreditCardInfoFragment extends Fragment {

    public interface OnFragmentInteractionListener {
    }
}
