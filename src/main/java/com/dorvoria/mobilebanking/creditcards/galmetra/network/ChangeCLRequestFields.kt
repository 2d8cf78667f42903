package com.dorvoria.mobilebanking.creditcards.galmetra.network

/**
 * Builds a ChangeCLRequest from the field names the limit form passes (the bank's column names),
 * in the order the request declares its fields.
 */
fun ChangeCLRequest(
    cardnoext: String?,
    panmbr: String?,
    prmprcnbr: String?,
    branchcode: String?,
    oldcl: String?,
    sdfrom: String?,
    sdto: String?,
    extendinst: String?,
    requesttype: Int?,
    afterit: String?,
    propcl: String?,
) = ChangeCLRequest(cardnoext, panmbr, prmprcnbr, branchcode, oldcl, sdfrom, sdto, extendinst, requesttype, afterit, propcl)
