package com.dorvoria.mobilebanking.mobilebanking.ada.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.FormBinding8;
import app.binding.RefreshListBinding5;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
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

/** An auto-debit arrangement enrolled on the form (after the merchant's terms) and cancelled from its details. */
@RunWith(RobolectricTestRunner.class)
public class AutoDebitTest {
    private Bank bank;
    private AdaFormActivity form;
    private FormBinding8 views;

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        if (!row.hasOnClickListeners() && row instanceof ViewGroup) row = ((ViewGroup) row).getChildAt(0);
        row.performClick();
    }

    @Before
    public void bank() throws Exception {
        bank = TestBank.fresh().bank();
    }

    private void openTheForm() throws Exception {
        FundTransferTest.session("juan", "Passw0rd!");
        // The login screen lists juan's peso accounts for auto-debit here after getAccounts.
        BankingApp.currencyMap.put("001230004561", new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));
        // the merchants that an earlier test's form fetched stay in this static list: the wait below is for this form's answer
        BankingApp.loansList.clear();
        form = Robolectric.buildActivity(AdaFormActivity.class).setup().get();
        views = (FormBinding8) field(form, "binding");
        TestBank.await(() -> BankingApp.loansList.size() == 3);
    }

    /**
     * From the start: quick pay's auto-debit, the form's account, merchant and its field (Confirmation first without an account);
     * then the list shows the arrangement with the account enrolled from and the day of the enrolment.
     */
    @Test
    @Category(RunApp.class)
    public void anArrangementIsEnrolledFromTheStart() throws Exception {
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:quick_pay_button,wait:1000,tap:New payment,"
                + "wait:1500,tap:Ada form,wait:1500,tap:Confirmation,wait:500");
        assertTrue(app.texts(), app.texts().contains(app.screen().getString(R.string.ada_empty_account)));
        assertFalse(app.texts(), app.texts().contains("First"));   // the form's unwired button stays hidden
        app.play("dialog:Ok,pick:Account=001230004561,tap:Merchant,wait:1000,pick:Metro Water,wait:1000,type:Contract Number=CN-7788");
        // the form's toolbar on top, the merchant picked keeps its label, no merchant search field in the form
        assertEquals(0, app.screen().findViewById(R.id.formToolbar).getTop());
        assertEquals("Merchant", ((TextInputLayout) app.screen().findViewById(R.id.inputField2).getParent().getParent()).getHint().toString());
        assertFalse(app.screen().findViewById(R.id.inputField4).isShown());
        app.play("tap:Confirmation,wait:1000,dialog:OK,wait:1000,tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.texts().contains("Your auto-debit arrangement with Metro Water is now active."));
        assertEquals("ENROLLED", arrangementStatus());
        LocalDate enrolled = LocalDate.now(ZoneId.of("Asia/Manila"));   // the bank dates the arrangement by Manila's day
        // Done shows the account's history; back on the dashboard, quick pay's New payment lists the arrangements
        app.play("tap:Done,wait:1000,back,tap:quick_pay_button,wait:1000,tap:New payment");
        TestBank.await(() -> app.texts().contains("Metro Water"));
        assertTrue(app.texts(), app.texts().contains(" (001230004561)\n"));
        assertTrue(app.texts(), app.texts().contains(" " + enrolled + "\n"));
    }

    @Test
    public void anArrangementIsEnrolledAndThenCancelled() throws Exception {
        openTheForm();
        views.inputField2.performClick();
        tapRow(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class), 0); // Metro Water, with terms
        views.spinner.setText("001230004561");
        views.textInput1.setText("CN-7788");
        views.secondButton.performClick();
        ShadowLooper.idleMainLooper();
        Dialog terms = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("terms_and_conditions_fragment")).getDialog();
        ((android.app.AlertDialog) terms).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MobileBankingConfirmationActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        form.onActivityResult(3, 13, new Intent().putExtra("token_key", ""));
        TestBank.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("ENROLLED", arrangementStatus());

        AdaHomeActivity home = Robolectric.buildActivity(AdaHomeActivity.class).setup().get();
        RecyclerView list = ((RefreshListBinding5) field(home, "binding")).recyclerView;
        TestBank.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        tapRow(list, 0);
        AdaDetailsActivity details = Robolectric.buildActivity(AdaDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((View) field(field(details, "binding"), "cancelButton")).performClick();
        // The remarks dialog's second button sends the cancellation (juan needs no token code).
        ShadowDialog.getLatestDialog().findViewById(R.id.second_button).performClick();
        TestBank.await(details::isFinishing);
        assertEquals("CANCELLED", arrangementStatus());
    }

    @Test
    public void aFormWithoutMerchantIsRefused() throws Exception {
        openTheForm();
        views.spinner.setText("001230004561");
        views.secondButton.performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(LoginScreen.dialogText().contains(form.getString(R.string.ada_empty_merchant)));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The status of the one arrangement on file. */
    private String arrangementStatus() throws Exception {
        for (Object r : ((Map<?, ?>) field(bank, "requests")).values()) {
            if ("ADA".equals(field(r, "kind"))) return (String) field(r, "status");
        }
        return null;
    }
}
