package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.ResultSuccessActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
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
        TestBank.awaitDeviceId();   // the requests send it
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

    /**
     * From the start: jose's unassigned device, the registration form's fields by their labels (the birthday first left out, the
     * mobile number without its leading 0, which the app puts before it).
     */
    @Test
    @Category(RunApp.class)
    public void unassignedDeviceOffersTheRegistrationScreen() throws Exception {
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,"
                + "type:second_input_field=jose,type:input_field=Assign#33,tap:Login,wait:2000,dialog:Register device,wait:1000,"
                + "type:Account no=001230006661,type:First name=Jose,type:Middle name=Ramos,type:Last name=Villanueva,"
                + "type:Email=jose@example.com,type:Mobile no (without the leading 0)=9171112222,tap:Validate input,wait:500");
        assertTrue(app.texts(), app.texts().contains("Missing birthday"));
        app.play("dialog:Ok,pick:Birthday=May 5\\, 1988,tap:Validate input");
        TestBank.await(() -> app.play("wait:100").screen() instanceof ResultSuccessActivity);
        assertTrue(app.texts(), app.texts().matches("(?s).*success message: DA\\d+.*") && !app.texts().contains("Button"));
        assertEquals("09171112222", TestBank.get().bank().lastFiled("DEVICE").get("mobile"));
    }
}
