package com.dorvoria.mobilebanking.pvao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.loan.photos.LoanPhotosFragment;
import app.loan.photos.TermsFragment;
import com.dorvoria.mobilebanking.activity.CameraXActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanApplicationSuccessActivity;
import androidx.lifecycle.ViewModelProvider;
import app.kyc.ui.SpouseViewModel;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.loans.activities.LoanApplicationOnboardingActivity;
import com.dorvoria.mobilebanking.loans.activities.ValidateSavedLoanApplicationActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.pvao.activities.PvaoActivity;
import com.dorvoria.mobilebanking.pvao.activities.PvaoApplicationActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A veteran's pension loan application kept on the phone as a draft and taken up again. */
@RunWith(RobolectricTestRunner.class)
public class PvaoApplicationTest {
    private stubs.bank.BankServer bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A new application from the PVAO hub, its first page filled in and sent on. */
    private static PvaoApplicationActivity fillNewApplication() {
        PvaoActivity hub = Robolectric.buildActivity(PvaoActivity.class).setup().get();
        hub.onItemClick(hub.getWindow().getDecorView(), 1);
        LoanApplicationOnboardingActivity onboarding = Robolectric.buildActivity(LoanApplicationOnboardingActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        onboarding.findViewById(2131296615).performClick();   // CheckableFormBinding's submit button
        Intent start = shadowOf(onboarding).getNextStartedActivity();
        PvaoApplicationActivity form = Robolectric.buildActivity(PvaoApplicationActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        type(form, R.id.edit_field24, "Reyes");
        type(form, R.id.edit_field21, "Carmen");
        type(form, R.id.edit_field2, "03/15/1950");
        type(form, R.id.input_pvao_spouse_mobile_number, "9171234567");
        type(form, R.id.edit_field19, "12 Mabini St.");
        type(form, R.id.edit_field17, "CLM-2026-0001");
        type(form, R.id.edit_field9, "Widow");
        type(form, R.id.edit_field1, "Surviving Spouse");
        type(form, R.id.edit_field30, "Reyes");
        type(form, R.id.edit_field29, "Andres");
        type(form, R.id.edit_field11, "01/10/1925");
        // The address pickers hand the form the first province, city and barangay of the phone's address database.
        SpouseViewModel address = new ViewModelProvider(form).get(SpouseViewModel.class);
        address.selectProvince(address.getProvinces().get(0));
        address.selectCity(address.getCitiesFor(address.getSelectedProvince().getCode()).get(0));
        address.selectBarangay(address.getBarangaysFor(address.getSelectedCity().getCode(), address.getSelectedProvince().getCode()).get(0));
        type(form, R.id.edit_field20, "1000");
        type(form, R.id.edit_field27, "carmen.reyes@example.com");
        form.findViewById(R.id.action_button).performClick();
        ShadowLooper.idleMainLooper();
        return form;
    }

    @Test
    public void savedDraftOpensAgainForTheSameApplicant() throws Exception {
        PvaoApplicationActivity form = fillNewApplication();
        // Leaving asks whether to keep the application; saving keeps it on the phone.
        form.onBackPressed();
        ShadowLooper.idleMainLooper();
        LoginScreen.tap(form.getString(R.string.save));
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());

        PvaoActivity hub = Robolectric.buildActivity(PvaoActivity.class).setup().get();
        hub.onItemClick(hub.getWindow().getDecorView(), 1);
        LoginScreen.tap(hub.getString(R.string.continue_label));
        ValidateSavedLoanApplicationActivity check = Robolectric.buildActivity(ValidateSavedLoanApplicationActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        type(check, R.id.confirm_input, "reyes");
        type(check, R.id.email_input, "03/16/1950");
        check.findViewById(R.id.submit_button).performClick();
        assertEquals("No matching saved application.", LoginScreen.dialogText().trim().split("\n")[0]);
        type(check, R.id.email_input, "03/15/1950");
        check.findViewById(R.id.submit_button).performClick();
        Intent again = shadowOf(check).getNextStartedActivity();
        assertTrue(again.getBooleanExtra("loaded_pvao_app", false));
        PvaoApplicationActivity reopened = Robolectric.buildActivity(PvaoApplicationActivity.class, again).setup().get();
        ShadowLooper.idleMainLooper();
        pvao.application.PvaoApplicationItem draft = new ViewModelProvider(reopened).get(app.kyc.ui.KycViewModel.class).getApplicationLiveData().getValue();
        assertEquals("Andres Reyes CLM-2026-0001", draft.getVeteranFirstName() + " " + draft.getVeteranLastName() + " " + draft.getClaimNo());
    }

    /** The camera stand-in takes the picture that the screen asked for and hands it back. */
    private static void takePicture(android.app.Activity screen) {
        Intent request = shadowOf(screen).getNextStartedActivity();
        CameraXActivity camera = Robolectric.buildActivity(CameraXActivity.class, request).setup().get();
        shadowOf(screen).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static View page(PvaoApplicationActivity form, Class<?> kind) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) return f.requireView();
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    /** The list's row, laid out as on a phone's screen. */
    private static View row(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5760, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5760);
        return list.getChildAt(row);
    }

    @Test
    public void filingSendsTheApplicationAndItsPhotosToTheBank() throws Exception {
        PvaoApplicationActivity form = fillNewApplication();
        View photos = page(form, LoanPhotosFragment.class);
        // Next without a selfie or IDs: the page asks for the first ID's type and stays
        photos.findViewById(2131296615).performClick();   // CardListBinding's action button
        ShadowLooper.idleMainLooper();
        assertTrue(LoginScreen.dialogText().contains("Please select the ID type."));

        photos.findViewById(2131297348).performClick();   // the applicant's photo
        ShadowLooper.idleMainLooper();
        takePicture(form);
        RecyclerView ids = photos.findViewById(2131298568);
        for (int row = 0; row < 2; row++) {
            row(ids, row).findViewById(2131297521).performClick();   // the ID type picker
            ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
            types.performItemClick(types.getChildAt(row), row, row);
            ShadowLooper.idleMainLooper();
            row(ids, row).findViewById(2131298662).performClick();   // front
            ShadowLooper.idleMainLooper();
            takePicture(form);
            row(ids, row).findViewById(2131298656).performClick();   // back
            ShadowLooper.idleMainLooper();
            takePicture(form);
        }
        photos.findViewById(2131296615).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(2131296642).performClick();   // the privacy statement's button

        page(form, TermsFragment.class).findViewById(2131296601).performClick();
        TestBank.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent done = shadowOf(form).getNextStartedActivity();
        assertEquals(LoanApplicationSuccessActivity.class.getName(), done.getComponent().getClassName());
        java.util.Map<String, String> filed = bank.bank().lastFiled("PVAO");
        assertEquals(filed.get("refNo"), done.getStringExtra("application_number"));
        assertTrue(filed.containsKey("document.5") && !filed.containsKey("document.6"));
        assertEquals("carmen.reyes@example.com", filed.get("notifiedEmail"));
    }
}
