package app.model;

/**
 * A statement period: month (1 to 12, 0 when unknown) and year.
 */
public final class DateRange {
    private final int month;
    private final int year;

    public DateRange(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
