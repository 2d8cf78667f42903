package com.dorvoria.mobilebanking.redimoney;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.RedimoneyDetailsBinding;
import app.binding.RedimoneyHmBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.MainActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyActivity;
import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyDetailsActivity;
import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyHmActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The e-money wallet from the main screen: balance and spend history by card and mobile number, and the history guide. */
@RunWith(RobolectricTestRunner.class)
public class RedimoneyTest {
    private RedimoneyActivity spendHistory;

    /** Main screen, the wallet tile, then the image in the wallet's first dialog opens the spend-history lookup. */
    @Before
    public void openSpendHistory() throws Exception {
        TestBank.fresh();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.section_seven).performClick();
        RedimoneyActivity first = open(main, RedimoneyActivity.class);
        ShadowDialog.getLatestDialog().findViewById(2131297460).performClick();
        spendHistory = open(first, RedimoneyActivity.class);
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, found);
        return found;
    }

    private Button button(int label) {
        for (Button b : views(spendHistory.getWindow().getDecorView(), Button.class, new ArrayList<>()))
            if (b.getText().toString().equals(spendHistory.getString(label))) return b;
        throw new AssertionError("no button " + spendHistory.getString(label));
    }

    @Test
    public void anExistingUserSeesBalanceAndHistoryThenIsAskedForAReview() throws Exception {
        List<EditText> fields = views(spendHistory.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        fields.get(0).setText("6048 1234 0000 1234");
        fields.get(1).setText("09170000000");
        button(R.string.submit).performClick();
        TestBank.await(() -> LoginScreen.dialogText().contains("do not match a wallet"));

        fields.get(1).setText("09171234567");
        button(R.string.submit).performClick();
        TestBank.await(() -> shadowOf(spendHistory).peekNextStartedActivity() != null);
        RedimoneyDetailsActivity details = open(spendHistory, RedimoneyDetailsActivity.class);
        RedimoneyDetailsBinding shown = RedimoneyDetailsBinding.bind(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Juan Santos Dela Cruz", shown.name.getText().toString());
        assertEquals("6048123400001234", shown.cardNumber.getText().toString());
        assertEquals("2,350.25", shown.balance.getText().toString());
        RecyclerView history = shown.recyclerView;
        assertEquals(3, history.getAdapter().getItemCount());

        // Back from the balance returns to the wallet, which asks the app store for a review.
        details.onSupportNavigateUp();
        RedimoneyActivity wallet = open(details, RedimoneyActivity.class);
        assertEquals("com.huawei.appmarket.intent.action.guidecomment", shadowOf(wallet).getNextStartedActivity().getAction());
    }

    @Test
    public void aNewUserReadsHowTheHistoryWorks() {
        button(R.string.redimoney_new_user).performClick();
        RedimoneyHmActivity guide = open(spendHistory, RedimoneyHmActivity.class);
        ShadowLooper.idleMainLooper();
        RedimoneyHmBinding pages = RedimoneyHmBinding.bind(((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(3, pages.viewPager.getAdapter().getCount());
        List<TextView> texts = views(pages.viewPager, TextView.class, new ArrayList<>());
        assertEquals(guide.getString(R.string.redimoney_new_user_page_1), texts.get(0).getText().toString());
    }
}
