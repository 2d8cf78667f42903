package app.time;

import org.joda.time.m_2;

public abstract class AbstractDateTimeBase extends AbstractInstant
        implements m_2 {
    protected AbstractDateTimeBase() {
    }

    /**
     * Day values are read from j() at d(), so both follow any change to either.
     */
    public int getDayOfMonth() {
        return j().D().b(d());
    }

    public int getDayOfWeek() {
        return j().I().b(d());
    }

    public String toString() {
        return super.toString();
    }
}
