package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.binding.ContentLayoutBinding;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Hiding (unlinking) an account from the dashboard through the menu of its row. */
@RunWith(RobolectricTestRunner.class)
public class HideAccountTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
    }

    private static void tapButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aHiddenAccountLeavesTheDashboard() throws Exception {
        HomeActivity home = AccountHistoryTest.dashboard();
        // juan's dollar savings offers no QR: its menu is the nickname and hide entries.
        ContentLayoutBinding.bind(AccountHistoryTest.row(home, "001240001118")).iconImage.performClick();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        tapButton(DialogInterface.BUTTON_POSITIVE);
        TestBank.await(() -> LoginScreen.dialogText().contains("001240001118"));
        tapButton(DialogInterface.BUTTON_POSITIVE);
        TestBank.await(() -> AccountHistoryTest.row(home, "001240001118") == null);
        assertNotNull(AccountHistoryTest.row(home, "001230004579"));
    }
}
