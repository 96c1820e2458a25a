package LocalCalendar.calendar;

/**
 * An event from a device calendar.
 */
public class Event {
}
