/*
 * Shows the product type, card type, credit limit and holder name of the app-wide
 * BankingApp.primaryCreditCard in four text views. onCreateView inflates the binding and caches
 * the views. If no card has been chosen yet, it stores the first chequesList entry as the primary
 * card, and then it fills the views. The host context must implement CardDetailsListener, or
 * attaching fails.
 */
package app.creditcard.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;

import app.binding.CreditCardDetailsBinding;

import app.util2.BankingApp;

public class CreditCardDetailsFragment extends Fragment {
    private CardDetailsListener summaryListener;
    private CreditCardDetailsBinding binding;
    private TextView productTypeText, cardTypeText, creditLimitText, cardHolderText;
    private ProgressDialog progressDialog;
    private String productType;
    private String cardType;
    private String creditLimit;
    private String cardHolderName;

    private void bindViews() {
        productTypeText = binding.productTypeText;
        cardTypeText = binding.cardTypeText;
        cardHolderText = binding.cardHolderText;
        creditLimitText = binding.creditLimitText;
    }

    /**
     * Copies the shared card's four values into the cached views. bindViews must have run first,
     * and primaryCreditCard must be non-null, or these calls throw NullPointerException.
     */
    public void populateCardDetails() {
        productType = BankingApp.primaryCreditCard.getProductType();
        cardType = BankingApp.primaryCreditCard.getCardType();
        creditLimit = BankingApp.primaryCreditCard.getCreditLimit();
        cardHolderName = BankingApp.primaryCreditCard.getCardHolderName();
        cardHolderText.setText(cardHolderName);
        productTypeText.setText(productType);
        cardTypeText.setText(cardType);
        creditLimitText.setText(creditLimit);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is taken from the attaching context, so the host activity itself has to
        // implement the interface.
        if (context instanceof CardDetailsListener) {
            summaryListener = (CardDetailsListener) context;
        } else {
            // Attaching to a context that does not implement CardDetailsListener fails at once.
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = CreditCardDetailsBinding.inflate(inflater, container, false);
        progressDialog = new ProgressDialog(requireActivity(), R.style.AppTheme_Dark_Dialog);
        progressDialog.setCancelable(false);
        bindViews();
        if (BankingApp.primaryCreditCard != null) {
            populateCardDetails();
        } else {
            // The fallback casts chequesList.get(0). An empty list throws
            // IndexOutOfBoundsException, and an entry that is not a CreditCardAccountItem throws
            // ClassCastException.
            BankingApp.primaryCreditCard = (CreditCardAccountItem) BankingApp.chequesList.get(0);
            populateCardDetails();
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so the detached fragment no longer holds the activity.
        summaryListener = null;
    }

    public interface CardDetailsListener {
    }
}
