package com.dorvoria.mobilebanking.loans.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.binding.TabbedPagerBinding;
import com.dorvoria.mobilebanking.TestBank;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loans hub: the bank's banners, then a product card leading to its application. */
@RunWith(RobolectricTestRunner.class)
public class LoansHubTest {
    private String vmName;

    @After
    public void restoreVmName() {
        System.setProperty("java.vm.name", vmName);
    }

    @Before
    public void bank() throws Exception {
        // Retrofit hands its callbacks to the main thread, as on a device, only on a VM of this name.
        vmName = System.setProperty("java.vm.name", "Dalvik");
        TestBank.get();
    }

    @Test
    public void bannersShowAndTheSalaryCardAsksForTheCompanyCode() throws Exception {
        LoansActivity hub = Robolectric.buildActivity(LoansActivity.class).setup().get();
        TabbedPagerBinding page = TabbedPagerBinding.bind(((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0));
        TestBank.await(() -> page.content.getVisibility() == View.VISIBLE);
        page.container11.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ValidateLoanCompanyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("loan_type", -1));
    }
}
