package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Asking for a temporary credit-card password, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardForgotPasswordTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    private CreditCardForgotPasswordActivity fill(String email) {
        CreditCardForgotPasswordActivity screen = Robolectric.buildActivity(CreditCardForgotPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.addressInput)).setText("juancard");
        ((EditText) screen.findViewById(R.id.nameInput)).setText(email);
        ((EditText) screen.findViewById(R.id.phoneInput)).setText("09171234567");
        ((EditText) screen.findViewById(R.id.emailInput)).setText("341234");
        screen.findViewById(R.id.saveButton).performClick();
        return screen;
    }

    @Test
    public void matchingDetailsGetATemporaryPasswordAndTheSuccessPage() throws Exception {
        Object juan = customer();
        Field password = field(juan, "cardPassword"), changed = field(juan, "cardPasswordChanged");
        Object oldPassword = password.get(juan), oldChanged = changed.get(juan);
        try {
            CreditCardForgotPasswordActivity screen = fill("juan@example.com");
            TestBank.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
            assertEquals(CreditCardApplicationSuccessPage.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertNotEquals(oldPassword, password.get(juan));
        } finally {
            password.set(juan, oldPassword);
            changed.set(juan, oldChanged);
        }
    }

    @Test
    public void anInvalidEmailIsRefusedBeforeAnythingIsSent() throws Exception {
        CreditCardForgotPasswordActivity screen = fill("juan.example.com");
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown.findViewById(android.R.id.message);
        assertEquals("Please enter a valid email address.", message.getText().toString());
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    private static Object customer() throws Exception {
        Object bank = TestBank.get().bank();
        Method byCardUser = bank.getClass().getDeclaredMethod("byCardUser", String.class);
        byCardUser.setAccessible(true);
        return byCardUser.invoke(bank, "juancard");
    }

    private static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
