/*
 * Shows the pending fund transfer requests fetched from the mobile banking web service, and lets
 * the user open one, approve or reject it, and see the outcome. onCreateView builds the views and
 * adapter and calls refreshRequests, which calls fetchRequests; that refills the shared items list
 * and updates the global request count and menu badges. Tapping a row stores it in selectedItem
 * and opens a detail screen with request code 4. Its result (code 14) carries a token and a
 * decision for approveRequest, which on success opens a result screen with request code 5. When
 * that screen returns code 15, the list reloads, so selectedItem must survive between the tap and
 * both callbacks.
 */
package app.fundtransfer.requests;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingManagerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.models.FundTransferItem;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.ApproveFundTransferRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.ApproveFundTransferResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetFundTransferRequestsRequest;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.GetFundTransferRequestsResponse;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.TransactionJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.CreateRequestActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;

import app.binding.RefreshListBinding7;

import app.ui.base.BaseFragment;

import app.fundtransfer.adapters.FundTransferRequestsAdapter;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FundTransferRequestsFragment extends BaseFragment {
    private FundTransferRequestsFragment.Listener listener;
    /**
     * Set first in onCreateView; setupViews reads the refresh layout, scroll view, recycler and
     * the two extra layouts from it, so it must be assigned before setupViews runs.
     */
    private RefreshListBinding7 binding;
    /**
     * context and activity point at the same host activity, taken from requireActivity; the cast
     * to HomeActivity throws ClassCastException if the fragment is hosted by any other activity.
     */
    private Context context;

    private HomeActivity activity;

    /**
     * Shown only by showPlaceholderIfEmpty, and only when neither the list nor the empty layout is
     * visible; it is the container view from the binding.
     */
    private LinearLayout placeholderLayout;
    private NestedScrollView scrollView;
    private RecyclerView recyclerView;
    /**
     * Footer view from the binding, shown when a successful fetch returns no transactions.
     */
    private LinearLayout emptyLayout;
    private ProgressDialog progressDialog;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same list instance is handed to the adapter, so fetchRequests clears and refills it in
     * place and then notifies the adapter; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<FundTransferItem> items;
    private FundTransferRequestsAdapter adapter;
    /**
     * Written by the row click handler and read later by onActivityResult and by the approve
     * response; it is never cleared, so it keeps the last tapped row.
     */
    private FundTransferItem selectedItem;

    /**
     * Declares no methods.
     */
    public interface Listener {

    }

    /**
     * The account value is put in the arguments under QUICK_ACTION_ACCOUNT_NO_KEY; creating the
     * fragment through this factory ensures the arguments bundle exists.
     */
    public static FundTransferRequestsFragment newInstance(String accName) {
        FundTransferRequestsFragment frag = new FundTransferRequestsFragment();
        Bundle args = new Bundle();
        args.putString("QUICK_ACTION_ACCOUNT_NO_KEY", accName);
        frag.setArguments(args);

        return frag;
    }

    /**
     * The dialog is created in onCreateView and is not cancelable, so once shown it stays until a
     * network callback passes false; every callback in this class does that as its first step.
     */
    @Override
    protected void showProgress(boolean status) {
        if (status) {
            progressDialog.setMessage(getString(R.string.progress_loading));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Left empty; this class shows its messages through the host activity or DialogUtils instead.
     */
    @Override
    protected void showMessage(String message) {
    }

    /**
     * Handles two round trips: request code 4 with result 14 returns from the detail screen with a
     * decision, and request code 5 with result 15 returns from the result screen. Any other pair
     * of codes is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4 && resultCode == 14) {
            // A missing token becomes an empty string and is still sent with the decision.
            String token = data.getStringExtra("token_key");
            if (token == null) {
                token = "";
            }

            String decision = data.getStringExtra("decision_key");
            // Only the two exact literals pass; for example "decision_reject" goes on, while null
            // or any other string shows the approve-or-reject error and sends nothing.
            if (decision == null || (!"decision_approve".equals(decision) && !"decision_reject".equals(decision))) {
                activity.showErrorMessage(getResources().getString(R.string.error_failed_approve_or_reject));
                return;
            }

            if (activity.isNetworkAvailable()) {
                // The reference number comes from the row stored at tap time, not from the
                // returned intent.
                approveRequest(token, selectedItem.getRefNo(), decision);
            } else {
                activity.showErrorMessage(getResources().getString(R.string.msg_network_not_available));
            }
        } else if (requestCode == 5 && resultCode == 15) {
            refreshRequests();
        }
    }

    /**
     * Called because onCreateView enables the options menu; it adds the single create-request
     * action.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_request_only, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        // The create-request action passes 2 and the account from the fragment arguments; every
        // other menu id goes to the superclass.
        if (id == R.id.action_request) {
            CreateRequestActivity.launch(requireContext(), 2, getQuickActionAccountNo());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters: the binding must exist before setupViews, setupViews must assign recyclerView
     * before the adapter is attached, and the progress dialog and items list must exist before
     * refreshRequests starts the first fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding7.inflate(inflater, container, false);
        context = requireActivity();
        activity = (HomeActivity) context;

        // getSupportActionBar may return null, so the title is only set when a bar exists.
        if (activity.getSupportActionBar() != null) activity.getSupportActionBar().setTitle(getResources().getString(R.string.functionality_fundtransfer));

        setHasOptionsMenu(true);
        setupViews();

        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);

        items = new ArrayList<>();

        adapter = new FundTransferRequestsAdapter(context, items);
        // Builds two parallel lists for the detail screen: the name at each index labels the value
        // at the same index. Every field therefore adds exactly one value, using "-" when the
        // source string is null or empty, giving twelve entries in each list.
        adapter.setOnItemClickListener(new FundTransferRequestsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the shared items list, which is the list the adapter draws
                // from, so the row and the stored item match.
                selectedItem = items.get(position);

                ArrayList<String> fieldNames = new ArrayList<>();
                fieldNames.add("Reference No.");
                fieldNames.add("Status");
                fieldNames.add(activity.getResources().getString(R.string.prompt_from_accno));
                fieldNames.add(activity.getResources().getString(R.string.prompt_bank_name));
                fieldNames.add(activity.getResources().getString(R.string.prompt_to_accno));
                fieldNames.add("Destination Account Name");
                fieldNames.add(activity.getResources().getString(R.string.prompt_amount));
                fieldNames.add(activity.getResources().getString(R.string.prompt_remarks));
                fieldNames.add("Request Date");
                fieldNames.add("Requested By");
                fieldNames.add("Initial Approval Date");
                fieldNames.add("Initial Approval By");

                ArrayList<String> fieldValues = new ArrayList<>();
                if (selectedItem.getRefNo() != null && !"".equals(selectedItem.getRefNo())) {
                    fieldValues.add(selectedItem.getRefNo());
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getStatusName() != null && !"".equals(selectedItem.getStatusName())) {
                    fieldValues.add(selectedItem.getStatusName());
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getAccntNoFrom() != null && !"".equals(selectedItem.getAccntNoFrom())) {
                    fieldValues.add(selectedItem.getAccntNoFrom());
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getBankName() != null && !"".equals(selectedItem.getBankName())) {
                    fieldValues.add(selectedItem.getBankName());
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getAccntNoTo() != null && !"".equals(selectedItem.getAccntNoTo())) {
                    fieldValues.add(selectedItem.getAccntNoTo());
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getAccntNameTo() != null && !"".equals(selectedItem.getAccntNameTo())) {
                    fieldValues.add(selectedItem.getAccntNameTo());
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getAmount() != null && !"".equals(selectedItem.getAmount())) {
                    // Uses the default locale's currency format with its symbol blanked, keeping
                    // grouping and fraction digits; for example, in a US locale the amount "1500"
                    // becomes "1,500.00". The cast assumes that format is a DecimalFormat.
                    NumberFormat format = NumberFormat.getCurrencyInstance();
                    DecimalFormat formatter = (DecimalFormat) format;
                    DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

                    // Currency formatting without the currency symbol
                    symbols.setCurrencySymbol("");
                    formatter.setDecimalFormatSymbols(symbols);

                    fieldValues.add(format.format(Double.parseDouble(selectedItem.getAmount())));
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getRemarks() != null && !"".equals(selectedItem.getRemarks())) {
                    fieldValues.add(selectedItem.getRemarks());
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getRequestDate() != null && !"".equals(selectedItem.getRequestDate())) {
                    // Both date fields are parsed with the pattern yyyy-MM-dd HH:mm:ss and shown
                    // in the app-wide BankingApp.dateTimeAmPmFormat.
                    String refinedDate = MiscUtils.reformatDateOrKeep(selectedItem.getRequestDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat);
                    fieldValues.add(refinedDate);
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getRequestedBy() != null && !"".equals(selectedItem.getRequestedBy())) {
                    fieldValues.add(selectedItem.getRequestedBy());
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getFirstApprovalDate() != null && !"".equals(selectedItem.getFirstApprovalDate())) {
                    String refinedDate = MiscUtils.reformatDateOrKeep(selectedItem.getFirstApprovalDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat);
                    fieldValues.add(refinedDate);
                } else {
                    fieldValues.add("-");
                }

                if (selectedItem.getFirstApprovalBy() != null && !"".equals(selectedItem.getFirstApprovalBy())) {
                    fieldValues.add(selectedItem.getFirstApprovalBy());
                } else {
                    fieldValues.add("-");
                }

                // Request code 4 routes this screen's result to the first branch of
                // onActivityResult, where the decision is read.
                Intent intent = new Intent(context, MobileBankingManagerActivity.class);
                intent.putExtra("toolbar_name_key", activity.getResources().getString(R.string.functionality_fundtransfer));
                intent.putStringArrayListExtra("field_names_key", fieldNames);
                intent.putStringArrayListExtra("field_values_key", fieldValues);
                startActivityForResult(intent, 4);
            }
        });

        // The adapter already holds the (still empty) items list; rows appear after fetchRequests
        // fills it and calls notifyDataSetChanged.
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        // The row count changes on every reload, so fixed size is off; nested scrolling is turned
        // off so the recycler does not scroll on its own.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);

        // Runs on every view creation, so returning to this fragment always reloads from the
        // service.
        refreshRequests();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference when the fragment leaves its activity.
        listener = null;
    }

    /**
     * Applies the system window insets to the list's padding and to the two extra layouts'
     * margins, with only the last of the four flags set. It then caches the binding's views in
     * fields and wires pull-to-refresh to the same reload path used at startup.
     */
    private void setupViews() {
        ViewInsets.addSystemWindowInsetToPadding(binding.recyclerView, false, false, false, true);
        ViewInsets.addSystemWindowInsetToMargin(binding.container, false, false, false, true);
        ViewInsets.addSystemWindowInsetToMargin(binding.footer, false, false, false, true);

        swipeRefreshLayout = binding.refreshLayout;
        scrollView = binding.scrollView;
        recyclerView = binding.recyclerView;
        emptyLayout = binding.footer;
        placeholderLayout = binding.container;

        // A pull gesture reloads through refreshRequests, so the network check and spinner
        // handling are the same as on first load.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRequests();
            }
        });
    }

    /**
     * Fetches all requests and rebuilds the list. A null Retrofit from the factory means no call
     * is made. The request is built with the activity and "0", and the endpoint path comes from
     * ServiceArgs.
     */
    private void fetchRequests() {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {
            FundTransferAPIService service = retrofit.create(FundTransferAPIService.class);

            GetFundTransferRequestsRequest request = new GetFundTransferRequestsRequest(activity, "0");
            Call<GetFundTransferRequestsResponse> call = service.getFundTransferRequests(ServiceArgs.getFundTransferRequests(), request);
            DebugLog.logMessage(call.request().toString());
            // The blocking progress dialog is shown alongside the swipe indicator; each callback
            // below turns both off before it handles the result.
            showProgress(true);

            call.enqueue(new Callback<GetFundTransferRequestsResponse>() {
                @Override
                public void onFailure(final Call<GetFundTransferRequestsResponse> call, Throwable ex) {
                    showProgress(false);
                    swipeRefreshLayout.setRefreshing(false);

                    // SocketTimeoutException is checked first because it is a subclass of
                    // IOException; with the checks swapped, timeouts would be reported as having
                    // no network.
                    if (ex instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.msg_connection_timeout));
                    } else if (ex instanceof IOException) {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.msg_no_network_connection));
                    } else {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.error_request));
                    }
                }
                @Override
                public void onResponse(final Call<GetFundTransferRequestsResponse> call, final Response<GetFundTransferRequestsResponse> response) {
                    showProgress(false);
                    swipeRefreshLayout.setRefreshing(false);

                    if (response.isSuccessful()) {
                        GetFundTransferRequestsResponse responseData = response.body();
                        if (responseData != null) {
                            responseData.print();

                            if (responseData.getCode() == 0) {
                                // Clearing before refilling makes a reload replace the list
                                // instead of appending duplicates.
                                items.clear();

                                // A null transaction list counts as zero requests; items stays
                                // empty, so the empty layout is shown below.
                                if (responseData.getTransactionsList() == null) {
                                    BankingApp.fundTransferRequestCount = "0";
                                } else {
                                    // Copies each service record into a FundTransferItem.
                                    // Requested-by takes the request id and the approver fields
                                    // take the approver ids. The second-approval and reject fields
                                    // are copied too, although the detail screen shows neither.
                                    for (int i = 0; i < responseData.getTransactionsList().size(); i++) {
                                        TransactionJSONObject item = responseData.getTransactionsList().get(i);

                                        FundTransferItem data = new FundTransferItem();
                                        data.setRefNo(item.getRefNo());
                                        data.setAccntNoFrom(item.getAccountNoFrom());
                                        data.setBankName(item.getReceivingBank());
                                        data.setAccntNoTo(item.getAccountNoTo());
                                        data.setAccntNameTo(item.getReceivingAccountName());
                                        data.setAmount(item.getTransactionAmount());
                                        data.setStatus(item.getStatus());
                                        data.setStatusName(item.getStatusName());
                                        data.setRequestDate(item.getRequestDate());
                                        data.setRequestedBy(item.getRequestId());
                                        data.setFirstApprovalDate(item.getApproveDate1());
                                        data.setFirstApprovalBy(item.getApproverId1());
                                        data.setSecondApprovalDate(item.getApproveDate2());
                                        data.setSecondApprovalBy(item.getApproverId2());
                                        data.setRejectDate(item.getRejectDate());
                                        data.setRejectedBy(item.getRejecterId());
                                        data.setRemarks(item.getRemarks());

                                        items.add(data);
                                    }

                                    // Stored as a string, for example "3" for three rows;
                                    // styleMenuBadges then redraws the menu badges from the global
                                    // counts.
                                    BankingApp.fundTransferRequestCount = "" + items.size();
                                }
                                activity.styleMenuBadges();

                                // Exactly one view stays visible: the scroll view with the list
                                // when there are rows, otherwise the empty layout, with the
                                // placeholder hidden in both cases.
                                if (items.size() > 0) {
                                    scrollView.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                    placeholderLayout.setVisibility(View.GONE);

                                    adapter.notifyDataSetChanged();
                                } else {
                                    scrollView.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    placeholderLayout.setVisibility(View.GONE);
                                }
                            } else if (responseData.getCode() == -140) {
                                activity.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(responseData.message)) {
                                activity.showErrorMessage(responseData.message);
                            } else if (!TextFormatter.isBlank(responseData.message)) {
                                DialogUtils.showMessage(activity, responseData.message);
                            } else {
                                DialogUtils.showMessage(activity, getResources().getString(R.string.error_request));
                            }
                        } else {
                            DialogUtils.showMessage(activity, getResources().getString(R.string.msg_empty_response));
                        }
                    } else {
                        // The HTTP status code is formatted into the message, for example 500 for
                        // a server error.
                        DialogUtils.showMessage(activity, getResources().getString(R.string.msg_not_successful_response, response.code()));
                    }
                }
            });
        }
    }
