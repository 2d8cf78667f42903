package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.binding.TabbedPagerBinding;
import com.dorvoria.mobilebanking.TestBank;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loans hub: the bank's banners, then a product card leading to its application. */
@RunWith(RobolectricTestRunner.class)
public class LoansHubTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void bannersShowAndTheSalaryCardAsksForTheCompanyCode() throws Exception {
        LoansActivity hub = Robolectric.buildActivity(LoansActivity.class).setup().get();
        TabbedPagerBinding page = TabbedPagerBinding.bind(((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0));
        // the banners' frame shows from the start: their pages come with the bank's answer
        TestBank.await(() -> page.content.getVisibility() == View.VISIBLE && page.pager.getAdapter() != null);
        page.container11.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ValidateLoanCompanyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("loan_type", -1));
    }
}
