package di;

import app.auth.SecretStrings;
import app.choices.ServiceFactory;
import app.util2.BankingApp;

import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;

/**
 * Provides the fund transfer service to ReportProblemRepository, over the mobile banking JSON services.
 */
public final class FundTransferApiFactory {
    private FundTransferApiFactory() {
    }

    public static FundTransferAPIService provide(SecretStrings secretStrings) {
        return ServiceFactory.createRetrofit(BankingApp.apiUrl + "MobileBankingWs/", false, false).create(FundTransferAPIService.class);
    }
}
