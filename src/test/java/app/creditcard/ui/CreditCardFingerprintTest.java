/*
 * Tests fingerprint login on the card home in two ways. One test plays the whole app from launch
 * with RunApp. It turns on the fingerprint screen's switch with the card password, logs out, and
 * then logs back in with a finger that is not enrolled and then with one that is. The other test
 * builds the card home directly with Robolectric and checks that a wrong password in the switch's
 * dialog leaves the switch off and shows no biometric prompt. phoneAndSettings must run before
 * switchOn, because switchOn reads the home field that phoneAndSettings sets.
 */
package app.creditcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import app.keystore.AndroidKeyStore;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;

/** Turning on fingerprint login from the card home's menu, then logging in to the cards with a touch. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardFingerprintTest {
    /**
     * Set by phoneAndSettings and read by switchOn; it stays null until phoneAndSettings has run.
     */
    private CreditCardHomeActivity home;

    /** A phone with an enrolled finger and a screen lock; juancard logged in, on the fingerprint screen. */
    private void phoneAndSettings() throws Exception {
        TestBank.fresh();
        AndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE))).setHasEnrolledFingerprints(true);
        ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(Context.KEYGUARD_SERVICE))).setIsKeyguardSecure(true);
        // Together with the shadow calls around it, this makes the device report an enrolled
        // finger, a secure lock screen, the granted fingerprint permission and a biometric manager
        // that can authenticate.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        home = CreditCardHomeTest.home();
        com.google.android.material.navigation.NavigationView nav = home.findViewById(R.id.navigation_view);
        // Opens the fingerprint screen through the drawer menu's item. Idling the main looper lets
        // that screen be placed in the fragment container before switchOn looks it up.
        nav.getMenu().performIdentifierAction(R.id.menu_fingerprint, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Turns the switch on and types the password into the dialog it opens. */
    private SwitchCompat switchOn(String password) throws Exception {
        // The switch is read from the fragment's view binding by reflection, through
        // CreditCardHomeTest.bound, so it must keep its binding field name.
        SwitchCompat toggle = CreditCardHomeTest.bound(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container), "toggleSwitch");
        toggle.performClick();
        // The latest dialog is taken right after the click, so no other dialog may open between
        // the click and this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputField)).setText(password);
        // Returns as soon as Confirm is clicked, without waiting for the bank's answer, so callers
        // must wait for the outcome themselves.
        dialog.findViewById(R.id.confirmButton).performClick();
        return toggle;
    }

    @Test
    @Category(RunApp.class)
    public void fingerprintLogsInToTheCardsWithThePasswordItKeeps() throws Exception {
        TestBank.fresh();
        // This first Login sends a password but no user ID, so the login screen asks for the user
        // ID.
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:Password field=Card#1234,tap:Login");
        assertTrue(app.texts(), app.texts().contains("Please enter your user ID."));   // one field for the user ID, the one read
        assertFalse(app.screen().findViewById(R.id.second_input_field).isShown());
        app.play("dialog:Ok,type:Username field=juancard,tap:Login");
        // await repeats a 100 ms wait until the offer text appears, since the login's answer does
        // not come at once.
        TestBank.await(() -> app.play("wait:100").texts().contains("Enable fingerprint login?"));   // the offer after a first login
        app.play("dialog:Cancel,wait:1000,menu:Menu fingerprint,wait:500,tap:toggle_switch,tap:Confirm,wait:300");
        assertTrue(app.texts(), app.texts().contains("The password you have entered is invalid."));   // the one field, left empty
        // The second try types the correct password, and the bare finger step touches with an
        // enrolled finger when the prompt opens.
        app.play("dialog:Ok,tap:toggle_switch,type:Password=Card#1234,tap:Confirm,wait:1500,finger,wait:1000");
        assertTrue(app.texts(), app.texts().contains("Biometrics enabled"));
        // Logging out through the drawer's confirm dialog goes back to the card login, where
        // Fingerprint login opens the prompt.
        app.play("dialog:OK,menu:Menu logout,dialog:Log Out,wait:500,tap:Fingerprint login,wait:300,finger:other,wait:300");
        assertTrue(app.texts(), app.texts().contains("Unrecognized Biometrics. Please try again."));   // a finger that isn't enrolled
        // An enrolled finger now logs in with the password kept earlier, and the card home shows
        // the cardholder's name.
        app.play("dialog:OK,tap:Fingerprint login,wait:300,finger,wait:2000");
        assertTrue(app.texts(), app.screen() instanceof CreditCardHomeActivity && app.texts().contains("JUAN SANTOS DELA CRUZ"));
    }

    @Test
    public void wrongPasswordLeavesTheSwitchOff() throws Exception {
        phoneAndSettings();
        SwitchCompat toggle = switchOn("Card#9999");
        // Waits until the latest dialog shows a non-empty message, which is the bank's answer to
        // the wrong password, before it reads the switch.
        TestBank.await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().length() > 0);
        assertFalse(toggle.isChecked());
        // No biometric prompt is current, so a rejected password never reaches the fingerprint
        // step.
        assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt());
    }
}
