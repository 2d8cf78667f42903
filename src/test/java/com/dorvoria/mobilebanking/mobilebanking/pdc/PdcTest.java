package com.dorvoria.mobilebanking.mobilebanking.pdc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.AccountHistoryTest;
import com.dorvoria.mobilebanking.mobilebanking.home.CheckImageTest;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivity;
import com.dorvoria.mobilebanking.mobilebanking.pdc.main.activities.PDCActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The checking account's outstanding post-dated cheques, listed from its dashboard row; a tap opens one, laid out. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp-xxhdpi")   // a tall phone: the checking row under both savings rows
public class PdcTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
    }

    private static void lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) found.add((RecyclerView) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), found);
    }

    /** The list (of the two tabs) that shows the cheque, once the bank has answered. */
    private static RecyclerView listShowing(PDCActivity screen, String chequeNo) throws InterruptedException {
        List<RecyclerView> found = new ArrayList<>();
        TestBank.await(() -> {
            found.clear();
            lists(screen.getWindow().getDecorView(), found);
            found.removeIf(list -> list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
            return !found.isEmpty();
        });
        for (RecyclerView list : found)
            try {
                CheckImageTest.laidOutRow(list, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(chequeNo));
                return list;
            } catch (AssertionError notHere) {
                // the other tab
            }
        throw new AssertionError("cheque " + chequeNo + " is not listed");
    }

    @Test
    public void anOutstandingChequeOpensFromTheList() throws Exception {
        // the checking account's (the third row's) post-dated cheques
        PDCActivity cheques = (PDCActivity) AccountHistoryTest.start().play("tap:Pdc#3,wait:1000").screen();
        RecyclerView outstanding = listShowing(cheques, "0004411");
        CheckImageTest.laidOutRow(outstanding, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("0004411")).performClick();

        Intent detail = shadowOf(cheques).getNextStartedActivity();
        assertEquals(PDCCheckDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PDC_MODE_OUTSTANDING", detail.getStringExtra("PDC_MODE_KEY"));
        assertEquals("001230004579", detail.getStringExtra("PDC_ACCOUNT_NO_KEY"));

        // the detail screen sizes both cheque images from the front one's width after each layout pass (laid out
        // here by hand: each pass asks for the next, so a shown window's looper would never go idle)
        PDCCheckDetailActivity screen = Robolectric.buildActivity(PDCCheckDetailActivity.class, detail).create().start().resume().get();
        View content = screen.findViewById(android.R.id.content);
        ImageView front = screen.findViewById(R.id.badge_image), back = screen.findViewById(R.id.image_view);
        for (int pass = 0; pass < 2; pass++) {
            content.measure(View.MeasureSpec.makeMeasureSpec(840, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            content.layout(0, 0, 840, content.getMeasuredHeight());
            back.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        assertEquals((int) (front.getWidth() * 3 / 8.4), front.getHeight());
        assertEquals(front.getHeight(), back.getHeight());
    }
}
