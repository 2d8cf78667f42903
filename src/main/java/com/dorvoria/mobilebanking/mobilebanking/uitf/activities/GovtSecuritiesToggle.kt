/*
 * Shows one selection boolean on the government-securities image view by passing it to the
 * activity's updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal class GovtSecuritiesToggle(
    private val activity: UitfCsaQuestionnaireActivity
) {
    suspend fun updateToggleImage(isToggleOn: Boolean) {
        val imageView = activity.binding.imageViewThreeGovtSecurities
        activity.updateImageView(isToggleOn, true, imageView)
    }
}
