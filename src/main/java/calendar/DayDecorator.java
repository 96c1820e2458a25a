/*
 * Decorators receive the DayView itself, with its date already set by bind.
 */
package calendar;

/**
 * Styles a day cell when it is bound to its date.
 */
public interface DayDecorator {

    void decorate(DayView dayView);
}
