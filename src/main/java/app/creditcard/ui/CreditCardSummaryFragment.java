/*
 * Fills a credit card summary screen from the shared BankingApp.primaryCreditCard: payment due,
 * minimum due, current balance, available credit and last payment. onCreateView inflates the
 * binding, sets the action bar title and caches the views. It falls back to the first chequesList
 * entry when no primary card is set, and then calls populateSummary. populateSummary shows a dash
 * for blank values, bolds dates inside their titles, and colours the due date red when it is fewer
 * than 14 whole days away. The host must be a CreditCardHomeActivity that also implements
 * CreditCardSummaryListener.
 */
package app.creditcard.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;

import app.binding.CreditCardSummaryBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.util2.BankingApp;

public class CreditCardSummaryFragment extends Fragment {
    /**
     * Set from outside before the view is built. While it stays null, the due date is shown
     * without the "On" prefix and with no urgency colouring.
     */
    public String accountId;
    private CreditCardSummaryListener listener;
    private CreditCardSummaryBinding binding;
    private TextView paymentDueText;
    private TextView lastPaymentText;
    private TextView lastPaymentDateText;
    private TextView currentBalanceText;
    private TextView minimumAmountDueText;
    private TextView availableCreditText;
    private CreditCardHomeActivity homeActivity;
    private ProgressDialog progressDialog;
    private String paymentDueDate;
    private String lastPaymentDate;
    private String minimumAmountDue;
    private String currentBalance;
    private String availableCredit;
    private String lastPayment;
    private String totalAmountDueAsOf;
    private LinearLayout paymentDueLayout, lastPaymentLayout, balanceLayout;

    private void bindViews() {
        paymentDueLayout = binding.paymentDueLayout;
        lastPaymentLayout = binding.lastPaymentLayout;
        balanceLayout = binding.balanceLayout;
        minimumAmountDueText = binding.minimumAmountDueText;
        lastPaymentText = binding.lastPaymentText;
        lastPaymentDateText = binding.lastPaymentDateText;
        paymentDueText = binding.paymentDueText;
        currentBalanceText = binding.currentBalanceText;
        availableCreditText = binding.availableCreditText;
    }

