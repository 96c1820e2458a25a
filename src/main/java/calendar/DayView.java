/*
 * A TextView cell that shows only the day-of-month number of its date and runs decorators after
 * binding.
 */
package calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Day-of-month text of one calendar cell, remembering the date it shows.
 */
public class DayView extends TextView {

    private Date date;

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The date is stored before any decorator runs, so a decorator can call getDate; decorators
     * apply in list order, and a null list skips them.
     */
    public void bind(Date date, List<DayDecorator> decorators) {
        this.date = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        if (decorators != null) {
            for (DayDecorator decorator : decorators) {
                decorator.decorate(this);
            }
        }
    }

    public Date getDate() {
        return date;
    }
}
