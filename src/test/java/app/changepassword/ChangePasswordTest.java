package app.changepassword;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the login password from the dashboard's settings, from the start (the bank's rules for it: SettingsChangesTest). */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ChangePasswordTest {
    /** juan's settings, the Change password row and his current password typed. */
    private static final String FORM = RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Settings,wait:500,tap:Change password,wait:500,"
            + "type:Current password=Passw0rd!,";

    /** The settings' Change password row; a confirmation that differs first (refused before anything is sent), then the bank's answer. */
    @Test
    public void passwordIsChangedFromTheSettingsRow() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play(FORM + "type:New password=N3w#Passw0rd,type:Confirm password=N3w#Passw0rd2,tap:Submit");
        assertTrue(app.texts(), app.texts().contains("Passwords don't match."));
        app.play("dialog:Ok,type:N3w#Passw0rd2=N3w#Passw0rd,tap:Submit");
        TestBank.await(() -> app.play("wait:100").texts().contains(app.screen().getString(R.string.change_password_success)));
    }

    /** A new password without a special character is refused with the rule's words before anything is sent. */
    @Test
    public void newPasswordWithoutASpecialCharacterIsRefused() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play(FORM + "type:New password=N3wPassw0rd1,type:Confirm password=N3wPassw0rd1,tap:Submit,wait:500");
        assertTrue(app.texts(), app.texts().contains("Must contain at least one special character."));
    }
}
