package com.dorvoria.mobilebanking.loans.activities;

import static com.dorvoria.mobilebanking.loans.activities.LoanCatalogueTest.loanDetails;
import static com.dorvoria.mobilebanking.loans.activities.LoanCatalogueTest.message;
import static com.dorvoria.mobilebanking.loans.activities.LoanCatalogueTest.pick;
import static com.dorvoria.mobilebanking.loans.activities.LoanCatalogueTest.pickCar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.binding.FormBinding2;
import app.form.LoanFormViewModel;
import app.loan.LoanApplicationItem;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import java.util.Calendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The loan details page's pickers: each answer goes through the page's answer handler, with its cascades. */
@RunWith(RobolectricTestRunner.class)
public class LoanTermPickerTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @After
    public void closeDialog() {
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** The variant brings the catalogue's price; a term picked from the list gets the bank's monthly amortization, and Next stores both. */
    @Test
    public void aPickedTermGetsTheBanksMonthlyAmortization() throws Exception {
        FormBinding2 d = loanDetails(1);
        pickCar(d);
        assertEquals("850,000.00", d.mvlInputLoanCollateralPrice.getText().toString());
        d.mvlInputDropdownLoanTerm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1. Down Payment Amount", message());
        ShadowDialog.getLatestDialog().dismiss();

        d.mvlInputDownpaymentPercent.requestFocus();   // typed into as a user types: the field takes the focus from the down payment
        d.mvlInputDownpaymentPercent.setText("2");
        d.mvlInputDownpaymentPercent.append("5");
        TestBank.await(() -> {
            ShadowLooper.idleMainLooper();
            return d.mvlInputAmountFinanced.getText().length() > 0;
        });
        assertEquals("637,500.00", d.mvlInputAmountFinanced.getText().toString());
        pick(d.mvlInputDropdownLoanTerm, "36 Months");
        TestBank.await(() -> {
            ShadowLooper.idleMainLooper();
            return d.mvlMonthlyAmortizationField.getText().length() > 0;
        });
        assertEquals("36 Months 23,047.15", d.mvlInputDropdownLoanTerm.getText() + " " + d.mvlMonthlyAmortizationField.getText());

        d.optionCheckBox1.setChecked(true);
        d.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        LoanApplicationItem item = new ViewModelProvider((LoanApplicationActivity) ((ContextWrapper) d.getRoot().getContext()).getBaseContext())
                .get(LoanFormViewModel.class).getLoanApplication().getValue();
        assertEquals("637500.00 36 23047.15", String.join(" ", item.getLoanInformation().getLoanAmount(),
                item.getLoanInformation().getLoanTerm(), item.getLoanInformation().getAmortAmount()));
    }

    /** A dealer outside the list asks for the multibrand dealer; a new brand clears what rests on it; a new vehicle type clears the brand and resets the year. */
    @Test
    public void aNewChoiceClearsWhatRestsOnIt() throws Exception {
        FormBinding2 d = loanDetails(1);
        pickCar(d);
        assertFalse(d.inputEdit34.isShown());
        pick(d.mvlInputDropdownDealer, "OTHERS");
        assertTrue(d.inputEdit34.isShown());

        pick(d.mvlInputDropdownBrand, "Orion Cars");
        assertEquals("|||", d.inputEdit33.getText() + "|" + d.inputEdit36.getText() + "|" + d.mvlInputDropdownDealer.getText() + "|" + d.mvlInputLoanCollateralPrice.getText());
        assertFalse(d.inputEdit34.isShown());

        int year = Calendar.getInstance().get(Calendar.YEAR);
        pick(d.inputEdit38, String.valueOf(year - 1));
        pick(d.inputEdit37, "Auto");
        assertEquals("|" + year, d.mvlInputDropdownBrand.getText() + "|" + d.inputEdit38.getText());
    }

    /** A property type hides the area it has none of; a developer outside the list asks for the project's name and owner instead of the list. */
    @Test
    public void housingChoicesShowTheFieldsTheyNeed() throws Exception {
        FormBinding2 d = loanDetails(3);
        pick(d.inputEdit6, "Condominium");
        assertEquals("true false", d.hlInputLoanBorrowerFloorArea.isShown() + " " + d.hlInputLoanBorrowerLotArea.isShown());
        pick(d.inputEdit6, "Vacant Lot");
        assertEquals("false true", d.hlInputLoanBorrowerFloorArea.isShown() + " " + d.hlInputLoanBorrowerLotArea.isShown());

        pick(d.hlInputDropdownDeveloper, "Northfield Homes");
        assertEquals("false false true", d.hlInputProjectName.isShown() + " " + d.hlInputRegisteredOwner.isShown() + " " + d.hlInputDropdownProjectName.isShown());
        pick(d.hlInputDropdownDeveloper, "OTHERS");
        assertEquals("true true false", d.hlInputProjectName.isShown() + " " + d.hlInputRegisteredOwner.isShown() + " " + d.hlInputDropdownProjectName.isShown());
    }
}
