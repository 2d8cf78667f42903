package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A loan as the reschedule and restructure screens carry it from one to the next as a parcelable
 * extra.
 *
 * Restructure: ValidateRestructureAcceptanceActivity fills it from the restructure details reply,
 * where the plain fields (amortization, loan amount, maturity, next repricing and value dates,
 * rate) describe the restructured loan and the cur* fields the loan as it stands now.
 * RestructureAcceptanceActivity reads the first under getRestructured*() and the second under the
 * plain getters. So setRate, setAmortization, setMaturityDate and setNextRepricingDate fill the
 * restructured values, while getRate, getAmortization, getMaturityDate and getNextRepricingDate
 * return the current ones that the setCur* setters fill.
 *
 * Reschedule: the loan number service fills it from the loan details reply; the request screen
 * adds the requested schedule and the details screen the email and comments.
 */
public class LoanRestructureModel implements Parcelable {

    // Shared by both flows
    private String title;
    private String productType;
    private String loanNo;
    private String loanAmount;

    // Restructure: the restructured loan
    private String applicationNote;
    private String applicationNo;
    private String restructuredAmortization;
    private String restructuredMaturityDate;
    private String restructuredRepricingDate;
    private String restructuredValueDate;
    private String restructuredRate;
    private ArrayList<AmortScheduleItem> restructuredSchedule = new ArrayList<>();

    // Restructure: the loan as it stands
    private String amortization;
    private String interestBalance;
    private String principalBalance;
    private String bookDate;
    private String maturityDate;
    private String nextRepricingDate;
    private String rate;

    // Reschedule
    private String branchCode = "";
    private String loanType = "";
    private String startRow = "";
    private String totalCount = "";
    private String sort = "";
    private String loanDescription;
    private String startDate;
    private String balance;
    private String repricingPeriod;
    private String email = "";
    private String comments = "";
    private ArrayList<String> paymentStartDates = new ArrayList<>();
    private ArrayList<AmortScheduleItem> originalSchedule = new ArrayList<>();
    private ArrayList<AmortScheduleItem> newSchedule = new ArrayList<>();

    public LoanRestructureModel() {
    }

