package Ce

import Be.l_2
import transport.HttpCall
import transport.ServiceException

/**
 * HttpCall under the short names LoanApplicationRepository uses: e is isSecure, e(action,
 * envelope) sends, f and g are the request and response XML.
 */
class b_2(url: String, timeout: Int) : HttpCall(url, timeout) {

    var e: Boolean
        get() = isSecure
        set(value) {
            isSecure = value
        }

    val f: String?
        get() = request

    val g: String?
        get() = response

    fun e(soapAction: String?, envelope: l_2) {
        try {
            send(soapAction, envelope)
        } catch (x: ServiceException) {
            throw a_2(x.code)
        }
    }
}
