package com.dorvoria.mobilebanking.remittance;

import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A remittance looked up from the main screen by its reference number and both last names. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class RemittanceInquiryTest {
    @Test
    public void aRemittanceIsFoundByItsReferenceAndBothNames() throws Exception {
        TestBank.fresh();
        RunApp app = RunApp.launch().play("wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:500,tap:section_eight,wait:500,"
                + "type:Remittance reference number=RM2026120100017,type:Remittance remitter last name=Reyes,tap:Remittance inquire");
        // Every field is needed: the first blank one is marked and nothing is sent.
        assertTrue(app.texts().contains("! Remittance required field"));

        // The first inquiry gets a token and opens the result once (the app stops on a second navigation).
        app.play("type:Remittance beneficiary last name=Dela Cruz,tap:Remittance inquire,wait:3000");
        String result = app.texts();
        assertTrue(result, result.contains("RM2026120100017"));
        assertTrue(result.contains("Jose Reyes"));
        assertTrue(result.contains("Lorna Dela Cruz"));
        assertTrue(result.contains("\u20B1 15,250.00"));
        assertTrue(result.contains("Ready for pickup"));
    }
}
