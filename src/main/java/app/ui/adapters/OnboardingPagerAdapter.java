package app.ui.adapters;

import androidx.appcompat.app.d_2;
import androidx.fragment.app.q_2;

import com.dorvoria.mobilebanking.model.OnboardingStep;

import app.creditcard.ui.OnboardingStepFragment;

import Lb.m_2;

import java.util.List;

import v1.a_2;

/**
 * One page per onboarding step, in list order.
 */
public final class OnboardingPagerAdapter extends a_2 {
    private final List onboardingSteps;

    public OnboardingPagerAdapter(d_2 activity, List onboardingStepList) {
        m_2.f(activity, "activity");
        m_2.f(onboardingStepList, "onboardingStepList");
        super(activity);
        this.onboardingSteps = onboardingStepList;
    }

    @Override
    public q_2 e(int index) {
        return OnboardingStepFragment.Companion.newInstance((OnboardingStep) this.onboardingSteps.get(index));
    }

    @Override
    public int getItemCount() {
        return this.onboardingSteps.size();
    }
}
