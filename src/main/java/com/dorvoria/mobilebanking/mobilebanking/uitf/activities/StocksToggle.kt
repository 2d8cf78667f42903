/*
 * Shows one selection boolean on the stocks image view by passing it to the activity's
 * updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal class StocksToggle(
    private val activity: UitfCsaQuestionnaireActivity
) {
    suspend fun updateToggleImage(isToggleOn: Boolean) {
        val imageView = activity.binding.imageViewThreeStocks
        activity.updateImageView(isToggleOn, true, imageView)
    }
}
