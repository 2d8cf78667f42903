/*
 * Fetches loan details and loan history from the banking web service and publishes each outcome
 * through its own LiveData. Each retrieve method builds a Retrofit client, posts a request and
 * sets an empty report at once. The callback then replaces that report with a value report on code
 * 0, or with a message report on a server, HTTP or transport failure. Observers from the two
 * getters therefore see a pending state followed by a result, and setValue requires these methods
 * and their callbacks to run on the main thread.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.repositories;

import app.auth.SecretStrings;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsDetailsRequest;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsDetailsResponse;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsHistoryRequest;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsHistoryResponse;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.service.LoanAccountsService;
import com.dorvoria.mobilebanking.network.models.JSONRequest;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.Report;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoanAccountsRepository {
    SecretStrings secretStrings = SecretStrings.getInstance();

    /**
     * Used both to build the Retrofit client and to read the error strings shown in message
     * reports.
     */
    private final Context context;
    /**
     * Each holds a Report: EmptyReport while a call is in flight, then ValueReport or
     * MessageReport. The raw type lets one LiveData carry all of them.
     */
    private final MutableLiveData accountHistoryList;
    private final MutableLiveData accountDetails;

    public LoanAccountsRepository(Context context) {
        this.context = context;
        this.accountHistoryList = new MutableLiveData();
        this.accountDetails = new MutableLiveData();
    }


    /**
     * Returned as LiveData, which has no public setter, so callers observe rather than post.
     */
    public LiveData getAccountDetails() {
        return accountDetails;
    }

    public LiveData getAccountHistory() {
        return accountHistoryList;
    }

    /**
     * Posts a details request for the trimmed account number and reports the outcome through
     * accountDetails. A null acctno throws before any request is made, and a null Retrofit client
     * leaves the LiveData untouched.
     */
    public void retrieveAccountDetailsWS(String acctno, JSONRequest session) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(context, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            LoanAccountsService loansInquiryService = retrofit.create(LoanAccountsService.class);
            LoanAccountsDetailsRequest request = new LoanAccountsDetailsRequest(acctno.trim(), session);
            Call<LoanAccountsDetailsResponse> call = loansInquiryService.getLoansInquiryDetails(secretStrings.getLoanDetailsPath(), request);
            // Set before enqueueing so observers see a pending state. It stays in place if the
            // reply carries code -140, because no branch below replaces it.
            accountDetails.setValue(new Report.EmptyReport());
            call.enqueue(new Callback<LoanAccountsDetailsResponse>() {
                @Override
                public void onResponse(Call<LoanAccountsDetailsResponse> call, Response<LoanAccountsDetailsResponse> responseApi) {
                    DebugLog.logKeyValue("loans-inq/details", request.toString());
                    if (responseApi.isSuccessful()) {
                        LoanAccountsDetailsResponse loansInquiryResDetailWrapper = responseApi.body();
                        if (loansInquiryResDetailWrapper != null) {
                            loansInquiryResDetailWrapper.print();
                            // Code 0 counts as success, and the whole wrapper is published so
                            // observers get both the details item and the collaterals.
                            if (loansInquiryResDetailWrapper.getCode() == 0) {
                                accountDetails.setValue(new Report.ValueReport(loansInquiryResDetailWrapper));
                            } else if (loansInquiryResDetailWrapper.getCode() != -140) {
                                if (!TextFormatter.isBlank(loansInquiryResDetailWrapper.message)) {
                                    accountDetails.setValue(new Report.MessageReport(loansInquiryResDetailWrapper.message, null, null));
                                } else {
                                    accountDetails.setValue(new Report.MessageReport(context.getResources().getString(R.string.generic_error_message), null, null));
                                }
                            }
                        } else {
                            // A successful status with no body gets its own message instead of a
                            // null value report.
                            accountDetails.setValue(new Report.MessageReport(context.getResources().getString(R.string.no_response_from_server_message), null, null));
                        }
                    } else {
                        // For a non-2xx status, the HTTP code fills the string's placeholder; for
                        // example, a 500 reply shows 500 in the message.
                        accountDetails.setValue(new Report.MessageReport(context.getResources().getString(R.string.unexpected_error_message, responseApi.code()), null, null));
                    }
                }

                @Override
                public void onFailure(Call<LoanAccountsDetailsResponse> call, Throwable t) {
                    // SocketTimeoutException is itself an IOException, so it must be tested first,
                    // or timeouts would get the general connection message.
                    if (t instanceof SocketTimeoutException) {
                        accountDetails.setValue(new Report.MessageReport(context.getResources().getString(R.string.connection_timeout_message), null, null));
                    } else if (t instanceof IOException) {
                        accountDetails.setValue(new Report.MessageReport(context.getResources().getString(R.string.connection_message), null, null));
                    } else {
                        accountDetails.setValue(new Report.MessageReport(context.getResources().getString(R.string.generic_error_message), null, null));
                    }

                }
            });
        }
    }


    /**
     * Converts the two dates to yyyy-MM-dd, posts a history request and reports the outcome
     * through accountHistoryList. Unlike the details call, it sends the account number untrimmed.
     */
    public void retrieveAccountHistoryWS(String acctno, String dateFrom, String dateTo, JSONRequest session) {

        try {
            // New formatters are made on each call; SimpleDateFormat instances are not
            // thread-safe, so none are shared.
            DateFormat dateFormat = new SimpleDateFormat(BankingApp.dateFormat);
            DateFormat newDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Parsing in the app's date format and reformatting gives a four-digit year, a
            // two-digit month and a two-digit day joined by dashes. If dateFrom converts but
            // dateTo fails, dateFrom is sent converted and dateTo as given. A null date throws
            // NullPointerException, which this catch does not cover.
            dateFrom = newDateFormat.format(dateFormat.parse(dateFrom));
            dateTo = newDateFormat.format(dateFormat.parse(dateTo));
        } catch (ParseException e) {
            // dates that don't parse are sent as given
        }

        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(context, BankingApp.apiUrl + "MobileBankingWs/");

        if (retrofit != null) {

            LoanAccountsService loansInquiryService = retrofit.create(LoanAccountsService.class);
            LoanAccountsHistoryRequest request = new LoanAccountsHistoryRequest(acctno, dateFrom, dateTo, session);
            Call<LoanAccountsHistoryResponse> call = loansInquiryService.getLoansInquiryHistory(secretStrings.getLoanHistoryPath(), request);
            // Uses the two-argument EmptyReport as the pending state, and the same -140 rule as
            // the details call leaves it in place.
            accountHistoryList.setValue(new Report.EmptyReport(null, null));

            call.enqueue(new Callback<LoanAccountsHistoryResponse>() {
                @Override
                public void onResponse(Call<LoanAccountsHistoryResponse> call, Response<LoanAccountsHistoryResponse> responseApi) {

                    DebugLog.logKeyValue("loans-inq/history", request.toString());
                    if (responseApi.isSuccessful()) {
                        LoanAccountsHistoryResponse loansInquiryResHistoryWrapper = responseApi.body();
                        if (loansInquiryResHistoryWrapper != null) {
                            loansInquiryResHistoryWrapper.print();
                            if (loansInquiryResHistoryWrapper.getCode() == 0) {
                                // Only the item list is published here, not the wrapper, so
                                // history observers receive a list.
                                accountHistoryList.setValue(new Report.ValueReport(loansInquiryResHistoryWrapper.getItems()));
                            } else if (loansInquiryResHistoryWrapper.getCode() != -140) {
                                if (!TextFormatter.isBlank(loansInquiryResHistoryWrapper.message)) {
                                    accountHistoryList.setValue(new Report.MessageReport(loansInquiryResHistoryWrapper.message, null, null));
                                } else {
                                    accountHistoryList.setValue(new Report.MessageReport(context.getResources().getString(R.string.generic_error_message), null, null));
                                }
                            }
                        } else {
                            accountHistoryList.setValue(new Report.MessageReport(context.getResources().getString(R.string.no_response_from_server_message), null, null));
                        }
                    } else {
                        // The HTTP status code is passed as the format argument of the unexpected
                        // error string.
                        accountHistoryList.setValue(new Report.MessageReport(context.getResources().getString(R.string.unexpected_error_message, responseApi.code()), null, null));
                    }

                }

                @Override
                public void onFailure(Call<LoanAccountsHistoryResponse> call, Throwable t) {
                    // Timeout is checked before IOException for the same reason as in the details
                    // callback.
                    if (t instanceof SocketTimeoutException) {
                        accountHistoryList.setValue(new Report.MessageReport(context.getResources().getString(R.string.connection_timeout_message), null, null));
                    } else if (t instanceof IOException) {
                        accountHistoryList.setValue(new Report.MessageReport(context.getResources().getString(R.string.connection_message), null, null));
                    } else {
                        accountHistoryList.setValue(new Report.MessageReport(context.getResources().getString(R.string.generic_error_message), null, null));
                    }
                }
            });
        }
    }


}
