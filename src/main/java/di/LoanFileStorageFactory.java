package di;

import app.choices.ServiceFactory;
import app.loans.api.LoansApi;

/**
 * Provides the loans API that LoanDocumentManager uploads through; ServiceFactory builds it.
 */
public final class LoanFileStorageFactory {
    private LoanFileStorageFactory() {
    }

    public static LoansApi provide() {
        return ServiceFactory.loanPaymentService();
    }
}
