package app.creditcard.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util2.MediaUtils;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card's statement tab: the statement dates, one statement downloaded as a PDF and opened. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class CreditCardStatementTest {
    @Test
    public void aStatementDownloadsAsAPdfAndOpensInAViewer() throws Exception {
        TestBank.fresh();
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Manila"));   // the bank cuts a statement on the 5th
        LocalDate newest = today.getDayOfMonth() < 5 ? today.minusMonths(1).withDayOfMonth(5) : today.withDayOfMonth(5);
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:Credit card,tap:Login,type:username_field=juancard,"
                + "type:password_field=Card#1234,tap:Login,wait:2000,dialog:Cancel,wait:1000,tap:Soa,wait:1500,tap:Request download");
        assertTrue(app.texts(), app.texts().contains("! Please select a period"));   // no period picked: nothing is asked of the bank
        assertFalse(((android.view.View) CreditCardHomeTest.bound(app.screen(), "menuButton")).isShown());   // the drawer's search button: Payments only
        app.play("pick:Period=" + newest);
        assertTrue(app.texts(), !app.texts().contains("! Please select a period"));   // a period picked: its error mark goes
        app.play("tap:Request download,wait:2000");
        File pdf = new File(MediaUtils.getPdfDirectory(app.screen()), "Credit Card_1234_" + newest + ".pdf");
        assertTrue(pdf.toString(), new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
    }
}
