/*
 * Suspends while collecting prefSharesSelected, handing each emitted boolean to one shared
 * PrefSharesToggle.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun PrefSharesLoader(activity: UitfCsaQuestionnaireActivity) {
    val toggle = PrefSharesToggle(activity)
    activity.viewModel.prefSharesSelected().collect(toggle::updateToggleImage)
}
