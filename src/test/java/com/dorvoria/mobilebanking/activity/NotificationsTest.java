package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvoria.mobilebanking.MyHmsMessagingService;
import com.dorvoria.mobilebanking.TestBank;
import com.huawei.hms.push.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Advisories pushed to the phone, kept in the local store and listed on the notifications screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /** The list of the notifications screen (FormScreenBinding5's id). */
    private static final int LIST = 2131298634;

    @Test
    public void aPushedAdvisoryIsListed() throws Exception {
        Bundle push = new Bundle();
        push.putString("from", "advisory");
        push.putString("data", "{\"id\":\"7\",\"type\":\"1\",\"date\":\"" + System.currentTimeMillis()
                + "\",\"title\":\"System maintenance\",\"body\":\"Online banking is down on Sunday 1-3 AM.\"}");
        Robolectric.buildService(MyHmsMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView shown = list.findViewById(LIST);
        TestBank.await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0);
        assertEquals(1, shown.getAdapter().getItemCount());
    }
}
