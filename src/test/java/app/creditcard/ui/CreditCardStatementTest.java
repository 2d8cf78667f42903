package app.creditcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The card's statement tab: the statement dates, one statement downloaded as a PDF and opened. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardStatementTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    @Test
    public void aStatementDownloadsAsAPdfAndOpensInAViewer() throws Exception {
        CreditCardHomeActivity home = CreditCardHomeTest.home();
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((BottomNavigationView) tabs.getView().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.soaFragment);
        ShadowLooper.idleMainLooper();
        StatementFragment soa = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments())
            if (f instanceof StatementFragment) soa = (StatementFragment) f;
        MaterialBetterSpinner period = CreditCardHomeTest.bound(soa, "spinner");
        android.widget.Button download = CreditCardHomeTest.bound(soa, "button");
        download.performClick();                    // no period picked: nothing is asked of the bank
        assertEquals("Please select a period", String.valueOf(period.getError()));
        TestBank.await(() -> period.getAdapter().getCount() > 0);
        String newest = String.valueOf(period.getAdapter().getItem(0));
        period.setText(newest);
        download.performClick();
        TestBank.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        byte[] pdf = home.getContentResolver().openInputStream(view.getData()).readNBytes(5);
        assertEquals("%PDF-", new String(pdf));
        assertTrue(view.getData().toString(), view.getData().toString().endsWith("_1234_" + newest + ".pdf"));
    }
}
