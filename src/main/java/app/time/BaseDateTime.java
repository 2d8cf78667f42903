/*
 * Stores an instant as a volatile millisecond value and Chronology, read through getMillis and
 * getChronology. Each constructor funnels into the (long, Chronology) one. That constructor
 * resolves the chronology through selectChronology, passes the instant through checkInstant, then
 * applies adjustForExtremes. setMillis later replaces the millis through the same checkInstant
 * hook.
 */
package app.time;

import java.io.Serializable;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.chrono.ISOChronology;

public abstract class BaseDateTime extends AbstractDateTimeBase
        implements ReadableInstant, Serializable {
    private volatile long millis;
    private volatile Chronology chronology;

    // 默认
    public BaseDateTime() {
        // Uses the current time from DateTimeUtils with ISO chronology in the default time zone.
        this(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance());
    }

    public BaseDateTime(long instant, DateTimeZone zone) {
        this(instant, ISOChronology.getInstance(zone));
    }

    public BaseDateTime(long instant, Chronology chrono) {
        super();
        // The chronology must be resolved first, because checkInstant receives it on the next
        // line; subclasses may override both hooks.
        chronology = selectChronology(chrono);
        millis = checkInstant(instant, chronology);
        adjustForExtremes();
    }

    private void adjustForExtremes() {
        // instants at the long extremes switch to the adjusted chronology
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            chronology = chronology.withUTC();
        }
    }

    public long getMillis() {
        return millis;
    }

    public Chronology getChronology() {
        return chronology;
    }

    protected Chronology selectChronology(Chronology chronology) {
        return DateTimeUtils.getChronology(chronology);
    }

    protected long checkInstant(long instant, Chronology chronology) {
        // The base hook accepts any instant unchanged. Overrides can adjust or reject it, and
        // setMillis routes through it too.
        return instant;
    }

    protected void setMillis(long instant) {
        millis = checkInstant(instant, chronology);
    }
}
