package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.dorvoria.mobilebanking.TestBank;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A partner company's HR officer logs in to approve loan applications. */
@RunWith(RobolectricTestRunner.class)
public class LoanApprovalLoginTest {
    @Before
    public void bank() throws Exception {
        // Retrofit hands its callbacks to the main thread, as on a device, only on a VM of this name.
        System.setProperty("java.vm.name", "Dalvik");
        TestBank.get();
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void officerLoginOpensTheApplicationList() throws Exception {
        LoanApprovalLoginActivity login = Robolectric.buildActivity(LoanApprovalLoginActivity.class).setup().get();
        List<View> views = new ArrayList<>();
        collect(login.getWindow().getDecorView(), views);
        List<EditText> fields = new ArrayList<>();
        Button button = null;
        for (View v : views) {
            if (v instanceof EditText) fields.add((EditText) v);
            else if (v instanceof Button) button = (Button) v;
        }
        fields.get(0).setText("ACME01");
        fields.get(1).setText("acmehr");
        fields.get(2).setText("Approve#1");
        button.performClick();
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoanApprovalHomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
