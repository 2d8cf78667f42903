/*
 * Forwards each emitted Boolean to the activity's updateImageView with false as the second
 * argument, so the flow's value drives what imageViewHighRisk shows.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal class HighRiskObserver(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = activity.binding
        activity.updateImageView(value, false, binding.imageViewHighRisk)
    }
}
