package com.dorvoria.mobilebanking.mobilebanking.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ContentLayoutBinding;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.AccountHistoryTransactionActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A dashboard account's history, for the last seven days and then for the last thirty. */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
        LoginScreen.start();
    }

    /** juan logs in on the login screen; the dashboard opens with his accounts. */
    public static HomeActivity dashboard() throws Exception {
        MobileBankingActivity login = LoginScreen.typeAndLogIn("juan", "Passw0rd!");
        TestBank.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        HomeActivity dashboard = Robolectric.buildActivity(HomeActivity.class, home).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return dashboard;
    }

    /** Taps the entry of the latest dialog's pick-list that shows the label, as its adapter binds it. */
    @SuppressWarnings("unchecked")
    public static void pick(String label) {
        RecyclerView list = (RecyclerView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof RecyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> entries = list.getAdapter();
        for (int i = 0; i < entries.getItemCount(); i++) {
            RecyclerView.ViewHolder entry = entries.createViewHolder(list, entries.getItemViewType(i));
            entries.bindViewHolder(entry, i);
            if (find(entry.itemView, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText())) != null) {
                entry.itemView.performClick();
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /** The dashboard list's row that shows the account, as the list's adapter makes it. */
    public static View row(HomeActivity home, String accountNo) {
        ExpandableListView list = home.findViewById(R.id.expandable_list);
        ExpandableListAdapter accounts = list.getExpandableListAdapter();
        for (int g = 0; g < accounts.getGroupCount(); g++)
            for (int c = 0; c < accounts.getChildrenCount(g); c++) {
                View row = accounts.getChildView(g, c, false, null, list);
                if (find(row, v -> v instanceof TextView && accountNo.contentEquals(((TextView) v).getText())) != null) return row;
            }
        return null;
    }

    public static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void aDashboardAccountListsItsHistoryForTheChosenPeriod() throws Exception {
        HomeActivity home = dashboard();
        ContentLayoutBinding.bind(row(home, "001230004561")).headerLayout.performClick();
        AccountHistoryTransactionActivity history = Robolectric.buildActivity(AccountHistoryTransactionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The seed books a payroll credit 20 days ago, a withdrawal 12 days ago and a bill payment 3 days ago.
        TestBank.await(() -> list.getAdapter().getItemCount() == 1);

        history.findViewById(R.id.constraintLayout2).performClick();
        ShadowLooper.idleMainLooper();
        pick("Last 30 days");
        TestBank.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Last 30 days", ((TextView) history.findViewById(R.id.recyclerTextView2)).getText().toString());
    }
}
