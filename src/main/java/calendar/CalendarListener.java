/*
 * Implementations receive Date objects for taps and month changes, but the range as two long
 * values.
 */
package calendar;

import java.util.Date;

/**
 * Callbacks from CustomCalendarView: a tapped day, a month change and a range to summarise.
 */
public interface CalendarListener {

    void onDateSelected(Date date, int position);

    void onMonthChanged(Date date);

    void onCalculationClick(long startDate, long endDate);
}
