/*
 * Acts as the collector for fundsIntactState, redrawing imageViewFundsIntact from each emitted
 * Boolean.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

class FundsIntactIconUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val accept = value
        val imageView = activity.binding.imageViewFundsIntact
        // Of all the icon updaters here, this is the only one that passes false as the second
        // argument.
        activity.updateImageView(accept, false, imageView)
    }
}
