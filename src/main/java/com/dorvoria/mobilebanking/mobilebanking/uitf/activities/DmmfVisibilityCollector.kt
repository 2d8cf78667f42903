/*
 * Forwards each emitted Boolean to the activity's updateImageView helper for imageViewDmmf, always
 * passing false as the third argument.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal class DmmfVisibilityCollector(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The binding is fetched again on every emission instead of being kept in a field.
        val binding = UitfCsaQuestionnaireActivity.getBindingFrom(activity)
        UitfCsaQuestionnaireActivity.updateImageView(activity, value, false, binding.imageViewDmmf)
    }
}
