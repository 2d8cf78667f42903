/*
 * Base for instants defined by a millisecond value plus a Chronology. Subclasses supply getMillis
 * and getChronology, and comparison, equality, hashing, Date and DateTime conversion, and ISO
 * formatting are all built from those two. Ordering looks only at milliseconds, while equality and
 * hashing also include the chronology. Two instants can therefore compare as 0 yet be unequal.
 */
package app.time;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;
import org.joda.time.field.FieldUtils;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public abstract class AbstractInstant implements ReadableInstant {
    protected AbstractInstant() {
    }

    /**
     * This casts without a check, so comparing against anything that is not a ReadableInstant throws
     * ClassCastException.
     */
    public int compareTo(ReadableInstant instant) {
        return compareInstant(instant);
    }

    public boolean equals(Object instant) {
        if (this == instant) {
            return true;
        }
        if (!(instant instanceof ReadableInstant)) {
            return false;
        }

        ReadableInstant other = (ReadableInstant) instant;
        // Two instances are equal only when getMillis() and getChronology() both match, and hashCode combines the same
        // two parts.
        return getMillis() == other.getMillis() &&
                FieldUtils.equals(getChronology(), other.getChronology());
    }

    public int compareInstant(ReadableInstant instant) {
        if (this == instant) {
            return 0;
        }

        long otherMillis = instant.getMillis();
        long thisMillis = getMillis();

        if (thisMillis == otherMillis) {
            return 0;
        }

        // Returns -1 or 1 by direct comparison rather than by subtraction. For example, 5 against
        // 9 gives -1; equal values were already handled above.
        return thisMillis < otherMillis ? -1 : 1;
    }

    public Date toDate() {
        return new Date(getMillis());
    }

    public int hashCode() {
        // Folds the 64-bit millis into an int by XORing its high and low halves, then adds the
        // chronology's hash.
        return (int) (getMillis() ^ (getMillis() >>> 32)) + getChronology().hashCode();
    }

    public DateTime toDateTime() {
        return new DateTime(getMillis(), getChronology());
    }

    public String format(DateTimeFormatter formatter) {

        // A null formatter falls back to toString, which prints ISO date-time output.
        return formatter == null ? toString() : formatter.print(this);
    }

    public String toString() {
        return ISODateTimeFormat.dateTime().print(this);
    }
}
