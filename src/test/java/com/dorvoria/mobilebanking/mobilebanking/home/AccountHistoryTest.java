package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** juan's dashboard from the start, and an account's history for the last seven days and then for the last thirty. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AccountHistoryTest {
    /** juan logs in from the start and declines the fingerprint offer: his dashboard is on top. */
    public static RunApp start() throws Exception {
        return RunApp.launch().play("wait:2500,tap:button_2,wait:500,tap:Mobile banking,wait:500,tap:Login,wait:500,"
                + "type:second_input_field=juan,type:input_field=Passw0rd!,tap:Login,wait:3000,dialog:Cancel");
    }

    /** The dashboard that juan's login opens. */
    public static HomeActivity dashboard() throws Exception {
        return (HomeActivity) start().screen();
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

    private static int lines(String texts, String line) {
        int n = 0;
        for (Matcher m = Pattern.compile("(?m)^\\s*(#\\w+ )?" + Pattern.quote(line) + "$").matcher(texts); m.find(); ) n++;
        return n;
    }

    @Test
    public void theDashboardListsEachAccountOnceAndItsRowOpensTheHistoryOfThePeriod() throws Exception {
        TestBank.fresh();
        RunApp app = start();
        String dashboard = app.texts();
        // every account once, under one row of quick actions
        assertEquals(dashboard, 1, lines(dashboard, "001230004561"));
        assertEquals(dashboard, 1, lines(dashboard, "Transfer"));
        // The seed books a payroll credit 20 days ago, a withdrawal 12 days ago and a bill payment 3 days ago.
        String week = app.play("tap:001230004561,wait:1500").texts();
        assertTrue(week, week.contains("BILLS PAYMENT CITY POWER") && !week.contains("ATM WITHDRAWAL"));
        String month = app.play("tap:Period picker,tap:Last 30 days,wait:1500").texts();
        assertTrue(month, month.contains("ATM WITHDRAWAL") && month.contains("Last 30 days"));
    }
}
