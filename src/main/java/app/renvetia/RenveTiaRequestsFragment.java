/*
 * Shows the pending requests fetched from the server in a pull-to-refresh list, opens a detail
 * screen for a tapped row, and sends the approve or reject decision that screen returns.
 * onCreateView wires the list and calls refreshRequests, which checks connectivity and then calls
 * fetchRenveTiaRequests; that method rebuilds fundTransfers and switches between the list, empty
 * and error layouts. A tap stores the row in selectedTransfer and starts the detail screen with
 * request code 4. A matching result (14) carries a token and a decision into
 * approveOrRejectRequest, which reads the stored row again to build a result screen started with
 * request code 5. A return of 15 from that screen reloads the list. Because the decision is sent
 * for selectedTransfer's reference number, a row must be tapped before its decision comes back.
 */
package app.renvetia;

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

import app.ui.base.BaseFragment;
import app.binding.RefreshListBinding3;
import androidx.core.content.ContextCompat;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import renvetia.ui.RenveTiaAdapter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingManagerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.RenveTia;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.ApproveRenveTiaRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.ApproveRenveTiaResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetRenveTiaRequestsRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetRenveTiaRequestsResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.TransactionJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.services.RenveTiaAPIService;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.CreateRequestActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.model.ListItem;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The host must implement OnFragmentInteractionListener, or onAttach throws, and it must be a
 * HomeActivity, because onCreateView casts the activity to that type and most calls below go
 * through it.
 */
public class RenveTiaRequestsFragment extends BaseFragment {
    /**
     * Raw list of RenveTia rows; this same instance is handed to the adapter, so loads clear and
     * refill it in place and then notify the adapter instead of replacing the list.
     */
    private ArrayList fundTransfers;
    /**
     * Row from the last tap, kept so that onActivityResult can send its reference number and the
     * approve response can fill the result screen from its fields.
     */
    private RenveTia selectedTransfer;
    private OnFragmentInteractionListener listener;
    /**
     * context and homeActivity are both set from requireActivity in onCreateView, so they refer to
     * the same object under two types.
     */
    private Context context;
    private HomeActivity homeActivity;
    private RefreshListBinding3 binding;
    private SwipeRefreshLayout swipeRefresh;
    private NestedScrollView scrollView;
    /**
     * errorLayout is bound to the layout's header view and emptyLayout to its footer view;
     * showErrorLayout and the fetch callbacks toggle them against scrollView.
     */
    private LinearLayout errorLayout, emptyLayout;
    private RecyclerView recyclerView;
    private RenveTiaAdapter adapter;

    /**
     * One non-cancelable dialog shared by both network calls; showProgress shows and dismisses it,
     * and each callback dismisses it before doing anything else.
     */
    private ProgressDialog progressDialog;

