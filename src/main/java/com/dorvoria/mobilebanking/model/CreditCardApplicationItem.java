/*
 * Holds one credit card application as mutable state: applicant identity, employment, income, four
 * separate address groups, phone parts, family names, card preferences and three lists of nested
 * items. Values enter only through setters and leave only through getters. There is no parsing,
 * validation or cross-field logic, so every rule about format or consistency lives with whoever
 * fills or reads the object. Nearly every field is a String, even ones that look numeric or
 * date-like; only homeTelCo and workTelCo are ints. The three lists start empty and are handed out
 * and replaced by reference, so callers share them with this object.
 */
package com.dorvoria.mobilebanking.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only the implicit no-arg constructor. A fresh instance has every String field null, both int
 * fields 0 and all three lists empty: getMiddleName() returns null, getHomeTelCo() returns 0 and
 * getCharRef().size() returns 0 until something is set.
 */
public class CreditCardApplicationItem {
    /**
     * Stored exactly as given. Nothing here checks that it is unique, non-empty or non-null, so
     * any identity rule must be enforced by the code that assigns it.
     */
    private String appSystemID;
    private String lastName;
    private String firstName;
    private String middleName;
    private String nationality;
    private String sex;
    /**
     * Kept as text in whatever format the caller supplies. No parsing happens, so comparing two
     * dates or computing an age needs the caller to parse it first, and a malformed value is
     * stored without complaint.
     */
    private String birthDate;
    private String civilStat;
    /**
     * One of only two int fields. An unset value reads as 0, so a caller cannot tell "never set"
     * from an explicit 0.
     */
    private int homeTelCo;
    /**
     * Same default as homeTelCo; the two are independent, and setting one leaves the other
     * unchanged.
     */
    private int workTelCo;
    private String education;

    private String birthPlace;
    /**
     * SSS and TIN keep all-capital names, and their accessors are getSSS/setSSS and getTIN/setTIN.
     * Under the JavaBeans naming rule, a name whose first two letters are capitals is not
     * decapitalized, so the bean property names are "SSS" and "TIN", unlike "sex" from getSex.
     */
    private String SSS;
    private String TIN;
    private String idType;
    private String idNo;
    private String email;
    /**
     * A count held as a String: "3" and " 3" are both stored unchanged, so any arithmetic or range
     * check needs parsing and trimming by the caller.
     */
    private String noOfDependents;
    private String homeOwnership;
    private String sourceFund;
    /**
     * Independent of sourceFund. Nothing clears or requires this when sourceFund changes, so a
     * stale value stays until it is overwritten.
     */
    private String sourceFundOthers;
    private String sourceFundCountry;
    /**
     * Employer details are separate Strings with no required-field check, so a record may hold an
     * employer name while every other employment field is still null.
     */
    private String employerName;
    private String empType;
    private String empDept;
    private String empPosition;
    private String empPhoneNo;
    /**
     * First of four address groups (empAdd, presAdd, provAdd, permAdd), each split into the same
     * seven parts: No, Street, BrgyCode, City, Province, Region and ZipCode. Each part is its own
     * field, so updating a city does not touch the matching zip code or region.
     */
    private String empAddNo;
    private String empAddStreet;
    private String empAddBrgyCode;
    private String empAddCity;
    private String empAddProvince;
    private String empAddRegion;
    private String empAddZipCode;
    /**
     * No link to monthlyIncome is computed: storing "600000" here leaves monthlyIncome null, or at
     * whatever it held, rather than deriving a twelfth of it.
     */
    private String annualIncome;
    /**
     * Second seven-part address group. It is not copied to or from the other groups, so filling it
     * leaves provAdd and permAdd as they were.
     */
    private String presAddNo;
    private String presAddStreet;
    private String presAddBrgyCode;
    private String presAddCity;
    private String presAddProvince;
    private String presAddRegion;
    private String presAddZipCode;
    /**
     * Third address group, kept apart from presAdd. If both should hold the same address, the
     * caller must set each of the seven parts twice.
     */
    private String provAddNo;
    private String provAddStreet;
    private String provAddBrgyCode;
    private String provAddCity;
    private String provAddProvince;
    private String provAddRegion;
    private String provAddZipCode;

