package com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvoria.mobilebanking.R;

import app.binding.MainPagerBinding;
import app.form.LoanFormViewModel;
import app.loan.form.LoanApplicationFragment;
import app.loan.form.LoanDocumentsFragment;
import app.loan.form.LoanFormFragment;
import app.loan.form.PrivacyNoticeFragment;
import app.util2.DialogUtils;

/**
 * The loan application: four steps (terms, loan details, borrower details, documents) in a pager
 * that moves only when the shared LoanFormViewModel asks for another step. The launching screens
 * pass loan_type, is_loaded, is_aub_client and, when they have them, company_code,
 * depositor_account_no, depositor_email and pension_type.
 */
public class LoanApplicationActivity extends LoanInjectableActivity {

    private MainPagerBinding binding;
    private LoanFormViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        viewModel = new ViewModelProvider(this).get(LoanFormViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        Intent intent = getIntent();
        viewModel.initLoanApplication(
                intent.getIntExtra("loan_type", 0),
                intent.getStringExtra("company_code"),
                intent.getBooleanExtra("is_loaded", false),
                intent.getBooleanExtra("is_aub_client", false),
                intent.getStringExtra("depositor_email"),
                intent.getStringExtra("depositor_account_no"),
                intent.getStringExtra("pension_type"),
                true);

        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return PrivacyNoticeFragment.Factory.create();
                    case 1:
                        return LoanApplicationFragment.Companion.newInstance();
                    case 2:
                        return LoanFormFragment.Companion.create();
                    default:
                        return LoanDocumentsFragment.Companion.create();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });

        // The documents page's Submit: validateDocuments checks the documents and, when they pass,
        // names step 5 (past the last page), which the loan details page takes as the filing.
        binding.rlSimpleButtonTwo.setOnClickListener(v -> viewModel.validateDocuments(5));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.rlSimpleButtonTwo.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            }
        });

        // Steps are 1-based, pages 0-based.
        viewModel.getStepChanged().observe(this, event -> {
            Object step = event.take();
            if (step != null) {
                binding.viewPager.setCurrentItem((Integer) step - 1);
            }
        });
        viewModel.getCurrentPage().observe(this, event -> {
            Integer step = event.take();
            if (step != null && step >= 1 && step <= 4) {
                binding.viewPager.setCurrentItem(step - 1);
            }
        });
        viewModel.getCloseForm().observe(this, event -> {
            if (Boolean.TRUE.equals(event.take())) {
                finish();
            }
        });
        // The answer to leaving: saved (or dropped) closes the form; a form without the borrower's
        // mobile number and e-mail can't be saved, and stays.
        viewModel.getDocumentChoices().observe(this, saved -> {
            if (Boolean.TRUE.equals(saved)) {
                finish();
            } else {
                DialogUtils.showMessage(this, "An application is saved with the borrower's mobile number and e-mail address:"
                        + " fill in the borrower's details and go on to the documents first.");
            }
        });
    }

    // Leaving asks to save the form, as the PVAO form does: Save keeps it for the loans page's card,
    // Exit drops it.
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Save your application?")
                .setMessage("A saved application can be continued later from the loans page.")
                .setCancelable(false)
                .setPositiveButton(getString(R.string.save), (dialog, which) -> viewModel.saveVehicleModel())
                .setNegativeButton(getString(R.string.exit), (dialog, which) -> viewModel.saveSelection())
                .setNeutralButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }
}
