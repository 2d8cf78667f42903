/*
 * Flow collector that redraws imageViewPmmf for each Boolean, fetching the binding again on every
 * emit and passing false to updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal class PmmfCollector(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = UitfCsaQuestionnaireActivity.getBindingFrom(activity)
        UitfCsaQuestionnaireActivity.updateImageView(activity, value, false, binding.imageViewPmmf)
    }
}
