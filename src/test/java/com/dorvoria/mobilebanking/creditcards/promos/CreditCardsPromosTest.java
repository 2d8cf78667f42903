/*
 * Opens the credit-card promos from the card login screen and checks that the promos grid fills
 * from the test bank with two items while the carousel stays visible.
 */
package com.dorvoria.mobilebanking.creditcards.promos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The credit-card promos, opened from the card login screen, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardsPromosTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void promosFromTheLoginScreenListTheBanksPromosUnderItsCarousel() throws Exception {
        CreditCardLoginActivity login = Robolectric.buildActivity(CreditCardLoginActivity.class).setup().get();
        login.viewPromoOnClick(null);
        // The intent started by viewPromoOnClick is handed to buildActivity, so the promos
        // activity receives whatever extras the login screen put on it.
        Intent next = shadowOf(login).getNextStartedActivity();
        CreditCardsPromosActivity promos = Robolectric.buildActivity(CreditCardsPromosActivity.class, next).setup().get();
        RecyclerView grid = promos.findViewById(R.id.recycler);
        // The adapter may be set or filled after setup returns, so the test waits until it holds
        // items before counting them.
        TestBank.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, promos.findViewById(R.id.carousel_layout).getVisibility());
    }
}
