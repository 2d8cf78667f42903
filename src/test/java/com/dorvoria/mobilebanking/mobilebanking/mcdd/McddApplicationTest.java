package com.dorvoria.mobilebanking.mobilebanking.mcdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.math.BigDecimal;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** A manager's cheque from the dashboard menu, played from the start by the words shown: the purpose, the self payee's name in place of the typed payee, the bank's charges on the form and its confirmation, held with the amount, and its cancelling from its details. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class McddApplicationTest {
    @Test
    public void thePurposeSelfPayeeAndChargesShowAndAreHeldWithTheAmount() throws Exception {
        Bank bank = TestBank.fresh().bank();
        // the purpose tapped before an account is picked: the form asks for the account first
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Mcdd title,wait:1500,tap:Mcdd application,wait:1000,"
                + "tap:Purpose,dialog:Ok,pick:Account number=001230004561,wait:1500,tap:Purpose,wait:1000,"
                + "pick:Payment for goods,type:Payee=Northfield Realty,type:Payment particulars=Reservation fee,"
                + "type:Amount=200000,tap:Branch,wait:1500,tap:Quezon Avenue,wait:500,tap:Self payee,wait:300");
        assertTrue(app.texts(), app.texts().contains("Processing fee: PHP 51.50."));   // PHP charges: commission 50.00 and stamp 1.50
        assertTrue(app.texts(), app.texts().contains("DELA CRUZ, JUAN SANTOS") && !app.texts().contains("Northfield Realty"));
        String confirm = app.play("tap:Submit,wait:1000").texts();
        assertTrue(confirm, confirm.contains("Payment for goods\n   #label_view Purpose\n") && confirm.contains("DELA CRUZ, JUAN SANTOS\n   #label_view Payee\n"));
        assertTrue(confirm, confirm.contains("Processing fee") && confirm.contains("PHP 51.50") && confirm.contains("PHP 2,000.00"));
        assertTrue(app.play("tap:Confirm,wait:500,type:code_input=123456,tap:Submit,wait:2000").texts().contains("APPLICATION SUBMITTED"));
        Object account = ((Map<?, ?>) field(bank, "accounts")).get("001230004561");
        assertEquals(new BigDecimal("2051.50"), field(account, "hold"));
        // the pending application's details show its amount once; their Cancel application, with the token, cancels it
        app.play("tap:Done,wait:1000,menu:Mcdd title,wait:1500,tap:text_mcdd_ref_no");
        TestBank.await(() -> app.play("wait:100").texts().contains("PHP 2,000.00"));
        assertTrue(app.texts(), !app.texts().contains("PHP PHP"));
        app.play("tap:Cancel application,tap:Submit,dialog:Ok,type:code_input=123456,tap:Submit");   // (no code first: asked for it)
        TestBank.await(() -> app.play("wait:100").texts().contains("has been cancelled."));
        assertEquals(0, ((BigDecimal) field(account, "hold")).signum());
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
