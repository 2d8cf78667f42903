/*
 * Tests the saved-biller cycle against the bank stub. It pays City Power on the bill form hosted
 * as in BillPaymentTest, then builds the result screen from the intent that payment starts. It
 * saves the biller under a name and reads the stub's favourites by reflection. The saved biller is
 * then opened from the quick-pay list into a pre-filled form and finally deleted from that list.
 * The helpers read private fields by reflection, lay out a list before tapping a row or a view
 * inside it, and search a view tree for a ListView.
 */
package app.renvetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.DetailScreenBinding2;
import app.binding.FormScreenBinding2;
import app.binding.ScrollListBinding;
import app.fundtransfer.requests.FundTransferTest;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.LoginScreen;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitution;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.BankServer;

/**
 * Saved billers: a paid bill saved from its result screen, listed on the quick-access screen,
 * opened into a pre-filled bill form, then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedBillersTest {
    /**
     * getDeclaredField looks only at the owner's runtime class, so a field declared in a
     * superclass is not found and NoSuchFieldException is thrown.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * A child of 0 taps the row itself; any other value is looked up as a view id inside the row.
     * The measure and layout calls make the row's view holder exist first.
     */
    private static void tapRow(RecyclerView list, int position, int child) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (child == 0 ? row : row.findViewById(child)).performClick();
    }

    /** juan pays City Power on the bill form as BillPaymentTest does; the result screen's intent. */
    private static Intent payCityPower() throws Exception {
        BillPaymentTest.Host host = Robolectric.buildActivity(BillPaymentTest.Host.class).setup().get();
        BillPaymentFragment form = (BillPaymentFragment) host.getSupportFragmentManager().findFragmentByTag("bills");
        FormScreenBinding2 views = (FormScreenBinding2) field(form, "binding");
        // Tapping the second input opens the biller picker dialog that the next line waits for.
        views.secondInput.performClick();
        TestBank.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView billers = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Walks the adapter until an item has the code CPWR, so the biller list must contain it.
        int city = 0;
        while (!"CPWR".equals(((GetBillersInstitution) billers.getAdapter().getItem(city)).getCode())) city++;
        billers.performItemClick(null, city, city);
        // The form is ready once the progress view loading the biller's fields is gone.
        TestBank.await(() -> views.thirdProgress.getVisibility() == View.GONE);
        views.dropdownSpinner.setText("001230004561");
        views.nameInput.setText("1234567890");
        views.surnameInput.setText("Juan Dela Cruz");
        views.firstInput.setText("1,200.00");
        views.cancelButton.performClick();
        // Clears any intent already started, so the wait below only succeeds on the one started
        // after the result.
        shadowOf(host).getNextStartedActivity();
        // Hands the form result 13 for request 3 directly, without running a details screen.
        form.onActivityResult(3, 13, new Intent().putExtra("token_key", ""));
        TestBank.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void aPaidBillIsSavedListedOpenedAndDeleted() throws Exception {
        // TestBank.fresh() returns the stub server itself, kept so its private payments store can
        // be read.
        BankServer bank = TestBank.fresh();
        FundTransferTest.session("juan", "Passw0rd!");
        // Puts juan's savings account into BankingApp.messageMap before the bill form is built, as
        // BillPaymentTest does.
        BankingApp.messageMap.put("001230004561", new AccountNumberAndDetails("001230004561", "Savings", "PHP", "50,000.00"));

        // The result screen offers to save the biller; the name typed is the saved biller's name.
        MobileBankingResultActivity result = Robolectric.buildActivity(MobileBankingResultActivity.class, payCityPower()).setup().get();
        ((DetailScreenBinding2) field(result, "binding")).topRow.performClick();
        // The most recent dialog is the name prompt opened by the tap on the result's top row.
        View named = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) named.findViewById(R.id.input_field)).setText("Home power");
        named.findViewById(R.id.button).performClick();
        // Saving succeeded once the app's dialog shows the favourite-success message.
        TestBank.await(() -> LoginScreen.dialogText().contains(result.getString(R.string.text_message_favorite_success)));
        // Two levels of reflection reach the stub's favourites; the first value is taken as the
        // map of juan's saved names.
        Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) field(field(bank, "payments"), "favorites")).values().iterator().next();
        // Exactly one name is saved, and it is the one typed.
        assertEquals("[Home power]", saved.keySet().toString());

        // The dashboard's quick-pay button lists it; a tap opens the bill form with its values.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeQuickAccessButtonContainerActivity.class)
                .putExtra("fragment_name", RuntimeEnvironment.getApplication().getString(R.string.home_quick_pay_btn));
        HomeQuickAccessButtonContainerActivity quick = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class, open).setup().get();
        // The quick-pay fragment sits in body_content, and its saved billers are in secondaryList.
        RecyclerView list = ((ScrollListBinding) field(quick.getSupportFragmentManager().findFragmentById(R.id.body_content), "binding")).secondaryList;
        // The single row is the biller just saved.
        TestBank.await(() -> list.getAdapter().getItemCount() == 1);
        // Tapping the row itself starts another container screen, which is built from that intent.
        tapRow(list, 0, 0);
        HomeQuickAccessButtonContainerActivity pay = Robolectric.buildActivity(HomeQuickAccessButtonContainerActivity.class,
                shadowOf(quick).getNextStartedActivity()).setup().get();
        FormScreenBinding2 form = (FormScreenBinding2) field(pay.getSupportFragmentManager().findFragmentById(R.id.body_content), "binding");
        // The form is pre-filled once the saved account number appears in its name input.
        TestBank.await(() -> "1234567890".equals(form.nameInput.getText().toString()));

        // Its delete icon, confirmed, removes it at the bank.
        tapRow(list, 0, 2131297449); // the row's delete icon (CardItemBinding2.iconImage)
        // Taps Yes, looked up through its string resource, on the delete confirmation.
        LoginScreen.tap(quick.getString(R.string.yes));
        TestBank.await(() -> list.getAdapter().getItemCount() == 0);
        // The favourites map read after saving now has no names left.
        assertEquals("[]", saved.keySet().toString());
    }
}
