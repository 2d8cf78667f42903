/*
 * Starts the buy-eGift screen after a card login, asks it for its terms, then polls the app's
 * files directory until a non-empty buy_egift file appears and checks that it starts with the PDF
 * signature.
 */
package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;

import com.dorvoria.mobilebanking.TestBank;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The eGift terms that the buy-eGift screen downloads come from the bank on this machine (bank.properties). */
@RunWith(RobolectricTestRunner.class)
public class EgiftTermsTest {

    @Before
    public void login() throws Exception {
        TestBank.fresh();
        Robolectric.buildActivity(CreditCardHomeActivity.class, CreditCardBuyEgiftTest.cardLogin()).setup();
    }

    @Test
    public void theTermsPdfLandsFromTheBank() throws Exception {
        CreditCardBuyEgiftActivity screen = Robolectric.buildActivity(CreditCardBuyEgiftActivity.class).setup().get();
        screen.showTermsAndConditions();
        File[] pdf = new File[1];
        TestBank.await(() -> {
            // Only a file with bytes counts, so an empty file just created does not end the wait;
            // listFiles gives null when the directory can't be listed.
            File[] got = screen.getFilesDir().listFiles((d, n) -> n.startsWith("buy_egift") && new File(d, n).length() > 0);
            if (got != null && got.length > 0) pdf[0] = got[0];
            return pdf[0] != null;
        });
        assertEquals("%PDF-", new String(Files.readAllBytes(pdf[0].toPath()), 0, 5));
    }
}
