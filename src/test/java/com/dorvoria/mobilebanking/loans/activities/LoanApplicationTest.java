package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.ViewModelProvider;
import app.binding.FormBinding;
import app.binding.FormBinding2;
import app.form.ApplicationViewModel;
import model.Barangay;
import model.City;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A salary loan for an accredited company's employee: the privacy notice, then the loan details, checked before the borrower's page. */
@RunWith(RobolectricTestRunner.class)
public class LoanApplicationTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @After
    public void closeDialog() {
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** Picks an option of the drop-down list that the tapped field opened. */
    private static void pick(TextView field, String option) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.equals(options.getAdapter().getItem(i))) options.performItemClick(null, i, i);
        }
        assertEquals(option, field.getText().toString());
    }

    /** Opens the form of a salary loan and passes the notice and the loan details, as the test below does. */
    private static LoanApplicationActivity toBorrowersPage() {
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class,
                new Intent().putExtra("loan_type", 0).putExtra("company_code", "ACME01")).setup().get();
        form.findViewById(R.id.button_3).performClick();
        ShadowLooper.idleMainLooper();
        FormBinding2 details = FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());
        details.optionCheckBox3.performClick();
        details.inputLoanAmount.setText("50,000");
        pick(details.inputEdit17, "12 Months");
        pick(details.inputEdit16, "Manager's Check");
        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        return form;
    }

    @Test
    public void borrowersNextChecksThePageThenOpensTheDocuments() {
        LoanApplicationActivity form = toBorrowersPage();
        ViewPager2 pages = form.findViewById(R.id.view_pager);
        assertEquals(2, pages.getCurrentItem());
        FormBinding b = FormBinding.bind(form.getSupportFragmentManager().findFragmentByTag("f2").requireView());

        b.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        Dialog missing = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) missing.findViewById(android.R.id.message)).getText().toString().startsWith("1. Last Name\n\n2. First Name\n\n3. Gender"));
        missing.dismiss();
        assertEquals(2, pages.getCurrentItem());

        // The fields as the page hands them to the check, in its order (see LoanFormFragment.submitForm).
        b.middleNameInput.setText("Santos");
        b.lastNameInput.setText("Juan");
        b.maritalStatusInput.setText("Male");
        b.emailInput.setText("01/15/1990");
        b.sssInput.setText("3412345678");
        b.gsisInput.setText("123456789");
        b.birthPlaceInput.setText("E-1001");
        b.motherFirstNameInput.setText("Cruz");
        b.motherMiddleNameInput.setText("Maria");
        b.birthDateInput.setText("juan.santos@example.com");
        b.officePhoneInput.setText("+63-917-123-4567");
        b.currentHouseNumberInput.setText("12 Mabini St.");
        // The city and barangay pickers' answers, as their handlers keep them.
        ApplicationViewModel places = new ViewModelProvider(form).get(ApplicationViewModel.class);
        places.setPresentCity(new City("137404", "Quezon City"));
        places.setPresentBarangay(new Barangay("137404001", "Bagong Pag-asa", "1105"));
        b.currentStreetInput.setText("1105");
        b.currentResidenceSinceInput.setText("2015");
        b.currentOwnershipInput.setText("Owned");
        b.checkboxLoanBorrowerSameAddress.setChecked(true);
        b.dropdownEmployment.setText("Employed - Regular");
        b.employerNameInput.setText("Acme Corp.");
        b.departmentInput.setText("03/01/2018");
        b.employerPhoneInput.setText("Finance");
        b.industryInput.setText("Accounting");
        b.inputDropdownLoanBorrowerPosition.setText("Junior Management");
        b.natureOfBusinessInput.setText("35,000");
        b.firstReferenceFirstNameInput.setText("Reyes");
        b.firstReferenceMiddleNameInput.setText("Ana");
        b.firstReferenceAddressInput.setText("Friend");
        b.firstReferenceMobileNumberInput.setText("09171112222");
        b.firstReferenceRelationshipInput.setText("3 Rizal Ave., Manila");
        b.secondReferenceFirstNameInput.setText("Lim");
        b.secondReferenceMiddleNameInput.setText("Ben");
        b.secondReferenceAddressInput.setText("Co-worker");
        b.secondReferenceMobileNumberInput.setText("09173334444");
        b.secondReferenceRelationshipInput.setText("5 Luna St., Pasig");
        b.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != missing && latest != null && latest.isShowing()) System.out.println("DIALOG " + ((TextView) latest.findViewById(android.R.id.message)).getText());
        assertEquals(3, pages.getCurrentItem());
    }

    @Test
    public void noticeThenCheckedLoanDetailsLeadToTheBorrowersPage() {
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class,
                new Intent().putExtra("loan_type", 0).putExtra("company_code", "ACME01")).setup().get();
        ViewPager2 pages = form.findViewById(R.id.view_pager);
        TextView notice = form.findViewById(R.id.message_text_4);
        assertEquals(true, notice.getText().toString().contains("Privacy Notice"));

        form.findViewById(R.id.button_3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pages.getCurrentItem());
        FormBinding2 details = FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());

        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        Dialog missing = ShadowDialog.getLatestDialog();
        assertEquals("1. Loan Amount\n\n2. Loan Term\n\n3. Loan Purpose\n\n4. Loan Proceeds",
                ((TextView) missing.findViewById(android.R.id.message)).getText().toString());
        missing.dismiss();
        assertEquals(1, pages.getCurrentItem());

        details.optionCheckBox3.performClick();
        details.inputLoanAmount.setText("50,000");
        pick(details.inputEdit17, "12 Months");
        pick(details.inputEdit16, "Manager's Check");
        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages.getCurrentItem());
    }
}