    private String empNature;
    private String empOccuCode;
    /**
     * The six fields from aubClient to aubInvestment, plus aubAcctBranch and aubAcctNo below, are
     * plain Strings. None is a boolean, so each stores whatever text the caller passes, and no
     * meaning is imposed here.
     */
    private String aubClient;
    private String aubDepositor;
    private String aubLoan;
    private String aubTermDepositor;
    private String aubCreditCard;
    private String aubInvestment;
    private String aubAcctBranch;
    private String aubAcctNo;
    private String empStatus;
    private String appSource;
    private String appSourceCM;
    private String encOfficer;
    private String empRank;
    /**
     * Hire date kept as a String like birthDate. Any tenure calculation must parse it, and no
     * format is enforced on the way in.
     */
    private String empDtHired;
    private String empTopCorp;
    private String monthlyIncome;
    private String breadwinner;
    private String dailyTravelExp;
    /**
     * Starts as an empty ArrayList, so getCharRef() returns a usable list on a new instance.
     * setCharRef replaces the reference outright, and passing null makes later getCharRef() calls
     * return null.
     */
    private List<CharacterReferenceItem> charRef = new ArrayList<>();
    /**
     * Same pattern as charRef: empty by default, replaced by reference through setOtherCard, and
     * readable as null only after a null was set.
     */
    private List<OtherCreditCardItem> otherCard = new ArrayList<>();

    /**
     * The home phone is split across homeCntryCode, homeAreaCode, homePhoneNo and homeExtNo, like
     * the employer phone across empCntryCode, empAreaCode, empPhoneNo and empExtNo. Each part is
     * set separately, and nothing joins them into one number.
     */
    private String homePhoneNo;
    private String homeYrsOfStay;
    private String cardName;
    private String cardType;
    private String cardMinAmtDue;
    private String cardModeofPayment;
    private String empAreaCode;
    private String empExtNo;
    private String empCntryCode;
    private String homeAreaCode;
    /**
     * Mobile number parts are mobileCntryCode, mobileNetworkCode and mobileNo. The network code is
     * a String and is unrelated to the int homeTelCo and workTelCo fields.
     */
    private String mobileNetworkCode;
    private String mobileNo;
    private String homeExtNo;
    private String homeCntryCode;
    private String mobileCntryCode;
    /**
     * Spouse fields are independent of civilStat. Nothing clears them when civilStat changes, so
     * they keep earlier values until set again.
     */
    private String spouseFname;
    private String spouseLname;
    private String spouseMname;
    private String spouseBirthDate;
    private String fathersFirstName;
    private String fathersLastName;
    private String fathersMiddleName;
    private String mothersFirstName;
    private String mothersLastName;
    private String mothersMiddleName;
    private String cardCurrency;
    /**
     * Each parent's contact number sits apart from that parent's three name fields, so any of the
     * four can be set or left null on its own.
     */
    private String fathersContactNo;
    private String mothersContactNo;

    private String appReferralCode;
    /**
     * A String like the other date fields; nothing checks it against a calendar or a range of
     * days.
     */
    private String cardStatementDate;
    /**
     * Stored as a String rather than a boolean, so the object accepts any text and leaves its
     * meaning to the code that reads it.
     */
    private String skipLenddo;
    private String appSourceCode;
    private String clientIDLenddo;
    private String appSourceProgInd;
    /**
     * Fourth seven-part address group, again independent of the other three.
     */
    private String permAddNo;
    private String permAddStreet;
    private String permAddBrgyCode;
    private String permAddCity;
    private String permAddProvince;
    private String permAddRegion;
    private String permAddZipCode;
    /**
     * A free String with no check that it names one of the four address groups, so an unrecognized
     * value is kept as is.
     */
    private String prefBillAdd;

    /**
     * Plain String with no set of allowed values enforced.
     */
    private String mobileOS;

    /**
     * Third list field, following the charRef pattern: empty on a new instance and shared by
     * reference with callers of getDigiInfo and setDigiInfo.
     */
    private List<DigitalInfoItem> digiInfo = new ArrayList<>();

    /**
     * Getters return the stored field unchanged, with no defaulting or copying, so a String getter
     * yields null for anything never set.
     */
    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getAppReferralCode() {
        return appReferralCode;
    }

    public String getAppSource() {
        return appSource;
    }

    public String getAppSourceCM() {
        return appSourceCM;
    }

    public String getAppSourceCode() {
        return appSourceCode;
    }

    public String getAppSourceProgInd() {
        return appSourceProgInd;
    }

    public String getAppSystemID() {
        return appSystemID;
    }

    public String getAubAcctBranch() {
        return aubAcctBranch;
    }

    public String getAubAcctNo() {
        return aubAcctNo;
    }

