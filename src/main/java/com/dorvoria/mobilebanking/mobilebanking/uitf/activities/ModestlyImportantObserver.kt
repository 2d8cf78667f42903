/*
 * Suspends collecting modestlyImportant and, for each value, redraws imageViewModestlyImportant
 * through updateImageView with false.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun ModestlyImportantObserver(activity: UitfCsaQuestionnaireActivity) {

   getViewModelFrom(activity).modestlyImportant().collect {
       UitfCsaQuestionnaireActivity.updateImageView(activity, it, false, getBindingFrom(activity).imageViewModestlyImportant)
   }

}
