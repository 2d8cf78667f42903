package service;

import android.app.Activity;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleActivity;
import com.dorvoria.mobilebanking.loans.network.models.AmortSchedule;
import com.dorvoria.mobilebanking.loans.network.models.PaymentStartDateList;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanDetailsRequest;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanDetailsResponseData;
import com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanDetailsResponseEnvelope;
import com.dorvoria.mobilebanking.loans.network.models.RepricingPeriod;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;

import app.auth.SecretStrings;
import app.choices.ServiceFactory;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.TextFormatter;
import model.AmortScheduleItem;
import model.LoanRestructureModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up a loan by its number and the client's last name, and opens the reschedule request
 * screen with what the bank returns: the loan, its schedule, the payment start dates and the
 * repricing periods to choose from.
 */
public final class LoanNumberService {

    /**
     * Told when the lookup ends: enableInputs always, clearFields when the loan was found and the
     * screen moves on.
     */
    public interface LoanNumberServiceCallback {
        void enableInputs();

        void clearFields();
    }

    private LoanNumberService() {
    }

    /**
     * The email is the one the loan number was sent to, when the number was retrieved; the lookup
     * itself needs only the loan number and the last name.
     */
    public static void validate(final Activity activity, String loanNo, String lastName, String email,
                                final LoanNumberServiceCallback callback) {
        Call<RcsGetLoanDetailsResponseEnvelope> call = ServiceFactory.loanService().getLoanDetails(
                SecretStrings.getInstance().getLoanDetailsPath(),
                RcsGetLoanDetailsRequest.Companion.setRcsGetLoanDetailsRequest(activity, loanNo, lastName));

        call.enqueue(new Callback<RcsGetLoanDetailsResponseEnvelope>() {
            @Override
            public void onFailure(Call<RcsGetLoanDetailsResponseEnvelope> call, Throwable t) {
                callback.enableInputs();
                // SocketTimeoutException is an IOException, so it is tested first.
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.timeout_generic));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.network_generic));
                } else {
                    DialogUtils.showMessage(activity, activity.getString(R.string.generic_generic));
                }
            }

            @Override
            public void onResponse(Call<RcsGetLoanDetailsResponseEnvelope> call, Response<RcsGetLoanDetailsResponseEnvelope> response) {
                callback.enableInputs();
                RcsGetLoanDetailsResponseData data = null;
                if (response.isSuccessful() && response.body() != null && response.body().getBody() != null
                        && response.body().getBody().getWrapper() != null) {
                    data = response.body().getBody().getWrapper().getData();
                }
                if (data == null) {
                    DialogUtils.showMessage(activity, activity.getString(R.string.generic_generic));
                    return;
                }
                if (!"0".equals(data.getErrCode())) {
                    if (!TextFormatter.isBlank(data.getErrMsg())) {
                        DialogUtils.showMessage(activity, data.getErrMsg());
                    } else {
                        DialogUtils.showMessage(activity, activity.getString(R.string.generic_generic));
                    }
                    return;
                }

                callback.clearFields();
                LoanRequestScheduleActivity.start(activity, toModel(data), repricingOptions(data));
            }
        });
    }

    private static LoanRestructureModel toModel(RcsGetLoanDetailsResponseData data) {
        LoanRestructureModel model = new LoanRestructureModel();
        model.setAccountId(data.getLoanNo());
        model.setProductName(data.getProductName());
        model.setLoanDescription(data.getProductName());
        model.setProductType(data.getProductType());
        model.setBranchCode(orEmpty(data.getSeqNo()));
        model.setLoanType(orEmpty(data.getSeqNo()));
        model.setStartRow(orEmpty(data.getOption1()));
        model.setTotalCount(orEmpty(data.getOption2()));
        model.setSort(orEmpty(data.getOption3()));
        model.setStartDate(TextFormatter.isBlank(data.getDateLastPaid()) ? data.getDateLastPaid()
                : DateUtils.reformatDate(data.getDateLastPaid(), "yyyy-MM-dd", "MMM d, yyyy"));
        model.setLoanAmount(data.getCurrentMonthlyPayment());
        model.setBalance(data.getBalance());
        model.setRepricingPeriod(data.getCurrentRepricingYears());

        if (data.getPaymentStartDateList() != null) {
            for (PaymentStartDateList date : data.getPaymentStartDateList()) {
                model.getPaymentStartDates().add(date.getPaymentStartDateList());
            }
        }

        // The loan's rate, term and repricing facts are copied onto every row of the schedule as
        // it stands, as the schedule reply does for the requested one.
        if (data.getAmortSchedule() != null) {
            for (AmortSchedule row : data.getAmortSchedule()) {
                AmortScheduleItem item = new AmortScheduleItem();
                item.setAmortAmount(MiscUtils.formatSignedAmount(row.getAmortAmount()));
                item.setDueDate(row.getDueDate());
                item.setInterest(MiscUtils.formatSignedAmount(row.getInterest()));
                item.setLoanBalance(MiscUtils.formatSignedAmount(row.getLoanBalance()));
                item.setPrincipal(MiscUtils.formatSignedAmount(row.getPrincipal()));
                item.setIlno(row.getIlno());
                item.setIntRate(data.getIntRate());
                item.setNextRepricingDate(data.getCurrentRepricingDate());
                item.setMonths(data.getTermRemaining());
                item.setFixedYears(data.getCurrentRepricingYears());
                model.getOriginalSchedule().add(item);
            }
        }
        return model;
    }

    /**
     * The repricing periods as a JSON object from description to code, in the bank's order.
     */
    private static String repricingOptions(RcsGetLoanDetailsResponseData data) {
        LinkedHashMap<String, String> options = new LinkedHashMap<>();
        if (data.getRepricingPeriodList() != null) {
            for (RepricingPeriod period : data.getRepricingPeriodList()) {
                options.put(period.getRepricingPeriodDescription(), period.getCodevalue());
            }
        }
        return new Gson().toJson(options);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
