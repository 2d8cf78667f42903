/*
 * Carries one survey's id, subject, date, content text and answer options, and can be serialized
 * as a whole.
 */
package com.dorvoria.mobilebanking.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SurveyItem implements Serializable {

    /**
     * Fixed at 1, so the stream identity does not shift when fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String surveyId;
    private String subject;
    private String date;
    private String content;

    /**
     * Null until setOptionList is called, and the getter returns this same list, not a copy;
     * serializing succeeds only if every element it holds is itself serializable.
     */
    private ArrayList<OptionItem> optionList;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<OptionItem> getOptionList() {
        return optionList;
    }

    public String getSubject() {
        return subject;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOptionList(ArrayList<OptionItem> optionList) {
        this.optionList = optionList;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }
}
