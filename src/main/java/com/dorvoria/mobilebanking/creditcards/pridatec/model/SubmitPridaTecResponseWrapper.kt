package com.dorvoria.mobilebanking.creditcards.pridatec.model

/**
 * A wrapper class used for submit response of travel advisory
 * @param data the data of the response
 */
data class SubmitPridaTecResponseWrapper(
    val data: SubmitPridaTecResponseData? = null
)
