/*
 * Checks two SOAP calls end to end: the app's request builders make each request, the service from
 * ServiceFactory sends it to the bank that TestBank runs, and the response is unwrapped down to
 * its data. Each test starts from TestBank.fresh() and a bare activity that the request builders
 * take. The card login must answer "0" with a session id for the right password and "-1" for a
 * wrong one; the loan company lookup must answer "0" with two products for a known code and "1"
 * for an unknown one.
 */
package com.dorvoria.mobilebanking.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import app.auth.SecretStrings;
import app.choices.ServiceFactory;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginResponseData;
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeRequest;
import com.dorvoria.mobilebanking.loans.network.models.ValidateCompanyCodeResponseData;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SOAP through ServiceFactory, tikxml and the app's envelopes to the stand-in bank and back. */
@RunWith(RobolectricTestRunner.class)
public class SoapServicesTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestBank.fresh();
        // Only created and never set up, because it is passed just as the argument that the
        // request builders need.
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    /**
     * Sends the login with the auth token and unwraps body, wrapper and data; if any of these is
     * missing, the chain throws and the test fails.
     */
    private ValidateLoginResponseData cardLogin(String user, String password) throws Exception {
        return ServiceFactory.creditCardsService()
                .validateLogin(SecretStrings.getInstance().getAuthToken(),
                        ValidateLoginRequest.Companion.setValidateLoginRequest(activity, user, password))
                .execute().body().getBody().getWrapper().getData();
    }

    @Test
    public void cardLoginChecksThePassword() throws Exception {
        ValidateLoginResponseData ok = cardLogin("juancard", "Card#1234");
        assertEquals("0", ok.getErrCode());
        assertNotNull(ok.getSessionId());
        assertEquals("-1", cardLogin("juancard", "wrong").getErrCode());
    }

    /**
     * Same chain as cardLogin, but through the loan service and with the company-code API key
     * instead of the auth token.
     */
    private ValidateCompanyCodeResponseData companyCode(String code) throws Exception {
        return ServiceFactory.getLoanService()
                .validateCompanyCode(SecretStrings.getInstance().getCompanyCodeApiKey(),
                        ValidateCompanyCodeRequest.Companion.setValidateCompanyCodeRequest(activity, code))
                .execute().body().getBody().getWrapper().getData();
    }

    @Test
    public void loanCompanyCodeIsLookedUp() throws Exception {
        ValidateCompanyCodeResponseData acme = companyCode("ACME01");
        assertEquals("0", acme.getErrCode());
        assertEquals(2, acme.getProductList().size());
        // An unknown code answers "1", while a rejected card login answers "-1", so each service
        // has its own failure code.
        assertEquals("1", companyCode("NOPE").getErrCode());
    }
}
