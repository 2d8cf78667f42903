package Ce

import transport.ServiceException

/**
 * ServiceException as LoanApplicationRepository catches it; a() is the HTTP status.
 */
class a_2(code: Int) : ServiceException(code) {
    fun a(): Int = code
}
