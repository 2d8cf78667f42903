/*
 * Drives a login through the consent screen under Robolectric. The login activity's next started
 * intent must target FragmentPlacementActivity, and that intent is then built into a live
 * activity. Each of its two pages is accepted by ticking the first checkbox found in the window
 * and clicking button_4. The consent activity must then lead to HomeActivity, and a second login
 * with the same name and password must go straight there. TestBank.fresh is called before each
 * test.
 */
package com.dorvoria.mobilebanking.mobilebanking.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.FragmentPlacementActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user who has not accepted the current terms and privacy notice gets the consent screen after login;
 * accepting both records them with the bank (updateTCDPVersion) and opens the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsConsentTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    /**
     * Depth-first, pre-order search: the view itself is returned if it matches the type, otherwise
     * each child subtree is searched in index order, so the first match in layout order wins; null
     * when nothing matches.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void acceptingTermsAndPrivacyOpensTheDashboardAndIsNotAskedAgain() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("elena", "Terms#2025");
        // The login reply arrives asynchronously, so the test polls until an activity start is
        // queued; peek leaves the intent in place and the get on the next line consumes it.
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent consentIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(FragmentPlacementActivity.class.getName(), consentIntent.getComponent().getClassName());

        FragmentPlacementActivity consent = Robolectric.buildActivity(FragmentPlacementActivity.class, consentIntent).setup().get();
        View root = consent.getWindow().getDecorView();
        // Two passes, one per page: each ticks the first CheckBox now in the decor view and clicks
        // button_4.
        for (int page = 0; page < 2; page++) {
            first(root, CheckBox.class).setChecked(true);
            root.findViewById(R.id.button_4).performClick();   // (its agreement box, a Button too, now stands above it)
        }
        assertEquals(HomeActivity.class.getName(), LoginScreen.nextScreen(consent));

        // A second login must open the dashboard with no consent step.
        assertEquals(HomeActivity.class.getName(), LoginScreen.nextScreen(LoginScreen.typeAndLogIn("elena", "Terms#2025")));
    }
}
