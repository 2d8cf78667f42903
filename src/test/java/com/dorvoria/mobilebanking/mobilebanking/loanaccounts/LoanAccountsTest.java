package com.dorvoria.mobilebanking.mobilebanking.loanaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ContentLayoutBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.AccountHistoryTest;
import com.dorvoria.mobilebanking.mobilebanking.home.CheckImageTest;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.activities.LoanAccountsHistoryDetailsTransactionActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.run.RunApp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A loan account's details and history tabs, and the switch that lists paid-off loans on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class LoanAccountsTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
    }

    private static void lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) found.add((RecyclerView) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), found);
    }

    @Test
    public void aLoanRowOpensItsDetails() throws Exception {
        HomeActivity home = AccountHistoryTest.dashboard();
        ContentLayoutBinding.bind(AccountHistoryTest.row(home, "701230000021")).footerLayout.performClick();
        LoanAccountsHistoryDetailsTransactionActivity loan = CheckImageTest.next(home, LoanAccountsHistoryDetailsTransactionActivity.class);
        // the details tab fills from the bank: the loan's collateral rows
        TestBank.await(() -> {
            List<RecyclerView> filled = new ArrayList<>();
            lists(loan.getWindow().getDecorView(), filled);
            return filled.size() == 1 && filled.get(0).getId() == R.id.collaterals_recycler;
        });
    }

    /** Types the period into the history tab and releases its search button (it acts on touch, not on click). */
    private static void search(LoanAccountsHistoryDetailsTransactionActivity loan, String from, String to) {
        ((EditText) loan.findViewById(R.id.search_input)).setText(from);
        ((EditText) loan.findViewById(R.id.date_input)).setText(to);
        View button = loan.findViewById(R.id.retry_button);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void theHistoryTabListsTheLoansPaymentsOfThePeriod() throws Exception {
        HomeActivity home = AccountHistoryTest.dashboard();
        ContentLayoutBinding.bind(AccountHistoryTest.row(home, "701230000021")).footerLayout.performClick();
        LoanAccountsHistoryDetailsTransactionActivity loan = CheckImageTest.next(home, LoanAccountsHistoryDetailsTransactionActivity.class);
        RecyclerView history = loan.findViewById(R.id.recycler_view);
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String today = day.format(new Date());
        // the tab's first load (today only) and the details' load end with their progress dialogs closed
        TestBank.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        search(loan, today, day.format(new Date(System.currentTimeMillis() - 86_400_000L)));
        assertTrue(LoginScreen.dialogText().contains("Please select an appropriate date range."));

        // the seed's two monthly payments, 45 and 15 days ago
        search(loan, day.format(new Date(System.currentTimeMillis() - 60 * 86_400_000L)), today);
        TestBank.await(() -> history.getAdapter().getItemCount() == 2);
        // and the tab shows both rows on the screen
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(2, history.getChildCount());
    }

    @Test
    @Category(RunApp.class)
    public void turningOnClosedLoansListsThePaidOffLoanAtTheNextLogin() throws Exception {
        String logIn = "type:second_input_field=juan,type:input_field=Passw0rd!,tap:Login,wait:2000,dialog:Cancel";
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Title settings,wait:500,tap:Closed loans,"
                + "wait:500,tap:Closed loans switch,dialog:Yes,back,menu:Log Out,dialog:Confirm,wait:500," + logIn + ",pick:701230000039,wait:1500");
        assertTrue(app.texts(), app.texts().contains("T-000039"));   // the paid-off loan's collateral
    }
}
