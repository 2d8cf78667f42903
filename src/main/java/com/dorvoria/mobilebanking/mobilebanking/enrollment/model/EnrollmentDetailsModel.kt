/*
 * Holds an enrollment's string fields, all mutable and defaulting to empty, so an instance can be
 * built with no arguments and filled in later.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.model

data class EnrollmentDetailsModel (

    var accountNo:String = "",
    var firstName:String = "",
    var lastName:String = "",
    var middleName:String = "",
    var birthday:String = "",
    var mobileNo:String = "",
    var email:String = "",
    var username:String = "",
    var doesUsernameExists:String = ""
)
