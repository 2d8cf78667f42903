package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.model

import com.google.gson.annotations.SerializedName

/**
 * One type of complaint from getComplaintList: its code, its description (the spinner text) and
 * the labels of the up to five fields that the form shows for it (a blank label hides the field).
 */
class ReportProblemComplaintDetails(@field:SerializedName("complaintCode")
                                    val complaint_code: String?,
                                    @field:SerializedName("complaintDescription")
                                    val complaint_description: String?,
                                    @field:SerializedName("field1")
                                    val field1: String?,
                                    @field:SerializedName("field2")
                                    val field2: String?,
                                    @field:SerializedName("field3")
                                    val field3: String?,
                                    @field:SerializedName("field4")
                                    val field4: String?,
                                    @field:SerializedName("field5")
                                    val field5: String?)
