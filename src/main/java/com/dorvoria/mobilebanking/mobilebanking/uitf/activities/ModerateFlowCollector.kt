/*
 * Collects the moderate-investor Boolean flow from the activity's view model. Each emitted value
 * is applied to the moderate-investor image through updateImageView, one emission at a time in
 * flow order.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ModerateFlowCollector(activity: UitfCsaQuestionnaireActivity) = activity.getViewModelFrom(activity)
        .moderateInvestorState()
        .collect(ModerateImageUpdater(activity))

class ModerateImageUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val imageView = activity.getBindingFrom(activity).imageViewModerateInvestor
        activity.updateImageView(activity,value, false, imageView)
    }
}
