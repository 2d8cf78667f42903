package app.creditcard.ui;

import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.model.CreditCard_UpdateCardHolderItem;

import java.util.ArrayList;

/**
 * Update-cardholder screen of the credit card drawer. Its host implements
 * OnFragmentInteractionListener. The form's entries are kept here for the review screen:
 * the cardholder's details, the rows it lists and the summary of the attached documents.
 */
public class CreditCardUpdateCardHolderFragment extends Fragment {

    public static CreditCard_UpdateCardHolderItem cardHolderItem = new CreditCard_UpdateCardHolderItem();
    public static ArrayList<String> fieldNames = new ArrayList<>();
    public static ArrayList<String> fieldValues = new ArrayList<>();
    public static String supportingDocumentsSummary = "";

    public interface OnFragmentInteractionListener {
    }
}
