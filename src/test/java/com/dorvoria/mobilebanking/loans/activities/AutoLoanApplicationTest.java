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
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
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

    /** From the start: an auto loan left on the borrower's page before it is filled can't be saved, and the user is told why; left
     *  once the page is filled (a married OFW seafarer, the spouse regular-employed as preset), without its Next, it is saved, the
     *  loans page offers it back, the borrower's last name and birth date open it with its car and figures and the borrower's page
     *  filled as it was left, and it is filed with the bank's reference. */
    @Test
    @Category(RunApp.class)
    public void autoLoanLeftAfterTheBorrowersPageIsSavedResumedAndFiled() throws Exception {
        String sp = ",type:input_loan_spouse_", pick = ",pick:input_dropdown_loan_";
        String borrower = HousingLoanTest.borrower(pick + "borrower_suffix=III" + pick + "borrower_civil_status=Married" + pick + "spouse_birth_date=Feb 2, 1988")
                + pick + "reference1_suffix=Senior" + pick + "borrower_employment=OFW" + pick + "borrower_sub_employment=Seafarer,type:input_loan_borrower_employer_name=Oceanic Crew Inc."
                + pick + "borrower_date_started=Mar 1, 2018" + pick + "borrower_type_vessel=Tanker,type:input_loan_borrower_name_vessel=MV Pacific Star,type:input_loan_borrower_income=60000"
                + sp + "last_name=Santos" + sp + "first_name=Pedro" + pick + "spouse_suffix=Junior" + sp + "gsis=3498765432" + sp + "tin=987654321"
                + sp + "email=pedro.santos@example.com" + sp + "mobile_no=+63-917-765-4321" + sp + "employer_name=Beta Inc." + pick + "spouse_date_started=Jun 1, 2015"
                + pick + "spouse_job_function=Accounting" + pick + "spouse_position=Junior Management" + sp + "income=28000" + sp + "employer_street=5 Ayala Ave."
                + pick + "spouse_employer_province=NCR, FOURTH DISTRICT" + pick + "spouse_employer_city=MAKATI CITY" + pick + "spouse_employer_barangay=BEL-AIR" + sp + "employer_zip_code=1209"
                + ",type:input_loan_borrower_employer_street=8 Roces Ave." + pick + "borrower_employer_province=METRO MANILA" + pick + "borrower_employer_city=QUEZON CITY" + pick + "borrower_employer_barangay=BAHAY TORO";
        // the main screen's loans, the auto loan's card, "not a depositor", the requirements, the notice (the details page opens its
        // dealer list and asks for the car), then a car of the bank's catalogue and the percent of its price paid down
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:section_four,wait:1500,tap:container2,wait:500,tap:second_button,"
                + "wait:500,tap:second_button,wait:500,tap:button_3,wait:1000,back,dialog:Ok,pick:inputEdit37=Auto,pick:mvl_input_dropdown_brand=Orion Cars,"
                + "pick:inputEdit33=Vega 1.5,pick:inputEdit36=E CVT,pick:inputEdit31=NCR, FOURTH DISTRICT,pick:mvl_input_dropdown_dealer=Orion Cars Makati,pick:inputEdit35=Personal,"
                + "type:mvl_input_downpayment_percent=25");
        TestBank.await(() -> app.texts().contains("862,500.00"));   // the bank's down payment and amount financed
        app.play("pick:mvl_input_dropdown_loan_term=36 Months");
        TestBank.await(() -> app.texts().contains("31,181.44"));    // the bank's amortization
        app.play("tap:button_submit,wait:500,back,dialog:Save");
        assertTrue(app.texts(), app.screen() instanceof LoanApplicationActivity && app.texts().contains("saved with the borrower's mobile number and e-mail"));

        app.play("dialog:Ok" + borrower + ",back,dialog:Save,wait:500,tap:container2");
        assertTrue(app.texts(), app.screen() instanceof LoansActivity && app.texts().contains("Dialog form pending title"));
        app.play("dialog:Dialog retry,type:Last name=Santos,pick:Birthday=Jan 16, 1990,tap:Loan application");   // its check shows only its fields
        assertTrue(app.texts(), app.texts().contains("No matching saved application.") && !app.texts().matches("(?s).*(Company code|Submit|Email|Password).*"));
        app.play("dialog:Ok,pick:01/16/1990=Jan 15, 1990,tap:Loan application,tap:button_3,wait:1000");
        assertTrue(app.texts(), app.texts().contains("Orion Cars Makati") && app.texts().contains("862,500.00") && app.texts().contains("31,181.44")
                && app.texts().contains("36 Months") && app.texts().contains("mvl_input_downpayment_percent 25"));

        // the borrower's page shows the draft in its own fields, and its Next takes them as they are; then the documents
        app.play("tap:button_submit,wait:500");
        for (String field : new String[] {"loan_borrower_last_name Santos", "loan_borrower_mobile_no +63-917-123-4567", "dropdown_loan_borrower_suffix III",
                "dropdown_loan_reference1_suffix Senior", "dropdown_loan_borrower_type_vessel Tanker", "loan_borrower_name_vessel MV Pacific Star",
                "dropdown_loan_spouse_employment Employed - Regular", "dropdown_loan_spouse_suffix Junior", "loan_spouse_gsis 3498765432",
                "dropdown_loan_spouse_date_started 06/01/2015", "dropdown_loan_spouse_job_function Accounting", "dropdown_loan_spouse_position Junior Management",
                "loan_spouse_income 28,000", "loan_borrower_employer_street 8 Roces Ave.", "dropdown_loan_borrower_employer_barangay BAHAY TORO"})
            assertTrue(field + "\n" + app.texts(), app.texts().contains("#input_" + field + "\n"));
        // the documents page lists the employed spouse's IDs and documents once, as the spouse's employment picker does: the selfie, the
        // borrower's two IDs and the spouse's, both sides, the borrower's four documents and the spouse's three; the draft's documents
        // stay required as the new ones are, with no button that deletes them
        app.play("tap:btn_next,wait:1000");
        assertEquals(app.texts(), 7, app.texts().split("#first_button_7 ", -1).length - 1);
        assertTrue(app.texts(), !app.texts().contains("#second_button_6 "));
        StringBuilder docs = new StringBuilder("tap:applicant_photo");
        for (int i = 1; i <= 4; i++)
            docs.append(",pick:input_view#" + i + "=" + (i % 2 == 1 ? "Passport" : "PhilHealth") + ",tap:third_relative_layout#" + i + ",tap:second_relative_layout#" + i);
        for (int i = 1; i <= 7; i++) docs.append(",tap:first_button_7#" + i + ",dialog:Take photo");
        app.play(docs + ",tap:rl_simple_button_two,dialog:Submit");
        TestBank.await(() -> app.play("wait:100").screen() instanceof LoanApplicationSuccessActivity);   // filed, then each document sent
        Map<String, String> filed = TestBank.get().bank().lastFiled("LOAN_APPLICATION");
        assertTrue(app.texts(), app.texts().contains(filed.get("refNo")));
        assertEquals("JUANA SANTOS Vega 1.5 E CVT Orion Cars Makati 1150000.00 25 36 31181.44", String.join(" ", filed.get("name"), filed.get("collateralCar.model"),
                filed.get("collateralCar.variant"), filed.get("collateralCar.dealer"), filed.get("collateralCar.price"), filed.get("loanInfo.dpPercent"), filed.get("loanInfo.reqTerm"), filed.get("loanInfo.amortAmount")));
        // the borrower's answers as the resumed page gave them back
        assertEquals("M REG F 01/15/1990 123456789  Cruz Maria juana.santos@example.com 9171234567 2015 III O OS Tanker MV Pacific Star 60000 JR 06/01/2015 Accounting 28000 Junior Management",
                String.join(" ", filed.get("b:appInfo.civilStatus"), filed.get("b:empSpouseInfo.empType"), filed.get("b:appInfo.sex"), filed.get("b:appInfo.birthDate"), filed.get("b:appInfo.TIN"), filed.get("b:empInfo.empNo"),
                        filed.get("b:motherName.lastName"), filed.get("b:motherName.firstName"), filed.get("b:appInfo.emailPersonal"), filed.get("b:mobileNo.number"),
                        filed.get("b:curAddress.years"), filed.get("b:appInfo.name.suffix"), filed.get("b:empInfo.empType"), filed.get("b:empInfo.empSubType"), filed.get("b:empInfo.typeOfVessel"),
                        filed.get("b:empInfo.nameOfVessel"), filed.get("b:income.salary"), filed.get("b:appSpouseInfo.name.suffix"), filed.get("b:empSpouseInfo.dateStarted"),
                        filed.get("b:empSpouseInfo.empDesc"), filed.get("b:empSpouseInfo.income.salary"), filed.get("b:empSpouseInfo.position")));
    }
}
