/*
 * Holds one borrower record read from XML: String leaf values plus nested AppInfo, EmpInfo and
 * ReferenceList objects. Every field is nullable and defaults to null, so any tag may be absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * PropertyElement fields are text-only tags, and Element fields are nested objects read by their
 * own adapters. depositClient maps to the tag despoitClient.
 */
@Xml
data class MainBorrower(
    @PropertyElement
    val accountNo: String? = null,
    @Element
    val appInfo: AppInfo? = null,
    @Element
    val appSpouseInfo: AppInfo? = null,
    @PropertyElement
    val branch: String? = null,
    @PropertyElement
    val clientInfo: String? = null,
    @PropertyElement
    val creditCardClient: String? = null,
    @PropertyElement
    val creditCardNo: String? = null,
    @PropertyElement(name = "despoitClient")
    val depositClient: String? = null,
    @Element
    val empInfo: EmpInfo? = null,
    @Element
    val empSpouseInfo: EmpInfo? = null,
    @PropertyElement
    val investmentClient: String? = null,
    @PropertyElement
    val loanClient: String? = null,
    @Element
    val referenceList: ReferenceList? = null,
    @PropertyElement
    val termDepositClient: String? = null
)
