/*
 * Feeds each long-term importance value from the view model to LongTermImportanceEmitter,
 * suspending until collection ends.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun LongTermImportanceCollector(activity: UitfCsaQuestionnaireActivity) {

   getViewModelFrom(activity).longTermImportance().collect( LongTermImportanceEmitter(activity))

}
