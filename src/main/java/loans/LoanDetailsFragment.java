/*
 * Shows a loan account's details and its collaterals by observing the account-details report of a
 * LoanAccountsViewModel scoped to the hosting activity, so the instance is shared with other
 * fragments of that activity. onCreateView inflates the binding, caches its views through
 * bindViews, gets the view model and starts observing. Each ValueReport then fills the text fields
 * and rebuilds the collateral list, while reports of any other kind change nothing on screen.
 */
package loans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.CheckImageAdapter;
import app.binding.FragmentLoanDetailsBinding;
import app.security.Report;
import app.util2.PreferenceUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models.LoanAccountsCollaterals;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsDetailsResponse;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.viewmodel.LoanAccountsViewModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class LoanDetailsFragment extends Fragment {

    private View rootView;
    private LoanAccountsViewModel accountViewModel;
    /**
     * Read from preferences in onCreate, defaulting to an empty string when no loan account number
     * is stored.
     */
    private String accountNo = "";
    private TextView headerText;
    private RecyclerView collateralsRecycler;
    private TextInputEditText loanTypeField;
    private TextInputEditText loanTermField;
    private TextInputEditText interestRateTypeField;
    private TextInputEditText loanAmountField;
    private TextInputEditText maturityDateField;
    /**
     * Set in onCreateView; bindViews and renderDetails read views from it, so they work only after
     * inflation.
     */
    private FragmentLoanDetailsBinding binding;

    private void observeAccountDetails() {
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // renderDetails never writes into views of a destroyed layout.
        accountViewModel.getAccountDetails().observe(getViewLifecycleOwner(), this::renderDetails);
    }

    private void bindViews() {
        collateralsRecycler = binding.collateralsRecycler;
        loanTypeField = binding.loanTypeField;
        loanTermField = binding.loanTermField;
        interestRateTypeField = binding.interestRateTypeField;
        loanAmountField = binding.loanAmountField;
        maturityDateField = binding.maturityDateField;
        headerText = binding.headerText;
        rootView = binding.rootView;
    }

    /**
     * Only a ValueReport is handled; its payload is cast to LoanAccountsDetailsResponse, so a
     * value report carrying another type would throw ClassCastException here.
     */
    private void renderDetails(Report report) {
        if (report instanceof Report.ValueReport) {
            LoanAccountsDetailsResponse response = (LoanAccountsDetailsResponse) report.getPayload();
            // Each field is set only when its value is not blank, so a blank value leaves whatever
            // text the field already showed.
            if (!TextFormatter.isBlank(response.getLoanDetails().getLoanType()))
                loanTypeField.setText(response.getLoanDetails().getLoanType());
            if (!TextFormatter.isBlank(response.getLoanDetails().getLoanTerm()))
                loanTermField.setText(response.getLoanDetails().getLoanTerm());
            if (!TextFormatter.isBlank(response.getLoanDetails().getInterestRateType()))
                interestRateTypeField.setText(response.getLoanDetails().getInterestRateType());
            // The amount is prefixed using the currency format taken from the view model before
            // display.
            if (!TextFormatter.isBlank(response.getLoanDetails().getLoanAmount()))
                loanAmountField.setText(TextFormatter.prefixCurrency(response.getLoanDetails().getLoanAmount(), accountViewModel.getCurrencyFormat()));
            if (!TextFormatter.isBlank(response.getLoanDetails().getMaturityDate()))
                maturityDateField.setText(response.getLoanDetails().getMaturityDate());

            //Collaterals Section
            ArrayList<String> labels = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            // The collaterals are flattened into two parallel lists, one row per label/value pair;
            // rows line up only while each collateral returns equally long label and value lists.
            if (!response.getCollaterals().isEmpty()) {
                binding.collateralsLayout.setVisibility(View.VISIBLE);
                for (LoanAccountsCollaterals collaterals : response.getCollaterals()) {
                    // A non-blank type adds its own "Collateral Type" row ahead of that
                    // collateral's data, e.g. a collateral typed Vehicle with two data labels
                    // yields three rows, and a second one with a blank type and one label adds one
                    // more, four in all.
                    if (!TextFormatter.isBlank(collaterals.getCollateralType())) {
                        labels.add("Collateral Type");
                        values.add(collaterals.getCollateralType());
                    }
                    labels.addAll(collaterals.getDataLabels());
                    values.addAll(collaterals.getDataValues());
                }
                // A layout manager and a fresh adapter are built on every value report, replacing
                // any list shown before.
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                collateralsRecycler.setLayoutManager(layoutManager);
                RecyclerView.Adapter recyclerAdapter = new CheckImageAdapter(labels, values);
                recyclerAdapter.notifyDataSetChanged();
                collateralsRecycler.setAdapter(recyclerAdapter);
                collateralsRecycler.setHasFixedSize(false);
                // With nested scrolling off, the list does not run its own nested scrolling inside
                // a scrolling parent.
                collateralsRecycler.setNestedScrollingEnabled(false);
            } else {
                // An empty collateral list hides the whole section instead of showing an empty
                // list.
                binding.collateralsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountNo = PreferenceUtils.getStringPrefOrDefault(getContext(), "pref_loan_account_no", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation must come before bindViews, which reads every view from the binding.
        binding = FragmentLoanDetailsBinding.inflate(getLayoutInflater(), container, false);
        bindViews();

        // Scoping to requireActivity() returns the same instance as other fragments of this
        // activity; this fragment never requests the details itself, it only observes them.
        accountViewModel = new ViewModelProvider(requireActivity()).get(LoanAccountsViewModel.class);
        observeAccountDetails();

        return binding.getRootView();
    }
}
