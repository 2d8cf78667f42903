package app.time;

import org.joda.time.ReadableInstant;

public abstract class AbstractDateTimeBase extends AbstractInstant
        implements ReadableInstant {
    protected AbstractDateTimeBase() {
    }

    /**
     * Day values are read from getChronology() at getMillis(), so both follow any change to either.
     */
    public int getDayOfMonth() {
        return getChronology().dayOfMonth().get(getMillis());
    }

    public int getDayOfWeek() {
        return getChronology().dayOfWeek().get(getMillis());
    }

    public String toString() {
        return super.toString();
    }
}
