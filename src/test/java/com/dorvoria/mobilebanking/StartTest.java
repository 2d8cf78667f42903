/*
 * Runs a first launch in Robolectric on the main looper's clock. The splash screen starts
 * onboarding after a delay. Four clicks on the next button walk the onboarding steps, and the last
 * one starts the main screen and clears the first-launch preference.
 */
package com.dorvoria.mobilebanking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import app.util2.PreferenceUtils;
import com.dorvoria.mobilebanking.activity.MainActivity;
import com.dorvoria.mobilebanking.activity.OnboardingActivity;
import com.dorvoria.mobilebanking.activity.SplashActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: the app's own Application, the splash, onboarding on a first run, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunGoesFromSplashThroughOnboardingToTheMainScreen() {
        // The runner must build the app's own Application class, or the start-up code under test
        // would not run.
        assertEquals(AUBMobile.class, RuntimeEnvironment.getApplication().getClass());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock 2.5 s ahead so the splash screen's delayed start of
        // onboarding runs.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        Intent onboarding = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        OnboardingActivity steps = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        steps.findViewById(R.id.button_2).performClick();
        // The first click only moves to the next step and starts nothing.
        assertNull(shadowOf(steps).getNextStartedActivity());
        // Three more clicks, one looper second apart, make four clicks in all, and the last of
        // them starts the main screen.
        for (int step = 1; step < 4; step++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            steps.findViewById(R.id.button_2).performClick();
        }
        Intent main = shadowOf(steps).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default passed is true, so reading false shows the flag was really written as false.
        assertFalse(PreferenceUtils.getBooleanPref(steps, "pref_is_first_app_launch", true));
        // The main screen must also build from the handed intent without throwing.
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
