/*
 * One-method callback that receives the CSA questionnaire activity to set it up.
 */
package app.zalrelin.callbacks;

import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaQuestionnaireActivity;

public interface CsaQuestionnaireCallback {
    void onCsaQuestionnaireSetup(UitfCsaQuestionnaireActivity activity);
}
