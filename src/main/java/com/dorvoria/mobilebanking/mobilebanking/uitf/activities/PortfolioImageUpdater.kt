package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

class PortfolioImageUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Row 4's mutual funds answer is a checkbox, like the other row 4 icons.
        val imageView = activity.getBindingFrom(activity).imageViewFourMutualFunds
        activity.updateImageView(activity, value, true, imageView)
    }
}
