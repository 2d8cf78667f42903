package transport

import java.io.IOException

/**
 * The server answered a SOAP call with an HTTP status other than 2xx; code is that status.
 */
open class ServiceException(val code: Int) : IOException("HTTP status $code")
