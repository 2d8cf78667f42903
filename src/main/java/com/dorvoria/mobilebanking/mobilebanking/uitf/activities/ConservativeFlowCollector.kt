/*
 * Feeds every Boolean from the view model's conservative-investor flow into updateImageView for
 * the conservative-investor image, with false as the third argument. Calling the collector
 * suspends until the flow completes.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ConservativeFlowCollector(activity: UitfCsaQuestionnaireActivity) = activity.getViewModelFrom(activity)
        .conservativeInvestorState()
        .collect(ConservativeImageUpdater(activity))

class ConservativeImageUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val imageView = activity.getBindingFrom(activity).imageViewConservativeInvestor
        activity.updateImageView(activity,value, false, imageView)
    }
}
