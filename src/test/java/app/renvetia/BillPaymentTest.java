package app.renvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import app.binding.FormScreenBinding2;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitution;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.bank.Bank;

/**
 * Paying a bill on the bill-payment form (as CreateRequestActivity hosts it, type 3; that screen's
 * layout lacks its container view), through the confirmation, to the result.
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
    public void login() throws Exception {
        bank = TestBank.fresh().bank();
        FundTransferTest.session("juan", "Passw0rd!");
        // The login screen lists juan's bill-payment accounts here after getAccounts.
        BankingApp.messageMap.put("001230004561",
                new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));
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
    public void billPaymentDebitsTheAccountAndShowsTheResult() throws Exception {
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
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
        // The biller's earlier payments load first; the form is ready when the progress bar goes.
        TestBank.await(() -> views.thirdProgress.getVisibility() == View.GONE);

        views.dropdownSpinner.setText("001230004561");
        views.nameInput.setText("1234567890");
        views.surnameInput.setText("Juan Dela Cruz");
        views.firstInput.setText("1,200.00");
        views.cancelButton.performClick();
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());

        // The confirmation screen hands back result 13 when the user confirms (juan has no token).
        form.onActivityResult(3, 13, new Intent().putExtra("token_key", ""));
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MobileBankingResultActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before.subtract(new BigDecimal("1200.00")), FundTransferTest.ledger(bank, "001230004561"));
    }

    @Test
    public void aBillWithoutItsAccountNumberIsRefusedOnTheForm() throws Exception {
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
