/*
 * Shows the user's checkbook requests in a pull-to-refresh list and lets them approve or reject
 * one. refreshRequests checks the network and calls loadRequests, which fetches the requests,
 * turns each one into a CheckReq in the shared requests list and redraws the adapter. Tapping a
 * row stores it in selectedRequest and opens the decision screen with request code 4. Result code
 * 14 then makes onActivityResult pass the returned token and decision to submitApprovalDecision,
 * which posts them and opens the result screen with request code 5. Result code 15 then reloads
 * the list, so the tap, the decision and the refresh must happen in that order.
 */
package app.checkbook.requests;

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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingManagerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.models.CheckReq;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.ApproveCheckbookRequestRequest;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.ApproveCheckbookRequestResponse;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.GetCheckbookRequestsRequest;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.GetCheckbookRequestsResponse;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.models.TransactionJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.checkbookrequisition.network.services.CheckbookRequisitionAPIService;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.CreateRequestActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;

import app.checkbook.ui.CheckbookRequisitionAdapter;

import app.binding.RecyclerRefreshBinding;
import app.ui.base.BaseFragment;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import androidx.core.content.ContextCompat;
import app.auth.SecretStrings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fragment whose network callbacks update its own views, so every callback checks isAdded before
 * touching resources or the host activity.
 */
public class CheckbookRequestsFragment extends BaseFragment {

    /**
     * Host activity cast to the callback interface in onAttach and cleared in onDetach; it is
     * non-null only while the fragment is attached.
     */
    private OnFragmentInteractionListener listener;

    private SwipeRefreshLayout swipeRefresh;
    private NestedScrollView scrollView;
    /**
     * errorView is the binding's content layout and emptyStateView its footer layout, both
     * assigned in bindViews. After each successful load, exactly one of scrollView and
     * emptyStateView is visible.
     */
    private LinearLayoutCompat errorView, emptyStateView;
    private RecyclerView recyclerView;
    private CheckbookRequisitionAdapter adapter;

    /**
     * Shared by reference with the adapter created in onCreateView, so loadRequests clears and
     * refills this same list instead of replacing it. Holds CheckReq items whose positions match
     * the adapter rows.
     */
    private ArrayList requests;
    /**
     * Row the user last tapped, set in the item click listener. onActivityResult reads its
     * reference number, and submitApprovalDecision reads its fields to fill the result screen; it
     * stays null until a row is tapped.
     */
    private CheckReq selectedRequest;

    /**
     * Set in onCreateView to the same activity object as context, cast to HomeActivity.
     */
    private HomeActivity homeActivity;
    private Context context;
    private RecyclerRefreshBinding binding;
    /**
     * Supplies the first argument of each service call, one method per endpoint.
     */
    private final SecretStrings secretStrings = SecretStrings.getInstance();

    private ProgressDialog progressDialog;


    /* Approve/Reject checkbook requests START */

