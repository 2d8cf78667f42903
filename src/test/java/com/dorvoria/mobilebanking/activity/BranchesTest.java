package com.dorvoria.mobilebanking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.branch.BranchLocalDataSource;
import app.branch.BranchRepository;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.home.AccountHistoryTest;
import com.dorvoria.mobilebanking.mobilebanking.home.CheckImageTest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import contact.ContactNoDataSource;
import contact.ContactNoRepository;
import database.DatabaseProvider;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The branch locator from the main screen: the bank's branches and numbers kept on the phone, a search, one branch. */
@RunWith(RobolectricTestRunner.class)
public class BranchesTest {
    @Before
    public void bank() throws Exception {
        TestBank.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @Test
    public void aBranchFoundByNameShowsItsAddressAndNumbers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.label_four).performClick();
        BranchActivity locator = CheckImageTest.next(main, BranchActivity.class);
        // the bank's changes are asked for 5 s after the stored list shows, the contact numbers after them
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        DatabaseProvider db = DatabaseProvider.getInstance(locator);
        TestBank.await(() -> new ContactNoRepository(new ContactNoDataSource(db)).getContactNumbers(102).size() == 2);
        assertEquals(4, new BranchRepository(new BranchLocalDataSource(db)).getBranches(null, null).size());

        AccountHistoryTest.find(locator.getWindow().getDecorView(), v -> v instanceof FloatingActionButton).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        EditText search = (EditText) AccountHistoryTest.find(list.getWindow().getDecorView(), v -> v instanceof EditText);
        RecyclerView found = (RecyclerView) AccountHistoryTest.find(list.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        search.setText("Davao");
        assertEquals(0, found.getAdapter().getItemCount());
        search.setText("makati");
        assertEquals(1, found.getAdapter().getItemCount());
        View row = CheckImageTest.laidOutRow(found, v -> v instanceof TextView && "Makati Ayala".contentEquals(((TextView) v).getText()));
        AccountHistoryTest.find(row, View::hasOnClickListeners).performClick();

        SingleBranchMapActivity branch = CheckImageTest.next(locator, SingleBranchMapActivity.class);
        TestBank.await(() -> "Makati Ayala".contentEquals(branch.getSupportActionBar().getTitle()));
        assertEquals("8 Ayala Ave., Makati City", ((TextView) branch.findViewById(R.id.titleText)).getText().toString());
        View phones = branch.findViewById(R.id.menuButton);
        TestBank.await(() -> phones.getVisibility() == View.VISIBLE);
        phones.performClick();
        RecyclerView numbers = (RecyclerView) AccountHistoryTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof RecyclerView);
        assertEquals(2, numbers.getAdapter().getItemCount());
    }
}
