/*
 * Groups the four enrollment parts, each defaulting to a new instance. The data class copy() is
 * shallow, so a copy shares these nested objects.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.model

data class EnrollmentModel (
    var idModel: EnrollmentIDModel = EnrollmentIDModel(),
    var detailsModel:EnrollmentDetailsModel = EnrollmentDetailsModel(),
    var selfieModel:EnrollmentSelfieModel = EnrollmentSelfieModel(),
    var everifyModel: EnrollmentEverifyModel = EnrollmentEverifyModel()
)
