/*
 * Holds four read-only string fields that all default to empty, so changes need copy().
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.model

data class EnrollmentEverifyModel (

    val everifyDate:String = "",
    val everifyRefNo:String = "",
    val pcn:String = "",
    val docId:String = ""
)
