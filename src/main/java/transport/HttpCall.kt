package transport

import soap.RequestOptions
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts SOAP envelopes to one url. timeout (milliseconds) bounds the connect and each read. While
 * isSecure is set, request and response keep the XML sent and received by the last send.
 */
open class HttpCall(val url: String, val timeout: Int) {
    var isSecure = false
    var request: String? = null
    var response: String? = null

    /**
     * path goes out as the SOAPAction header. A status other than 2xx throws ServiceException.
     */
    fun send(path: String?, options: RequestOptions) {
        val body = options.toXml()
        if (isSecure) request = body
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8")
            connection.setRequestProperty("SOAPAction", path ?: "")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            if (status !in 200..299) throw ServiceException(status)
            val text = connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            if (isSecure) response = text
        } finally {
            connection.disconnect()
        }
    }
}
