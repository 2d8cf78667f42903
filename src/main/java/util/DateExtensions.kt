package util

import app.util2.DateUtils
import java.util.Date

/** The last millisecond of this date's day, as DateUtils.endOfDayMillis gives it. */
fun Date.endOfDayMillis(): Long = DateUtils.endOfDayMillis(this)
