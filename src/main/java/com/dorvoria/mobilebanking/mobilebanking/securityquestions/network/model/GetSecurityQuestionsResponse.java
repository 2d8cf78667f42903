package com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model;

import com.dorvoria.mobilebanking.network.models.JSONResponse;

/**
 * Reply of SecurityQuestionsService.getSecurityQuestions.
 */
public class GetSecurityQuestionsResponse extends JSONResponse {

    /**
     * One question of the list: its number, as the set and change requests send it, and its text.
     */
    public static class SecurityQuestionItem {
        private final int questionNo;
        private final String question;

        public SecurityQuestionItem(int questionNo, String question) {
            this.questionNo = questionNo;
            this.question = question;
        }

        public int getQuestionNo() {
            return questionNo;
        }

        public String getQuestion() {
            return question;
        }
    }
}
