/*
 * Suspends while collecting stocksSelected, handing each emitted boolean to one shared
 * StocksToggle.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun StocksLoader(activity: UitfCsaQuestionnaireActivity) {
    val toggle = StocksToggle(activity)
    activity.viewModel.stocksSelected().collect(toggle::updateToggleImage)
}
