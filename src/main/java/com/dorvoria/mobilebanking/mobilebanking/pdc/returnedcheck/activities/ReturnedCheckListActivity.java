/*
 * Lists the selected account's returned checks, requested with status "RET" through
 * PDCNetworkHelper, which reports back through the Listener callbacks on this activity. Setup
 * binds the views first, then creates the model and helper and starts the first load, then builds
 * the list adapter. A successful load stores the checks and display note in the model, fills the
 * adapter and updates the count and total. A failure shows an inline message when nothing is
 * cached and a dialog otherwise; tapping a check opens its detail screen in returned mode.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.returnedcheck.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivity;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.model.PDCCheckItem;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.PDCNetworkHelper;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.GetChecksListResponse;
import com.dorvoria.mobilebanking.mobilebanking.pdc.returnedcheck.model.ReturnedCheckModel;

import app.ui.base2.BaseAccountActivity;

import app.util2.DialogUtils;
import app.util2.TextFormatter;

import pdc.PdcCheckAdapter;

public class ReturnedCheckListActivity extends BaseAccountActivity implements PDCNetworkHelper.Listener {

    private SwipeRefreshLayout swipeRefresh;

    private RecyclerView recyclerView;

    private TextView footerText;

    private TextView countView;

    private TextView amountView;

    private PdcCheckAdapter checkListAdapter;

    private ReturnedCheckModel model;

    private PDCNetworkHelper networkHelper;

    /**
     * Used for the first load and for swipe refresh; both read the account from the spinner text.
     */
    private void loadChecks() {
        networkHelper.callGetChecksListWS(accountSpinner.getText().toString(), "RET", this);
    }

    /**
     * The no-internet text is shown as is, and any other message gets a generic suffix appended;
     * either way the list is hidden and the summary zeroed.
     */
    private void showError(String msg) {
        if (msg.equals(getString(R.string.error_no_internet))) {
            footerText.setText(msg);
        } else {
            footerText.setText(msg + getString(R.string.generic_error_message_suffix));
        }
        footerText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        resetSummary();
    }

    private void showNoChecks() {
        footerText.setText(R.string.no_pdc_checks_available);
        footerText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        resetSummary();
    }

    private void bindViews2() {
        swipeRefresh = primaryBinding.refreshLayout;
        recyclerView = primaryBinding.recyclerView;
        footerText = primaryBinding.footerText;
        // The count and amount labels are bound to the binding's statusText and emptyText views.
        countView = primaryBinding.statusText;
        amountView = primaryBinding.emptyText;
    }

    private void resetSummary() {
        countView.setText(getString(R.string.pdc_check_count, 0));
        // Example: formatting 0f with two decimals gives "0.00" in a locale that uses a dot, and
        // that string then goes through addThousandsSeparators.
        amountView.setText(TextFormatter.addThousandsSeparators(String.format("%.2f", 0f)));
    }

    public static void start(Context context, String accNo, int checksCount) {
        Intent intent = new Intent(context, ReturnedCheckListActivity.class);
        intent.putExtra("ACCOUNT_NO_KEY", accNo);
        intent.putExtra("CHECK_COUNT_KEY", checksCount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutType() {
        return 0;
    }

    @Override
    protected int getTitleResId() {
        return R.string.pdc_returned_checks_title;
    }

    @Override
    protected void setupContent() {
        bindViews2();
        initData();
        setupList();
    }

    @Override
    protected void onAccountSelected(String acc) {
        // Dropping the cached items first means a failed load for the new account shows the inline
        // error, not a dialog over the old account's checks; the adapter keeps its old items until
        // a load succeeds.
        model.setCheckItems(null);
        networkHelper.callGetChecksListWS(acc, "RET", this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10001) {
            onAccountSelected(accountSpinner.getText().toString());
        }
    }

    @Override
    public void onGetChecksListFailure(String msg) {
        // With no cached checks, null or empty, the error replaces the list inline; otherwise the
        // existing list stays and the message appears in a dialog.
        if (model.getCheckItems() == null || model.getCheckItems().size() == 0) {
            showError(msg);
        } else {
            DialogUtils.showMessage(ReturnedCheckListActivity.this, msg);
        }
    }

    @Override
    public void onGetChecksListSuccess(GetChecksListResponse response) {
        // A null list returns early, so the model, adapter and display note keep their previous
        // values while the list is hidden and the summary zeroed.
        if (response.getCheckList() == null) {
            showNoChecks();
            return;
        }
        // An empty list shows the no-checks text but does not return, so the model and adapter are
        // still emptied and the labels are set from the response.
        if (response.getCheckList().size() == 0) {
            showNoChecks();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        model.setCheckItems(response.getCheckList());
        model.setMaintenanceMessage(response.getDisplayNote());
        checkListAdapter.setItems(model.getCheckItems());
        // The count comes from the list size, not from sumCount. Example: three checks with a
        // sumAmount of 1500.5 give a count of 3 and "1500.50" before thousands separators are
        // added.
        countView.setText(getString(R.string.pdc_check_count, response.getCheckList().size()));
        amountView.setText(TextFormatter.addThousandsSeparators(String.format("%.2f", response.getSumAmount())));
    }

    @Override
    public void onProgressChanged(boolean enabled) {
        setLoading(enabled);
    }

    protected void initData() {
        model = new ReturnedCheckModel();
        networkHelper = new PDCNetworkHelper(this);
        loadChecks();
    }

    protected void setupList() {
        checkListAdapter = new PdcCheckAdapter(new PdcCheckAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(PDCCheckItem item) {
                // The account is passed with formatting stripped, together with the display note
                // kept from the last successful load that had a non-null list.
                PDCCheckDetailActivity.launch(ReturnedCheckListActivity.this, TextFormatter.stripFormatting(accountSpinner.getText().toString()),
                        "PDC_MODE_RETURNED", model.getMaintenanceMessage(), item);
            }
        });
        recyclerView.setAdapter(checkListAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, llm.getOrientation()));
        checkListAdapter.setItems(model.getCheckItems());
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChecks();
            }
        });
        // Seeds the count from the launch extra, 0 if absent, until a load succeeds or fails.
        countView.setText(getString(R.string.pdc_check_count, getIntent().getIntExtra("CHECK_COUNT_KEY", 0)));
    }

    /**
     * Starting a load hides the footer; it reappears only through showError or showNoChecks.
     */
    protected void setLoading(boolean loading) {
        swipeRefresh.setRefreshing(loading);
        if (loading) {
            footerText.setVisibility(View.GONE);
        }
    }
}
