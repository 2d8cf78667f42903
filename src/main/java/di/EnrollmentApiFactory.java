package di;

import app.choices.ServiceFactory;
import app.util2.BankingApp;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.network.service.EnrollmentService;

/**
 * Provides the enrollment service to EnrollmentRepository, over the mobile banking JSON services.
 */
public final class EnrollmentApiFactory {
    private EnrollmentApiFactory() {
    }

    public static EnrollmentService provide() {
        return ServiceFactory.createRetrofit(BankingApp.apiUrl + "MobileBankingWs/", false, false).create(EnrollmentService.class);
    }
}
