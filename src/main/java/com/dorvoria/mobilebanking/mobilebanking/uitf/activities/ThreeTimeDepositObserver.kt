/*
 * Forwards each emitted Boolean to the activity's updateImageView for imageViewThreeTimeDeposit,
 * passing true as the second argument where the other shown observers pass false.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal class ThreeTimeDepositObserver(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = activity.binding
        activity.updateImageView(value, true, binding.imageViewThreeTimeDeposit)
    }
}
