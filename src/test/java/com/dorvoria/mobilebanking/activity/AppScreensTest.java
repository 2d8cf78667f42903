/*
 * Opens screens that other screens start, each built in Robolectric from the intent its caller
 * produced, and checks its views and what it starts next. Two recursive walkers over the decor
 * view collect shown buttons and all views. Static fields on BankingApp are set beforehand where a
 * screen reads them.
 */
package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import app.security.AppConfig;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.EnrollmentActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own screens that other screens open: the security-risk, done and result screens. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * Depth-first walk; isShown is true only when the view and all its ancestors are visible and
     * attached, so buttons hidden in the layout are skipped.
     */
    private static List<Button> shownButtons(View view, List<Button> found) {
        if (view instanceof Button && view.isShown()) found.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownButtons(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void aFlaggedIntegrityCheckOpensTheRiskScreenWithOnlyAnOkButton() {
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Flagging from any activity must start the risk screen with CLEAR_TASK, so no earlier
        // screen stays under it.
        AppConfig.handleFlagged(onboarding);
        Intent risk = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(SecurityRiskActivity.class.getName(), risk.getComponent().getClassName());
        assertTrue((risk.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        SecurityRiskActivity screen = Robolectric.buildActivity(SecurityRiskActivity.class, risk).setup().get();
        List<Button> buttons = shownButtons(screen.getWindow().getDecorView(), new ArrayList<>());
        // Exactly one button may be visible, and it must read as the OK label.
        assertEquals(1, buttons.size());
        assertEquals(screen.getString(R.string.lbl_ok), buttons.get(0).getText().toString());
        // Flagged again while the risk screen is up: nothing more opens.
        AppConfig.handleFlagged(screen);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theDoneScreenShowsTheQueueNumberOnceAndReturnsHome() {
        // The done screen reads its queue number from this static.
        BankingApp.cachedToken = "Q0007";
        Intent done = new Intent(RuntimeEnvironment.getApplication(), DoneTransactionActivity.class)
                .putExtra(BankingApp.currentUser, "Cash Deposit");
        DoneTransactionActivity screen = Robolectric.buildActivity(DoneTransactionActivity.class, done).setup().get();
        assertEquals("Q0007", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Cash Deposit", ((TextView) screen.findViewById(R.id.detail_text)).getText().toString());
        // The screen empties the static after showing it, so a later done screen cannot show the
        // same number.
        assertEquals("", BankingApp.cachedToken);

        // Tapping the app bar finishes this screen and starts home with CLEAR_TOP.
        screen.findViewById(R.id.app_bar).performClick();
        assertTrue(screen.isFinishing());
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void theResultScreenShowsTheCallersMessageAndItsButtonCloses() {
        Activity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Arguments are the title resource, the message text and the button label resource.
        ResultSuccessActivity.startFromActivity(host, R.string.title_enrollment, "Request REF123 filed",
                R.string.enrollment_request_success_continue_label);
        Intent result = shadowOf(host).getNextStartedActivity();
        ResultSuccessActivity screen = Robolectric.buildActivity(ResultSuccessActivity.class, result).setup().get();
        assertEquals("Request REF123 filed", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        Button action = screen.findViewById(R.id.action_button);
        assertEquals(screen.getString(R.string.enrollment_request_success_continue_label), action.getText().toString());
        action.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theWebViewLoadsTheGivenPageUnderItsTitle() {
        Activity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        String page = BankingApp.apiUrl + "terms.html";
        WebViewActivity.launchWithTitle(host, page, "Terms and Conditions");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Terms and Conditions", String.valueOf(screen.getSupportActionBar().getTitle()));
        List<android.webkit.WebView> pages = new ArrayList<>();
        for (View v : allViews(screen.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof android.webkit.WebView) pages.add((android.webkit.WebView) v);
        }
        // The expected value is compared with what resolveUrl makes of the page, since the web
        // view is checked against that resolved address.
        assertEquals(app.choices.ServiceFactory.resolveUrl(page), shadowOf(pages.get(0)).getLastLoadedUrl());
    }

    @Test
    public void mobileBankingOnboardingOffersEnrolmentAndLeadsToLogin() {
        Activity host = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ModuleOnboardingActivity.Companion.launchMobileBanking(host);
        ModuleOnboardingActivity screen = Robolectric.buildActivity(ModuleOnboardingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // This module's onboarding hides the forgot-user-id button.
        assertEquals(View.GONE, screen.findViewById(R.id.button_forgot_user_id).getVisibility());
        Button enroll = screen.findViewById(R.id.button_apply);
        assertEquals(screen.getString(R.string.label_enroll_now), enroll.getText().toString());
        enroll.performClick();
        assertEquals(EnrollmentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.button_login).performClick();
        // Login finishes onboarding and opens the mobile banking login screen.
        assertTrue(screen.isFinishing());
        assertEquals(MobileBankingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptySignaturePadIsNotSaved() {
        // Nothing is drawn on the pad before saving.
        SignatureActivity screen = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        screen.findViewById(R.id.save_button).performClick();
        assertEquals("Please sign before saving", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    /**
     * Depth-first walk that adds every view, the root included, whether shown or not.
     */
    private static List<View> allViews(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) allViews(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
