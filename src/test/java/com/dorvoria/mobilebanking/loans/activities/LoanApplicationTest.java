/*
 * Robolectric tests drive the loan application activity through its pages in order: the privacy
 * notice on page 0, the loan details on page 1, the borrower's page on page 2 and the documents on
 * page 3. Each page is reached by its button and the main looper is idled after each click, so the
 * click's result is on screen before the next check. The static helpers (pick, fillBorrower,
 * fileFromDocumentsPage, takePicture, row, filing) are shared with the approval test, which
 * replays the filing script. Each test starts from a bank reset in @Before, and the filings it
 * makes are read back through TestBank.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.Map;
import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.ViewModelProvider;
import app.binding.FormBinding;
import app.binding.ButtonsListBinding;
import app.binding.CardDetailBinding;
import app.binding.FormBinding2;
import app.binding.RecyclerCardBinding;
import app.form.ApplicationViewModel;
import app.choices.DropdownOptions;
import model.Barangay;
import model.City;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CameraXActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A salary loan for an accredited company's employee: the privacy notice, then the loan details, checked before the borrower's page. */
@RunWith(RobolectricTestRunner.class)
public class LoanApplicationTest {
    /**
     * Runs before every test, so each test files against a freshly reset test bank rather than one
     * holding an earlier test's applications.
     */
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    /**
     * A dialog left open, for instance when an assertion fails while a missing-fields dialog is
     * showing, is dismissed here so it is not left showing after the test.
     */
    @After
    public void closeDialog() {
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** Picks an option of the drop-down list that the tapped field opened. */
    static void pick(TextView field, String option) {
        // The click opens the field's drop-down dialog, and idling the main looper lets it show
        // before getLatestDialog reads it; if no dialog opens, getLatestDialog is null and the
        // next line throws.
        field.performClick();
        ShadowLooper.idleMainLooper();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // The match uses option.equals(item), so it only hits adapter items that are Strings with
        // exactly the same text. Every matching row is clicked, and if none matches the field
        // keeps its text and the assertion below fails.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.equals(options.getAdapter().getItem(i))) options.performItemClick(null, i, i);
        }
        // The item click must have written the picked option into the field itself, which is how a
        // pick is confirmed.
        assertEquals(option, field.getText().toString());
    }

