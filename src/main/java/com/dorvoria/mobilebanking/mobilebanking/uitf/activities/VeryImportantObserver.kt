/*
 * Suspends collecting veryImportant and redraws imageViewVeryImportant through updateImageView
 * with false for each value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun VeryImportantObserver(activity: UitfCsaQuestionnaireActivity) {

   getViewModelFrom(activity).veryImportant().collect {
       UitfCsaQuestionnaireActivity.updateImageView(activity, it, false, getBindingFrom(activity).imageViewVeryImportant)
   }

}