    private void submitApprovalDecision(String token, String refNo, final String decisionKey) {
        // Both network methods build their client against the same base path; if the factory
        // returns null the call is dropped without showing the spinner or any message.
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(homeActivity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit == null) {
            return;
        }

        CheckbookRequisitionAPIService checkbookRequsitionAPIService = retrofit.create(CheckbookRequisitionAPIService.class);
        // Request body built from the host activity, then given the tapped row's reference number
        // and the token returned by the decision screen.
        ApproveCheckbookRequestRequest checkbookRequisitionApproveRejectRequest = new ApproveCheckbookRequestRequest(homeActivity);
        checkbookRequisitionApproveRejectRequest.setRefNo(refNo);
        checkbookRequisitionApproveRejectRequest.setTokenNo(token);
        // Maps the decision to the status the server expects: "decision_approve" sends "1" and any
        // other key sends "2". onActivityResult lets only "decision_approve" and "decision_reject"
        // through, so a reject always sends "2".
        if ("decision_approve".equals(decisionKey))
            checkbookRequisitionApproveRejectRequest.setStatus("1");
        else
            checkbookRequisitionApproveRejectRequest.setStatus("2");

        // The call's request line is logged before it is queued.
        Call<ApproveCheckbookRequestResponse> call = checkbookRequsitionAPIService.approveRequest(secretStrings.approveCheckbookRequest(), checkbookRequisitionApproveRejectRequest);
        DebugLog.logMessage(call.request().toString());

        // The spinner is turned on before the call is queued, and each callback turns it off
        // first.
        setLoading(true);
        call.enqueue(new Callback<ApproveCheckbookRequestResponse>() {
            @Override
            public void onResponse(Call<ApproveCheckbookRequestResponse> call, Response<ApproveCheckbookRequestResponse> response) {
                // The spinner is stopped before the isAdded check, so it also stops when the
                // answer is dropped.
                setLoading(false);
                // The user may have left the screen before the answer came: the fragment is then
                // detached, its context and resources are gone, and the answer is let go.
                if (!isAdded()) return;

                if (response.isSuccessful()) {
                    ApproveCheckbookRequestResponse responseObj = response.body();
                    if (responseObj != null) {
                        responseObj.print();

                        // Code 0 means the decision was applied, -140 means the session has ended
                        // and the user is logged out, and any other code shows the server's
                        // message or a generic failure text.
                        if (responseObj.getCode() == 0) {
                            String statusName = responseObj.getStatusName();
                            String status = responseObj.getStatus();
                            // Copies the three pending-request counts returned by the server into
                            // the app-wide BankingApp fields.
                            BankingApp.renveTiaRequestCount = responseObj.getRenveTiaReqCount();
                            BankingApp.fundTransferRequestCount = responseObj.getFundTransferReqCount();
                            BankingApp.checkbookRequisitionCount = responseObj.getChkbkRequisitionCount();
                            String firstApprovalDate = responseObj.getFirstApprovalDate();
                            String firstApprovalBy = responseObj.getFirstApprovalBy();

                            int statusIcon, statusColor;

                            // Picks the result screen's colour and icon from the returned status.
                            // For example, "1", "3" and "4" give a green check, "2" gives a
                            // crimson cancel, and "-10" or any other value gives the primary
                            // colour with the history icon.
                            if ("1".equals(status)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.trueGreen);
                                statusIcon = R.drawable.ic_check_circle_white_24dp;
                            } else if ("2".equals(status)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.trueCrimson);
                                statusIcon = R.drawable.ic_cancel_white_24dp;
                            } else if ("-10".equals(status)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                                statusIcon = R.drawable.ic_history_gray_24dp;
                            } else if ("3".equals(status) || "4".equals(status)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.trueGreen);
                                statusIcon = R.drawable.ic_check_circle_white_24dp;
                            } else {
                                statusColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                                statusIcon = R.drawable.ic_history_gray_24dp;
                            }


                            // Set up field names (labels)
                            ArrayList<String> fieldNames = new ArrayList<>();
                            // Eleven labels, paired one-to-one and in the same order with the
                            // eleven values below. Adding or moving a label needs the matching
                            // value block added or moved too.
                            fieldNames.add("Reference No.");
                            fieldNames.add(getActivity().getResources().getString(R.string.account_number));
                            fieldNames.add(getActivity().getResources().getString(R.string.checkbook_count));
                            fieldNames.add("Printed Name");
                            fieldNames.add("Rush Order");
                            fieldNames.add("Remarks");
                            fieldNames.add("Charge Amount");
                            fieldNames.add("Request Date");
                            fieldNames.add("Requested By");
                            fieldNames.add("Initial Approval Date");
                            fieldNames.add("Initial Approval By");

                            // Set up field values
                            ArrayList<String> fieldValues = new ArrayList<>();

                            // Each value block adds exactly one entry, using "-" when the field is
                            // null or empty, so the values list always stays the same length as
                            // the labels list.
                            if (selectedRequest.getRefNo() != null && !"".equals(selectedRequest.getRefNo()))
                                fieldValues.add(selectedRequest.getRefNo());
                            else
                                fieldValues.add("-");

                            if (selectedRequest.getAccntNoFrom() != null && !"".equals(selectedRequest.getAccntNoFrom()))
                                fieldValues.add(selectedRequest.getAccntNoFrom());
                            else
                                fieldValues.add("-");

                            if (selectedRequest.getNoOfBooklets() != null && !"".equals(selectedRequest.getNoOfBooklets()))
                                fieldValues.add(selectedRequest.getNoOfBooklets());
                            else
                                fieldValues.add("-");

                            if (selectedRequest.getImprintName() != null && !"".equals(selectedRequest.getImprintName()))
                                fieldValues.add(selectedRequest.getImprintName());
                            else
                                fieldValues.add("-");

                            if (selectedRequest.getRushOrder() != null && !"".equals(selectedRequest.getRushOrder()))
                                fieldValues.add(selectedRequest.getRushOrder());
                            else
                                fieldValues.add("-");

                            if (selectedRequest.getRemarks() != null && !"".equals(selectedRequest.getRemarks()))
                                fieldValues.add(selectedRequest.getRemarks());
                            else
                                fieldValues.add("-");

                            // Formats the amount with the default locale's currency format but an
                            // empty currency symbol, so only grouping and decimals remain. For
                            // example, "1500" in a US locale becomes "1,500.00". The amount must
                            // parse as a double, because Double.parseDouble throws
                            // NumberFormatException otherwise.
                            if (selectedRequest.getAmount() != null && !"".equals(selectedRequest.getAmount())) {
                                NumberFormat formatter = NumberFormat.getCurrencyInstance();
                                DecimalFormat decimalFormat = (DecimalFormat) formatter;
                                DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
                                symbols.setCurrencySymbol("");
                                decimalFormat.setDecimalFormatSymbols(symbols);

                                fieldValues.add(formatter.format(Double.parseDouble(selectedRequest.getAmount())));
                            } else
                                fieldValues.add("-");

                            // Passes the stored request date with the server pattern yyyy-MM-dd
                            // HH:mm:ss and the app's BankingApp.dateTimeAmPmFormat display pattern
                            // to MiscUtils for reformatting.
                            if (selectedRequest.getRequestDate() != null && !"".equals(selectedRequest.getRequestDate()))
                                fieldValues.add(MiscUtils.reformatDateOrKeep(selectedRequest.getRequestDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                            else
                                fieldValues.add("-");

                            if (selectedRequest.getRequestedBy() != null && !"".equals(selectedRequest.getRequestedBy()))
                                fieldValues.add(selectedRequest.getRequestedBy());
                            else
                                fieldValues.add("-");

                            // The first approval date and approver come from this response rather
                            // than from the tapped row, so the screen shows the values the server
                            // returned after this decision.
                            if (firstApprovalDate != null && !"".equals(firstApprovalDate))
                                fieldValues.add(MiscUtils.reformatDateOrKeep(firstApprovalDate, "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                            else
                                fieldValues.add("-");

                            if (firstApprovalBy != null && !"".equals(firstApprovalBy))
                                fieldValues.add(firstApprovalBy);
                            else
                                fieldValues.add("-");


                            // Prepare to start MobileBankingResultActivity
                            Intent resultIntent = new Intent(context, MobileBankingResultActivity.class);
                            // The result screen gets the toolbar title, start_with_result_key set
                            // to 1, the chosen icon and colour, the server's status name and
                            // message, and the two parallel label and value lists.
                            resultIntent.putExtra("toolbar_name_key", homeActivity.getResources().getString(R.string.my_checkbook_requests));
                            resultIntent.putExtra("start_with_result_key", 1);
                            resultIntent.putExtra("status_icon_key", statusIcon);
                            resultIntent.putExtra("status_color_key", statusColor);
                            resultIntent.putExtra("status_name_key", statusName);
                            resultIntent.putExtra("status_message_key", responseObj.message);
                            resultIntent.putStringArrayListExtra("field_names_key", fieldNames);
                            resultIntent.putStringArrayListExtra("field_values_key", fieldValues);

                            // Request code 5; the list is refreshed when result code 15 comes back
                            startActivityForResult(resultIntent, 5);

                        } else if (responseObj.getCode() == -140) {
                            // Code -140 hands control to the host activity, which shows a timeout
                            // dialog and logs out.
                            homeActivity.showTimeoutDialogAndLogout();
                        }
                        else if (!TextFormatter.isBlank(responseObj.message)) {
                            // Shows the server's message when it is not blank; otherwise the
                            // generic request-failed text is shown.
                            DialogUtils.showMessage(homeActivity, responseObj.message);
                        } else {
                            DialogUtils.showMessage(homeActivity, getResources().getString(R.string.request_failed));
                        }
                    }
                    else {
                        // The HTTP call succeeded but had no body.
                        DialogUtils.showMessage(homeActivity, getResources().getString(R.string.empty_response_error));
                    }
                }
                else {
                    // Non-2xx HTTP status; the numeric code is put into the error text.
                    DialogUtils.showMessage(homeActivity, getResources().getString(R.string.response_code_error, response.code()));
                }
            }

            @Override
            public void onFailure(Call<ApproveCheckbookRequestResponse> call, Throwable t) {
                setLoading(false);
                if (!isAdded()) return;

                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // or timeouts would show the general connection error.
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(homeActivity, getResources().getString(R.string.request_timeout_error));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(homeActivity, getResources().getString(R.string.connection_error));
                } else {
                    DialogUtils.showMessage(homeActivity, getResources().getString(R.string.request_failed));
                }
            }
        });
    }

