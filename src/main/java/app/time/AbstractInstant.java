package app.time;

import java.util.Date;

import org.joda.time.format.b_2;
import org.joda.time.format.j_2;
import org.joda.time.k_2;
import org.joda.time.m_2;

import ye.g_2;

public abstract class AbstractInstant implements m_2 {
    protected AbstractInstant() {
    }

    /**
     * This casts without a check, so comparing against anything that is not an m_2 throws
     * ClassCastException.
     */
    public int compareTo(Object instant) {
        return compareInstant((m_2) instant);
    }

    public boolean equals(Object instant) {
        if (this == instant) {
            return true;
        }
        if (!(instant instanceof m_2)) {
            return false;
        }

        m_2 other = (m_2) instant;
        // Two instances are equal only when d() and j() both match, and hashCode combines the same
        // two parts.
        return d() == other.d() &&
                g_2.a(j(), other.j());
    }

    public int compareInstant(m_2 instant) {
        if (this == instant) {
            return 0;
        }

        long otherMillis = instant.d();
        long thisMillis = d();

        if (thisMillis == otherMillis) {
            return 0;
        }

        // Comparing instead of subtracting avoids overflow when the values sit near the long
        // extremes.
        return thisMillis < otherMillis ? -1 : 1;
    }

    public Date toDate() {
        return new Date(d());
    }

    public int hashCode() {
        return (int) (d() ^ (d() >>> 32)) + j().hashCode();
    }

    public k_2 toDateTime() {
        return new k_2(d());
    }

    public String format(b_2 formatter) {

        // A null formatter falls back to toString.
        return formatter == null ? toString() : formatter.f(this);
    }

    public String toString() {
        return j_2.b().f(this);
    }
}
