package di;

import app.choices.ServiceFactory;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.McddService;

/**
 * Provides the MCDD service to McddRepository, over the mobile banking JSON services.
 */
public final class McddApiFactory {
    private McddApiFactory() {
    }

    public static McddService provide() {
        return ServiceFactory.createRetrofit(BankingApp.apiUrl + "MobileBankingWs/", false, false).create(McddService.class);
    }
}
