/*
 * Plays the card installment programs from the launch on a fresh stub bank. It files PostPay,
 * cash-out and balance transfer requests and exercises the PostPay calculator. Each test scripts
 * the INSTALLMENTS login path with RunApp, checks a refusal before the form is complete, and then
 * reads the result screen. It then checks what bank.lastFiled holds for the program's kind. The
 * monthly amounts trace to a factor rounded to four places: 10,000 at 6 months gives 1,736.00, and
 * 12,000 gives 2,083.20 at 6 months and 1,082.40 at 12. cardBalance reads the stub's card balance
 * to confirm what was charged.
 */
package com.dorvoria.mobilebanking.creditcards.installment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import java.math.BigDecimal;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Card installments from the card home's installments tab: PostPay, cash-out, balance transfer, the calculator and rate table. */
@RunWith(RobolectricTestRunner.class)
public class InstallmentTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    @Test
    @Category(RunApp.class)
    public void aPostPayInstallmentIsFiledWithItsComputedAmounts() throws Exception {
        // The date picker takes today in the same "MMM d, yyyy" text as its entries.
        String today = new java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US).format(new java.util.Date());
        // The calculator is opened and left with back, so the form is then filled on the same
        // screen.
        RunApp app = RunApp.launch().play(INSTALLMENTS + "tap:PostPay Installment,wait:2000,tap:apply_button,wait:2000,tap:Calculator,wait:1500,back,wait:500,"   // the form's calculator, a picture with its word
                + "type:Merchant/Store Name=Orion Appliances,"
                + "pick:Transaction Date=" + today + ",type:Transaction Amount=10000,tap:6 months,tap:Confirm");
        // The consent error text is read from resources, so the check follows the app's wording.
        assertTrue(app.texts(), app.texts().contains(app.screen().getString(R.string.cc_consent_err_msg)));   // consents not given: nothing is confirmed
        // The first Confirm submits the form and the second confirms on the confirmation step.
        app.play("dialog:Ok,tap:Consent,tap:Installment consent,tap:Confirm,wait:1000,tap:Confirm,wait:2500");
        // 0.69% a month over 6 months: factor (1 + 6 x 0.0069) / 6, as the bank rounds it: 1,736.00 a month, 10,416.00 in all
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains("1,736.00") && app.texts().contains("10,416.00"));
        Map<String, String> filed = bank.lastFiled("INSTALLMENT_PP");
        assertTrue(app.texts(), app.texts().contains(filed.get("refNo")));
        assertEquals("6", filed.get("term"));
        // Amounts are filed without decimals, as typed.
        assertEquals("10000", filed.get("transactionAmount"));
    }

    @Test
    @Category(RunApp.class)
    public void aTwelveMonthPostPayIsFiledAtTheTwelveMonthFactorRate() throws Exception {
        // Same form as the 6-month test, with the 12-month term picked and both consents ticked in
        // one script.
        String today = new java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US).format(new java.util.Date());
        RunApp.launch().play(INSTALLMENTS + "tap:PostPay Installment,wait:2000,tap:apply_button,wait:2000,type:Merchant/Store Name=Orion Appliances,"
                + "pick:Transaction Date=" + today + ",type:Transaction Amount=10000,tap:12 months,tap:Consent,tap:Installment consent,tap:Confirm,wait:1000,tap:Confirm,wait:2500");
        // Nothing is read from the screen here, so the wait is on the filed request itself.
        TestBank.await(() -> bank.lastFiled("INSTALLMENT_PP") != null);
        assertEquals("12", bank.lastFiled("INSTALLMENT_PP").get("term"));
        assertEquals("0.090200", bank.lastFiled("INSTALLMENT_PP").get("factorRate"));   // (1 + 12 x 0.0069) / 12, not the 6-month factor
    }

    /** The card home's installments tab, from the launch: the card login, then the tab. */
    static final String INSTALLMENTS = "wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
            + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:installmentsFragment,wait:1000,";

    @Test
    @Category(RunApp.class)
    public void theCalculatorShowsTheProgramsAmortization() throws Exception {
        RunApp app = RunApp.launch().play(INSTALLMENTS + "tap:PostPay Installment,wait:2000");
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        assertTrue(app.screen().findViewById(R.id.apply_button).getGlobalVisibleRect(new Rect()));   // the rate rows leave Apply on the first screen
        assertTrue(app.texts(), app.texts().contains("Add on rate") && app.texts().contains("Annual rate"));   // each rate row says which rate
        app.play("tap:Calculator,wait:1500,tap:Calculate");
        assertTrue(app.texts(), app.texts().contains("Please input valid transaction amount."));   // no amount yet
        // Typing 12000 gives 2,083.20 at 6 months (0.1736 × 12,000) and 1,082.40 at 12 months
        // (0.0902 × 12,000).
        app.play("dialog:Ok,type:input_field=12000,tap:Calculate,wait:500");
        // 0.69% a month: 6 months at 2,083.20 (12,499.20 in all), 12 months at 1,082.40
        assertTrue(app.texts(), app.texts().contains("2,083.20") && app.texts().contains("12,499.20") && app.texts().contains("1,082.40"));
        assertFalse(app.texts(), app.texts().contains("First"));   // the rate rows show no stray buttons of their layout
    }

    @Test
    @Category(RunApp.class)
    public void aCashOutIsChargedToTheCardAndFiledWithThePickedBank() throws Exception {
        // tvFactorRate12 is tapped before any amount is typed, to draw the refusal.
        RunApp app = RunApp.launch().play(INSTALLMENTS + "tap:CashOut Installment,wait:2000,tap:Apply,wait:2000,tap:tvFactorRate12");
        assertTrue(app.texts(), app.texts().contains(app.screen().getString(R.string.info_enter_amount)));   // a term before the amount is undone
        assertFalse(app.texts(), app.texts().contains("Chk enable"));   // the shared form's boxes that no screen reads stay hidden
        assertFalse(app.texts(), app.texts().contains("#btnCancel") || app.texts().contains("VISA"));   // nor the balance transfer's
        // The purpose, bank, account details and amount are filled, and the 12-month term is
        // tapped again now that an amount is set.
        app.play("dialog:Ok,pick:et_purpose=Purpose others,type:et_others=Tuition,pick:et_bank=BDO Unibank,pick:et_account_type=Savings,"
                + "type:et_branch=Makati,type:et_account_name=Juan Dela Cruz,type:et_account_number=001234567890,type:et_amount=20000,"
                + "tap:tvFactorRate12");
        assertThrows(IllegalStateException.class, () -> app.play("type:Gross=100.00"));   // the amounts that the screen computes take no typing
        assertFalse(app.texts(), app.texts().contains("Layout form"));   // nor does a field that nothing reads show
        app.play("tap:Acknowledgement,tap:Agreement,tap:Confirmation,wait:1000");
        assertTrue(app.texts(), app.texts().contains("Credit to bank account"));   // the mode of disbursement: to the account given
        app.play("tap:Confirm,wait:2500");
        // 1,844.00 is the monthly amount for 20,000 over 12 months.
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains("1,844.00")
                && app.texts().contains("Your cash-out request has been submitted.") && app.texts().contains("Credit to bank account"));
        Map<String, String> filed = bank.lastFiled("INSTALLMENT_CO");
        assertTrue(app.texts(), app.texts().contains(filed.get("refNo")));
        assertEquals("Tuition", filed.get("purposeOthers"));
        // The picked "BDO Unibank" is filed as its short name "BDO".
        assertEquals("BDO", filed.get("nameOfBank"));
        assertEquals("Credit to bank account", filed.get("modeOfDisbursement"));
        assertEquals("20000", filed.get("cashOutAmount"));
        assertEquals("12", filed.get("term"));
        // Twelve payments of 1,844.00: 12 × 1,844.00 = 22,128.00.
        assertEquals("22128.00", filed.get("grossAmount"));
        // This balance and the balance transfer test's 38,456.78 differ by 5,000. That is the gap
        // between the 20,000 and 15,000 charged, each on a fresh bank.
        assertEquals(new BigDecimal("43456.78"), cardBalance());
    }

    @Test
    @Category(RunApp.class)
    public void aBalanceTransferWithinTheAvailableCreditIsFiledAtItsTermsRate() throws Exception {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US);
        // The due date is 19 days ahead. The expiry is the first of the month three years ahead,
        // as the expiry picker's text.
        String due = java.time.LocalDate.now().plusDays(19).format(day), expiry = java.time.LocalDate.now().plusYears(3).withDayOfMonth(1).format(day);
        RunApp app = RunApp.launch().play(INSTALLMENTS + "tap:Balance Transfer Installment,wait:2000,tap:apply_button,wait:2000,tap:Submit");
        assertTrue(app.texts(), app.texts().contains(app.screen().getString(R.string.validation_cardtype)));   // no card type picked yet
        assertFalse(app.texts(), app.texts().contains("Confirmation") || app.texts().contains("Agreement"));   // (the cash-out's)
        // VISA picks the card type, and cctbt_term_12 the 12-month term.
        app.play("dialog:Ok,tap:VISA,type:Bank Name=BDO Unibank,type:Name in Credit Card=Juan Dela Cruz,type:Credit Card No.=4111222233334444,"
                + "pick:Credit Expiry Date=" + expiry + ",pick:Due Date=" + due + ",type:Transaction Amount=15000,tap:cctbt_term_12,tap:cbRemember,"
                + "tap:cbShowNotification,tap:Submit,wait:1000,tap:Confirm,wait:2500");
        // 15,000 × 0.0912 = 1,368.00. The factor 0.0912 is (1 + 12 × 0.0079) / 12 rounded to four
        // places.
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains("1,368.00"));   // 0.79% a month over 12
        Map<String, String> filed = bank.lastFiled("INSTALLMENT_BT");
        assertTrue(app.texts(), app.texts().contains(filed.get("refNo")));
        assertEquals("VISA", filed.get("paymentScheme"));
        assertEquals("12", filed.get("term"));
        // Filed with six decimals, though only four are significant.
        assertEquals("0.091200", filed.get("factorRate"));
        assertEquals("15000", filed.get("transferAmount"));
        assertEquals(new BigDecimal("38456.78"), cardBalance());
    }

    /**
     * Reads the stub bank's private cards map and the card's private balance field by reflection,
     * since no accessor is used. It throws if either field is renamed.
     */
    BigDecimal cardBalance() throws Exception {
        java.lang.reflect.Field cards = Bank.class.getDeclaredField("cards"), balance = Bank.Card.class.getDeclaredField("balance");
        cards.setAccessible(true);
        balance.setAccessible(true);
        return (BigDecimal) balance.get(((Map<?, ?>) cards.get(bank)).get("CC0000123456"));
    }
}
