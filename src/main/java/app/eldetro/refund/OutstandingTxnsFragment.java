/*
 * Lists outstanding transactions from the EldeTro service and lets the user refund one of them. A
 * load starts from onViewCreated, from swipe-to-refresh, after a successful refund and on one
 * activity result. The response fills TransactionListAdapter and rebuilds filterModel with the
 * distinct status, account and pickup centre values that feed two chained filters: the left one
 * picks a field and the right one picks a value of that field. A refund is a chain of calls: a
 * token-requirement check, then a token dialog if one is needed, then the refund call, then a
 * reload. Positions passed along this chain index txns, the adapter's filtered list as it stood
 * when the refund was confirmed.
 */
package app.eldetro.refund;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.IsTokenRequiredResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.activities.EldeTroRequestActivity;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.models.EldeTroFragmentModel;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.GetOutstandingTxnsRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.GetOutstandingTxnsResponse;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.OutstandingTxnItem;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.model.RefundTransactionRequest;
import com.dorvoria.mobilebanking.mobilebanking.eldetro.network.service.EldeTroService;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import app.binding.InputDialogBinding;
import app.binding.SwipeRefreshBinding;

import app.ui.base.BaseFragment;

import app.security.NetworkUtils2;
import app.security.ViewInsets;

import app.transactions.TransactionListAdapter;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Needs a BaseBankingActivity host, as onCreate shows. The filter choice lives in leftFilterIndex,
 * rightFilterIndex and rightFilterValue rather than in filterModel, because every load replaces
 * filterModel and the choice must outlast it.
 */
public class OutstandingTxnsFragment extends BaseFragment {

    /**
     * Inflated in onCreateView, and bindViews takes every view field below from it, so none of
     * them can be used before onCreateView runs.
     */
    private SwipeRefreshBinding binding3;
    /**
     * Used only for isActionBlocked. When that returns true, the token check and the refund return
     * without a call or a message.
     */
    private BaseBankingActivity host;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private ViewGroup listLayout;
    private ViewGroup leftFilterView;
    private ViewGroup rightFilterView;
    private TextView leftFilterLabel;
    private TextView rightFilterLabel;
    /**
     * Position in the string array 2130903074 and also the filter code: 0 status, 1 account
     * number, and any other value pickup centre, as the right filter's switch reads it.
     */
    private int leftFilterIndex;
    /**
     * Position in the right filter's option list, where 0 is the fixed first entry and a value
     * starts at 1.
     */
    private int rightFilterIndex;
    /**
     * Text of the chosen right filter option, or null for the fixed first entry.
     */
    private String rightFilterValue;
    private TransactionListAdapter adapter;
    // True while a refund or token check for an item is running
    private boolean loading;
    /**
     * Starts false and is set to true by both showTransactions and showError. showError reads it,
     * so the very first failed load shows only the empty text and no message dialog.
     */
    private boolean loaded;
    // Set when the last visible item is refunded, so the right filter is cleared on reload
    private boolean resetFilters;
    /**
     * Empty until the first successful load, so the filters list nothing to pick. It is replaced
     * on every load.
     */
    private EldeTroFragmentModel filterModel = new EldeTroFragmentModel();
    /**
     * Assigned only when a refund is confirmed, from adapter.getFilteredItems(). It stays null
     * until the first confirmation, and checkTokenAndRefund, refundTransaction and setItemLoading
     * read it by position.
     */
    List<OutstandingTxnItem> txns;

