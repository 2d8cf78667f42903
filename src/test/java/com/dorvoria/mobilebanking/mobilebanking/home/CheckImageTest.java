package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.accounts.ui.AccountHistoryAdapter;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CheckViewActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.AccountHistoryTransactionActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A cheque paid from the checking account, opened from its history entry: front and back images. */
@RunWith(RobolectricTestRunner.class)
public class CheckImageTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
    }

    /** Lays the list out, scrolled to each row in turn, and gives back the first row that matches. */
    public static View laidOutRow(RecyclerView list, Predicate<View> wanted) {
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            list.measure(width, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++)
                if (AccountHistoryTest.find(list.getChildAt(i), wanted) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no such row");
    }

    public static <T extends Activity> T next(Activity from, Class<T> type) {
        T screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void theChequeOfAHistoryEntryShowsFrontAndBack() throws Exception {
        HomeActivity home = AccountHistoryTest.dashboard();
        app.binding.ContentLayoutBinding.bind(AccountHistoryTest.row(home, "001230004579")).headerLayout.performClick();
        AccountHistoryTransactionActivity history = next(home, AccountHistoryTransactionActivity.class);
        RecyclerView entries = history.findViewById(R.id.recyclerView);
        history.findViewById(R.id.constraintLayout2).performClick();
        ShadowLooper.idleMainLooper();
        // cheque no. 0000123 was paid eight days ago
        AccountHistoryTest.pick("Last 30 days");
        Predicate<View> paid = v -> v instanceof TextView && "- 4,200.00".contentEquals(((TextView) v).getText());
        TestBank.await(() -> {
            try {
                return laidOutRow(entries, paid) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        View cheque = laidOutRow(entries, paid);
        ((AccountHistoryAdapter.TransactionViewHolder) entries.getChildViewHolder(cheque)).detailsContainer.performClick();

        MobileBankingResultActivity details = next(history, MobileBankingResultActivity.class);
        RecyclerView fields = (RecyclerView) AccountHistoryTest.find(details.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof app.accounts.ui.CheckImageAdapter);
        laidOutRow(fields, v -> v instanceof TextView && "Check Image".contentEquals(((TextView) v).getText())).performClick();

        CheckViewActivity image = next(details, CheckViewActivity.class);
        ImageView check = image.findViewById(R.id.web_view_check);
        TestBank.await(() -> check.getDrawable() != null);
        android.graphics.drawable.Drawable front = check.getDrawable();
        TextView side = image.findViewById(R.id.button_next);
        side.performClick();
        TestBank.await(() -> check.getDrawable() != front);
        assertEquals("View Front", side.getText().toString());
    }
}
