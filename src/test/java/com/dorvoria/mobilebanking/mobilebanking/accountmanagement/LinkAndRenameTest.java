package com.dorvoria.mobilebanking.mobilebanking.accountmanagement;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EditAliasActivity;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EnrollAccountActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.AccountHistoryTest;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import app.binding.ContentLayoutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Linking one's unlinked account to the dashboard, then renaming it from its row's menu. */
@RunWith(RobolectricTestRunner.class)
public class LinkAndRenameTest {
    private static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aLinkedAccountTakesItsNewNickname() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
        HomeActivity home = AccountHistoryTest.dashboard();
        EnrollAccountActivity link = Robolectric.buildActivity(EnrollAccountActivity.class).setup().get();
        ((EditText) link.findViewById(2131297135)).setText("001-23-000999-0");
        link.findViewById(R.id.btn_submit).performClick();
        confirm();
        TestBank.await(() -> LoginScreen.dialogText().contains("001-23-000999-0"));
        confirm();
        assertTrue(link.isFinishing());

        home = AccountHistoryTest.dashboard();
        assertNotNull(AccountHistoryTest.row(home, "001230009990"));
        ContentLayoutBinding.bind(AccountHistoryTest.row(home, "001230009990")).iconImage.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent rename = shadowOf(home).getNextStartedActivity();
        EditAliasActivity alias = Robolectric.buildActivity(EditAliasActivity.class, rename).setup().get();
        ((EditText) alias.findViewById(R.id.text_field)).setText("Travel fund");
        alias.findViewById(R.id.btn_submit).performClick();
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        confirm();
        TestBank.await(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        confirm();
        assertTrue(alias.isFinishing());
        HomeActivity after = AccountHistoryTest.dashboard();
        assertNotNull(AccountHistoryTest.find(AccountHistoryTest.row(after, "001230009990"),
                v -> v instanceof android.widget.TextView && "Travel fund".contentEquals(((android.widget.TextView) v).getText())));
    }
}
