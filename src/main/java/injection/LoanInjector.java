package injection;

import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;

/**
 * Implemented by the generated component; LoanInjectableActivity calls it once to inject the screen.
 */
public interface LoanInjector {
    void injectLoanApplicationActivity(LoanApplicationActivity loanApplicationActivity);
}
