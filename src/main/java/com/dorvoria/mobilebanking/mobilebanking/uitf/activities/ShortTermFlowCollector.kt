/*
 * Collects the short-term Boolean flow from the activity's view model and applies each value to
 * the short-term image through updateImageView, passing false as the third argument. The call
 * suspends during collection.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ShortTermFlowCollector(activity: UitfCsaQuestionnaireActivity) = activity.getViewModelFrom(activity)
        .shortTermState()
        .collect(ShortTermImageUpdater(activity))

class ShortTermImageUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val imageView = activity.getBindingFrom(activity).imageViewShortTerm
        activity.updateImageView(activity,value, false, imageView)
    }
}
