/*
 * Holds one account's data as plain private fields, each with a getter and a setter and no other
 * logic. Nothing is validated, converted or defaulted beyond Java's own defaults, so int fields
 * read 0 and object fields read null until set. Balances and most numeric-looking values are kept
 * as Strings, while loan and payment amounts use BigDecimal and check counts use int; callers must
 * parse or compare them themselves.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

import java.math.BigDecimal;

public class AccountJSONObject {
    
    private String accountNo;
    /**
     * A primitive, so an unset account class reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int accountClass;
    private String accountType;
    private String productType;
    /**
     * The printed name is kept as two separate lines; the class never joins them.
     */
    private String printedNameLine1;
    private String printedNameLine2;
    private String currency;
    private String branchId;
    private String alias;
    /**
     * Each ...Access field is a String the class never interprets, so any meaning of its values is
     * fixed by whoever reads it.
     */
    private String historyAccess;
    private String ftAccess;
    private String bpAccess;
    private String remitAccess;
    private String cbAccess;
    private String balanceAccess;
    private String soaAccess;
    private String ftInstapayAccess;
    private String ftPesonetAccess;
    private String adaAccess;
    /**
     * copCount is a String, unlike the int check counts below, so it needs parsing before any
     * arithmetic.
     */
    private String copCount;
    /**
     * navpuBalance, totalUnits and previousNavpu are Strings too; no calculation between them
     * happens here.
     */
    private String navpuBalance;
    private String totalUnits;
    private String previousNavpu;
    private String eloadAccess;
    private String forexAccess;
    private String forAO;
    /**
     * Same default as accountClass: 0 when the value was never set.
     */
    private int productCode;
    /**
     * Name fields sit beside their code fields, but nothing keeps a code and its name consistent.
     */
    private String accountTypeName;
    private String branchName;
    private String accountClassName;
    /**
     * Both balances are Strings returned exactly as stored, with no rounding or formatting applied
     * here.
     */
    private String ledgerBalance;
    private String availableBalance;
    private String accountName;
    private String thirdPartyPaymentAccess;
    private String generateQRAccess;
    private String vtkAccess;
    /**
     * BigDecimal amounts are null when unset, so callers must check before calling methods on
     * them.
     */
    private BigDecimal lastPaymentAmount;
    private String loanType;
    private String loanAccountName;
    private BigDecimal loanBalance;
    /**
     * Dates are plain Strings, not date types, so their format is whatever was stored.
     */
    private String nextDueDate;
    private BigDecimal nextDueAmount;
    private String lastPaymentDate;
    /**
     * Check counts are ints that default to 0, so a missing count reads the same as none.
     */
    private int countOutstandingChecks;
    private int countReturnedChecks;

    /**
     * Getters return the stored value or reference directly, with no copy and no null
     * substitution.
     */
    public int getAccountClass() {
        return accountClass;
    }

    public String getAccountClassName() {
        return accountClassName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }
    public String getAccountTypeName() {
        return accountTypeName;
    }

    public String getAdaAccess() {
        return adaAccess;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Returned as text; parse it before comparing amounts, since String comparison goes by
     * characters, so "9" sorts after "10".
     */
    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalanceAccess() {
        return balanceAccess;
    }

    public String getBpAccess() {
        return bpAccess;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCbAccess() {
        return cbAccess;
    }

    public String getCopCount() {
        return copCount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEloadAccess() {
        return eloadAccess;
    }

    public String getForAO() {
        return forAO;
    }

    public String getForexAccess() {
        return forexAccess;
    }

    public String getFtAccess() {
        return ftAccess;
    }

    public String getFtInstapayAccess() {
        return ftInstapayAccess;
    }

    public String getFtPesonetAccess() {
        return ftPesonetAccess;
    }

    public String getHistoryAccess() {
        return historyAccess;
    }

    public String getLedgerBalance() {
        return ledgerBalance;
    }

    public String getNavpuBalance() {
        return navpuBalance;
    }

    public String getPreviousNavpu() {
        return previousNavpu;
    }

    public String getPrintedNameLine1() {
        return printedNameLine1;
    }

    public String getPrintedNameLine2() {
        return printedNameLine2;
    }

    /**
     * Returns 0 both for an explicit zero and for a code that was never set.
     */
    public int getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public String getRemitAccess() {
        return remitAccess;
    }

    public String getSoaAccess() {
        return soaAccess;
    }

    public String getTotalUnits() {
        return totalUnits;
    }

    public String getThirdPartyPaymentAccess() {
        return thirdPartyPaymentAccess;
    }

    public String getGenerateQRAccess() {
        return generateQRAccess;
    }

    public String getVtkAccess() {
        return vtkAccess;
    }

    /**
     * May return null; BigDecimal is immutable, so sharing the returned instance cannot change
     * this object.
     */
    public BigDecimal getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getLoanAccountName() {
        return loanAccountName;
    }

    public BigDecimal getLoanBalance() {
        return loanBalance;
    }

    public BigDecimal getNextDueAmount() {
        return nextDueAmount;
    }

    public String getNextDueDate() {
        return nextDueDate;
    }

    public String getLoanType() {
        return loanType;
    }

    /**
     * Never null; a count that was never set returns 0.
     */
    public int getCountOutstandingChecks() {
        return countOutstandingChecks;
    }

    public int getCountReturnedChecks() {
        return countReturnedChecks;
    }

    /**
     * Setters assign the argument as given, accepting null and any int, negatives included,
     * without checks.
     */
    public void setAccountClass(int accountClass) {
        this.accountClass = accountClass;
    }

    public void setAccountClassName(String accountClassName) {
        this.accountClassName = accountClassName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * The account number is stored untrimmed, so surrounding spaces stay part of it.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public void setAdaAccess(String adaAccess) {
        this.adaAccess = adaAccess;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * No parsing happens on set, so a non-numeric balance string is accepted and surfaces only
     * when a caller parses it.
     */
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalanceAccess(String balanceAccess) {
        this.balanceAccess = balanceAccess;
    }

    public void setBpAccess(String bpAccess) {
        this.bpAccess = bpAccess;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCbAccess(String cbAccess) {
        this.cbAccess = cbAccess;
    }

    public void setCopCount(String copCount) {
        this.copCount = copCount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEloadAccess(String eloadAccess) {
        this.eloadAccess = eloadAccess;
    }

    public void setForAO(String forAO) {
        this.forAO = forAO;
    }

    public void setForexAccess(String forexAccess) {
        this.forexAccess = forexAccess;
    }

    public void setFtAccess(String ftAccess) {
        this.ftAccess = ftAccess;
    }

    public void setFtInstapayAccess(String ftInstapayAccess) {
        this.ftInstapayAccess = ftInstapayAccess;
    }

    public void setFtPesonetAccess(String ftPesonetAccess) {
        this.ftPesonetAccess = ftPesonetAccess;
    }

    public void setHistoryAccess(String historyAccess) {
        this.historyAccess = historyAccess;
    }

    public void setLedgerBalance(String ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public void setNavpuBalance(String navpuBalance) {
        this.navpuBalance = navpuBalance;
    }

    public void setPreviousNavpu(String previousNavpu) {
        this.previousNavpu = previousNavpu;
    }

    public void setPrintedNameLine1(String printedNameLine1) {
        this.printedNameLine1 = printedNameLine1;
    }

    public void setPrintedNameLine2(String printedNameLine2) {
        this.printedNameLine2 = printedNameLine2;
    }

    /**
     * Overwrites the code only; productType is a separate field left unchanged.
     */
    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRemitAccess(String remitAccess) {
        this.remitAccess = remitAccess;
    }

    public void setSoaAccess(String soaAccess) {
        this.soaAccess = soaAccess;
    }

    public void setTotalUnits(String totalUnits) {
        this.totalUnits = totalUnits;
    }

    public void setThirdPartyPaymentAccess(String thirdPartyPaymentAccess) {
        this.thirdPartyPaymentAccess = thirdPartyPaymentAccess;
    }

    public void setGenerateQRAccess(String generateQRAccess) {
        this.generateQRAccess = generateQRAccess;
    }

    public void setVtkAccess(String vtkAccess) {
        this.vtkAccess = vtkAccess;
    }

    /**
     * Passing null clears the amount; later getter calls then return null.
     */
    public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setLoanAccountName(String loanAccountName) {
        this.loanAccountName = loanAccountName;
    }

    public void setLoanBalance(BigDecimal loanBalance) {
        this.loanBalance = loanBalance;
    }

    public void setNextDueAmount(BigDecimal nextDueAmount) {
        this.nextDueAmount = nextDueAmount;
    }

    /**
     * Stored as given; no date parsing, so an invalid date string is accepted.
     */
    public void setNextDueDate(String nextDueDate) {
        this.nextDueDate = nextDueDate;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    /**
     * Accepts negative values; nothing enforces a count of zero or more.
     */
    public void setCountOutstandingChecks(int countOutstandingChecks) {
        this.countOutstandingChecks = countOutstandingChecks;
    }

    public void setCountReturnedChecks(int countReturnedChecks) {
        this.countReturnedChecks = countReturnedChecks;
    }

}
