/*
 * Builds SOAP request envelopes for three kinds of installment submission: balance transfer, cash
 * out and post pay. Each factory packs the same card and contact fields, plus the device ID looked
 * up through BankingApp, into SubmitInstallmentRequestData. It sets exactly one details argument
 * by name, then wraps the data in a body and the body in an envelope. Null strings are passed
 * through unchanged.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitInstallmentRequest {
  companion object {
    fun setSubmitInstallmentBalTransferRequest(
      activity: Activity,
      sessionId: String?, cardHoldersName: String?,
      creditCardNo: String?,
      cardExpiry: String?,
      cardType: String?,
      emailAddress: String?,
      mobileNumber: String?,
      installmentType: String?,
      balanceTransferDetails: BalanceTransferDetails
    ): SubmitInstallmentRequestEnvelope {
      // The leading arguments are positional and all String?, so reordering the data class
      // parameters would still compile but shift values into the wrong fields. The Activity is
      // used only to look up the device ID.
      val submitInstallmentRequestData = SubmitInstallmentRequestData(
          sessionId, BankingApp.getDeviceId(activity),
          cardHoldersName, creditCardNo, cardExpiry, cardType, emailAddress, mobileNumber, installmentType,
          balTransDetails = balanceTransferDetails)
      val submitInstallmentRequestBody = SubmitInstallmentRequestBody(submitInstallmentRequestData)
      return SubmitInstallmentRequestEnvelope(submitInstallmentRequestBody)
    }

    fun setSubmitInstallmentCashOutRequest(activity: Activity,
      sessionId: String?,
      cardHoldersName: String?,
      creditCardNo: String?,
      cardExpiry: String?,
      cardType: String?,
      emailAddress: String?,
      mobileNumber: String?,
      installmentType: String?,
      cashOutDetails: CashOutDetails): SubmitInstallmentRequestEnvelope {

      // Only cashOutDetails is named; the other details parameters keep whatever defaults
      // SubmitInstallmentRequestData declares.
      val submitInstallmentRequestData = SubmitInstallmentRequestData(
          sessionId, BankingApp.getDeviceId(activity),
          cardHoldersName, creditCardNo, cardExpiry, cardType, emailAddress, mobileNumber, installmentType,
          cashOutDetails = cashOutDetails)
      val submitInstallmentRequestBody = SubmitInstallmentRequestBody(submitInstallmentRequestData)
      return SubmitInstallmentRequestEnvelope(submitInstallmentRequestBody)
    }

    fun setSubmitInstallmentPostPayRequest(activity: Activity,
      sessionId: String?,
      cardHoldersName: String?,
      creditCardNo: String?,
      cardExpiry: String?,
      cardType: String?,
      emailAddress: String?,
      mobileNumber: String?,
      installmentType: String?,
      postPayDetails: PostPayDetails): SubmitInstallmentRequestEnvelope {

      // Same layout, with postPayDetails as the single named details argument.
      val submitInstallmentRequestData = SubmitInstallmentRequestData(
          sessionId, BankingApp.getDeviceId(activity),
          cardHoldersName, creditCardNo, cardExpiry, cardType, emailAddress, mobileNumber, installmentType,
          postPayDetails = postPayDetails)
      val submitInstallmentRequestBody = SubmitInstallmentRequestBody(submitInstallmentRequestData)
      return SubmitInstallmentRequestEnvelope(submitInstallmentRequestBody)
    }
  }

}
