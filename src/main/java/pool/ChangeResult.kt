package pool

/**
 * A submitted limit change or card upgrade: the bank's reference number and its message, read
 * by the form screen as first and second.
 */
data class ChangeResult(val referenceNumber: String, val message: String) {
    val first get() = referenceNumber
    val second get() = message
}
