package app.creditcard.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftTest;
import com.dorvoria.mobilebanking.run.RunApp;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.BankServer;

/** The card application from the dashboard's menu: card, payment and an alternate address, ID photos, terms, to its reference. */
@RunWith(RobolectricTestRunner.class)
@Category(RunApp.class)
public class ApplyCreditCardTest {
    @Test
    public void theApplicationIsFiledWithItsReference() throws Exception {
        BankServer bank = TestBank.fresh();
        // the form submitted empty with the alternate address picked: each missing field listed, the address's parts too
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Apply for a Credit Card,wait:1500,tap:Apply credit card,wait:1000,"
                + "tap:CLASSIC MASTERCARD,tap:actionButton,wait:500,tap:first_radio_button,tap:button_2,wait:300");
        String missing = app.texts();
        for (String label : new String[] {"Source of income", "Payment options due date", "Country residence", "Barangay", "Postal code"})
            assertTrue(missing, missing.contains("\u2022 " + label));
        assertTrue(missing, !missing.contains("\u2022 Purpose of application") && !missing.contains("\u2022 Mailing address"));
        assertTrue(missing, missing.contains("! Required"));   // each empty pick is flagged too
        // the gold card is paid monthly; the province list, loaded on the field's first tap, shows on the next
        String gold = app.play("dialog:Close,pick:card_type_spinner=GOLD MASTERCARD").texts();
        assertTrue(gold, gold.contains("#payment_option_spinner Monthly"));
        String goldMissing = app.play("tap:button_2,wait:300").texts();   // that monthly payment counts as chosen
        assertTrue(goldMissing, goldMissing.contains("\u2022 Country residence") && !goldMissing.contains("\u2022 Source of income"));
        app.play("dialog:Close");
        app.play("pick:card_type_spinner=CLASSIC MASTERCARD,pick:payment_option_spinner=Semi-Monthly,pick:due_date_spinner=List of semi monthly 1,"
                + "pick:minimum_amount_due_spinner=List of minimum amount classic semi monthly 1,type:name_to_appear_on_card_edittext=JUAN DELA CRUZ,"
                + "tap:alternate_address_province_spinner,wait:1000,tap:alternate_address_province_spinner,pick:CEBU,wait:1000,"
                + "pick:alternate_address_city_spinner=MANDAUE CITY,wait:1000,pick:alternate_address_barangay_spinner=BAKILID,"
                + "type:alternate_address_street_edittext=12 Rizal St.,type:alternate_address_zip_code_edittext=6014");
        assertEquals("Card type", String.valueOf(((TextInputLayout) app.screen().findViewById(R.id.card_type_spinner).getParent().getParent()).getHint()));   // filled, it keeps its name
        app.play("tap:button_2,wait:500");
        // the photos are required, then the terms' agreement: each box ticked on its box, not on its link
        assertTrue(app.play("tap:button").texts().contains("Please fill up all necessary fields"));
        app.play("dialog:Cardfront ok,pick:Address details=Other ID,tap:second_card,wait:300,tap:card,wait:300,tap:button,wait:500,"
                + "tick:check_box,tick:second_check_box,tap:Submit application");
        assertTrue(app.texts(), app.texts().contains("Credit card application checkbox agreement"));
        String done = app.play("dialog:Dialog ok,tick:fourth_check_box,tick:third_check_box,tap:Submit application,wait:2000").texts();

        List<String> refs = bank.bank().requestsOf("juan", "CARD_APPLICATION");
        assertEquals(1, refs.size());
        assertTrue(done, done.contains("Apply for credit card success msg: " + refs.get(0)));
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank.bank(), refs.get(0));
        assertEquals("JUAN DELA CRUZ", filed.get("nameOnCard"));
        assertEquals("07 CEBU MANDAUE CITY BAKILID 12 Rizal St. 6014", String.join(" ", filed.get("addRegion"), filed.get("addProvince"),
                filed.get("addCity"), filed.get("addBarangay"), filed.get("addStreet"), filed.get("addZipCode")));
        assertEquals("1", filed.get("mktngCheck"));
        assertEquals("2", filed.get("documents"));
    }
}
