package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.CheckViewActivity;
import com.dorvoria.mobilebanking.run.RunApp;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cheque paid from the checking account, opened from its history entry: front and back images. */
@RunWith(RobolectricTestRunner.class)
public class CheckImageTest {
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

    @Test
    @Category(RunApp.class)
    public void theChequeOfAHistoryEntryShowsFrontAndBack() throws Exception {
        TestBank.fresh();
        // cheque no. 0000123 was paid eight days ago: the latest entry of the checking account's last thirty days
        RunApp app = RunApp.launch().play(RunApp.logIn("juan", "Passw0rd!", false)
                + ",tap:001230004579,wait:1000,tap:Period picker,tap:Last 30 days,wait:1500");
        assertTrue(app.texts(), app.texts().contains("CHECK NO. 0000123"));
        app.play("tap:Transaction details,wait:1000,tap:Check Image,wait:1500");
        Drawable front = ((ImageView) app.screen().findViewById(R.id.web_view_check)).getDrawable();
        assertTrue(app.texts(), app.screen() instanceof CheckViewActivity && front != null && !app.texts().contains("Button"));
        app.play("tap:View Back,wait:1500");
        assertTrue(app.texts(), app.texts().contains("View Front"));
        assertTrue(((ImageView) app.screen().findViewById(R.id.web_view_check)).getDrawable() != front);
    }
}
