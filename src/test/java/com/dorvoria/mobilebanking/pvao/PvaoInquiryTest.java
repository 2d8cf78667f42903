package com.dorvoria.mobilebanking.pvao;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.pvao.activities.PvaoInquiryActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** PVAO application status: the stand-in bank looks the application up by number and last name. */
@RunWith(RobolectricTestRunner.class)
public class PvaoInquiryTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void anUnknownApplicationGetsTheBanksAnswer() throws Exception {
        PvaoInquiryActivity screen = Robolectric.buildActivity(PvaoInquiryActivity.class).setup().get();
        // the push token that the main screen registers at start (the request carries it as the device id)
        app.util2.PreferenceUtils.putStringPref(screen, "device_id", "TESTDEVICE01");
        ((EditText) screen.findViewById(R.id.first_input)).setText("PV000000");
        ((EditText) screen.findViewById(R.id.second_input)).setText("Santos");
        screen.findViewById(R.id.submitButton).performClick();
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("No application matches the number and last name you have entered.",
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }
}
