/*
 * Plays the app from a deposit login to the dashboard menu's view-statement screen. Fetching with
 * an account but no period is refused. Last month is then picked and its statement is fetched and
 * stored as a PDF in the app's private directory, where the test reads it back and checks that it
 * names the account.
 */
package app.creditcard.ui;

import static org.junit.Assert.assertTrue;

import app.util2.MediaUtils;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A deposit account's monthly statement from the dashboard menu, fetched from the bank as a PDF and handed to a viewer. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class DepositStatementTest {
    @Test
    public void lastMonthsStatementIsFetchedOnceAPeriodIsPicked() throws Exception {
        TestBank.fresh();
        // The month comes from the device clock. A run in March picks February of the same year,
        // while a run in January picks December of the year before.
        YearMonth last = YearMonth.now().minusMonths(1);
        // The English full month name is used twice: to build the picker label, such as "February"
        // plus the year, and to build the file name.
        String month = last.getMonth().getDisplayName(TextStyle.FULL, Locale.US);
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Home qa view statement,wait:1000,"
                + "pick:Account=001230004561,tap:Fetch statement");
        assertTrue(app.texts(), app.texts().contains("Please select a period."));
        app.play("dialog:Ok,pick:Period=" + month + " " + last.getYear() + ",tap:Fetch statement,wait:2000");
        // The file name is the account number, the month name and the year joined by hyphens.
        File pdf = new File(MediaUtils.getPrivateDirectory(app.screen()), "001230004561-" + month + "-" + last.getYear() + ".pdf");
        String statement = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(statement, statement.startsWith("%PDF-") && statement.contains("001230004561"));
    }
}
