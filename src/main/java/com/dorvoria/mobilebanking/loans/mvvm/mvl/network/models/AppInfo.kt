/*
 * Immutable model of the appInfo XML element handled by the TikXml adapter, holding mostly strings
 * kept as raw element text plus nested Address, TelNo and Name values.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Every property defaults to null. The adapter uses null both for an element missing from the XML
 * and as the sign to omit the element when writing. currAddress is bound to the tag "curAddress"
 * and tin to "TIN".
 */
data class AppInfo(
    val tin: String?=null,
    val birthDate: String?=null,
    val bspBorrowerType: String?=null,
    val bspEconAct: String?=null,
    val bspIndustryAct: String?=null,
    val bspSubIndustryAct: String?=null,
    val cifNo: String?=null,
    val civilStatus: String?=null,
    val clientInfo: String?=null,
    val countryOfBirth: String?=null,
    val currAddress: Address?=null,
    val dosriTag: String?=null,
    val emailPersonal: String?=null,
    val emailWork: String?=null,
    val emergencyContact: String?=null,
    val emergencyNo: String?=null,
    val facebookID: String?=null,
    val faxNo: TelNo?=null,
    val idNo1: String?=null,
    val idNo2: String?=null,
    val idType: String?=null,
    val instagramID: String?=null,
    val mobileNo: TelNo?=null,
    val mobileNo2: TelNo?=null,
    val mortgagor: String?=null,
    val motherName: Name?=null,
    val name: Name?=null,
    val nationality: String?=null,
    val nboType: String?=null,
    val noOfDependents: String?=null,
    val pepTag: String?=null,
    val placeOfBirth: String?=null,
    val pmtAddress: Address?=null,
    val relationship: String?=null,
    val sameAsCurrent: String?=null,
    val schoolName: String?=null,
    val sex: String?=null,
    val sssNo: String?=null,
    val telNoHome: TelNo?=null,
    val telNoWork: TelNo?=null,
    val twitterID: String?=null
)
