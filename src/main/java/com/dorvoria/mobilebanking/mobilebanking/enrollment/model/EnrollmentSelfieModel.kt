/*
 * Wraps one mutable CapturedImage, which is created fresh for each instance when none is passed.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.model

import com.dorvoria.mobilebanking.model.CapturedImage

data class EnrollmentSelfieModel (

    var selfie:CapturedImage = CapturedImage()
)
