package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.checkbook.requests.CheckbookRequisitionFragment;
import app.creditcard.apply.CreditCardIntroFragment;
import app.forex.ForexFragment;
import app.fundtransfer.requests.FundTransferFragment;
import app.fundtransfer.requests.FundTransferTest;
import app.qr.QrScannerFragment;
import app.renvetia.BillPaymentFragment;
import app.renvetia.FavoritesFragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import lantetia.ui.LanteTiaFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quick-access screen opens the screen that the label it is started with names. */
@RunWith(RobolectricTestRunner.class)
public class QuickAccessTest {
    private static Fragment opened(int label) {
        Activity app = Robolectric.buildActivity(Activity.class).get();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeQuickAccessButtonContainerActivity.class)
                .putExtra("fragment_name", app.getString(label));
        HomeQuickAccessButtonContainerActivity screen =
                Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class, start).setup().get();
        return screen.getSupportFragmentManager().findFragmentById(R.id.body_content);
    }

    @Test
    public void eachLabelOpensItsScreen() throws Exception {
        TestBank.fresh();
        FundTransferTest.session("juan", "Passw0rd!");
        Object[][] screens = {
                {R.string.home_transfer_btn, FundTransferFragment.class},   // the dashboard's transfer button
                {R.string.home_qa_qr_pay, QrScannerFragment.class},
                {R.string.home_qa_request_funds, LanteTiaFragment.class},
                {R.string.home_qa_bills_payment, BillPaymentFragment.class},
                {R.string.home_quick_pay_btn, FavoritesFragment.class},
                {R.string.home_qa_currency_conversion, ForexFragment.class},
                {R.string.home_qa_request_chequebook, CheckbookRequisitionFragment.class},
                {R.string.quick_access_cc, CreditCardIntroFragment.class}};   // the dashboard's card banner
        for (Object[] s : screens) assertEquals(s[1], opened((Integer) s[0]).getClass());
    }
}