    /**
     * Asks the server whether this item's amount needs a token under the "pprefund" type, then
     * opens showTokenDialog or calls refundTransaction with an empty token. It does nothing when
     * NetworkUtils2 reports a VPN (the no-internet dialog is shown), when the host blocks actions,
     * or when Retrofit cannot be built; the last two cases show no message.
     */
    private void checkTokenAndRefund(final int position) {
        if (NetworkUtils2.isVpnActive(this.requireContext())) {
            NetworkUtils2.showNoInternetDialog(this.requireContext());
        } else {
            if (!this.host.isActionBlocked()) {
                Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this.requireContext(), BankingApp.apiUrl + "MobileBankingWs/");
                if (retrofit != null) {
                    // Starts the row's progress and sets the shared loading flag, which blocks
                    // both filter dialogs until one of the callbacks clears it.
                    this.setItemLoading(true, position);
                    OutstandingTxnItem item = this.txns.get(position);
                    FundTransferAPIService service = retrofit.create(FundTransferAPIService.class);
                    IsTokenRequiredRequest request = new IsTokenRequiredRequest("pprefund", item.getTransactionAmt(), this.requireActivity());
                    Call call = service.isTokenRequired(Endpoints.isTokenRequired(), request);
                    DebugLog.logMessage(call.request().toString());
                    call.enqueue(new Callback<IsTokenRequiredResponse>() {
                        @Override
                        public void onFailure(Call<IsTokenRequiredResponse> failedCall, Throwable error) {
                            OutstandingTxnsFragment.this.setItemLoading(false, position);
                            // SocketTimeoutException is tested before IOException because it is a
                            // subclass of IOException. In the other order, a timeout would get the
                            // general IOException message.
                            if (error instanceof SocketTimeoutException) {
                                DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954271));
                            } else if (error instanceof IOException) {
                                DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954264));
                            } else {
                                DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954276));
                            }
                        }

                        @Override
                        public void onResponse(Call<IsTokenRequiredResponse> finishedCall, Response<IsTokenRequiredResponse> response) {
                            // Cleared first in every outcome, so the row's progress stops before
                            // any dialog or the token dialog appears.
                            OutstandingTxnsFragment.this.setItemLoading(false, position);
                            if (response.isSuccessful()) {
                                IsTokenRequiredResponse body = response.body();
                                if (body != null) {
                                    body.print();
                                    // Code 0 means go ahead. An isTokenNeeded value other than y
                                    // or n (case ignored) leads to neither a dialog nor a refund,
                                    // and the row simply returns to idle.
                                    if (body.getCode() == 0) {
                                        if ("y".equalsIgnoreCase(body.getIsTokenNeeded())) {
                                            OutstandingTxnsFragment.this.showTokenDialog(position);
                                        } else if ("n".equalsIgnoreCase(body.getIsTokenNeeded())) {
                                            OutstandingTxnsFragment.this.refundTransaction(position, "");
                                        }
                                    } else if (body.getCode() == -140) {
                                        DialogUtils.showSessionTimeoutDialog(OutstandingTxnsFragment.this.requireActivity());
                                    } else if (!TextFormatter.isBlank(body.message)) {
                                        DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), body.message);
                                    } else {
                                        DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954276));
                                    }
                                } else {
                                    DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954269));
                                }
                            } else if (response.code() == BankingApp.successCode) {
                                DialogUtils.showTitledMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getResources().getString(2131952568), OutstandingTxnsFragment.this.getResources().getString(2131952567, new Object[]{"" + response.code()}));
                            }
                        }
                    });
                }
            }

        }
    }

    /**
     * Fetches the list and sends it to showTransactions on code 0, or to showError otherwise. When
     * createService returns null nothing runs, not even the refresh indicator.
     */
    private void loadOutstandingTxns() {
        EldeTroService service = this.createService();
        if (service != null) {
            GetOutstandingTxnsRequest request = new GetOutstandingTxnsRequest(this.requireActivity());
            // Set before enqueue and cleared first in each callback. The order matters:
            // setLoading(false) makes emptyText visible, and showTransactions then hides it again
            // when items arrived.
            this.setLoading(true);
            Call call = service.getOutstandingTxns(Endpoints.getOutstandingTxns(), request);
            call.enqueue(new Callback<GetOutstandingTxnsResponse>() {
                @Override
                public void onFailure(Call<GetOutstandingTxnsResponse> failedCall, Throwable error) {
                    OutstandingTxnsFragment.this.setLoading(false);
                    // Same timeout-before-IOException order as in checkTokenAndRefund, but
                    // failures go through showError, so the list area is also replaced by the
                    // empty text.
                    if (error instanceof SocketTimeoutException) {
                        OutstandingTxnsFragment.this.showError(OutstandingTxnsFragment.this.getString(2131954271));
                    } else if (error instanceof IOException) {
                        OutstandingTxnsFragment.this.showError(OutstandingTxnsFragment.this.getString(2131954264));
                    } else {
                        OutstandingTxnsFragment.this.showError(OutstandingTxnsFragment.this.getString(2131954276));
                    }

                }

                @Override
                public void onResponse(Call<GetOutstandingTxnsResponse> finishedCall, Response<GetOutstandingTxnsResponse> response) {
                    OutstandingTxnsFragment.this.setLoading(false);
                    if (response.isSuccessful()) {
                        GetOutstandingTxnsResponse body = response.body();
                        if (body != null) {
                            body.print();
                            if (body.getCode() == 0) {
                                OutstandingTxnsFragment.this.showTransactions(body);
                            } else if (body.getCode() == -140) {
                                DialogUtils.showSessionTimeoutDialog(OutstandingTxnsFragment.this.requireActivity());
                            } else if (!TextFormatter.isBlank(body.message)) {
                                OutstandingTxnsFragment.this.showError(body.message);
                            } else {
                                OutstandingTxnsFragment.this.showError(OutstandingTxnsFragment.this.getString(2131954276));
                            }
                        } else {
                            OutstandingTxnsFragment.this.showError(OutstandingTxnsFragment.this.getString(2131954269));
                        }
                    } else if (response.code() == BankingApp.successCode) {
                        DialogUtils.showTitledMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getResources().getString(2131952568), OutstandingTxnsFragment.this.getResources().getString(2131952567, new Object[]{"" + response.code()}));
                    }

                }
            });
        }
    }

    /**
     * Returns null when RetrofitFactory gives no Retrofit, so each caller must check the result
     * before use.
     */
    private EldeTroService createService() {
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this.requireContext(), BankingApp.apiUrl + "MobileBankingWs/");
        EldeTroService service = null;
        if (retrofit != null) {
            service = retrofit.create(EldeTroService.class);
        }

        return service;
    }

    /**
     * Sends the refund for the item's reference number together with the token, which is empty
     * when the check said no token is needed. It uses the same VPN, blocked-action and
     * null-Retrofit guards as checkTokenAndRefund.
     */
    private void refundTransaction(final int position, String token) {
        if (NetworkUtils2.isVpnActive(this.requireContext())) {
            NetworkUtils2.showNoInternetDialog(this.requireContext());
        } else {
            if (!this.host.isActionBlocked()) {
                Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this.requireContext(), BankingApp.apiUrl + "MobileBankingWs/");
                if (retrofit != null) {
                    this.setItemLoading(true, position);
                    OutstandingTxnItem item = this.txns.get(position);
                    EldeTroService service = retrofit.create(EldeTroService.class);
                    RefundTransactionRequest request = new RefundTransactionRequest(item.getRefno(), token, this.requireActivity());
                    Call call = service.refundTransaction(Endpoints.refundTransaction(), request);
                    DebugLog.logMessage(call.request().toString());
                    call.enqueue(new Callback<JSONResponse>() {
                        @Override
                        public void onFailure(Call<JSONResponse> failedCall, Throwable error) {
                            OutstandingTxnsFragment.this.setItemLoading(false, position);
                            if (error instanceof SocketTimeoutException) {
                                DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954271));
                            } else if (error instanceof IOException) {
                                DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954264));
                            } else {
                                DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954276));
                            }

                        }

                        @Override
                        public void onResponse(Call<JSONResponse> finishedCall, Response<JSONResponse> response) {
                            OutstandingTxnsFragment.this.setItemLoading(false, position);
                            if (response.isSuccessful()) {
                                JSONResponse body = response.body();
                                if (body != null) {
                                    body.print();
                                    // On success, the reload is enqueued before the message is
                                    // shown. Enqueue returns at once, so the list refreshes in the
                                    // background while the message is up.
                                    if (body.getCode() == 0) {
                                        OutstandingTxnsFragment.this.loadOutstandingTxns();
                                        DialogUtils.showTitledMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954441), OutstandingTxnsFragment.this.getString(2131954008));
                                    } else if (body.getCode() == -140) {
                                        DialogUtils.showSessionTimeoutDialog(OutstandingTxnsFragment.this.requireActivity());
                                    } else if (!TextFormatter.isBlank(body.message)) {
                                        DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), body.message);
                                    } else {
                                        DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954276));
                                    }
                                } else {
                                    DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954269));
                                }
                            } else if (response.code() == BankingApp.successCode) {
                                DialogUtils.showTitledMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getResources().getString(2131952568), OutstandingTxnsFragment.this.getResources().getString(2131952567, new Object[]{"" + response.code()}));
                            }

                        }
                    });
                }
            }

        }
    }

    /**
     * Shows or hides one row's progress and sets the single loading flag. Because there is one
     * flag for all rows, the end of any call clears it. position indexes txns and is also given to
     * notifyItemChanged, so txns must be in the same order as the rows the adapter shows.
     */
    private void setItemLoading(boolean inProgress, int position) {
        this.loading = inProgress;
        OutstandingTxnItem item = this.txns.get(position);
        item.setLoadingInProgress(inProgress);
        this.txns.set(position, item);
        this.adapter.notifyItemChanged(position);
    }

    /**
     * Visibility 8 is View.GONE and 0 is View.VISIBLE: the list and listLayout are hidden and a
     * fixed empty text is shown. Every error after the first load adds a message dialog on top of
     * that text.
     */
    private void showError(String message) {
        if (this.loaded) {
            DialogUtils.showMessage(this.requireActivity(), message);
        }

        this.recyclerView.setVisibility(8);
        this.emptyText.setVisibility(0);
        this.emptyText.setText(2131954762);
        this.listLayout.setVisibility(8);
        this.loaded = true;
    }

    /**
     * Builds filterModel again from nothing, so the values of items that are gone, such as a
     * refunded one, drop out of the filter lists. The sets in filterModel are TreeSets, which keep
     * each value once and in sorted order.
     */
    private void showTransactions(GetOutstandingTxnsResponse response) {
        this.loaded = true;
        this.filterModel = new EldeTroFragmentModel();
        List outstandingTxns = response.getOutstandingTxns();

        for(int i = 0; i < outstandingTxns.size(); ++i) {
            OutstandingTxnItem item = (OutstandingTxnItem)outstandingTxns.get(i);
            // An empty pickup centre becomes "-", so it still gets an entry to pick in the right
            // filter. For example, two items with no centre add a single "-" to the set.
            if (TextUtils.isEmpty(item.getPickupCenter())) {
                item.setPickupCenter("-");
                outstandingTxns.set(i, item);
            }
        }

        this.adapter.setItems(outstandingTxns);
        // An empty list shows a different empty text than showError. The filter labels and saved
        // indexes are left as they are.
        if (outstandingTxns.isEmpty()) {
            this.emptyText.setVisibility(0);
            this.emptyText.setText(2131954763);
            this.recyclerView.setVisibility(8);
            this.listLayout.setVisibility(8);
        } else {
            this.emptyText.setVisibility(8);
            this.recyclerView.setVisibility(0);
            this.listLayout.setVisibility(0);
            Iterator iterator = outstandingTxns.iterator();

            while(iterator.hasNext()) {
                OutstandingTxnItem item = (OutstandingTxnItem)iterator.next();
                this.filterModel.getStatus().add(item.getStatusMessage());
                this.filterModel.getPickupCenters().add(item.getPickupCenter());
                // Account numbers are stored in their formatted form, so the right filter lists
                // the formatted text.
                this.filterModel.getAccountNos().add(TextFormatter.formatAccountNumber(item.getAcctno()));
            }

            // Set when the refunded item was the only one under the right filter, so only the
            // right filter is cleared and the left field stays chosen.
            if (this.resetFilters) {
                this.rightFilterIndex = 0;
                this.rightFilterValue = null;
                this.resetFilters = false;
            }

            // Applies the saved choice to the new model, so a reload keeps it. Example: left index
            // 1 and right index 2 with value "X" give filter code 1, the label "X", and
            // adapter.setFilter(1, "X").
            this.filterModel.setCurrentFilterCode(this.leftFilterIndex);
            this.applyRightFilter(this.rightFilterIndex, this.rightFilterValue);
            this.leftFilterLabel.setText(this.getString(2131954121, new Object[]{this.getResources().getStringArray(2130903074)[this.leftFilterIndex]}));
            DebugLog.logMessage("PP: RightFilter Index: " + this.rightFilterIndex + "\tRightFilter Value: " + this.rightFilterValue);
            DebugLog.logMessage("PP: LeftFilter Index: " + this.leftFilterIndex + "\tLeftFilter Value: " + this.getResources().getStringArray(2130903074)[this.leftFilterIndex]);
        }
    }

    /**
     * Opens a list built from string array 2130903074. A pick sets the filter code and clears the
     * right filter, because its value belonged to the previous field. While a row is loading, a
     * message is shown instead.
     */
    private void setupLeftFilter() {
        this.leftFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OutstandingTxnsFragment.this.loading) {
                    DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954007));
                } else {
                    (new AlertDialog.Builder(view.getContext())).setTitle(2131954120).setItems(2130903074, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only 0, 1 and 2 set a code. Any other which would leave the code as
                            // it was but still be stored in leftFilterIndex and used to index the
                            // array.
                            switch (which) {
                                case 0:
                                    OutstandingTxnsFragment.this.filterModel.setCurrentFilterCode(0);
                                    break;
                                case 1:
                                    OutstandingTxnsFragment.this.filterModel.setCurrentFilterCode(1);
                                    break;
                                case 2:
                                    OutstandingTxnsFragment.this.filterModel.setCurrentFilterCode(2);
                            }

                            OutstandingTxnsFragment.this.rightFilterIndex = 0;
                            OutstandingTxnsFragment.this.rightFilterValue = null;
                            OutstandingTxnsFragment.this.leftFilterIndex = which;
                            OutstandingTxnsFragment.this.leftFilterLabel.setText(OutstandingTxnsFragment.this.getString(2131954121, new Object[]{OutstandingTxnsFragment.this.getResources().getStringArray(2130903074)[which]}));
                            OutstandingTxnsFragment.this.applyRightFilter(0, (String)null);
                        }
                    }).setNegativeButton(2131952047, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
                }
            }
        });
    }

    /**
     * A click on a row opens a confirmation dialog. onNegative starts the refund chain and
     * onPositive does nothing.
     */
    private void setupList() {
        this.adapter = new TransactionListAdapter();
        this.adapter.setOnItemClickListener(new TransactionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                DialogUtils.showTitledDialog(OutstandingTxnsFragment.this.requireContext(), OutstandingTxnsFragment.this.getString(2131954006), OutstandingTxnsFragment.this.getString(2131954005), OutstandingTxnsFragment.this.getString(2131954179), OutstandingTxnsFragment.this.getString(2131954004), new DialogUtils.DialogCallback() {
                    @Override
                    public void onNegative() {
                        // The click position refers to the rows the adapter shows, so txns is
                        // taken from the filtered items to land on the same row. Example: with 2
                        // of 5 items shown, position 1 is the second shown item, not the second
                        // item overall.
                        OutstandingTxnsFragment.this.txns = OutstandingTxnsFragment.this.adapter.getFilteredItems();
                        // A size of 1 means this is the last item under the filter. resetFilters
                        // stays set even if the refund fails, until the next load that returns
                        // items.
                        if (OutstandingTxnsFragment.this.txns.size() == 1) {
                            OutstandingTxnsFragment.this.resetFilters = true;
                        }

                        OutstandingTxnsFragment.this.checkTokenAndRefund(position);
                    }

                    @Override
                    public void onPositive() {
                    }
                });
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        this.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this.requireContext(), layoutManager.getOrientation());
        this.recyclerView.addItemDecoration(divider);
    }

    /**
     * The options are built at each click from the current filterModel, so the dialog always lists
     * values from the most recent load.
     */
    private void setupRightFilter() {
        this.rightFilterLabel.setText(2131954119);
        this.rightFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OutstandingTxnsFragment.this.loading) {
                    DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131954007));
                } else {
                    TreeSet values = null;
                    // Code 0 gives statuses, 1 gives account numbers, and any other code gives
                    // pickup centres.
                    switch (OutstandingTxnsFragment.this.filterModel.getCurrentFilterCode()) {
                        case 0:
                            values = OutstandingTxnsFragment.this.filterModel.getStatus();
                            break;
                        case 1:
                            values = OutstandingTxnsFragment.this.filterModel.getAccountNos();
                            break;
                        default:
                            values = OutstandingTxnsFragment.this.filterModel.getPickupCenters();
                    }

                    // The fixed first entry goes in at index 0 and pushes every value up by one.
                    // Example: pickup centres {"-", "North"} give [first entry, "-", "North"], and
                    // picking 2 stores index 2 and the value "North".
                    final ArrayList options = new ArrayList(values);
                    options.add(0, OutstandingTxnsFragment.this.getString(2131954119));
                    // Copies to a String[] because AlertDialog.Builder.setItems takes a
                    // CharSequence array, not a list.
                    final String[] optionArray = (String[])Arrays.copyOf(options.toArray(), options.size(), String[].class);
                    (new AlertDialog.Builder(view.getContext())).setTitle(OutstandingTxnsFragment.this.getString(2131954122, new Object[]{OutstandingTxnsFragment.this.getResources().getStringArray(2130903074)[OutstandingTxnsFragment.this.filterModel.getCurrentFilterCode()]})).setItems(optionArray, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                OutstandingTxnsFragment.this.rightFilterIndex = 0;
                                OutstandingTxnsFragment.this.rightFilterValue = null;
                                OutstandingTxnsFragment.this.applyRightFilter(0, (String)null);
                            } else {
                                OutstandingTxnsFragment.this.rightFilterIndex = which;
                                OutstandingTxnsFragment.this.rightFilterValue = optionArray[which];
                                OutstandingTxnsFragment.this.applyRightFilter(which, optionArray[which]);
                            }

                        }
                    }).setNegativeButton(2131952047, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
                }
            }
        });
    }

    /**
     * With index 0 and no value, the label is the fixed string 2131954119; in every other case it
     * is the value itself. That same text is shown on the right label and passed to
     * adapter.setFilter with the current code.
     */
    private void applyRightFilter(int index, String value) {
        String label = value;
        if (index == 0) {
            label = value;
            if (value == null) {
                label = this.getString(2131954119);
            }
        }

        this.rightFilterLabel.setText(label);
        // Records the option position in the model. The text is passed to the adapter separately
        // on the next line.
        this.filterModel.setSelectedFilterValue(index);
        this.adapter.setFilter(this.filterModel.getCurrentFilterCode(), label);
    }

    /**
     * Copies the binding's views into the fields the rest of the class uses, sets the action bar
     * title and wires swipe-to-refresh to a full reload.
     */
    private void bindViews() {
        ViewInsets.addSystemWindowInsetToPadding(this.binding3.itemList, false, false, false, true);
        this.swipeRefresh = this.binding3.refreshLayout;
        this.recyclerView = this.binding3.itemList;
        this.emptyText = this.binding3.titleText;
        this.listLayout = this.binding3.thirdRow;
        this.leftFilterView = this.binding3.firstRow;
        this.rightFilterView = this.binding3.secondRow;
        this.leftFilterLabel = this.binding3.subtitleText;
        this.rightFilterLabel = this.binding3.footerText;
        ((AppCompatActivity)this.requireActivity()).getSupportActionBar().setTitle(this.getResources().getString(2131954513));
        this.swipeRefresh.setOnRefreshListener(() -> loadOutstandingTxns());
    }

    /**
     * While refreshing, both filter rows are disabled and emptyText is hidden. When refreshing
     * stops, emptyText becomes visible, and showTransactions or showError then sets its final
     * state.
     */
    protected void setLoading(boolean refreshing) {
        this.swipeRefresh.setRefreshing(refreshing);
        boolean enabled = refreshing ^ true;
        this.leftFilterView.setEnabled(enabled);
        this.rightFilterView.setEnabled(enabled);
        this.emptyText.setVisibility(refreshing ^ true ? 0 : 8);
    }

    /**
     * Opens a plain dialog without a title (feature 1 is Window.FEATURE_NO_TITLE) that asks for
     * the token. The button bound as negativeButton submits the code and positiveButton only
     * closes the dialog, which leaves the item unrefunded.
     */
    private void showTokenDialog(final int position) {
        final Dialog dialog = new Dialog(this.requireContext());
        dialog.requestWindowFeature(1);
        final InputDialogBinding dialogBinding = InputDialogBinding.inflate(LayoutInflater.from(this.getContext()));
        dialog.setContentView(dialogBinding.getRootView());
        dialogBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = dialogBinding.codeInput.getText().toString().trim();
                // A trimmed input that is blank keeps the dialog open and shows a message. A
                // filled one starts the refund, then closes the dialog.
                if (!"".equals(code)) {
                    OutstandingTxnsFragment.this.refundTransaction(position, code);
                    dialog.dismiss();
                } else {
                    DialogUtils.showMessage(OutstandingTxnsFragment.this.requireActivity(), OutstandingTxnsFragment.this.getString(2131952599));
                }

            }
        });
        dialogBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // getWindow can return null, so the soft input mode is set only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(5);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the exact pair of request code 1001 and result code 1002 reloads the list; every
        // other result is ignored.
        if (requestCode == 1001 && resultCode == 1002) {
            this.loadOutstandingTxns();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseBankingActivity, or this cast throws a
        // ClassCastException. It is needed for isActionBlocked.
        this.host = (BaseBankingActivity)this.requireActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131623941, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding3 = SwipeRefreshBinding.inflate(this.getLayoutInflater(), container, false);
        this.bindViews();
        return this.binding3.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so every selection counts as handled here, even those this
        // method does not act on.
        if (item.getItemId() == 2131296372) {
            EldeTroRequestActivity.start(this);
        }

        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The filter state is reset and the adapter and filters are set up before the first load,
        // because the load's callbacks use the adapter, the labels and these indexes.
        super.onViewCreated(view, savedInstanceState);
        this.rightFilterIndex = 0;
        this.rightFilterValue = null;
        this.leftFilterIndex = 0;
        this.setupList();
        this.setupLeftFilter();
        this.setupRightFilter();
        // Needed so the menu inflated in onCreateOptionsMenu, and the item handled in
        // onOptionsItemSelected, appear.
        this.setHasOptionsMenu(true);
        this.loadOutstandingTxns();
    }
}