    public String getAubClient() {
        return aubClient;
    }

    public String getAubCreditCard() {
        return aubCreditCard;
    }

    public String getAubDepositor() {
        return aubDepositor;
    }

    public String getAubInvestment() {
        return aubInvestment;
    }

    public String getAubLoan() {
        return aubLoan;
    }

    public String getAubTermDepositor() {
        return aubTermDepositor;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getBreadwinner() {
        return breadwinner;
    }

    public String getCardCurrency() {
        return cardCurrency;
    }

    public String getCardMinAmtDue() {
        return cardMinAmtDue;
    }

    public String getCardModeofPayment() {
        return cardModeofPayment;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardStatementDate() {
        return cardStatementDate;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the live list, not a copy, so adding a reference through the result changes this
     * object's charRef.
     */
    public List<CharacterReferenceItem> getCharRef() {
        return charRef;
    }

    public String getCivilStat() {
        return civilStat;
    }

    public String getClientIDLenddo() {
        return clientIDLenddo;
    }

    public String getDailyTravelExp() {
        return dailyTravelExp;
    }

    /**
     * Like getCharRef, hands out the stored list itself; it can be null only after
     * setDigiInfo(null).
     */
    public List<DigitalInfoItem> getDigiInfo() {
        return digiInfo;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpAddBrgyCode() {
        return empAddBrgyCode;
    }

    public String getEmpAddCity() {
        return empAddCity;
    }

    public String getEmpAddNo() {
        return empAddNo;
    }

    public String getEmpAddProvince() {
        return empAddProvince;
    }

    public String getEmpAddRegion() {
        return empAddRegion;
    }

    public String getEmpAddStreet() {
        return empAddStreet;
    }

    public String getEmpAddZipCode() {
        return empAddZipCode;
    }

    public String getEmpAreaCode() {
        return empAreaCode;
    }

    public String getEmpCntryCode() {
        return empCntryCode;
    }

    public String getEmpDept() {
        return empDept;
    }

    public String getEmpDtHired() {
        return empDtHired;
    }

    public String getEmpExtNo() {
        return empExtNo;
    }

    public String getEmpNature() {
        return empNature;
    }

    public String getEmpPhoneNo() {
        return empPhoneNo;
    }

    public String getEmpPosition() {
        return empPosition;
    }

    public String getEmpRank() {
        return empRank;
    }

    public String getEmpStatus() {
        return empStatus;
    }

    public String getEmpTopCorp() {
        return empTopCorp;
    }

    public String getEmpType() {
        return empType;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getEncOfficer() {
        return encOfficer;
    }

    public String getFathersContactNo() {
        return fathersContactNo;
    }

    public String getFathersFirstName() {
        return fathersFirstName;
    }

    public String getFathersLastName() {
        return fathersLastName;
    }

    public String getFathersMiddleName() {
        return fathersMiddleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHomeAreaCode() {
        return homeAreaCode;
    }

    public String getHomeCntryCode() {
        return homeCntryCode;
    }

    public String getHomeExtNo() {
        return homeExtNo;
    }

    public String getHomeOwnership() {
        return homeOwnership;
    }

    public String getHomePhoneNo() {
        return homePhoneNo;
    }

    /**
     * A primitive int, so this never returns null, unlike the String getters around it.
     */
    public int getHomeTelCo() {
        return homeTelCo;
    }

    public String getHomeYrsOfStay() {
        return homeYrsOfStay;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobileCntryCode() {
        return mobileCntryCode;
    }

    public String getMobileNetworkCode() {
        return mobileNetworkCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMobileOS() {
        return mobileOS;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public String getMothersContactNo() {
        return mothersContactNo;
    }

    public String getMothersFirstName() {
        return mothersFirstName;
    }

    public String getMothersLastName() {
        return mothersLastName;
    }

    public String getMothersMiddleName() {
        return mothersMiddleName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNoOfDependents() {
        return noOfDependents;
    }

    /**
     * Live list again: removing an element from the returned list removes it from this object too.
     */
    public List<OtherCreditCardItem> getOtherCard() {
        return otherCard;
    }

    public String getPermAddBrgyCode() {
        return permAddBrgyCode;
    }

    public String getPermAddCity() {
        return permAddCity;
    }

    public String getPermAddNo() {
        return permAddNo;
    }

    public String getPermAddProvince() {
        return permAddProvince;
    }

    public String getPermAddRegion() {
        return permAddRegion;
    }

    public String getPermAddStreet() {
        return permAddStreet;
    }

    public String getPermAddZipCode() {
        return permAddZipCode;
    }

    public String getPrefBillAdd() {
        return prefBillAdd;
    }

    public String getPresAddBrgyCode() {
        return presAddBrgyCode;
    }

    public String getPresAddCity() {
        return presAddCity;
    }

    public String getPresAddNo() {
        return presAddNo;
    }

    public String getPresAddProvince() {
        return presAddProvince;
    }

    public String getPresAddRegion() {
        return presAddRegion;
    }

    public String getPresAddStreet() {
        return presAddStreet;
    }

    public String getPresAddZipCode() {
        return presAddZipCode;
    }

    public String getProvAddBrgyCode() {
        return provAddBrgyCode;
    }

    public String getProvAddCity() {
        return provAddCity;
    }

    public String getProvAddNo() {
        return provAddNo;
    }

    public String getProvAddProvince() {
        return provAddProvince;
    }

    public String getProvAddRegion() {
        return provAddRegion;
    }

    public String getProvAddStreet() {
        return provAddStreet;
    }

    public String getProvAddZipCode() {
        return provAddZipCode;
    }

    public String getSSS() {
        return SSS;
    }

    public String getSex() {
        return sex;
    }

    public String getSkipLenddo() {
        return skipLenddo;
    }

    public String getSourceFund() {
        return sourceFund;
    }

    public String getSourceFundCountry() {
        return sourceFundCountry;
    }

    public String getSourceFundOthers() {
        return sourceFundOthers;
    }

    public String getSpouseBirthDate() {
        return spouseBirthDate;
    }

    public String getSpouseFname() {
        return spouseFname;
    }

    public String getSpouseLname() {
        return spouseLname;
    }

    public String getSpouseMname() {
        return spouseMname;
    }

    public String getTIN() {
        return TIN;
    }

    public int getWorkTelCo() {
        return workTelCo;
    }

    /**
     * Setters store the argument as passed, with no trimming, validation or null check. An empty
     * string, a null, or "abc" for an income all overwrite the previous value.
     */
    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setAppReferralCode(String appReferralCode) {
        this.appReferralCode = appReferralCode;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public void setAppSourceCM(String appSourceCM) {
        this.appSourceCM = appSourceCM;
    }

    public void setAppSourceCode(String appSourceCode) {
        this.appSourceCode = appSourceCode;
    }

    public void setAppSourceProgInd(String appSourceProgInd) {
        this.appSourceProgInd = appSourceProgInd;
    }

    public void setAppSystemID(String appSystemID) {
        this.appSystemID = appSystemID;
    }

    public void setAubAcctBranch(String aubAcctBranch) {
        this.aubAcctBranch = aubAcctBranch;
    }

    public void setAubAcctNo(String aubAcctNo) {
        this.aubAcctNo = aubAcctNo;
    }

    public void setAubClient(String aubClient) {
        this.aubClient = aubClient;
    }

    public void setAubCreditCard(String aubCreditCard) {
        this.aubCreditCard = aubCreditCard;
    }

    public void setAubDepositor(String aubDepositor) {
        this.aubDepositor = aubDepositor;
    }

    public void setAubInvestment(String aubInvestment) {
        this.aubInvestment = aubInvestment;
    }

    public void setAubLoan(String aubLoan) {
        this.aubLoan = aubLoan;
    }

    public void setAubTermDepositor(String aubTermDepositor) {
        this.aubTermDepositor = aubTermDepositor;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setBreadwinner(String breadwinner) {
        this.breadwinner = breadwinner;
    }

    public void setCardCurrency(String cardCurrency) {
        this.cardCurrency = cardCurrency;
    }

    public void setCardMinAmtDue(String cardMinAmtDue) {
        this.cardMinAmtDue = cardMinAmtDue;
    }

    public void setCardModeofPayment(String cardModeofPayment) {
        this.cardModeofPayment = cardModeofPayment;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardStatementDate(String cardStatementDate) {
        this.cardStatementDate = cardStatementDate;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Keeps the caller's list object. Later changes the caller makes to it show up through
     * getCharRef, and a null argument replaces the default empty list.
     */
    public void setCharRef(List<CharacterReferenceItem> charRef) {
        this.charRef = charRef;
    }

    public void setCivilStat(String civilStat) {
        this.civilStat = civilStat;
    }

    public void setClientIDLenddo(String clientIDLenddo) {
        this.clientIDLenddo = clientIDLenddo;
    }

    public void setDailyTravelExp(String dailyTravelExp) {
        this.dailyTravelExp = dailyTravelExp;
    }

    /**
     * Same sharing as setCharRef; the previously held list is simply dropped from this object.
     */
    public void setDigiInfo(List<DigitalInfoItem> digiInfo) {
        this.digiInfo = digiInfo;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpAddBrgyCode(String empAddBrgyCode) {
        this.empAddBrgyCode = empAddBrgyCode;
    }

    public void setEmpAddCity(String empAddCity) {
        this.empAddCity = empAddCity;
    }

    public void setEmpAddNo(String empAddNo) {
        this.empAddNo = empAddNo;
    }

    public void setEmpAddProvince(String empAddProvince) {
        this.empAddProvince = empAddProvince;
    }

    public void setEmpAddRegion(String empAddRegion) {
        this.empAddRegion = empAddRegion;
    }

    public void setEmpAddStreet(String empAddStreet) {
        this.empAddStreet = empAddStreet;
    }

    public void setEmpAddZipCode(String empAddZipCode) {
        this.empAddZipCode = empAddZipCode;
    }

    public void setEmpAreaCode(String empAreaCode) {
        this.empAreaCode = empAreaCode;
    }

    public void setEmpCntryCode(String empCntryCode) {
        this.empCntryCode = empCntryCode;
    }

    public void setEmpDept(String empDept) {
        this.empDept = empDept;
    }

    public void setEmpDtHired(String empDtHired) {
        this.empDtHired = empDtHired;
    }

    public void setEmpExtNo(String empExtNo) {
        this.empExtNo = empExtNo;
    }

    public void setEmpNature(String empNature) {
        this.empNature = empNature;
    }

    /**
     * The only getter placed among the setters rather than with the other getters above; it
     * behaves like them.
     */
    public String getEmpOccuCode() {
        return empOccuCode;
    }

    public void setEmpOccuCode(String empOccuCode) {
        this.empOccuCode = empOccuCode;
    }

    public void setEmpPhoneNo(String empPhoneNo) {
        this.empPhoneNo = empPhoneNo;
    }

    public void setEmpPosition(String empPosition) {
        this.empPosition = empPosition;
    }

    public void setEmpRank(String empRank) {
        this.empRank = empRank;
    }

    public void setEmpStatus(String empStatus) {
        this.empStatus = empStatus;
    }

    public void setEmpTopCorp(String empTopCorp) {
        this.empTopCorp = empTopCorp;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setEncOfficer(String encOfficer) {
        this.encOfficer = encOfficer;
    }

    public void setFathersContactNo(String fathersContactNo) {
        this.fathersContactNo = fathersContactNo;
    }

    public void setFathersFirstName(String fathersFirstName) {
        this.fathersFirstName = fathersFirstName;
    }

    public void setFathersLastName(String fathersLastName) {
        this.fathersLastName = fathersLastName;
    }

    public void setFathersMiddleName(String fathersMiddleName) {
        this.fathersMiddleName = fathersMiddleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHomeAreaCode(String homeAreaCode) {
        this.homeAreaCode = homeAreaCode;
    }

    public void setHomeCntryCode(String homeCntryCode) {
        this.homeCntryCode = homeCntryCode;
    }

    public void setHomeExtNo(String homeExtNo) {
        this.homeExtNo = homeExtNo;
    }

    public void setHomeOwnership(String homeOwnership) {
        this.homeOwnership = homeOwnership;
    }

    public void setHomePhoneNo(String homePhoneNo) {
        this.homePhoneNo = homePhoneNo;
    }

    /**
     * Takes an int, so string input from a form must be parsed before calling; a non-numeric value
     * cannot reach this field.
     */
    public void setHomeTelCo(int homeTelCo) {
        this.homeTelCo = homeTelCo;
    }

    public void setHomeYrsOfStay(String homeYrsOfStay) {
        this.homeYrsOfStay = homeYrsOfStay;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMobileCntryCode(String mobileCntryCode) {
        this.mobileCntryCode = mobileCntryCode;
    }

    public void setMobileNetworkCode(String mobileNetworkCode) {
        this.mobileNetworkCode = mobileNetworkCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMobileOS(String mobileOS) {
        this.mobileOS = mobileOS;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public void setMothersContactNo(String mothersContactNo) {
        this.mothersContactNo = mothersContactNo;
    }

    public void setMothersFirstName(String mothersFirstName) {
        this.mothersFirstName = mothersFirstName;
    }

    public void setMothersLastName(String mothersLastName) {
        this.mothersLastName = mothersLastName;
    }

    public void setMothersMiddleName(String mothersMiddleName) {
        this.mothersMiddleName = mothersMiddleName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNoOfDependents(String noOfDependents) {
        this.noOfDependents = noOfDependents;
    }

    /**
     * Replaces the held list by reference. The old list, including any elements callers added
     * through getOtherCard, is no longer reachable from here.
     */
    public void setOtherCard(List<OtherCreditCardItem> otherCard) {
        this.otherCard = otherCard;
    }

    public void setPermAddBrgyCode(String permAddBrgyCode) {
        this.permAddBrgyCode = permAddBrgyCode;
    }

    public void setPermAddCity(String permAddCity) {
        this.permAddCity = permAddCity;
    }

    public void setPermAddNo(String permAddNo) {
        this.permAddNo = permAddNo;
    }

    public void setPermAddProvince(String permAddProvince) {
        this.permAddProvince = permAddProvince;
    }

    public void setPermAddRegion(String permAddRegion) {
        this.permAddRegion = permAddRegion;
    }

    public void setPermAddStreet(String permAddStreet) {
        this.permAddStreet = permAddStreet;
    }

    public void setPermAddZipCode(String permAddZipCode) {
        this.permAddZipCode = permAddZipCode;
    }

    /**
     * Stores the preference without reading any address field, so it can be set before or after
     * the address groups, in any order.
     */
    public void setPrefBillAdd(String prefBillAdd) {
        this.prefBillAdd = prefBillAdd;
    }

    public void setPresAddBrgyCode(String presAddBrgyCode) {
        this.presAddBrgyCode = presAddBrgyCode;
    }

    public void setPresAddCity(String presAddCity) {
        this.presAddCity = presAddCity;
    }

    public void setPresAddNo(String presAddNo) {
        this.presAddNo = presAddNo;
    }

    public void setPresAddProvince(String presAddProvince) {
        this.presAddProvince = presAddProvince;
    }

    public void setPresAddRegion(String presAddRegion) {
        this.presAddRegion = presAddRegion;
    }

    public void setPresAddStreet(String presAddStreet) {
        this.presAddStreet = presAddStreet;
    }

    public void setPresAddZipCode(String presAddZipCode) {
        this.presAddZipCode = presAddZipCode;
    }

    public void setProvAddBrgyCode(String provAddBrgyCode) {
        this.provAddBrgyCode = provAddBrgyCode;
    }

    public void setProvAddCity(String provAddCity) {
        this.provAddCity = provAddCity;
    }

    public void setProvAddNo(String provAddNo) {
        this.provAddNo = provAddNo;
    }

    public void setProvAddProvince(String provAddProvince) {
        this.provAddProvince = provAddProvince;
    }

    public void setProvAddRegion(String provAddRegion) {
        this.provAddRegion = provAddRegion;
    }

    public void setProvAddStreet(String provAddStreet) {
        this.provAddStreet = provAddStreet;
    }

    public void setProvAddZipCode(String provAddZipCode) {
        this.provAddZipCode = provAddZipCode;
    }

    public void setSSS(String SSS) {
        this.SSS = SSS;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSkipLenddo(String skipLenddo) {
        this.skipLenddo = skipLenddo;
    }

    public void setSourceFund(String sourceFund) {
        this.sourceFund = sourceFund;
    }

    public void setSourceFundCountry(String sourceFundCountry) {
        this.sourceFundCountry = sourceFundCountry;
    }

    public void setSourceFundOthers(String sourceFundOthers) {
        this.sourceFundOthers = sourceFundOthers;
    }

    public void setSpouseBirthDate(String spouseBirthDate) {
        this.spouseBirthDate = spouseBirthDate;
    }

    public void setSpouseFname(String spouseFname) {
        this.spouseFname = spouseFname;
    }

    public void setSpouseLname(String spouseLname) {
        this.spouseLname = spouseLname;
    }

    public void setSpouseMname(String spouseMname) {
        this.spouseMname = spouseMname;
    }

    public void setTIN(String TIN) {
        this.TIN = TIN;
    }

    /**
     * Like setHomeTelCo, it accepts negative values too, since no range is checked.
     */
    public void setWorkTelCo(int workTelCo) {
        this.workTelCo = workTelCo;
    }
}
