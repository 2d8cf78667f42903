/*
 * Holds a code and message read from JSON, and print writes both to the debug log.
 */
package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.util2.DebugLog

class NewResponse {

    @JvmField
    @Expose
    @SerializedName("message")
    var message: String? = null

    @JvmField
    @Expose
    @SerializedName("code")
    var code: Int? = -99


    fun print(){
        DebugLog.logIndented("code",""+code, 1);
        DebugLog.logIndented("message",message, 1);
    }
}
