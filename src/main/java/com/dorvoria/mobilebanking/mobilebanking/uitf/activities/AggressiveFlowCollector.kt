/*
 * Collects the aggressive-investor Boolean flow from the activity's view model and hands each
 * value to updateImageView for the matching image. The collecting call suspends until that flow
 * completes.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AggressiveFlowCollector(activity: UitfCsaQuestionnaireActivity) = activity.getViewModelFrom(activity)
        .aggressiveInvestorState()
        .collect(AggressiveImageUpdater(activity))

class AggressiveImageUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val imageView = activity.getBindingFrom(activity).imageViewAggressiveInvestor
        activity.updateImageView(activity,value, false, imageView)
    }
}
