/*
 * Runs the UITF transaction advise from login to a saved file under Robolectric. Two shadows
 * replace the WebView print adapter and PrintManager.print. The adapter writes the HTML loaded
 * into the WebView as the document bytes. print drives that adapter through start, layout, write
 * and finish, keeping the document name and output file in static fields the test reads
 * afterwards. The first test walks from login through home, fund details and a certificate row to
 * PdfGenerationActivity; the second starts that screen with no extras and expects an error dialog.
 */
package com.dorvoria.mobilebanking.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.MainScreenBinding2;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfDetailsActivity;
import com.dorvoria.mobilebanking.model.AccountBalanceItem;
import home.AccountsFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** A UITF certificate's transaction advise, rendered from the fund's details and handed to the phone's print service as a PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PdfReceiptTest.WebViewEngine.class, PdfReceiptTest.SaveAsPdf.class})
public class PdfReceiptTest {
    /** Stand-in for the phone's WebView engine, which Robolectric lacks: its print adapter lays out one page and writes the loaded page. */
    @Implements(WebView.class)
    public static class WebViewEngine extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            // Read when the adapter is created, so the document holds the page loaded at that
            // moment.
            String page = getLastLoadDataWithBaseURL().data;
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes old, PrintAttributes now, CancellationSignal signal, LayoutResultCallback done, Bundle extras) {
                    // Reports one page and a changed layout whatever attributes are given.
                    done.onLayoutFinished(new PrintDocumentInfo.Builder(name).setPageCount(1).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal signal, WriteResultCallback done) {
                    try {
                        // The bytes are the UTF-8 HTML text, not a rendered PDF, which is why the
                        // test can search them as plain text.
                        new FileOutputStream(out.getFileDescriptor()).write(page.getBytes(UTF_8));
                    } catch (IOException e) {
                        // On failure the callback gets the message and onWriteFinished is skipped.
                        done.onWriteFailed(e.getMessage());
                        return;
                    }
                    // Reports all pages written, whatever range was asked for.
                    done.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
                }
            };
        }
    }

    /** Stand-in for the phone's print service saving as PDF: lays out and writes the document into a file, then ends the job. */
    @Implements(PrintManager.class)
    public static class SaveAsPdf {
        /**
         * Static so the test can read them after the activity has called print.
         */
        static String documentName;
        static File saved;

        @Implementation
        protected PrintJob print(String job, PrintDocumentAdapter adapter, PrintAttributes attributes) throws IOException {
            adapter.onStart();
            // The old attributes are null, as for a first layout; the callback records only the
            // name the adapter puts in its PrintDocumentInfo.
            adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
                @Override
                public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                    documentName = info.getName();
                }
            }, new Bundle());
            // Slashes in the job name become dashes so the temp-file prefix names no subdirectory;
            // createTempFile adds a unique part before .pdf.
            saved = File.createTempFile(job.replace('/', '-'), ".pdf");
            // left open: closing a descriptor needs java.io's internals, which this JVM doesn't open to Robolectric
            ParcelFileDescriptor out = ParcelFileDescriptor.open(saved, ParcelFileDescriptor.MODE_WRITE_ONLY);
            // The write callback overrides nothing; the result is judged only by reading the saved
            // file.
            adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
            });
            adapter.onFinish();
            return null;
        }
    }

    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void aCertificatesAdviseIsSavedAndTheScreenCloses() throws Exception {
        // Once the login screen starts its next activity, HomeActivity is built from that same
        // intent.
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((AccountsFragment) home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.my_accounts)))
                .showFundDetails((AccountBalanceItem) BankingApp.loanMap.get("901230000001"));
        // showFundDetails for account 901230000001 starts the fund details screen; that start is
        // awaited, then the details activity is built from its intent.
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        UitfDetailsActivity details = Robolectric.buildActivity(UitfDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The binding field is private, so reflection is used to reach the included panel's
        // certificate list.
        java.lang.reflect.Field views = UitfDetailsActivity.class.getDeclaredField("binding");
        views.setAccessible(true);
        MainScreenBinding2 fund = (MainScreenBinding2) views.get(details);
        RecyclerView cops = fund.includedPanel.recyclerView;
        TestBank.await(() -> cops.getAdapter() != null);   // the card shows from the start; the bank's certificates bring the list
        // Row 0 is created and bound directly from the adapter, so its certificate number and
        // download button can be read and clicked without a laid-out list.
        RecyclerView.ViewHolder row = cops.getAdapter().createViewHolder(cops, 0);
        cops.getAdapter().bindViewHolder(row, 0);
        String copNo = ((android.widget.TextView) row.itemView.findViewById(R.id.text_cop_no)).getText().toString();
        row.itemView.findViewById(R.id.button_cop_download).performClick();

        // The download click started PdfGenerationActivity with the advise intent, which is built
        // and set up here.
        Intent advise = shadowOf(details).getNextStartedActivity();
        PdfGenerationActivity screen = Robolectric.buildActivity(PdfGenerationActivity.class, advise).setup().get();
        java.lang.reflect.Field page = PdfGenerationActivity.class.getDeclaredField("webView");
        page.setAccessible(true);
        WebView rendered = (WebView) page.get(screen);
        // Calling the client's onPageFinished by hand takes the place of the page finishing its
        // load; the assertions below show it leads to the print through the shadows.
        shadowOf(rendered).getWebViewClient().onPageFinished(rendered, "file:///android_asset/images/");

        // The name comes from the layout callback, so this checks the job is named with the
        // certificate number read from the row followed by an underscore.
        assertTrue(SaveAsPdf.documentName.startsWith("AUB_UITF_" + copNo + "_"));
        String saved = new String(Files.readAllBytes(SaveAsPdf.saved.toPath()), UTF_8);
        assertTrue(saved.contains("TRANSACTION ADVISE NO: " + copNo));
        assertTrue(saved.contains("TRUST ACCOUNT NO: 901230000001"));
        // every value is filled in, the agreement's date too
        assertFalse(saved.contains("null"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAdviseWithoutItsCertificateSaysSoAndCloses() {
        // An intent without extras, so the screen has no certificate to render.
        Intent nothing = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PdfGenerationActivity.class);
        PdfGenerationActivity screen = Robolectric.buildActivity(PdfGenerationActivity.class, nothing).setup().get();
        assertTrue(LoginScreen.dialogText().contains("Couldn't load transaction advise."));
        // Tapping the dialog's OK is what closes the screen.
        LoginScreen.tap(screen.getString(R.string.ok));
        assertTrue(screen.isFinishing());
    }
}
