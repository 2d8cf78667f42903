/*
 * Shows one selection boolean on the promissory-note image view by passing it to the activity's
 * updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal class PromNoteToggle(
    private val activity: UitfCsaQuestionnaireActivity
) {
    suspend fun updateToggleImage(isToggleOn: Boolean) {
        val imageView = activity.binding.imageViewThreePromNote
        activity.updateImageView(isToggleOn, true, imageView)
    }
}
