/*
 * Holds one loan application as a mutable record: the step reached in the form, the application
 * number, nested loan, payment, borrower and two collateral sections, and the company code,
 * product type, remarks, referral list and comments. The nested sections are final and reachable
 * only through getters, so edits to them go through the returned objects. The scalar fields and
 * the referral list are replaced through setters that reject null. The mask constructor fills
 * omitted arguments with defaults, and the no-argument constructor uses it to start a blank
 * application. Equality, hashing and the text form all cover the same twelve fields.
 */
package app.loan;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Every reference field is non-null from construction on, because the constructor and every String
 * or List setter, alias setters included, reject null. hashCode relies on that by calling hashCode
 * on each field directly.
 */
public final class LoanApplicationItem {
    private final CollateralCarItem collateralCar;
    private final CollateralRemItem collateralRem;
    private String comments;
    private String companyCode;
    /**
     * The explicit constructor stores whatever int it is given, including 0 or a negative number.
     * The mask constructor defaults it to 1, not 0.
     */
    private int currentStep;
    private String loanApplicationNumber;
    private final LoanInformationItem loanInformation;
    private final PaymentInstructionItem paymentInstruction;

    @NotNull
    private final LoanBorrowerItem mainBorrower;
    private String prodType;
    /**
     * Raw List held by reference: the list passed in or set is stored itself, so later changes
     * made through the caller's handle show up here and in equals and hashCode.
     */
    private List referralList;
    private String remarks;

    /**
     * Rejects a null in any reference argument before assigning a field, so a failed call never
     * hands back an object. Values are stored as given, with no copying or trimming.
     */
    public LoanApplicationItem(int i, @NotNull String loanApplicationNumber, @NotNull LoanInformationItem loanInformation, @NotNull PaymentInstructionItem paymentInstruction, @NotNull LoanBorrowerItem mainBorrower, @NotNull CollateralCarItem collateralCar, @NotNull CollateralRemItem collateralRem, @NotNull String companyCode, @NotNull String prodType, @NotNull String remarks, @NotNull List referralList, @NotNull String comments) {
        Intrinsics.checkNotNullParameter(loanApplicationNumber, "loanApplicationNumber");
        Intrinsics.checkNotNullParameter(loanInformation, "loanInformation");
        Intrinsics.checkNotNullParameter(paymentInstruction, "paymentInstruction");
        Intrinsics.checkNotNullParameter(mainBorrower, "mainBorrower");
        Intrinsics.checkNotNullParameter(collateralCar, "collateralCar");
        Intrinsics.checkNotNullParameter(collateralRem, "collateralRem");
        Intrinsics.checkNotNullParameter(companyCode, "companyCode");
        Intrinsics.checkNotNullParameter(prodType, "prodType");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        Intrinsics.checkNotNullParameter(referralList, "referralList");
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.currentStep = i;
        this.loanApplicationNumber = loanApplicationNumber;
        this.loanInformation = loanInformation;
        this.paymentInstruction = paymentInstruction;
        this.mainBorrower = mainBorrower;
        this.collateralCar = collateralCar;
        this.collateralRem = collateralRem;
        this.companyCode = companyCode;
        this.prodType = prodType;
        this.remarks = remarks;
        this.referralList = referralList;
        this.comments = comments;
    }

