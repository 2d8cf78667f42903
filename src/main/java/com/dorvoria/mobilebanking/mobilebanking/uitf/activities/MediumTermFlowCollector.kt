/*
 * Routes each Boolean from the view model's medium-term flow to updateImageView for the
 * medium-term image. It suspends the calling coroutine for as long as collection runs.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MediumTermFlowCollector(activity: UitfCsaQuestionnaireActivity) =
    activity.getViewModelFrom(activity).mediumTermState().collect(MediumTermImageUpdater(activity))

class MediumTermImageUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val imageView = activity.getBindingFrom(activity).imageViewMediumTerm
        activity.updateImageView(activity,value, false, imageView)
    }
}
