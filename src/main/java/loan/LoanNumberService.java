package loan;

import android.app.Activity;

/**
 * Checks a retrieved loan number: the last digits the client typed, with the last name and email
 * that the retrieval returned. A loan that is found opens the reschedule request screen, as from
 * the reschedule form.
 */
public final class LoanNumberService {

    public interface LoanNumberServiceCallback {
        void onSuccess();

        void onFinished();
    }

    private LoanNumberService() {
    }

    public static void verifyLoanNumber(Activity activity, String loanNo, String lastName, String email,
                                        final LoanNumberServiceCallback callback) {
        service.LoanNumberService.validate(activity, loanNo, lastName, email,
                new service.LoanNumberService.LoanNumberServiceCallback() {
                    @Override
                    public void enableInputs() {
                        callback.onFinished();
                    }

                    @Override
                    public void clearFields() {
                        callback.onSuccess();
                    }
                });
    }
}
