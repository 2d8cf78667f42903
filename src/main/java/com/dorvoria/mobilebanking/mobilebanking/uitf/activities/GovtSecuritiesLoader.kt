/*
 * Suspends while collecting govtSecuritiesSelected, handing each emitted boolean to one shared
 * GovtSecuritiesToggle.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun GovtSecuritiesLoader(activity: UitfCsaQuestionnaireActivity) {
    val toggle = GovtSecuritiesToggle(activity)
    activity.viewModel.govtSecuritiesSelected().collect(toggle::updateToggleImage)
}
