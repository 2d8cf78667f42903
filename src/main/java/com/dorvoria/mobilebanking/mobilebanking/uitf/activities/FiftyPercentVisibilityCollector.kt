/*
 * Forwards each emitted Boolean to the activity's updateImageView helper for
 * imageViewFiftyPercent, always passing false as the third argument.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal class FiftyPercentVisibilityCollector(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The binding is read anew on each emission, so no view reference is held between values.
        val binding = UitfCsaQuestionnaireActivity.getBindingFrom(activity)
        UitfCsaQuestionnaireActivity.updateImageView(activity, value, false, binding.imageViewFiftyPercent)
    }
}
