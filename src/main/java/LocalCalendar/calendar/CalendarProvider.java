/*
 * Defines a class whose only constructor takes a Context and stores nothing.
 */
package LocalCalendar.calendar;

import android.content.Context;

/**
 * Access point to the device calendars.
 */
public class CalendarProvider {

    public CalendarProvider(Context context) {
    }
}
