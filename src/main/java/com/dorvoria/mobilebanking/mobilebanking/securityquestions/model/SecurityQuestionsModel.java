/*
 * Holds the user's three security-question choices and answers, plus a catalogue of available
 * questions in a TreeMap keyed by question number. The constructor seeds the catalogue from a
 * string-array resource. setQuestions replaces it with the items the server returned.
 * getFilteredMap gives each slot the catalogue minus the questions held by the other two slots, so
 * no question can be picked twice. getIndexMap turns a position in such a map back into its
 * question number. The slot setters track whether a non-init change happened, and updateConstants
 * copies all three choices and answers into static fields on BankingApp.
 */
package com.dorvoria.mobilebanking.mobilebanking.securityquestions.model;

import android.content.Context;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model.GetSecurityQuestionsResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util2.BankingApp;

public class SecurityQuestionsModel {

    /**
     * -1 means no question is chosen for the slot, and getFilteredMap only removes slots above -1.
     * The stored value is a catalogue key (question number), not a list position.
     */
    private int question1Index=-1;
    private int question2Index=-1;
    private int question3Index=-1;

    //  TreeMap keys are the question number as defined in the list returned from the WebService
    //  .. meaning these are not necessarily a sequential list of 0,1,2,3
    private TreeMap<Integer, String> fullMap = new TreeMap<>();

    private String answer1;
    private String answer2;
    private String answer3;

    /**
     * Set only by the three slot setters; there is no separate reset other than an init call.
     */
    private boolean isModified;

    /**
     * Resource-backed keys are plain positions, so an array of three strings gives keys 0, 1 and
     * 2.
     */
    public SecurityQuestionsModel(Context context) {
        String questions[] = context.getResources().getStringArray(R.array.sec_questions);
        int q=0;
        for (String question: questions) {
            fullMap.put(q++,question);
        }
    }

    public void setQuestions(List<GetSecurityQuestionsResponse.SecurityQuestionItem> questions) {
        // A fresh map replaces the resource entries entirely. If two items share a question
        // number, the later one overwrites the earlier. Already chosen slot indexes are not reset,
        // so they may point at keys that no longer exist.
        fullMap = new TreeMap<>();
        for (GetSecurityQuestionsResponse.SecurityQuestionItem item : questions)
            fullMap.put(item.getQuestionNo(), item.getQuestion());
    }

    // Maps the position of each entry to its question number key
    public static HashMap<Integer,Integer> getIndexMap(TreeMap<Integer,String> allQuestions){
        // Positions follow the TreeMap's ascending key order. For example, keys {2, 5, 9} give
        // {0→2, 1→5, 2→9}, so a picker position of 1 resolves to question number 5.
        HashMap<Integer,Integer> filteredIndexMap = new HashMap<>();
        int count=0;
        for(Map.Entry<Integer,String> entry : allQuestions.entrySet()){
            filteredIndexMap.put(count++,entry.getKey());
        }
        return filteredIndexMap;
    }

    // Returns all questions except those already selected in the other slots
    public TreeMap<Integer,String> getFilteredMap(int index){
        // Works on a copy so the removals never touch fullMap. For example, if slot 1 holds 5 and
        // slot 2 holds 9, getFilteredMap(1) drops 9 but keeps 5, so slot 1 still lists its own
        // current choice.
        TreeMap<Integer,String> map = new TreeMap<>();
        map.putAll(fullMap);
        if ( question1Index>-1 && index != 1 ) {
            map.remove(question1Index);
        }
        if ( question2Index>-1 && index != 2 ) {
            map.remove(question2Index);
        }
        if ( question3Index>-1 && index != 3 ) {
            map.remove(question3Index);
        }
        return map;
    }

    public String getQuestionAtIndex(int index){
        // The argument is a question-number key, not a position, and the result is null when no
        // such key exists.
        return fullMap.get(index);
    }

    public boolean isModified() {
        return this.isModified;
    }

    public void setQuestion1Index(int questionIndex, boolean init) {
        // The flag is OR-ed with the earlier state, so a change in any slot keeps isModified set.
        // An init call always clears it.
        this.isModified = (!init) && ( this.isModified || this.question1Index != questionIndex );
        this.question1Index = questionIndex;
    }

    public void setQuestion2Index(int questionIndex, boolean init) {
        // Example: after a user change sets isModified to true, a later non-init call with an
        // unchanged index keeps it true, while any init call makes it false.
        this.isModified = (!init) && ( this.isModified || this.question2Index != questionIndex );
        this.question2Index = questionIndex;
    }

    public void setQuestion3Index(int questionIndex, boolean init) {
        this.isModified = (!init) && ( this.isModified || this.question3Index != questionIndex );
        this.question3Index = questionIndex;
    }

    public int getQuestion1Index() {
        return question1Index;
    }

    public int getQuestion2Index() {
        return question2Index;
    }

    public int getQuestion3Index() {
        return question3Index;
    }

    public void setAnswer1(String answer) {
        this.answer1 = answer;
    }

    public void setAnswer2(String answer) {
        this.answer2 = answer;
    }

    public void setAnswer3(String answer) {
        this.answer3 = answer;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void updateConstants(){
        // Answers are copied as they stand, so a slot whose answer was never set passes null.
        BankingApp.question1Index = question1Index;
        BankingApp.answer1 = answer1;
        BankingApp.question2Index = question2Index;
        BankingApp.answer2 = answer2;
        BankingApp.question3Index = question3Index;
        BankingApp.answer3 = answer3;
    }
}
