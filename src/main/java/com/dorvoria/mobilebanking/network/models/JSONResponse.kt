/*
 * Base for server replies holding a numeric code and a message; message starts as an empty string,
 * not null.
 */
package com.dorvoria.mobilebanking.network.models

import app.util2.DebugLog

open class JSONResponse {

    @JvmField
    var code: Int? = null

    @JvmField
    var message: String? = ""

    // Throws if the response carried no code.
    fun getCode(): Int {
        return code!!
    }

    open fun print() {
        // A null code is logged as the text "null".
        DebugLog.logKeyValue("code", "" + code)
        DebugLog.logKeyValue("message", message)
    }

    fun setCode(code: Int) {
        this.code = code
    }
}
