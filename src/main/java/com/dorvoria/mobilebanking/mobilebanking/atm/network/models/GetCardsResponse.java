/*
 * Response of the card-list call: JSONResponse's code and message, plus the cardList array, which
 * Gson fills with CardJSONObject items. print logs the base fields and then, for each card, its
 * masked number and its status.
 */
package com.dorvoria.mobilebanking.mobilebanking.atm.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

import java.util.List;

import app.util2.DebugLog;

public class GetCardsResponse extends JSONResponse {


    @Expose
    @SerializedName("cardList")
    private List<CardJSONObject> cardList;

    public List<CardJSONObject> getCardList() {
        return cardList;
    }

    @Override
    public void print() {
        DebugLog.logMessage("GetCardResponse:");
        super.print();

        DebugLog.logIndented("cardList", "", 1);
        // Gson leaves cardList null when the JSON has no cardList key, so the loop needs this
        // guard.
        if (cardList != null) {
            for (int i = 0; i < cardList.size(); i++) {
                DebugLog.logIndented("code", maskCardNo(cardList.get(i).getCardNo()), 2);
                DebugLog.logIndented("name", cardList.get(i).getStatus(), 2);
            }
        }

    }

    // Keeps only the last four digits so full card numbers never reach the log
    private static String maskCardNo(String cardNo) {
        // Null, and numbers of four characters or fewer, come back unchanged; for example
        // "1234567890123456" becomes "****3456".
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo;
        }
        return "****" + cardNo.substring(cardNo.length() - 4);
    }

    public void setCardList(List<CardJSONObject> cardList) {
        this.cardList = cardList;
    }
}
