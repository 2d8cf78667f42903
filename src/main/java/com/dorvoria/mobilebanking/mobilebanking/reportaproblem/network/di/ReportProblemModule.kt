/*
 * Hands out the report-problem API service by delegating to ServiceFactory; no instance is kept in
 * this object.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.di

import app.choices.ServiceFactory
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.service.ReportProblemAPIService

object ReportProblemModule {

    fun provideReportProblemServices(): ReportProblemAPIService {
        return ServiceFactory.getReportProblemService()
    }
}
