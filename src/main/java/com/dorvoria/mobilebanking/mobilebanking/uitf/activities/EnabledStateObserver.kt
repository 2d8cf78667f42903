/*
 * Mirrors each Boolean the flow emits onto the action button's enabled flag: true enables the
 * button and false disables it.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal class EnabledStateObserver(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.actionButton.isEnabled = value

    }
}
