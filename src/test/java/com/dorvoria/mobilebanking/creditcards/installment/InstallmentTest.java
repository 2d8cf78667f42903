package com.dorvoria.mobilebanking.creditcards.installment;

import static app.creditcard.ui.CreditCardHomeTest.bound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.creditcard.ui.CreditCardHomeTest;
import app.creditcard.ui.QuickActionsFragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import com.dorvoria.mobilebanking.activity.CreditCardBalanceTransferActivity;
import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftTest;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.CreditCardPostPayActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import java.math.BigDecimal;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.Bank;

/** Card installments from the card home's installments tab: PostPay, cash-out, balance transfer, the calculator and rate table. */
@RunWith(RobolectricTestRunner.class)
public class InstallmentTest {
    private Bank bank;

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    /** Logs the card in, taps the installments tab's row and opens the program's Learn More screen with its rates. */
    static LearnMoreActivity learnMore(int row) throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        com.google.android.material.bottomnavigation.BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        bar.setSelectedItemId(R.id.installmentsFragment);
        ShadowLooper.idleMainLooper();
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments())
            if (f instanceof QuickActionsFragment) list = f.getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
        LearnMoreActivity info = Robolectric.buildActivity(LearnMoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rates = field(info, "ratesList");
        TestBank.await(() -> rates.getAdapter() != null);
        return info;
    }

    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void aPostPayInstallmentIsFiledWithItsComputedAmounts() throws Exception {
        LearnMoreActivity info = learnMore(0);
        info.findViewById(R.id.apply_button).performClick();
        CreditCardPostPayActivity form = next(info, CreditCardPostPayActivity.class);
        TestBank.await(() -> form.installmentRate != null);
        ((EditText) bound(form, "emailInput")).setText("Orion Appliances");
        ((EditText) bound(form, "nameInput")).setText("12/01/2026");
        ((EditText) bound(form, "passwordInput")).setText("10000");
        ((RadioButton) bound(form, "firstRadio")).setChecked(true);
        // 0.69% a month over 6 months: factor (1 + 6 x 0.0069) / 6, as the bank rounds it
        assertEquals("0.173600", ((TextView) bound(form, "leftLabel")).getText().toString());
        assertEquals("1,736.00", ((TextView) bound(form, "linkText")).getText().toString());
        assertEquals("10,416.00", ((TextView) bound(form, "rightLabel")).getText().toString());

        bound(form, "saveButton").performClick();   // consents not given: nothing is confirmed
        assertEquals(form.getString(R.string.cc_consent_err_msg), message(ShadowDialog.getLatestDialog()));
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        ((CheckBox) bound(form, "rememberCheckBox")).setChecked(true);
        ((CheckBox) bound(form, "notifyCheckBox")).setChecked(true);
        bound(form, "saveButton").performClick();
        Intent confirm = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(confirm, 13, new Intent());
        TestBank.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(MobileBankingResultActivity.class.getName(), result.getComponent().getClassName());
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank, result.getStringArrayListExtra("field_values_key").get(0));
        assertEquals("INSTALLMENT_PP", filed.get("kind"));
        assertEquals("6", filed.get("term"));
        assertEquals("10000", filed.get("transactionAmount"));
    }

    /** The card home's installments tab, from the launch: the card login, then the tab. */
    static final String INSTALLMENTS = "wait:2500,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
            + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:installmentsFragment,wait:1000,";

    @Test
    @Category(RunApp.class)
    public void theCalculatorShowsTheProgramsAmortization() throws Exception {
        RunApp app = RunApp.launch().play(INSTALLMENTS + "tap:PostPay Installment,wait:2000,tap:Calculator,wait:1500,tap:Calculate");
        assertTrue(app.texts(), app.texts().contains("Please input valid transaction amount."));   // no amount yet
        app.play("dialog:Ok,type:input_field=12000,tap:Calculate,wait:500");
        // 0.69% a month: 6 months at 2,083.20 (12,499.20 in all), 12 months at 1,082.40
        assertTrue(app.texts(), app.texts().contains("2,083.20") && app.texts().contains("12,499.20") && app.texts().contains("1,082.40"));
    }

    @Test
    @Category(RunApp.class)
    public void aCashOutIsChargedToTheCardAndFiledWithThePickedBank() throws Exception {
        RunApp app = RunApp.launch().play(INSTALLMENTS + "tap:CashOut Installment,wait:2000,tap:Apply,wait:2000,tap:tvFactorRate12");
        assertTrue(app.texts(), app.texts().contains(app.screen().getString(R.string.info_enter_amount)));   // a term before the amount is undone
        app.play("dialog:Ok,pick:et_purpose=Purpose others,type:et_others=Tuition,pick:et_bank=BDO Unibank,pick:et_account_type=Savings,"
                + "type:et_branch=Makati,type:et_account_name=Juan Dela Cruz,type:et_account_number=001234567890,type:et_amount=20000,"
                + "tap:tvFactorRate12,tap:Cb acknowledgement,tap:Cb agreement,tap:Confirmation,wait:1000,tap:Confirm,wait:2500");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains("1,844.00"));
        Map<String, String> filed = bank.lastFiled("INSTALLMENT_CO");
        assertTrue(app.texts(), app.texts().contains(filed.get("refNo")));
        assertEquals("Tuition", filed.get("purposeOthers"));
        assertEquals("BDO", filed.get("nameOfBank"));
        assertEquals("20000", filed.get("cashOutAmount"));
        assertEquals("12", filed.get("term"));
        assertEquals(new BigDecimal("43456.78"), cardBalance());
    }

    @Test
    public void aBalanceTransferWithinTheAvailableCreditIsFiledAtItsTermsRate() throws Exception {
        LearnMoreActivity info = learnMore(1);
        info.findViewById(R.id.apply_button).performClick();
        CreditCardBalanceTransferActivity form = next(info, CreditCardBalanceTransferActivity.class);
        TestBank.await(() -> form.installmentRate != null);
        bound(form, "imageTwo").performClick();   // VISA
        ((EditText) bound(form, "passwordConfirmInput")).setText("BDO Unibank");
        ((EditText) bound(form, "phoneInput")).setText("Juan Dela Cruz");
        ((EditText) bound(form, "passwordInput")).setText("4111222233334444");
        ((EditText) bound(form, "emailConfirmInput")).setText("08/29");
        ((EditText) bound(form, "emailInput")).setText("01/05/2027");
        ((EditText) bound(form, "phoneConfirmInput")).setText("90000");   // more than the card's available credit
        ((RadioButton) bound(form, "separateSrcRadioButton")).setChecked(true);   // 12 months
        ((CheckBox) bound(form, "cbRemember")).setChecked(true);
        ((CheckBox) bound(form, "cbShowNotification")).setChecked(true);
        bound(form, "btnCancel").performClick();
        confirm(form);
        TestBank.await(() -> message(ShadowDialog.getLatestDialog()).equals("The amount is more than your available credit."));

        ((EditText) bound(form, "phoneConfirmInput")).setText("15000");
        assertEquals("1,368.00", ((TextView) bound(form, "textUsername")).getText().toString());
        bound(form, "btnCancel").performClick();
        Map<String, String> filed = filed(confirm(form));
        assertEquals("INSTALLMENT_BT", filed.get("kind"));
        assertEquals("12", filed.get("term"));
        assertEquals("0.091200", filed.get("factorRate"));
        assertEquals("15000", filed.get("transferAmount"));
        assertEquals(new BigDecimal("38456.78"), cardBalance());
    }

    /** Confirms on the app's confirmation screen (the user has no token) and hands its answer to the form. */
    static android.app.Activity confirm(android.app.Activity form) throws Exception {
        Intent confirm = shadowOf(form).getNextStartedActivity();
        MobileBankingConfirmationActivity screen = Robolectric.buildActivity(MobileBankingConfirmationActivity.class, confirm).setup().get();
        screen.confirmOnClick(null);   // the screen's Confirm button
        shadowOf(form).receiveResult(confirm, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return form;
    }

    /** What the bank filed under the reference number that the form's result screen shows first. */
    static Map<String, String> filed(android.app.Activity form) throws Exception {
        TestBank.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        MobileBankingResultActivity result = next(form, MobileBankingResultActivity.class);
        return CreditCardBuyEgiftTest.request(TestBank.get().bank(), result.getIntent().getStringArrayListExtra("field_values_key").get(0));
    }

    BigDecimal cardBalance() throws Exception {
        java.lang.reflect.Field cards = Bank.class.getDeclaredField("cards"), balance = Bank.Card.class.getDeclaredField("balance");
        cards.setAccessible(true);
        balance.setAccessible(true);
        return (BigDecimal) balance.get(((Map<?, ?>) cards.get(bank)).get("CC0000123456"));
    }

    static String message(Dialog d) {
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
