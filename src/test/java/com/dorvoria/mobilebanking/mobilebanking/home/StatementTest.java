package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.YearMonth;
import java.time.ZoneId;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A deposit account's monthly statement as a PDF, from the dashboard menu's statement screen. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
    }

    @Test
    public void lastMonthsStatementOpensAsAPdf() throws Exception {
        HomeActivity home = AccountHistoryTest.dashboard();
        home.onOptionsItemSelected(shadowOf(home).getOptionsMenu().findItem(R.id.menu_statement));
        HomeQuickAccessButtonContainerActivity screen = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.first_spinner)).setText("001230004561");
        screen.findViewById(R.id.button).performClick();
        assertEquals("Please select a period.", LoginScreen.dialogText().trim().split("\n")[0]);

        // The first period offered is last month (by the phone's zone: east of Manila, in a month's first hours, the bank's month
        // has not ended yet, and the one before is taken).
        AutoCompleteTextView period = screen.findViewById(R.id.second_spinner);
        period.setText(period.getAdapter().getItem(YearMonth.now().isAfter(YearMonth.now(ZoneId.of("Asia/Manila"))) ? 1 : 0).toString());
        screen.findViewById(R.id.button).performClick();
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent view = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // the viewer is handed the file that landed in the app's files, through the FileProvider
        assertEquals("application/pdf", screen.getContentResolver().getType(view.getData()));
        byte[] pdf = Files.readAllBytes(new File(screen.getFilesDir(), view.getData().getPath().substring("/files/".length())).toPath());
        assertTrue(new String(pdf, 0, 5, StandardCharsets.US_ASCII).startsWith("%PDF"));
    }
}
