package app.time;

import java.io.Serializable;

import org.joda.time.a_2;
import org.joda.time.e_2;
import org.joda.time.f_2;
import org.joda.time.m_2;

import xe.q_2;

public abstract class BaseDateTime extends AbstractDateTimeBase
        implements m_2, Serializable {
    private volatile long millis;
    private volatile a_2 chronology;

    // 默认
    public BaseDateTime() {
        this(e_2.b(), q_2.Q());
    }

    public BaseDateTime(long instant, f_2 zone) {
        this(instant, q_2.R(zone));
    }

    /**
     * The chronology is chosen first because checkInstant receives it, and adjustForExtremes then
     * reads both fields.
     */
    public BaseDateTime(long instant, a_2 chrono) {
        super();
        chronology = selectChronology(chrono);
        millis = checkInstant(instant, chronology);
        adjustForExtremes();
    }

    private void adjustForExtremes() {
        // instants at the long extremes switch to the adjusted chronology
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            chronology = chronology.G();
        }
    }

    public long d() {
        return millis;
    }

    public a_2 j() {
        return chronology;
    }

    protected a_2 selectChronology(a_2 chronology) {
        return e_2.c(chronology);
    }

    /**
     * By default any instant is accepted unchanged, and subclasses may override this to validate
     * or adjust it.
     */
    protected long checkInstant(long instant, a_2 chronology) {
        return instant;
    }

    /**
     * setMillis does not call adjustForExtremes, so the chronology stays as it was.
     */
    protected void setMillis(long instant) {
        millis = checkInstant(instant, chronology);
    }
}
