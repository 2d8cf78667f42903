package com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util2.DebugLog;

import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.models.ReceivingBankInfo;
import com.dorvoria.mobilebanking.network.models.JSONResponse;

/**
 * Represents the response received from the server after requesting information about the receiving bank.
 * This response includes two convenience fees, along with the receiving bank's details.
 */
public class GetReceivingBankInfoResponse extends JSONResponse {

    /**
     * The convenience fee read from the {@code convenienceFee_AUB} key.
     * If null or empty, defaults to "0.00".
     */
    @SerializedName("convenienceFee_AUB")
    @Expose
    private String convenienceFee_AUB;

    /**
     * The convenience fee read from the {@code convenienceFee_OTH} key.
     * If null or empty, defaults to "0.00".
     */
    @SerializedName("convenienceFee_OTH")
    @Expose
    private String convenienceFee_OTH;

    /**
     * Information about the receiving bank, encapsulated in a {@link ReceivingBankInfo} object.
     */
    @SerializedName("receivingBank")
    @Expose
    private ReceivingBankInfo receivingBankInfo;

    /**
     * Retrieves the convenience fee read from the {@code convenienceFee_AUB} key.
     *
     * @return The convenience fee as a string, or "0.00" if not set or empty.
     */
    public String getConvenienceFee_AUB() {
        // Whitespace-only counts as empty, so "  " gives "0.00", but " 1.50 " is returned
        // untrimmed with its spaces.
        return convenienceFee_AUB == null || convenienceFee_AUB.trim().isEmpty() ? "0.00" : convenienceFee_AUB;
    }

    /**
     * Retrieves the convenience fee read from the {@code convenienceFee_OTH} key.
     *
     * @return The convenience fee as a string, or "0.00" if not set or empty.
     */
    public String getConvenienceFee_OTH() {
        // Same rule as the AUB fee: null, empty or blank gives "0.00", and any other value is
        // returned as received.
        return convenienceFee_OTH == null || convenienceFee_OTH.trim().isEmpty() ? "0.00" : convenienceFee_OTH;
    }

    /**
     * Retrieves the receiving bank's information.
     *
     * @return A {@link ReceivingBankInfo} object containing the receiving bank's details.
     */
    public ReceivingBankInfo getReceivingBankInfo() {
        // Unlike the fees, this has no default and is null when the key is absent.
        return receivingBankInfo;
    }

    /**
     * Prints the response details to the debug log for debugging purposes.
     * This method first logs a predefined message and then calls the superclass's print method.
     */
    @Override
    public void print() {
        DebugLog.logMessage("GetReceivingBankInfoResponse:");
        // The label is logged first so it heads the fields that super.print() logs.
        super.print();
    }
}
