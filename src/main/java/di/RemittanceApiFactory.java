package di;

import app.choices.ServiceFactory;

import com.dorvoria.mobilebanking.remittance.network.service.RemittanceService;

/**
 * Provides the remittance service to RemittanceRepository; ServiceFactory builds it.
 */
public final class RemittanceApiFactory {
    private RemittanceApiFactory() {
    }

    public static RemittanceService provide(AppModule appModule) {
        return ServiceFactory.remittanceService();
    }
}
