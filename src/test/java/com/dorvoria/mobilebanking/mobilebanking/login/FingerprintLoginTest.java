package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.keystore.AndroidKeyStore;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingFragmentContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import javax.crypto.Cipher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Turning on fingerprint login in the dashboard's settings, then logging in with a touch. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {
    /** The settings row that opens the biometrics screen (ScrollFormBinding2's sixth row). */
    private static final int BIOMETRICS_ROW = 2131297842;
    private MobileBankingFragmentContainerActivity settings;

    /** A phone with an enrolled finger and a screen lock; juan logged in, on the biometrics settings. */
    @Before
    public void phoneAndSettings() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
        AndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE))).setHasEnrolledFingerprints(true);
        ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(Context.KEYGUARD_SERVICE))).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(home).clickMenuItem(R.id.settings);
        ShadowLooper.idleMainLooper();
        home.findViewById(BIOMETRICS_ROW).performClick();
        settings = Robolectric.buildActivity(MobileBankingFragmentContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the switch on and types the password into the dialog it opens. */
    private SwitchCompat switchOn(String password) {
        SwitchCompat toggle = settings.findViewById(R.id.switch_control);
        toggle.setChecked(true);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputField)).setText(password);
        dialog.findViewById(R.id.confirmButton).performClick();
        return toggle;
    }

    /**
     * The finger on the sensor: the prompt's shadow answers without the cipher that the prompt was
     * given, so the answer is made here with the cipher that the prompt holds.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void touch(FragmentActivity screen) throws Exception {
        Object prompt = new ViewModelProvider(screen).get((Class) Class.forName("androidx.biometric.BiometricViewModel"));
        Method crypto = prompt.getClass().getDeclaredMethod("getCryptoObject");
        crypto.setAccessible(true);
        Cipher cipher = ((androidx.biometric.BiometricPrompt.CryptoObject) crypto.invoke(prompt)).getCipher();
        Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
        Executor executor = ReflectionHelpers.getField(session, "executor");
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, new BiometricPrompt.CryptoObject(cipher)), ClassParameter.from(int.class, 2));
        executor.execute(() -> callback.onAuthenticationSucceeded(result));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fingerprintLogsInWithThePasswordItKeeps() throws Exception {
        switchOn("Passw0rd!");
        TestBank.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        touch(settings);
        // The fragment's success message goes to its Hilt context, which DialogUtils can't show a dialog on.
        assertEquals("juan", app.util2.PreferenceUtils.getStringPreference(settings, "preferences_username_key"));
        ShadowBiometricPrompt.reset();

        MobileBankingActivity login = Robolectric.buildActivity(MobileBankingActivity.class).setup().get();
        login.fingerprintLoginOnClick(null);
        ShadowLooper.idleMainLooper();
        touch(login);
        assertEquals(HomeActivity.class.getName(), LoginScreen.nextScreen(login));
    }

    @Test
    public void wrongPasswordLeavesTheSwitchOff() throws Exception {
        SwitchCompat toggle = switchOn("Wrong#Pass1");
        TestBank.await(() -> LoginScreen.dialogText().contains("The password you have entered is incorrect."));
        assertFalse(toggle.isChecked());
    }
}
