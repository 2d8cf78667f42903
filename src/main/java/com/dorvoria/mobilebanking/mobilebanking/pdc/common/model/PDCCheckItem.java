/*
 * Carries one check record between Android components as a Parcelable. Values come either from the
 * full constructor or from a Parcel, and writeToParcel writes them in exactly the order the Parcel
 * constructor reads them, so the two must change together. Date strings are stored as received,
 * and the getFormatted getters convert them through DateUtils.convertIsoToUsDate on every call.
 * The amount is shown with two decimals and thousands separators. Only checkDueDate can change
 * after construction.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.util2.DateUtils;
import app.util2.TextFormatter;

public class PDCCheckItem implements Parcelable {

    /**
     * Parcelable requires this public static CREATOR field; createFromParcel delegates to the
     * Parcel constructor and newArray only allocates.
     */
    public static final Creator<PDCCheckItem> CREATOR = new Creator<PDCCheckItem>() {
        @Override
        public PDCCheckItem createFromParcel(Parcel in) {
            return new PDCCheckItem(in);
        }

        @Override
        public PDCCheckItem[] newArray(int size) {
            return new PDCCheckItem[size];
        }
    };

    private final String checkDate;
    /**
     * Not final, unlike the other fields, because setCheckDueDate can replace it; writeToParcel
     * reads it at write time, so a later parcel carries the new value.
     */
    private String checkDueDate;
    private final String minDueDate;
    private final String maxDueDate;
    private final String txnDate;
    private final String receivedDate;
    private final String bankName;
    private final String checkAcctNo;
    private final String checkNo;
    /**
     * Boxed so it can be null; the parcel format keeps that with a presence byte.
     */
    private final Double amount;
    private final String brstn;
    private final String checkStatusDesc;
    private final String remarks1;
    private final String remarks2;
    private final String returnDate;
    private final String returnReason;
    /**
     * Plain ints copied unchanged through the parcel; this class gives their values no meaning.
     */
    private final int changeDateFlag;
    private final int pulloutFlag;

    public PDCCheckItem(
            String checkDate,
            String checkDueDate,
            String minDueDate,
            String maxDueDate,
            String txnDate,
            String receivedDate,
            String bankName,
            String checkAcctNo,
            String checkNo,
            Double amount,
            String brstn,
            String checkStatusDesc,
            String remarks1,
            String remarks2,
            String returnDate,
            String returnReason,
            int changeDateFlag,
            int pulloutFlag) {

        this.checkDate = checkDate;
        this.checkDueDate = checkDueDate;
        this.minDueDate = minDueDate;
        this.maxDueDate = maxDueDate;
        this.txnDate = txnDate;
        this.receivedDate = receivedDate;
        this.bankName = bankName;
        this.checkAcctNo = checkAcctNo;
        this.checkNo = checkNo;
        this.amount = amount;
        this.brstn = brstn;
        this.checkStatusDesc = checkStatusDesc;
        this.remarks1 = remarks1;
        this.remarks2 = remarks2;
        this.returnDate = returnDate;
        this.returnReason = returnReason;
        this.changeDateFlag = changeDateFlag;
        this.pulloutFlag = pulloutFlag;
    }

    /**
     * A Parcel carries no field names, so reordering reads here without the same change in
     * writeToParcel would shift every later value.
     */
    protected PDCCheckItem(Parcel in) {
        checkDate = in.readString();
        checkDueDate = in.readString();
        minDueDate = in.readString();
        maxDueDate = in.readString();
        txnDate = in.readString();
        receivedDate = in.readString();
        bankName = in.readString();
        checkAcctNo = in.readString();
        checkNo = in.readString();
        // A zero byte means the writer had a null amount and wrote no double; for example, an
        // amount of 1500.0 is written as byte 1 and then the double, and is read back as 1500.0.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        brstn = in.readString();
        checkStatusDesc = in.readString();
        remarks1 = in.readString();
        remarks2 = in.readString();
        returnDate = in.readString();
        returnReason = in.readString();
        changeDateFlag = in.readInt();
        pulloutFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings, a double and ints, with no file descriptors.
        return 0;
    }

    public Double getAmount() {
        return this.amount;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getBrstn() {
        return this.brstn;
    }

    public int getChangeDateFlag() {
        return changeDateFlag;
    }

    public String getCheckAcctNo() {
        return this.checkAcctNo;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public String getCheckDueDate() {
        return this.checkDueDate;
    }

    public String getCheckNo() {
        return this.checkNo;
    }

    public String getCheckStatusDesc() {
        return this.checkStatusDesc;
    }

    @SuppressLint("DefaultLocale")
    public String getFormattedAmount() {
        return TextFormatter.addThousandsSeparators(String.format("%.2f", this.amount));
    }

    public String getFormattedCheckDate() {
        // Converts on every call without caching and leaves the stored string untouched;
        // minDueDate and txnDate have no formatted counterpart here.
        return DateUtils.convertIsoToUsDate(checkDate);
    }

    public String getFormattedCheckDueDate() {
        return DateUtils.convertIsoToUsDate(this.checkDueDate);
    }

    public String getFormattedMaxDueDate() {
        return DateUtils.convertIsoToUsDate(this.maxDueDate);
    }

    public String getFormattedReceivedDate() {
        return DateUtils.convertIsoToUsDate(this.receivedDate);
    }

    public String getFormattedReturnDate() { return DateUtils.convertIsoToUsDate(this.returnDate); }

    public String getMaxDueDate() {
        return this.maxDueDate;
    }

    public String getMinDueDate() {
        return this.minDueDate;
    }

    public int getPulloutFlag() {
        return pulloutFlag;
    }

    public String getReceivedDate() {
        return this.receivedDate;
    }

    public String getRemarks1() {
        return this.remarks1;
    }

    public String getRemarks2() {
        return this.remarks2;
    }

    public String getReturnDate() {
        return this.returnDate;
    }

    public String getReturnReason() { return this.returnReason; }

    public String getTxnDate() {
        return this.txnDate;
    }

    /**
     * The only mutator; it changes this instance and not any copy already written to a parcel.
     */
    public void setCheckDueDate(String checkDueDate) {
        this.checkDueDate = checkDueDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format shared with the Parcel constructor: nine strings, the
        // amount presence byte and optional double, six strings, then the two int flags.
        dest.writeString(checkDate);
        dest.writeString(checkDueDate);
        dest.writeString(minDueDate);
        dest.writeString(maxDueDate);
        dest.writeString(txnDate);
        dest.writeString(receivedDate);
        dest.writeString(bankName);
        dest.writeString(checkAcctNo);
        dest.writeString(checkNo);
        // Writes 0 alone for null, or 1 followed by the double, matching the read branch in the
        // Parcel constructor.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(brstn);
        dest.writeString(checkStatusDesc);
        dest.writeString(remarks1);
        dest.writeString(remarks2);
        dest.writeString(returnDate);
        dest.writeString(returnReason);
        dest.writeInt(changeDateFlag);
        dest.writeInt(pulloutFlag);
    }
}
