package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.ResultSuccessActivity;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.DeviceRegistrationActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A login from an unknown device: registration with a token (34), a filed registration without one (-202),
 * or the registration screen for a device to be assigned (45).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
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
        Intent registration = shadowOf(login).getNextStartedActivity();
        assertEquals(DeviceRegistrationActivity.class.getName(), registration.getComponent().getClassName());

        DeviceRegistrationActivity screen = Robolectric.buildActivity(DeviceRegistrationActivity.class, registration).setup().get();
        ((EditText) screen.findViewById(R.id.account_number_input)).setText("001230006661");
        ((EditText) screen.findViewById(R.id.third_input_2)).setText("Jose");
        ((EditText) screen.findViewById(R.id.fifth_input)).setText("Ramos");
        ((EditText) screen.findViewById(R.id.fourth_input)).setText("Villanueva");
        ((EditText) screen.findViewById(R.id.first_input_4)).setText("05/05/1988");
        ((EditText) screen.findViewById(R.id.second_input_3)).setText("jose@example.com");
        ((EditText) screen.findViewById(R.id.sixth_input)).setText("09171112222");
        screen.findViewById(R.id.submit_button_2).performClick();
        assertEquals(ResultSuccessActivity.class.getName(), LoginScreen.nextScreen(screen));
    }
}