    /**
     * The reads must stay in the same order as the writes in writeToParcel.
     */
    protected LoanRestructureModel(Parcel in) {
        title = in.readString();
        productType = in.readString();
        loanNo = in.readString();
        loanAmount = in.readString();
        applicationNote = in.readString();
        applicationNo = in.readString();
        restructuredAmortization = in.readString();
        restructuredMaturityDate = in.readString();
        restructuredRepricingDate = in.readString();
        restructuredValueDate = in.readString();
        restructuredRate = in.readString();
        restructuredSchedule = in.createTypedArrayList(AmortScheduleItem.CREATOR);
        amortization = in.readString();
        interestBalance = in.readString();
        principalBalance = in.readString();
        bookDate = in.readString();
        maturityDate = in.readString();
        nextRepricingDate = in.readString();
        rate = in.readString();
        branchCode = in.readString();
        loanType = in.readString();
        startRow = in.readString();
        totalCount = in.readString();
        sort = in.readString();
        loanDescription = in.readString();
        startDate = in.readString();
        balance = in.readString();
        repricingPeriod = in.readString();
        email = in.readString();
        comments = in.readString();
        paymentStartDates = in.createStringArrayList();
        originalSchedule = in.createTypedArrayList(AmortScheduleItem.CREATOR);
        newSchedule = in.createTypedArrayList(AmortScheduleItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(productType);
        dest.writeString(loanNo);
        dest.writeString(loanAmount);
        dest.writeString(applicationNote);
        dest.writeString(applicationNo);
        dest.writeString(restructuredAmortization);
        dest.writeString(restructuredMaturityDate);
        dest.writeString(restructuredRepricingDate);
        dest.writeString(restructuredValueDate);
        dest.writeString(restructuredRate);
        dest.writeTypedList(restructuredSchedule);
        dest.writeString(amortization);
        dest.writeString(interestBalance);
        dest.writeString(principalBalance);
        dest.writeString(bookDate);
        dest.writeString(maturityDate);
        dest.writeString(nextRepricingDate);
        dest.writeString(rate);
        dest.writeString(branchCode);
        dest.writeString(loanType);
        dest.writeString(startRow);
        dest.writeString(totalCount);
        dest.writeString(sort);
        dest.writeString(loanDescription);
        dest.writeString(startDate);
        dest.writeString(balance);
        dest.writeString(repricingPeriod);
        dest.writeString(email);
        dest.writeString(comments);
        dest.writeStringList(paymentStartDates);
        dest.writeTypedList(originalSchedule);
        dest.writeTypedList(newSchedule);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoanRestructureModel> CREATOR = new Creator<LoanRestructureModel>() {
        @Override
        public LoanRestructureModel createFromParcel(Parcel in) {
            return new LoanRestructureModel(in);
        }

        @Override
        public LoanRestructureModel[] newArray(int size) {
            return new LoanRestructureModel[size];
        }
    };

    // ---- Shared ----

    /** The loan product's name, shown as a heading. */
    public void setProductName(String productName) {
        this.title = productName;
    }

    public String getTitle() {
        return title;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductCode() {
        return productType;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public void setAccountId(String accountId) {
        this.loanNo = accountId;
    }

    public String getAccountId() {
        return loanNo;
    }

    public String getAccountNumber() {
        return loanNo;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getRestructuredLoanAmount() {
        return loanAmount;
    }

    // ---- Restructure: the restructured loan ----

    /** The client's name, shown beside the restructured application number. */
    public void setName(String name) {
        this.applicationNote = name;
    }

    public String getApplicationNote() {
        return applicationNote;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    /** The restructured loan's amortization; getAmortization() returns the current one. */
    public void setAmortization(String amortization) {
        this.restructuredAmortization = amortization;
    }

    public String getRestructuredAmortization() {
        return restructuredAmortization;
    }

    /** The restructured loan's maturity date; getMaturityDate() returns the current one. */
    public void setMaturityDate(String maturityDate) {
        this.restructuredMaturityDate = maturityDate;
    }

    public String getRestructuredMaturityDate() {
        return restructuredMaturityDate;
    }

    /** The restructured loan's next repricing date; getNextRepricingDate() returns the current one. */
    public void setNextRepricingDate(String nextRepricingDate) {
        this.restructuredRepricingDate = nextRepricingDate;
    }

    public String getRestructuredRepricingDate() {
        return restructuredRepricingDate;
    }

    public void setValueDate(String valueDate) {
        this.restructuredValueDate = valueDate;
    }

    public String getRestructuredValueDate() {
        return restructuredValueDate;
    }

    /** The restructured loan's rate; getRate() returns the current one. */
    public void setRate(String rate) {
        this.restructuredRate = rate;
    }

    public String getRestructuredRate() {
        return restructuredRate;
    }

    public ArrayList<AmortScheduleItem> getAmortSchedule() {
        return restructuredSchedule;
    }

    public ArrayList<AmortScheduleItem> getRestructuredSchedule() {
        return restructuredSchedule;
    }

    // ---- Restructure: the loan as it stands ----

    public void setCurAmortization(String curAmortization) {
        this.amortization = curAmortization;
    }

    public String getAmortization() {
        return amortization;
    }

    public void setCurInterestBalance(String curInterestBalance) {
        this.interestBalance = curInterestBalance;
    }

    public String getInterestBalance() {
        return interestBalance;
    }

    public void setCurPrincipalBalance(String curPrincipalBalance) {
        this.principalBalance = curPrincipalBalance;
    }

    public String getPrincipalBalance() {
        return principalBalance;
    }

    public void setCurBookDate(String curBookDate) {
        this.bookDate = curBookDate;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setCurMaturityDate(String curMaturityDate) {
        this.maturityDate = curMaturityDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setCurNextRepricingDate(String curNextRepricingDate) {
        this.nextRepricingDate = curNextRepricingDate;
    }

    public String getNextRepricingDate() {
        return nextRepricingDate;
    }

    public void setCurRate(String curRate) {
        this.rate = curRate;
    }

    public String getRate() {
        return rate;
    }

    // ---- Reschedule ----

    /** The loan's sequence number, sent with the schedule request. */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    /** The loan's sequence number as the schedule and post requests send it. */
    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public String getLoanType() {
        return loanType;
    }

    /** The first of the three options that the loan details reply offers. */
    public void setStartRow(String startRow) {
        this.startRow = startRow;
    }

    public String getStartRow() {
        return startRow;
    }

    /** The second option. */
    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /** The third option. */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }

    public void setLoanDescription(String loanDescription) {
        this.loanDescription = loanDescription;
    }

    public String getLoanDescription() {
        return loanDescription;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setRepricingPeriod(String repricingPeriod) {
        this.repricingPeriod = repricingPeriod;
    }

    public String getRepricingPeriod() {
        return repricingPeriod;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComments() {
        return comments;
    }

    public ArrayList<String> getPaymentStartDates() {
        return paymentStartDates;
    }

    /** The schedule as it stands, from the loan details reply. */
    public ArrayList<AmortScheduleItem> getOriginalSchedule() {
        return originalSchedule;
    }

    public ArrayList<AmortScheduleItem> getCurrentSchedule() {
        return originalSchedule;
    }

    /** The schedule that the client asked for, from the schedule reply. */
    public ArrayList<AmortScheduleItem> getNewSchedule() {
        return newSchedule;
    }

    public ArrayList<AmortScheduleItem> getRequestedSchedule() {
        return newSchedule;
    }
}
