package com.dorvoria.mobilebanking.loans.activities;

import static com.dorvoria.mobilebanking.loans.activities.LoanCatalogueTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.ViewGroup;
import app.binding.ButtonsListBinding;
import app.binding.CardDetailBinding;
import app.binding.FormBinding;
import app.binding.FormBinding2;
import app.binding.HeaderToolbarBinding;
import app.binding.RecyclerCardBinding;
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

/** An auto loan by a new client: not a depositor, the requirements, then the form from the notice to the filing. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoanApplicationTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @After
    public void closeDialog() {
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** The client check's first option (not a depositor), the requirements page, the form past its notice, a car of
     *  the bank's catalogue with the bank's down payment, term and amortization, and the borrower's page: the documents page. */
    private static LoanApplicationActivity documentsPage() throws Exception {
        FormBinding2 d = LoanCatalogueTest.newClientsDetails(new Intent().putExtra("loan_type", 1));
        LoanApplicationActivity form = (LoanApplicationActivity) ((ContextWrapper) d.getRoot().getContext()).getBaseContext();
        LoanCatalogueTest.pickCar(d);
        d.mvlInputLoanCollateralPrice.setText("80000000");   // typed in centavos
        LoanCatalogueTest.typeFigures(d, "2", "5", "20,000.00");
        // A new client has no account to confirm: Next opens the borrower's page
        d.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        FormBinding b = FormBinding.bind(form.getSupportFragmentManager().findFragmentByTag("f2").requireView());
        LoanApplicationTest.fillBorrower(form, b);
        b.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        return form;
    }

    private static RecyclerCardBinding documents(LoanApplicationActivity form) {
        return RecyclerCardBinding.bind(form.getSupportFragmentManager().findFragmentByTag("f3").requireView());
    }

    @Test
    public void newClientsAutoLoanIsFiledWithTheCarAndDocuments() throws Exception {
        LoanApplicationActivity form = documentsPage();
        LoanApplicationTest.fileFromDocumentsPage(form, documents(form), form.findViewById(R.id.rl_simple_button_two), "Passport", "PhilHealth");

        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(LoanApplicationSuccessActivity.class.getName(), success.getComponent().getClassName());
        Map<String, String> filed = TestBank.get().bank().lastFiled("LOAN_APPLICATION");
        assertEquals(filed.get("refNo"), success.getStringExtra("application_number"));
        LoanApplicationSuccessActivity done = Robolectric.buildActivity(LoanApplicationSuccessActivity.class, success).setup().get();
        assertTrue(HeaderToolbarBinding.bind(((ViewGroup) done.findViewById(android.R.id.content)).getChildAt(0)).titleText.getText().toString().contains(filed.get("refNo")));
        assertEquals("JUAN SANTOS AUTO NEW_INDIVIDUAL SUBMIT", filed.get("name") + " " + filed.get("kind") + " " + filed.get("b:mainBorrower.clientInfo") + " " + filed.get("action"));
        // The car, its dealer and purpose, and the loan's figures from the details page
        assertEquals("Kestrel Motors Swift 1.2 GLX AT Kestrel Motors Cebu PRIVATE 800000.00", String.join(" ", filed.get("collateralCar.brandName"),
                filed.get("collateralCar.model"), filed.get("collateralCar.variant"), filed.get("collateralCar.dealer"), filed.get("collateralCar.purpose"), filed.get("collateralCar.price")));
        assertEquals("200000.00 25 600000.00 42 19358.55", String.join(" ", filed.get("loanInfo.downPayment"), filed.get("loanInfo.dpPercent"),
                filed.get("loanInfo.reqAmount"), filed.get("loanInfo.reqTerm"), filed.get("loanInfo.amortAmount")));
        // The selfie, two IDs front and back, and the four documents of an employed borrower's auto loan, each under its type
        assertEquals("APPLICANT_PHOTO PASSPORT PHILHEALTH Certificate_of_Employment_and_Compensation Two_2_months_Payslips Latest_Income_Tax_Return Proof_of_Billing",
                String.join(" ", filed.get("document.1.type"), filed.get("document.2.type"), filed.get("document.5.type"), filed.get("document.6.type"),
                        filed.get("document.7.type"), filed.get("document.8.type"), filed.get("document.9.type")));
        assertTrue(!filed.containsKey("document.10"));
    }

    /** The documents page lists each document an auto loan needs by its name, and Submit names the first one not yet taken. */
    @Test
    public void documentsPageNamesTheDocumentsStillMissing() throws Exception {
        LoanApplicationActivity form = documentsPage();
        RecyclerCardBinding docs = documents(form);
        assertEquals("Certificate of Employment and Compensation", ButtonsListBinding.bind(LoanApplicationTest.row(docs.kycDocumentsList, 0)).titleView.getText().toString());
        docs.applicantPhoto.performClick();
        LoanApplicationTest.takePicture(form);
        for (int i = 0; i < 2; i++) {
            CardDetailBinding id = CardDetailBinding.bind(LoanApplicationTest.row(docs.borrowerIdentificationList, i));
            LoanApplicationTest.pick(id.inputView, i == 0 ? "Passport" : "PhilHealth");
            id.thirdRelativeLayout.performClick();
            LoanApplicationTest.takePicture(form);
            CardDetailBinding.bind(LoanApplicationTest.row(docs.borrowerIdentificationList, i)).secondRelativeLayout.performClick();
            LoanApplicationTest.takePicture(form);
        }
        form.findViewById(R.id.rl_simple_button_two).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please take a photo of document: Certificate of Employment and Compensation.", message());
    }
}
