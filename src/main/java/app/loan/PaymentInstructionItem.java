/*
 * Carries one instruction for paying out loan proceeds: type, account number, amount, payee, bank
 * and branch, all held as non-null strings. The main constructor and every setter for these six
 * fields reject null. The mask constructor puts "" in place of each argument whose bit is set,
 * then delegates. equals, hashCode and toString cover exactly those six fields. The aliases in the
 * later block read and write the same fields under other names, and accountType is the only
 * separate extra field.
 */
package app.loan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentInstructionItem {

    private String loanProceedAccountNumber;

    private String loanProceedAmount;

    private String loanProceedBankName;

    private String loanProceedBranch;

    private String loanProceedPayable;

    private String loanProceedType;

    /**
     * Parameters come in the order type, account number, amount, payable, bank name, branch, which
     * differs from the field declaration order. The mask constructor, equals, hashCode and
     * toString all follow this same order.
     */
    public PaymentInstructionItem(String loanProceedType, String loanProceedAccountNumber, String loanProceedAmount, String loanProceedPayable, String loanProceedBankName, String loanProceedBranch) {
        Intrinsics.checkNotNullParameter(loanProceedType, "loanProceedType");
        Intrinsics.checkNotNullParameter(loanProceedAccountNumber, "loanProceedAccountNumber");
        Intrinsics.checkNotNullParameter(loanProceedAmount, "loanProceedAmount");
        Intrinsics.checkNotNullParameter(loanProceedPayable, "loanProceedPayable");
        Intrinsics.checkNotNullParameter(loanProceedBankName, "loanProceedBankName");
        Intrinsics.checkNotNullParameter(loanProceedBranch, "loanProceedBranch");
        this.loanProceedType = loanProceedType;
        this.loanProceedAccountNumber = loanProceedAccountNumber;
        this.loanProceedAmount = loanProceedAmount;
        this.loanProceedPayable = loanProceedPayable;
        this.loanProceedBankName = loanProceedBankName;
        this.loanProceedBranch = loanProceedBranch;
    }

    public final String getLoanProceedAccountNumber() {
        return this.loanProceedAccountNumber;
    }

    public final String getLoanProceedAmount() {
        return this.loanProceedAmount;
    }

    public final String getLoanProceedBankName() {
        return this.loanProceedBankName;
    }

    public final String getLoanProceedBranch() {
        return this.loanProceedBranch;
    }

    public final String getLoanProceedPayable() {
        return this.loanProceedPayable;
    }

    public final String getLoanProceedType() {
        return this.loanProceedType;
    }

    public final void setLoanProceedAccountNumber(String loanProceedAccountNumber) {
        Intrinsics.checkNotNullParameter(loanProceedAccountNumber, "<set-?>");
        this.loanProceedAccountNumber = loanProceedAccountNumber;
    }

    public final void setLoanProceedAmount(String loanProceedAmount) {
        Intrinsics.checkNotNullParameter(loanProceedAmount, "<set-?>");
        this.loanProceedAmount = loanProceedAmount;
    }

    public final void setLoanProceedBankName(String loanProceedBankName) {
        Intrinsics.checkNotNullParameter(loanProceedBankName, "<set-?>");
        this.loanProceedBankName = loanProceedBankName;
    }

    public final void setLoanProceedBranch(String loanProceedBranch) {
        Intrinsics.checkNotNullParameter(loanProceedBranch, "<set-?>");
        this.loanProceedBranch = loanProceedBranch;
    }

    public final void setLoanProceedPayable(String loanProceedPayable) {
        Intrinsics.checkNotNullParameter(loanProceedPayable, "<set-?>");
        this.loanProceedPayable = loanProceedPayable;
    }

    public final void setLoanProceedType(String loanProceedType) {
        Intrinsics.checkNotNullParameter(loanProceedType, "<set-?>");
        this.loanProceedType = loanProceedType;
    }

    /**
     * Compares field by field in constructor order. accountType lives outside the constructor and
     * does not affect the result, so two instructions that differ only in accountType are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentInstructionItem)) {
            return false;
        }
        PaymentInstructionItem other = (PaymentInstructionItem) o;
        if (!Intrinsics.areEqual(this.loanProceedType, other.loanProceedType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanProceedAccountNumber, other.loanProceedAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanProceedAmount, other.loanProceedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanProceedPayable, other.loanProceedPayable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanProceedBankName, other.loanProceedBankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanProceedBranch, other.loanProceedBranch)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-based fold of the six fields in constructor order; int overflow wraps. No null
     * guards are needed because the constructor and setters keep every field non-null. Example:
     * type "a" and account number "b" give 97*31+98 = 3105 before the amount is added. Mutating a
     * field changes the hash of an item already held in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return ((((this.loanProceedType.hashCode() * 31 + this.loanProceedAccountNumber.hashCode()) * 31 + this.loanProceedAmount.hashCode()) * 31 + this.loanProceedPayable.hashCode()) * 31 + this.loanProceedBankName.hashCode()) * 31
                + this.loanProceedBranch.hashCode();
    }

    /**
     * Lists the six constructor fields in order; accountType is left out.
     */
    @Override
    public String toString() {
        return "PaymentInstructionItem(loanProceedType=" + this.loanProceedType + ", loanProceedAccountNumber=" + this.loanProceedAccountNumber
                + ", loanProceedAmount=" + this.loanProceedAmount + ", loanProceedPayable=" + this.loanProceedPayable + ", loanProceedBankName=" + this.loanProceedBankName
                + ", loanProceedBranch=" + this.loanProceedBranch + ")";
    }

    // Uses the default value for every argument whose bit is set in mask.
    public PaymentInstructionItem(String loanProceedType, String loanProceedAccountNumber, String loanProceedAmount, String loanProceedPayable, String loanProceedBankName, String loanProceedBranch, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Six bits, 1 through 32, one per parameter in order, and every default is the empty
        // string. For mask 6 (2 + 4), the account number and amount become "" and the other four
        // arguments are kept.
        this((mask & 1) != 0 ? "" : loanProceedType, (mask & 2) != 0 ? "" : loanProceedAccountNumber, (mask & 4) != 0 ? "" : loanProceedAmount, (mask & 8) != 0 ? "" : loanProceedPayable, (mask & 16) != 0 ? "" : loanProceedBankName, (mask & 32) != 0 ? "" : loanProceedBranch);
    }

    // Members the form, its view model and the request builder read and write under these names.
    public final String getAccountName() { return this.loanProceedPayable; }
    /**
     * The payee is stored once, in loanProceedPayable. AccountName, PayeeName and PayableTo are
     * three names for it, so a write through any of them is seen by the others and by
     * getLoanProceedPayable.
     */
    public final void setAccountName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedPayable = value; }
    public final String getPayeeName() { return this.loanProceedPayable; }
    public final void setPayeeName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedPayable = value; }
    public final String getPayableTo() { return this.loanProceedPayable; }
    public final void setPayableTo(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedPayable = value; }
    /**
     * In the same way, AccountNumber, PayeeAccountNumber and AccountNo all share
     * loanProceedAccountNumber, and each setter rejects null.
     */
    public final String getAccountNumber() { return this.loanProceedAccountNumber; }
    public final void setAccountNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedAccountNumber = value; }
    public final String getPayeeAccountNumber() { return this.loanProceedAccountNumber; }
    public final void setPayeeAccountNumber(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedAccountNumber = value; }
    public final String getAccountNo() { return this.loanProceedAccountNumber; }
    public final void setAccountNo(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedAccountNumber = value; }
    /**
     * The one field in this class outside the constructor. It starts as "", its setter accepts
     * null, and it takes no part in equals, hashCode or toString.
     */
    private String accountType = "";
    public final String getAccountType() { return this.accountType; }
    public final void setAccountType(String value) { this.accountType = value; }
    /**
     * The amount is kept as text, like every other field. It is neither parsed nor range-checked
     * here.
     */
    public final String getAmount() { return this.loanProceedAmount; }
    public final void setAmount(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedAmount = value; }
    /**
     * BankBranch and BranchName both map to loanProceedBranch.
     */
    public final String getBankBranch() { return this.loanProceedBranch; }
    public final void setBankBranch(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedBranch = value; }
    public final String getBranchName() { return this.loanProceedBranch; }
    public final void setBranchName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedBranch = value; }
    /**
     * BankName is the only extra name for loanProceedBankName.
     */
    public final String getBankName() { return this.loanProceedBankName; }
    public final void setBankName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedBankName = value; }
    /**
     * loanProceedType has five extra names here: InstructionType, PaymentMode, DisbursementMode,
     * ProceedType and Mode. All of them, together with get and setLoanProceedType, read and write
     * the one field, so the last write through any name wins.
     */
    public final String getInstructionType() { return this.loanProceedType; }
    public final void setInstructionType(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedType = value; }
    public final String getPaymentMode() { return this.loanProceedType; }
    public final void setPaymentMode(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedType = value; }
    public final String getDisbursementMode() { return this.loanProceedType; }
    public final void setDisbursementMode(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedType = value; }
    public final String getProceedType() { return this.loanProceedType; }
    public final void setProceedType(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedType = value; }
    public final String getMode() { return this.loanProceedType; }
    public final void setMode(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.loanProceedType = value; }
}
