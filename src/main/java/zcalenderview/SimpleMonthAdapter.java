/*
 * The outer class only hosts CalendarDay, a value type compared by year, month and day so it can
 * serve as a hash-map key; getDate turns it back into a midnight Date.
 */
package zcalenderview;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds CalendarDay, the day key of the external event map.
 */
public class SimpleMonthAdapter {

    /**
     * A calendar day; month is zero-based as in Calendar.MONTH.
     */
    public static class CalendarDay {

        /**
         * Package-private and mutable: changing these fields while the object is a map key would
         * make lookups miss it.
         */
        int year;
        int month;
        int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * Start of the day (00:00) in the default time zone.
         */
        public Date getDate() {
            Calendar calendar = Calendar.getInstance();
            // clear zeroes the time fields and milliseconds first; without it the current time of
            // day would carry into the result, and two calls for the same day would give different
            // Dates.
            calendar.clear();
            // The month is passed straight through, so 0 means January. Calendar is lenient by
            // default, so out-of-range values roll over; for example, month 12 becomes January of
            // the next year.
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof CalendarDay))
                return false;
            CalendarDay other = (CalendarDay) o;
            // Compares all three fields, matching the hash below.
            return year == other.year && month == other.month && day == other.day;
        }

        @Override
        public int hashCode() {
            // Equal days always give the same hash. For example, year 10, month 2, day 5 gives
            // (120 + 2) * 31 + 5 = 3787.
            return (year * 12 + month) * 31 + day;
        }
    }
}
