/*
 * Compares Calendar fields, so both checks ignore the time of day.
 */
package calendar.utils;

import java.util.Calendar;

/**
 * Date comparisons for the month grid.
 */
public class CalendarUtils {

    public static boolean isSameMonth(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    /**
     * Matches year and day of year against the current moment in the default zone, so any hour of
     * today's date counts as today.
     */
    public static boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }
}
