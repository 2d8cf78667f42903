/*
 * Checks that tikxml reads and writes the app's SOAP model classes. One test parses a literal
 * response whose elements carry namespace prefixes into the typed envelope. The other writes
 * envelopes, requests and loan details with roundTrip and expects each one read back to equal what
 * was written, so the checks rely on each model's equals. The models' own tikxml adapters are the
 * code under test.
 */
package com.dorvoria.mobilebanking.network.tikxml

import com.dorvoria.mobilebanking.creditcards.galmetra.network.ChangeCLRequest
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardRequestBody
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardRequestData
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardRequestEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListResponseBody
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListResponseData
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListResponseWrapper
import com.dorvoria.mobilebanking.creditcards.network.models.SoaDate
import com.dorvoria.mobilebanking.loans.network.models.ConditionalCharge
import com.dorvoria.mobilebanking.loans.network.models.GetDeviceInfoResponseEnvelope
import com.dorvoria.mobilebanking.loans.network.models.LoanDetails
import com.tickaroo.tikxml.TikXml
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The SOAP models through tikxml: the decompiled adapters and the adapters written for the models
 * that were missing.
 */
class SoapModelsTest {
    /**
     * A single default TikXml instance, used for both reading and writing in every test.
     */
    private val xml = TikXml.Builder().build()

    /**
     * Writes into an okio buffer and reads back from that same buffer. The runtime class picks the
     * adapter, so nested models go through their own adapters.
     */
    private fun <T : Any> roundTrip(value: T): T {
        val out = Buffer()
        xml.write(out, value)
        return xml.read(out, value.javaClass)
    }

    @Test
    fun readsASoapResponseWithNamespaceDeclarations() {
        // The envelope and the response element carry namespace prefixes, while return, errCode
        // and errMsg have none; reading them shows that the adapters match the prefixed names.
        val response = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>" +
            "<ns0:getDeviceInfoResponse xmlns:ns0=\"http://service.bank.example/\"><return>" +
            "<errCode>0</errCode><errMsg>ok</errMsg></return></ns0:getDeviceInfoResponse></S:Body></S:Envelope>"
        val envelope = xml.read(Buffer().writeUtf8(response), GetDeviceInfoResponseEnvelope::class.java)
        // Each !! throws if tikxml left that level null, so the test fails instead of comparing
        // against null.
        assertEquals("0", envelope.body!!.wrapper!!.data!!.errCode)
        assertEquals("ok", envelope.body!!.wrapper!!.data!!.errMsg)
    }

    @Test
    fun writesAndReadsBackRequestsAndResponses() {
        // One field is null, so equality after the round trip also shows that an absent value
        // comes back as null.
        val block = BlockCardRequestEnvelope(BlockCardRequestBody(BlockCardRequestData("s", "d", "p", "Y", null, "A", "B", "lost")))
        assertEquals(block, roundTrip(block))
        // The data holds a list of two SoaDate items, so a match shows that each element of the
        // list is written and read.
        val dates = GetSoaDateListResponseEnvelope(GetSoaDateListResponseBody(GetSoaDateListResponseWrapper(
            GetSoaDateListResponseData("0", "ok", listOf(SoaDate("2024-01-01"), SoaDate("2024-02-01"))))))
        assertEquals(dates, roundTrip(dates))
        // Only two fields are set and the rest keep their defaults; requestType is a number, which
        // shows a non-string value being written and parsed back.
        val limit = ChangeCLRequest(cardNumber = "4111", requestType = 2)
        assertEquals(limit, roundTrip(limit))
        // Round-trips a nested list of conditional charges inside the loan details.
        val details = LoanDetails(applicationNo = "A1", conditionalCharges = listOf(ConditionalCharge("fee")))
        assertEquals(details, roundTrip(details))
    }
}
