/*
 * Base request that holds session, device and system ids, flattens them into a string map for
 * sending, and logs them with the session id masked; subclasses may override getMap and deviceId.
 */
package com.dorvoria.mobilebanking.network.models

import app.util2.DebugLog

open class Request
{
    var sessionId : String ?= null
    open var deviceId : String ?= null
    var systemId : Int = 0

    // Values may be null; they are passed on unchecked.
    @Suppress("UNCHECKED_CAST")
    open fun getMap() : Map <String, String>
    {
        var map = HashMap <String, String?> ()

        map["sessionId"] = sessionId
        map["deviceId"] = deviceId
        // Concatenation turns the default 0 into "0".
        map["systemId"] = "" + systemId

        return map as Map <String, String>
    }

    fun print()
    {
        DebugLog.logIndented ("sessionid", sessionId?.let { "****" }, 1)
        DebugLog.logIndented ("deviceid", deviceId, 1)
        DebugLog.logIndented ("systemid", "$systemId", 1)
    }
}
