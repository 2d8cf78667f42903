/*
 * Lists the ADA enrollments returned by the MobileBankingWs service in a pull-to-refresh list,
 * opens a details screen for a tapped entry, and opens a form from the action button. onCreate
 * inflates the layout, wires the views in setupListeners and calls loadEnrollments. The same load
 * runs again on pull-to-refresh and on one specific activity result. loadEnrollments sends an
 * asynchronous request and routes each outcome either to showEnrollments, which fills the shared
 * enrollments list and rebuilds the adapter, or to showEmptyState plus an error message.
 * setLoading toggles the spinner and the clickability of the list and the button around each
 * request.
 */
package com.dorvoria.mobilebanking.mobilebanking.ada.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.EnrollmentJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetEnrollmentsRequest;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.models.GetEnrollmentsResponse;
import com.dorvoria.mobilebanking.mobilebanking.ada.network.services.ADAFacilityAPIService;

import theme.ThemeHelper;

import app.binding.RefreshListBinding5;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import androidx.core.content.ContextCompat;

import app.ui.adapters2.EnrollmentAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AdaHomeActivity extends BaseBankingActivity {

    private Button newEnrollmentButton;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private RefreshListBinding5 binding;
    /**
     * Backing list handed to each EnrollmentAdapter built in showEnrollments. It is cleared only
     * on a successful response with code 0, so after a failed reload it still holds the previous
     * entries and showEmptyState leaves the list on screen.
     */
    private ArrayList enrollments;


    /**
     * Chooses between offline handling, a null client and a real request. The request is
     * asynchronous, so this method returns before any result and all screen updates for it happen
     * in the Callback.
     */
    private void loadEnrollments() {
        if (isNetworkAvailable()) {
            // The client is built against BankingApp.apiUrl with MobileBankingWs/ appended; the
            // trailing slash keeps Retrofit's relative endpoint paths under that segment.
            Retrofit client =  RetrofitFactory.createCheckedRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/");
            // Returns before setLoading(true), but clears any pull-to-refresh spinner first.
            if (client == null) {
                setLoading(false);
                return;
            }
            ADAFacilityAPIService service =
                    client.create(ADAFacilityAPIService.class);
            GetEnrollmentsRequest request = new GetEnrollmentsRequest(this);
            // Loading is switched on only once the call is about to be queued, and both callbacks
            // switch it off as their first step.
            setLoading(true);
            service.getEnrollments(sessionManager.getAuthToken(), request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    setLoading(false);
                    // A blank message makes showEmptyState use its default title text, and when no
                    // entries are loaded the action button is hidden.
                    showEmptyState("");
                    // SocketTimeoutException is itself an IOException, so the timeout test must
                    // come first; with the order reversed a timeout would get the general I/O
                    // message.
                    if (t instanceof SocketTimeoutException) {
                        showErrorMessage(getString(2131954271));
                    } else if (t instanceof IOException) {
                        showErrorMessage(getString(2131954264));
                    } else {
                        showErrorMessage(getString(2131954276));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    setLoading(false);
                    if (response.isSuccessful()) {
                        GetEnrollmentsResponse responseObj = (GetEnrollmentsResponse) response.body();
                        if (responseObj != null) {
                            responseObj.print();
                            // Code 0 with an empty list still counts as success and leads to the
                            // no-enrollments message, the one case in which showEmptyState keeps
                            // the action button visible.
                            if (responseObj.getCode() == 0) {
                                // Clearing before showEnrollments makes a refresh replace the
                                // entries instead of appending. An empty result clears them too,
                                // so showEmptyState hides the list.
                                enrollments.clear();
                                if (responseObj.getList().size() != 0 ) {
                                    showEnrollments(responseObj.getList());
                                } else {
                                    showEmptyState(getResources().getString(2131951707));
                                }
                            } else if (responseObj.getCode() == -140) {
                                showEmptyState("");
                                DialogUtils.showSessionTimeoutDialog(AdaHomeActivity.this);
                            } else if (!TextFormatter.isBlank(responseObj.message)){
                                showEmptyState("");
                                showErrorMessage(responseObj.message);
                            } else {
                                showEmptyState("");
                                showErrorMessage(getString(2131954276));
                            }
                        } else {
                            // A successful HTTP response with no parsed body gets its own error
                            // string.
                            showEmptyState("");
                            showErrorMessage(getString(2131954269));
                        }
                    } else if (response.code() != BankingApp.successCode.intValue()) {
                        showEmptyState("");
                        showMessageDialog(getResources().getString(2131952568),
                                getResources().getString(2131952567, "" + response.code()));
                    }
                }
            });
        } else {
            // No client is built without a network, and the spinner is cleared because a
            // pull-to-refresh may have started it.
            setLoading(false);
            showEmptyState("");
            showErrorMessage(getResources().getString(2131953985));
        }
    }


    /**
     * Makes the list and action button visible, appends the entries and builds a fresh adapter on
     * every call. Its caller clears enrollments first, so each successful load shows only the
     * latest entries.
     */
    private void showEnrollments(List responseList) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.VISIBLE);
        enrollments.addAll(responseList);
        EnrollmentAdapter adapter = new EnrollmentAdapter(this, enrollments, new EnrollmentAdapter.OnEnrollmentClickListener() {
            @Override
            public void onEnrollmentClick(EnrollmentJSONObject enrollmentJSONObject) {
                // labelList and dataList are built in step so that index i of one pairs with index
                // i of the other. Four fixed labels match the date, reference number, source
                // account and merchant name, each non-blank data field adds one label and one
                // value, and a final label pairs with the remarks. An entry with only data1 and
                // data3 filled gives seven items in each list.
                ArrayList<String> labelList = new ArrayList<>();
                labelList.add(getResources().getString(2131952721));
                labelList.add(getResources().getString(2131952720));
                labelList.add(getResources().getString(2131952857));
                labelList.add(getResources().getString(2131952853));
                ArrayList<String> dataList = new ArrayList<>();
                int color = 0;
                int icon = 0;

                // Date, color and icon depend on the enrollment status
                if (enrollmentJSONObject.getStatus().equals("ENROLLED")) {
                    // The date string is parsed with the slash date-time pattern and written out
                    // again in the ISO date format; which date field is used depends on the status
                    // branch.
                    dataList.add(DateUtils.formatDate(DateUtils.parseDateWithPattern(enrollmentJSONObject.getEnrollApproveDate(), BankingApp.slashDateTimeFormat), BankingApp.isoDateFormat));
                    color = ContextCompat.getColor(AdaHomeActivity.this,R.color.textGreen);
                    icon = R.drawable.ic_check_circle_green;
                } else if (enrollmentJSONObject.getStatus().equals("FOR ENROLLMENT")) {
                    dataList.add(DateUtils.formatDate(DateUtils.parseDateWithPattern(enrollmentJSONObject.getRequestDate(), BankingApp.slashDateTimeFormat), BankingApp.isoDateFormat));
                    color = ContextCompat.getColor(AdaHomeActivity.this,R.color.warning);
                    icon = R.drawable.ic_time_green;
                } else if (enrollmentJSONObject.getStatus().equals("FOR CANCELLATION")) {
                    dataList.add(DateUtils.formatDate(DateUtils.parseDateWithPattern(enrollmentJSONObject.getCancelRequestDate(), BankingApp.slashDateTimeFormat), BankingApp.isoDateFormat));
                    color = ContextCompat.getColor(AdaHomeActivity.this,R.color.warning);
                    icon = R.drawable.ic_time_green;
                } else if (enrollmentJSONObject.getStatus().equals("CANCELLED")) {
                    dataList.add(DateUtils.formatDate(DateUtils.parseDateWithPattern(enrollmentJSONObject.getCancelApproveDate(), BankingApp.slashDateTimeFormat), BankingApp.isoDateFormat));
                    color = ContextCompat.getColor(AdaHomeActivity.this,R.color.textRed);
                    icon = R.drawable.ic_cancel_red;
                } else if (enrollmentJSONObject.getStatus().equals("REJECTED")) {
                    dataList.add(DateUtils.formatDate(DateUtils.parseDateWithPattern(enrollmentJSONObject.getRequestDate(), BankingApp.slashDateTimeFormat), BankingApp.isoDateFormat));
                    color = ContextCompat.getColor(AdaHomeActivity.this,R.color.textRed);
                    icon = R.drawable.ic_cancel_red;
                } else {
                    dataList.add(DateUtils.formatDate(DateUtils.parseDateWithPattern(enrollmentJSONObject.getRequestDate(), BankingApp.slashDateTimeFormat), BankingApp.isoDateFormat));
                    color = ContextCompat.getColor(AdaHomeActivity.this,R.color.warning);
                    icon = R.drawable.ic_time_green;
                }

                dataList.add(enrollmentJSONObject.getRefno());
                dataList.add(enrollmentJSONObject.getSourceAcct());

                dataList.add(enrollmentJSONObject.getMerchantName());

                // Each optional value is added only when it is non-blank, and its label is added
                // in the same step, so blank slots leave no gap in either list.
                if (!TextFormatter.isBlank(enrollmentJSONObject.getData1())){
                    labelList.add(enrollmentJSONObject.getLabel1());
                    dataList.add(enrollmentJSONObject.getData1());
                }
                if (!TextFormatter.isBlank(enrollmentJSONObject.getData2())){
                    labelList.add(enrollmentJSONObject.getLabel2());
                    dataList.add(enrollmentJSONObject.getData2());
                }
                if (!TextFormatter.isBlank(enrollmentJSONObject.getData3())){
                    labelList.add(enrollmentJSONObject.getLabel3());
                    dataList.add(enrollmentJSONObject.getData3());
                }
                if (!TextFormatter.isBlank(enrollmentJSONObject.getData4())){
                    labelList.add(enrollmentJSONObject.getLabel4());
                    dataList.add(enrollmentJSONObject.getData4());
                }
                if (!TextFormatter.isBlank(enrollmentJSONObject.getData5())){
                    labelList.add(enrollmentJSONObject.getLabel5());
                    dataList.add(enrollmentJSONObject.getData5());
                }

                // The remarks row is added on every path, and blank remarks show as a dash.
                labelList.add(getResources().getString(2131952847));
                if (TextFormatter.isBlank(enrollmentJSONObject.getRemarks())) {
                    dataList.add("-");
                } else {
                    dataList.add(enrollmentJSONObject.getRemarks());
                }


                // The details screen receives both lists together with the reference number, the
                // status, the chosen icon and colour, and the entry's cancel flag.
                AdaDetailsActivity.launch(AdaHomeActivity.this, enrollmentJSONObject.getRefno(), labelList, dataList, enrollmentJSONObject.getStatus(), icon, color, enrollmentJSONObject.isAllowCancel());
            }
        });
        recyclerView.setAdapter(adapter);
        // The divider is added only on the first call; without this check each refresh would stack
        // another divider on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Must run before loadEnrollments, because setLoading uses swipeRefresh and
     * newEnrollmentButton, which are assigned here; showEnrollments relies on the recyclerView
     * taken from the binding here.
     */
    private void setupListeners() {
        recyclerView = binding.recyclerView;

        swipeRefresh = binding.refreshLayout;
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEnrollments();
            }
        });
        newEnrollmentButton = binding.actionButton;
        newEnrollmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               AdaFormActivity.start(AdaHomeActivity.this);
            }
        });
    }

    /**
     * Hides the list only when nothing is loaded; if earlier entries remain, only the title text
     * changes and the list stays visible. The action button stays visible only for the
     * no-enrollments message passed on an empty successful load, so every error path hides it.
     */
    private void showEmptyState(String message) {
        if (enrollments.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            if (message.equals(getResources().getString(2131951707))) {
                binding.actionButton.setVisibility(View.VISIBLE);
            } else {
                binding.actionButton.setVisibility(View.GONE);
            }
        }
        // A blank message falls back to a default string resource.
        if (!TextFormatter.isBlank(message))
            binding.titleText.setText(message);
        else
            binding.titleText.setText(getResources().getString(2131951708));

    }

    /**
     * Launches this screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AdaHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Mirrors the flag onto the refresh spinner and makes the list and the action button
     * non-clickable while loading, then clickable again when loading ends.
     */
    protected void setLoading(boolean loading) {
        swipeRefresh.setRefreshing(loading);
        if (loading) {
            recyclerView.setClickable(false);
            newEnrollmentButton.setClickable(false);
        } else {
            recyclerView.setClickable(true);
            newEnrollmentButton.setClickable(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 together with result code 2 triggers a reload; any other result
        // leaves the current list as it is.
        if (requestCode == 1) {
            if (resultCode == 2) {
                loadEnrollments();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the inset helpers below, setContentView and the
        // toolbar setup all read views from it.
        binding = RefreshListBinding5.inflate(getLayoutInflater());

        ThemeHelper.apply(this);

        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.recyclerView);
        ViewInsets.addSystemWindowInsetToMargin(binding.actionButton, false, false, false, true);

        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(2131954476));
        }

        // enrollments must exist before setupListeners and loadEnrollments, since the load paths
        // clear it, fill it or check its size.
        enrollments = new ArrayList();

        setupListeners();
        loadEnrollments();
    }
}
