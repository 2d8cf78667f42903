/*
 * Holds one document record as nullable values that Document$$TypeAdapter writes to and reads from
 * XML.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * The adapter's fromXml passes these positionally, so any reordering of parameters must be matched
 * there.
 */
data class Document (
    val applicationNo: String? = null,
    val case360ID: String? = null,
    val datePromised: String? = null,
    val dateSubmitted: String? = null,
    val display: String? = null,
    val docID: String? = null,
    val docName: String? = null,
    val docType: String? = null,
    val expirationDate: String? = null,
    val fileName: String? = null,
    val id: String? = null,
    val justification: String? = null,
    val stageNeeded: DocumentStageNeeded? = null,
    val stageNeededID: String? = null,
    val waived: String? = null
)
