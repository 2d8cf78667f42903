/*
 * Supplies ViewPager2 with one OnboardingStepFragment per entry in the step list. getItemCount
 * sets the page count, and createFragment builds the page for a given index.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvoria.mobilebanking.model.OnboardingStep;

import app.creditcard.ui.OnboardingStepFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * Stored by reference, not copied; every element must be an OnboardingStep.
     */
    private final List onboardingSteps;

    public OnboardingPagerAdapter(FragmentActivity activity, List onboardingStepList) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onboardingStepList, "onboardingStepList");
        this.onboardingSteps = onboardingStepList;
    }

    @Override
    public Fragment createFragment(int index) {
        // Called by FragmentStateAdapter with an index from 0 to getItemCount() - 1. A new
        // fragment is built for the step at that index.
        return OnboardingStepFragment.Companion.newInstance((OnboardingStep) this.onboardingSteps.get(index));
    }

    @Override
    public int getItemCount() {
        return this.onboardingSteps.size();
    }
}
