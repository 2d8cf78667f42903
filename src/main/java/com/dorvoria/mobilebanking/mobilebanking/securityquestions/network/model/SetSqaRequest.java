/*
 * Immutable request body for saving security questions. It carries three question-number and
 * answer pairs, a token number and a session object, and SecurityQuestionsService posts it to both
 * changeSqa and setSqa. All values are fixed at construction. Question numbers travel as strings,
 * so the caller converts the numeric keys before building the request. The getters exist so the
 * body's contents can be read back.
 */
package com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

import app.util2.BankingApp;
import app.util2.DeviceUtils;
import app.util2.LanguageHelper;

public class SetSqaRequest {
    private final String question1Num;
    private final String question1Ans;
    private final String question2Num;
    private final String question2Ans;
    private final String question3Num;
    private final String question3Ans;
    private final String tokenNo;
    private final SessionJSONObject session;

    public SetSqaRequest(String question1Num, String question1Ans, String question2Num, String question2Ans, String question3Num, String question3Ans, String tokenNo, String sessionId, Activity activity) {
        this.question1Num = question1Num;
        this.question1Ans = question1Ans;
        this.question2Num = question2Num;
        this.question2Ans = question2Ans;
        this.question3Num = question3Num;
        this.question3Ans = question3Ans;
        this.tokenNo = tokenNo;
        // The session object is built once, here, from the given sessionId and from device details
        // read through the activity: device id, brand, app version and language label. A request
        // built earlier therefore keeps those values even if the language changes later.
        session = new SessionJSONObject(sessionId, BankingApp.getDeviceId(activity), DeviceUtils.getBrand(), DeviceUtils.getAppVersion(activity), LanguageHelper.getLanguageLabel(activity));
    }

    public String getQuestion1Ans() {
        return question1Ans;
    }

    public String getQuestion1Num() {
        return question1Num;
    }

    public String getQuestion2Ans() {
        return question2Ans;
    }

    public String getQuestion2Num() {
        return question2Num;
    }

    public String getQuestion3Ans() {
        return question3Ans;
    }

    public String getQuestion3Num() {
        return question3Num;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public String getTokenNo() {
        return tokenNo;
    }
}
