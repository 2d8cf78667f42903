package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * <S:Envelope
 * xmlns:S="http://schemas.xmlsoap.org/soap/envelope/">
 * <S:Body>
 * <ns0:submitBuyEgiftResponse>
 * <return>
 * <errCode/>
 * <errMsg/>
 * <refno/>
 * </return>
 * </ns0:submitBuyEgiftResponse>
 * </S:Body>
 * </S:Envelope>
 *
 */
data class SubmitBuyEgiftResponseEnvelope (
        val body: SubmitBuyEgiftResponseBody? = null
)
