package com.dorvoria.mobilebanking.network.models

import app.util2.DebugLog as Logger2

open class Request
{
    var sessionId : String ?= null
    // Open so subclasses can supply their own device id.
    open var deviceId : String ?= null
    var systemId : Int = 0

    // Values may be null; they are passed on unchecked.
    @Suppress("UNCHECKED_CAST")
    open fun getMap() : Map <String, String>
    {
        var map = HashMap <String, String?> ()

        map["sessionId"] = sessionId
        map["deviceId"] = deviceId
        // String concatenation turns the Int into text, so an unset id is sent as "0".
        map["systemId"] = "" + systemId

        return map as Map <String, String>
    }

    fun print()
    {
        Logger2.logIndented ("sessionid", sessionId?.let { "****" }, 1)
        Logger2.logIndented ("deviceid", deviceId, 1)
        Logger2.logIndented ("systemid", "$systemId", 1)
    }
}
