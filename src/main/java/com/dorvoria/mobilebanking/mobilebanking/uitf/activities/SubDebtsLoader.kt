/*
 * Suspends while collecting subDebtsSelected, handing each emitted boolean to one shared
 * SubDebtsToggle.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun SubDebtsLoader(activity: UitfCsaQuestionnaireActivity) {
    val toggle = SubDebtsToggle(activity)
    activity.viewModel.subDebtsSelected().collect(toggle::updateToggleImage)
}
