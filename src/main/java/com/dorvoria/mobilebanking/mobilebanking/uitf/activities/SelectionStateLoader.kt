/*
 * Suspends while passing every selectionState emission to one EnabledStateObserver built from the
 * activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun SelectionStateLoader(activity: UitfCsaQuestionnaireActivity) {
    with(activity) {
        viewModel.selectionState().collect(EnabledStateObserver(activity))
    }
}
