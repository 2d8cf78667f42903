package app.thirdparty.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.BankServer;

/**
 * Third-party payment services from the settings' row (SettingsFragment starts ThirdPartyPaymentsActivity):
 * juan opens the first service (e-wallet cash-in) and turns it on for an account, after the form refused it without one.
 */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ThirdPartyPaymentsTest {
    @Test
    public void aServiceTurnedOnForAnAccountIsKeptByTheBank() throws Exception {
        BankServer bank = TestBank.fresh();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Settings,wait:500,"
                + "tap:Third party payments,wait:1500,tap:E-wallet cash-in,wait:1000,tap:switch_view,tap:Toggle confirm");
        // Confirming before any account is picked must stop at the form's fill-out prompt rather
        // than reach the bank.
        assertTrue(app.texts(), app.texts().contains("Please fill out"));
        app.play("dialog:Ok,pick:amount_input=001-23-000456-1,tap:Toggle confirm,dialog:Yes,wait:1500");
        assertTrue(app.texts(), app.texts().contains("has been enabled"));
        // Reads the stub bank's private payments object and its services map by field name, so
        // renaming either field in the stub breaks this line.
        Field payments = bank.getClass().getDeclaredField("payments"), services = payments.getType().getDeclaredField("services");
        payments.setAccessible(true);
        services.setAccessible(true);
        // Only the first value of the services map is checked: a map from EWL to the picked
        // account, stored without its dashes.
        assertEquals("{EWL=001230004561}", ((Map<?, ?>) services.get(payments.get(bank))).values().iterator().next().toString());
    }
}
