package com.dorvoria.mobilebanking.mobilebanking.eldetro.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import app.auth.SecretStrings;
import app.util2.BankingApp;
import app.util2.RetrofitFactory;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginRequest;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.login.network.services.LoginAPIService;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sending a cash-pickup remittance: the courier pickup centres come from the bank for the amount. */
@RunWith(RobolectricTestRunner.class)
public class EldeTroRequestTest {
    /** Logged in as the login screen does it. */
    @Before
    public void login() throws Exception {
        TestBank.fresh();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LoginResponse ok = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/")
                .create(LoginAPIService.class)
                .login(SecretStrings.getInstance().loginSecret(), new LoginRequest("juan", "Passw0rd!", "text_password", activity))
                .execute().body();
        BankingApp.sessionId = ok.getSessionId();
    }

    private static Object field(Object screen, String name) throws Exception {
        Field f = EldeTroRequestActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(screen);
    }

    @Test
    public void anAmountBringsTheBanksPickupCentres() throws Exception {
        EldeTroRequestActivity screen = Robolectric.buildActivity(EldeTroRequestActivity.class).setup().get();
        ((EditText) field(screen, "amountInput")).setText("1000");
        AutoCompleteTextView couriers = (AutoCompleteTextView) field(screen, "courierSpinner");
        couriers.performClick();
        TestBank.await(() -> couriers.getAdapter().getCount() == 2);
    }

    @Test
    public void pickingACourierBeforeAnAmountAsksForTheAmount() throws Exception {
        EldeTroRequestActivity screen = Robolectric.buildActivity(EldeTroRequestActivity.class).setup().get();
        ((AutoCompleteTextView) field(screen, "courierSpinner")).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.fieldEmptyDesiredAmount),
                String.valueOf(((TextView) shown.findViewById(android.R.id.message)).getText()));
    }
}
