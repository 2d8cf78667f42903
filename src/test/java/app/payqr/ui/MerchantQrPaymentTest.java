package app.payqr.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import app.binding.FormBinding4;
import app.fundtransfer.requests.FundTransferTest;
import app.fundtransfer.requests.OtherBankTransferTest;
import app.util2.QrPayloadParser;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.QrScanTest;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Paying a merchant whose QR code (QR Ph, person to merchant) is scanned. */
@RunWith(RobolectricTestRunner.class)
public class MerchantQrPaymentTest {
    static String tlv(String id, String value) {
        return id + String.format("%02d", value.length()) + value;
    }

    /** A merchant code as QR Ph defines it, with its CRC. */
    static String merchantCode(String merchantAccount, String amount) throws Exception {
        String body = tlv("00", "01") + tlv("01", "12")
                + tlv("28", tlv("00", "ph.ppmi.p2m") + tlv("01", QrPayloadParser.DEFAULT_CODE) + tlv("03", "SARI0001")
                        + tlv("04", merchantAccount) + tlv("05", "000"))
                + tlv("52", "5411") + tlv("53", "608") + tlv("54", amount) + tlv("58", "PH")
                + tlv("59", "SARI SARI STORE") + tlv("60", "PASIG") + "6304";
        Method crc = QrPayloadParser.class.getDeclaredMethod("crc16", String.class);
        crc.setAccessible(true);
        return body + crc.invoke(null, body);
    }

    @Test
    public void theMerchantIsPaidFromTheScannedCode() throws Exception {
        Bank bank = TestBank.fresh().bank();
        BigDecimal merchant = FundTransferTest.ledger(bank, "001230007771");
        Activity screen = QrScanTest.scan(QrScanTest.picture(merchantCode("001230007771", "250.00")));
        MerchantPaymentFragment form = (MerchantPaymentFragment)
                ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.body_content);
        Field f = MerchantPaymentFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        FormBinding4 views = (FormBinding4) f.get(form);
        assertEquals("SARI SARI STORE", views.secondInput.getText().toString());

        views.spinner.setText("001230004561");
        views.submitButton.performClick();
        OtherBankTransferTest.confirm(screen);
        TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MobileBankingResultActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(merchant.add(new BigDecimal("250.00")), FundTransferTest.ledger(bank, "001230007771"));
    }
}
