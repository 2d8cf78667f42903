package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.DeviceRegistrationActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A login from an unknown device: registration with a token (34), a filed registration without one (-202),
 * or the registration screen for a device to be assigned (45).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {
    private final java.util.List<Runnable> restore = new java.util.ArrayList<>();

    @Before
    public void bank() throws Exception {
        LoginScreen.start();
        restore.add(LoginScreen.keep("pedro"));
        restore.add(LoginScreen.keep("ana"));
    }

    @After
    public void putBack() {
        restore.forEach(Runnable::run);
    }

    @Test
    public void tokenUserRegistersTheDeviceWithACodeAndReachesTheDashboard() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("pedro", "NewPhone#1");
        TestBank.await(() -> LoginScreen.dialogText().contains("New Mobile Device Detected"));
        LoginScreen.enterCode(TestBank.get().bank().tokenCode("pedro"), "Activate");
        assertEquals(HomeActivity.class.getName(), LoginScreen.nextScreen(login));
    }

    @Test
    public void userWithoutTokenGetsARegistrationNumber() throws Exception {
        LoginScreen.typeAndLogIn("ana", "Device#22");
        TestBank.await(() -> LoginScreen.dialogText().contains("Your registration number is"));
        assertTrue(LoginScreen.dialogText().matches("(?s).*registration number is \\S+\\d.*"));
    }

    @Test
    public void unassignedDeviceOffersTheRegistrationScreen() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("jose", "Assign#33");
        TestBank.await(() -> LoginScreen.dialogText().contains(login.getString(R.string.ask_assign_device)));
        LoginScreen.tap(login.getString(R.string.register_device));
        assertEquals(DeviceRegistrationActivity.class.getName(), LoginScreen.nextScreen(login));
    }
}
