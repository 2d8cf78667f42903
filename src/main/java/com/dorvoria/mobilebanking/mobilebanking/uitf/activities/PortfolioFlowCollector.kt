/*
 * Collects the view model's portfolio state flow into a PortfolioImageUpdater, suspending while
 * collection runs.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

internal suspend fun PortfolioFlowCollector(activity: UitfCsaQuestionnaireActivity) = activity.getViewModelFrom(activity).portfolioState().collect(PortfolioImageUpdater(activity))
