/*
 * Declares two POST calls, one for loan details and one for loan history. Each takes its path per
 * call through @Url, which Retrofit resolves against the instance's base URL, and sends the
 * request object as the body, encoded by the instance's converter.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.service;

import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsDetailsRequest;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsDetailsResponse;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsHistoryRequest;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model.LoanAccountsHistoryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoanAccountsService {
    /**
     * Returns a Call that does nothing until it is executed or enqueued; the repository enqueues
     * it.
     */
    @POST
    Call<LoanAccountsDetailsResponse> getLoansInquiryDetails(@Url String path, @Body LoanAccountsDetailsRequest request);
    @POST
    Call<LoanAccountsHistoryResponse> getLoansInquiryHistory(@Url String path, @Body LoanAccountsHistoryRequest request);


}
