/*
 * Checks the card activation form. The fill helper builds the activation screen, types the email,
 * mobile number and card number, and taps Submit. Each test then checks either the screen started
 * next or the error left on the mobile field.
 */
package com.dorvoria.mobilebanking.activity.cardactivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep2Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Activating a card: the form checks its fields, then hands them to the one-time PIN step. */
@RunWith(RobolectricTestRunner.class)
public class CardActivationTest {
    /**
     * Builds a new screen on each call, so the two tests share no state. It returns the screen
     * after Submit, so the caller can read what the click started or what error it set.
     */
    private static CardActivationActivity fill(String email, String mobile, String card) {
        CardActivationActivity screen = Robolectric.buildActivity(CardActivationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_text_email)).setText(email);
        ((EditText) screen.findViewById(R.id.edit_text_mobile_no)).setText(mobile);
        ((EditText) screen.findViewById(R.id.edit_text_card_no)).setText(card);
        screen.findViewById(R.id.button_submit).performClick();
        return screen;
    }

    @Test
    public void aFilledFormGoesOnToTheNextStep() {
        CardActivationActivity screen = fill("juan@example.com", "09171234567", "5210123412341234");
        assertEquals(CreditCardForgotUserIDStep2Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortMobileNumberKeepsTheFormOpen() {
        // Ten digits padded with spaces, one digit short of the eleven that pass in the other
        // test. The form refuses it whether or not it trims the spaces first.
        CardActivationActivity screen = fill("juan@example.com", " 0917123456 ", "5210123412341234");
        assertEquals("Please enter valid Mobile No.",
                String.valueOf(((EditText) screen.findViewById(R.id.edit_text_mobile_no)).getError()));
        // getNextStartedActivity gives null when no start was recorded, so the refused form opened
        // nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
