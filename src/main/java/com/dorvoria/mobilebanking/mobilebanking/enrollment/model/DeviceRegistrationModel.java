/*
 * Holds the personal details entered during device registration as plain strings, with a getter
 * and setter for each field. isEmpty reports whether every field is null or blank. reset clears
 * all seven fields to empty strings. getFormattedBirthday rewrites the stored birthday from
 * month/day/year order into year/month/day order.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceRegistrationModel {
    private String firstName;
    private String lastName;
    private String middleName;
    private String email;
    private String accountNo;
    private String birthday;
    private String mobileNo;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Parses birthday with MM/dd/yyyy and reprints it as yyyy/MM/dd, e.g. "03/15/1990" becomes
     * "1990/03/15"; on a ParseException it prints the stack trace and returns null.
     */
    public String getFormattedBirthday() {
        DateFormat fromFormat = new SimpleDateFormat("MM/dd/yyyy");
        DateFormat toFormat = new SimpleDateFormat("yyyy/MM/dd");

        // Stays null unless both the parse and the format succeed.
        String formattedDateString = null;
        try {
            //Converting the input String to Date
            Date date= fromFormat.parse(birthday);
            //Changing the format of date and storing it in String
            formattedDateString = toFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDateString;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public boolean isEmpty(){
        // True only when all seven fields are null or empty; any single filled field makes it
        // false.
        if((accountNo == null || accountNo.isEmpty())
                && (firstName == null || firstName.isEmpty())
                &&  (lastName == null || lastName.isEmpty())
                && (middleName == null || middleName.isEmpty())
                && (birthday == null || birthday.isEmpty())
                && (mobileNo == null || mobileNo.isEmpty())
                && (email == null || email.isEmpty())){
            return true;
        }
        return false;
    }

    public void reset(){
        // Sets empty strings rather than null, so isEmpty returns true afterwards and the getters
        // return "" instead of null.
        accountNo = "";
        firstName = "";
        lastName = "";
        middleName = "";
        birthday = "";
        mobileNo = "";
        email = "";

    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