    /**
     * Stores the account number in the fragment arguments under QUICK_ACTION_ACCOUNT_NO_KEY, so it
     * is kept when the system recreates the fragment; the create-request menu action passes
     * getQuickActionAccountNo() on to the next screen.
     */
    public static RenveTiaRequestsFragment newInstance(String quickActionAccountNoKey) {
        RenveTiaRequestsFragment fragment = new RenveTiaRequestsFragment();
        Bundle args = new Bundle();
        args.putString("QUICK_ACTION_ACCOUNT_NO_KEY", quickActionAccountNoKey);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called only because onCreateView calls setHasOptionsMenu(true); adds the create-request
     * action to the toolbar.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.online_requests_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The create action is consumed here and returns true; any other item is passed to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_create_online_request) {
            // Starts the request creation screen with the literal type value 3 and the
            // quick-action account number from the arguments.
            CreateRequestActivity.launch(requireContext(), 3, getQuickActionAccountNo());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fails fast with a RuntimeException naming the context when the host does not implement the
     * listener interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Drops the listener reference so the fragment holds no activity reference after detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching (false); the fragment returns the root
        // at the end and the framework attaches it.
        binding = RefreshListBinding3.inflate(getLayoutInflater(), container, false);

        context = requireActivity();
        // Throws ClassCastException if the host activity is not a HomeActivity.
        homeActivity = (HomeActivity) context;
        ViewInsets.applyScrollingInsets(binding.scrollView, false, false, false, true);
        ViewInsets.applyScrollingInsets(binding.recyclerView, false, false, false, true);
        ViewInsets.applyLayoutInsets(binding.header, false, false, false, true);
        ViewInsets.applyLayoutInsets(binding.footer, false, false, false, true);

        // Without this call onCreateOptionsMenu is never invoked and the create action never
        // appears.
        setHasOptionsMenu(true);

        homeActivity.getSupportActionBar().setTitle(getResources().getString(R.string.online_requests_screen_title));

        swipeRefresh = binding.refreshLayout;
        scrollView = binding.scrollView;
        recyclerView = binding.recyclerView;
        emptyLayout = binding.footer;
        errorLayout = binding.header;

        // Created once per view so that showProgress can be called from either request;
        // setCancelable(false) keeps the user from dismissing it while a call is running.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);

        // The list exists before the adapter is built so that both refer to the same object from
        // the start.
        fundTransfers = new ArrayList();
        adapter = new RenveTiaAdapter(context, fundTransfers);
        // Builds the detail rows for the tapped item as two parallel lists: every title is added
        // together with exactly one value, so titles[i] and descs[i] always belong together, and
        // null or empty values are shown as "-".
        adapter.setOnItemClickListener(new RenveTiaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is used as a direct index into fundTransfers, which holds
                // because the adapter was built on this same list.
                selectedTransfer = (RenveTia) fundTransfers.get(position);

                ArrayList<String> titles = new ArrayList<>();
                ArrayList<String> descs = new ArrayList<>();
                titles.add("Reference No.");
                if (selectedTransfer.getRefNo() != null &&
                        !"".equals(selectedTransfer.getRefNo())) {
                    descs.add(selectedTransfer.getRefNo());
                } else {
                    descs.add("-");
                }

                titles.add("Status");
                if (selectedTransfer.getStatusName() != null &&
                        !"".equals(selectedTransfer.getStatusName())) {
                    descs.add(selectedTransfer.getStatusName());
                } else {
                    descs.add("-");
                }

                titles.add("Source Account No.");
                if (selectedTransfer.getAccntNoFrom() != null &&
                        !"".equals(selectedTransfer.getAccntNoFrom())) {
                    descs.add(selectedTransfer.getAccntNoFrom());
                } else {
                    descs.add("-");
                }

                titles.add("Institution/Merchant");
                if (selectedTransfer.getInstitutionName() != null &&
                        !"".equals(selectedTransfer.getInstitutionName())) {
                    descs.add(selectedTransfer.getInstitutionName());
                } else {
                    descs.add("-");
                }

                // When the row has form fields, they replace the bill-type account rows below.
                // They keep the data1 to data5 order in which they were built. Rows loaded by
                // fetchRenveTiaRequests always carry a list, possibly empty.
                if (selectedTransfer.getFormFields() != null &&
                        selectedTransfer.getFormFields().size() > 0) {
                    for (int i=0;i<selectedTransfer.getFormFields().size();i++) {
                        ListItem l = selectedTransfer.getFormFields().get(i);
                        titles.add(l.getTitle());
                        descs.add(l.getDesc());
                    }
                } else {
                    // With no form fields, only bpType "B" adds the destination account number and
                    // name rows; any other type adds neither, and the list goes straight on to
                    // Amount.
                    if ("B".equals(selectedTransfer.getBpType())) {
                        titles.add(homeActivity.getResources().getString(R.string.accntno_to_title));
                        if (selectedTransfer.getAccntTo() != null &&
                                !"".equals(selectedTransfer.getAccntTo())) {
                            descs.add(selectedTransfer.getAccntTo());
                        } else {
                            descs.add("-");
                        }

                        titles.add(homeActivity.getResources().getString(R.string.accntname_to_title));
                        if (selectedTransfer.getAcctToName() != null &&
                                !"".equals(selectedTransfer.getAcctToName())) {
                            descs.add(selectedTransfer.getAcctToName());
                        } else {
                            descs.add("-");
                        }
                    }
                }

                titles.add("Amount");
                if (selectedTransfer.getAmount() != null &&
                        !"".equals(selectedTransfer.getAmount())) {
                    // The currency formatter keeps the default locale's grouping and decimals but
                    // with a blank symbol, so "1500" shown in a US English locale reads 1,500.00.
                    // A value that is not a number makes parseDouble throw NumberFormatException.
                    NumberFormat formatter = NumberFormat.getCurrencyInstance();
                    DecimalFormat df = (DecimalFormat)formatter;
                    DecimalFormatSymbols decimalFormatSymbols = df.getDecimalFormatSymbols();
                    decimalFormatSymbols.setCurrencySymbol("");
                    df.setDecimalFormatSymbols(decimalFormatSymbols);
                    descs.add(formatter.format(Double.parseDouble(selectedTransfer.getAmount())));
                } else {
                    descs.add("-");
                }

                titles.add("Remarks");
                if (selectedTransfer.getRemarks() != null &&
                        !"".equals(selectedTransfer.getRemarks())) {
                    descs.add(selectedTransfer.getRemarks());
                } else {
                    descs.add("-");
                }

                titles.add("Request Date");
                if (selectedTransfer.getRequestDate() != null &&
                        !"".equals(selectedTransfer.getRequestDate())) {
                    // The stored date is read with the pattern yyyy-MM-dd HH:mm:ss and written out
                    // with the app-wide date-time pattern from BankingApp.dateTimeAmPmFormat.
                    descs.add(MiscUtils.formatDate(selectedTransfer.getRequestDate(),
                            "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                } else {
                    descs.add("-");
                }

                titles.add("Requested By");
                if (selectedTransfer.getRequesterId() != null &&
                        !"".equals(selectedTransfer.getRequesterId())) {
                    descs.add(selectedTransfer.getRequesterId());
                } else {
                    descs.add("-");
                }

                titles.add("Initial Approval Date");
                if (selectedTransfer.getApproverDate1() != null &&
                        !"".equals(selectedTransfer.getApproverDate1())) {
                    // Same parsing pattern as the request date; an absent first-approval date
                    // shows "-" on the detail screen.
                    descs.add(MiscUtils.formatDate(selectedTransfer.getApproverDate1(),
                            "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                } else {
                    descs.add("-");
                }

                titles.add("Initial Approval By");
                if (selectedTransfer.getApproverId1() != null &&
                        !"".equals(selectedTransfer.getApproverId1())) {
                    descs.add(selectedTransfer.getApproverId1());
                } else {
                    descs.add("-");
                }

                // The detail screen gets the title and the two parallel lists; request code 4 is
                // the value onActivityResult checks to pick up the decision made there.
                Intent i = new Intent(context, MobileBankingManagerActivity.class);
                i.putExtra("toolbar_name_key", homeActivity.
                        getResources().getString(R.string.online_requests_screen_title));
                i.putStringArrayListExtra("field_names_key", titles);
                i.putStringArrayListExtra("field_values_key", descs);
                startActivityForResult(i, 4);
            }
        });
        // Nested scrolling is turned off because the list sits inside scrollView, which does the
        // scrolling; setHasFixedSize(false) lets the list resize as rows change.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);

        // A pull gesture runs the same path as the first load, so the connectivity check and
        // spinner handling are shared.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRequests();
            }
        });

