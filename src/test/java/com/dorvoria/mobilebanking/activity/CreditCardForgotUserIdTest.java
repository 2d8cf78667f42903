package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Retrieving a forgotten credit-card user ID with a one-time PIN, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardForgotUserIdTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void theCardsDetailsAndThePinSentLeadToTheSuccessPage() throws Exception {
        CreditCardLoginActivity login = Robolectric.buildActivity(CreditCardLoginActivity.class).setup().get();
        login.forgotUserID(null);
        CreditCardForgotUserIDStep1Activity step1 = Robolectric.buildActivity(
                CreditCardForgotUserIDStep1Activity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Object form = binding(step1);
        view(form, "firstEditText", EditText.class).setText("juan@example.com");
        view(form, "secondEditText", EditText.class).setText("341234");
        view(form, "thirdEditText", EditText.class).setText("09171234567");
        view(form, "button", View.class).performClick();
        TestBank.await(() -> shadowOf(step1).peekNextStartedActivity() != null);

        Intent toStep2 = shadowOf(step1).getNextStartedActivity();
        assertEquals(CreditCardForgotUserIDStep2Activity.class.getName(), toStep2.getComponent().getClassName());
        String pin = TestBank.get().cardAccess().otp(toStep2.getStringExtra("extra_reference_no"));
        CreditCardForgotUserIDStep2Activity step2 = Robolectric.buildActivity(
                CreditCardForgotUserIDStep2Activity.class, toStep2).setup().get();
        Object pinForm = binding(step2);
        view(pinForm, "input", EditText.class).setText(pin);
        view(pinForm, "secondButton", View.class).performClick();
        TestBank.await(() -> shadowOf(step2).peekNextStartedActivity() != null);
        assertEquals(CreditCardApplicationSuccessPage.class.getName(),
                shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
    }

    private static Object binding(Activity screen) throws Exception {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(screen);
    }

    private static <T> T view(Object binding, String name, Class<T> type) throws Exception {
        return type.cast(binding.getClass().getField(name).get(binding));
    }
}
