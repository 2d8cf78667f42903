/*
 * Suspends while collecting mutualFundsSelected, handing each emitted boolean to one shared
 * MutualFundsToggle.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun MutualFundsLoader(activity: UitfCsaQuestionnaireActivity) {
    val toggle = MutualFundsToggle(activity)
    activity.viewModel.mutualFundsSelected().collect(toggle::updateToggleImage)
}
