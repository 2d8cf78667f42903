package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.AppBarTextBinding;
import app.binding.ZoomPageBinding;
import com.dorvoria.mobilebanking.TestBank;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ACME01's HR officer opens an employee's application with its payslip, approves it, and logs out from the settings. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h9000dp")
public class LoanApprovalDetailsTest {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private String refNo;
    private LoanApprovalHomeActivity home;

    @Before
    public void fileAndLogIn() throws Exception {
        TestBank.fresh();
        refNo = LoanSoap.fileApplication("Cruz", "Lito", "MOBILE", "ACME01");
        LoanSoap.call("uploadLoansDocument", "<referenceNo>" + refNo + "</referenceNo><fileName>payslip.png</fileName><type>PAYSLIP</type>"
                + "<imageBytes>" + Base64.getEncoder().encodeToString(PNG) + "</imageBytes><lastDocumentFlag>Y</lastDocumentFlag>");
        LoanApprovalLoginActivity login = Robolectric.buildActivity(LoanApprovalLoginActivity.class).setup().get();
        List<EditText> fields = all(login.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("ACME01");
        fields.get(1).setText("acmehr");
        fields.get(2).setText("Approve#1");
        all(login.getWindow().getDecorView(), Button.class).get(0).performClick();
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        home = Robolectric.buildActivity(LoanApprovalHomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static void layOut(RecyclerView rows) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // a screen tall enough for every row
    }

    @Test
    public void officerSeesThePayslipAndApproves() throws Exception {
        ListView list = all(home.getWindow().getDecorView(), ListView.class).get(0);
        TestBank.await(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(list, 0, 0);
        LoanApprovalDetailsActivity details = Robolectric.buildActivity(LoanApprovalDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ZoomPageBinding page = ZoomPageBinding.bind(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        TestBank.await(() -> { layOut(page.recyclerView); return all(page.recyclerView, RecyclerView.class).size() > 1; });
        RecyclerView payslip = all(page.recyclerView, RecyclerView.class).get(1);
        layOut(payslip);
        payslip.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, page.zoomImage.getVisibility());
        details.onBackPressed();

        CheckBox certify = all(page.recyclerView, CheckBox.class).get(0);
        certify.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the button ignores a second tap within a second
        page.primaryButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBank.await(() -> status().contains("APPROVED BY HR"));
    }

    @Test
    public void settingsLogOutBackToTheLogin() throws Exception {
        ListView list = all(home.getWindow().getDecorView(), ListView.class).get(0);
        TestBank.await(() -> list.getAdapter().getCount() > 0);
        shadowOf(home).clickMenuItem(1);
        Intent open = shadowOf(home).getNextStartedActivity();
        LoanApprovalSettingsActivity settings = Robolectric.buildActivity(LoanApprovalSettingsActivity.class, open).setup().get();
        AppBarTextBinding page = AppBarTextBinding.bind(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("acmehr", page.titleText.getText().toString());
        page.bodyLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoanApprovalLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    private String status() {
        try {
            return LoanSoap.call("getApplicationStatus", "<loanApplicationNo>" + refNo + "</loanApplicationNo><name>Cruz</name>");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
