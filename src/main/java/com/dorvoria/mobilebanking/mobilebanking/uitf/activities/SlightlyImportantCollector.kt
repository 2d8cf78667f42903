/*
 * Feeds each slightly-important value from the view model to SlightlyImportantEmitter, suspending
 * until collection ends.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun SlightlyImportantCollector(activity: UitfCsaQuestionnaireActivity) {

    getViewModelFrom(activity).slightlyImportant().collect( SlightlyImportantEmitter(activity))

}