    // Each bit set in i2 replaces the matching argument with its default value.
    public LoanApplicationItem(
            int i,
            String str,
            LoanInformationItem loanInformationItem,
            PaymentInstructionItem paymentInstructionItem,
            LoanBorrowerItem loanBorrowerItem, CollateralCarItem collateralCarItem, CollateralRemItem collateralRemItem, String str2, String str3, String str4, List list, String str5, int i2, DefaultConstructorMarker defaultConstructorMarker

    ) {
        // Worked example: i2 = 2 keeps every argument except the application number, which becomes
        // an empty string. i2 = 1024 swaps only the referral list for a new ArrayList. Each
        // default section or list is a new object per call, so two blank applications never share
        // mutable parts. Integer.MAX_VALUE has all 31 low bits set, which asks the borrower's mask
        // constructor to default every one of its 31 arguments.
        this((i2 & 1) != 0 ? 1 : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? new LoanInformationItem(null, null, null, null, null, null, null, null, null, 511, null) : loanInformationItem, (i2 & 8) != 0 ? new PaymentInstructionItem(null, null, null, null, null, null, 63, null) : paymentInstructionItem, (i2 & 16) != 0 ? new LoanBorrowerItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, null) : loanBorrowerItem, (i2 & 32) != 0 ? new CollateralCarItem(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null) : collateralCarItem, (i2 & 64) != 0 ? new CollateralRemItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null) : collateralRemItem, (i2 & 128) != 0 ? "" : str2, (i2 & 256) != 0 ? "" : str3, (i2 & 512) != 0 ? "" : str4, (i2 & 1024) != 0 ? new ArrayList() : list, (i2 & 2048) != 0 ? "" : str5);
    }

    // A new, empty application: every argument takes its default.
    public LoanApplicationItem() {
        // 4095 is twelve set bits, one per argument, so the 0 and every null passed here are
        // discarded. The step therefore starts at 1.
        this(0, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * The collateral sections come back as the stored objects, so callers edit this application's
     * data in place.
     */
    public final CollateralCarItem getCollateralCar() {
        return this.collateralCar;
    }

    public final CollateralRemItem getCollateralRem() {
        return this.collateralRem;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getCompanyCode() {
        return this.companyCode;
    }

    public final int getCurrentStep() {
        return this.currentStep;
    }

    /**
     * Compares field by field in constructor order and stops at the first difference. The int step
     * is checked first, and the nested sections rely on their own equals. Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals on the left value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanApplicationItem)) {
            return false;
        }
        LoanApplicationItem loanApplicationItem = (LoanApplicationItem) obj;
        if (this.currentStep != loanApplicationItem.currentStep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanApplicationNumber, loanApplicationItem.loanApplicationNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanInformation, loanApplicationItem.loanInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentInstruction, loanApplicationItem.paymentInstruction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainBorrower, loanApplicationItem.mainBorrower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collateralCar, loanApplicationItem.collateralCar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collateralRem, loanApplicationItem.collateralRem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyCode, loanApplicationItem.companyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prodType, loanApplicationItem.prodType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarks, loanApplicationItem.remarks)) {
            return false;
        }
        // List equality is element-wise and in order, so two different list implementations
        // holding equal referrals in the same order compare equal.
        if (!Intrinsics.areEqual(this.referralList, loanApplicationItem.referralList)) {
            return false;
        }
        return Intrinsics.areEqual(this.comments, loanApplicationItem.comments);
    }

    public final String getLoanApplicationNumber() {
        return this.loanApplicationNumber;
    }

    public final LoanInformationItem getLoanInformation() {
        return this.loanInformation;
    }

    @NotNull
    public final LoanBorrowerItem getMainBorrower() {
        return this.mainBorrower;
    }

    /**
     * Folds the same twelve fields as equals with the multiplier 31, so equal applications hash
     * alike; int overflow simply wraps. The value changes whenever a setter or an edit inside a
     * nested section or the list alters a field. An instance must not be mutated while it is a key
     * in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((Integer.hashCode(this.currentStep) * 31) + this.loanApplicationNumber.hashCode()) * 31) + this.loanInformation.hashCode()) * 31) + this.paymentInstruction.hashCode()) * 31) + this.mainBorrower.hashCode()) * 31) + this.collateralCar.hashCode()) * 31) + this.collateralRem.hashCode()) * 31) + this.companyCode.hashCode()) * 31) + this.prodType.hashCode()) * 31) + this.remarks.hashCode()) * 31) + this.referralList.hashCode()) * 31) + this.comments.hashCode();
    }

    public final PaymentInstructionItem getPaymentInstruction() {
        return this.paymentInstruction;
    }

    public final String getProdType() {
        return this.prodType;
    }

    /**
     * Hands out the stored list itself, so callers may add or remove referrals in place.
     */
    public final List<Referral> getReferralList() {
        return this.referralList;
    }

    public final String getRemarks() {
        return this.remarks;
    }

    /**
     * Like every String setter here, rejects null at once and accepts an empty string, keeping the
     * non-null rule that hashCode and toString depend on.
     */
    public final void setComments(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.comments = str;
    }

    public final void setCompanyCode(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.companyCode = str;
    }

    /**
     * No range check: any int is stored, including one past the last form step.
     */
    public final void setCurrentStep(int i) {
        this.currentStep = i;
    }

    public final void setLoanApplicationNumber(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.loanApplicationNumber = str;
    }

    public final void setProdType(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.prodType = str;
    }

    /**
     * Replaces the list reference rather than copying elements, so the previous list is no longer
     * tied to this application.
     */
    public final void setReferralList(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.referralList = list;
    }

    public final void setRemarks(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.remarks = str;
    }

    /**
     * Concatenates every field, embedding the nested sections' and the list's own text forms, so
     * the output grows with the borrower and collateral data.
     */
    @Override
    @NotNull
    public String toString() {
        return "LoanApplicationItem(currentStep=" + this.currentStep + ", loanApplicationNumber=" + this.loanApplicationNumber + ", loanInformation=" + this.loanInformation + ", paymentInstruction=" + this.paymentInstruction + ", mainBorrower=" + this.mainBorrower + ", collateralCar=" + this.collateralCar + ", collateralRem=" + this.collateralRem + ", companyCode=" + this.companyCode + ", prodType=" + this.prodType + ", remarks=" + this.remarks + ", referralList=" + this.referralList + ", comments=" + this.comments + ")";
    }

    // Members the form, its view model and the request builder read and write under these names.
    public final CollateralRemItem getMortgageForeclosedProperty() { return this.collateralRem; }
    /**
     * getMortgageForeclosedProperty and getPropertyDetails return the same collateralRem object,
     * just as getVehicleDetails returns collateralCar. These names add no separate state.
     */
    public final CollateralRemItem getPropertyDetails() { return this.collateralRem; }
    public final CollateralCarItem getVehicleDetails() { return this.collateralCar; }
    /**
     * getBorrower and getBorrowerDetails both return the single mainBorrower instance.
     */
    public final LoanBorrowerItem getBorrower() { return this.mainBorrower; }
    public final LoanBorrowerItem getBorrowerDetails() { return this.mainBorrower; }
    public final LoanInformationItem getLoanDetails() { return this.loanInformation; }
    /**
     * The proceeds and disbursement names both reach the one payment instruction object.
     */
    public final PaymentInstructionItem getProceedsDetails() { return this.paymentInstruction; }
    public final PaymentInstructionItem getDisbursementDetails() { return this.paymentInstruction; }
    /**
     * Loan type is the prodType field under another name, so setLoanType and setProdType overwrite
     * each other. Both reject null.
     */
    public final String getLoanType() { return this.prodType; }
    public final void setLoanType(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.prodType = value; }
    /**
     * Completed step is currentStep under another name. setCompletedStep therefore changes what
     * getCurrentStep returns, along with the equality and hash values.
     */
    public final int getCompletedStep() { return this.currentStep; }
    public final void setCompletedStep(int value) { this.currentStep = value; }
    // The company code the application is filed under (the form is opened with it).
    public final String getReferenceCode() { return this.companyCode; }
    /**
     * Writes companyCode, the same field setCompanyCode writes, with the same null rejection.
     */
    public final void setReferenceCode(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.companyCode = value; }
    /**
     * Read through loanInformation on every call rather than stored here, so the result reflects
     * later edits to that section.
     */
    public final String getProductCode() { return this.loanInformation.getProdId(); }
    public final String getPreferredMonthly() { return this.loanInformation.getAmortAmount(); }
}
