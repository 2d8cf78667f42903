package di;

import app.choices.ServiceFactory;
import app.loans.service.LoansService;
import app.util2.BankingApp;

/**
 * Provides the loan client SOAP service to LoanDocumentManager, built as ServiceFactory builds the other loan services.
 */
public final class LoanDocumentApiFactory {
    private LoanDocumentApiFactory() {
    }

    public static LoansService provide() {
        return ServiceFactory.createRetrofit(BankingApp.WS_PREFIX_AUB_LOANS, false, true).create(LoansService.class);
    }
}
