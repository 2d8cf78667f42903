/*
 * Request body for a VTK cash pickup: account, currency, and total amount, plus counts of each
 * denomination, an "other" count and amount, and a session built at construction. The constructor
 * stores accountNo and amount exactly as passed, while setAccountNo and setAmount run them through
 * TextFormatter.stripFormatting. print() writes every field except the session to DebugLog, keyed
 * by face value. Nothing here checks that the counts add up to amount.
 */
package com.dorvoria.mobilebanking.mobilebanking.vtk.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;
import app.util2.TextFormatter;

public class VTKCashPickupRequest {

    private String accountNo;
    private String currency;
    private String amount;
    /**
     * The cnt fields hold counts of fractional denominations. print() labels cnt1s, cnt5s, cnt10s,
     * cnt25s and cnt50s as 0.01, 0.05, 0.10, 0.25 and 0.50.
     */
    private int cnt1s;
    private int cnt5s;
    private int cnt10s;
    private int cnt25s;
    private int cnt50s;
    /**
     * The num fields hold counts of whole denominations, labelled 1 through 1000 in print(). For
     * example, num100s = 3 and num20s = 2 describe 340 across those two, but amount is not derived
     * from them.
     */
    private int num1s;
    private int num5s;
    private int num10s;
    private int num20s;
    private int num50s;
    private int num100s;
    private int num200s;
    private int num500s;
    private int num1000s;
    /**
     * print() logs otherDomCount as "Other Amount bill" and otherDomAmt as "Other Amount value".
     * otherDomAmt is a String that no method here strips.
     */
    private int otherDomCount;
    private String otherDomAmt;

    private SessionJSONObject session;

