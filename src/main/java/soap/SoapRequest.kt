package soap

/**
 * One SOAP operation: its element name (urlSecondary), the namespace written on it (accountNumber)
 * and the child values, kept in the order they were put.
 */
class SoapRequest(
    val accountNumber: String?,
    val urlSecondary: String?
) {
    val properties = LinkedHashMap<String, Any?>()

    fun put(name: String, value: Any?) {
        properties[name] = value
    }
}
