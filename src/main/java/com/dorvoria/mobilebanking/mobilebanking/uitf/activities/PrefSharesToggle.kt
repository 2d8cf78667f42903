/*
 * Shows one selection boolean on the preferred-shares image view by passing it to the activity's
 * updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal class PrefSharesToggle(
    private val activity: UitfCsaQuestionnaireActivity
) {
    suspend fun updateToggleImage(isToggleOn: Boolean) {
        val imageView = activity.binding.imageViewThreePrefShares
        activity.updateImageView(isToggleOn, true, imageView)
    }
}
