package di;

import android.content.Context;

import app.choices.ServiceFactory;
import app.util2.BankingApp;

import com.dorvoria.mobilebanking.mobilebanking.uitf.network.UitfAPIService;

/**
 * Provides the UITF service to UitfRepository, over the mobile banking JSON services.
 */
public final class UitfApiFactory {
    private UitfApiFactory() {
    }

    public static UitfAPIService provide(Context context) {
        return ServiceFactory.createRetrofit(BankingApp.apiUrl + "MobileBankingWs/", false, false).create(UitfAPIService.class);
    }
}
