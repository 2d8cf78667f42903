package com.dorvoria.mobilebanking.loans.activities;

import static com.dorvoria.mobilebanking.loans.activities.LoanCatalogueTest.message;
import static com.dorvoria.mobilebanking.loans.activities.LoanCatalogueTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.ViewGroup;
import app.binding.FormBinding;
import app.binding.FormBinding2;
import app.binding.RecyclerCardBinding;
import app.binding.TabbedPagerBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A housing loan by a new client: the property, the bank's developer and project, the figures, the borrower and the documents, filed. */
@RunWith(RobolectricTestRunner.class)
public class HousingLoanTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @After
    public void closeDialog() {
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** The hub's housing card (loan type 3), "not a depositor", the requirements, then the form past its privacy notice. */
    private static FormBinding2 newClientsDetails() {
        LoansActivity hub = Robolectric.buildActivity(LoansActivity.class).setup().get();
        TabbedPagerBinding page = TabbedPagerBinding.bind(((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0));
        page.container5.performClick();
        return LoanCatalogueTest.newClientsDetails(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void newClientFilesAHousingLoanWithItsProperty() throws Exception {
        FormBinding2 d = newClientsDetails();
        LoanApplicationActivity form = (LoanApplicationActivity) ((ContextWrapper) d.getRoot().getContext()).getBaseContext();
        pick(d.inputEdit6, "House & Lot");
        d.hlInputLoanBorrowerFloorArea.setText("120");
        d.hlInputLoanBorrowerLotArea.setText("150");
        pick(d.hlInputDropdownDeveloper, "Northfield Homes");
        pick(d.hlInputDropdownProjectName, "Northfield Gardens");
        pick(d.inputEdit4, "METRO MANILA");
        pick(d.inputEdit3, "QUEZON CITY");
        pick(d.inputEdit2, "BAGONG PAG-ASA");
        pick(d.inputEdit7, "Residential");
        d.mvlInputLoanCollateralPrice.setText("500000000");   // typed in centavos
        // 20 %, then the monthly amount wanted: the bank answers the shortest term within it
        LoanCatalogueTest.typeFigures(d, "2", "0", "73,000.00");
        assertEquals("5,000,000.00 1,000,000.00 4,000,000.00 120 Months 72,074.08", d.mvlInputLoanCollateralPrice.getText() + " " + d.mvlInputDownpaymentAmount.getText()
                + " " + d.mvlInputAmountFinanced.getText() + " " + d.mvlInputDropdownLoanTerm.getText() + " " + d.mvlMonthlyAmortizationField.getText());
        // Next without the property's block, lot and street
        d.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1. Block No./Unit No.\n\n2. Lot No./Floor No.\n\n3. Present Home House No. / Street", message());
        ShadowDialog.getLatestDialog().dismiss();
        d.inputEdit8.setText("Block 4");
        d.inputEdit11.setText("Lot 12");
        d.inputEdit12.setText("Acacia St.");
        d.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();

        FormBinding b = FormBinding.bind(form.getSupportFragmentManager().findFragmentByTag("f2").requireView());
        LoanApplicationTest.fillBorrower(form, b);
        b.inputLoanBorrowerFirstName.setText("Juana");
        b.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerCardBinding docs = RecyclerCardBinding.bind(form.getSupportFragmentManager().findFragmentByTag("f3").requireView());
        docs.addRemPhotoButton.performClick();   // the property's photo
        LoanApplicationTest.takePicture(form);
        LoanApplicationTest.fileFromDocumentsPage(form, docs, form.findViewById(R.id.rl_simple_button_two), "Passport");

        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(LoanApplicationSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(3, success.getIntExtra("loan_type", -1));
        Map<String, String> filed = TestBank.get().bank().lastFiled("LOAN_APPLICATION");
        assertEquals(filed.get("refNo"), success.getStringExtra("application_number"));
        assertEquals("JUANA SANTOS NEW_INDIVIDUAL 4000000.00 120 REM SUBMIT", String.join(" ", filed.get("name"), filed.get("b:mainBorrower.clientInfo"),
                filed.get("amount"), filed.get("term"), filed.get("kind"), filed.get("action")));
        assertEquals("HOUSE_AND_LOT 120 150 Northfield Homes Northfield Gardens Block 4 Lot 12 Acacia St. BAGONG PAG-ASA QUEZON CITY METRO MANILA 5000000.00",
                String.join(" ", filed.get("collateralRem.propertyType"), filed.get("collateralRem.floorArea"), filed.get("collateralRem.lotArea"),
                        filed.get("collateralRem.developerName"), filed.get("collateralRem.projectName"), filed.get("collateralRem.blockUnitNo"),
                        filed.get("collateralRem.lotFloorNo"), filed.get("collateralRem.street"), filed.get("collateralRem.barangay"),
                        filed.get("collateralRem.city"), filed.get("collateralRem.province"), filed.get("collateralRem.price")));
        assertEquals("1000000.00 20 72074.08 RESIDENTIAL", String.join(" ", filed.get("loanInfo.downPayment"), filed.get("loanInfo.dpPercent"), filed.get("loanInfo.amortAmount"), filed.get("loanInfo.otherPurpose")));
        // The selfie, the ID front and back, the housing documents, the property's photo last
        assertTrue(filed.get("document.12").contains("_REM_PHOTO_1.jpg") && !filed.containsKey("document.13"));
    }
}
