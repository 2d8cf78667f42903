package app.creditcard.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.address.ui.AddressViewModel;
import app.util2.PreferenceUtils;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CameraXActivity;
import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftTest;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.activities.ApplyForCreditCardSuccessActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.BankServer;

/** The card application from the dashboard's card banner: card, payment and delivery, ID photos, terms, to the success screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCreditCardTest {
    private BankServer bank;
    private HomeQuickAccessButtonContainerActivity screen;

    /** Juan logged in with the card offer on, the dashboard's card banner tapped, then the intro's button: the four-step form at its first step. */
    @Before
    public void openForm() throws Exception {
        bank = TestBank.fresh();
        PreferenceUtils.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_show_cc_cross_sell_ad", true);
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.cross_sell_banner).findViewById(R.id.cross_sell_layout).performClick();
        screen = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Fragment form() {
        return screen.getSupportFragmentManager().findFragmentById(R.id.body_content);
    }

    private View page(Class<?> kind) {
        for (Fragment f : form().getChildFragmentManager().getFragments()) if (kind.isInstance(f)) return f.requireView();
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    /** Picks the list's item as a tap on it does. */
    private static void pick(View page, int id, String item) throws InterruptedException {
        MaterialBetterSpinner spinner = page.findViewById(id);
        spinner.performClick();
        TestBank.await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        ListView list = new ListView(spinner.getContext());
        list.setAdapter(spinner.getAdapter());
        for (int i = 0; i < list.getCount(); i++)
            if (item == null || item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                spinner.getOnItemClickListener().onItemClick(list, null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        throw new AssertionError("no item " + item);
    }

    private void takePicture(View card) {
        card.performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        CameraXActivity camera = Robolectric.buildActivity(CameraXActivity.class, request).setup().get();
        shadowOf(screen).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theApplicationAndItsPhotosReachTheBank() throws Exception {
        View cards = page(CardTypeSelectionFragment.class);
        cards.findViewById(R.id.classic_cc_card).performClick();
        cards.findViewById(R.id.actionButton).performClick();
        ShadowLooper.idleMainLooper();

        View form = page(ApplyCCFragment.class);
        assertEquals("CLASSIC MASTERCARD", ((TextView) form.findViewById(R.id.card_type_spinner)).getText().toString());
        pick(form, R.id.payment_option_spinner, "Semi-Monthly");
        pick(form, R.id.due_date_spinner, null);
        pick(form, R.id.minimum_amount_due_spinner, null);
        ((EditText) form.findViewById(R.id.name_to_appear_on_card_edittext)).setText("JUAN DELA CRUZ");
        form.findViewById(R.id.first_radio_button).performClick();   // an alternate address, from the address lists
        pick(form, R.id.alternate_address_province_spinner, "CEBU");
        pick(form, R.id.alternate_address_city_spinner, "MANDAUE CITY");
        pick(form, R.id.alternate_address_barangay_spinner, "BAKILID");
        ((EditText) form.findViewById(R.id.alternate_address_street_edittext)).setText("12 Rizal St.");
        ((EditText) form.findViewById(R.id.alternate_address_zip_code_edittext)).setText("6014");
        form.findViewById(R.id.button_2).performClick();
        ShadowLooper.idleMainLooper();

        View photos = page(CardholderUpdateFragment.class);
        pick(photos, R.id.spinner, null);
        takePicture(photos.findViewById(R.id.second_card));
        takePicture(photos.findViewById(R.id.card));
        photos.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();

        View terms = page(CreditCardTermsFragment.class);
        for (int id : new int[] {R.id.fourth_check_box, R.id.second_check_box, R.id.check_box}) ((CheckBox) terms.findViewById(id)).setChecked(true);
        terms.findViewById(R.id.button).performClick();
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        ApplyForCreditCardSuccessActivity done = Robolectric.buildActivity(ApplyForCreditCardSuccessActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        List<String> refs = bank.bank().requestsOf("juan", "CARD_APPLICATION");
        assertEquals(1, refs.size());
        assertTrue(((TextView) done.findViewById(R.id.headerTitleText)).getText().toString().contains(refs.get(0)));
        Map<String, String> filed = CreditCardBuyEgiftTest.request(bank.bank(), refs.get(0));
        assertEquals("JUAN DELA CRUZ", filed.get("nameOnCard"));
        assertEquals("1", filed.get("cardStatementDate"));   // the first due date of the list
        assertTrue(!filed.get("minAmountDue").isEmpty());
        assertEquals("07 CEBU MANDAUE CITY BAKILID 12 Rizal St. 6014", String.join(" ", filed.get("addRegion"), filed.get("addProvince"),
                filed.get("addCity"), filed.get("addBarangay"), filed.get("addStreet"), filed.get("addZipCode")));
        assertEquals("2", filed.get("documents"));
    }

    /** What each step checks: the empty form lists every missing field, the alternate address its parts; the gold card pays monthly; photos and the agreement are required. */
    @Test
    public void eachStepChecksItsFields() throws Exception {
        page(CardTypeSelectionFragment.class).findViewById(R.id.actionButton).performClick();
        ShadowLooper.idleMainLooper();
        View form = page(ApplyCCFragment.class);
        form.findViewById(R.id.first_radio_button).performClick();
        form.findViewById(R.id.button_2).performClick();
        String missing = LoginScreen.dialogText();
        for (int label : new int[] {R.string.label_purpose_of_application, R.string.label_source_of_income, R.string.label_payment_options_due_date,
                R.string.label_payment_options_office, R.string.label_country_residence, R.string.label_address_account, R.string.label_barangay,
                R.string.label_postal_code})
            assertTrue(screen.getString(label), missing.contains("\u2022 " + screen.getString(label)));
        assertTrue(missing, !missing.contains(screen.getString(R.string.label_mailing_address)));

        pick(form, R.id.card_type_spinner, "GOLD MASTERCARD");   // the gold card is paid monthly, its option fixed
        TextView option = form.findViewById(R.id.payment_option_spinner);
        assertEquals("Monthly", option.getText().toString());
        assertTrue(!option.isEnabled());

        AddressViewModel steps = new ViewModelProvider(form()).get(AddressViewModel.class);
        steps.setSelectedIndex(2);
        ShadowLooper.idleMainLooper();
        page(CardholderUpdateFragment.class).findViewById(R.id.button).performClick();
        assertEquals("Please fill up all necessary fields", LoginScreen.dialogText().trim().split("\n")[0]);
        steps.setSelectedIndex(3);
        ShadowLooper.idleMainLooper();
        View terms = page(CreditCardTermsFragment.class);
        ((CheckBox) terms.findViewById(R.id.fourth_check_box)).setChecked(true);
        terms.findViewById(R.id.button).performClick();
        assertTrue(LoginScreen.dialogText().contains(screen.getString(R.string.credit_card_application_checkbox_agreement)));
        assertTrue(bank.bank().requestsOf("juan", "CARD_APPLICATION").isEmpty());
    }
}
