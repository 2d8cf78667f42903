package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

/**
 * The complaint form's answers sent with a dispute: the chosen complaint, the amount, the bank
 * picked or typed in the first field, and the other fields' values in the slots the form fills.
 */
class ReportProblemDisputeDetails(@field:SerializedName("complaintCode")
                                  val complaintCode: String?,
                                  @field:SerializedName("amount")
                                  val amount: String?,
                                  @field:SerializedName("bankName")
                                  val bankName: String?,
                                  @field:SerializedName("value5")
                                  val value5: String?,
                                  @field:SerializedName("value3")
                                  val value3: String?,
                                  @field:SerializedName("value2")
                                  val value2: String?,
                                  @field:SerializedName("value1")
                                  val value1: String?)
