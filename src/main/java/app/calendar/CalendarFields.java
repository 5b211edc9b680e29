package app.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Class to get calendar fields from a date using a fixed timezone.
 */
public class CalendarFields {
    private final TimeZone timeZone;

    public CalendarFields(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Get the day of the month from some date.
     */
    public final long dayOfMonth(Date date)
    {
        // A new Calendar is made for each call because Calendar is mutable; fields are read in the
        // fixed zone.
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Get the month of the year from some date.
     * 1-12: JAN-DEC.
     */
    public final long month(Date date)
    {
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Get the year from some date.
     */
    public final long year(Date date)
    {
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
