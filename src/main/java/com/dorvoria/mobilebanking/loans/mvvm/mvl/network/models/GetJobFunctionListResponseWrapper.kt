package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.Xml

/**
 * The ns0:getJobFunctionListResponse element. No caller reads anything from it.
 */
@Xml(name = "ns0:getJobFunctionListResponse")
class GetJobFunctionListResponseWrapper
