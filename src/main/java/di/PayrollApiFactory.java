package di;

import app.choices.ServiceFactory;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.mobilebanking.payroll.network.service.PayrollService;

/**
 * Provides the payroll service to PayrollUploadRepository, over the mobile banking JSON services.
 */
public final class PayrollApiFactory {
    private PayrollApiFactory() {
    }

    public static PayrollService provide() {
        return ServiceFactory.createRetrofit(BankingApp.apiUrl + "MobileBankingWs/", false, false).create(PayrollService.class);
    }
}
