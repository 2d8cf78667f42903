package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** juan's dashboard from the start, and an account's history for the last seven days, then for the last thirty, then its payments only. */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryTest {
    /** juan logs in on the login screen; the dashboard opens with his accounts. */
    public static HomeActivity dashboard() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        HomeActivity dashboard = Robolectric.buildActivity(HomeActivity.class, home).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return dashboard;
    }

    public static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    @Category(RunApp.class)
    public void theDashboardListsEachAccountOnceAndItsRowOpensTheHistoryOfThePeriodAndType() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false));
        String dashboard = app.texts();
        // every account once, under one row of quick actions
        assertEquals(dashboard, 1, dashboard.split("001230004561", -1).length - 1);
        assertEquals(dashboard, 1, dashboard.split("Transfer", -1).length - 1);
        // The seed books a payroll credit 20 days ago, a withdrawal 12 days ago and a bill payment 3 days ago.
        String week = app.play("tap:001230004561,wait:1500").texts();
        assertTrue(week, week.contains("BILLS PAYMENT CITY POWER") && !week.contains("ATM WITHDRAWAL"));
        String month = app.play("tap:Period picker,tap:Last 30 days,wait:1500").texts();
        assertTrue(month, month.contains("ATM WITHDRAWAL") && month.contains("Last 30 days"));
        // the picked period stands in its picker, beside the picker's word
        assertEquals(app.screen().findViewById(R.id.constraintLayout2), app.screen().findViewById(R.id.recyclerTextView2).getParent());
        // the type filter, under the month's rows, keeps the payments only
        String payments = app.play("tap:Type picker,tap:Payments,wait:500").texts();
        assertTrue(payments, payments.contains("BILLS PAYMENT CITY POWER") && !payments.contains("ATM WITHDRAWAL"));
    }

    @Test
    @Category(RunApp.class)
    public void aPeriodPickedUnderATypeStillHoldsEveryTypeForAllTypes() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",tap:001230004561,wait:1500,"
                + "tap:Type picker,tap:Payments,wait:500,tap:Period picker,tap:Last 30 days,wait:1500,tap:Type picker,tap:All Types,wait:500");
        String all = app.texts();
        assertTrue(all, all.contains("ATM WITHDRAWAL") && all.contains("PAYROLL CREDIT") && all.contains("BILLS PAYMENT CITY POWER"));
    }
}
