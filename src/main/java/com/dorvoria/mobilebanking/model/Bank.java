/*
 * Holds a credit card record as four strings: issuing bank name, card number, credit limit and
 * issue date. It can be filled from arguments, from a Parcel read in a fixed order, or as an
 * all-empty record that isEmpty reports as empty. getBank_code turns the bank name into a numeric
 * code string.
 */
package com.dorvoria.mobilebanking.model;

import android.os.Parcel;

public class Bank {
    private String bankName;
    private String creditCard_no;
    private String creditLimit;
    private String dateIssue;

    public Bank(String bankName, String creditCard_no, String creditLimit, String dateIssue) {
        this.bankName = bankName;
        this.creditCard_no = creditCard_no;
        this.creditLimit = creditLimit;
        this.dateIssue = dateIssue;
    }

    /**
     * Reads name, card number, limit and date in that order, so whatever writes the parcel must
     * write the same four strings in the same order.
     */
    protected Bank(Parcel in) {
        bankName = in.readString();
        creditCard_no = in.readString();
        creditLimit = in.readString();
        dateIssue = in.readString();
    }

    /**
     * Starts every field as an empty string rather than null, so isEmpty and getBank_code can be
     * called safely on a fresh instance.
     */
    public Bank() {
        this.bankName = "";
        this.creditCard_no = "";
        this.creditLimit = "";
        this.dateIssue = "";
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Compares the name against a fixed list, ignoring case, and returns its position as text,
     * from "1" for the first entry to "18" for the last; for example, "hsbc" gives "5" and "Metro
     * Bank Cards" gives "7". Any name not listed, including an empty one, gives an empty string,
     * and a null name fails on the first comparison.
     */
    public String getBank_code() {
        String bankName = getBankName();
        if (bankName.equalsIgnoreCase("BPI")) {
            return "1";
        } else if (bankName.equalsIgnoreCase("Citibank")) {
            return "2";
        } else if (bankName.equalsIgnoreCase("Eastwest Bank")) {
            return "3";
        } else if (bankName.equalsIgnoreCase("Equicom Savings")) {
            return "4";
        } else if (bankName.equalsIgnoreCase("HSBC")) {
            return "5";
        } else if (bankName.equalsIgnoreCase("Maybank")) {
            return "6";
        } else if (bankName.equalsIgnoreCase("Metro Bank Cards")) {
            return "7";
        } else if (bankName.equalsIgnoreCase("PNB/ Allied Bank")) {
            return "8";
        } else if (bankName.equalsIgnoreCase("RCBC Bankard")) {
            return "9";
        } else if (bankName.equalsIgnoreCase("Security Bank Cards")) {
            return "10";
        } else if (bankName.equalsIgnoreCase("Standard Chartered Bank")) {
            return "11";
        } else if (bankName.equalsIgnoreCase("Unionbank")) {
            return "12";
        } else if (bankName.equalsIgnoreCase("Asia United Bank")) {
            return "13";
        } else if (bankName.equalsIgnoreCase("Chinabank")) {
            return "14";
        } else if (bankName.equalsIgnoreCase("AIG")) {
            return "15";
        } else if (bankName.equalsIgnoreCase("AMEX")) {
            return "16";
        } else if (bankName.equalsIgnoreCase("BDO")) {
            return "17";
        } else if (bankName.equalsIgnoreCase("ECN")) {
            return "18";
        } else {
            return "";
        }
    }

    public String getCreditCard_no() {
        return creditCard_no;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getDateIssue() {
        return dateIssue;
    }

    /**
     * True only when all four fields are empty; a single filled field, even one holding only
     * whitespace, makes it false, and any null field throws because isEmpty is called on it.
     */
    public boolean isEmpty() {
        return this.getBankName().isEmpty() && this.getCreditCard_no().isEmpty() && this.getCreditLimit().isEmpty() && this.getDateIssue().isEmpty();
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreditCard_no(String creditCard_no) {
        this.creditCard_no = creditCard_no;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setDateIssue(String dateIssue) {
        this.dateIssue = dateIssue;
    }


    @Override
    public String toString() {
        return "Bank{" +
                "bankName='" + bankName + '\'' +
                ", creditCard_no='" + creditCard_no + '\'' +
                ", creditLimit='" + creditLimit + '\'' +
                ", dateIssue='" + dateIssue + '\'' +
                '}';
    }
}
