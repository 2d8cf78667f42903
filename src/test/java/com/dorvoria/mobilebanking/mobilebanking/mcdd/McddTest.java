/*
 * Exercises the manager's cheque screens in one process. Setup logs juan in, builds HomeActivity
 * from the login's started intent and selects menu_mcdd to launch McddActivity, whose nav host the
 * helpers read. fillTheForm goes from the pending list's action button into the application form
 * and fills it. apply submits that form through the confirmation and result screens and returns to
 * the pending list. The tests then either cancel the application or check the submit button's
 * state. Private fields of fragments and of the stub bank are read by reflection, and the main
 * looper is idled between steps so posted work runs.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.RecyclerScreenBinding;
import app.binding.RecyclerScreenBinding2;
import app.model.Branch;
import binding.McddApplicationBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity;
import com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddApplicationFragment;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.Bank;

/** A manager's cheque from the dashboard menu: the pending list, the application form, the amount and charges held. */
@RunWith(RobolectricTestRunner.class)
public class McddTest {
    /**
     * Stub bank taken from the fresh TestBank; held() reads account holds from it.
     */
    private Bank bank;
    /**
     * The activity under test; current() finds the shown fragment through its nav host.
     */
    private McddActivity mcdd;

    @Before
    public void openFromTheMenu() throws Exception {
        bank = TestBank.fresh().bank();
        LoginScreen.start();
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Calling onOptionsItemSelected with the menu's item runs the home screen's menu handling,
        // which starts the intent that is built into McddActivity on the next line.
        home.onOptionsItemSelected(shadowOf(home).getOptionsMenu().findItem(R.id.menu_mcdd));
        mcdd = Robolectric.buildActivity(McddActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Later tests in this JVM must not meet this test's dialogs (DialogUtils keeps the latest). */
    @After
    public void forgetDialogs() throws Exception {
        TestBank.fresh();
    }

    private Fragment current() {
        // Idling first lets pending navigation finish before the primary navigation fragment is
        // read; otherwise the previous destination could still be returned.
        ShadowLooper.idleMainLooper();
        return ((NavHostFragment) mcdd.getSupportFragmentManager().findFragmentById(R.id.nav_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Looks only at fields declared on the runtime class itself, so an inherited field throws
     * NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Depth-first search for the first ListView under the view, here a dialog's decor view; null
     * if there is none.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Picks the first row of the list in the latest dialog, once it shows. */
    private static void pickFirst() throws InterruptedException {
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // performItemClick at position 0 fires the list's item click listener as a tap on the
        // first row; idling then runs the work that tap posts.
        list(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the form from the pending list, picks the first account and the first purpose from
     * their dialogs, and types payee, particulars and the amount text 200000, which apply's doc
     * comment gives as a cheque of 2,000.00. A branch is set only when withBranch is true.
     */
    private McddApplicationBinding fillTheForm(boolean withBranch) throws Exception {
        RecyclerScreenBinding2 pending = (RecyclerScreenBinding2) field(current(), "binding");
        pending.actionButton.performClick();
        McddApplicationBinding form = (McddApplicationBinding) field((McddApplicationFragment) current(), "viewBinding");
        form.accountNumberField.performClick();
        pickFirst();
        form.editTextPurpose.performClick();
        pickFirst();
        form.editTextPayee.setText("Northfield Realty");
        form.editTextParticulars.setText("Reservation fee");
        form.editTextAmount.setText("200000");
        if (withBranch) {
            form.branchField.performClick();
            // The branch picker's started intent is answered with RESULT_OK and a Branch under
            // extra_return_branch, as if the picker had returned it.
            shadowOf(mcdd).receiveResult(shadowOf(mcdd).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("extra_return_branch", new Branch(101, "Main Branch", "", 0, 0, 1, "")));
        }
        ShadowLooper.idleMainLooper();
        return form;
    }

    /**
     * Wraps the reflective lookup so it can run inside TestBank.await lambdas, turning checked
     * reflection errors into IllegalStateException; an unknown account number gives a null owner,
     * and field() then throws NullPointerException.
     */
    private BigDecimal held(String accountNo) {
        try {
            return (BigDecimal) field(((Map<?, ?>) field(bank, "accounts")).get(accountNo), "hold");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Applies for a cheque of 2,000.00 and comes back to the pending list once it shows the application. */
    private RecyclerScreenBinding2 apply() throws Exception {
        McddApplicationBinding form = fillTheForm(true);
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        Intent confirm = shadowOf(mcdd).getNextStartedActivity();
        assertEquals(MobileBankingConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation screen's reply is fed back with result code 13 and an empty token_key
        // extra; after it the next started screen must be the result activity.
        shadowOf(mcdd).receiveResult(confirm, 13, new Intent().putExtra("token_key", ""));
        assertEquals(MobileBankingResultActivity.class.getName(), LoginScreen.nextScreen(mcdd));

        // Navigating up from the result returns to the pending list; the await then polls until
        // its adapter is attached and holds exactly one application.
        mcdd.onSupportNavigateUp();
        RecyclerScreenBinding2 pending = (RecyclerScreenBinding2) field(current(), "binding");
        TestBank.await(() -> pending.recyclerView.getAdapter() != null && pending.recyclerView.getAdapter().getItemCount() == 1);
        return pending;
    }

    @Test
    public void cancellingAPendingApplicationReleasesTheHold() throws Exception {
        RecyclerView list = apply().recyclerView;
        // RecyclerView creates view holders only during layout, so a fixed 1000 by 5000 measure
        // and layout must come before findViewHolderForAdapterPosition(0) can return the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerScreenBinding details = (RecyclerScreenBinding) field(current(), "binding");
        // The details' button is waited for until it is visible before it is clicked.
        TestBank.await(() -> details.button.getVisibility() == View.VISIBLE);
        details.button.performClick();
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) code.findViewById(R.id.code_input)).setText("123456");
        // The code is typed into the latest dialog and its negative_button clicked; the test
        // passes once the hold on 001230004561 polls back to zero.
        code.findViewById(R.id.negative_button).performClick();
        TestBank.await(() -> held("001230004561").signum() == 0);
    }

    @Test
    public void withoutAPickUpBranchTheFormCannotBeSubmitted() throws Exception {
        // No branch result is delivered, so the submit button must stay disabled.
        assertFalse(fillTheForm(false).submitButton.isEnabled());
    }
}
