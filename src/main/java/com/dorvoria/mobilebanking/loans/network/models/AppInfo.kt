/*
 * Holds one record as 32 nullable strings, each defaulting to null, so an instance can be built
 * from any subset of them. AppInfo$$TypeAdapter builds it by position, so adding, removing or
 * reordering parameters here needs the same change in that constructor call. As a data class, it
 * compares and copies by all 32 values.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class AppInfo (
    val tin: String? = null,
    val birthDate: String? = null,
    val civilStatus: String? = null,
    val cBarangay: String? = null,
    val cCity: String? = null,
    val cProvince: String? = null,
    val cStreet: String? = null,
    val cYears: String? = null,
    val cZipCode: String? = null,
    val emailPersonal: String? = null,
    val emailWork: String? = null,
    val facebookID: String? = null,
    val mobileCountry: String? = null,
    val mobileNumber: String? = null,
    val mortgagor: String? = null,
    val firstName: String? = null,
    val lastNmae: String? = null,
    val middleName: String? = null,
    val suffix: String? = null,
    val nationality: String? = null,
    val noOfDependents: String? = null,
    val pBarangay: String? = null,
    val pCity: String? = null,
    val pProvince: String? = null,
    val pStreet: String? = null,
    val pYears: String? = null,
    val pZipCode: String? = null,
    val sameAsCurrent: String? = null,
    val sex: String? = null,
    val sssNo: String? = null,
    val telCountry: String? = null,
    val telNumber: String? = null
)
