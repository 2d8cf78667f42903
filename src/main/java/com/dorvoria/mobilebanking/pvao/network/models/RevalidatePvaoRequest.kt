package com.dorvoria.mobilebanking.pvao.network.models

import pvao.application.PvaoApplicationItem
import app.util2.DebugLog
import app.util2.TextFormatter

/**
 * Builds the SOAP envelope that revalidates a PVAO application from the stored application item.
 */
class RevalidatePvaoRequest {
    companion object {
        fun setRevalidatePvaoRequest(
            deviceId: String,
            pvaoApplicationItem: PvaoApplicationItem
        ): RevalidatePvaoRequestEnvelope {
            var remarriedSpouse = ""
            // The comments field carries two phrases joined by ", ". For example, remarried and
            // not cohabiting gives "REMARRIED TO, NOT COHABITING".
            remarriedSpouse += if (pvaoApplicationItem.remarriedSpouse) {
                "REMARRIED TO, "
            } else {
                "NOT REMARRIED, "
            }
            remarriedSpouse += if (pvaoApplicationItem.cohabitSpouse) {
                "LIVING WITH"
            } else {
                "NOT COHABITING"
            }

            // The part before the first comma is the last name, the second part the first name
            val nameOfBirth = pvaoApplicationItem.mothersMaidenName.split(",")
            var firstName = ""
            var lastName = ""
            // "Dela Cruz, Maria" gives lastName "Dela Cruz" and firstName "Maria". Only one
            // leading space is removed, and anything after a second comma is dropped. With no
            // comma the whole string becomes lastName, and an empty string gives lastName "".
            if (nameOfBirth.size > 1) {
                lastName = nameOfBirth[0]
                firstName = nameOfBirth[1].removePrefix(" ")
            } else {
                lastName = nameOfBirth[0]
            }

            // Every date is reformatted from MM/dd/yyyy to yyyy-MM-dd, so 03/15/1950 is sent as
            // 1950-03-15.
            val pvaoDetails = PvaoDetails(
                accountInquiryRequest = pvaoApplicationItem.isAubClient,
                approvedBy = null,
                approvedDate = null,
                beneficiaryType = pvaoApplicationItem.beneficiaryType,
                birthDate = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.birthDate
                ),
                cashCardNo = pvaoApplicationItem.cashcardNumber,
                claimNo = pvaoApplicationItem.claimNo,
                placeOfBirth = pvaoApplicationItem.placeOfBirth,
                barangay = pvaoApplicationItem.barangay,
                city = pvaoApplicationItem.city,
                country = pvaoApplicationItem.province,
                streetAddress = pvaoApplicationItem.street,
                zipCode = pvaoApplicationItem.zip,
                region = pvaoApplicationItem.region,
                dateSubmitted = null,
                document = null,
                veteranMarriageDate = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.veteranMarriageDate
                ),
                status = null,
                comments = remarriedSpouse,
                email = pvaoApplicationItem.email,
                referenceCode = null,
                givenName = pvaoApplicationItem.firstName,
                idType1 = pvaoApplicationItem.idType1,
                idType2 = pvaoApplicationItem.idType2,
                lastName = pvaoApplicationItem.lastName,
                middleName = pvaoApplicationItem.middleName,
                name = null,
                mobileNumber = pvaoApplicationItem.mobileNo,
                mothersMaidenName = lastName,
                mothersMaidenFirstName = firstName,
                nextValidationDate = pvaoApplicationItem.status,
                nextValidationHistory = null,
                suffix = pvaoApplicationItem.suffix,
                cohabitingName = pvaoApplicationItem.cohabitName,
                dateRemarried = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.remarriedDate
                ),
                nameRemarried = pvaoApplicationItem.remarriedName,
                homeNumber = pvaoApplicationItem.homeNo,
                officeNumber = null,
                applicationId = null,
                veteranDateOfBirth = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.veteranBirthDate
                ),
                veteranDateOfDeath = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.veteranDeathDate
                ),
                veteranFirstName = pvaoApplicationItem.veteranFirstName,
                veteranName = pvaoApplicationItem.signatureOne,
                veteranMiddleName = pvaoApplicationItem.veteranMiddleName,
                veteranSuffix = pvaoApplicationItem.veteranSuffix
            )

            // Nesting is envelope, then body, then data. The body adapter writes the data as
            // ns1:revalidatePvao inside env:Body.
            val body =
                RevalidatePvaoRequestBody(RevalidatePvaoRequestData(deviceId, pvaoDetails))
            DebugLog.logMessage(body.data.toString())
            val envelope =
                RevalidatePvaoRequestEnvelope(body)
            return envelope
        }
    }
}
