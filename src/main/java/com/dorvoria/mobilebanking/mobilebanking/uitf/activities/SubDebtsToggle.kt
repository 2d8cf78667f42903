/*
 * Shows one selection boolean on the sub-debts image view by passing it to the activity's
 * updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal class SubDebtsToggle(
    private val activity: UitfCsaQuestionnaireActivity
) {
    suspend fun updateToggleImage(isToggleOn: Boolean) {
        val imageView = activity.binding.imageViewThreeSubDebts
        activity.updateImageView(isToggleOn, true, imageView)
    }
}