    /* Approve/Reject checkbook requests END */



    /* Checkbook requests list loading START */

    private void loadRequests() {
        // Same client setup as the decision call; a null client ends the load silently, which
        // leaves a spinner started by refreshRequests running.
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(homeActivity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit == null) {
            return;
        }

        CheckbookRequisitionAPIService checkbookRequsitionAPIService = retrofit.create(CheckbookRequisitionAPIService.class);
        // Request body built from the host activity and a fixed "0" argument.
        GetCheckbookRequestsRequest checkbookRequestsRequest = new GetCheckbookRequestsRequest(homeActivity, "0");
        Call<GetCheckbookRequestsResponse> call = checkbookRequsitionAPIService.getRequests(secretStrings.checkbookRequests(), checkbookRequestsRequest);
        DebugLog.logMessage(call.request().toString());

        setLoading(true);
        call.enqueue(new Callback<GetCheckbookRequestsResponse>() {
            @Override
            public void onResponse(Call<GetCheckbookRequestsResponse> call, Response<GetCheckbookRequestsResponse> response) {
                setLoading(false);
                swipeRefresh.setRefreshing(false);
                // Both spinner calls run before the isAdded check, so the refresh indicator always
                // stops even if the answer is dropped.
                if (!isAdded()) return;

                if (response.isSuccessful()) {
                    GetCheckbookRequestsResponse responseObj = response.body();
                    if (responseObj != null) {
                        responseObj.print();

                        // On code 0 the old rows are cleared first, so a reload replaces the list
                        // instead of appending to it.
                        if (responseObj.getCode() == 0) {
                            requests.clear();

                            TransactionJSONObject transactionObj;
                            CheckReq checkReq;

                            // A null transactions list is treated as no requests, which leads to
                            // the empty state below.
                            if (responseObj.getTransactionsList() != null) {
                                for (int i = 0; i < responseObj.getTransactionsList().size(); i++) {
                                    checkReq = new CheckReq();
                                    // The response list is cast item by item to
                                    // TransactionJSONObject, and each field is copied into a new
                                    // CheckReq under the model's own names.
                                    transactionObj = (TransactionJSONObject) responseObj.getTransactionsList().get(i);

                                    checkReq.setRefNo(transactionObj.getRefNo());
                                    checkReq.setAccntNoFrom(transactionObj.getAccountNoFrom());
                                    checkReq.setNoOfBooklets(transactionObj.getCheckbookCount());
                                    checkReq.setAmount(transactionObj.getTransactionAmount());
                                    checkReq.setStatus(transactionObj.getStatus());
                                    checkReq.setStatusName(transactionObj.getStatusName());
                                    checkReq.setImprintName(transactionObj.getImprintName());
                                    checkReq.setRushOrder(transactionObj.getRushOrder());
                                    checkReq.setRequestDate(transactionObj.getRequestDate());
                                    checkReq.setRequestedBy(transactionObj.getRequesterId());
                                    // Both first and second approval date and approver are stored
                                    // on each row.
                                    checkReq.setFirstApprovalDate(transactionObj.getApproveDate1());
                                    checkReq.setFirstApprovalBy(transactionObj.getApproverId1());
                                    checkReq.setSecondApprovalDate(transactionObj.getApproveDate2());
                                    checkReq.setSecondApprovalBy(transactionObj.getApproverId2());
                                    checkReq.setRemarks(transactionObj.getRemarks());

                                    requests.add(checkReq);
                                }
                            }

                            // Update the badge count
                            BankingApp.checkbookRequisitionCount = "" + requests.size();
                            // Runs after the count is updated, so the menu badges show the new
                            // figure; for example, three rows set the count to "3".
                            homeActivity.styleMenuBadges();

                            // With rows, the list is shown and the empty and error views are
                            // hidden; with none, only the empty state is shown.
                            if (requests.size() > 0) {
                                scrollView.setVisibility(View.VISIBLE);
                                emptyStateView.setVisibility(View.GONE);
                                errorView.setVisibility(View.GONE);

                                // The whole list was replaced in place, so the adapter redraws
                                // every row.
                                adapter.notifyDataSetChanged();
                            }
                            else {
                                scrollView.setVisibility(View.GONE);
                                emptyStateView.setVisibility(View.VISIBLE);
                                errorView.setVisibility(View.GONE);
                            }
                        }
                        else if (responseObj.getCode() == -140) {
                            // Session ended; the host activity shows a timeout dialog and logs
                            // out.
                            homeActivity.showTimeoutDialogAndLogout();
                        }
                        else if (!TextFormatter.isBlank(responseObj.message)) {
                            // Every failure path calls showErrorIfEmpty before its dialog, so rows
                            // from an earlier load stay visible under the message.
                            showErrorIfEmpty();
                            DialogUtils.showMessage(homeActivity, responseObj.message);
                        }
                        else if (!TextFormatter.isBlank(responseObj.message)) {
                            showErrorIfEmpty();
                            DialogUtils.showMessage(homeActivity, responseObj.message);
                        } else {
                            showErrorIfEmpty();
                            DialogUtils.showMessage(homeActivity, getResources().getString(R.string.request_failed));
                        }
                    }
                    else {
                        // The HTTP call succeeded but had no body.
                        showErrorIfEmpty();
                        DialogUtils.showMessage(homeActivity, getResources().getString(R.string.empty_response_error));
                    }
                }
                else {
                    showErrorIfEmpty();
                    // Non-2xx HTTP status; the numeric code is put into the error text.
                    DialogUtils.showMessage(homeActivity, getResources().getString(R.string.response_code_error, response.code()));
                }
            }

            @Override
            public void onFailure(Call<GetCheckbookRequestsResponse> call, Throwable t) {
                setLoading(false);
                if (!isAdded()) return;

                // As in the decision call, the timeout check must come before the broader
                // IOException check.
                if (t instanceof SocketTimeoutException) {
                    showErrorIfEmpty();
                    DialogUtils.showMessage(homeActivity, getResources().getString(R.string.request_timeout_error));
                } else if (t instanceof IOException) {
                    showErrorIfEmpty();
                    DialogUtils.showMessage(homeActivity, getResources().getString(R.string.connection_error));
                } else {
                    showErrorIfEmpty();
                    DialogUtils.showMessage(homeActivity, getResources().getString(R.string.request_failed));
                }
            }
        });
    }

