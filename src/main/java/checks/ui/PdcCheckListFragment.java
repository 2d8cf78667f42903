/*
 * Shows the check list for one account in one of two modes, in-clearing or outstanding, chosen by
 * the PDC_MODE_KEY argument; a missing key means in-clearing. Check items, sum and maintenance
 * message live in the per-mode model of the hosting PDCActivity's main model, and the list is
 * shown from that cache before any fetch. Fetches go through PDCNetworkHelper with this fragment
 * as listener: success writes the response into that model and the adapter, and failure shows an
 * inline error or a dialog. Setup runs in order: onCreate reads the mode, onCreateView makes the
 * binding, then onActivityCreated builds the model, helper and adapter before the views.
 * Visibility hints fetch only when the mode's needsUpdate flag is set.
 */
package checks.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.PdcFragmentBinding;
import app.security.ViewInsets;
import app.ui.base.BaseFragment;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.mobilebanking.pdc.base.model.BasePDCModel;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivity;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.model.PDCCheckItem;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.PDCNetworkHelper;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.GetChecksListResponse;
import com.dorvoria.mobilebanking.mobilebanking.pdc.main.activities.PDCActivity;
import com.dorvoria.mobilebanking.mobilebanking.pdc.main.model.PDCMainModel;

import java.util.Objects;

import pdc.PdcCheckAdapter;

public class PdcCheckListFragment extends BaseFragment implements PDCNetworkHelper.Listener {

    private TextView headerText;
    private TextView emptyText;
    private TextView countText;
    private TextView amountText;

    private RecyclerView recyclerView;
    private PdcCheckAdapter adapter;
    private SwipeRefreshLayout refreshLayout;


    /**
     * Created in onCreateView; bindViews reads every view from it.
     */
    private PdcFragmentBinding binding2;

    private PDCNetworkHelper networkHelper;

    private PDCMainModel pdcModel;

    /**
     * Set in onCreate; any value other than "MODE_IN_CLEARING" selects outstanding mode.
     */
    private String mode;

    private void fetchChecks() {
        // Sends the account number as stored in the model, with service code "CLR" for in-clearing
        // or "PDC" for outstanding; results arrive in onGetChecksListSuccess or
        // onGetChecksListFailure.
        networkHelper.callGetChecksListWS(pdcModel.getAccountNo(), isInClearingMode() ? "CLR" : "PDC", requireActivity());
    }

    private void showError(final String message) {
        // A message equal to this string resource is shown as it is; any other message gets a
        // second string resource appended.
        if (message.equals(getString(2131952563))) {
            emptyText.setText(message);
        } else {
            String errorText = message + getString(2131954102);
            emptyText.setText(errorText);
        }

        emptyText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);