/**
 * Entry point for every load. When offline it stops the spinner, shows the placeholder only if
 * nothing has been shown yet, and reports the missing network, so a list that is already on screen
 * stays visible.
 */
private void refreshRequests() {
        if (activity.isNetworkAvailable()) {
            swipeRefreshLayout.setRefreshing(true);
            fetchRequests();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            showPlaceholderIfEmpty();

            activity.showErrorMessage(getResources().getString(R.string.msg_network_not_available));
        }
    }
    /**
     * Sends the decision for one request. decision has already been limited to the two known
     * literals by onActivityResult, so every value other than approve means reject. On success it
     * opens the result screen; otherwise it shows a message.
     */
    private void approveRequest(String token, String refNo, String decision) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {
            FundTransferAPIService service = retrofit.create(FundTransferAPIService.class);

            ApproveFundTransferRequest request = new ApproveFundTransferRequest(activity);
            request.setRefNo(refNo);
            request.setTokenNo(token);

            // Approve is sent as status "1" and reject as "2".
            if ("decision_approve".equals(decision)) {
                request.setStatus("1");
            } else {
                request.setStatus("2");
            }

            Call<ApproveFundTransferResponse> call = service.approveFundTransfer(ServiceArgs.approveFundTransfer(), request);
            DebugLog.logMessage(call.request().toString());
            showProgress(true);

            call.enqueue(new Callback<ApproveFundTransferResponse>() {
                @Override
                public void onFailure(final Call<ApproveFundTransferResponse> call, Throwable ex) {
                    // Unlike the fetch callbacks, this one only closes the dialog, because no
                    // pull-to-refresh was started for an approval.
                    showProgress(false);

                    if (ex instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.msg_connection_timeout));
                    } else if (ex instanceof IOException) {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.msg_no_network_connection));
                    } else {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.error_request));
                    }
                }
                @Override
                public void onResponse(final Call<ApproveFundTransferResponse> call, final Response<ApproveFundTransferResponse> response) {
                    showProgress(false);

                    if (response.isSuccessful()) {
                        ApproveFundTransferResponse responseData = response.body();
                        if (responseData != null) {
                            responseData.print();

                            // On success the three global request counters are replaced with the
                            // server's values before the result screen is built.
                            if (responseData.getCode() == 0) {
                                String statusName = responseData.getStatusName();
                                String status = responseData.getStatus();

                                BankingApp.renveTiaRequestCount = responseData.getRenveTiaReqCount();
                                BankingApp.fundTransferRequestCount = responseData.getFundTransferReqCount();
                                BankingApp.checkbookRequisitionCount = responseData.getChkbkRequisitionCount();

                                String initialApprovalDate = responseData.getFirstApprovalDate();
                                String initialApprovalBy = responseData.getFirstApprovalBy();
                                String instapayRefNo = responseData.getInstapayInvno();
                                // When the formatted charge is blank, the service charge row is
                                // left out of both lists.
                                String serviceCharge = TextFormatter.formatCurrencyNoSymbol(responseData.getServiceCharge());

                                // Picks the result screen's colour and icon from the returned
                                // status: "1", "3" and "4" get the default colour with a check,
                                // "2" gets orange with a timer, and "-10" or any other value gets
                                // red with a close icon.
                                int statusIcon;
                                int statusColor;
                                if ("1".equals(status)) {
                                    statusColor = ContextCompat.getColor(getContext(), R.color.status_bar_color);
                                    statusIcon = R.drawable.ic_check;
                                } else if ("2".equals(status)) {
                                    statusColor = ContextCompat.getColor(getContext(), R.color.status_bar_color_orange);
                                    statusIcon = R.drawable.ic_timer_sand;
                                } else if ("-10".equals(status)) {
                                    statusColor = ContextCompat.getColor(getContext(), R.color.status_bar_color_red);
                                    statusIcon = R.drawable.ic_close_circle;
                                } else if ("3".equals(status) || "4".equals(status)) {
                                    statusColor = ContextCompat.getColor(getContext(), R.color.status_bar_color);
                                    statusIcon = R.drawable.ic_check;
                                } else {
                                    statusColor = ContextCompat.getColor(getContext(), R.color.status_bar_color_red);
                                    statusIcon = R.drawable.ic_close_circle;
                                }

                                // The Instapay and service charge rows are added to the names and
                                // values under the same conditions, keeping the two lists aligned;
                                // there are eleven rows with neither and thirteen with both. No
                                // status row is added, because the status is passed separately as
                                // status_name_key.
                                ArrayList<String> fieldNames = new ArrayList<>();
                                fieldNames.add("Reference No.");
                                if (!TextFormatter.isBlank(instapayRefNo)) {
                                    fieldNames.add("Instapay Reference No.");
                                }
                                fieldNames.add(activity.getResources().getString(R.string.prompt_from_accno));
                                fieldNames.add(activity.getResources().getString(R.string.prompt_bank_name));
                                fieldNames.add(activity.getResources().getString(R.string.prompt_to_accno));
                                fieldNames.add("Destination Account Name");
                                fieldNames.add(activity.getResources().getString(R.string.prompt_amount));
                                if (!TextFormatter.isBlank(serviceCharge)) {
                                    fieldNames.add("Service Charge");
                                }
                                fieldNames.add(activity.getResources().getString(R.string.prompt_remarks));
                                fieldNames.add("Request Date");
                                fieldNames.add("Requested By");
                                fieldNames.add("Initial Approval Date");
                                fieldNames.add("Initial Approval By");

                                ArrayList<String> fieldValues = new ArrayList<>();

                                // Values come from the row tapped earlier, except the initial
                                // approval date and approver, which come from this response so
                                // they reflect the decision just made.
                                if (selectedItem.getRefNo() != null && !"".equals(selectedItem.getRefNo())) {
                                    fieldValues.add(selectedItem.getRefNo());
                                } else {
                                    fieldValues.add("-");
                                }

                                if (!TextFormatter.isBlank(instapayRefNo)) {
                                    fieldValues.add(instapayRefNo);
                                }

                                if (selectedItem.getAccntNoFrom() != null && !"".equals(selectedItem.getAccntNoFrom())) {
                                    fieldValues.add(selectedItem.getAccntNoFrom());
                                } else {
                                    fieldValues.add("-");
                                }

                                if (selectedItem.getBankName() != null && !"".equals(selectedItem.getBankName())) {
                                    fieldValues.add(selectedItem.getBankName());
                                } else {
                                    fieldValues.add("-");
                                }

                                if (selectedItem.getAccntNoTo() != null && !"".equals(selectedItem.getAccntNoTo())) {
                                    fieldValues.add(selectedItem.getAccntNoTo());
                                } else {
                                    fieldValues.add("-");
                                }

                                if (selectedItem.getAccntNameTo() != null && !"".equals(selectedItem.getAccntNameTo())) {
                                    fieldValues.add(selectedItem.getAccntNameTo());
                                } else {
                                    fieldValues.add("-");
                                }

                                if (selectedItem.getAmount() != null && !"".equals(selectedItem.getAmount())) {
                                    NumberFormat format = NumberFormat.getCurrencyInstance();
                                    DecimalFormat formatter = (DecimalFormat) format;
                                    DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

                                    // Currency formatting without the currency symbol
                                    symbols.setCurrencySymbol("");
                                    formatter.setDecimalFormatSymbols(symbols);

                                    fieldValues.add(format.format(Double.parseDouble(selectedItem.getAmount())));
                                } else {
                                    fieldValues.add("-");
                                }

                                if (!TextFormatter.isBlank(serviceCharge)) {
                                    fieldValues.add(serviceCharge);
                                }

                                if (selectedItem.getRemarks() != null && !"".equals(selectedItem.getRemarks())) {
                                    fieldValues.add(selectedItem.getRemarks());
                                } else {
                                    fieldValues.add("-");
                                }

                                if (selectedItem.getRequestDate() != null && !"".equals(selectedItem.getRequestDate())) {
                                    String refinedDate = MiscUtils.reformatDateOrKeep(selectedItem.getRequestDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat);
                                    fieldValues.add(refinedDate);
                                } else {
                                    fieldValues.add("-");
                                }

                                if (selectedItem.getRequestedBy() != null && !"".equals(selectedItem.getRequestedBy())) {
                                    fieldValues.add(selectedItem.getRequestedBy());
                                } else {
                                    fieldValues.add("-");
                                }

                                // Uses the same date conversion as the detail screen, applied to
                                // the response's approval date.
                                if (initialApprovalDate != null && !"".equals(initialApprovalDate)) {
                                    String refinedDate = MiscUtils.reformatDateOrKeep(initialApprovalDate, "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat);
                                    fieldValues.add(refinedDate);
                                } else {
                                    fieldValues.add("-");
                                }

                                if (initialApprovalBy != null && !"".equals(initialApprovalBy)) {
                                    fieldValues.add(initialApprovalBy);
                                } else {
                                    fieldValues.add("-");
                                }

                                // Request code 5 makes this screen's return with result 15 trigger
                                // refreshRequests, so the list drops or updates the request that
                                // was just decided.
                                Intent intent = new Intent(context, MobileBankingResultActivity.class);
                                intent.putExtra("toolbar_name_key", activity.getResources().getString(R.string.functionality_fundtransfer));
                                intent.putExtra("start_with_result_key", 1);
                                intent.putExtra("status_icon_key", statusIcon);
                                intent.putExtra("status_color_key", statusColor);
                                intent.putExtra("status_name_key", statusName);
                                intent.putExtra("status_message_key", responseData.message);
                                intent.putStringArrayListExtra("field_names_key", fieldNames);
                                intent.putStringArrayListExtra("field_values_key", fieldValues);

                                startActivityForResult(intent, 5);
                            } else if (responseData.getCode() == -140) {
                                activity.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(responseData.message)) {
                                activity.showErrorMessage(responseData.message);
                            } else {
                                DialogUtils.showMessage(activity, getResources().getString(R.string.error_request));
                            }
                        } else {
                            DialogUtils.showMessage(activity, getResources().getString(R.string.msg_empty_response));
                        }
                    } else {
                        DialogUtils.showMessage(activity, getResources().getString(R.string.msg_not_successful_response, response.code()));
                    }
                }
            });
        }
    }

    /**
     * The placeholder appears only when both the list and the empty layout are hidden, which means
     * no successful fetch has chosen either one; it never hides anything itself.
     */
    private void showPlaceholderIfEmpty() {
        if (scrollView.getVisibility() == View.GONE && emptyLayout.getVisibility() == View.GONE) {
            placeholderLayout.setVisibility(View.VISIBLE);
        }
    }
}
