/*
 * Shows one loan account: a header with number, name and balance, History and Details tabs, and
 * rows for amounts due, due dates, penalties and remarks. start puts the account values and a
 * product category into the Intent. onCreate reads them back, then needs both BankingApp.sessionId
 * and the account number to build the pager, wire repository, factory and view model, and request
 * details. Without both it calls showTimeoutDialogAndLogout. Results reach handleAccountDetails as
 * Report objects: EmptyReport shows the progress dialog, MessageReport shows an error, and
 * ValueReport fills the rows.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.security.Report;
import app.security.ViewInsets;

import app.binding.HomeScreenBinding;

import theme.ThemeHelper;

import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.adapters.WrapContentViewPager;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models.LoanAccountsDetailItem;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsDetailsResponse;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.repositories.LoanAccountsRepository;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.viewmodel.LoanAccountsViewModel;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.viewmodel.LoanAccountsViewModelFactory;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import com.dorvoria.mobilebanking.network.models.JSONRequest;
import com.google.android.material.tabs.TabLayout;

import app.accounts.ui.SimplePagerAdapter;

import loans.LoanDetailsFragment;
import loans.LoanHistoryFragment;

import java.util.Objects;

public class LoanAccountsHistoryDetailsTransactionActivity extends BaseBankingActivity {

    private WrapContentViewPager viewPager;
    private TabLayout tabLayout;
    private SimplePagerAdapter pagerAdapter;

    private TextView accountNumberView, accountNameView, balanceView;
    private Toolbar toolbar;

    private String accountNumber = "";
    private String accountName = "";
    private String loanBalance = "";
    private String currencyFormat = "";

    private ProgressDialog progressDialog;

    private LoanAccountsViewModelFactory viewModelFactory;
    private LoanAccountsViewModel viewModel;
    private LoanAccountsRepository repository;

    private HomeScreenBinding binding;

    /**
     * Maps a productCode to one code per group: 1, 2, 3 and 9 give 9; 11, 12 and 13 give 13; 32,
     * 37, 38 and 39 give 39. Any other code, or a null item, keeps -1. For example, code 12
     * returns 13.
     */
    private static int getProductCategory(AccountBalanceItem item) {
        int productCategory = -1;
        if (item != null) {
            switch (item.productCode) {
                case 1:
                case 2:
                case 3:
                case 9:
                    productCategory = 9;
                    break;

                case 11:
                case 12:
                case 13:
                    productCategory = 13;
                    break;

                case 37:
                case 38:
                case 39:
                case 32:
                    productCategory = 39;
                    break;
            }
        }
        return productCategory;
    }

    private static int getProductCategoryByNumber(String accNumber) {
        // An account number that is not a key in loanMap yields null, so the result is -1.
        return getProductCategory(BankingApp.loanMap.get(accNumber));
    }

    private void setupBinding() {
        binding = HomeScreenBinding.inflate(getLayoutInflater());
        ThemeHelper.applyTheme(this);
        ViewInsets.applyInsetsToViews(this, binding.topContainer, binding.bottomContainer);
        setContentView(binding.getRoot());

        viewPager = binding.viewPager;
        accountNumberView = binding.accountNumberText;
        accountNameView = binding.accountNameText;
        balanceView = binding.loanBalanceText;
        toolbar = binding.toolbar;
        tabLayout = binding.tabLayout;
        // The posted Runnable runs after onCreate returns. By then setupPager has given the pager
        // its adapter, so the tabs take the "History" and "Details" titles.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
    }

    /**
     * Called for every Report the view model emits. Each call first hides the progress dialog, so
     * a loading state lasts only until the next report arrives.
     */
    private void handleAccountDetails(final Report report) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (report instanceof Report.EmptyReport) {
            // EmptyReport stands for loading, so the dialog just dismissed is shown again.
            progressDialog.show();
        } else if (report instanceof Report.MessageReport) {
            DialogUtils.showErrorDialog(this, report.getMessage());
        } else if (report instanceof Report.ValueReport) {
            // Expects every ValueReport here to carry a LoanAccountsDetailsResponse; any other
            // value type fails the cast.
            LoanAccountsDetailsResponse response = (LoanAccountsDetailsResponse) report.getValue();
            LoanAccountsDetailItem loanDetails = response.getLoanDetails();

            if (!TextFormatter.isNullOrEmpty(loanDetails.getBookDate())) {
                binding.bookDateText.setText(loanDetails.getBookDate());
            }

            // forAO must be non-null here, because equals is called on it. The value "1" hides the
            // balance, due, due-date and penalty rows and shows the disbursement remark instead.
            if (loanDetails.getForAO().equals("1")) {
                binding.loanBalanceRow.setVisibility(View.GONE);
                binding.amountDueRow.setVisibility(View.GONE);
                binding.nextInterestDueDateRow.setVisibility(View.GONE);
                binding.intPenaltyRow.setVisibility(View.GONE);
                binding.principalDueRow.setVisibility(View.GONE);
                binding.interestDueRow.setVisibility(View.GONE);
                binding.nextPrincipalDueDateRow.setVisibility(View.GONE);
                binding.prinPenaltyRow.setVisibility(View.GONE);
                binding.remarksText.setVisibility(View.VISIBLE);
                binding.remarksText.setText(getString(R.string.disbursement_occur));
            } else {
                // The balance shown comes from the Intent extra, not from the response.
                if (!TextFormatter.isNullOrEmpty(loanBalance)) {
                    balanceView.setText(loanBalance);
                }

                // Each amount is formatted with the currency format from the Intent. A null or
                // empty field leaves the row's existing text unchanged. The same applies to the
                // due, penalty and date rows below.
                if (!TextFormatter.isNullOrEmpty(loanDetails.getAmountDue())) {
                    binding.amountDueText.setText(TextFormatter.formatAmount(loanDetails.getAmountDue(), currencyFormat));
                }

                if (!TextFormatter.isNullOrEmpty(loanDetails.getInterestDue())) {
                    binding.interestDueText.setText(TextFormatter.formatAmount(loanDetails.getInterestDue(), currencyFormat));
                }

                if (!TextFormatter.isNullOrEmpty(loanDetails.getPrincipalDue())) {
                    binding.principalDueText.setText(TextFormatter.formatAmount(loanDetails.getPrincipalDue(), currencyFormat));
                }

                if (!TextFormatter.isNullOrEmpty(loanDetails.getNextInterestDueDate())) {
                    binding.nextInterestDueDateText.setText(loanDetails.getNextInterestDueDate());
                }

                if (!TextFormatter.isNullOrEmpty(loanDetails.getNextPrincipalDueDate())) {
                    binding.nextPrincipalDueDateText.setText(loanDetails.getNextPrincipalDueDate());
                }

                if (!TextFormatter.isNullOrEmpty(loanDetails.getIntPenalty())) {
                    binding.intPenaltyText.setText(TextFormatter.formatAmount(loanDetails.getIntPenalty(), currencyFormat));
                }

                if (!TextFormatter.isNullOrEmpty(loanDetails.getPrinPenalty())) {
                    binding.prinPenaltyText.setText(TextFormatter.formatAmount(loanDetails.getPrinPenalty(), currencyFormat));
                }

                if (!TextFormatter.isNullOrEmpty(loanDetails.getRemarks())) {
                    // The remark gets a "* " prefix. The remarks view stays as the layout set it
                    // unless a remark is present.
                    binding.remarksText.setText("* " + loanDetails.getRemarks());
                    binding.remarksText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void observeAccountDetails() {
        // The observer follows this activity's lifecycle, so reports are delivered only while it
        // is active.
        viewModel.getAccountDetails().observe(this, report -> handleAccountDetails((Report) report));
    }

    /**
     * pagerAdapter must already exist; onCreate creates it before calling this. Tabs appear in
     * insertion order, History first and then Details.
     */
    private void setupPager(ViewPager viewPager) {
        final LoanHistoryFragment loanHistoryFragment = new LoanHistoryFragment();
        final LoanDetailsFragment loanDetailsFragment = new LoanDetailsFragment();

        pagerAdapter.addFragment(loanHistoryFragment, "History");
        pagerAdapter.addFragment(loanDetailsFragment, "Details");

        viewPager.setAdapter(pagerAdapter);
    }

    public static void start(Context context, String accountNumber, String accountName, String loanBalance, String currencyFormat) {
        Intent intent = new Intent(context, LoanAccountsHistoryDetailsTransactionActivity.class);
        intent.putExtra(BankingApp.EXTRA_ACCOUNT_NUMBER, accountNumber);
        intent.putExtra(BankingApp.EXTRA_ACCOUNT_NAME, accountName);
        intent.putExtra(BankingApp.EXTRA_LOAN_BALANCE, loanBalance);
        intent.putExtra(BankingApp.EXTRA_CURRENCY_FORMAT, currencyFormat);
        // Category from getProductCategoryByNumber, or -1 when the account is unknown. It is not
        // read anywhere in this class.
        intent.putExtra("QUICK_ACTIONS_VIEW_KEY", getProductCategoryByNumber(accountNumber));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding();

        Intent intent = getIntent();

        // Extras missing from the Intent come back as null. The isNullOrEmpty checks below and
        // before the request guard against that.
        accountName = intent.getStringExtra(BankingApp.EXTRA_ACCOUNT_NAME);
        accountNumber = intent.getStringExtra(BankingApp.EXTRA_ACCOUNT_NUMBER);
        loanBalance = intent.getStringExtra(BankingApp.EXTRA_LOAN_BALANCE);
        currencyFormat = intent.getStringExtra(BankingApp.EXTRA_CURRENCY_FORMAT);

        if (!TextFormatter.isNullOrEmpty(accountNumber)) {
            accountNumberView.setText(accountNumber.trim());
        }

        if (!TextFormatter.isNullOrEmpty(accountName)) {
            accountNameView.setText(accountName.trim());
        }

        // Created before the view model is observed, because handleAccountDetails calls isShowing
        // on it as soon as a report arrives.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_loading));

        pagerAdapter = new SimplePagerAdapter(getSupportFragmentManager());

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(R.string.title_loan_and_financing_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When either value is null or empty, no pager or request is set up and the user is logged
        // out instead.
        if (!TextFormatter.isNullOrEmpty(BankingApp.sessionId) && !TextFormatter.isNullOrEmpty(accountNumber)) {
            setupPager(viewPager);

            //for view model
            repository = new LoanAccountsRepository(getApplicationContext());
            viewModelFactory = new LoanAccountsViewModelFactory(repository);
            // ViewModelProvider keeps one LoanAccountsViewModel per activity scope. A
            // configuration change reuses it instead of building a new one.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(LoanAccountsViewModel.class);
            observeAccountDetails();

            JSONRequest jsonRequest = new JSONRequest(this, BankingApp.sessionId);
            viewModel.setCurrencyFormat(currencyFormat);
            viewModel.retrieveAccountDetailsWS(accountNumber, jsonRequest);
        } else {
            showTimeoutDialogAndLogout();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
