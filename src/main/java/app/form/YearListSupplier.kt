package app.form

import java.util.Calendar

// Years from the current one back to 1901, newest first.
object YearListSupplier : () -> List<String> {
    /**
     * Builds the list fresh on each call, so the newest year follows the device clock.
     */
    override fun invoke(): List<String> {
        val rightNow: Calendar = Calendar.getInstance()
        val year = rightNow.get(Calendar.YEAR)
        val offset = year - 1900
        val years = mutableListOf<String>()
        // i = 1 yields the current year and i = offset yields 1901.
        for (i in 1..offset) {
            years.add((year - i + 1).toString())
        }
        return years
    }
}