    /** Opens the form of a salary loan and passes the notice and the loan details, as the test below does. */
    private static LoanApplicationActivity toBorrowersPage() {
        // loan_type 0 with a company code opens the salary loan form; setup() runs the activity
        // through create, start and resume, so its pages exist right away.
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class,
                new Intent().putExtra("loan_type", 0).putExtra("company_code", "ACME01")).setup().get();
        // button_3 on the notice page moves the pager to page 1, the loan details.
        form.findViewById(R.id.button_3).performClick();
        ShadowLooper.idleMainLooper();
        // The fragment is looked up by tag "f1", which is how ViewPager2's FragmentStateAdapter
        // tags the fragment of item id 1 (the position, by default).
        FormBinding2 details = FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());
        // One purpose box, the amount, the term (inputEdit17) and the proceeds (inputEdit16) are
        // the four fields the details page lists as missing when empty.
        details.optionCheckBox3.performClick();
        details.inputLoanAmount.setText("50,000");
        pick(details.inputEdit17, "12 Months");
        pick(details.inputEdit16, "Manager's Check");
        // After a successful submit the pager is on page 2, the borrower's page that the caller
        // works on.
        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        return form;
    }

    @Test
    public void borrowersNextChecksThePageThenOpensTheDocuments() {
        LoanApplicationActivity form = toBorrowersPage();
        ViewPager2 pages = form.findViewById(R.id.view_pager);
        // Page 2 is the borrower's page, reached only because the details passed their checks.
        assertEquals(2, pages.getCurrentItem());
        FormBinding b = FormBinding.bind(form.getSupportFragmentManager().findFragmentByTag("f2").requireView());

        // Next with every borrower field empty must not move the page on; it shows the missing
        // fields as a numbered list separated by blank lines, and only the first three are checked
        // here.
        b.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        Dialog missing = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) missing.findViewById(android.R.id.message)).getText().toString().startsWith("1. Last Name\n\n2. First Name\n\n3. Gender"));
        missing.dismiss();
        assertEquals(2, pages.getCurrentItem());

        // Once the fields are filled, the same Next passes the check and the pager moves to page
        // 3, the documents.
        fillBorrower(form, b);
        b.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, pages.getCurrentItem());
    }

    /** Fills the borrower's page, each field under its own name. */
    static void fillBorrower(LoanApplicationActivity form, FormBinding b) {
        // Drop-down fields such as gender, civil status and the dates get their text set directly,
        // skipping their pickers, with dates written as MM/dd/yyyy. The middle name is left empty,
        // which the pension form refuses.
        b.inputLoanBorrowerLastName.setText("Santos");
        b.inputLoanBorrowerFirstName.setText("Juan");
        b.inputDropdownLoanBorrowerGender.setText("Male");
        b.inputDropdownLoanBorrowerCivilStatus.setText("Single");
        b.inputDropdownLoanBorrowerBirthDate.setText("01/15/1990");
        b.inputLoanBorrowerGsis.setText("3412345678");
        b.inputLoanBorrowerTin.setText("123456789");
        b.inputLoanBorrowerEmployeeId.setText("E-1001");
        b.inputLoanMotherLastName.setText("Cruz");
        b.inputLoanMotherFirstName.setText("Maria");
        b.inputLoanBorrowerEmail.setText("juan.santos@example.com");
        b.inputLoanBorrowerMobileNo.setText("+63-917-123-4567");
        b.inputLoanBorrowerCurrentStreet.setText("12 Mabini St.");
        // The city and barangay pickers' answers, as their handlers keep them.
        ApplicationViewModel places = new ViewModelProvider(form).get(ApplicationViewModel.class);
        places.setPresentCity(new City("137404", "Quezon City"));
        places.setPresentBarangay(new Barangay("137404001", "Bagong Pag-asa", "1105"));
        // The zip code typed matches the one given to the Barangay object above.
        b.inputLoanBorrowerCurrentZipCode.setText("1105");
        b.inputDropdownLoanBorrowerCurrentResidence.setText("2015");
        b.inputDropdownLoanBorrowerCurrentOwnership.setText("Owned");
        // With the same-address box checked, no separate permanent address is filled in.
        b.checkboxLoanBorrowerSameAddress.setChecked(true);
        b.inputDropdownLoanBorrowerEmployment.setText("Employed - Regular");
        b.inputLoanBorrowerEmployerName.setText("Acme Corp.");
        b.inputDropdownLoanBorrowerDateStarted.setText("03/01/2018");
        b.inputLoanBorrowerDepartment.setText("Finance");
        b.inputDropdownLoanBorrowerJobFunction.setText("Accounting");
        b.inputDropdownLoanBorrowerPosition.setText("Junior Management");
        b.inputLoanBorrowerIncome.setText("35,000");
        b.inputLoanReference1LastName.setText("Reyes");
        b.inputLoanReference1FirstName.setText("Ana");
        b.inputLoanReference1Relationship.setText("Friend");
        b.inputLoanReference1ContactNo.setText("09171112222");
        b.inputLoanReference1Address.setText("3 Rizal Ave., Manila");
        b.inputLoanReference2LastName.setText("Lim");
        b.inputLoanReference2FirstName.setText("Ben");
        b.inputLoanReference2Relationship.setText("Co-worker");
        b.inputLoanReference2ContactNo.setText("09173334444");
        b.inputLoanReference2Address.setText("5 Luna St., Pasig");
    }

    /** The steps from the main screen that file a salary loan of this company's employee (first name Juan) with its photos and documents. */
    static String filing(String company, String lastName) {
        // The script is a comma-separated list of steps of the form verb:target=value. These three
        // prefixes shorten the repeated borrower and reference field names, so pick +
        // "gender=Male" becomes ",pick:input_dropdown_loan_borrower_gender=Male". Dates are given
        // as the picker labels them, and amounts without commas.
        String pick = ",pick:input_dropdown_loan_borrower_", type = ",type:input_loan_borrower_", ref = ",type:input_loan_reference";
        // The script must end with the submit steps starting at "tap:rl_simple_button_two",
        // because the salary test splits the script at that point to insert its own steps before
        // Submit.
        return "tap:section_four,wait:1500,tap:container11,wait:500,"
                + "type:input_field=" + company + ",tap:submit_button,wait:2000,tap:button_3,wait:500,tap:optionCheckBox3,type:input_loan_amount=50000,"
                + "pick:inputEdit17=12 Months,pick:inputEdit16=Manager's Check,tap:button_submit,wait:500" + type + "last_name=" + lastName + type + "first_name=Juan"
                + pick + "gender=Male" + pick + "civil_status=Separated" + pick + "birth_date=Jan 15, 1990" + type + "gsis=3412345678" + type + "tin=123456789" + type + "employee_id=E-1001"
                + ",type:input_loan_mother_last_name=Cruz,type:input_loan_mother_first_name=Maria" + type + "email=juan.santos@example.com"
                + type + "mobile_no=+63-917-123-4567" + type + "current_street=12 Mabini St." + pick + "current_province=METRO MANILA" + pick + "current_city=QUEZON CITY"
                + pick + "current_barangay=BAGONG PAG-ASA" + pick + "current_residence=2015" + pick + "current_ownership=Owned"
                + pick + "employment=Employed - Regular" + pick + "date_started=Mar 1, 2018" + type + "department=Finance" + pick + "job_function=Accounting"
                + pick + "position=Junior Management" + type + "income=35000" + ref + "1_last_name=Reyes" + ref + "1_first_name=Ana" + ref + "1_relationship=Friend"
                + ref + "1_contact_no=09171112222" + ref + "1_address=Manila" + ref + "2_last_name=Lim" + ref + "2_first_name=Ben" + ref + "2_relationship=Co-worker"
                + ref + "2_contact_no=09173334444" + ref + "2_address=Pasig,tap:btn_next,wait:1000,tap:Applicant photo,pick:input_view#1=Passport,"
                + "tap:third_relative_layout#1,tap:second_relative_layout#1,pick:input_view#2=PhilHealth,tap:third_relative_layout#2,tap:second_relative_layout#2,"
                + "tap:first_button_7#1,dialog:Take photo,tap:first_button_7#2,dialog:Take photo,"
                + "tap:rl_simple_button_two,dialog:Submit,wait:3000";
    }

    /**
     * From the launch: the main screen's loans, the salary loan, the company code, the notice, the loan details with the term picked, the
     * borrower's page with its pickers, then the selfie, both sides of each ID and each document photographed, and Submit files it;
     * the bank's offer is then accepted, signed, from the status inquiry.
     */
    @Test
    @Category(RunApp.class)
    public void salaryLoanIsFiledFromTheStart() throws Exception {
        // submit is the tail of the script from the submit tap to its end, so filing.substring(0,
        // filing.length() - submit.length()) is every step before it.
        String filing = filing("ACME01", "Santos"), submit = filing.substring(filing.indexOf("tap:rl_simple_button_two"));
        // Before Submit, a document added through the picker: one already listed is refused with words, the other shows as a row whose photo is taken
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300," + filing.substring(0, filing.length() - submit.length())
                + "tap:Add document,pick:Payslip (at least 1 month),wait:300");
        // The text of the screen is the assertion's message, so a failure shows what was on
        // screen.
        assertTrue(app.texts(), app.texts().contains("The chosen document was already selected. Please choose a different type of document."));
        app.play("dialog:Ok,tap:Add document,pick:Certificate of Employment,wait:300");
        assertTrue(app.texts(), app.texts().contains("Certificate of Employment"));
        // The third document row, the one just added, has its photo taken before the saved submit
        // steps run.
        app.play("tap:first_button_7#3,dialog:Take photo," + submit);
        // The filed application comes back from the test bank as a flat map whose keys name the
        // fields sent with it.
        Map<String, String> filed = TestBank.get().bank().lastFiled("LOAN_APPLICATION");
        // The success screen must be showing and must show the same reference number the bank
        // recorded.
        assertTrue(app.texts(), app.screen() instanceof LoanApplicationSuccessActivity && app.texts().contains(filed.get("refNo")));
        // The bank holds the name in upper case, the amount without its comma and the term as a
        // bare number of months, as the joined string shows.
        assertEquals("JUAN SANTOS 50000 12 SALARY ACME01 SUBMIT", String.join(" ", filed.get("name"), filed.get("amount"), filed.get("term"),
                filed.get("kind"), filed.get("company"), filed.get("action")));
        // The borrower's answers, each under its own name
        assertEquals("M 01/15/1990 123456789 E-1001 Cruz Maria juan.santos@example.com 9171234567",
                String.join(" ", filed.get("b:appInfo.sex"), filed.get("b:appInfo.birthDate"), filed.get("b:appInfo.TIN"),
                        filed.get("b:empInfo.empNo"), filed.get("b:motherName.lastName"), filed.get("b:motherName.firstName"),
                        filed.get("b:appInfo.emailPersonal"), filed.get("b:mobileNo.number")));
        assertEquals("Separated", DropdownOptions.getLabelForValue(filed.get("b:appInfo.civilStatus"), 3));   // the civil status picked, as its code reads back
        // The selfie, two IDs front and back, two documents and the one added
        assertTrue(filed.containsKey("document.7") && "Certificate_of_Employment".equals(filed.get("document.8.type")) && !filed.containsKey("document.9"));

        // The bank's loans officer offers the loan; the borrower, back in the app, finds the offer through the status inquiry and accepts it signed
        app = RunApp.launch().play("officer:CLIENT ACCEPTANCE,wait:2500,allow,wait:1500,tap:section_four,wait:1500,tap:container1,wait:500,type:second_input_2=" + filed.get("refNo")
                + ",type:first_input=Santos,tap:button,wait:2500,tap:checkbox_declaration,tap:cardview_signature,wait:500,sign:signature_pad,tap:save_button,wait:500,tap:Accept,wait:2500");
        // The acceptance is confirmed by the screen showing the app's own acceptance message
        // resource.
        assertTrue(app.texts(), app.texts().contains(app.screen().getString(R.string.loans_acceptance_message)));
        // The map is read again because acceptance files a new action for the same application,
        // APPROVE with the signature as document 9.
        filed = TestBank.get().bank().lastFiled("LOAN_APPLICATION");
        assertEquals("APPROVE APPLICANT_SIGNATURE4", filed.get("action") + " " + filed.get("document.9.type"));
    }

    /** A pension loan: the pensioner's amount, term and purpose, then the same borrower and documents pages. */
    @Test
    public void pensionLoanIsFiledWithItsDocuments() throws Exception {
        // loan_type 4 with a pension_type extra opens the pension form instead of the salary one.
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class,
                new Intent().putExtra("loan_type", 4).putExtra("company_code", "ACME01").putExtra("pension_type", "SSS")).setup().get();
        app.util2.PreferenceUtils.putStringPref(form, "device_id", "TESTDEVICE01");
        form.findViewById(R.id.button_3).performClick();
        ShadowLooper.idleMainLooper();
        FormBinding2 details = FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());
        // With only optionCheckBox1 set through setChecked and no click, submitting still lists
        // all three pension fields as missing.
        details.optionCheckBox1.setChecked(true);
        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        // The pension form's list names the amount as Assigned Pension Amount and has no Loan
        // Proceeds entry, so no proceeds are picked below.
        assertEquals("1. Assigned Pension Amount\n\n2. Loan Term\n\n3. Loan Purpose", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        details.optionCheckBox3.performClick();
        details.inputLoanAmount.setText("30,000");
        pick(details.inputEdit17, "10 Months");
        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        FormBinding b = FormBinding.bind(form.getSupportFragmentManager().findFragmentByTag("f2").requireView());
        fillBorrower(form, b);
        b.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        // A pensioner's middle name is required
        assertEquals("1. Middle Name", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // The middle name is the only field left to fill; the rest came from fillBorrower.
        b.inputLoanBorrowerMiddleName.setText("Reyes");
        b.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        // The pager reaches page 3, the documents, only after the middle name is given.
        assertEquals(3, ((ViewPager2) form.findViewById(R.id.view_pager)).getCurrentItem());
        // One ID type is passed, so the documents page must show exactly one ID row; another row
        // would index past the array.
        fileFromDocumentsPage(form, RecyclerCardBinding.bind(form.getSupportFragmentManager().findFragmentByTag("f3").requireView()),
                form.findViewById(R.id.rl_simple_button_two), "PASSPORT");

        // fileFromDocumentsPage only peeked at the started intent, so it is still there to be
        // taken here: the success screen's intent, which carries the loan type and the application
        // number.
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(4, success.getIntExtra("loan_type", -1));
        Map<String, String> filed = TestBank.get().bank().lastFiled("LOAN_APPLICATION");
        assertEquals(filed.get("refNo"), success.getStringExtra("application_number"));
        // Only the name, amount, kind and action are compared here; the term is not part of this
        // check.
        assertEquals("JUAN SANTOS 30000 PENSION SUBMIT", filed.get("name") + " " + filed.get("amount") + " " + filed.get("kind") + " " + filed.get("action"));
        // The selfie, the ID front and back, the three pension statements
        assertTrue(filed.containsKey("document.6") && !filed.containsKey("document.7"));
    }

    /** Takes the selfie, both sides of each ID and each listed document, then submits and confirms the filing. */
    static void fileFromDocumentsPage(LoanApplicationActivity form, RecyclerCardBinding docs, View submit, String... ids) throws Exception {
        // The selfie button starts the camera request that takePicture then answers.
        docs.applicantPhoto.performClick();
        ShadowLooper.idleMainLooper();
        takePicture(form);
        // row() returns null past the last laid-out row, which ends the loop. Each step rebinds
        // the row again because the list is measured and laid out again on every call, and ids[i]
        // gives the ID type for row i.
        for (int i = 0; row(docs.borrowerIdentificationList, i) != null; i++) {
            pick(CardDetailBinding.bind(row(docs.borrowerIdentificationList, i)).inputView, ids[i]);
            CardDetailBinding.bind(row(docs.borrowerIdentificationList, i)).thirdRelativeLayout.performClick();
            takePicture(form);
            CardDetailBinding.bind(row(docs.borrowerIdentificationList, i)).secondRelativeLayout.performClick();
            takePicture(form);
        }
        // Each required document: its button asks PDF or photo; the photo opens the camera
        for (int i = 0; row(docs.kycDocumentsList, i) != null; i++) {
            // The dialog that opens offers the choice, and android.R.id.button1 is its positive
            // button, the one the photo is taken from.
            ButtonsListBinding.bind(row(docs.kycDocumentsList, i)).firstButton.performClick();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            takePicture(form);
        }
        submit.performClick();
        ShadowLooper.idleMainLooper();
        // The filing happens off the main thread, so the wait polls until the success screen has
        // been started; peek leaves its intent for the caller.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();   // confirms the filing
        TestBank.await(() -> shadowOf(form).peekNextStartedActivity() != null);

    }

    /** The camera stand-in takes the picture that the screen asked for and hands it back. */
    static void takePicture(android.app.Activity screen) {
        // Idling first lets the screen start its camera intent, which getNextStartedActivity then
        // takes off the queue.
        ShadowLooper.idleMainLooper();
        Intent request = shadowOf(screen).getNextStartedActivity();
        // The camera activity is built from the very request the screen sent; its result code and
        // intent are read right after setup, so it must set its result during setup.
        CameraXActivity camera = Robolectric.buildActivity(CameraXActivity.class, request).setup().get();
        // receiveResult hands the result back to the screen as the answer to that same request, as
        // if the camera had returned.
        shadowOf(screen).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The list's row, laid out a phone's screen wide and tall enough for every row (a row grows with its photos). */
    static View row(androidx.recyclerview.widget.RecyclerView list, int row) {
        // Robolectric does no real layout, so the list is measured and laid out here; a
        // RecyclerView only has child views for rows that fit, hence the tall height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        // getChildAt gives null for an index past the last child.
        return list.getChildAt(row);
    }

    /** A third purpose is refused and unchecked again; after the user unchecks one more, the one left passes the loan details. */
    @Test
    public void aThirdPurposeIsRefusedAndUncheckingOneLetsTheDetailsPass() {
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class,
                new Intent().putExtra("loan_type", 0).putExtra("company_code", "ACME01")).setup().get();
        form.findViewById(R.id.button_3).performClick();
        ShadowLooper.idleMainLooper();
        FormBinding2 details = FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());
        // Boxes 3 and 2 are checked; box 4 would be a third and is refused and unchecked again;
        // the second click on 2 unchecks it, leaving only 3.
        for (View box : new View[] {details.optionCheckBox3, details.optionCheckBox2, details.optionCheckBox4, details.optionCheckBox2}) {
            box.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Please select max of 2 loan purposes only.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(details.optionCheckBox3.isChecked() && !details.optionCheckBox2.isChecked() && !details.optionCheckBox4.isChecked());
        ShadowDialog.getLatestDialog().dismiss();
        details.inputLoanAmount.setText("50,000");
        pick(details.inputEdit17, "12 Months");
        pick(details.inputEdit16, "Manager's Check");
        details.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        // One purpose is enough: with amount, term and proceeds set, submit reaches page 2.
        assertEquals(2, ((ViewPager2) form.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void noticeThenCheckedLoanDetailsLeadToTheBorrowersPage() {
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class,
                new Intent().putExtra("loan_type", 0).putExtra("company_code", "ACME01")).setup().get();
        ViewPager2 pages = form.findViewById(R.id.view_pager);
        TextView notice = form.findViewById(R.id.message_text_4);
        // The notice page is shown first, on page 0, before any click.
        assertEquals(true, notice.getText().toString().contains("Privacy Notice"));

        form.findViewById(R.id.button_3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pages.getCurrentItem());
        FormBinding2 details = FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());

        // Submitting the empty details keeps the pager on page 1 and lists the four missing
        // fields.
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
