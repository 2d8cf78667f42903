package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a loan's payment schedule, as the reschedule and restructure screens show it. The
 * rows are filled from the SOAP AmortSchedule entries and travel inside LoanRestructureModel.
 * The schedule table reads the amortization as the amount, the loan balance as the balance, the
 * AR amount as the insurance and the user payment as the total due; the schedule summary reads the
 * amortization as the installment, the interest rate as the rate and the next repricing date as
 * the repricing date of the row.
 */
public class AmortScheduleItem implements Parcelable {

    private String amortAmount;
    private String dueDate;
    private String interest;
    private String loanBalance;
    private String principal;
    private String ilno;
    private String intRate;
    private String nextRepricingDate;
    // The schedule table compares these two with "", so rows without them hold "" rather than
    // null.
    private String arAmount = "";
    private String userPayment = "";
    private String months;
    private String fixedYears;

    public AmortScheduleItem() {
    }

    protected AmortScheduleItem(Parcel in) {
        amortAmount = in.readString();
        dueDate = in.readString();
        interest = in.readString();
        loanBalance = in.readString();
        principal = in.readString();
        ilno = in.readString();
        intRate = in.readString();
        nextRepricingDate = in.readString();
        arAmount = in.readString();
        userPayment = in.readString();
        months = in.readString();
        fixedYears = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amortAmount);
        dest.writeString(dueDate);
        dest.writeString(interest);
        dest.writeString(loanBalance);
        dest.writeString(principal);
        dest.writeString(ilno);
        dest.writeString(intRate);
        dest.writeString(nextRepricingDate);
        dest.writeString(arAmount);
        dest.writeString(userPayment);
        dest.writeString(months);
        dest.writeString(fixedYears);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AmortScheduleItem> CREATOR = new Creator<AmortScheduleItem>() {
        @Override
        public AmortScheduleItem createFromParcel(Parcel in) {
            return new AmortScheduleItem(in);
        }

        @Override
        public AmortScheduleItem[] newArray(int size) {
            return new AmortScheduleItem[size];
        }
    };

    public void setAmortAmount(String amortAmount) {
        this.amortAmount = amortAmount;
    }

    public String getAmount() {
        return amortAmount;
    }

    public String getInstallment() {
        return amortAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setLoanBalance(String loanBalance) {
        this.loanBalance = loanBalance;
    }

    public String getBalance() {
        return loanBalance;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setIlno(String ilno) {
        this.ilno = ilno;
    }

    public void setIntRate(String intRate) {
        this.intRate = intRate;
    }

    public String getRate() {
        return intRate;
    }

    public void setNextRepricingDate(String nextRepricingDate) {
        this.nextRepricingDate = nextRepricingDate;
    }

    public String getRepricingDate() {
        return nextRepricingDate;
    }

    public void setArAmount(String arAmount) {
        this.arAmount = arAmount;
    }

    public String getInsurance() {
        return arAmount;
    }

    public void setUserPayment(String userPayment) {
        this.userPayment = userPayment;
    }

    public String getTotalDue() {
        return userPayment;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getFixedYears() {
        return fixedYears;
    }

    public void setFixedYears(String fixedYears) {
        this.fixedYears = fixedYears;
    }
}
