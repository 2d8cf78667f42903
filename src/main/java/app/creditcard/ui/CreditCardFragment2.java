/*
 * Shows the statement date, payment due date, total due and minimum due of the app-wide primary
 * credit card. onCreateView inflates the layout and caches its text views through bindViews.
 * populateCard then copies the four values from BankingApp.primaryCreditCard into fields and onto
 * the screen. When no primary card is set, the first entry of BankingApp.chequesList is stored as
 * primary first, so other code reading that field sees the same card.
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
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;

import app.binding.CreditCardBinding;

import app.util2.BankingApp;

public class CreditCardFragment2 extends Fragment {
    private CreditCardListener listener;
    private CreditCardHomeActivity activity;
    private CreditCardBinding binding;
    private ProgressDialog progressDialog;
    private TextView statementDateText;
    private TextView paymentDueText;
    private TextView totalDueText;
    private TextView minimumDueText;
    private String statementDate;
    private String paymentDueDate;
    private String totalAmountDue;
    private String minimumAmountDue;

    private void bindViews() {
        statementDateText = binding.statementDateText;
        paymentDueText = binding.paymentDueText;
        totalDueText = binding.totalDueText;
        minimumDueText = binding.minimumDueText;
    }

    /**
     * Requires bindViews to have run and BankingApp.primaryCreditCard to be non-null; onCreateView
     * ensures both. Values are shown exactly as the strings the account item returns.
     */
    public void populateCard() {
        CreditCardAccountItem acct = BankingApp.primaryCreditCard;
        statementDate = acct.getStatementDate();
        paymentDueDate = acct.getPaymentDueDate();
        totalAmountDue = acct.getTotalAmountDueAsOf();
        minimumAmountDue = acct.getMinimumAmountDue();

        statementDateText.setText(statementDate);
        paymentDueText.setText(paymentDueDate);
        totalDueText.setText(totalAmountDue);
        minimumDueText.setText(minimumAmountDue);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement CreditCardListener, otherwise attaching throws.
        if (context instanceof CreditCardListener) {
            listener = (CreditCardListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreditCardBinding.inflate(inflater, container, false);
        // The cast requires the host to be CreditCardHomeActivity.
        activity = (CreditCardHomeActivity) requireActivity();
        progressDialog = new ProgressDialog(requireActivity(), R.style.SpinnerTheme);
        progressDialog.setCancelable(false);  //user MUST wait
        bindViews();
        if (BankingApp.primaryCreditCard != null) {
            populateCard();
        } else {
            // Requires chequesList to hold at least one entry, and its first entry must be a
            // CreditCardAccountItem for the cast to hold.
            BankingApp.primaryCreditCard = (CreditCardAccountItem) BankingApp.chequesList.get(0);
            populateCard(); //display first card when none selected
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface CreditCardListener {
    }
}
