/*
 * Carries the transaction part of a dispute as plain nullable strings, amount and date included,
 * so this class does no parsing or validation. Each property is written under the key in its
 * SerializedName, and with Gson's default settings a null property is left out of the JSON.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

/**
 * Property names mostly match their keys, but transactionDate is written as dateTime. field1 to
 * field5 and value1 to value5 are five numbered keys of each kind. Renaming a property leaves the
 * JSON unchanged because the annotation sits on the field.
 */
class ReportProblemTransactionDetails(@field:SerializedName("acquirerBank")
                                      val acquirerBank: String?,
                                      @field:SerializedName("amount")
                                      val amount: String?,
                                      @field:SerializedName("dateTime")
                                      val transactionDate: String?,
                                      @field:SerializedName("mnemCode")
                                      val mnemCode: String?,
                                      @field:SerializedName("referenceNo")
                                      val referenceNo: String?,
                                      @field:SerializedName("txnCode")
                                      val txnCode: String?,
                                      @field:SerializedName("field1")
                                      val field1: String?,
                                      @field:SerializedName("field2")
                                      val field2: String?,
                                      @field:SerializedName("field3")
                                      val field3: String?,
                                      @field:SerializedName("field4")
                                      val field4: String?,
                                      @field:SerializedName("field5")
                                      val field5: String?,
                                      @field:SerializedName("value1")
                                      val value1: String?,
                                      @field:SerializedName("value2")
                                      val value2: String?,
                                      @field:SerializedName("value3")
                                      val value3: String?,
                                      @field:SerializedName("value4")
                                      val value4: String?,
                                      @field:SerializedName("value5")
                                      val value5: String?)