        // The list loads every time the view is created, including when the user comes back from
        // the back stack.
        refreshRequests();

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 4 with result 14 is a decision from the detail screen; a missing token is sent
        // as an empty string rather than null.
        if (requestCode == 4 &&
                resultCode == 14) {
            String token = data.getStringExtra("token_key");
            if (token == null) token = "";

            String decisionKey = data.getStringExtra("decision_key");
            // Only the approve and reject keys go on to the server; a missing or other decision
            // value shows the saved-data encryption error and sends nothing.
            if (decisionKey != null && ("decision_approve".equals(decisionKey) ||
                    "decision_reject".equals(decisionKey))) {
                if (homeActivity.isNetworkAvailable()) {
                    // The reference number comes from selectedTransfer, set by the last tap, not
                    // from the returned intent.
                    approveOrRejectRequest(token, selectedTransfer.getRefNo(), decisionKey);
                } else {
                    homeActivity.showErrorMessage(getResources().
                            getString(R.string.msg_error_check_app_internet_connectivity));
                }
            } else {
                homeActivity.showErrorMessage(getResources().
                        getString(R.string.msg_error_quick_login_saved_data_encryption_error));
            }
        } else if (requestCode == 5 &&
                resultCode == 15) {
            // Request 5 with result 15 comes back from the result screen, and the list is reloaded
            // so the handled request drops out or shows its new status.
            refreshRequests();
        }
    }

    @Override
    protected void showProgress(boolean isLoading) {
        if (isLoading) {
            progressDialog.setMessage(getString(R.string.title_wait));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    protected void showError(String message) {

    }

    /**
     * Declares no methods; onAttach only checks that the host implements it.
     */
    public interface OnFragmentInteractionListener {

    }

    /**
     * The error layout appears only when both the list and the empty layout are hidden, so content
     * from an earlier successful load stays on screen instead of being covered by the error view.
     */
    private void showErrorLayout() {
        if (scrollView.getVisibility() == View.GONE &&
                emptyLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When online, the spinner is set and the fetch clears it in both callbacks; when offline, the
     * spinner is stopped at once, the error layout rules are applied and a connectivity message is
     * shown.
     */
    private void refreshRequests() {
        if (homeActivity.isNetworkAvailable()) {
            swipeRefresh.setRefreshing(true);
            fetchRenveTiaRequests();
        } else {
            swipeRefresh.setRefreshing(false);
            showErrorLayout();
            homeActivity.showErrorMessage(getResources().
                    getString(R.string.msg_error_check_app_internet_connectivity));
        }
    }

    private void fetchRenveTiaRequests() {
        // The base URL is BankingApp.apiUrl with MobileBankingWs/ appended; when the factory
        // returns null no request is sent and no dialog is shown.
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(homeActivity,
                BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            RenveTiaAPIService service = retrofit.create(RenveTiaAPIService.class);
            // The request is built from the activity and the fixed string "0".
            GetRenveTiaRequestsRequest req = new GetRenveTiaRequestsRequest(homeActivity, "0");
            Call<GetRenveTiaRequestsResponse> call = service.getRenveTiaRequests(super.binding.forGetRenveTiaRequests(), req);
            // Logs the outgoing request line before the call is queued.
            DebugLog.log(call.request().toString());
            showProgress(true);
            // enqueue runs the call off the main thread and delivers both callbacks back on the
            // main thread in Android Retrofit, so they can touch views directly.
            call.enqueue(new Callback<GetRenveTiaRequestsResponse>() {
                @Override
                public void onResponse(Call<GetRenveTiaRequestsResponse> call,
                                       Response<GetRenveTiaRequestsResponse> response) {
                    showProgress(false);
                    swipeRefresh.setRefreshing(false);

                    // Three levels are checked in turn: HTTP success, a non-null body, then a body
                    // code of 0; each level that fails leads to its own message.
                    if (response.isSuccessful()) {
                        GetRenveTiaRequestsResponse getRenveTiaRequestsResponse = response.body();
                        if (getRenveTiaRequestsResponse != null) {
                            getRenveTiaRequestsResponse.print();

                            if (getRenveTiaRequestsResponse.getCode() == 0) {
                                // The list is cleared only after a code of 0, so server errors,
                                // empty bodies and HTTP failures leave the previous rows on
                                // screen.
                                fundTransfers.clear();
                                if (getRenveTiaRequestsResponse.getTransactionsList() != null) {
                                    for (int i = 0;
                                         i < getRenveTiaRequestsResponse.getTransactionsList().size();
                                         i++) {
                                        TransactionJSONObject t = getRenveTiaRequestsResponse.getTransactionsList().get(i);

                                        RenveTia ft = new RenveTia();

                                        // The amount is copied into two fields and the source
                                        // account into two (here and below); both detail screens
                                        // read getAmount and getAccntNoFrom.
                                        ft.setTransactionAmount(t.getTransactionAmount());
                                        ft.setInstitutionId(t.getInstitutionId());
                                        ft.setInstitutionName(t.getInstitutionName());
                                        ft.setAccntFrom(t.getAccountNoFrom());
                                        ft.setAccntTo(t.getAccountNoTo());
                                        ft.setAcctToName(t.getAcctToName());
                                        ft.setRefNo(t.getRefNo());
                                        ft.setRequesterId(t.getRequesterId());
                                        ft.setRequestDate(t.getRequestDate());
                                        ft.setApproverId1(t.getApproverId1());
                                        ft.setApproverDate1(t.getApproveDate1());
                                        ft.setApproverId2(t.getApproverId2());
                                        ft.setApproverDate2(t.getApproveDate2());
                                        ft.setRejecterId(t.getRejecterId());
                                        ft.setRejectDate(t.getRejectDate());
                                        // The status is turned into a string by concatenation, so
                                        // a status of 1 is stored as "1".
                                        ft.setStatus(t.getStatus() + "");
                                        ft.setStatusName(t.getStatusName());
                                        ft.setRemarks(t.getRemarks());

                                        ft.setAccntNoFrom(t.getAccountNoFrom());
                                        ft.setAmount(t.getTransactionAmount());
                                        ft.setBpType(t.getBpType());

                                        // Each of the five data slots is added only when
                                        // TextFormatter.isEmpty says its value is not empty,
                                        // paired with its label. With data1 and data3 filled and
                                        // data2 empty, the list holds two items, data1 then data3.
                                        List<ListItem> formFields = new ArrayList<>();

                                        if (!TextFormatter.isEmpty(t.getData1())) {
                                            ListItem data1 = new ListItem(t.getLabel1(), t.getData1());
                                            formFields.add(data1);
                                        }

                                        if (!TextFormatter.isEmpty(t.getData2())) {
                                            ListItem data2 = new ListItem(t.getLabel2(), t.getData2());
                                            formFields.add(data2);
                                        }

                                        if (!TextFormatter.isEmpty(t.getData3())) {
                                            ListItem data3 = new ListItem(t.getLabel3(), t.getData3());
                                            formFields.add(data3);
                                        }

                                        if (!TextFormatter.isEmpty(t.getData4())) {
                                            ListItem data4 = new ListItem(t.getLabel4(), t.getData4());
                                            formFields.add(data4);
                                        }

                                        if (!TextFormatter.isEmpty(t.getData5())) {
                                            ListItem data5 = new ListItem(t.getLabel5(), t.getData5());
                                            formFields.add(data5);
                                        }

                                        // Set even when empty, so rows loaded here hold an empty
                                        // list rather than null, and the tap handler falls back to
                                        // the bill-type rows.
                                        ft.setFormFields(formFields);

                                        fundTransfers.add(ft);
                                    }
                                }

                                // Update the pending bills payment count shown on the menu badge
                                BankingApp.renveTiaRequestCount = fundTransfers.size() + "";
                                // Restyles the menu badges once the new count has been written, so
                                // the count matches the rows just loaded.
                                homeActivity.styleMenuBadges();

                                // A non-empty result shows the list, hides the empty and error
                                // layouts and refreshes the adapter; an empty result shows only
                                // the empty layout.
                                if (fundTransfers.size() > 0) {
                                    scrollView.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                    errorLayout.setVisibility(View.GONE);

                                    adapter.notifyDataSetChanged();
                                } else {
                                    scrollView.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    errorLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // A code of -140 shows the timeout dialog and logs the user out;
                                // otherwise a non-empty server message is shown, and only when
                                // there is none the general error.
                                if (getRenveTiaRequestsResponse.getCode() == -140) {
                                    homeActivity.showTimeoutDialogAndLogout();
                                } else if (!TextFormatter.isEmpty(getRenveTiaRequestsResponse.message)) {
                                    homeActivity.showErrorMessage(getRenveTiaRequestsResponse.message);
                                } else if (!TextFormatter.isEmpty(getRenveTiaRequestsResponse.message)) {
                                    DialogUtils.showMessage(homeActivity, getRenveTiaRequestsResponse.message);
                                } else {
                                    DialogUtils.showMessage(homeActivity, getResources().
                                            getString(R.string.msg_error_general));
                                }
                            }
                        } else {
                            // A successful HTTP status with no parsable body shows the
                            // invalid-response message.
                            DialogUtils.showMessage(homeActivity, getResources().getString(R.string.msg_error_invalid_response));
                        }
                    } else {
                        // Non-2xx statuses show a message with the HTTP code filled in, for
                        // example 500.
                        DialogUtils.showMessage(homeActivity, getResources().
                                getString(R.string.msg_error_request_failed_http_status_code, response.code()));
                    }
                }

                @Override
                public void onFailure(Call<GetRenveTiaRequestsResponse> call, Throwable t) {
                    showProgress(false);
                    swipeRefresh.setRefreshing(false);
                    showErrorLayout();

                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(homeActivity, getResources().
                                getString(R.string.msg_error_request_failed_timeout_wifi));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(homeActivity, getResources().
                                getString(R.string.msg_error_request_failed_no_internet));
                    } else {
                        DialogUtils.showMessage(homeActivity, getResources().
                                getString(R.string.msg_error_general));
                    }
                }
            });
        }
    }

    /**
     * The decision key has already been limited to approve or reject by onActivityResult; approve
     * sends status "1" and anything else sends "2".
     */
    private void approveOrRejectRequest(String token, String refNo, String decisionKey) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(homeActivity,
                BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            RenveTiaAPIService service = retrofit.create(RenveTiaAPIService.class);
            ApproveRenveTiaRequest req = new ApproveRenveTiaRequest(homeActivity);
            req.setRefNo(refNo);
            req.setTokenNo(token);
            if ("decision_approve".equals(decisionKey)) {
                req.setStatus("1");
            } else {
                req.setStatus("2");
            }
            // The call goes to the same base URL as the list fetch and is logged before it is
            // queued.
            Call<ApproveRenveTiaResponse> call = service.approveRenveTia(super.binding.forApproveRenveTia(), req);
            DebugLog.log(call.request().toString());
            showProgress(true);
            call.enqueue(new Callback<ApproveRenveTiaResponse>() {
                @Override
                public void onResponse(Call<ApproveRenveTiaResponse> call,
                                       Response<ApproveRenveTiaResponse> response) {
                    // Only the progress dialog is cleared here; this call does not use the
                    // pull-to-refresh spinner.
                    showProgress(false);

                    if (response.isSuccessful()) {
                        ApproveRenveTiaResponse approveRenveTiaResponse = response.body();
                        if (approveRenveTiaResponse != null) {
                            approveRenveTiaResponse.print();

                            if (approveRenveTiaResponse.getCode() == 0) {
                                String statusName = approveRenveTiaResponse.getStatusName();
                                String status = approveRenveTiaResponse.getStatus();

                                // Update the pending request counts shown on the menu badges
                                BankingApp.renveTiaRequestCount = approveRenveTiaResponse.getRenveTiaReqCount();
                                BankingApp.fundTransferRequestCount = approveRenveTiaResponse.getFundTransferReqCount();
                                BankingApp.checkbookRequisitionCount = approveRenveTiaResponse.getChkbkRequisitionCount();

                                String firstApprovalDate = approveRenveTiaResponse.getFirstApprovalDate();
                                String firstApprovalBy = approveRenveTiaResponse.getFirstApprovalBy();

                                // Maps the returned status to an icon and color: "1", "3" and "4"
                                // get the approve icon in green, "2" the reject icon in red, and
                                // "-10" and any other value the expire icon in black. The color
                                // variable holds a resolved color value from
                                // ContextCompat.getColor, not a resource id.
                                int statusIconResId = 0, statusColorResId = 0;
                                if ("1".equals(status)) {
                                    statusIconResId = R.drawable.ic_approve_request;
                                    statusColorResId = ContextCompat.getColor(getContext(), R.color.success_green);
                                } else if ("2".equals(status)) {
                                    statusIconResId = R.drawable.ic_reject_request;
                                    statusColorResId = ContextCompat.getColor(getContext(), R.color.reject_red);
                                } else if ("-10".equals(status)) {
                                    statusIconResId = R.drawable.ic_expire;
                                    statusColorResId = ContextCompat.getColor(getContext(), R.color.text_black);
                                } else {
                                    if ("3".equals(status) || "4".equals(status)) {
                                        statusIconResId = R.drawable.ic_approve_request;
                                        statusColorResId = ContextCompat.getColor(getContext(), R.color.success_green);
                                    } else {
                                        statusIconResId = R.drawable.ic_expire;
                                        statusColorResId = ContextCompat.getColor(getContext(), R.color.text_black);
                                    }
                                }

                                // The result screen always lists these eleven fields, including
                                // the subscriber rows, with no status row and no form fields; the
                                // values below are added in the same order, exactly one per field,
                                // so names and values line up by index.
                                ArrayList<String> transactionDetailNames = new ArrayList<>();
                                transactionDetailNames.add("Reference No.");
                                transactionDetailNames.add("Source Account No.");
                                transactionDetailNames.add("Institution/Merchant");
                                transactionDetailNames.add("Subscriber No.");
                                transactionDetailNames.add("Subscriber Name");
                                transactionDetailNames.add("Amount");
                                transactionDetailNames.add("Remarks");
                                transactionDetailNames.add("Request Date");
                                transactionDetailNames.add("Requested By");
                                transactionDetailNames.add("Initial Approval Date");
                                transactionDetailNames.add("Initial Approval By");

                                ArrayList<String> transactionDetailValues = new ArrayList<>();

                                // Values are read from selectedTransfer, the row tapped before the
                                // decision, because the approve response supplies only status,
                                // counts and first-approval details.
                                if (selectedTransfer.getRefNo() != null &&
                                        !"".equals(selectedTransfer.getRefNo())) {
                                    transactionDetailValues.add(selectedTransfer.getRefNo());
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                if (selectedTransfer.getAccntNoFrom() != null &&
                                        !"".equals(selectedTransfer.getAccntNoFrom())) {
                                    transactionDetailValues.add(selectedTransfer.getAccntNoFrom());
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                if (selectedTransfer.getInstitutionName() != null &&
                                        !"".equals(selectedTransfer.getInstitutionName())) {
                                    transactionDetailValues.add(selectedTransfer.getInstitutionName());
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                if (selectedTransfer.getAccntTo() != null &&
                                        !"".equals(selectedTransfer.getAccntTo())) {
                                    transactionDetailValues.add(selectedTransfer.getAccntTo());
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                if (selectedTransfer.getAcctToName() != null &&
                                        !"".equals(selectedTransfer.getAcctToName())) {
                                    transactionDetailValues.add(selectedTransfer.getAcctToName());
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                // Same blank-symbol currency format as the detail screen, so an
                                // amount shows the same way on both screens.
                                if (selectedTransfer.getAmount() != null &&
                                        !"".equals(selectedTransfer.getAmount())) {
                                    NumberFormat formatter = NumberFormat.getCurrencyInstance();
                                    DecimalFormat df = (DecimalFormat) formatter;
                                    DecimalFormatSymbols decimalFormatSymbols = df.getDecimalFormatSymbols();
                                    decimalFormatSymbols.setCurrencySymbol("");
                                    df.setDecimalFormatSymbols(decimalFormatSymbols);
                                    transactionDetailValues.add(formatter.format(Double.parseDouble(selectedTransfer.getAmount())));
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                if (selectedTransfer.getRemarks() != null &&
                                        !"".equals(selectedTransfer.getRemarks())) {
                                    transactionDetailValues.add(selectedTransfer.getRemarks());
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                if (selectedTransfer.getRequestDate() != null &&
                                        !"".equals(selectedTransfer.getRequestDate())) {
                                    transactionDetailValues.add(MiscUtils.formatDate(selectedTransfer.getRequestDate(),
                                            "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                if (selectedTransfer.getRequesterId() != null &&
                                        !"".equals(selectedTransfer.getRequesterId())) {
                                    transactionDetailValues.add(selectedTransfer.getRequesterId());
                                } else {
                                    transactionDetailValues.add("-");
                                }

                                // When the row had no first-approval date, the date returned by
                                // this response is formatted instead, and "-" is shown only when
                                // both are empty.
                                if (selectedTransfer.getApproverDate1() != null &&
                                        !"".equals(selectedTransfer.getApproverDate1())) {
                                    transactionDetailValues.add(MiscUtils.formatDate(selectedTransfer.getApproverDate1(),
                                            "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                                } else {
                                    if (firstApprovalDate != null &&
                                            !"".equals(firstApprovalDate)) {
                                        transactionDetailValues.add(MiscUtils.formatDate(firstApprovalDate,
                                                "yyyy-MM-dd HH:mm:ss", BankingApp.dateTimeAmPmFormat));
                                    } else {
                                        transactionDetailValues.add("-");
                                    }
                                }

                                // Same fallback for the approver: the row's value first, then
                                // firstApprovalBy from the response, then "-".
                                if (selectedTransfer.getApproverId1() != null &&
                                        !"".equals(selectedTransfer.getApproverId1())) {
                                    transactionDetailValues.add(selectedTransfer.getApproverId1());
                                } else {
                                    if (firstApprovalBy != null &&
                                            !"".equals(firstApprovalBy)) {
                                        transactionDetailValues.add(firstApprovalBy);
                                    } else {
                                        transactionDetailValues.add("-");
                                    }
                                }

                                // The result screen opens in result mode (start_with_result_key 1)
                                // with the status icon, color, name and server message; request
                                // code 5 lets onActivityResult reload the list when the screen
                                // returns 15.
                                Intent i = new Intent(context, MobileBankingResultActivity.class);
                                i.putExtra("toolbar_name_key", homeActivity.getResources()
                                        .getString(R.string.online_requests_screen_title));
                                i.putExtra("start_with_result_key", 1);
                                i.putExtra("status_icon_key", statusIconResId);
                                i.putExtra("status_color_key", statusColorResId);
                                i.putExtra("status_name_key", statusName);
                                i.putExtra("status_message_key", approveRenveTiaResponse.message);
                                i.putStringArrayListExtra("field_names_key", transactionDetailNames);
                                i.putStringArrayListExtra("field_values_key", transactionDetailValues);
                                startActivityForResult(i, 5);
                            } else {
                                // Same error mapping as the list fetch: -140 logs out, a non-empty
                                // server message is shown as is, otherwise the general error.
                                if (approveRenveTiaResponse.getCode() == -140) {
                                    homeActivity.showTimeoutDialogAndLogout();
                                } else if (!TextFormatter.isEmpty(approveRenveTiaResponse.message)) {
                                    homeActivity.showErrorMessage(approveRenveTiaResponse.message);
                                } else {
                                    DialogUtils.showMessage(homeActivity, getResources().
                                            getString(R.string.msg_error_general));
                                }
                            }
                        } else {
                            // A successful HTTP status with a null body shows the invalid-response
                            // message, and no result screen is opened.
                            DialogUtils.showMessage(homeActivity, getResources().getString(R.string.msg_error_invalid_response));
                        }
                    } else {
                        DialogUtils.showMessage(homeActivity, getResources().
                                getString(R.string.msg_error_request_failed_http_status_code, response.code()));
                    }
                }

                @Override
                public void onFailure(Call<ApproveRenveTiaResponse> call, Throwable t) {
                    showProgress(false);

                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(homeActivity, getResources().
                                getString(R.string.msg_error_request_failed_timeout_wifi));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(homeActivity, getResources().
                                getString(R.string.msg_error_request_failed_no_internet));
                    } else {
                        DialogUtils.showMessage(homeActivity, getResources().
                                getString(R.string.msg_error_general));
                    }
                }
            });
        }
    }
}