    /* Checkbook requests list loading END */




// UI methods START

    private void refreshRequests() {

        // Loads only when the host reports a network. Offline, the spinner is stopped, the error
        // view is shown if nothing else is visible, and a no-connection message appears.
        if (homeActivity.isNetworkAvailable()) {
            swipeRefresh.setRefreshing(true);
            loadRequests();
        }
        else {
            swipeRefresh.setRefreshing(false);
            showErrorIfEmpty();
            homeActivity.showErrorMessage(getResources().getString(R.string.send_email_no_connection));
        }
    }

    private void bindViews() {
        // Applies the system window insets as padding on the list and as margins on the two state
        // layouts, so their content is not hidden under system bars.
        ViewInsets.addSystemWindowInsetToPadding(binding.recyclerView, false, false, false, true);

        ViewInsets.addSystemWindowInsetToMargin(binding.contentLayout, false, false, false, true);
        ViewInsets.addSystemWindowInsetToMargin(binding.footerLayout, false, false, false, true);

        // Maps binding views to fields; must run before any load, since every callback touches
        // these fields.
        swipeRefresh = binding.refreshLayout;
        scrollView = binding.scrollView;
        recyclerView = binding.recyclerView;
        emptyStateView = binding.footerLayout;
        errorView = binding.contentLayout;
    }

