/*
 * Suspends while collecting promNoteSelected, handing each emitted boolean to one shared
 * PromNoteToggle.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun PromNoteLoader(activity: UitfCsaQuestionnaireActivity) {
    val toggle = PromNoteToggle(activity)
    activity.viewModel.promNoteSelected().collect(toggle::updateToggleImage)
}
