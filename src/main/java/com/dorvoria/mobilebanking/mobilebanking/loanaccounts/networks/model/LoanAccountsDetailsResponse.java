/*
 * Holds a parsed loan details reply: the detail item and its list of collaterals, plus the code,
 * message and print support inherited from JSONResponse. The repository reads the code and message
 * to decide whether to publish the data or an error message.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model;

import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models.LoanAccountsCollaterals;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.models.LoanAccountsDetailItem;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

public class LoanAccountsDetailsResponse extends JSONResponse {
    private LoanAccountsDetailItem loanDetails;
    /**
     * Nothing here supplies a default list, so code that reads this field should allow for null.
     */
    private List<LoanAccountsCollaterals> collaterals;

    public LoanAccountsDetailsResponse(LoanAccountsDetailItem loanDetails, List<LoanAccountsCollaterals> collaterals) {
        this.loanDetails = loanDetails;
        this.collaterals = collaterals;
    }

    public List<LoanAccountsCollaterals> getCollaterals() {
        return collaterals;
    }

    public LoanAccountsDetailItem getLoanDetails() {
        return loanDetails;
    }

    public void setCollaterals(List<LoanAccountsCollaterals> collaterals) {
        this.collaterals = collaterals;
    }

    public void setLoanDetails(LoanAccountsDetailItem loanDetails) {
        this.loanDetails = loanDetails;
    }
}
