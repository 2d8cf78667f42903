package app.renvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import app.binding.FormScreenBinding2;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitution;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/**
 * Paying a bill from the dashboard's quick pay, through the confirmation, to the result; and the form's
 * refusal of a bill without its account number (on the form as a plain host shows it).
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {
    public static class Host extends BaseBankingActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, BillPaymentFragment.newInstance(null), "bills").commitNow();
        }
    }

    private Bank bank;

    @Before
    public void freshBank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    @Category(RunApp.class)
    public void aBillPaidFromQuickPayDebitsTheAccountAndIsSavedAsAFavourite() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:quick_pay_button,wait:1000,tap:View saved bills,"
                + "wait:1500,pick:second_input=Metro Water,wait:1500,pick:dropdown_spinner=001230004561,type:name_input=1234567890,"
                + "type:first_input=1200");
        // the biller's fields show its labels in their frames, the unread account pair stays hidden, the title names the job
        assertEquals("Contract Number", ((TextInputLayout) app.screen().findViewById(R.id.name_input).getParent().getParent()).getHint().toString());
        assertTrue(app.texts(), app.texts().contains("Bill payment") && !app.screen().findViewById(R.id.amount_input).isShown());
        app.play("tap:Pay,wait:1000");
        // the account, the amount and the biller's fee, each under its name
        assertTrue(app.texts(), app.texts().contains("001230004561\n   #label_view Account\n") && app.texts().contains("1,200.00\n   #label_view Amount\n")
                && app.texts().contains("10.00\n   #label_view Service fee\n"));
        // the confirmation shows no account picker or remarks field, which only the pay QR confirmation shows and reads
        assertFalse(app.screen().findViewById(R.id.spinner).isShown() || app.screen().findViewById(R.id.edit_text).isShown());
        app.play("tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Your payment has been received.") && app.texts().contains("Metro Water"));
        assertFalse(app.screen().findViewById(R.id.primary_button_3).isShown());   // the result's Installment waits for an installment
        assertEquals(before.subtract(new BigDecimal("1210.00")), FundTransferTest.ledger(bank, "001230004561"));
        // the result's favourite row: its name dialog refuses an empty name, then the biller is saved and listed in quick pay
        app.play("tap:Favorite,tap:Template name confirmed,wait:300");
        assertTrue(app.texts(), app.texts().contains("! Required"));
        app.play("type:Template name=Home power,tap:Template name confirmed,wait:1500,dialog:Ok,tap:Done,wait:1000,tap:quick_pay_button,wait:1500");
        assertTrue(app.texts(), app.texts().contains("Home power") && app.texts().contains("1234567890"));
        // its Delete, kept by a first No, then taken: quick pay, opened again, lists it no more
        app.play("tap:Delete,dialog:No,tap:Delete,dialog:Yes,wait:1500,back,wait:500,tap:quick_pay_button,wait:1500");
        assertTrue(app.texts(), app.texts().contains("View saved bills") && !app.texts().contains("Home power"));
    }

    @Test
    public void aBillWithoutItsAccountNumberIsRefusedOnTheForm() throws Exception {
        FundTransferTest.session("juan", "Passw0rd!");
        // The login screen lists juan's bill-payment accounts here after getAccounts.
        BankingApp.messageMap.put("001230004561",
                new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));
        Host screen = Robolectric.buildActivity(Host.class).setup().get();
        BillPaymentFragment form = (BillPaymentFragment) screen.getSupportFragmentManager().findFragmentByTag("bills");
        Field f = BillPaymentFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        FormScreenBinding2 views = (FormScreenBinding2) f.get(form);
        views.secondInput.performClick();
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView billers = findList(picker.getWindow().getDecorView());
        int city = 0;
        while (!"CPWR".equals(((GetBillersInstitution) billers.getAdapter().getItem(city)).getCode())) city++;
        billers.performItemClick(null, city, city);
        TestBank.await(() -> views.thirdProgress.getVisibility() == View.GONE);

        views.dropdownSpinner.setText("001230004561");
        views.firstInput.setText("1,200.00");
        views.cancelButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNotSame(picker, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
