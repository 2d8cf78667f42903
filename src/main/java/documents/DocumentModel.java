/*
 * Carries one loan application as strings plus its list of borrowers. Values are stored as given,
 * with no parsing or checks. The borrowers list is held by reference, so later changes to the
 * caller's list show through getBorrower.
 */
package documents;

import java.util.List;

/**
 * A loan application as the HR approval screen shows it. The list gives its number, amount and
 * date; the application details add the rest.
 */
public class DocumentModel {

    private String applicationNo;
    /**
     * Kept as text like dateTime; nothing here parses or formats it, so any formatting is up to
     * whoever sets it.
     */
    private String amount;
    private String dateTime;
    private String appPurpose;
    private String approverStage;
    private String recommendation;
    private String term;
    private String status;
    private String rejectionReason;
    private String collateral;
    private String approvalRemark;
    private List<Borrower> borrowers;

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setAppPurpose(String appPurpose) {
        this.appPurpose = appPurpose;
    }

    public void setApproverStage(String approverStage) {
        this.approverStage = approverStage;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getStatus() {
        return status;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getCollateral() {
        return collateral;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setBorrowers(List<Borrower> borrowers) {
        this.borrowers = borrowers;
    }

    /**
     * The main borrower: the first of the list.
     */
    public Borrower getBorrower() {
        // Requires setBorrowers to have been called with a non-empty list: a null list throws
        // NullPointerException and an empty one IndexOutOfBoundsException.
        return borrowers.get(0);
    }
}