    /**
     * Shows the error view only when neither the list nor the empty state is visible. For example,
     * after a failed first load both are gone and the error appears, while a failed reload over
     * existing rows leaves them shown.
     */
    private void showErrorIfEmpty() {
        if (scrollView.getVisibility() == View.GONE && emptyStateView.getVisibility() == View.GONE)
            errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setLoading(boolean loading) {
        // Loading state is shown only through the pull-to-refresh spinner.
        swipeRefresh.setRefreshing(loading);
    }

    @Override
    protected void showMessage(String message) {
    }

// UI methods END




// Activity results START

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Answer from the decision screen opened with request code 4. Result code 14 carries the
        // token and decision, and a missing token is sent as an empty string.
        if (requestCode == 4 && resultCode == 14) {
            String token = data.getStringExtra("token_key");
            if (token == null)
                token = "";

            String decisionKey = data.getStringExtra("decision_key");
            // Only the approve and reject keys are submitted. A null or any other key shows the
            // confirmation error, and no network check is made.
            if (decisionKey != null && ("decision_approve".equals(decisionKey) || "decision_reject".equals(decisionKey))) {
                // The decision is sent for selectedRequest, which the row tap set just before
                // opening the decision screen.
                if (homeActivity.isNetworkAvailable())
                    submitApprovalDecision(token, selectedRequest.getRefNo(), decisionKey);
                else
                    homeActivity.showErrorMessage(getResources().getString(R.string.send_email_no_connection));
            }
            else {
                homeActivity.showErrorMessage(getResources().getString(R.string.checkbook_requisition_confirmation_error));
            }
        }
        else if (requestCode == 5 && resultCode == 15) {
            // The result screen opened with request code 5 returned code 15, so the list is
            // reloaded to show the changed status.
            refreshRequests();
        }
    }

// Activity results END




/* Fragment & activity lifecycle START */

