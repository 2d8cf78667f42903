/*
 * Shows one selection boolean on the comm-bonds image view by passing it to the activity's
 * updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal class CommBondsToggle(
    private val activity: UitfCsaQuestionnaireActivity
) {
    suspend fun updateToggleImage(isToggleOn: Boolean) {
        val imageView = activity.binding.imageViewThreeCommBonds
        activity.updateImageView(isToggleOn, true, imageView)
    }
}
