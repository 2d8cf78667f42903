/*
 * Acts as the collector for timeDepositState: each emitted Boolean is passed to updateImageView
 * with imageViewFourTimeDeposit and a second argument of true.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

class TimeDepositIconUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val accept = value
        val imageView = activity.binding.imageViewFourTimeDeposit
        activity.updateImageView(accept, true, imageView)
    }
}
