package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A login from an unknown device: registration with a token, or a filed registration without one. */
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
}
