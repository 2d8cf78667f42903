/*
 * Shows an account's checks in two tabs, in clearing and outstanding, each a PdcCheckListFragment.
 * The activity owns a PDCMainModel holding the selected account and one sub-model per tab, and
 * exposes it through getMainModel. On an account change, or on result code 10001, it clears both
 * sub-models, flags them for update and then calls notifyFragmentsResumed on the adapter.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.main.activities;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.pdc.main.model.PDCInClearingModel;
import com.dorvoria.mobilebanking.mobilebanking.pdc.main.model.PDCMainModel;
import com.dorvoria.mobilebanking.mobilebanking.pdc.main.model.PDCOutstandingModel;
import com.google.android.material.tabs.TabLayout;

import app.ui.base2.BaseAccountActivity;
import pager.TabPagerAdapter;
import checks.ui.PdcCheckListFragment;

public class PDCActivity extends BaseAccountActivity {

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private TabPagerAdapter adapter;

    private PDCMainModel mainModel;

    /**
     * Must run before initViews, which writes the account number into mainModel.
     */
    private void initModels() {
        mainModel = new PDCMainModel();
        mainModel.setInClearingModel(new PDCInClearingModel());
        mainModel.setOutstandingModel(new PDCOutstandingModel());
    }

    private void initViews() {
        tabLayout = secondaryBinding.tabs;
        viewPager = secondaryBinding.pager;
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab order matters: in clearing is index 0 and outstanding is index 1, and the
        // SHOW_PDC_FIRST_KEY check below relies on that.
        adapter.addFragment(PdcCheckListFragment.newInstance("MODE_IN_CLEARING"),
                getString(R.string.pdc_in_clearing));
        adapter.addFragment(PdcCheckListFragment.newInstance("MODE_OUTSTANDING"),
                getString(R.string.pdc_outstanding));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The account comes from the spinner's current text.
        mainModel.setAccountNo(accountSpinner.getText().toString());
        if (getIntent().getBooleanExtra("SHOW_PDC_FIRST_KEY", false)) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Passing showOutstandingFirst as true opens the screen on the outstanding tab, index 1.
     */
    public static void start(Context context, String accountNoValue, boolean showOutstandingFirst) {
        Intent intent = new Intent(context, PDCActivity.class);
        intent.putExtra("ACCOUNT_NO_KEY", accountNoValue);
        intent.putExtra("SHOW_PDC_FIRST_KEY", showOutstandingFirst);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutType() {
        return 1;
    }

    @Override
    protected int getTitleResId() {
        return 2131954109;
    }

    @Override
    protected void setupContent() {
        initModels();
        initViews();
    }

    @Override
    protected void onAccountSelected(String acc) {
        // Both sub-models are emptied and flagged before notifyFragmentsResumed, which is called
        // only after the new account and both flags are in place.
        mainModel.setAccountNo(acc);
        mainModel.getInClearingModel().setCheckItems(null);
        mainModel.getInClearingModel().setNeedsUpdate(true);
        mainModel.getOutstandingModel().setCheckItems(null);
        mainModel.getOutstandingModel().setNeedsUpdate(true);
        adapter.notifyFragmentsResumed();
    }

    public PDCMainModel getMainModel() {
        return mainModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10001 re-runs the account selection for the current account, clearing and
        // flagging both tabs again.
        if (resultCode == 10001) {
            onAccountSelected(mainModel.getAccountNo());
        }
    }
}
