/*
 * Robolectric tests of the auto- and housing-loan details page of LoanApplicationActivity, whose
 * car, dealer, developer and project pickers list TestBank's catalogue. loanDetails and
 * newClientsDetails bring a depositor or a new client into the form and return the binding of its
 * "f1" fragment. open taps a picker and returns the options of the list dialog it shows, and pick
 * chooses one of them. typeFigures types the down-payment percentage and a monthly amount and
 * waits for the bank's figures. Every read goes through ShadowDialog.getLatestDialog, so each step
 * dismisses or waits past the dialog shown before it, and the @After closes any dialog still
 * showing.
 */
package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.binding.FormBinding2;
import app.choices.ApplicationJsonMapper;
import app.choices.DropdownOptions;
import app.form.LoanFormViewModel;
import app.loan.LoanApplicationItem;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.SignatureActivity;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A depositor's auto or housing loan: the car, dealer and developer-project pickers list the bank's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class LoanCatalogueTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @After
    public void closeDialog() {
        // Dismisses the latest dialog if it is still showing when a test ends, so it does not stay
        // open after the test.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) ShadowDialog.getLatestDialog().dismiss();
    }

    /** The depositor check (as LoanDepositorTest), then the form it opens, past its privacy notice: the loan details page. */
    static FormBinding2 loanDetails(int loanType) throws Exception {
        // The loan_type extra chooses the loan: the tests pass 1 for the auto loan and 3 for the
        // housing loan.
        LoanAubClientActivity depositor = Robolectric.buildActivity(LoanAubClientActivity.class, new Intent().putExtra("loan_type", loanType)).setup().get();
        // radio_second selects the depositor option. The account number and the last name then go
        // into name_input_4 and email_input_4, whatever those ids suggest.
        depositor.findViewById(R.id.radio_second).performClick();
        ((EditText) depositor.findViewById(R.id.name_input_4)).setText("001230004561");
        ((EditText) depositor.findViewById(R.id.email_input_4)).setText("Dela Cruz");
        depositor.findViewById(R.id.second_button).performClick();
        // The depositor check waits for the bank, so the form's intent is only there once the
        // screen has started it.
        TestBank.await(() -> shadowOf(depositor).peekNextStartedActivity() != null);
        // The form is built from the exact intent the check screen started, so its extras carry
        // over to the form.
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class, shadowOf(depositor).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.button_3).performClick();
        // Idling the main looper runs the work posted after the notice is passed, so fragment f1
        // has a view by the time requireView runs; requireView throws if it has none.
        ShadowLooper.idleMainLooper();
        return FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());
    }

    /** The client check's first option (not a depositor), the requirements page, then the form past its privacy notice: the loan details page. */
    static FormBinding2 newClientsDetails(Intent clientCheck) {
        LoanAubClientActivity client = Robolectric.buildActivity(LoanAubClientActivity.class, clientCheck).setup().get();
        // Without choosing the depositor radio, the button leads to the requirements screen and
        // makes no bank call, so no await is used.
        client.findViewById(R.id.second_button).performClick();
        LoanApplicationOnboardingActivity requirements = Robolectric.buildActivity(LoanApplicationOnboardingActivity.class,
                shadowOf(client).getNextStartedActivity()).setup().get();
        requirements.findViewById(R.id.second_button).performClick();
        LoanApplicationActivity form = Robolectric.buildActivity(LoanApplicationActivity.class, shadowOf(requirements).getNextStartedActivity()).setup().get();
        app.util2.PreferenceUtils.putStringPref(form, "device_id", "TESTDEVICE01");   // the push token, registered at the app's start
        form.findViewById(R.id.button_3).performClick();
        ShadowLooper.idleMainLooper();
        return FormBinding2.bind(form.getSupportFragmentManager().findFragmentByTag("f1").requireView());
    }

    /** The down payment's percentage typed digit by digit, the bank's down payment, then the monthly amount wanted: the bank's term within it. */
    static void typeFigures(FormBinding2 d, String percentTens, String percentUnits, String monthly) throws Exception {
        // Setting "2" and then appending "5" gives two text changes, "2" and then "25", the same
        // as typing digit by digit.
        d.mvlInputDownpaymentPercent.setText(percentTens);
        d.mvlInputDownpaymentPercent.append(percentUnits);
        // Each poll idles the main looper so that posted callbacks carrying the bank's answer run;
        // the wait ends once the amount financed is filled.
        TestBank.await(() -> {
            ShadowLooper.idleMainLooper();
            return d.mvlInputAmountFinanced.getText().length() > 0;
        });
        d.mvlMonthlyAmortizationField.setText(monthly);
        // Simulates the keyboard's Done after the amount is typed; the term field is then filled
        // when the bank answers.
        d.mvlMonthlyAmortizationField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestBank.await(() -> {
            ShadowLooper.idleMainLooper();
            return d.mvlInputDropdownLoanTerm.getText().length() > 0;
        });
    }

    /** Taps the field and waits for the list it opens (some wait for the bank); the list's options. */
    static List<String> open(TextView field) throws Exception {
        // Remembers the dialog showing before the tap, so the wait can tell the new list apart
        // from an old dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        TestBank.await(() -> {
            ShadowLooper.idleMainLooper();
            Dialog d = ShadowDialog.getLatestDialog();
            // A ProgressDialog can show while a list loads from the bank, so it is skipped and the
            // wait ends only at the list dialog.
            return d != before && d.isShowing() && !(d instanceof ProgressDialog);
        });
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        List<String> options = new ArrayList<>();
        // String.valueOf turns each adapter item into the text that is compared with the expected
        // options.
        for (int i = 0; i < list.getAdapter().getCount(); i++) options.add(String.valueOf(list.getAdapter().getItem(i)));
        return options;
    }

    static void pick(TextView field, String option) throws Exception {
        // The option's position in the freshly opened list is used as both the position and the id
        // of the click.
        int i = open(field).indexOf(option);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).performItemClick(null, i, i);
        // Checks that the list click wrote the chosen text back into the picker field.
        assertEquals(option, field.getText().toString());
    }

    static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void autoLoanPicksTheBanksCarsAndDealersIntoTheForm() throws Exception {
        FormBinding2 d = loanDetails(1);
        // Tapping the dealer picker before a brand and a location are chosen shows a message
        // naming those two fields, not the list.
        d.mvlInputDropdownDealer.performClick();
        assertEquals("- Motor Vehicle Brand\n- Dealer Location", message());
        ShadowDialog.getLatestDialog().dismiss();

        // Each list is first opened to check its options and dismissed, then opened again by pick
        // to choose one.
        pick(d.inputEdit37, "Auto");
        assertEquals(Arrays.asList("Kestrel Motors", "Orion Cars"), open(d.mvlInputDropdownBrand));
        ShadowDialog.getLatestDialog().dismiss();
        pick(d.mvlInputDropdownBrand, "Kestrel Motors");
        pick(d.inputEdit33, "Swift 1.2");
        assertEquals(Arrays.asList("GL MT", "GLX AT"), open(d.inputEdit36));
        ShadowDialog.getLatestDialog().dismiss();
        pick(d.inputEdit36, "GLX AT");
        pick(d.inputEdit31, "CEBU");
        // The dealer list follows the brand and location picked above and ends with an OTHERS
        // entry.
        assertEquals(Arrays.asList("Kestrel Motors Cebu", "OTHERS"), open(d.mvlInputDropdownDealer));
        ShadowDialog.getLatestDialog().dismiss();
        pick(d.mvlInputDropdownDealer, "Kestrel Motors Cebu");

        // Next asks a depositor to confirm the account first, then checks the page with what was
        // picked (the variant brings its price): only the fields not yet filled are missing.
        d.buttonSubmit.performClick();
        // The first Next, with optionCheckBox1 unticked, is answered by the proof-of-account
        // message; ticking the box lets the second Next check the page.
        assertEquals(d.getRoot().getContext().getString(R.string.form_proof_of_account_message), message());
        ShadowDialog.getLatestDialog().dismiss();
        d.optionCheckBox1.setChecked(true);
        d.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        // Only the start of the missing-fields list is compared, and the full message is used as
        // the failure text.
        assertTrue(message(), message().startsWith("1. Purpose\n\n2. Down Payment Amount"));
    }

    /** Picks a car of the bank's catalogue, its dealer and the first purpose. */
    static void pickCar(FormBinding2 d) throws Exception {
        // The picks follow the order the page asks for, because the dealer picker needs the brand
        // and the location first.
        pick(d.inputEdit37, "Auto");
        pick(d.mvlInputDropdownBrand, "Kestrel Motors");
        pick(d.inputEdit33, "Swift 1.2");
        pick(d.inputEdit36, "GLX AT");
        pick(d.inputEdit31, "CEBU");
        pick(d.mvlInputDropdownDealer, "Kestrel Motors Cebu");
        // The purpose is not fixed here: the first option offered is taken, the list is dismissed,
        // and pick opens it again to choose it.
        String purpose = open(d.inputEdit35).get(0);
        ShadowDialog.getLatestDialog().dismiss();
        pick(d.inputEdit35, purpose);
    }

    /** The details page's figures: the percentage typed, the bank's down payment, term and monthly amortization; Next keeps what was picked and typed, then shows a depositor the instructions. */
    @Test
    public void autoLoanDetailsReachTheApplication() throws Exception {
        FormBinding2 d = loanDetails(1);
        pickCar(d);
        // 80000000 centavos is 800,000.00, which the field shows formatted, as the assertion below
        // expects.
        d.mvlInputLoanCollateralPrice.setText("80000000");   // typed in centavos
        Dialog before = ShadowDialog.getLatestDialog();
        // "1" and then "5" make 15%, which is refused with a dialog stating a 20% minimum.
        d.mvlInputDownpaymentPercent.setText("1");
        d.mvlInputDownpaymentPercent.append("5");
        TestBank.await(() -> {
            ShadowLooper.idleMainLooper();
            return ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        });
        assertEquals("The down payment must be at least 20% of the price.", message());
        ShadowDialog.getLatestDialog().dismiss();
        // 25% is accepted: 25% of 800,000.00 is a down payment of 200,000.00, leaving 600,000.00
        // financed.
        d.mvlInputDownpaymentPercent.setText("2");
        d.mvlInputDownpaymentPercent.append("5");
        TestBank.await(() -> {
            ShadowLooper.idleMainLooper();
            return d.mvlInputAmountFinanced.getText().length() > 0;
        });
        // Both sides are joined into one string, so a failure shows the price, the amount financed
        // and the down payment together.
        assertEquals(d.mvlInputLoanCollateralPrice.getText() + " 600,000.00 200,000.00", "800,000.00 " + d.mvlInputAmountFinanced.getText() + " " + d.mvlInputDownpaymentAmount.getText());
        // The monthly amount wanted, typed: the bank answers the shortest term within it and its payment
        d.mvlMonthlyAmortizationField.setText("20,000.00");
        d.mvlMonthlyAmortizationField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestBank.await(() -> {
            ShadowLooper.idleMainLooper();
            return d.mvlInputDropdownLoanTerm.getText().length() > 0;
        });
        // 20,000.00 was asked for; the bank answers 42 Months, and the monthly field is replaced
        // by its payment of 19,358.55, which is within that amount.
        assertEquals("42 Months 19,358.55", d.mvlInputDropdownLoanTerm.getText() + " " + d.mvlMonthlyAmortizationField.getText());

        // Ticking the account confirmation before Next skips the proof-of-account message seen in
        // the first test.
        d.optionCheckBox1.setChecked(true);
        d.buttonSubmit.performClick();
        ShadowLooper.idleMainLooper();
        // The binding's context wraps the activity, so getBaseContext reaches the activity and the
        // provider returns the form's own LoanFormViewModel.
        LoanApplicationItem item = new ViewModelProvider((LoanApplicationActivity) ((ContextWrapper) d.getRoot().getContext()).getBaseContext())
                .get(LoanFormViewModel.class).getLoanApplication().getValue();
        // The stored price has no thousands separator: 800,000.00 is kept as 800000.00.
        assertEquals("Kestrel Motors Swift 1.2 GLX AT Kestrel Motors Cebu CEBU 800000.00",
                String.join(" ", item.getCollateralCar().getBrand(), item.getCollateralCar().getModel(), item.getCollateralCar().getVariant(),
                        item.getCollateralCar().getDealer(), item.getCollateralCar().getDealerLocation(), item.getCollateralCar().getPrice()));
        // The vehicle type, kept with a saved draft so that a resumed draft shows it
        assertEquals(DropdownOptions.getValueFromDisplayed("Auto", 35), item.getLoanDetails().getVehicleType());
        // The vehicle type goes to JSON and back, and must still show as "Auto" through the same
        // list key 35.
        assertEquals("Auto", DropdownOptions.getDisplayedFromValue(ApplicationJsonMapper.parseLoanModel(
                ApplicationJsonMapper.loanModelToJson(item)).getLoanDetails().getVehicleType(), 35));
        String termCode = DropdownOptions.getValueFromDisplayed(d.mvlInputDropdownLoanTerm.getText().toString(), 31);
        // A non-empty code guarantees that the assertion below compares a real term code.
        assertTrue(termCode, !termCode.isEmpty());
        // Amounts are stored without separators: 200000.00 down, 25 percent, 600000.00 financed,
        // 19358.55 a month.
        assertEquals("200000.00 25 600000.00 19358.55 " + termCode,
                String.join(" ", item.getLoanInformation().getDownpayment(), item.getLoanInformation().getDpPercent(),
                        item.getLoanInformation().getLoanAmount(), item.getLoanInformation().getAmortAmount(), item.getLoanInformation().getLoanTerm()));
        // A depositor's next step: the instructions before the signature
        assertTrue(message(), message().startsWith(d.getRoot().getContext().getString(R.string.instructions_terms_content) + "1. "));
        // Their OK opens the signature screen; what is signed there is the borrower's first signature
        LoanApplicationActivity form = (LoanApplicationActivity) ((ContextWrapper) d.getRoot().getContext()).getBaseContext();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The request intent is kept so the signature result can be delivered back against it with
        // receiveResult.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, request).setup().get();
        SignaturePad signature = pad.findViewById(R.id.signature_pad);
        // Six events 20 ms apart: DOWN at (20,40), four MOVEs, then UP at (170,90).
        for (int i = 0; i <= 5; i++) {
            signature.dispatchTouchEvent(MotionEvent.obtain(0, 20L * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 20 + 30 * i, 40 + 10 * i, 0));
            // Robolectric's default graphics draw no pixels: the stroke's are set by hand
            signature.getTransparentSignatureBitmap().setPixel(20 + 30 * i, 40 + 10 * i, Color.BLACK);
        }
        // Before the save, the borrower's first signature is an empty string.
        assertEquals("", item.getMainBorrower().getSignature1());
        pad.findViewById(R.id.save_button).performClick();
        // Robolectric does not pass results between activities built separately, so the pad's
        // result code and intent are handed to the form here.
        shadowOf(form).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // item was read before signing and now holds a signature, so the form writes the result
        // into that same object.
        assertTrue(item.getMainBorrower().getSignature1().length() > 0);
    }

    @Test
    public void housingLoanListsTheBanksDevelopersAndTheirProjects() throws Exception {
        FormBinding2 d = loanDetails(3);
        assertEquals(Arrays.asList("Northfield Homes", "Baywater Land", "OTHERS"), open(d.hlInputDropdownDeveloper));
        ShadowDialog.getLatestDialog().dismiss();
        pick(d.hlInputDropdownDeveloper, "Northfield Homes");
        // Once a developer is picked, the project list holds only that developer's projects.
        assertEquals(Arrays.asList("Northfield Residences", "Northfield Gardens"), open(d.hlInputDropdownProjectName));
    }
}
