/*
 * Holds an ID type string and three CapturedImage fields. Each image default is a fresh
 * CapturedImage(), so no two instances share one.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.model

import com.dorvoria.mobilebanking.model.CapturedImage

data class EnrollmentIDModel (

    var idType:String = "",
    var idFront:CapturedImage = CapturedImage(),
    var idBack:CapturedImage = CapturedImage(),
    var idSupp:CapturedImage = CapturedImage()
)
