package com.dorvoria.mobilebanking.mobilebanking.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import androidx.navigation.fragment.NavHostFragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CameraXActivity;
import com.dorvoria.mobilebanking.activity.ResultSuccessActivity;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.EnrollmentActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.BankServer;

/** Online enrolment from the login screen: ID type and photos, the owner's details, a selfie, then the bank's confirmation. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentTest {
    private BankServer bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh();
    }

    private static int destination(EnrollmentActivity screen) {
        return ((NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    /** The camera stand-in takes the picture that the screen asked for and hands it back. */
    private static void takePicture(Activity screen) {
        Intent request = shadowOf(screen).getNextStartedActivity();
        CameraXActivity camera = Robolectric.buildActivity(CameraXActivity.class, request).setup().get();
        shadowOf(screen).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The login screen's enrol link, the terms agreed, and the answer to whether PhilSys checks the user. */
    private static EnrollmentActivity startEnrolment(int answer) {
        MobileBankingActivity login = Robolectric.buildActivity(MobileBankingActivity.class).setup().get();
        login.findViewById(R.id.content_row).performClick();
        Intent start = shadowOf(login).getNextStartedActivity();
        EnrollmentActivity screen = Robolectric.buildActivity(EnrollmentActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        ((CheckBox) screen.findViewById(R.id.check)).setChecked(true);
        screen.findViewById(R.id.item_button).performClick();
        LoginScreen.tap(screen.getString(answer));
        return screen;
    }

    /** The selfie, then the upload of the images and the bank's confirmation, to the result screen. */
    private static void takeSelfieAndFinish(EnrollmentActivity screen) throws InterruptedException {
        ShadowLooper.idleMainLooper();   // the navigation's fragment transaction, which shows the selfie step
        screen.findViewById(R.id.selfie_container).performClick();
        takePicture(screen);
        screen.findViewById(R.id.continue_button).performClick();
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ResultSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private static void finishPhilSysPage(EnrollmentActivity screen) {
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(app.auth.SecretStrings.getInstance().getEverifyUrl(), page.getStringExtra("url"));
        shadowOf(screen).receiveResult(page, Activity.RESULT_OK, new Intent()
                .putExtra("philsys_verify_session_id_flag", "LS-1").putExtra("philsys_verify_document_id_flag", "DOC-1"));
    }

    /** From the start: the login screen's enrolment, Next before the agreement is ticked, then the box ticked and enrolment begun. */
    @Test
    @Category(RunApp.class)
    public void theAgreementBoxIsTickedAndEnrolmentBegins() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "tap:Enrollment,wait:1000,tap:Next");
        assertTrue(app.texts(), app.texts().contains("Please agree"));
        app.play("dialog:Ok,tap:Check,tap:Next,dialog:Yes,wait:500");
        assertEquals(R.id.everifyFieldsFragment, destination((EnrollmentActivity) app.screen()));
    }

    /**
     * From the start: a passport's photo, the owner's details typed into the fields by their names (the mobile number without its
     * leading 0, as its field says), Continue before the selfie is taken, then the selfie and the bank's confirmation.
     */
    @Test
    @Category(RunApp.class)
    public void theDetailsGoInTheFieldsTheirNamesSayAndTheSelfieIsTaken() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "tap:Enrollment,wait:1000,tap:Check,tap:Next,dialog:No,wait:500,pick:panelInput=Passport,tap:panel2,tap:Submit,"
                + "type:Account no=001230007789,type:First name=Lorna,type:Middle name=Cruz,type:Last name=Santos,"
                + "pick:Birthday=Mar 15\\, 1990,type:Mobile no (without the leading 0)=9175551234,type:Email=lorna@example.com,"
                + "type:Username=lornas90,tap:Submit,tap:Continue,wait:300");
        assertTrue(app.texts(), app.texts().contains("Please take a photo of yourself."));
        app.play("dialog:Ok,tap:Take selfie,tap:Continue");
        TestBank.await(() -> app.play("wait:100").screen() instanceof ResultSuccessActivity);
        Map<String, String> filed = bank.bank().lastFiled("ENROLMENT");
        assertTrue(app.texts(), app.texts().contains(filed.get("refNo")));
        assertEquals("09175551234", filed.get("mobile"));
        assertEquals("lorna@example.com", filed.get("email"));
        assertEquals("lornas90", filed.get("username"));
    }

    @Test
    public void philSysCheckFillsTheDetailsAndOnlyTheSelfieIsSent() throws Exception {
        EnrollmentActivity screen = startEnrolment(R.string.yes);
        // the names in the order verifyPhilSys takes them (first, middle, last), and a wrong birth date
        type(screen, R.id.id_no_input, "Lorna");
        type(screen, R.id.last_name_input, "Cruz");
        type(screen, R.id.first_name_input, "Santos");
        type(screen, R.id.birthdate_input, "03/16/1990");
        screen.findViewById(R.id.button_6).performClick();
        ShadowLooper.idleMainLooper();
        finishPhilSysPage(screen);
        // no PhilSys record: the first failure's dialog opens the PhilSys page again from its first button
        TestBank.await(() -> LoginScreen.dialogText().contains(screen.getString(R.string.invalid_credential_verify_error)));
        type(screen, R.id.birthdate_input, "03/15/1990");
        LoginScreen.tap(screen.getString(R.string.identification_number));
        finishPhilSysPage(screen);
        TestBank.await(() -> destination(screen) == R.id.enrollmentEverifyResultFragment);
        ShadowLooper.idleMainLooper();   // the navigation's fragment transaction, which shows the result
        screen.findViewById(R.id.action_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.addAccountFragment, destination(screen));
        assertEquals("Santos", ((EditText) screen.findViewById(R.id.state_input)).getText().toString());
        type(screen, R.id.account_number_input_2, "001230007789");
        type(screen, R.id.email_input_3, "lornas90");
        screen.findViewById(R.id.submit_button_5).performClick();
        TestBank.await(() -> destination(screen) == R.id.captureFaceFragment);
        takeSelfieAndFinish(screen);

        Map<String, String> filed = bank.bank().lastFiled("ENROLMENT");
        assertTrue(filed.get("eVerifyRefNo").startsWith("EV"));
        assertTrue(filed.containsKey("image.SELFIE") && !filed.containsKey("image.ID_FRONT"));
        assertEquals("09175551234", filed.get("mobile"));
    }

    /** Picks the ID type from the screen's list by its text. */
    private static void pickIdType(EnrollmentActivity screen, String type) {
        screen.findViewById(R.id.panelInput).performClick();
        ListView types = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        int at = 0;
        while (!type.equals(types.getAdapter().getItem(at))) at++;
        types.performItemClick(null, at, at);
        ShadowLooper.idleMainLooper();
    }

    private static void takePhoto(EnrollmentActivity screen, int panel) {
        screen.findViewById(panel).performClick();
        takePicture(screen);
    }

    private static void next(EnrollmentActivity screen) {
        screen.findViewById(R.id.panelButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The account owner's details (the mobile number without its leading 0, as the form takes it), then the selfie. */
    private static void fillDetailsAndFinish(EnrollmentActivity screen) throws InterruptedException {
        assertEquals(R.id.addAccountFragment, destination(screen));
        type(screen, R.id.account_number_input_2, "001230007789");
        type(screen, R.id.city_input, "Lorna");
        type(screen, R.id.zip_input, "Cruz");
        type(screen, R.id.state_input, "Santos");
        type(screen, R.id.name_input_3, "03/15/1990");
        type(screen, R.id.phone_input, "9175551234");
        type(screen, R.id.address_input_2, "lorna@example.com");
        type(screen, R.id.email_input_3, "lornas90");
        screen.findViewById(R.id.submit_button_5).performClick();
        TestBank.await(() -> destination(screen) == R.id.captureFaceFragment);
        takeSelfieAndFinish(screen);
    }

    @Test
    public void idPhotosDetailsAndSelfieAreFiledWithTheBank() throws Exception {
        EnrollmentActivity screen = startEnrolment(R.string.no);
        assertEquals(R.id.verifyIdFragment, destination(screen));
        String license = screen.getString(R.string.drivers_license);
        pickIdType(screen, license);
        assertTrue(screen.findViewById(R.id.panel3).isShown());   // a driver's license takes a supplementary photo
        takePhoto(screen, R.id.panel2);
        // without the back of the ID the step stays, and says what is missing
        next(screen);
        assertTrue(LoginScreen.dialogText().contains("back of your valid ID"));
        assertEquals(R.id.verifyIdFragment, destination(screen));
        LoginScreen.tap(screen.getString(R.string.ok));
        takePhoto(screen, R.id.panel1);
        takePhoto(screen, R.id.panel3);
        next(screen);
        fillDetailsAndFinish(screen);

        Map<String, String> filed = bank.bank().lastFiled("ENROLMENT");
        for (String image : new String[] {"ID_FRONT", "ID_BACK", "IDSupp"}) assertTrue(filed.get("image." + image).endsWith(license));
        assertTrue(filed.containsKey("image.SELFIE"));
        assertEquals("", filed.get("eVerifyRefNo"));
    }

    @Test
    public void aPassportNeedsNoBackPhotoAndOnlyItsFrontIsSent() throws Exception {
        EnrollmentActivity screen = startEnrolment(R.string.no);
        pickIdType(screen, screen.getString(R.string.passport));
        takePhoto(screen, R.id.panel2);
        next(screen);
        fillDetailsAndFinish(screen);

        Map<String, String> filed = bank.bank().lastFiled("ENROLMENT");
        assertTrue(filed.containsKey("image.ID_FRONT") && filed.containsKey("image.SELFIE"));
        assertTrue(!filed.containsKey("image.ID_BACK") && !filed.containsKey("image.IDSupp"));
    }
}
