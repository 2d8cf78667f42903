package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * "/loanDetails"
 */
@Xml
data class LoanDetails(
    /**
     * "/loanDetails/address"
     */
    @PropertyElement
    val address: String? = null,

    /**
     * "/loanDetails/applicationNo"
     */
    @PropertyElement
    val applicationNo: String? = null,

    /**
     * "/loanDetails/bankCharges/bankCharge"
     */
    @Path("bankCharges")
    @Element(name = "bankCharge")
    val bankChargesList: List<BankCharge>? = null,

    /**
     * "/loanDetails/conditionalCharges/conditionalCharge"
     */
    @Path("conditionalCharges")
    @Element(name = "conditionalCharge")
    val conditionalCharges: List<ConditionalCharge>? = null,

    /**
     * "/loanDetails/eir"
     */
    @PropertyElement
    val eir: String? = null,

    /**
     * "/loanDetails/gender"
     */
    @PropertyElement
    val gender: String? = null,

    /**
     * "/loanDetails/interestRate"
     */
    @PropertyElement
    val interestRate: String? = null,

    /**
     * "/loanDetails/loanAmount"
     */
    @PropertyElement
    val loanAmount: String? = null,

    /**
     * "/loanDetails/name"
     */
    @Element(name = "name")
    val name: LoanDetailsName? = null,

    /**
     * "/loanDetails/netProceeds"
     */
    @PropertyElement
    val netProceeds: String? = null,

    /**
     * "/loanDetails/scheduleOfPayments"
     */
    @PropertyElement
    val scheduleOfPayments: String? = null,

    /**
     * "/loanDetails/signatory"
     */
    @PropertyElement
    val signatory: String? = null,

    /**
     * "/loanDetails/term"
     */
    @PropertyElement
    val term: String? = null
)
