/*
 * Builds the envelope for a revalidation request from an application item and a device id. The
 * item's fields are copied one by one into a PvaoDetails. Along the way its date fields go through
 * TextFormatter.reformatDate, and two boolean flags are folded into a single text field. The
 * details are then wrapped with the device id in RevalidatePvaoRequestData, which goes into a
 * RevalidatePvaoRequestBody. That body goes into the returned RevalidatePvaoRequestEnvelope.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import pvao.application.PvaoApplicationItem
import app.util2.DebugLog
import app.util2.TextFormatter

class RevalidatePvaoRequest {
    companion object {
        fun setRevalidatePvaoRequest(
            deviceId: String,
            pvaoApplicationItem: PvaoApplicationItem
        ): RevalidatePvaoRequestEnvelope {
            // This combines the two flags into one comma-separated phrase, with the remarriage
            // part first. For example, remarriedSpouse true and cohabitSpouse false give
            // "REMARRIED TO, NOT COHABITING", and both false give "NOT REMARRIED, NOT COHABITING".
            var remarriedSpouse = ""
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

            // approver, dateApproved, dateSubmitted and applnno are always passed as null from
            // this method. receiverType takes the item's isAubClient value, and stage_id takes its
            // status. Each date goes through reformatDate with the patterns MM/dd/yyyy and
            // yyyy-MM-dd, in that order.
            val pvaoDetails = PvaoDetails(
                receiverType = pvaoApplicationItem.isAubClient,
                approver = null,
                dateApproved = null,
                beneficiaryType = pvaoApplicationItem.beneficiaryType,
                birthDate = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.birthDate
                ),
                cashCardNo = pvaoApplicationItem.cashcardNumber,
                claimNo = pvaoApplicationItem.claimNo,
                placeOfBirthCity = pvaoApplicationItem.placeOfBirth,
                currAddBrgy = pvaoApplicationItem.barangay,
                currAddCity = pvaoApplicationItem.city,
                currAddProvince = pvaoApplicationItem.province,
                currAddStreet = pvaoApplicationItem.street,
                currAddZipCode = pvaoApplicationItem.zip,
                countryOfBirth = pvaoApplicationItem.countryOfBirth,
                dateSubmitted = null,
                dateOfMarriage = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.veteranMarriageDate
                ),
                declarationSurvSpouseType = remarriedSpouse,
                emailAddress = pvaoApplicationItem.email,
                FName = pvaoApplicationItem.firstName,
                idType1 = pvaoApplicationItem.idType1,
                idType2 = pvaoApplicationItem.idType2,
                LName = pvaoApplicationItem.lastName,
                MName = pvaoApplicationItem.middleName,
                mobileNo = pvaoApplicationItem.mobileNo,
                stage_id = pvaoApplicationItem.status,
                suffix = pvaoApplicationItem.suffix,
                survSpouseLivingWithName = pvaoApplicationItem.cohabitName,
                survSpouseMarriageDate = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.remarriedDate
                ),
                survSpouseMarriedToName = pvaoApplicationItem.remarriedName,
                telNo = pvaoApplicationItem.homeNo,
                applnno = null,
                veteranBDate = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.veteranBirthDate
                ),
                veteranDeathDate = TextFormatter.reformatDate(
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    pvaoApplicationItem.veteranDeathDate
                ),
                veteranFname = pvaoApplicationItem.veteranFirstName,
                veteranLname = pvaoApplicationItem.veteranLastName,
                veteranMname = pvaoApplicationItem.veteranMiddleName,
                veteranSuffix = pvaoApplicationItem.veteranSuffix
            )

            // The device id and the details travel together in one data object. This matches the
            // body adapter, which writes data inside env:Body as a ns1:revalidatePvao element.
            val body =
                RevalidatePvaoRequestBody(RevalidatePvaoRequestData(deviceId, pvaoDetails))
            DebugLog.logMessage(body.data.toString())
            val envelope =
                RevalidatePvaoRequestEnvelope(body)
            return envelope
        }
    }
}
