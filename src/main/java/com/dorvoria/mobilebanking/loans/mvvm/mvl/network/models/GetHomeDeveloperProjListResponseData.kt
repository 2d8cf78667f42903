/*
 * Result of the project list call: error code, error message and parsed projects, all nullable.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import app.loan.HomeDevelopersProjects

data class GetHomeDeveloperProjListResponseData(

    val errCode: String? = null,

    val errMsg: String? = null,

    val empPosition: List<HomeDevelopersProjects>? = null
)
