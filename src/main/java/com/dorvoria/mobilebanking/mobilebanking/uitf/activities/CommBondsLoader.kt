/*
 * Suspends while collecting commBondsSelected, handing each emitted boolean to one shared
 * CommBondsToggle.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun CommBondsLoader(activity: UitfCsaQuestionnaireActivity) {
    val toggle = CommBondsToggle(activity)
    activity.viewModel.commBondsSelected().collect(toggle::updateToggleImage)
}
