/*
 * Holds one account record with a set of per-feature access strings, as Gson builds it for each
 * element of the "accounts" array read into GetAccountsWithAccessResponse. Values arrive through
 * the implicit no-argument constructor and field reflection, or through the setters, and leave
 * only through the getters. No method checks, converts or combines them. Under Gson's default
 * naming each JSON key must match a field name exactly, so renaming a field changes which key
 * fills it.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.network.models;

public class AccountWithAccessJSONObject {

	/**
	 * GetAccountsWithAccessResponse.print logs this number for each list entry. It is stored as
	 * received, and unlike GetAccountHistoryRequest nothing here strips formatting from it.
	 */
	private String accountNo;
	private String accountType;
	private String alias;
	/**
	 * Each access field is kept as a raw string that this class never interprets, so callers
	 * decide which values grant a feature. A key missing from the JSON leaves the field null.
	 */
	private String balanceAccess;
	private String bpAccess;
	private String cbAccess;
	/**
	 * Both check counts are primitives, so an absent key leaves 0, which cannot be told apart from
	 * a real count of zero.
	 */
	private int countOutstandingChecks;
	private int countReturnedChecks;
	private String currency;
	private String eloadAccess;
	private String forexAccess;
	private String ftAccess;
	private String ftInstapayAccess;
	private String ftPesonetAccess;
	private String historyAccess;
	/**
	 * The printed name comes as two separate lines, neither joined nor trimmed here, and either
	 * may be null.
	 */
	private String printedNameLine1;
	private String printedNameLine2;
	/**
	 * productCode is numeric while productType is a string, so a missing code reads as 0 and a
	 * missing type as null.
	 */
	private int productCode;
	private String productType;
	private String remitAccess;
	private String soaAccess;
	private String vtkAccess;

	public String getAccountNo() {
		return accountNo;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getAlias() {
		return alias;
	}

	public String getBalanceAccess() {
		return balanceAccess;
	}

	public String getBpAccess() {
		return bpAccess;
	}

	public String getCbAccess() {
		return cbAccess;
	}

	public int getCountOutstandingChecks() {
		return countOutstandingChecks;
	}

	public int getCountReturnedChecks() {
		return countReturnedChecks;
	}

	public String getCurrency() {
		return currency;
	}

	public String getEloadAccess() {
		return eloadAccess;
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

	public String getPrintedNameLine1() {
		return printedNameLine1;
	}

	public String getPrintedNameLine2() {
		return printedNameLine2;
	}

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

	public String getVtkAccess() {
		return vtkAccess;
	}

	/**
	 * Setters assign without validation, so null or empty strings and negative counts are stored
	 * as given.
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setBalanceAccess(String balanceAccess) {
		this.balanceAccess = balanceAccess;
	}

	public void setBpAccess(String bpAccess) {
		this.bpAccess = bpAccess;
	}

	public void setCbAccess(String cbAccess) {
		this.cbAccess = cbAccess;
	}

	public void setCountOutstandingChecks(int countOutstandingChecks) {
		this.countOutstandingChecks = countOutstandingChecks;
	}

	public void setCountReturnedChecks(int countReturnedChecks) {
		this.countReturnedChecks = countReturnedChecks;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setEloadAccess(String eloadAccess) {
		this.eloadAccess = eloadAccess;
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

	public void setPrintedNameLine1(String printedNameLine1) {
		this.printedNameLine1 = printedNameLine1;
	}

	public void setPrintedNameLine2(String printedNameLine2) {
		this.printedNameLine2 = printedNameLine2;
	}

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

	public void setVtkAccess(String vtkAccess) {
		this.vtkAccess = vtkAccess;
	}

}
