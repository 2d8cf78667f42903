/*
 * Feeds each no-importance value from the view model to NoImportanceEmitter, suspending until
 * collection ends.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun NoImportanceCollector(activity: UitfCsaQuestionnaireActivity) {

    getViewModelFrom(activity).noImportance().collect(NoImportanceEmitter(activity))

}
