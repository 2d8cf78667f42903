package Be

import soap.RequestOptions
import soap.SoapRequest

/**
 * RequestOptions under the short names LoanApplicationRepository uses: d sets the request, l is
 * isSigned.
 */
class l_2(version: Int) : RequestOptions(version) {

    fun d(request: SoapRequest) = withRequest(request)

    var l: Boolean
        get() = isSigned
        set(value) {
            isSigned = value
        }
}
