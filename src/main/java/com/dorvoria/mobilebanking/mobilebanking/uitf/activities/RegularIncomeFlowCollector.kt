/*
 * Turns each Boolean from the view model's regular-income flow into an update of the
 * regular-income image via updateImageView.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RegularIncomeFlowCollector(activity: UitfCsaQuestionnaireActivity) = activity.getViewModelFrom(activity)
        .regularIncomeState()
        .collect(RegularIncomeImageUpdater(activity))

class RegularIncomeImageUpdater(private val activity: UitfCsaQuestionnaireActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The binding is read on every emission instead of being captured when the updater is
        // built.
        val imageView = activity.getBindingFrom(activity).imageViewRegularIncome
        activity.updateImageView(activity,value, false, imageView)
    }
}