    public void populateSummary() {
        // The whole label starts green on every call, and a red span added later recolours only
        // the date part.
        paymentDueText.setTextColor(getResources().getColor(R.color.green));
        paymentDueDate = BankingApp.primaryCreditCard.getPaymentDueDate();
        minimumAmountDue = BankingApp.primaryCreditCard.getMinimumAmountDue();
        currentBalance = BankingApp.primaryCreditCard.getCurrentBalance();
        availableCredit = BankingApp.primaryCreditCard.getAvailableCredit();
        lastPayment = BankingApp.primaryCreditCard.getLastPayment();
        lastPaymentDate = BankingApp.primaryCreditCard.getLastPaymentDate();
        totalAmountDueAsOf = BankingApp.primaryCreditCard.getTotalAmountDueAsOf();

        // A due date that is empty or only whitespace shows a dash. A null value from the card
        // would throw NullPointerException here, as would any of the other fields checked below.
        if (!paymentDueDate.isEmpty() && !"".equalsIgnoreCase(paymentDueDate.trim())) {
            // The "On <date>" form with the urgency check is used only when accountId is set and
            // the value does not contain "not yet available" in any letter case.
            if (accountId != null && !paymentDueDate.toLowerCase().contains("not yet available")) {
                String paymentDueTitle = "Minimum Amount Due\nOn " + paymentDueDate;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(paymentDueTitle);
                // The span covers exactly the date text. The prefix "Minimum Amount Due\nOn " is
                // 22 characters, so a 10-character MM/dd/yyyy date gives start 22 and end 32.
                int start = paymentDueTitle.indexOf(paymentDueDate);
                int end = paymentDueTitle.indexOf(paymentDueDate) + paymentDueDate.length();
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                paymentDueText.setText(spannableStringBuilder);
                Calendar c = Calendar.getInstance();
                DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                try {
                    c.setTime(formatter.parse(paymentDueDate));
                    // The parsed date is midnight of the due day, and toDays truncates toward
                    // zero. A due day 10 days ahead, checked at midday, gives 9 days. Today or any
                    // past date gives zero or a negative count, so those also turn red.
                    long currentTime = c.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                    long days = TimeUnit.MILLISECONDS.toDays(currentTime);
                    if (days < 14) {
                        // Red is laid over the bold span on the same range, and the text is set
                        // again so the view picks up the new span.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        paymentDueText.setText(spannableStringBuilder);
                    }
                } catch (ParseException e) {
                    // Unparseable due date: the date stays without highlight.
                }
            } else {
                // Without an accountId, or for the not-yet-available text, the raw value is bolded
                // after the title with no "On" and no date parsing.
                String paymentDueTitle = "Minimum Amount Due\n" + paymentDueDate;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(paymentDueTitle);
                int start = paymentDueTitle.indexOf(paymentDueDate);
                int end = paymentDueTitle.indexOf(paymentDueDate) + paymentDueDate.length();
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                paymentDueText.setText(spannableStringBuilder);
            }

        } else {
            paymentDueText.setText("Minimum Amount Due\n -");
        }

        // Each amount is shown exactly as the card returns it, or as a dash when it is empty or
        // only whitespace.
        if (!minimumAmountDue.isEmpty() && !"".equalsIgnoreCase(minimumAmountDue.trim())) {
            minimumAmountDueText.setText(minimumAmountDue);
        } else {
            minimumAmountDueText.setText("-");
        }
        if (!currentBalance.isEmpty() && !"".equalsIgnoreCase(currentBalance.trim())) {
            currentBalanceText.setText(currentBalance);
        } else {
            currentBalanceText.setText("-");
        }
        if (!availableCredit.isEmpty() && !"".equalsIgnoreCase(availableCredit.trim())) {
            availableCreditText.setText(availableCredit);
        } else {
            availableCreditText.setText("-");
        }
        if (!lastPaymentDate.isEmpty() && !"".equalsIgnoreCase(lastPaymentDate.trim())) {
            // This title has a space before the line break, so the bold range is found by indexOf
            // rather than by a fixed offset.
            String lastPaymentTitle = "Last Payment / Adjustment \nOn " + lastPaymentDate;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lastPaymentTitle);
            int start = lastPaymentTitle.indexOf(lastPaymentDate);
            int end = lastPaymentTitle.indexOf(lastPaymentDate) + lastPaymentDate.length();
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lastPaymentDateText.setText(spannableStringBuilder);
        } else {
            lastPaymentDateText.setText("Last Payment / Adjustment\n -");
        }
        if (!lastPayment.isEmpty() && !"".equalsIgnoreCase(lastPayment.trim())) {
            lastPaymentText.setText(lastPayment);
        } else {
            lastPaymentText.setText("-");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CreditCardSummaryListener) {
            listener = (CreditCardSummaryListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = CreditCardSummaryBinding.inflate(inflater, container, false);
        // The cast needs the host to be a CreditCardHomeActivity, and any other activity throws
        // ClassCastException.
        homeActivity = (CreditCardHomeActivity) requireActivity();
        // The title is set only when the activity has a support action bar, so hosts without one
        // still work.
        if (homeActivity.getSupportActionBar() != null) {
            homeActivity.getSupportActionBar().setTitle(getResources().getString(R.string.credit_card_details));
        }
        progressDialog = new ProgressDialog(requireActivity(), R.style.AppTheme_Dark_Dialog);
        progressDialog.setCancelable(false);
        // Must run before populateSummary, which writes through the cached view fields.
        bindViews();
        // When no card is set yet, the first chequesList entry is used; it must be a
        // CreditCardAccountItem.
        if (BankingApp.primaryCreditCard == null) {
            BankingApp.primaryCreditCard = (CreditCardAccountItem) BankingApp.chequesList.get(0);
        }
        populateSummary();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public interface CreditCardSummaryListener {
    }
}
