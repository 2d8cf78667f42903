/*
 * Shows one selection boolean on the mutual-funds image view by passing it to the activity's
 * updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal class MutualFundsToggle(
    private val activity: UitfCsaQuestionnaireActivity
) {
    suspend fun updateToggleImage(isToggleOn: Boolean) {
        val imageView = activity.binding.imageViewThreeMutualFunds
        activity.updateImageView(isToggleOn, true, imageView)
    }
}
