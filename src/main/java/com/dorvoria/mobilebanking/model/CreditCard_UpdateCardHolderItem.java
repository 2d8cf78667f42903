/*
 * Holds a cardholder's update form: personal details, contact numbers and email, present and
 * permanent addresses with their barangay, city, province, zip and code values, employer details,
 * source-of-funds answers and remarks. Every field except mEmployerBusinessAddress is public, so
 * callers can write it either directly or through its setter, and both routes reach the same
 * storage. Values are stored as given with no validation, trimming or formatting, and each stays
 * null until assigned.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCard_UpdateCardHolderItem {

    /**
     * The present and permanent addresses each have a free-text line plus separate barangay, city,
     * province and zip fields, and the barangay and city also have parallel Code fields. Nothing
     * here keeps a name and its code in step, so changing mPresentCity does not update
     * mPresentCityCode.
     */
    public String mPermanentaddress;
    public String mPresentAddress;
    /**
     * Employer data is split into name, floor, street, city, province and zip, with
     * mEmployerCityCode as the coded counterpart of mEmployerCity; the accessors never join these
     * parts into one address.
     */
    public String mEmployerBusinessName;
    public String mEmployerFloor;
    public String mEmployerStreet;
    public String mEmployerCity;
    public String mEmployerProvince;
    public String mNatureOfBusiness;
    public String mDepartmentUnit;
    /**
     * Dates such as mDateHired and mDateOfBirth are plain strings, so their format is whatever the
     * caller writes, and any date comparison needs parsing first.
     */
    public String mDateHired;
    /**
     * Phone numbers stay strings, so leading zeros and symbols such as + survive, which a numeric
     * type would drop.
     */
    public String mOfficeLocalPhoneNo;
    public String mOfficePhoneNo;
    public String mLastName;
    public String mTin;
    public String mGSISSSS;
    /**
     * Mobile, home and office numbers are held separately, and this class does not require any of
     * them to be set.
     */
    public String mMobileNo;
    public String mDateOfBirth;
    public String mPlaceOfBirth;
    public String mCivilStatus;
    public String mNationality;
    /**
     * mSourceOffunds, mSourceOfFundsCountry and mSourceOfFundsOther are three independent fields;
     * changing the first does not clear the other two.
     */
    public String mSourceOffunds;
    public String mSourceOfFundsCountry;
    public String mSourceOfFundsOther;
    /**
     * The email is stored as typed, with no format check here.
     */
    public String mEmailAddress;
    public String mHomePhoneNo;
    public String mPresentBaranggay;
    public String mPresentCity;
    public String mPresentProvince;
    public String mPresentZipCode;
    public String mEmployerZipCode;
    private String mEmployerBusinessAddress;
    public String mRemarks;
    public String mPermanentBaranggay;
    public String mPermanentCity;
    public String mPermanentProvince;
    public String mPermanentZipCode;
    /**
     * Code fields are stored as strings, so a code such as 0101 keeps its leading zero.
     */
    public String mEmployerCityCode;
    public String mPermanentBaranggayCode;
    public String mPermanentCityCode;
    public String mPresentBaranggayCode;
    public String mPresentCityCode;

    /**
     * Accessors follow the getm/setm naming of the fields, and because the fields are also public,
     * reading a value through the getter or through the field gives the same result.
     */
    public String getmCivilStatus() {
        return mCivilStatus;
    }

    public String getmDateHired() {
        return mDateHired;
    }

    public String getmDateOfBirth() {
        return mDateOfBirth;
    }

    public String getmDepartmentUnit() {
        return mDepartmentUnit;
    }

    public String getmEmailAddress() {
        return mEmailAddress;
    }

    public String getmEmployerBusinessName() {
        return mEmployerBusinessName;
    }

    public String getmEmployerCity() {
        return mEmployerCity;
    }

    public String getmEmployerCityCode() {
        return mEmployerCityCode;
    }

    public String getmEmployerFloor() {
        return mEmployerFloor;
    }

    public String getmEmployerProvince() {
        return mEmployerProvince;
    }

    public String getmEmployerStreet() {
        return mEmployerStreet;
    }

    public String getmEmployerZipCode() {
        return mEmployerZipCode;
    }

    public String getmGSISSSS() {
        return mGSISSSS;
    }

    public String getmHomePhoneNo() {
        return mHomePhoneNo;
    }

    public String getmLastName() {
        return mLastName;
    }

    public String getmMobileNo() {
        return mMobileNo;
    }

    public String getmNationality() {
        return mNationality;
    }

    public String getmNatureOfBusiness() {
        return mNatureOfBusiness;
    }

    public String getmOfficeLocalPhoneNo() {
        return mOfficeLocalPhoneNo;
    }

    public String getmOfficePhoneNo() {
        return mOfficePhoneNo;
    }

    public String getmPermanentBaranggay() {
        return mPermanentBaranggay;
    }

    public String getmPermanentBaranggayCode() {
        return mPermanentBaranggayCode;
    }

    public String getmPermanentCity() {
        return mPermanentCity;
    }

    public String getmPermanentCityCode() {
        return mPermanentCityCode;
    }

    public String getmPermanentProvince() {
        return mPermanentProvince;
    }

    public String getmPermanentZipCode() {
        return mPermanentZipCode;
    }

    /**
     * The accessor keeps the field's lowercase a, so it is getmPermanentaddress, not
     * getmPermanentAddress.
     */
    public String getmPermanentaddress() {
        return mPermanentaddress;
    }

    public String getmPlaceOfBirth() {
        return mPlaceOfBirth;
    }

    public String getmPresentAddress() {
        return mPresentAddress;
    }

    public String getmPresentBaranggay() {
        return mPresentBaranggay;
    }

    public String getmPresentBaranggayCode() {
        return mPresentBaranggayCode;
    }

    public String getmPresentCity() {
        return mPresentCity;
    }

    public String getmPresentCityCode() {
        return mPresentCityCode;
    }

    public String getmPresentProvince() {
        return mPresentProvince;
    }

    public String getmPresentZipCode() {
        return mPresentZipCode;
    }

    public String getmRemarks() {
        return mRemarks;
    }

    public String getmSourceOfFundsCountry() {
        return mSourceOfFundsCountry;
    }

    public String getmSourceOfFundsOther() {
        return mSourceOfFundsOther;
    }

    /**
     * Likewise, mSourceOffunds keeps its lowercase f, which gives getmSourceOffunds and
     * setmSourceOffunds.
     */
    public String getmSourceOffunds() {
        return mSourceOffunds;
    }

    public String getmTin() {
        return mTin;
    }

    /**
     * Setters assign the argument as is, so passing null clears a value, and passing an empty
     * string leaves it empty rather than null.
     */
    public void setmCivilStatus(String mCivilStatus) {
        this.mCivilStatus = mCivilStatus;
    }

    public void setmDateHired(String mDateHired) {
        this.mDateHired = mDateHired;
    }

    public void setmDateOfBirth(String mDateOfBirth) {
        this.mDateOfBirth = mDateOfBirth;
    }

    public void setmDepartmentUnit(String mDepartmentUnit) {
        this.mDepartmentUnit = mDepartmentUnit;
    }

    public void setmEmailAddress(String mEmailAddress) {
        this.mEmailAddress = mEmailAddress;
    }

    public void setmEmployerBusinessName(String mEmployerBusinessName) {
        this.mEmployerBusinessName = mEmployerBusinessName;
    }

    public void setmEmployerCity(String mEmployerCity) {
        this.mEmployerCity = mEmployerCity;
    }

    public void setmEmployerCityCode(String mEmployerCityCode) {
        this.mEmployerCityCode = mEmployerCityCode;
    }

    public void setmEmployerFloor(String mEmployerFloor) {
        this.mEmployerFloor = mEmployerFloor;
    }

    public void setmEmployerProvince(String mEmployerProvince) {
        this.mEmployerProvince = mEmployerProvince;
    }

    public void setmEmployerStreet(String mEmployerStreet) {
        this.mEmployerStreet = mEmployerStreet;
    }

    public void setmEmployerZipCode(String mEmployerZipCode) {
        this.mEmployerZipCode = mEmployerZipCode;
    }

    /**
     * mTin and mGSISSSS each have only a plain getter and setter pair, and their values are not
     * checked for length or digits.
     */
    public void setmGSISSSS(String mGSISSSS) {
        this.mGSISSSS = mGSISSSS;
    }

    public void setmHomePhoneNo(String mHomePhoneNo) {
        this.mHomePhoneNo = mHomePhoneNo;
    }

    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public void setmMobileNo(String mMobileNo) {
        this.mMobileNo = mMobileNo;
    }

    public void setmNationality(String mNationality) {
        this.mNationality = mNationality;
    }

    public void setmNatureOfBusiness(String mNatureOfBusiness) {
        this.mNatureOfBusiness = mNatureOfBusiness;
    }

    public void setmOfficeLocalPhoneNo(String mOfficeLocalPhoneNo) {
        this.mOfficeLocalPhoneNo = mOfficeLocalPhoneNo;
    }

    public void setmOfficePhoneNo(String mOfficePhoneNo) {
        this.mOfficePhoneNo = mOfficePhoneNo;
    }

    /**
     * Setting a permanent barangay or city name leaves its Code field untouched, so callers that
     * change one should set the other to match.
     */
    public void setmPermanentBaranggay(String mPermanentBaranggay) {
        this.mPermanentBaranggay = mPermanentBaranggay;
    }

    public void setmPermanentBaranggayCode(String mPermanentBaranggayCode) {
        this.mPermanentBaranggayCode = mPermanentBaranggayCode;
    }

    public void setmPermanentCity(String mPermanentCity) {
        this.mPermanentCity = mPermanentCity;
    }

    public void setmPermanentCityCode(String mPermanentCityCode) {
        this.mPermanentCityCode = mPermanentCityCode;
    }

    public void setmPermanentProvince(String mPermanentProvince) {
        this.mPermanentProvince = mPermanentProvince;
    }

    public void setmPermanentZipCode(String mPermanentZipCode) {
        this.mPermanentZipCode = mPermanentZipCode;
    }

    public void setmPermanentaddress(String mPermanentaddress) {
        this.mPermanentaddress = mPermanentaddress;
    }

    public void setmPlaceOfBirth(String mPlaceOfBirth) {
        this.mPlaceOfBirth = mPlaceOfBirth;
    }

    public void setmPresentAddress(String mPresentAddress) {
        this.mPresentAddress = mPresentAddress;
    }

    /**
     * The same holds for the present-address setters below and their Code counterparts.
     */
    public void setmPresentBaranggay(String mPresentBaranggay) {
        this.mPresentBaranggay = mPresentBaranggay;
    }

    public void setmPresentBaranggayCode(String mPresentBaranggayCode) {
        this.mPresentBaranggayCode = mPresentBaranggayCode;
    }

    public void setmPresentCity(String mPresentCity) {
        this.mPresentCity = mPresentCity;
    }

    public void setmPresentCityCode(String mPresentCityCode) {
        this.mPresentCityCode = mPresentCityCode;
    }

    public void setmPresentProvince(String mPresentProvince) {
        this.mPresentProvince = mPresentProvince;
    }

    public void setmPresentZipCode(String mPresentZipCode) {
        this.mPresentZipCode = mPresentZipCode;
    }

    public void setmRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public void setmSourceOfFundsCountry(String mSourceOfFundsCountry) {
        this.mSourceOfFundsCountry = mSourceOfFundsCountry;
    }

    public void setmSourceOfFundsOther(String mSourceOfFundsOther) {
        this.mSourceOfFundsOther = mSourceOfFundsOther;
    }

    public void setmSourceOffunds(String mSourceOffunds) {
        this.mSourceOffunds = mSourceOffunds;
    }

    public void setmTin(String mTin) {
        this.mTin = mTin;
    }
}
