package di;

import app.choices.ServiceFactory;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.network.service.AuthService;

/**
 * Provides the token service to AuthRepository; each call names its full url.
 */
public final class AuthApiFactory {
    private AuthApiFactory() {
    }

    public static AuthService provide() {
        return ServiceFactory.createRetrofit(BankingApp.apiUrl + "MobileBankingWs/", false, false).create(AuthService.class);
    }
}
