package app.thirdparty.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.FormWithSwitchBinding;
import app.binding.RecyclerLoadingBinding;
import app.fundtransfer.requests.FundTransferTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.activities.ThirdPartyPaymentsActivity;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.BankServer;

/**
 * Third-party payment services from the settings' row (SettingsFragment starts ThirdPartyPaymentsActivity):
 * the list of services, one opened in the editor and turned on for an account.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyPaymentsTest {
    private BankServer bank;
    private ThirdPartyPaymentsActivity screen;
    private FormWithSwitchBinding editor;

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** juan opens the list and taps the first service (e-wallet cash-in) to edit it. */
    @Before
    public void openTheFirstService() throws Exception {
        bank = TestBank.fresh();
        FundTransferTest.session("juan", "Passw0rd!");
        screen = Robolectric.buildActivity(ThirdPartyPaymentsActivity.class).setup().get();
        RecyclerView list = ((RecyclerLoadingBinding) field(
                screen.getSupportFragmentManager().findFragmentById(R.id.container_view), "binding")).recyclerView;
        TestBank.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        editor = (FormWithSwitchBinding) field(
                screen.getSupportFragmentManager().findFragmentById(R.id.container_view), "binding");
    }

    @Test
    public void aServiceTurnedOnForAnAccountIsKeptByTheBank() throws Exception {
        editor.switchView.performClick();
        editor.amountInput.setText("0012-3000-4561");
        editor.button.performClick();
        LoginScreen.tap(screen.getString(R.string.yes));
        TestBank.await(() -> LoginScreen.dialogText().contains("has been enabled"));
        Map<?, ?> services = (Map<?, ?>) field(field(bank, "payments"), "services");
        assertEquals("{EWL=001230004561}", services.values().iterator().next().toString());
    }

    @Test
    public void turningOnWithoutAnAccountIsRefusedOnTheForm() throws Exception {
        editor.switchView.performClick();
        editor.button.performClick();
        assertTrue(LoginScreen.dialogText().contains("Please fill out"));
        assertEquals("VALID", String.valueOf(editor.amountInput.getError()));
    }
}
