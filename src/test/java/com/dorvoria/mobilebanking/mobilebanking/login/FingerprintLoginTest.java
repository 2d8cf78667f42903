/*
 * Tests turning on fingerprint login and then logging in by touch, in two ways. One test replays a
 * scripted run of the whole app through RunApp. The other builds each activity by hand with
 * Robolectric, using shadowed fingerprint, keyguard and biometric services. A hand-built test must
 * call phoneAndSettings first, since it fills the settings field that switchOn reads. switchOn
 * only submits the password, so the caller waits for the bank's answer through
 * LoginScreen.dialogText before checking the switch.
 */
package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import app.keystore.AndroidKeyStore;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingFragmentContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;

/** Turning on fingerprint login in the dashboard's settings, then logging in with a touch. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {
    /** The settings row that opens the biometrics screen (ScrollFormBinding2's sixth row). */
    private static final int BIOMETRICS_ROW = 2131297842;
    /**
     * The biometrics settings screen, built by phoneAndSettings from the intent the dashboard
     * started; it is null until then.
     */
    private MobileBankingFragmentContainerActivity settings;

    /** A phone with an enrolled finger and a screen lock; juan logged in, on the biometrics settings. */
    private void phoneAndSettings() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
        // The keystore and the shadowed services are set before the login, so the screens built
        // below find an enrolled finger, a secure lock screen, the fingerprint permission and a
        // biometric manager that can authenticate.
        AndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE))).setHasEnrolledFingerprints(true);
        ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(Context.KEYGUARD_SERVICE))).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        // The bank answers off the main thread, so the test waits for the dashboard's intent
        // before taking it.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(home).clickMenuItem(R.id.settings);
        // Idling runs the work posted by the menu click, so the row can be found in the dashboard.
        ShadowLooper.idleMainLooper();
        home.findViewById(BIOMETRICS_ROW).performClick();
        // The row starts the biometrics screen by intent. It is built from that intent, then idled
        // so its switch is in place for switchOn.
        settings = Robolectric.buildActivity(MobileBankingFragmentContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the switch on and types the password into the dialog it opens. */
    private SwitchCompat switchOn(String password) {
        SwitchCompat toggle = settings.findViewById(R.id.switch_control);
        // Checking the switch opens the password dialog, and the latest dialog is taken to be that
        // one.
        toggle.setChecked(true);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputField)).setText(password);
        dialog.findViewById(R.id.confirmButton).performClick();
        return toggle;
    }

    @Test
    @Category(RunApp.class)
    public void fingerprintLogsInWithThePasswordItKeeps() throws Exception {
        // This test resets the bank itself and does not use phoneAndSettings' hand-built screens.
        TestBank.fresh();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Settings,wait:500,tap:Biometric settings,"
                + "wait:500,tap:switch_control,tap:Confirm,wait:300");
        // The first Confirm is tapped with the password field left empty.
        assertTrue(app.texts(), app.texts().contains("New password invalid"));   // the one field, left empty
        app.play("dialog:Ok,tap:switch_control,type:Password=Passw0rd!,tap:Confirm,wait:1500,finger,wait:1000");
        assertTrue(app.texts(), app.texts().contains("Biometrics authentication successfully enabled."));
        // After logout, the login screen offers the fingerprint login, and a finger that isn't
        // enrolled is tried first.
        app.play("dialog:Ok,back,wait:300,menu:Log Out,dialog:Confirm,wait:500,tap:Fingerprint login,wait:300,finger:other,wait:300");
        assertTrue(app.screen() instanceof MobileBankingActivity);   // a finger that isn't enrolled is refused
        // The enrolled finger then logs in, and the dashboard lists juan's account.
        app.play("finger,wait:2000");
        assertTrue(app.texts(), app.screen() instanceof HomeActivity && app.texts().contains("001230004561"));
    }

    @Test
    public void wrongPasswordLeavesTheSwitchOff() throws Exception {
        phoneAndSettings();
        SwitchCompat toggle = switchOn("Wrong#Pass1");
        // The refusal comes back asynchronously, so its message is awaited before the switch is
        // read; the switch must end unchecked.
        TestBank.await(() -> LoginScreen.dialogText().contains("The password you have entered is incorrect."));
        assertFalse(toggle.isChecked());
    }
}