    /**
     * After the two leading Strings come fifteen ints, in the order cnt1s through cnt50s, then
     * num1s through num1000s, then otherDomCount. Because they are all ints, an argument shifted
     * by one position compiles and moves a count to another denomination.
     */
    public VTKCashPickupRequest(Activity activity, String accountNo, String currency, String amount,
                                int cnt1s, int cnt5s, int cnt10s, int cnt25s, int cnt50s, int num1s,
                                int num5s, int num10s, int num20s, int num50s, int num100s, int num200s,
                                int num500s, int num1000s, int otherDomCount, String otherDomAmt) {
        // These values are stored without stripping, unlike in the setters, so formatted input
        // stays as given.
        this.accountNo = accountNo;
        this.currency = currency;
        this.amount = amount;
        this.cnt1s = cnt1s;
        this.cnt5s = cnt5s;
        this.cnt10s = cnt10s;
        this.cnt25s = cnt25s;
        this.cnt50s = cnt50s;
        this.num1s = num1s;
        this.num5s = num5s;
        this.num10s = num10s;
        this.num20s = num20s;
        this.num50s = num50s;
        this.num100s = num100s;
        this.num200s = num200s;
        this.num500s = num500s;
        this.num1000s = num1000s;
        this.otherDomCount = otherDomCount;
        this.otherDomAmt = otherDomAmt;

        // The session is built once, from the static BankingApp.sessionId and values read through
        // the activity. The activity itself is not kept.
        session = new SessionJSONObject(
                BankingApp.sessionId,
                BankingApp.getDeviceId(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getAppVersion(activity),
                LanguageHelper.getLanguageLabel(activity));
    }


    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public int getCnt10s() {
        return cnt10s;
    }

    public int getCnt1s() {
        return cnt1s;
    }

    public int getCnt25s() {
        return cnt25s;
    }

    public int getCnt50s() {
        return cnt50s;
    }

    public int getCnt5s() {
        return cnt5s;
    }

    public String getCurrency() {
        return currency;
    }

    public int getNum1000s() {
        return num1000s;
    }

    public int getNum100s() {
        return num100s;
    }

    public int getNum10s() {
        return num10s;
    }

    public int getNum1s() {
        return num1s;
    }

    public int getNum200s() {
        return num200s;
    }

    public int getNum20s() {
        return num20s;
    }

    public int getNum500s() {
        return num500s;
    }

    public int getNum50s() {
        return num50s;
    }

    public int getNum5s() {
        return num5s;
    }

    public String getOtherDomAmt() {
        return otherDomAmt;
    }

    public int getOtherDomCount() {
        return otherDomCount;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    /**
     * Applies TextFormatter.stripFormatting, so for the same input the stored value can differ
     * from what the constructor keeps.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = TextFormatter.stripFormatting(accountNo);
    }

    /**
     * Strips formatting, as setAccountNo does. The constructor path does not.
     */
    public void setAmount(String amount) {
        this.amount = TextFormatter.stripFormatting(amount);
    }

    public void setCnt10s(int cnt10s) {
        this.cnt10s = cnt10s;
    }

    public void setCnt1s(int cnt1s) {
        this.cnt1s = cnt1s;
    }

    public void setCnt25s(int cnt25s) {
        this.cnt25s = cnt25s;
    }

    public void setCnt50s(int cnt50s) {
        this.cnt50s = cnt50s;
    }

    public void setCnt5s(int cnt5s) {
        this.cnt5s = cnt5s;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNum1000s(int num1000s) {
        this.num1000s = num1000s;
    }

    public void setNum100s(int num100s) {
        this.num100s = num100s;
    }

    public void setNum10s(int num10s) {
        this.num10s = num10s;
    }

    public void setNum1s(int num1s) {
        this.num1s = num1s;
    }

    public void setNum200s(int num200s) {
        this.num200s = num200s;
    }

    public void setNum20s(int num20s) {
        this.num20s = num20s;
    }

    public void setNum500s(int num500s) {
        this.num500s = num500s;
    }

    public void setNum50s(int num50s) {
        this.num50s = num50s;
    }

    public void setNum5s(int num5s) {
        this.num5s = num5s;
    }

    public void setOtherDomAmt(String otherDomAmt) {
        this.otherDomAmt = otherDomAmt;
    }

    public void setOtherDomCount(int otherDomCount) {
        this.otherDomCount = otherDomCount;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

    /**
     * Logs through DebugLog in a fixed order: account, currency, amount, then whole denominations
     * from largest to smallest, fractional ones from largest to smallest, and finally the "other"
     * pair. Counts go through String.valueOf, so a zero count appears as "0".
     */
    public void print() {
        DebugLog.logMessage("VTKCashPickupRequest");
        DebugLog.logKeyValue("accountNo", getAccountNo());
        DebugLog.logKeyValue("currency", getCurrency());
        DebugLog.logKeyValue("amount", getAmount());

        // Keys are face-value labels, not field names. For example, num1000s is logged under
        // "1000" and num1s under "1".
        DebugLog.logKeyValue("1000", String.valueOf(getNum1000s()));
        DebugLog.logKeyValue("500", String.valueOf(getNum500s()));
        DebugLog.logKeyValue("200", String.valueOf(getNum200s()));
        DebugLog.logKeyValue("100", String.valueOf(getNum100s()));
        DebugLog.logKeyValue("50", String.valueOf(getNum50s()));

        DebugLog.logKeyValue("20", String.valueOf(getNum20s()));
        DebugLog.logKeyValue("10", String.valueOf(getNum10s()));
        DebugLog.logKeyValue("5", String.valueOf(getNum5s()));
        DebugLog.logKeyValue("1", String.valueOf(getNum1s()));

        // Labels run from cnt50s as "0.50" down to cnt1s as "0.01", the reverse of the
        // constructor's parameter order.
        DebugLog.logKeyValue("0.50", String.valueOf(getCnt50s()));
        DebugLog.logKeyValue("0.25", String.valueOf(getCnt25s()));
        DebugLog.logKeyValue("0.10", String.valueOf(getCnt10s()));
        DebugLog.logKeyValue("0.05", String.valueOf(getCnt5s()));
        DebugLog.logKeyValue("0.01", String.valueOf(getCnt1s()));

        // otherDomAmt is passed as its raw String and may be null. otherDomCount is converted to
        // text first.
        DebugLog.logKeyValue("Other Amount value", getOtherDomAmt());
        DebugLog.logKeyValue("Other Amount bill", String.valueOf(getOtherDomCount()));
    }
}
