package di;

import app.choices.ServiceFactory;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.network.service.PhilSysAPIService;

/**
 * Provides the identity check service to EverifyRepository; each call names its full url.
 */
public final class LoginApiFactory {
    private LoginApiFactory() {
    }

    public static PhilSysAPIService provide() {
        return ServiceFactory.createRetrofit(BankingApp.apiUrl + "MobileBankingWs/", false, false).create(PhilSysAPIService.class);
    }
}