        // Zeroes the count and total so they do not describe a list that is now hidden.
        resetSummary();
    }

    private void showEmptyMessage() {
        if (isInClearingMode()) {
            emptyText.setText(2131954097);
        } else {
            emptyText.setText(2131954101);
        }

        emptyText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        resetSummary();
    }

    private void initAdapterAndModel() {
        // Requires the host to be a PDCActivity; the cast fails otherwise.
        pdcModel = ((PDCActivity) Objects.requireNonNull(getActivity())).getMainModel();

        networkHelper = new PDCNetworkHelper(this);

        adapter = new PdcCheckAdapter(new PdcCheckAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(PDCCheckItem item) {
                // The detail screen gets the mode's maintenance message and the account number
                // with its formatting stripped.
                String maintenanceMessage;
                String pdcMode;

                if (isInClearingMode()) {
                    maintenanceMessage = pdcModel.getInClearingModel().getMaintenanceMessage();
                    pdcMode = "PDC_MODE_IN_CLEARING";
                } else {
                    maintenanceMessage = pdcModel.getOutstandingModel().getMaintenanceMessage();
                    pdcMode = "PDC_MODE_OUTSTANDING";
                }

                PDCCheckDetailActivity.launch(requireActivity(),
                        TextFormatter.stripFormatting(pdcModel.getAccountNo()),
                        pdcMode, maintenanceMessage, item);
            }
        });
    }

    private void bindViews() {
        emptyText = binding2.emptyMessage;
        refreshLayout = binding2.swipeRefresh;
        recyclerView = binding2.checksList;
        headerText = binding2.headerLabel;
        countText = binding2.countLabel;
        amountText = binding2.amountLabel;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // Seeds the list from the cached model so it shows before any fetch completes.
        if (isInClearingMode()) {
            adapter.setItems(pdcModel.getInClearingModel().getCheckItems());
        } else {
            adapter.setItems(pdcModel.getOutstandingModel().getCheckItems());
        }

        int headerTextId = isInClearingMode() ? 2131954310 : 2131954309;

        headerText.setText(headerTextId);

        // Pull to refresh always fetches, whatever the needsUpdate flag says.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchChecks();
            }
        });
    }

    private void resetSummary() {
        countText.setText(getString(2131954077, 0));
        // The amount is 0 formatted to two decimals before separators are added, the same format
        // used for fetched totals.
        amountText.setText(TextFormatter.addThousandsSeparators(String.format("%.2f", 0.0f)));
    }

    public static PdcCheckListFragment newInstance(String modeKey) {
        Bundle args = new Bundle();
        // The key read back in onCreate; newInstance is how the mode is supplied.
        args.putString("PDC_MODE_KEY", modeKey);
        PdcCheckListFragment fragment = new PdcCheckListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void showProgress(boolean active) {
        // While refreshing, the empty or error message is hidden; it comes back only through
        // showError or showEmptyMessage.
        refreshLayout.setRefreshing(active);
        if (active) {
            emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches whenever the fragment is visible, clearing the mode's needsUpdate flag first so a
     * later refreshIfNeeded does not fetch again.
     */
    public void refreshIfVisible() {
        if (getUserVisibleHint()) {
            if (isInClearingMode()) {
                pdcModel.getInClearingModel().setNeedsUpdate(false);
            } else {
                pdcModel.getOutstandingModel().setNeedsUpdate(false);
            }
            fetchChecks();
        }
    }

    public boolean isInClearingMode() {
        // Throws NullPointerException if called before onCreate sets mode.
        return mode.equals("MODE_IN_CLEARING");
    }

    public void refreshIfNeeded(boolean isVisible) {
        if (!isVisible) {
            return;
        }

        boolean needsUpdate;

        // Checks and clears only the current mode's flag, so the other mode's pending update is
        // left alone. Example: in outstanding mode with the flag true, the flag becomes false and
        // one fetch runs; a second call fetches nothing.
        if (isInClearingMode() && pdcModel.getInClearingModel().isNeedsUpdate()) {
            needsUpdate = true;
            pdcModel.getInClearingModel().setNeedsUpdate(false);
        } else if (!isInClearingMode() && pdcModel.getOutstandingModel().isNeedsUpdate()) {
            needsUpdate = true;
            pdcModel.getOutstandingModel().setNeedsUpdate(false);
        } else {
            needsUpdate = false;
        }

        if (needsUpdate) {
            fetchChecks();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: bindViews uses the adapter and pdcModel made here, and refreshIfNeeded
        // needs both plus the network helper.
        initAdapterAndModel();
        bindViews();
        refreshIfNeeded(getUserVisibleHint());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast when the fragment was made without arguments, that is, not through
        // newInstance.
        Objects.requireNonNull(getArguments());
        mode = getArguments().getString("PDC_MODE_KEY", "MODE_IN_CLEARING");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding2 = PdcFragmentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // Applies the system window inset as padding on the list.
        ViewInsets.addSystemWindowInsetToPadding(binding2.checksList, false, false, false, true);
        return binding2.getRoot();
    }

    @Override
    public void onGetChecksListFailure(String message) {
        // An inline error replaces the list only when the mode has nothing cached; otherwise the
        // cached list stays and the message appears in a dialog.
        if (isInClearingMode() &&
                (pdcModel.getInClearingModel().getCheckItems() == null || pdcModel.getInClearingModel().getCheckItems().size() == 0)) {
            showError(message);
        } else if (!isInClearingMode() &&
                (pdcModel.getOutstandingModel().getCheckItems() == null || pdcModel.getOutstandingModel().getCheckItems().size() == 0)) {
            showError(message);
        } else {
            DialogUtils.showMessage(requireActivity(), message);
        }
    }

    @Override
    public void onGetChecksListSuccess(GetChecksListResponse response) {
        // A null list leaves the model untouched and shows the empty message.
        if (response.getCheckList() == null) {
            showEmptyMessage();
            return;
        }

        // An empty list still falls through, so the model is overwritten with it and the count and
        // total are updated.
        if (response.getCheckList().size() == 0) {
            showEmptyMessage();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        BasePDCModel model;

        if (isInClearingMode()) {
            model = pdcModel.getInClearingModel();
        } else {
            model = pdcModel.getOutstandingModel();
        }

        // Stores the response in the mode model, where onResume and the detail launch read the
        // fresh values.
        model.setCheckItems(response.getCheckList());
        model.setAmount(response.getSumAmount());
        model.setMaintenanceMessage(response.getDisplayNote());

        adapter.setItems(model.getCheckItems());

        if (response.getCheckList() != null) {
            countText.setText(getString(2131954077, response.getCheckList().size()));
        }
        // The sum is formatted to two decimals with the default locale before separators are
        // added.
        amountText.setText(TextFormatter.addThousandsSeparators(String.format("%.2f", response.getSumAmount())));
    }

    @Override
    public void onProgressChanged(boolean active) {
        showProgress(active);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returns early until onCreate and onActivityCreated have set mode and pdcModel.
        if (mode == null) {
            return;
        }
        if (pdcModel == null) {
            return;
        }

        BasePDCModel model;

        if (isInClearingMode()) {
            model = pdcModel.getInClearingModel();
        } else {
            model = pdcModel.getOutstandingModel();
        }

        if (model.getCheckItems() != null) {
            countText.setText(getString(2131954077, model.getCheckItems().size()));
            adapter.setItems(model.getCheckItems());
        }

        // A null amount is shown as zero.
        double amount = model.getAmount() == null ? 0.0 : model.getAmount().doubleValue();
        amountText.setText(TextFormatter.addThousandsSeparators(String.format("%.2f", amount)));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Ignored until onCreate has read the mode.
        if (mode == null) {
            return;
        }

        refreshIfNeeded(isVisibleToUser);
    }
}
