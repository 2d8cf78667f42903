/*
 * Shows the primary credit card's transaction history as a list together with the total of
 * purchases. onCreateView takes the views from the binding and, when a primary card is set, calls
 * reload, which runs fetchTransactions. That request swaps the list for a progress indicator and,
 * on reply, refills transactions and installs a fresh TransactionAdapter. The callbacks return
 * early once the fragment is no longer added, so they never touch the views of a screen the user
 * has left. Server error codes map to the session timeout dialog, the server's own message or a
 * generic error.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.GetTransactionHistoryByCardRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.GetTransactionHistoryByCardResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.GetTransactionHistoryByCardResponseEnvelope;
import com.dorvoria.mobilebanking.creditcards.network.models.TranHistDet;
import com.dorvoria.mobilebanking.model.CreditCardTransaction;

import app.binding.RecyclerPageBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.StringUtils;
import app.util2.TextFormatter;

import app.accounts.ui.TransactionAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.choices.ServiceFactory;

public class TransactionHistoryFragment extends HiltFragmentBaseU {

    private RecyclerView transactionList;
    private ProgressBar loadingIndicator;
    private TransactionAdapter transactionAdapter;
    /**
     * Backing list for the adapter. It is cleared and refilled only when a non-empty history
     * arrives.
     */
    private ArrayList transactions;
    private Bundle arguments;
    /**
     * Host activity, cast in onCreateView, so the host must be a CreditCardHomeActivity.
     */
    private CreditCardHomeActivity activity;
    private TextView totalPurchasesView;
    private TransactionListener listener;
    private RecyclerPageBinding binding;

    /**
     * Package-private so that TransactionHistoryFragmentBinder, in the same package, can assign it
     * directly. It supplies the auth token for the history request.
     */
    SecretStrings session;

    public TransactionHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof TransactionListener)) {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
        listener = (TransactionListener) context;
    }

    /**
     * Shows either the list or the progress indicator, never both at once.
     */
    private void showLoading(boolean isLoading) {

        if (isLoading) {
            transactionList.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            transactionList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the primary card's history and fills the list from the reply. When requests are
     * blocked it returns without changing the views.
     */
    private void fetchTransactions() {

        if (!activity.isRequestBlocked()) {
            showLoading(true);

            // BankingApp.primaryCreditCard must be non-null here. onCreateView checks that before
            // calling reload, but a direct call to reload does not.
            ServiceFactory.getService().getTransactionHistoryByCard(
                    session.getAuthToken(),
                    GetTransactionHistoryByCardRequest.Companion.setGetTransactionHistoryByCardRequest(
                            requireActivity(),
                            BankingApp.CC_SESSIONID,
                            BankingApp.primaryCreditCard.getCreditCardNumber()))
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // screen left while the request was in flight
                            if (!isAdded()) return;
                            showLoading(false);
                            // SocketTimeoutException is a subclass of IOException, so it has to be
                            // tested first; otherwise a timeout would show the connection error.
                            if (t instanceof SocketTimeoutException) {
                                DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.msg_server_timeout));
                            } else if (t instanceof IOException) {
                                DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.server_connection_error));
                            } else {
                                DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.msg_server_general_error));
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            // screen left while the request was in flight
                            if (!isAdded()) return;
                            showLoading(false);

                            if (response.isSuccessful()) {
                                GetTransactionHistoryByCardResponseEnvelope result = (GetTransactionHistoryByCardResponseEnvelope) response.body();
                                GetTransactionHistoryByCardResponseData data = result.getBody().getWrapper().getData();

                                if (data == null) {
                                    DialogUtils.showMessage(requireActivity(), getString(R.string.msg_server_general_error));
                                    return;
                                }

                                // A blank total shows "0.00". Any other value, for example "1500",
                                // is shown through TextFormatter.formatAmount.
                                if (data.getErrCode().equals("0")) {
                                    if (StringUtils.isBlank(data.getTotPurchasesDebit()))
                                        totalPurchasesView.setText("0.00");
                                    else
                                        totalPurchasesView.setText(TextFormatter.formatAmount(data.getTotPurchasesDebit()));

                                    // When the list is null or empty, the rows from the previous
                                    // load stay on screen.
                                    if (data.getTransactionHistoryList() != null) {
                                        if (!data.getTransactionHistoryList().isEmpty()) {
                                            transactions.clear();

                                            for (int i = 0; i < data.getTransactionHistoryList().size(); i++) {
                                                TranHistDet tempRecord = data.getTransactionHistoryList().get(i);

                                                CreditCardTransaction tran = new CreditCardTransaction();
                                                // Only the amount is reformatted. The description
                                                // and both dates are copied as the server sent them.
                                                tran.setAmount(TextFormatter.formatAmount(tempRecord.getAmount()));
                                                tran.setDescription(tempRecord.getDescription());
                                                tran.setPostDate(tempRecord.getPostDate());
                                                tran.setTransactionDate(tempRecord.getTransactionDate());

                                                transactions.add(tran);
                                            }

                                            // Each load builds a new adapter and layout manager
                                            // over the refilled list, replacing the ones from the
                                            // previous load.
                                            transactionAdapter = new TransactionAdapter(transactions);
                                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                                            transactionList.setLayoutManager(layoutManager);
                                            transactionList.setItemAnimator(new DefaultItemAnimator());
                                            transactionList.setAdapter(transactionAdapter);
                                            transactionAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {

                                    // Code "33" opens the session timeout dialog. Any other
                                    // non-"0" code shows the server's errMsg, or accounts_error
                                    // when errMsg is blank.
                                    if (data.getErrCode().equals("33")) {
                                        // The session has expired
                                        activity.showSessionTimeoutDialog();

                                    } else if (!StringUtils.isBlank(data.getErrMsg())) {
                                        DialogUtils.showMessage(requireActivity(), data.getErrMsg());
                                    } else {
                                        DialogUtils.showMessage(requireActivity(), getString(R.string.accounts_error));
                                    }
                                }

                            } else {
                                // Non-2xx HTTP responses show the general server error.
                                DialogUtils.showMessage(requireActivity(), getString(R.string.msg_server_general_error));
                            }
                        }
                    });

        }
    }

    /**
     * Must be implemented by activities that contain this fragment.
     */
    public interface TransactionListener {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = RecyclerPageBinding.inflate(inflater, container, false);

        // The host must be a CreditCardHomeActivity, or this cast throws ClassCastException.
        activity = (CreditCardHomeActivity) requireActivity();
        transactions = new ArrayList();
        arguments = getArguments();

        transactionList = binding.recyclerView;
        totalPurchasesView = binding.statusText;
        loadingIndicator = binding.progressBar;
        // The list stays hidden until showLoading(false) runs in the first callback. If no request
        // is sent, it stays hidden.
        transactionList.setVisibility(View.GONE);

        // Without a primary card, no request is made and the screen shows no transactions.
        if (BankingApp.primaryCreditCard != null)
            reload();

        return binding.getRoot();
    }

    /**
     * Public entry point for reloading the history. It adds no checks of its own to
     * fetchTransactions.
     */
    public void reload() {
        fetchTransactions();
    }
}
