/*
 * Plays a temporary credit limit increase from the launch on a fresh stub bank. It first submits
 * with no dates, so the missing From date is refused. It then picks dates starting tomorrow, a
 * purpose and both acknowledgements, and confirms. The filed request type, dates and purpose are
 * checked in one joined string.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsResultActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** A temporary credit limit increase from the card amendment screen, its dates picked from today on, played from the launch. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class TemporaryLimitTest {
    @Test
    public void aTemporaryIncreaseIsFiledWithItsDates() throws Exception {
        Bank bank = TestBank.fresh().bank();
        // The picker takes dates as "MMM d, yyyy" text, while the bank files them as two-digit
        // month and day with a four-digit year. The same LocalDate is formatted both ways.
        DateTimeFormatter picked = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US), shown = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
        LocalDate from = LocalDate.now().plusDays(1), to = from.plusDays(10);   // from tomorrow: the picker starts at the phone's now, which may pass midnight meanwhile
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:Card amendments,wait:1000,tap:Change credit limit,wait:1500,"
                + "tap:Temporary type,wait:300,tap:Submit");   // no dates yet
        // The From date is checked before the other fields.
        assertTrue(app.texts(), app.texts().contains("Please select From field."));
        assertFalse(app.screen().findViewById(R.id.fourth_input_2).isShown());   // a new limit keeps the card's type
        // Both dates, the purpose and both boxes are set before Submit, then the confirmation
        // screen is confirmed.
        app.play("dialog:Ok,pick:first_input_5=" + from.format(picked) + ",pick:second_input_4=" + to.format(picked) + ",pick:third_input_3=Travel,"
                + "tap:check_box1,tap:check_box2,tap:Submit,wait:500,tap:Confirm,wait:2000");
        Map<String, String> filed = bank.lastFiled("CREDIT_LIMIT");
        assertTrue(app.texts(), app.screen() instanceof CreditCardsResultActivity && app.texts().contains(filed.get("refNo")));
        // Joining the four filed values lets one assertion report them all together. requestType,
        // the From and To dates, and the purpose code must come back in that order.
        assertEquals("3 " + from.format(shown) + " " + to.format(shown) + " TRV",
                String.join(" ", filed.get("requestType"), filed.get("incrDateFrom"), filed.get("incrDateTo"), filed.get("purpose")));
    }
}
