/*
 * Builds QR Ph merchant payloads as tag-length-value strings and checksums them with the app
 * parser's own CRC routine, so the app accepts them. One test plays the app from login: the Pay
 * Merchant form refuses to submit with no merchant, then a scanned code pre-fills it, and the
 * merchant's ledger must gain exactly 250.00. The other test opens the web screen for a scanned
 * SwiftPass code and feeds its WebViewClient the wallet link the page would redirect to. It then
 * confirms on the confirmation screen that link starts and checks that the source account loses
 * exactly 180.00.
 */
package app.payqr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.binding.FormBinding10;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.mobilebanking.payqr.activities.SwiftPassConfirmationActivity;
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
import org.junit.experimental.categories.Category;
import com.dorvoria.mobilebanking.run.RunApp;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.bank.Bank;

/** Paying a merchant whose QR code (QR Ph, person to merchant) is scanned. */
@RunWith(RobolectricTestRunner.class)
public class MerchantQrPaymentTest {
    /**
     * Writes the id, then the value's length as two digits, then the value. For example, tlv("58",
     * "PH") gives "5802PH".
     */
    static String tlv(String id, String value) {
        return id + String.format("%02d", value.length()) + value;
    }

    /** A merchant code as QR Ph defines it, with its CRC. */
    static String merchantCode(String merchantAccount, String amount) throws Exception {
        return merchantCode(merchantAccount, amount, "");
    }

    /** extra: further templates before the CRC (80: a SwiftPass order). */
    static String merchantCode(String merchantAccount, String amount, String extra) throws Exception {
        // Tag 28 nests its own tag-length-value fields holding the merchant account. The body ends
        // with "6304", the CRC tag and its length, so the checksum covers them as the QR Ph format
        // requires.
        String body = tlv("00", "01") + tlv("01", "12")
                + tlv("28", tlv("00", "ph.ppmi.p2m") + tlv("01", QrPayloadParser.DEFAULT_CODE) + tlv("03", "SARI0001")
                        + tlv("04", merchantAccount) + tlv("05", "000"))
                + tlv("52", "5411") + tlv("53", "608") + tlv("54", amount) + tlv("58", "PH")
                + tlv("59", "SARI SARI STORE") + tlv("60", "PASIG") + extra + "6304";
        // crc16 is private to QrPayloadParser, so it is reached by reflection and invoked with a
        // null receiver as a static method. Its result is appended as the last field.
        Method crc = QrPayloadParser.class.getDeclaredMethod("crc16", String.class);
        crc.setAccessible(true);
        return body + crc.invoke(null, body);
    }

    @Test
    @Category(RunApp.class)
    public void theMerchantIsPaidFromTheScannedCode() throws Exception {
        Bank bank = TestBank.fresh().bank();
        // Reads the merchant's balance first so the credit can be checked afterwards.
        BigDecimal merchant = FundTransferTest.ledger(bank, "001230007771");
        // the dashboard menu's Pay Merchant form has no merchant until a code is scanned
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false) + ",menu:Pay Merchant,wait:1500,"
                + "pick:Source account=001230004561,type:Amount=250,tap:Submit transfer");
        // With no scanned code, submitting stops at the missing destination account.
        assertTrue(app.texts(), app.texts().contains("Please enter a destination account no."));
        // back on the dashboard, Scan qr: the code in a picture, picked in the phone's photo picker from the scanner's gallery button
        app.play("dialog:Ok,back,wait:500,tap:Scan qr,wait:500,allow,wait:500,tap:Qr code from image,wait:500,qr:"
                + merchantCode("001230007771", "250.00") + ",wait:3000");
        assertTrue(app.texts(), app.texts().contains("SARI SARI STORE") && app.texts().contains("250.00"));   // the form came pre-filled
        app.play("pick:Source account=001230004561,tap:Submit transfer,wait:1000,tap:Confirm,wait:2000");
        assertTrue(app.texts(), app.screen() instanceof MobileBankingResultActivity && app.texts().contains("Reference No."));
        // The merchant's ledger is credited exactly the amount in the code.
        assertEquals(merchant.add(new BigDecimal("250.00")), FundTransferTest.ledger(bank, "001230007771"));
    }

    /**
     * Searches depth-first and returns the first WebView found, or null when the tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aSwiftPassOrderIsPaidOnItsConfirmationScreen() throws Exception {
        Bank bank = TestBank.fresh().bank();
        BigDecimal before = FundTransferTest.ledger(bank, "001230004561");
        // The SwiftPass template: sub-tag 00 is written inline with its length 12, followed by
        // sub-tag 01 holding the order page address.
        String swiftPass = "0012ph.ppmi.qrph" + tlv("01", "https://spayapp-test.wepayez.com/order/SO771");
        // Template 80 is written by hand with a three-digit length, not through tlv's two digits,
        // and goes between the city and the CRC.
        String code = merchantCode("001230007771", "180.00", "80" + String.format("%03d", swiftPass.length()) + swiftPass);
        Activity web = Robolectric.buildActivity(com.dorvoria.mobilebanking.activity.WebViewActivity.class,
                QrScanTest.scanned(QrScanTest.picture(code))).setup().get();   // the SwiftPass page the code names
        // the page (outside) hands the order back to the app through the wallet link
        WebView page = webView(web.getWindow().getDecorView());
        // The wallet link carries the order, the merchant and the same 180.00 as the code.
        Uri back = Uri.parse("examplemobilewallet://p?orderNo=SO771&merchantID=M77&merchantName=CAFE&transactionAmount=180.00");
        // Calls the page's WebViewClient directly, as a redirect would, with a request marked as a
        // main-frame GET redirect with no gesture. The return value is not checked; the test
        // checks the screen the call starts.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return back; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
        // Builds the confirmation screen from the intent the redirect started;
        // getNextStartedActivity also removes that intent from the queue.
        SwiftPassConfirmationActivity pay = Robolectric.buildActivity(SwiftPassConfirmationActivity.class,
                shadowOf(web).getNextStartedActivity()).setup().get();
        // The binding field is declared on the superclass MobileBankingConfirmationActivity, so it
        // is looked up there and not on SwiftPassConfirmationActivity.
        Field f = MobileBankingConfirmationActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        FormBinding10 views = (FormBinding10) f.get(pay);
        views.spinner.setText("001230004561");
        views.confirmButton.performClick();
        // The payment completes asynchronously. Peeking waits without removing the intent, which
        // the next line then takes.
        TestBank.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(MobileBankingResultActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The source account loses exactly 180.00, with no fee added.
        assertEquals(before.subtract(new BigDecimal("180.00")), FundTransferTest.ledger(bank, "001230004561"));
    }
}