    public interface OnFragmentInteractionListener {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement the interface, or attaching fails with a RuntimeException naming
        // the context.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment does not hold the activity after detaching.
        listener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the request submission menu; it is shown because onCreateView calls
        // setHasOptionsMenu(true).
        inflater.inflate(R.menu.request_submission, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The add item opens the request creation screen with 1 and the account number from
        // getQuickActionAccountNo.
        if (id == R.id.menu_request_submission_add) {
            CreateRequestActivity.launch(requireContext(), 1, getQuickActionAccountNo());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is inflated first, because bindViews and everything after it read views from it.
        binding = RecyclerRefreshBinding.inflate(inflater, container, false);

        // Host activity is used both as context and as HomeActivity; a host of another type fails
        // the cast with ClassCastException.
        context = requireActivity();
        homeActivity = (HomeActivity) context;

        // Views must be bound before the adapter, listeners and the first load below use them.
        bindViews();

        // Title is set only when the host has a support action bar.
        if (homeActivity.getSupportActionBar() != null)
            homeActivity.getSupportActionBar().setTitle(getResources().getString(R.string.my_checkbook_requests));

        setHasOptionsMenu(true);

        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);

        // Adapter and RecyclerView
        requests = new ArrayList<CheckReq>();
        // Adapter holds the same list object that loadRequests refills, so it sees new rows after
        // notifyDataSetChanged.
        adapter = new CheckbookRequisitionAdapter(requests);
        adapter.setOnItemClickListener(new CheckbookRequisitionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Stores the tapped row for onActivityResult and submitApprovalDecision.
                selectedRequest = (CheckReq) requests.get(position);

                // Set up field names (labels)
                ArrayList<String> fieldNames = new ArrayList<>();
                // Twelve labels with Status second, unlike the eleven on the result screen, which
                // shows status through its icon and status name instead. As there, each label has
                // exactly one matching value below, in the same order.
                fieldNames.add("Reference No.");
                fieldNames.add("Status");
                fieldNames.add(getActivity().getResources().getString(R.string.account_number));
                fieldNames.add(getActivity().getResources().getString(R.string.checkbook_count));
                fieldNames.add("Printed Name");
                fieldNames.add("Rush Order");
                fieldNames.add("Remarks");
                fieldNames.add("Charge Amount");
                fieldNames.add("Request Date");
                fieldNames.add("Requested By");
                fieldNames.add("Initial Approval Date");
                fieldNames.add("Initial Approval By");

                // Set up field values
                ArrayList<String> fieldValues = new ArrayList<>();

                // Each value block adds one entry, using "-" for a null or empty field, to stay in
                // step with the labels.
                if (selectedRequest.getRefNo() != null && !"".equals(selectedRequest.getRefNo()))
                    fieldValues.add(selectedRequest.getRefNo());
                else
                    fieldValues.add("-");

                if (selectedRequest.getStatusName() != null && !"".equals(selectedRequest.getStatusName()))
                    fieldValues.add(selectedRequest.getStatusName());
                else
                    fieldValues.add("-");

                if (selectedRequest.getAccntNoFrom() != null && !"".equals(selectedRequest.getAccntNoFrom()))
                    fieldValues.add(selectedRequest.getAccntNoFrom());
                else
                    fieldValues.add("-");

                if (selectedRequest.getNoOfBooklets() != null && !"".equals(selectedRequest.getNoOfBooklets()))
                    fieldValues.add(selectedRequest.getNoOfBooklets());
                else
                    fieldValues.add("-");

                if (selectedRequest.getImprintName() != null && !"".equals(selectedRequest.getImprintName()))
                    fieldValues.add(selectedRequest.getImprintName());
                else
                    fieldValues.add("-");

                if (selectedRequest.getRushOrder() != null && !"".equals(selectedRequest.getRushOrder()))
                    fieldValues.add(selectedRequest.getRushOrder());
                else
                    fieldValues.add("-");

                if (selectedRequest.getRemarks() != null && !"".equals(selectedRequest.getRemarks()))
                    fieldValues.add(selectedRequest.getRemarks());
                else
                    fieldValues.add("-");

                // Same formatting as the result screen: currency format without a symbol, so
                // "1500" in a US locale shows "1,500.00", and the amount must parse as a double.
                if (selectedRequest.getAmount() != null && !"".equals(selectedRequest.getAmount())) {
                    NumberFormat formatter = NumberFormat.getCurrencyInstance();
                    DecimalFormat decimalFormat = (DecimalFormat) formatter;
                    DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
                    symbols.setCurrencySymbol("");
                    decimalFormat.setDecimalFormatSymbols(symbols);

                    fieldValues.add(formatter.format(Double.parseDouble(selectedRequest.getAmount())));
                }
                else
                    fieldValues.add("-");

                // Dates are passed with the server pattern yyyy-MM-dd HH:mm:ss and the app's
                // display pattern.
                if (selectedRequest.getRequestDate() != null && !"".equals(selectedRequest.getRequestDate()))
                    fieldValues.add(MiscUtils.reformatDateOrKeep(selectedRequest.getRequestDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                else
                    fieldValues.add("-");

                if (selectedRequest.getRequestedBy() != null && !"".equals(selectedRequest.getRequestedBy()))
                    fieldValues.add(selectedRequest.getRequestedBy());
                else
                    fieldValues.add("-");

                if (selectedRequest.getFirstApprovalDate() != null && !"".equals(selectedRequest.getFirstApprovalDate()))
                    fieldValues.add(MiscUtils.reformatDateOrKeep(selectedRequest.getFirstApprovalDate(), "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                else
                    fieldValues.add("-");

                if (selectedRequest.getFirstApprovalBy() != null && !"".equals(selectedRequest.getFirstApprovalBy()))
                    fieldValues.add(selectedRequest.getFirstApprovalBy());
                else
                    fieldValues.add("-");

                // Prepare to start MobileBankingManagerActivity to reject/approve
                Intent approveIntent = new Intent(context, MobileBankingManagerActivity.class);
                // The decision screen gets the toolbar title and the parallel label and value
                // lists; its answer comes back through onActivityResult.
                approveIntent.putExtra("toolbar_name_key", homeActivity.getResources().getString(R.string.my_checkbook_requests));
                approveIntent.putStringArrayListExtra("field_names_key", fieldNames);
                approveIntent.putStringArrayListExtra("field_values_key", fieldValues);

                // Request code 4; the decision is submitted when result code 14 comes back
                startActivityForResult(approveIntent, 4);
            }
        });
        // Adapter is attached before the layout manager; both are set before the first load fills
        // the list.
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Row count changes with every load, so the list does not assume a fixed size; nested
        // scrolling is turned off for it.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);

        // Pull-to-refresh uses the same path as the first load, including the offline check.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRequests();
            }
        });

        // Starts a load each time the view is created, so returning to the screen fetches the list
        // again.
        refreshRequests();
        // Returns the root of the binding inflated above.
        return binding.getRoot();
    }

/* Fragment & activity lifecycle END */
}
