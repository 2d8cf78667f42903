/*
 * Holds one record as 45 nullable strings, each defaulting to null, so any subset can be built by
 * name. PvaoDetails$$TypeAdapter fills it from XML and writes its non-null properties back out. As
 * a data class, it gets equals, hashCode, toString and copy based on all 45 properties.
 */
package com.dorvoria.mobilebanking.pvao.network.models

/**
 * The adapter refers to every property by name and also uses the same spelling as literal tag
 * strings, so renaming a property here needs the matching string changes there too.
 */
data class PvaoDetails(
    val applicationType: String? = null,
    val applnno: String? = null,
    val approver: String? = null,
    val beneficiaryType: String? = null,
    val birthDate: String? = null,
    val cashCardNo: String? = null,
    val checkSurvivingSpouse: String? = null,
    val claimNo: String? = null,
    val countryOfBirth: String? = null,
    val currAddBrgy: String? = null,
    val currAddCity: String? = null,
    val currAddProvince: String? = null,
    val currAddStreet: String? = null,
    val currAddZipCode: String? = null,
    val dateApproved: String? = null,
    val dateEncoded: String? = null,
    val dateOfMarriage: String? = null,
    val dateSubmitted: String? = null,
    val declarationSurvSpouseType: String? = null,
    val emailAddress: String? = null,
    val encoder: String? = null,
    val FName: String? = null,
    val idType1: String? = null,
    val idType2: String? = null,
    val LName: String? = null,
    val MName: String? = null,
    val mobileCountryCode: String? = null,
    val mobileNo: String? = null,
    val placeOfBirthCity: String? = null,
    val placeOfBirthProvince: String? = null,
    val receiverType: String? = null,
    val stage_id: String? = null,
    val suffix: String? = null,
    val survSpouseLivingWithName: String? = null,
    val survSpouseMarriageDate: String? = null,
    val survSpouseMarriedToName: String? = null,
    val telNo: String? = null,
    val telNoAreaCode: String? = null,
    val telNoCountryCode: String? = null,
    val veteranBDate: String? = null,
    val veteranDeathDate: String? = null,
    val veteranFname: String? = null,
    val veteranLname: String? = null,
    val veteranMname: String? = null,
    val veteranSuffix: String? = null
)
