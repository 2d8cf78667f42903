/*
 * Reads a SOAP reply's XML for an error code and, when that code is not zero, its message. parse
 * returns the same object so that calls can be chained, and subclasses may override parse and
 * print.
 */
package com.dorvoria.mobilebanking.network.models

import app.util2.DebugLog
import utils.XmlParser
import java.io.File

open class Response
{
    @JvmField
    var errorCode : String ?= null
    var errorMessage : String ?= null

    var outputFile: File ?= null

    open fun parse(soapResponse : String): Response
    {
        try
        {
            val parser = XmlParser()

            val document = parser.parseDocument(soapResponse)
            errorCode = parser.getNodeText(document.getElementsByTagName("errCode").item(0))

            if (errorCode == null)
            {
                return this
            }


            // Surrounding whitespace is ignored, so " 0 " counts as success and errorMessage is
            // left as it was.
            if ("0" != errorCode!!.trim { it <= ' ' })
            {
                errorMessage = parser.getNodeText(document.getElementsByTagName("errMsg").item(0))
            }
        }
        catch (err: Exception)
        {
            // Any parse failure is recorded as the message rather than thrown.
            errorMessage = err.localizedMessage
        }


        return this
    }

    open fun print()
    {
        DebugLog.logKeyValue("errCode", errorCode)
        DebugLog.logKeyValue("errorMessage", errorMessage)
    }

}
