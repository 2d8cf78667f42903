package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Enrolling a credit card for online access (user ID and password), against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardEnrolTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void enrollingWithThePinGivesTheCardANewLogin() throws Exception {
        Object juan = cardUser("juancard");
        Field user = field(juan, "cardUserId"), password = field(juan, "cardPassword"), changed = field(juan, "cardPasswordChanged");
        Object oldUser = user.get(juan), oldPassword = password.get(juan), oldChanged = changed.get(juan);
        try {
            CreditCardLoginActivity login = Robolectric.buildActivity(CreditCardLoginActivity.class).setup().get();
            login.EnrollNow(null);
            CreditCardForgotUserIDStep1Activity step1 = Robolectric.buildActivity(
                    CreditCardForgotUserIDStep1Activity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Object form = binding(step1);
            view(form, "firstEditText", EditText.class).setText("juan@example.com");
            view(form, "secondEditText", EditText.class).setText("341234");
            view(form, "thirdEditText", EditText.class).setText("09171234567");
            view(form, "button", View.class).performClick();
            TestBank.await(() -> shadowOf(step1).peekNextStartedActivity() != null);

            Intent toStep2 = shadowOf(step1).getNextStartedActivity();
            String pin = TestBank.get().cardAccess().otp(toStep2.getStringExtra("extra_reference_no"));
            CreditCardForgotUserIDStep2Activity step2 = Robolectric.buildActivity(
                    CreditCardForgotUserIDStep2Activity.class, toStep2).setup().get();
            view(binding(step2), "input", EditText.class).setText(pin);
            view(binding(step2), "secondButton", View.class).performClick();
            TestBank.await(() -> shadowOf(step2).peekNextStartedActivity() != null);

            Intent toEnrol = shadowOf(step2).getNextStartedActivity();
            assertEquals(CreditCardsEnrollActivity.class.getName(), toEnrol.getComponent().getClassName());
            CreditCardsEnrollActivity enrol = Robolectric.buildActivity(CreditCardsEnrollActivity.class, toEnrol).setup().get();
            Object details = binding(enrol);
            view(details, "passwordInput", EditText.class).setText("juanonline");
            view(details, "emailInput", EditText.class).setText("Online#2026");
            view(details, "nameInput", EditText.class).setText("Online#2026");
            view(details, "saveButton", View.class).performClick();
            TestBank.await(() -> shadowOf(enrol).peekNextStartedActivity() != null);

            assertEquals(CreditCardApplicationSuccessPage.class.getName(),
                    shadowOf(enrol).getNextStartedActivity().getComponent().getClassName());
            assertEquals(juan, cardUser("juanonline"));
            assertEquals("Online#2026", password.get(juan));
        } finally {
            user.set(juan, oldUser);
            password.set(juan, oldPassword);
            changed.set(juan, oldChanged);
        }
    }

    private static Object cardUser(String id) throws Exception {
        Object bank = TestBank.get().bank();
        Method byCardUser = bank.getClass().getDeclaredMethod("byCardUser", String.class);
        byCardUser.setAccessible(true);
        return byCardUser.invoke(bank, id);
    }

    private static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object binding(Activity screen) throws Exception {
        Field f = screen.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(screen);
    }

    private static <T> T view(Object binding, String name, Class<T> type) throws Exception {
        return type.cast(binding.getClass().getField(name).get(binding));
    }
}
