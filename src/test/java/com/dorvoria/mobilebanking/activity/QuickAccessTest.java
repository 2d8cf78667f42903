/*
 * Checks that HomeQuickAccessButtonContainerActivity chooses its body fragment from the
 * fragment_name extra. opened turns a string resource into its text through a plain activity,
 * starts the container with that text, and returns the fragment in body_content. The test then
 * checks each entry of a table of label resources against the fragment class it should open, after
 * a login in the setup.
 */
package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.checkbook.requests.CheckbookRequisitionFragment;
import app.creditcard.apply.CreditCardIntroFragment;
import app.forex.ForexFragment;
import app.fundtransfer.requests.FundTransferFragment;
import app.payqr.ui.MerchantPaymentFragment;
import app.qr.QrScannerFragment;
import app.renvetia.BillPaymentFragment;
import app.renvetia.FavoritesFragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import lantetia.ui.LanteTiaFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quick-access screen opens the screen that the label it is started with names. */
@RunWith(RobolectricTestRunner.class)
public class QuickAccessTest {
    private static Fragment opened(int label) {
        // The bare activity only reads the string resource; the extra carries the label text, not
        // its id, so the container matches on the wording.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeQuickAccessButtonContainerActivity.class)
                .putExtra("fragment_name", app.getString(label));
        HomeQuickAccessButtonContainerActivity screen =
                Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class, start).setup().get();
        // Null if the container placed nothing in body_content.
        return screen.getSupportFragmentManager().findFragmentById(R.id.body_content);
    }

    /** A fresh bank and juan logged in on the login screen, which keeps his accounts for the forms. */
    @Before
    public void logIn() throws Exception {
        TestBank.fresh();
        // The wait ends once the login screen starts another activity, which marks the login as
        // done before any form is opened.
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void eachLabelOpensItsScreen() throws Exception {
        // Each row pairs a label resource id with the fragment class it must open; the id is boxed
        // as Integer and unboxed in the loop.
        Object[][] screens = {
                {R.string.home_transfer_btn, FundTransferFragment.class},   // the dashboard's transfer button
                {R.string.home_qa_qr_pay, QrScannerFragment.class},
                {R.string.home_qa_request_funds, LanteTiaFragment.class},
                {R.string.home_qa_payments, MerchantPaymentFragment.class},   // pay a merchant without a scan
                {R.string.home_qa_bills_payment, BillPaymentFragment.class},
                {R.string.home_quick_pay_btn, FavoritesFragment.class},
                {R.string.home_qa_currency_conversion, ForexFragment.class},
                {R.string.home_qa_request_chequebook, CheckbookRequisitionFragment.class},
                {R.string.quick_access_cc, CreditCardIntroFragment.class}};   // the dashboard's card banner
        // The first mismatch stops the loop, so later rows go unchecked in that run.
        for (Object[] s : screens) assertEquals(s[1], opened((Integer) s[0]).getClass());
    }
}
