/*
 * Walks the card amendment screen on a fresh stub bank. It taps the card on the card home and
 * builds the amendment screen from the intent that tap started. It files a comment through the
 * comment dialog after an empty one is refused, then opens the change-limit form and reads the
 * values it loads. Each bank reply is polled with TestBank.await.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.activities;

import static app.creditcard.ui.CreditCardHomeTest.bound;
import static app.creditcard.ui.CreditCardHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import app.creditcard.ui.CreditCardHomeTest;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The card amendment screen, opened from the card on the card home. */
@RunWith(RobolectricTestRunner.class)
public class CardAmendmentTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void aCommentIsFiledAndTheLimitFormShowsTheBanksLimits() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        bound(CreditCardHomeTest.cardScreen(home), "cardView").performClick();
        // The amendment screen is built by hand from the intent that the card tap recorded.
        CardsAmendmentActivity amend = Robolectric.buildActivity(CardsAmendmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        amend.findViewById(R.id.section_4).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        note.findViewById(R.id.negativeButton).performClick();       // an empty comment: the bank asks for one
        // The refusal comes back asynchronously, so the dialog text is polled rather than read
        // once.
        TestBank.await(() -> dialogText().contains("Please enter your message."));
        // The dialog is opened again, and the latest one is taken from ShadowDialog, so the
        // comment is typed into the dialog now showing.
        amend.findViewById(R.id.section_4).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.inputField)).setText("Please send my statements by e-mail.");
        again.findViewById(R.id.negativeButton).performClick();
        TestBank.await(() -> dialogText().startsWith("Comment submitted"));

        amend.findViewById(R.id.section_2).performClick();           // change the credit limit
        TestBank.await(() -> shadowOf(amend).peekNextStartedActivity() != null);
        // The limit form is built from the intent that the section tap started, once the await has
        // seen it.
        GalmeTraDetailsActivity form = Robolectric.buildActivity(GalmeTraDetailsActivity.class, shadowOf(amend).getNextStartedActivity()).setup().get();
        android.widget.TextView requested = bound(form, "label10");
        TestBank.await(() -> requested.getText().toString().endsWith("120,000.00"));   // the first tier above the limit
        // label5 shows the card's type as the bank sends it, here upper case.
        assertEquals("CLASSIC", ((android.widget.TextView) bound(form, "label5")).getText().toString());
    }

    /**
     * Gives an empty string when no dialog exists, when the latest one is dismissed, or when it is
     * a progress dialog. Await loops therefore keep polling until a real message dialog shows.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() || d instanceof android.app.ProgressDialog ? "" : texts(d.getWindow().getDecorView());
    }
}
