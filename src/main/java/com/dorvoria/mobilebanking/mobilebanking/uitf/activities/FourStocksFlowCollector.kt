/*
 * Collects the view model's four-stocks Boolean flow and redraws the four-stocks image with each
 * value.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FourStocksFlowCollector(activity: UitfCsaQuestionnaireActivity) =
    activity.getViewModelFrom(activity).fourStocksState().collect(FourStocksImageUpdater(activity))

class FourStocksImageUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val imageView = activity.getBindingFrom(activity).imageViewFourStocks
        // Unlike the other image updaters here, this one passes true as the third argument.
        activity.updateImageView(activity,value, true, imageView)
    }
}
