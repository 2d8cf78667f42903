/*
 * Holds an application's loan details as mutable strings plus one purpose list, with value
 * equality over the nine constructor fields. The main constructor rejects null for each of its
 * eight string parameters, but the purpose list may be null. The mask constructor puts "" or null
 * in place of the arguments whose bits are set, then delegates to the main constructor. The later
 * block adds extra fields and second names for existing fields. An alias such as setTerm or
 * setMonthlyAmortization writes the same field as the original setter, so whichever call runs last
 * wins.
 */
package app.loan;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoanInformationItem {

    private String amortAmount;

    private String downpayment;

    private String dpPercent;

    private String loanAmount;

    /**
     * The only constructor field allowed to be null. setLoanPurpose, setPurposeCodes and
     * setLoanPurposes store their argument without a check, and hashCode counts a null here as 0.
     */
    private List loanPurpose;

    private String loanTerm;

    private String loanTermType;

    private String otherPurpose;

    private String prodId;

    /**
     * Arguments come in a different order from the fields above: amount, term, term type, purpose
     * list, down payment, its percent, product id, other purpose, amortization. Callers passing
     * strings by position must follow this order. Every string argument is checked before any
     * field is assigned, so a null throws before anything is stored.
     */
    public LoanInformationItem(String loanAmount, String loanTerm, String loanTermType, List loanPurpose, String downpayment, String dpPercent, String prodId, String otherPurpose, String amortAmount) {
        Intrinsics.checkNotNullParameter(loanAmount, "loanAmount");
        Intrinsics.checkNotNullParameter(loanTerm, "loanTerm");
        Intrinsics.checkNotNullParameter(loanTermType, "loanTermType");
        Intrinsics.checkNotNullParameter(downpayment, "downpayment");
        Intrinsics.checkNotNullParameter(dpPercent, "dpPercent");
        Intrinsics.checkNotNullParameter(prodId, "prodId");
        Intrinsics.checkNotNullParameter(otherPurpose, "otherPurpose");
        Intrinsics.checkNotNullParameter(amortAmount, "amortAmount");
        this.loanAmount = loanAmount;
        this.loanTerm = loanTerm;
        this.loanTermType = loanTermType;
        this.loanPurpose = loanPurpose;
        this.downpayment = downpayment;
        this.dpPercent = dpPercent;
        this.prodId = prodId;
        this.otherPurpose = otherPurpose;
        this.amortAmount = amortAmount;
    }

    public final String getAmortAmount() {
        return this.amortAmount;
    }

    public final String getDownpayment() {
        return this.downpayment;
    }

    public final String getDpPercent() {
        return this.dpPercent;
    }

    public final String getLoanAmount() {
        return this.loanAmount;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * item and in its equals and hashCode.
     */
    public final List getLoanPurpose() {
        return this.loanPurpose;
    }

    public final String getLoanTerm() {
        return this.loanTerm;
    }

    public final String getLoanTermType() {
        return this.loanTermType;
    }

    public final String getOtherPurpose() {
        return this.otherPurpose;
    }

    public final String getProdId() {
        return this.prodId;
    }

    public final void setAmortAmount(String amortAmount) {
        Intrinsics.checkNotNullParameter(amortAmount, "<set-?>");
        this.amortAmount = amortAmount;
    }

    public final void setDownpayment(String downpayment) {
        Intrinsics.checkNotNullParameter(downpayment, "<set-?>");
        this.downpayment = downpayment;
    }

    public final void setDpPercent(String dpPercent) {
        Intrinsics.checkNotNullParameter(dpPercent, "<set-?>");
        this.dpPercent = dpPercent;
    }

    public final void setLoanAmount(String loanAmount) {
        Intrinsics.checkNotNullParameter(loanAmount, "<set-?>");
        this.loanAmount = loanAmount;
    }

    /**
     * Unlike the string setters, this one has no null check, so null is a legal value here.
     */
    public final void setLoanPurpose(List loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public final void setLoanTerm(String loanTerm) {
        Intrinsics.checkNotNullParameter(loanTerm, "<set-?>");
        this.loanTerm = loanTerm;
    }

    public final void setOtherPurpose(String otherPurpose) {
        Intrinsics.checkNotNullParameter(otherPurpose, "<set-?>");
        this.otherPurpose = otherPurpose;
    }

    public final void setProdId(String prodId) {
        Intrinsics.checkNotNullParameter(prodId, "<set-?>");
        this.prodId = prodId;
    }

    /**
     * Compares only the nine constructor fields, in constructor order, through
     * Intrinsics.areEqual. That call treats two nulls as equal, so a null loanPurpose on both
     * sides matches. Fields from the later block, such as creditLimit or remarks, are ignored: two
     * items that differ only in prodType compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoanInformationItem)) {
            return false;
        }
        LoanInformationItem other = (LoanInformationItem) o;
        if (!Intrinsics.areEqual(this.loanAmount, other.loanAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanTerm, other.loanTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanTermType, other.loanTermType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanPurpose, other.loanPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downpayment, other.downpayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dpPercent, other.dpPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prodId, other.prodId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherPurpose, other.otherPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amortAmount, other.amortAmount)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the nine constructor fields with the usual 31 multiplier, and int overflow wraps. Only
     * loanPurpose is null-guarded, since the constructor and the checked setters keep every string
     * field non-null. Example: loanAmount "a" and loanTerm "b" give 97*31+98 = 3105 before
     * loanTermType is mixed in. Changing any constructor field changes the hash of an item already
     * stored in a hash-based set or map.
     */
    @Override
    public int hashCode() {
        int result = ((this.loanAmount.hashCode() * 31 + this.loanTerm.hashCode()) * 31 + this.loanTermType.hashCode()) * 31;
        List purpose = this.loanPurpose;
        return (((((result + (purpose == null ? 0 : purpose.hashCode())) * 31 + this.downpayment.hashCode()) * 31 + this.dpPercent.hashCode()) * 31 + this.prodId.hashCode())
                * 31 + this.otherPurpose.hashCode()) * 31 + this.amortAmount.hashCode();
    }

    /**
     * Prints only the nine constructor fields; a null loanPurpose appears as "null".
     */
    @Override
    public String toString() {
        return "LoanInformationItem(loanAmount=" + this.loanAmount + ", loanTerm=" + this.loanTerm + ", loanTermType=" + this.loanTermType + ", loanPurpose=" + this.loanPurpose
                + ", downpayment=" + this.downpayment + ", dpPercent=" + this.dpPercent + ", prodId=" + this.prodId + ", otherPurpose=" + this.otherPurpose + ", amortAmount="
                + this.amortAmount + ")";
    }

    // Uses the default value for every argument whose bit is set in mask.
    public LoanInformationItem(String loanAmount, String loanTerm, String loanTermType, List loanPurpose, String downpayment, String dpPercent, String prodId, String otherPurpose, String amortAmount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values follow the parameter order, from 1 up to 256. For mask 9 (1 + 8), loanAmount
        // becomes "" and loanPurpose becomes null, while the other seven arguments pass through.
        // Bit 8 is the only default that yields null instead of "". The last test is written with
        // == 0 and swapped branches but gives the same result as the others.
        this((mask & 1) != 0 ? "" : loanAmount, (mask & 2) != 0 ? "" : loanTerm, (mask & 4) != 0 ? "" : loanTermType, (mask & 8) != 0 ? null : loanPurpose, (mask & 16) != 0 ? "" : downpayment, (mask & 32) != 0 ? "" : dpPercent, (mask & 64) != 0 ? "" : prodId, (mask & 128) != 0 ? "" : otherPurpose, (mask & 256) == 0 ? amortAmount : "");
    }

    // Members the form, its view model and the request builder read and write under these names.
    public final String getAmortization() { return this.amortAmount; }
    /**
     * getAmortization, getMonthlyAmortization and getAmortAmount all read amortAmount. The three
     * matching setters all write it, each with the same null check.
     */
    public final void setAmortization(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.amortAmount = value; }
    /**
     * From here on, fields are not constructor parameters. They start as "" or an empty ArrayList,
     * their setters accept null, and equals, hashCode and toString ignore them.
     */
    private List<String> companyCode = new ArrayList<>();
    public final List<String> getCompanyCode() { return this.companyCode; }
    public final void setCompanyCode(List<String> value) { this.companyCode = value; }
    private String creditLimit = "";
    public final String getCreditLimit() { return this.creditLimit; }
    public final void setCreditLimit(String value) { this.creditLimit = value; }
    private String existingClient = "";
    public final String getExistingClient() { return this.existingClient; }
    public final void setExistingClient(String value) { this.existingClient = value; }
    private String loanedAlready = "";
    public final String getLoanedAlready() { return this.loanedAlready; }
    public final void setLoanedAlready(String value) { this.loanedAlready = value; }
    private String pensionSource = "";
    public final String getPensionSource() { return this.pensionSource; }
    public final void setPensionSource(String value) { this.pensionSource = value; }
    /**
     * Pensioner type has no field of its own: it reads and writes pensionSource. So
     * setPensionerType overwrites what setPensionSource stored, and the other way round.
     */
    public final String getPensionerType() { return this.pensionSource; }
    public final void setPensionerType(String value) { this.pensionSource = value; }
    private String prodType = "";
    public final String getProdType() { return this.prodType; }
    public final void setProdType(String value) { this.prodType = value; }
    /**
     * Product code is prodId under another name, with the same null check.
     */
    public final String getProductCode() { return this.prodId; }
    public final void setProductCode(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.prodId = value; }
    private String productName = "";
    public final String getProductName() { return this.productName; }
    public final void setProductName(String value) { this.productName = value; }
    private String rateType = "";
    public final String getRateType() { return this.rateType; }
    public final void setRateType(String value) { this.rateType = value; }
    private List<String> remarks = new ArrayList<>();
    public final List<String> getRemarks() { return this.remarks; }
    public final void setRemarks(List<String> value) { this.remarks = value; }
    private String tableGrace = "";
    public final String getTableGrace() { return this.tableGrace; }
    public final void setTableGrace(String value) { this.tableGrace = value; }
    /**
     * loanTerm is reachable as getLoanTerm, getTerm and getTermValue, and all three setters store
     * into it.
     */
    public final String getTerm() { return this.loanTerm; }
    public final void setTerm(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanTerm = value; }
    public final String getTermValue() { return this.loanTerm; }
    public final void setTermValue(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanTerm = value; }
    /**
     * loanTermType has no setter under any name, so it keeps the value passed to the constructor.
     * This getter and getLoanTermType both read it.
     */
    public final String getTermFrequency() { return this.loanTermType; }
    /**
     * downpayment has three getter and setter pairs: Downpayment, DownPayment and
     * DownpaymentAmount. Each setter rejects null.
     */
    public final String getDownPayment() { return this.downpayment; }
    public final void setDownPayment(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.downpayment = value; }
    /**
     * getPurposeCodes, getLoanPurposes and getLoanPurpose return the same list object. The typed
     * pair only narrows the declared element type and does not check the elements.
     */
    public final List getPurposeCodes() { return this.loanPurpose; }
    public final void setPurposeCodes(List value) { this.loanPurpose = value; }
    public final List<String> getLoanPurposes() { return this.loanPurpose; }
    public final void setLoanPurposes(List<String> value) { this.loanPurpose = value; }
    private String unitCount = "";
    public final String getUnitCount() { return this.unitCount; }
    public final void setUnitCount(String value) { this.unitCount = value; }
    public final String getAmountFinanced() { return this.loanAmount; }
    public final void setAmountFinanced(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanAmount = value; }
    /**
     * Purpose maps to otherPurpose, not to the loanPurpose list.
     */
    public final String getPurpose() { return this.otherPurpose; }
    public final void setPurpose(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.otherPurpose = value; }
    private String vehicleType = "";
    public final String getVehicleType() { return this.vehicleType; }
    public final void setVehicleType(String value) { this.vehicleType = value; }
    public final String getDownpaymentAmount() { return this.downpayment; }
    public final void setDownpaymentAmount(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.downpayment = value; }
    /**
     * dpPercent under a longer name; like setDpPercent, this setter rejects null.
     */
    public final String getDownpaymentPercent() { return this.dpPercent; }
    public final void setDownpaymentPercent(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.dpPercent = value; }
    public final String getMonthlyAmortization() { return this.amortAmount; }
    public final void setMonthlyAmortization(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.amortAmount = value; }
}
