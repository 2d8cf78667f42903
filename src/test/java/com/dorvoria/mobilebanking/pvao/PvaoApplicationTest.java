package com.dorvoria.mobilebanking.pvao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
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
import org.junit.experimental.categories.Category;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    /**
     * From the main screen: PVAO, apply, Submit on the empty form (it lists what is missing), the form filled with its pickers (both
     * birth dates turned on the date picker) and its three questions answered by their words (the remarriage and partner questions
     * show only for the surviving spouse), the ID page's button before any ID (it asks for the ID type), the selfie and both
     * sides of two IDs, the privacy statement and the terms: the success screen shows the application number, the bank keeps the
     * notification e-mail, and the PVAO status inquiry finds the application.
     */
    @Test
    @Category(RunApp.class)
    public void veteransApplicationIsFiledFromTheStartAndItsInquiryFindsIt() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Pvao,wait:1500,tap:Pvao apply for,wait:1000,tap:second_button,wait:1500,"
                + "tap:action_button,dialog:Ok,type:edit_field24=Reyes,type:edit_field21=Carmen,pick:edit_field2=Mar 15, 1950,"
                + "type:input_pvao_spouse_mobile_number=9171234567,type:edit_field19=12 Mabini St.,pick:edit_field6=METRO MANILA,pick:edit_field5=QUEZON CITY,"
                + "pick:edit_field4=BAGONG PAG-ASA,type:edit_field17=CLM-2026-0001,pick:edit_field9=Widow,tap:Not the surviving spouse");
        // not the surviving spouse: the section that asks about remarriage and a partner is hidden
        assertTrue(app.texts(), !app.texts().contains("Living with a partner?"));
        app.play("tap:Surviving spouse,tap:Remarried since the veteran's death?,tap:Not remarried,tap:Living with a partner?,tap:Not living with a partner,pick:edit_field1=Surviving Spouse,"
                + "type:edit_field30=Reyes,type:edit_field29=Andres,pick:edit_field11=Jan 10, 1925,type:edit_field27=carmen.reyes@example.com,tap:action_button,wait:1000,"
                + "tap:second_button,wait:300,dialog:Ok,tap:image_view,wait:300,pick:input_view#1=PVAO ID,tap:third_relative_layout#1,tap:second_relative_layout#1,wait:300,"
                + "pick:input_view#2=PASSPORT,tap:third_relative_layout#2,tap:second_relative_layout#2,wait:300,tap:second_button,wait:800,dialog:Mark saved,wait:500,"
                + "tap:Next step,wait:6000");
        java.util.Map<String, String> filed = bank.bank().lastFiled("PVAO");
        assertTrue(app.texts(), app.screen() instanceof LoanApplicationSuccessActivity && app.texts().contains(filed.get("refNo")));
        assertTrue(filed.containsKey("document.5") && !filed.containsKey("document.6"));
        assertEquals("carmen.reyes@example.com", filed.get("notifiedEmail"));

        app = RunApp.launch().play("wait:2500,allow,wait:1500,tap:Pvao,wait:1500,tap:Check status of application,wait:500,type:first_input=" + filed.get("refNo")
                + ",type:second_input=reyes,tap:submitButton,wait:2500");
        assertTrue(app.texts(), app.texts().contains(filed.get("refNo")) && app.texts().contains("REYES, CARMEN"));
    }
}
