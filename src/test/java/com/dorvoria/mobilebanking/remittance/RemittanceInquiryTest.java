package com.dorvoria.mobilebanking.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MainActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.remittance.activities.RemittanceActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A remittance looked up from the main screen by its reference number and both last names. */
@RunWith(RobolectricTestRunner.class)
public class RemittanceInquiryTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
    }

    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, found);
        return found;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        for (TextView t : views(view, TextView.class, new ArrayList<>())) all.append(t.getText()).append('\n');
        return all.toString();
    }

    @Test
    public void aRemittanceIsFoundByItsReferenceAndBothNames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.section_eight).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RemittanceActivity.class.getName(), next.getComponent().getClassName());
        RemittanceActivity screen = Robolectric.buildActivity(RemittanceActivity.class, next).setup().get();
        View form = screen.findViewById(R.id.navHostContainer);
        List<EditText> fields = views(form, EditText.class, new ArrayList<>());
        Button inquire = views(form, Button.class, new ArrayList<>()).get(0);

        // Every field is needed: the first blank one is marked and nothing is sent.
        fields.get(0).setText("RM2026120100017");
        inquire.performClick();
        assertEquals(screen.getString(R.string.remittance_required_field), String.valueOf(fields.get(1).getError()));

        fields.get(1).setText("Reyes");
        fields.get(2).setText("Santos");
        inquire.performClick();
        TestBank.await(() -> LoginScreen.dialogText().contains("No remittance matches"));

        fields.get(2).setText("Dela Cruz");
        inquire.performClick();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        TestBank.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.transactionResultFragment);
        ShadowLooper.idleMainLooper();
        String result = texts(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertTrue(result, result.contains("RM2026120100017"));
        assertTrue(result.contains("Jose Reyes"));
        assertTrue(result.contains("Lorna Dela Cruz"));
        assertTrue(result.contains("\u20B1 15,250.00"));
        assertTrue(result.contains("Ready for pickup"));
    }
}
