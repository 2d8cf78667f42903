/*
 * Shows the VTK queue history in a swipe-to-refresh RecyclerView and sends pickup or cancel
 * requests for its entries. loadHistory posts a history request. A good response goes to
 * showHistory, and every other outcome goes to showError3. Through ViewEventListener, the
 * adapter's onViewBound calls pickupCash and onViewUnbound calls cancelPickup, each with the
 * entry's token, and both reload the list on success or server error. The errorShown flag chooses
 * how failures appear: the first one replaces the list with an inline error text, and later ones
 * open a dialog.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.accounts.ui.VtkHistoryAdapter;
import app.binding.RefreshListBinding;
import app.creditcard.ui.ViewEventListener;
import app.security.ViewInsets;
import theme.ThemeHelper;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashPickupCancelRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKCashPickupPickupRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKGetHistoryRequest;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKGetHistoryResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKQueueingGenericResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.models.VTKValidateAccountNoResponse;
import com.dorvoria.mobilebanking.mobilebanking.vtk.network.services.VTKAPIService;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VTKQueueHistoryActivity extends VtkTransactionActivity implements ViewEventListener {
    private Context context6;
    private VtkHistoryAdapter historyAdapter;
    private final String title = "Queue History";
    /**
     * False until the first load outcome, whether a result or an error, and true from then on.
     * That is why only a failure before anything has loaded uses the inline text.
     */
    private boolean errorShown;
    /**
     * Replaced with the response's list in showHistory. The adapter is created with whichever list
     * is current when setupRecycler runs.
     */
    private List historyItems;
    private SwipeRefreshLayout swipeRefresh;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private RefreshListBinding binding;

    @Override
    protected void onTransactionSuccess() {
    }

    @Override
    protected void showError2(String msg) {

    }

    @Override
    protected void onAccountValidated(VTKValidateAccountNoResponse response) {

    }

    /**
     * The loading state appears only as the swipe-refresh spinner.
     */
    @Override
    protected void setLoading(boolean loading) {
        swipeRefresh.setRefreshing(loading);
    }

    @Override
    protected void setValidating(boolean validating){

    }
    /**
     * Sends a cancel for the token through enqueueCallWithFailure. Success shows a toast and
     * reloads, a server error shows its message and reloads, and the failure callback switches to
     * the empty view without reloading.
     */
    protected void cancelPickup(String cachedToken) {
        Retrofit retrofit = createRetrofit();
        VTKAPIService service = retrofit.create(VTKAPIService.class);
        VTKCashPickupCancelRequest request = new VTKCashPickupCancelRequest(this, cachedToken);
        enqueueCallWithFailure(retrofit, service.cashPickupCancel(TokenProvider.cashPickupCancelToken(), request), new ResultCallback() {
            @Override
            public void onSuccess(VTKQueueingGenericResponse response) {
                // invalidate only redraws. The updated entries come from the loadHistory call
                // below.
                recyclerView.invalidate();
                Toast.makeText(context6, R.string.msg_pickup_cancel, Toast.LENGTH_SHORT).show();
                loadHistory();
            }

            @Override
            public void onError(VTKQueueingGenericResponse response) {
                onActionFailed(response);
            }
        }, new FailureCallback() {
            @Override
            public void onFailure2() {
                showEmptyState();
            }
        });
    }

    /**
     * Sends a pickup for the token with the same outcome handling as cancelPickup: reload on
     * success or server error, and the empty view on failure.
     */
    protected void pickupCash(String cachedToken) {
        Retrofit retrofit = createRetrofit();
        VTKAPIService service = retrofit.create(VTKAPIService.class);
        VTKCashPickupPickupRequest request = new VTKCashPickupPickupRequest(this, cachedToken);

        enqueueCallWithFailure(retrofit, service.cashPickupPickup(TokenProvider.cashPickupPickupToken(), request), new ResultCallback() {
            @Override
            public void onSuccess(VTKQueueingGenericResponse response) {
                // Redraws at once, then fetches fresh data through loadHistory.
                recyclerView.invalidate();
                Toast.makeText(context6, R.string.msg_pickup_success, Toast.LENGTH_SHORT).show();
                loadHistory();
            }

            @Override
            public void onError(VTKQueueingGenericResponse response) {
                onActionFailed(response);
            }
        }, new FailureCallback() {
            @Override
            public void onFailure2() {
                showEmptyState();
            }
        });
    }

    @Override
    public void onViewUnbound(View unboundView, int position, String cachedToken) {
        // Each onViewUnbound call sends a network cancel request.
        cancelPickup(cachedToken);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner on pause so it is not left running. The null check guards against the
        // view not yet being bound.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
            swipeRefresh.destroyDrawingCache();
            swipeRefresh.clearAnimation();
        }
    }

    /**
     * Shows emptyView with whatever text it last had.
     */
    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * The first result creates the adapter through setupRecycler. Later results pass the new list
     * to setItems.
     */
    private void showHistory(VTKGetHistoryResponse response) {
        historyItems = response.getVtkHistory();

        if (historyAdapter == null) {
            setupRecycler();
        } else {
            historyAdapter.setItems(historyItems);
        }
        if (!historyItems.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // An empty list shows R.string.empty_vtk_history instead of the RecyclerView.
            emptyView.setText(R.string.empty_vtk_history);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // After a successful load, later errors are shown in a dialog and the list stays on
        // screen.
        errorShown = true;
    }

    private void onActionFailed(VTKQueueingGenericResponse response) {
        // Shows the server message, then reloads so the list reflects the server's current state.
        showErrorMessage(response.message);
        loadHistory();
    }

    private void bindViews() {
        // The insets are set up against recyclerView. setContentView must run before the bound
        // views are stored below.
        binding = RefreshListBinding.inflate(getLayoutInflater());
        LinearLayoutCompat view = binding.getRootView();
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.recyclerView);
        setContentView(view);

        toolbar = binding.toolbar;
        swipeRefresh = binding.swipeRefresh;
        recyclerView = binding.recyclerView;
        emptyView = binding.emptyText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context6 = this;
        bindViews();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Queue History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts empty, so setupRecycler has a list before the first response arrives.
        historyItems = new ArrayList();

        // Each swipe refresh runs a full reload.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHistory();
            }
        });

        loadHistory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void loadHistory() {
        // A null Retrofit means the client could not be built. That case is handled like a load
        // error: inline text the first time, a dialog afterwards.
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit == null) {
            setLoading(false);
            if (!errorShown) {
                emptyView.setText(R.string.vtk_service_error);
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                DialogUtils.showMessage(this, getString(R.string.vtk_service_unavailable));
            }
            errorShown = true;
            return;
        }

        VTKAPIService service = retrofit.create(VTKAPIService.class);
        VTKGetHistoryRequest request = new VTKGetHistoryRequest(this);
        // The spinner is turned on only once a service exists. Both callbacks turn it off first.
        setLoading(true);

        service.getHistory(TokenProvider.historyToken(), request)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        setLoading(false);
                        if (response.isSuccessful()) {
                            VTKGetHistoryResponse body = (VTKGetHistoryResponse) response.body();
                            if (body != null) {
                                body.print();
                                // A code of 0 shows the list, and -140 opens the session-timeout
                                // dialog. Any other code shows the body's message, or the server
                                // error string tagged "1A" when the message is blank. A null body
                                // is tagged "1B" and a non-successful HTTP status "1C".
                                if (body.getCode() == 0) {
                                    showHistory(body);
                                } else if (body.getCode() == -140) {
                                    DialogUtils.showSessionTimeoutDialog(VTKQueueHistoryActivity.this);
                                } else if (!TextFormatter.isBlank(body.message)) {
                                    showError3(body.message);
                                } else {
                                    showError3(getString(R.string.msg_error_server, body.getCode(), "1A"));
                                }
                            } else {
                                showError3(getString(R.string.msg_error_code3, response.code(), "1B"));
                            }
                        } else {
                            showError3(getString(R.string.msg_error_server, response.code(), "1C"));
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        setLoading(false);
                        // SocketTimeoutException is a subclass of IOException, so it must be
                        // tested first or timeouts would get the network message.
                        if (t instanceof SocketTimeoutException) {
                            showError3(getString(R.string.msg_error_timeout));
                        } else if (t instanceof IOException) {
                            showError3(getString(R.string.msg_error_network));
                        } else {
                            showError3(getString(R.string.msg_error_unknown));
                        }
                    }
                });
    }

    /**
     * On the first error, msg is not shown and the list is replaced by R.string.vtk_service_error.
     * Later errors show msg in a dialog.
     */
    private void showError3(String msg) {
        if (!errorShown) {
            emptyView.setText(R.string.vtk_service_error);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            DialogUtils.showMessage(this, msg);
        }
        errorShown = true;
    }

    private void setupRecycler() {
        // Creates the adapter with this activity as its event listener, so bind and unbind events
        // come back to onViewBound and onViewUnbound.
        historyAdapter = new VtkHistoryAdapter(context6, historyItems, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context6);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        // The spinner is stopped here as well, since this runs when the first results arrive.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onViewBound(View boundView, int position, String cachedToken) {
        // Each onViewBound call sends a network pickup request for that entry's token.
        pickupCash(cachedToken);
    }
}
