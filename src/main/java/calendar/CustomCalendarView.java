/*
 * Draws one month as a grid of 42 day cells in an inflated layout and finds each cell's child
 * views by a tag prefix plus the 1-based cell index. refreshCalendar stores the month's Calendar
 * and applies the preferred first day of week. It then labels the weekday header, and
 * setDaysInCalendar walks the grid one day per cell, binding each DayView, loading that day's
 * DateModel rows and painting backgrounds, labels and icons. Tapping an in-month cell maps its tag
 * back to a date and notifies the CalendarListener, which also gets date ranges from month
 * navigation and the calculation modes. The per-cell view fields are shared with
 * CreateViewSetData, so it only works on the cell the loop has just loaded.
 */
package calendar;

import LocalCalendar.calendar.CalendarProvider;
import LocalCalendar.calendar.Event;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import calendar.utils.CalendarUtils;

import com.bumptech.glide.Glide;
import com.jalmerel.calender.AppDatabase;
import com.jalmerel.calender.R;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.MyApplication;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import zcalenderview.SimpleMonthAdapter;

/**
 * All drawing state lives in fields. Each call to setDaysInCalendar rebinds every cell, so any
 * setter that changes colours, decorators, typeface or events only shows after the next refresh.
 */
public class CustomCalendarView extends LinearLayout {

    /**
     * Set only by the two-argument constructor, which the one-argument constructor reaches too.
     * Inflation, resources, the database, Glide and the click listener all read it.
     */
    private Context mContext;

    /**
     * inflate with attachToRoot true returns the root, so this is the view itself, and every
     * findViewWithTag search starts from it.
     */
    private View viewMain;
    /**
     * currentCalendar is the caller's own instance, because refreshCalendar does not copy it. The
     * set and add calls in the click listener, in navigation and behind getCurrentCalendar
     * therefore move the caller's object as well. weekCalendar is written only by
     * getWeekByWeekNumber1.
     */
    private Calendar currentCalendar , weekCalendar;
    /**
     * Despite the name this holds a colour: getAttributes reads it with getColor, and
     * markDayAsCurrentDay uses it as today's text colour.
     */
    private int currentDayOfMonth;
    /**
     * Passed to every DayView.bind call and null unless setDecorators was called.
     */
    private List<DayDecorator> decorators = null;


    /**
     * These colours come from XML attributes in getAttributes. Each falls back to a colour
     * resource when the attribute is absent.
     */
    private int weekLayoutBackgroundColor;
    private int dayOfWeekTextColor;
    private int enabledDayBackgroundColor;

    private int selectedDayTextColor;
    private int calendarBackgroundColor;
    private boolean isOverflowDateVisible = true;
    private Typeface customTypeface;
    /**
     * Compared by its AppConstants.simpleDateFormat string with each cell's date in the period
     * branch of the click listener, to find where the period outline starts.
     */
    long startDateInMilies;
    /**
     * Refreshed from the configuration on every refreshCalendar. The grid calendars and the
     * weekday names use it.
     */
    private Locale locale;
    private int calendarId;
    private int currentMonthIndex = 0;

    /**
     * A cell's view is found by one of these prefixes followed by its cell index from 1 to 42, for
     * example dayOfMonthText7 for the seventh cell. The click listener cuts off exactly 19
     * characters, the length of DAY_OF_MONTH_CONTAINER, so changing this string breaks the
     * tap-to-date mapping.
     */
    private static final String DAY_OF_MONTH_CONTAINER = "dayOfMonthContainer";
    private static final String DAY_OF_MONTH_TEXT = "dayOfMonthText";
    private static final String HALF_MONTH_TEXT = "HalfMonthText";
    /**
     * Header labels are tagged dayOfWeek1 to dayOfWeek7, where column 1 is the preferred first day
     * of week.
     */
    private static final String DAY_OF_WEEK = "dayOfWeek";
    private static final String DAY_DISABLE = "frmDayDisable";
    private static final String RELATIVE_MAIN = "rlMain";
    private static final String WEEK_OF_YEAR_CONTAINER = "dayOfWeekContainerr";

    private static final String IMG_COMMENT = "imgComment";
    private static final String IMG_INFO = "imgInfo";
    private static final String FIRST_SHIFT_VIEW = "topView";
    private static final String DOT_VIEW = "dotView";
    /**
     * Optional. Every notification in this class checks it for null first.
     */
    private CalendarListener calendarListener;

    /**
     * These cell fields are overwritten for each cell in setDaysInCalendar and for each frame in
     * the click listener loops. After a pass they point at the last cell handled, and
     * CreateViewSetData reads rlMain, imgInfo and imgComment from here rather than from its
     * parameters.
     */
    LinearLayout topView , dotView;
    RelativeLayout rlMain,weekOfYearContainer;
    /**
     * Passed back unchanged as the second argument of onDateSelected, so a listener can tell which
     * calendar view raised the tap.
     */
    public int tag;
    ViewGroup  dayOfMonthContainer ;
    FrameLayout frmDayDisable;
    DayView dayView;
    private ImageView imgComment, imgInfo;
    int tooolbarSize = 0;
    /**
     * Height of the weekday header when initializeWeekLayout runs. It is 0 if the view has not yet
     * been measured, as on the first refresh from the constructor.
     */
    int weeklayoutSize = 0;
    /**
     * DurationEndDate is recomputed at the start of each setDaysInCalendar pass from the stored
     * period start and period length.
     */
    public long startTime, endTime , DurationEndDate;
    public Calendar tempStart , tempEnd;
    /**
     * Delegates to the two-argument constructor so that the database, provider, attributes and
     * first render are all set up.
     */
    public CustomCalendarView(Context context) {
        this(context, null);
    }

    /**
     * The order matters: getAttributes must run before initializeCalendar, because the first
     * render paints with the colours it reads. dayViewList must exist before setDaysInCalendar
     * clears it. In layout-editor preview the constructor returns after fetching the database,
     * leaving no layout inflated.
     */
    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        appDatabase = AppDatabase.getAppDatabase(mContext);
        if (isInEditMode())
            return;
        provider = new CalendarProvider(mContext);
        dayViewList = new ArrayList<>();
        getAttributes(attrs);
        initializeCalendar();
    }

    /**
     * Only the superclass runs here. No layout is inflated, and the context, database and
     * dayViewList stay null, so the refresh and click paths need an instance built with the one-
     * or two-argument constructor.
     */
    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setCalendarId(int calendarId) {
        this.calendarId = calendarId;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public List<DayDecorator> getDecorators() {
        return decorators;
    }

    /**
     * The list is read only while setDaysInCalendar binds cells, so a new list takes effect on the
     * next refresh.
     */
    public void setDecorators(List<DayDecorator> decorators) {
        this.decorators = decorators;
    }

    public boolean isOverflowDateVisible() {
        return isOverflowDateVisible;
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        isOverflowDateVisible = showOverflowDate;
    }

    public Typeface getCustomTypeface() {
        return customTypeface;
    }

    /**
     * Applied to each DayView during setDaysInCalendar. A null typeface leaves each view's current
     * typeface unchanged.
     */
    public void setCustomTypeface(Typeface customTypeface) {
        this.customTypeface = customTypeface;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * The numbers are positions in the CustomCalendarView styleable array, which follow the order
     * in which its attributes are declared. Reordering those declarations changes which colour
     * each field receives. recycle must come after the last read.
     */
    private void getAttributes(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CustomCalendarView, 0, 0);
        calendarBackgroundColor = ta.getColor(0, ContextCompat.getColor(MyApplication.getAppContext(),R.color.transpernt));
        weekLayoutBackgroundColor = ta.getColor(11,ContextCompat.getColor(MyApplication.getAppContext(),R.color.toolbar_bg));
        dayOfWeekTextColor = ta.getColor(4,
                ContextCompat.getColor(MyApplication.getAppContext(),R.color.font2));
        enabledDayBackgroundColor = ta.getColor(7,
                ContextCompat.getColor(MyApplication.getAppContext(),R.color.day_enabled_background_color));
        selectedDayTextColor = ta.getColor(9,ContextCompat.getColor(MyApplication.getAppContext(),R.color.black));
        // Read as a colour, so the attribute at this position must hold a colour value.
        currentDayOfMonth = ta.getColor(2,
                ContextCompat.getColor(MyApplication.getAppContext(),R.color.current_day_of_month));
        ta.recycle();
    }

    /**
     * Inflates the month layout into this view, then renders the current date's month using the
     * first locale of the configuration.
     */
    private void initializeCalendar() {
        viewMain = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_calendar_layout, this, true);
        refreshCalendar(Calendar.getInstance(mContext.getResources().getConfiguration().getLocales().get(0)));
    }

    /**
     * Stores the given Calendar without copying it and overwrites its first day of week with the
     * preference, so the caller's instance changes. The header is labelled before the grid is
     * filled, and both depend on the locale and first day set here.
     */
    public void refreshCalendar(Calendar calendar) {
        currentCalendar = calendar;
        currentCalendar.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        locale = mContext.getResources().getConfiguration().locale;
        initializeWeekLayout();
        setDaysInCalendar();
    }

    /**
     * Returns the current moment with the same preferred first day of week that the grid uses.
     */
    private Calendar getTodaysCalendar() {
        Calendar today = Calendar.getInstance(mContext.getResources().getConfiguration().locale);
        today.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        return today;
    }

    /**
     * Maps a Calendar weekday constant, from SUNDAY as 1 to SATURDAY as 7, to a 1-based grid
     * column whose column 1 is the calendar's first day of week. For example, with Monday first,
     * realFirstDay is 6 and realLastDay is 1: Sunday gives 1 + 6 = 7, Monday gives 1 and Saturday
     * gives 6.
     */
    private int getWeekIndex(int week, Calendar calendar) {
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        if (firstDayOfWeek == Calendar.SUNDAY)
            return week;
        int realFirstDay = 8 - firstDayOfWeek;
        int realLastDay = firstDayOfWeek - 1;
        return week < firstDayOfWeek ? week + realFirstDay : week - realLastDay;
    }

    /**
     * Chooses the week header's background by dark mode, then writes a short name for each weekday
     * into the column getWeekIndex gives it, so the header lines up with the grid.
     */
    private void initializeWeekLayout() {
        Log.d("TAG", "onMeasure: initializeWeekLayout");
        View weekLayout = viewMain.findViewById(R.id.weekLayout);
        if (AppPref.isDarkMode()){
            weekLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),R.color.default_event_color_night));
        }else {
            weekLayout.setBackgroundColor(weekLayoutBackgroundColor);
        }
        // getShortWeekdays returns eight entries with an empty one at index 0, which is why the
        // loop starts at 1.
        String[] days = new DateFormatSymbols(locale).getShortWeekdays();
        for (int index = 1; index < days.length; index++) {
            String day = days[index];
            // Only names longer than three characters are cut and upper-cased. Names of three
            // characters or fewer keep their original case.
            if (day.length() > 3)
                day = day.substring(0, 3).toUpperCase();
            // With Monday first, Sunday's name (index 1) lands in dayOfWeek7, matching the last
            // column of the grid.
            TextView textView = viewMain.findViewWithTag(DAY_OF_WEEK + getWeekIndex(index, currentCalendar));
            textView.setText(day);
        }
        weeklayoutSize = weekLayout.getMeasuredHeight();
    }

    /**
     * Finds the view with the given tag prefix in the cell that shows the given date of the
     * displayed month.
     */
    private View getView(String tagName, Calendar date) {
        int index = getDayIndexByDate(date);
        return viewMain.findViewWithTag(tagName + index);
    }


    /**
     * The cell index is the day of month plus the number of leading cells before the 1st. For
     * example, in a Sunday-first month that starts on Wednesday the offset is 3, so the 10th is in
     * cell 13.
     */
    private int getDayIndexByDate(Calendar currentCalendar) {
        int monthOffset = getMonthOffset(currentCalendar);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        return currentDay + monthOffset;
    }

    /**
     * Works on a copy set to the 1st, so the caller's calendar is not moved. It repeats the column
     * mapping of getWeekIndex for the 1st of the month and subtracts one.
     */
    private int getMonthOffset(Calendar currentCalendar) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentCalendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        int realValueCurrentFirstDay;
        int firstDayCalendar = calendar.getFirstDayOfWeek();
        int firstDayMonth = calendar.get(Calendar.DAY_OF_WEEK);
        if (firstDayCalendar == Calendar.SUNDAY) {
            realValueCurrentFirstDay = firstDayMonth;
        } else {
            // For example, with Monday first and the 1st on a Sunday: 1 < 2, so the column is 1 +
            // 6 = 7, and the offset after the subtraction below is 6.
            if (firstDayMonth < firstDayCalendar) {
                realValueCurrentFirstDay = firstDayMonth + (8 - firstDayCalendar);
            } else
                realValueCurrentFirstDay = firstDayMonth - (firstDayCalendar - 1);
        }

        // Turns the 1-based column of the 1st into the count of cells before it.
        realValueCurrentFirstDay -= 1;
        return realValueCurrentFirstDay;
    }

    private DayView getDayOfMonthText(Calendar date) {
        return (DayView) getView(DAY_OF_MONTH_TEXT, date);
    }

    /**
     * A refresh looks this map up by a newly built CalendarDay for each cell, so a hit needs keys
     * that compare equal by value.
     */
    private HashMap<SimpleMonthAdapter.CalendarDay, List<Event>> ExternalEventList;

    /**
     * Stores the map by reference. Cells read it only on the next setDaysInCalendar.
     */
    public void setDailyEventList(HashMap<SimpleMonthAdapter.CalendarDay, List<Event>> events) {
        ExternalEventList = events;
    }

    /**
     * Queried once per visible cell in every setDaysInCalendar pass, on the thread that calls it.
     */
    AppDatabase appDatabase;


    /**
     * Starts from the 1st of the displayed month and steps back to the first day shown in the
     * grid. It then visits cells 1 to 42, advancing the date one day per cell. Each cell is bound,
     * its DateModel rows are loaded, and its colours are applied in this order: defaults, record
     * data, month or today, Sunday, then record colour.
     */
    public void setDaysInCalendar() {
        Calendar calendar = Calendar.getInstance(locale);
        Calendar realFirstDay = Calendar.getInstance(locale);

        calendar.setTime(currentCalendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        // firstDayIndex is the 1-based column of the 1st.
        int firstDayIndex = getWeekIndex(calendar.get(Calendar.DAY_OF_WEEK), calendar);
        int numberOfDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar realCurrentCalendar = (Calendar) calendar.clone();
        // Moves back by the number of leading cells. For example, in a Sunday-first month whose
        // 1st is a Wednesday, firstDayIndex is 4, so cell 1 is the Sunday three days earlier.
        realCurrentCalendar.add(Calendar.DAY_OF_MONTH, -(firstDayIndex - 1));
        realFirstDay.setTime(realCurrentCalendar.getTime());

        // The last second of the period: the stored start day plus the period length minus one, at
        // 23:59:59.
        DurationEndDate = GetDurationEndDate(AppPref.getCalculationPeriodStartDate(), AppPref.getPeriodDay());
        // Cleared so the list holds only this pass's DayViews in cell order. The click listener
        // treats list position i as cell i + 1, which holds only while no cell is skipped.
        dayViewList.clear();
        // 42 cells form six rows of seven.
        for (int index = 1; index < 43; index++) {
            dayOfMonthContainer = ((ViewGroup) viewMain
                    .findViewWithTag(DAY_OF_MONTH_CONTAINER + index));
            weekOfYearContainer = ((RelativeLayout) viewMain
                    .findViewWithTag(WEEK_OF_YEAR_CONTAINER + index));
            rlMain = ((RelativeLayout) viewMain
                    .findViewWithTag(RELATIVE_MAIN + index));
            dayView = ((DayView) viewMain
                    .findViewWithTag(DAY_OF_MONTH_TEXT + index));
            imgComment = ((ImageView) viewMain
                    .findViewWithTag(IMG_COMMENT + index));
            imgInfo = ((ImageView) viewMain
                    .findViewWithTag(IMG_INFO + index));
            topView = ((LinearLayout) viewMain
                    .findViewWithTag(FIRST_SHIFT_VIEW + index));
            dotView = ((LinearLayout) viewMain
                    .findViewWithTag(DOT_VIEW + index));
            frmDayDisable = ((FrameLayout) viewMain
                    .findViewWithTag(DAY_DISABLE + index));

            // A skipped cell does not reach the date step at the end of the loop, so the next cell
            // receives the same date.
            if (rlMain == null || dayView == null || topView == null || dotView == null)
                continue;


            dayOfMonthContainer.setBackgroundColor(enabledDayBackgroundColor);
            // Binds this cell's date and the current decorators. The DayView's getDate is later
            // used for Sunday detection and for the click listener's date matching.
            dayView.bind(realCurrentCalendar.getTime(), getDecorators());
            dayView.setVisibility(View.VISIBLE);
            // Gives every cell a 1-px border first. In-month cells then get a fresh stroke
            // drawable and out-of-month cells a transparent background colour further down.
            setStrokeColor(frmDayDisable, R.color.border_calender);
            if (getCustomTypeface() != null)
                dayView.setTypeface(getCustomTypeface());
            rlMain.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = rlMain.getLayoutParams();
            Log.d("Measure", "date: ---> " + " " + (dayView.getDate()));
            dayViewList.add(dayView);

            // The key that setDailyEventList's map is searched with, built from this cell's year,
            // month and day fields.
            SimpleMonthAdapter.CalendarDay calendarDay = new SimpleMonthAdapter.CalendarDay(realCurrentCalendar.get(Calendar.YEAR),realCurrentCalendar.get(Calendar.MONTH),realCurrentCalendar.get(Calendar.DAY_OF_MONTH)) ;
            // Loads the stored records for this day by the millisecond value of the CalendarDay's
            // date. This runs once per cell, so up to 42 queries per refresh.
            List<DateModel> dailyDateDetails = appDatabase.dateModelDAO().getDailyDateDetails(calendarDay.getDate().getTime()) ;
            // externalList is a shared scratch list, cleared here so it holds only this cell's
            // external events.
            externalList.clear();
            if(ExternalEventList != null && ExternalEventList.containsKey(calendarDay))
                externalList.addAll(ExternalEventList.get(calendarDay));
            // Both containers are emptied before CreateViewSetData adds new labels. Without this,
            // each refresh would stack another copy of the amount and hour texts.
            topView.setVisibility(VISIBLE);
            topView.removeAllViews();
            dotView.setVisibility(VISIBLE);
            dotView.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,1);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,1);
            int ToolBarSize = GetToolbarHeight();

            // height left for the six week rows after toolbar, bottom bar, week header and day numbers
            int bottomSize = dpToPx(70);
            int weekSize = dpToPx(25);
            int DayViewSize = dpToPx(14) * 6;
            // dpToPx scales by xdpi / 160. With xdpi 320 the deductions are 140 + 50 + 168 + 24 px
            // plus the toolbar. For example, a 1920-px screen with a 112-px toolbar leaves 1426
            // px, and the next line divides that into rows of 237 px.
            int ScreenHeight = GetScreenHeight()-(ToolBarSize+bottomSize+weekSize+DayViewSize+dpToPx(12));
            int ViewSize = ScreenHeight / 6;
            Log.d("TAG", "AllSize : Toolbar:" + ToolBarSize + " Bottom " + bottomSize + " Week " + weekSize + " Dayview " + DayViewSize + " screenHeight " + ScreenHeight);
            // Must follow the field assignments above, because CreateViewSetData uses the rlMain,
            // imgInfo and imgComment fields of this same cell.
            CreateViewSetData(dailyDateDetails,layoutParams,textParams,topView,dotView,ViewSize);

            if(tooolbarSize == 0) tooolbarSize = 1;
            else tooolbarSize = 0 ;
            // calendarBackgroundColor falls back to a transparent colour resource when the
            // attribute is absent.
            dayView.setBackgroundColor(calendarBackgroundColor);
           // A cell without a frame skips all month and today colouring and never gets a click
           // listener set or cleared.
           if(frmDayDisable != null) {
                if (CalendarUtils.isSameMonth(calendar, realCurrentCalendar)) {

                    // Today gets a 5-px outline in the today border colour. The new
                    // GradientDrawable has no fill, so only the outline is drawn over the frame.
                    if (CalendarUtils.isToday(realCurrentCalendar)) {
                        int strokeWidthPicker = 5;
                        GradientDrawable gDrawable = new GradientDrawable();
                        gDrawable.setStroke(strokeWidthPicker, ContextCompat.getColor(MyApplication.getAppContext(), R.color.today_border_color));
                        if (frmDayDisable != null)
                            frmDayDisable.setBackground(gDrawable);
                        if (AppPref.isDarkMode()){
                            dayView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                            dayOfMonthContainer.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color));
                            rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color));
                            topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color));
                        }else{
                            dayView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.today_border_color));
                            dayOfMonthContainer.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                            rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                            topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                        }
                    } else {
                        // Other in-month days replace the 1-px border from setStrokeColor with a
                        // stroke of width 0.
                        int strokeWidthPicker = 0;
                        GradientDrawable gDrawable = new GradientDrawable();
                        gDrawable.setStroke(strokeWidthPicker, ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                        if (frmDayDisable != null)
                            frmDayDisable.setBackground(gDrawable);
                        if (AppPref.isDarkMode()){
                            dayView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                            dayOfMonthContainer.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color));
                            rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color));
                            topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color));
                        }else{
                            dayView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.enable_text_date_color));
                            dayOfMonthContainer.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                            rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                            topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.card_report_select));
                        }
                    }
                    // Only in-month cells with a frame receive the tap handler. Cells are reused
                    // across refreshes, so out-of-month cells clear theirs below.
                    dayOfMonthContainer.setOnClickListener(onDayOfMonthClickListener);
                } else {
                    frmDayDisable.setVisibility(View.VISIBLE);
                    // Removing the listener stops a cell that showed the current month last time
                    // from still reacting after the grid moves.
                    dayOfMonthContainer.setOnClickListener(null);
                    if (AppPref.isDarkMode()){
                        frmDayDisable.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),R.color.transpernt));
                        dayOfMonthContainer.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color_night));
                        rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color_night));
                        topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_bg_color_night));
                        dayView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_night_color));
                    }else {
                        dayView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_day_color));
                        frmDayDisable.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),R.color.transpernt));
                        dayOfMonthContainer.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_bg));
                        rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_bg));
                        topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.disable_bg));
                    }
                }
            }
            // Runs after the month block, so an in-month Sunday, including today, ends up with the
            // Sunday backgrounds, while today's outline on the frame stays. The test is a
            // case-insensitive match of AppConstants.dayFormat output against the English word
            // Sunday.
            if (AppConstants.dayFormat.format(dayView.getDate()).equalsIgnoreCase("Sunday") && CalendarUtils.isSameMonth(calendar,realCurrentCalendar)) {
                if (AppPref.isDarkMode()){
                    dayOfMonthContainer.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.sunday_color_night));
                    rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.sunday_color_night));
                    topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.sunday_color_night));

                }else{
                    dayOfMonthContainer.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.sunday_color));
                    rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.sunday_color));
                    topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.sunday_color));
                }

            }
            // Runs after the month and Sunday colours, so any record with a non-empty total hour
            // recolours the cell. When several records qualify, the last one in the list wins.
            for (int j = 0; j < dailyDateDetails.size(); j++) {
                if(!dailyDateDetails.get(j).getTotalHour().isEmpty()){
                    if(!TextUtils.isEmpty(dailyDateDetails.get(j).getColorName())) {
                        // parseColor throws IllegalArgumentException for a string it cannot parse,
                        // which ends the whole refresh at this cell.
                        rlMain.setBackgroundColor(Color.parseColor(dailyDateDetails.get(j).getColorName()));
                        topView.setBackgroundColor(Color.parseColor(dailyDateDetails.get(j).getColorName()));
                    }else{
                        rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.default_event_color));
                        topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.default_event_color));
                    }
                }
            }

            // getCurrentCalendar returns currentCalendar itself, so these steps move the displayed
            // calendar. In a 30-day month: day 1, plus one month gives the 1st of the next month,
            // minus one day gives day 30. Repeating this for each cell leaves it on the month's
            // last day.
            Calendar currentDate = getCurrentCalendar();
            currentDate.set(Calendar.DAY_OF_MONTH, 1);
            long monthStartDate = currentDate.getTimeInMillis();
            currentDate.add(Calendar.MONTH, 1);
            currentDate.add(Calendar.DAY_OF_MONTH, -1);
            long monthEndDate = currentDate.getTimeInMillis();
            // The listener receives the displayed month's range once for every cell that reaches
            // this point, up to 42 times per refresh.
            if (calendarListener != null)
                calendarListener.onCalculationClick(AppConstants.getOnlyDateMillis(AppConstants.getOnlyDateMillis(monthStartDate)), AppConstants.getOnlyEndDateMillis(monthEndDate));

                // Must stay the last step of the loop body. Every cell's date depends on the
                // previous cell having advanced it by exactly one day.
                realCurrentCalendar.add(Calendar.DAY_OF_MONTH, 1);

        }
        // Row six holds cells 36 to 42. Its visibility follows the DayView of cell 36, and
        // afterwards the dayView field refers to that cell.
        ViewGroup row6 = (ViewGroup) viewMain.findViewWithTag("weekRow" + 6);
        dayView = ((DayView) viewMain
                .findViewWithTag(DAY_OF_MONTH_TEXT + 36));
        if (dayView.getVisibility() != View.VISIBLE) {
            row6.setVisibility(View.GONE);
        } else row6.setVisibility(View.VISIBLE);
    }

    /**
     * Week of year of the given time under the default locale's week rules, logged before it is
     * returned.
     */
    private int GetWeekNumber(long date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(date);
        Log.d("TAG", "CheckFirstDate: " + AppConstants.simpleDateFormat.format(mCalendar.getTimeInMillis()));
        return mCalendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Moves a calendar to the first day of its week only to log that date. The returned flag stays
     * false.
     */
    private boolean CheckFirstDate(long date) {
        boolean isFirstDate = false;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(date);
        mCalendar.set(Calendar.DAY_OF_WEEK, mCalendar.getFirstDayOfWeek());
        Log.d("TAG", "CheckFirstDate: " + AppConstants.simpleDateFormat.format(mCalendar.getTimeInMillis()));
        return isFirstDate;
    }

    /**
     * Height of the default display in pixels, read with getSize up to API 29 and with getHeight
     * above it.
     */
    private int GetScreenHeight() {
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int SdkVersion = android.os.Build.VERSION.SDK_INT;
        int screenHeight = 0;

        if (SdkVersion <= Build.VERSION_CODES.Q) {
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;

        } else {
            screenHeight = display.getHeight();
        }

        return screenHeight;
    }

    /**
     * Resolves the theme's actionBarSize to pixels. It returns 0 when the theme does not define
     * that attribute.
     */
    public int GetToolbarHeight() {
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Scales by the physical horizontal density over 160 rather than by displayMetrics.density, so
     * results depend on xdpi. For example, with xdpi 320, dpToPx(30) = round(30 × 2) = 60.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * A time of 0 gives an empty string. Any other value is formatted with
     * AppConstants.simpleDateFormat.
     */
    private String getDay(long date) {
        if (date != 0)
            return AppConstants.simpleDateFormat.format(date);
        return "";
    }

    /**
     * The last day of the same month, keeping the time of day. For example, any day in a 28-day
     * month maps to the 28th.
     */
    private long getEndDate(long date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(date);
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return mCalendar.getTimeInMillis();
    }

    /**
     * First day of the same month, at the same time of day.
     */
    private long getStartDate(long date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(date);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        return mCalendar.getTimeInMillis();
    }


    /**
     * The previous week selection that getWeekByWeekNumber1 builds on. startDayOfMonth is the day
     * number of the last start it chose.
     */
    Date selectedStartDate = null;
    Date selectedEndDate = null;
    int startDayOfMonth = 1;
    long startNext = 0;
    Calendar localCalendar = Calendar.getInstance(Locale.getDefault());
    /**
     * Refilled for each cell in setDaysInCalendar with that day's events from the external map.
     */
    List<Event> externalList = new ArrayList<>();

    CalendarProvider provider;
    /**
     * Filled by setDaysInCalendar in cell order. The click listener scans it to turn a date into a
     * cell position.
     */
    private List<DayView> dayViewList;

    /**
     * For each record, an entry with all six amounts zero and no total hour paints white.
     * Otherwise two labels are added to topView and the cell is coloured. The info and comment
     * icons are set per record, so with several records the last one decides them. rlMain and
     * topView colours set here are provisional, because setDaysInCalendar repaints them
     * afterwards.
     */
    private void CreateViewSetData(List<DateModel> dailyDateDetails, LinearLayout.LayoutParams layoutParams , LinearLayout.LayoutParams textParams, LinearLayout topView, LinearLayout dotView,int ViewSize) {
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(12, 12);
        LinearLayout.LayoutParams tv2Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        tv2Params.gravity = Gravity.CENTER ;
        Log.d("TAG", "CreateViewSetData: noOfView : "+ViewSize/dpToPx(30)+" SingleViewHeight: "+ViewSize+" 30sdp "+dpToPx(30));
        if(dailyDateDetails != null && !dailyDateDetails.isEmpty())
        {
            for(int i = 0; i < dailyDateDetails.size(); i++){


                DateModel dateModel =  dailyDateDetails.get(i) ;
                // Everything zero and no hours means an empty record: it adds no labels, only
                // white backgrounds, including on dotView, which nothing repaints later.
                if(dateModel.getAdvanced_payment() == 0 && dateModel.getTravel_expenses() == 0 && dateModel.getSick_leave() == 0 && dateModel.getBonus() == 0 && dateModel.getFine() == 0 && dateModel.getPremium() == 0 && TextUtils.isEmpty(dateModel.getTotalHour())){
                    dotView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                    rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                    topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                }else {
                    // Both labels use textParams, so with weight 1 each they split topView
                    // equally.
                    TextView totalHourView = new TextView(mContext);
                    totalHourView.setLayoutParams(textParams);
                    totalHourView.setText(dailyDateDetails.get(i).getTotalHour());
                    totalHourView.setSingleLine(true);
                    if (AppPref.isDarkMode()) {
                        totalHourView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                    } else {
                        totalHourView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.calender_total_hour_color));
                    }
                    // setTextSize with one argument uses scaled pixels, so 12 and 10 follow the
                    // user's font scale.
                    totalHourView.setTextSize(12);
                    totalHourView.setTypeface(ResourcesCompat.getFont(MyApplication.getAppContext(), R.font.bold));
                    totalHourView.setGravity(Gravity.RIGHT);

                    TextView netAmountView = new TextView(mContext);
                    netAmountView.setLayoutParams(textParams);
                    netAmountView.setText(dailyDateDetails.get(i).getNetAmount());
                    netAmountView.setSingleLine(true);
                    if (AppPref.isDarkMode()) {
                        netAmountView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                    } else {
                        netAmountView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black));
                    }
                    netAmountView.setTextSize(10);
                    netAmountView.setTypeface(ResourcesCompat.getFont(MyApplication.getAppContext(), R.font.regular));
                    netAmountView.setEllipsize(TextUtils.TruncateAt.END);
                    netAmountView.setGravity(Gravity.TOP | Gravity.RIGHT);
                    // The net amount is added before the total hour, so it comes first inside
                    // topView.
                    topView.addView(netAmountView);
                    topView.addView(totalHourView);

                    // A null or empty name falls back to the default colour.
                    if (TextUtils.isEmpty(dateModel.getColorName())) {
                        topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.default_event_color));
                        rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.default_event_color));
                    } else {
                        rlMain.setBackgroundColor(Color.parseColor(dateModel.getColorName()));
                        topView.setBackgroundColor(Color.parseColor(dateModel.getColorName()));
                    }
                    // Only in dark mode: text turns black when a total hour exists, since the cell
                    // then carries a record colour, and white otherwise. Light mode keeps the
                    // colours set above.
                    if (!TextUtils.isEmpty(dailyDateDetails.get(i).getTotalHour())) {
                        if (AppPref.isDarkMode()) {
                            netAmountView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black));
                            totalHourView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black));
                        }
                    } else {
                        if (AppPref.isDarkMode()) {
                            netAmountView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                            totalHourView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                        }
                    }
                }
                // With every amount zero the info icon is hidden. Otherwise each non-zero amount
                // is checked in a fixed order.
                if(dateModel.getAdvanced_payment() == 0 && dateModel.getTravel_expenses() == 0 && dateModel.getSick_leave() == 0 && dateModel.getBonus() == 0 && dateModel.getFine() == 0 && dateModel.getPremium() == 0){
                    imgInfo.setVisibility(View.GONE);
                }else {
                    imgInfo.setVisibility(View.VISIBLE);
                    // more than one kind of entry shows the generic info icon
                    String check = "";
                    if (dateModel.getAdvanced_payment() != 0) {
                        // Each Glide load into imgInfo replaces the earlier request on that view,
                        // so the last load in this chain is what shows.
                        Glide.with(mContext).load(R.drawable.ic_advanced).into(imgInfo);
                        check = "Payment";
                    }
                    if (dateModel.getTravel_expenses() != 0) {
                        if (!TextUtils.isEmpty(check))
                            Glide.with(mContext).load(R.drawable.ic_alias_info).into(imgInfo);
                        else {
                            Glide.with(mContext).load(R.drawable.ic_travel).into(imgInfo);
                        }
                        check = "T.Expense";
                    }
                    if (dateModel.getSick_leave() != 0) {
                        if (!TextUtils.isEmpty(check))
                            Glide.with(mContext).load(R.drawable.ic_alias_info).into(imgInfo);
                        else {
                            Glide.with(mContext).load(R.drawable.ic_sick_leave).into(imgInfo);
                        }
                        check = "SickLeave";
                    }
                    if (dateModel.getBonus() != 0) {
                        if (!TextUtils.isEmpty(check)) {
                            Glide.with(mContext).load(R.drawable.ic_alias_info).into(imgInfo);
                        } else {
                            Glide.with(mContext).load(R.drawable.ic_bonus).into(imgInfo);
                        }
                        check = "Bonus";
                    }
                    if (dateModel.getFine() != 0) {
                        if (!TextUtils.isEmpty(check))
                            Glide.with(mContext).load(R.drawable.ic_alias_info).into(imgInfo);
                        else {
                            Glide.with(mContext).load(R.drawable.ic_fine).into(imgInfo);
                        }
                        check = "Fine";
                    }
                    // Premium is checked last and does not set check, since nothing after it reads
                    // it.
                    if (dateModel.getPremium() != 0) {
                        if (!TextUtils.isEmpty(check))
                            Glide.with(mContext).load(R.drawable.ic_alias_info).into(imgInfo);
                        else {
                            Glide.with(mContext).load(R.drawable.ic_premium).into(imgInfo);
                        }
                    }
                }
                // The comment icon is shown only for a non-empty comment.
                if(TextUtils.isEmpty(dateModel.getComment())){
                    imgComment.setVisibility(View.GONE);
                }else {
                    imgComment.setVisibility(View.VISIBLE);
                }

            }
        }else {
            // With no records, both icons are hidden, so icons left from an earlier refresh of
            // this reused cell disappear.
            imgComment.setVisibility(View.GONE);
            imgInfo.setVisibility(View.GONE);
            rlMain.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
            topView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
        }
    }


    /**
     * For example, a start on day 1 with PeriodDay 14 adds 13 days, giving day 14 at 23:59:59.
     * Milliseconds keep the start's value. A PeriodDay of 0 gives the day before the start.
     */
    private long GetDurationEndDate(long startDate, int PeriodDay) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(startDate);
        mCalendar.add(Calendar.DATE, PeriodDay - 1);
        mCalendar.set(Calendar.HOUR_OF_DAY, 23);
        mCalendar.set(Calendar.MINUTE, 59);
        mCalendar.set(Calendar.SECOND, 59);
        return mCalendar.getTimeInMillis();
    }

    /**
     * Midnight at the start of the displayed month's 1st, leaving currentCalendar untouched.
     */
    public long GetCurrentCalenderFirstDay() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        return mCalendar.getTimeInMillis();
    }

    /**
     * The last day's length is read from currentCalendar before copying. The result is the start
     * of that day, not its end: for a 30-day month, day 30 at 00:00:00.000.
     */
    public long GetCurrentCalenderEndDay() {
        Calendar mCalendar = Calendar.getInstance();
        int lastDayCalendar = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
        mCalendar.set(Calendar.DAY_OF_MONTH, lastDayCalendar);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        return mCalendar.getTimeInMillis();
    }

    /**
     * Written by getWeekByWeekNumber and getWeekByWeekNumber1. The period branch below sends them
     * unchanged, 0 if neither has run.
     */
    long reportStartDate = 0, reportEndDate = 0;
    /**
     * Turns a tapped container back into a date: the 1st of the displayed month, back to the
     * grid's first cell, then forward by the cell index minus one. For example, in a Sunday-first
     * month starting on Wednesday, weekIndex is 4, so the 1st minus 3 days is cell 1, and
     * dayOfMonthContainer10 gives the 7th.
     */
    private View.OnClickListener onDayOfMonthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewGroup viewOfMonth = (ViewGroup) v;
            // the cell index follows the 19-character "dayOfMonthContainer" tag prefix
            String tagSuffix = ((String) viewOfMonth.getTag()).substring(19);
            Calendar nowDate = Calendar.getInstance(mContext.getResources().getConfiguration().locale);
            nowDate.setTime(currentCalendar.getTime());
            nowDate.set(Calendar.DAY_OF_MONTH, 1);
            nowDate.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
            int currentDayIndex = nowDate.get(Calendar.DAY_OF_WEEK);
            int weekIndex = getWeekIndex(currentDayIndex, nowDate);

            Calendar realCurrentCalendar = (Calendar) nowDate.clone();
            realCurrentCalendar
                    .add(Calendar.DATE, -(weekIndex - 1));
            realCurrentCalendar
                    .add(Calendar.DATE, Integer.parseInt(tagSuffix) - 1);

            // Day containers go to the date path. Other views go through the branch chosen by the
            // stored calculation method.
            if (viewOfMonth.getTag().toString().contains(DAY_OF_MONTH_CONTAINER)) {
                // Recolours only the tapped cell's number. Cells tapped earlier keep their text
                // colour until the next refresh.
                markDayAsCurrentDay(realCurrentCalendar);

                if (calendarListener != null)
                    calendarListener.onDateSelected(realCurrentCalendar.getTime(), tag );
            } else {
                // In weekly mode every cell frame just gets its 1-px border back, black in dark
                // mode and white otherwise.
                if(AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_WEEK)){
                    for (int index = 1; index < 43; index++) {
                        frmDayDisable = ((FrameLayout) viewMain
                                .findViewWithTag(DAY_DISABLE + index));
                        if (AppPref.isDarkMode())
                            setStrokeColor(frmDayDisable, R.color.black);
                        else
                            setStrokeColor(frmDayDisable, R.color.white);
                    }

                }
                    else if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_PERIOD)){
                    for (int index = 1; index < 43; index++) {
                        frmDayDisable = ((FrameLayout) viewMain
                                .findViewWithTag(DAY_DISABLE + index));
                        if (AppPref.isDarkMode())
                            setStrokeColor(frmDayDisable, R.color.black);
                        else
                            setStrokeColor(frmDayDisable, R.color.white);
                    }

                    // Finds the list position whose date matches startDateInMilies and outlines
                    // the following period cells in the selection colour.
                    for (int i = 0; i < dayViewList.size(); i++) {
                        if (AppConstants.simpleDateFormat.format(dayViewList.get(i).getDate()).equalsIgnoreCase(AppConstants.simpleDateFormat.format(startDateInMilies))
                                && CalendarUtils.isSameMonth(nowDate, currentCalendar)
                        ) {
                            // List position i is cell i + 1, so this outlines cells i + 1 to i +
                            // PeriodDay, starting with the matched day. For example, a match at
                            // position 3 with a 7-day period outlines cells 4 to 10.
                            for (int j = (i + 1); j <= (AppPref.getPeriodDay() + i); j++) {
                                  frmDayDisable = ((FrameLayout) viewMain
                                        .findViewWithTag(DAY_DISABLE + j));
                                if (frmDayDisable != null)
                                    setStrokeColor(frmDayDisable, R.color.selection_method_color);
                            }
                        }
                    }
                    if (calendarListener != null) {
                        calendarListener.onCalculationClick(reportStartDate, reportEndDate);
                    }
                }
               else if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_HALF_MONTH)) {
                    for (int index = 1; index < 43; index++) {
                        frmDayDisable = ((FrameLayout) viewMain
                                .findViewWithTag(DAY_DISABLE + index));
                        if (AppPref.isDarkMode())
                            setStrokeColor(frmDayDisable, R.color.black);
                        else
                            setStrokeColor(frmDayDisable, R.color.white);
                    }
                    // Both half-month labels are reset to the base colour before the chosen one is
                    // highlighted below.
                    TextView first = viewMain.findViewWithTag(HALF_MONTH_TEXT + 1);
                    TextView second = viewMain.findViewWithTag(HALF_MONTH_TEXT + 2);
                    first.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.skip_bg_line));
                    second.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.skip_bg_line));

                    if (tagSuffix.equalsIgnoreCase("2")) {
                        // These steps move currentCalendar itself: to the 16th, then to the month's
                        // last day, then to the matching cell's date.
                        currentCalendar.set(Calendar.DAY_OF_MONTH, 16);
                        // The stored start and end preferences are taken after the AppConstants
                        // time adjustments, so the end is read once currentCalendar has moved to
                        // the month's last day.
                        AppConstants.setCalenderTimeDayStart(currentCalendar);
                        AppPref.setCalculationHalfMonthStartDate(currentCalendar.getTimeInMillis());
                        AppConstants.setCalenderTimeDayLast(currentCalendar);
                        currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                        AppPref.setCalculationHalfMonthEndDate(currentCalendar.getTimeInMillis());
                        for (int i = 0; i < dayViewList.size(); i++) {
                            // Finds the list position of the stored 16th. Its cell is i + 1, where
                            // the outline below starts.
                            if (AppConstants.simpleDateFormat.format(dayViewList.get(i).getDate()).equalsIgnoreCase(AppConstants.simpleDateFormat.format(AppPref.getCalculationHalfMonthStartDate()))) {
                                currentCalendar.setTime(dayViewList.get(i).getDate());
                                // Outlines the cells from the 16th to the month's last day, for
                                // example 15 cells in a 30-day month and 13 in a 28-day February.
                                int CalculateDays = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 14;
                                for (int j = (i + 1); j < (i + CalculateDays); j++) {
                                    frmDayDisable = ((FrameLayout) viewMain
                                            .findViewWithTag(DAY_DISABLE + j));

                                    if (frmDayDisable != null) {
                                        setStrokeColor(frmDayDisable, R.color.selection_method_color);
                                        TextView textView = ((TextView) viewMain
                                                .findViewWithTag(HALF_MONTH_TEXT + tagSuffix ));
                                        textView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.selection_method_color));
                                    }
                                }
                            }
                        }
                    } else {
                        // First half: the stored start is the 1st and the stored end is the 1st
                        // plus 14 days, the 15th. The loop outlines cells i + 1 to i + 15, the
                        // fifteen days from the 1st to the 15th.
                        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
                        AppConstants.setCalenderTimeDayStart(currentCalendar);
                        AppPref.setCalculationHalfMonthStartDate(currentCalendar.getTimeInMillis());
                        AppConstants.setCalenderTimeDayLast(currentCalendar);
                        currentCalendar.add(Calendar.DATE, 14);
                        AppPref.setCalculationHalfMonthEndDate(currentCalendar.getTimeInMillis());
                        for (int i = 0; i < dayViewList.size(); i++) {
                            if (AppConstants.simpleDateFormat.format(dayViewList.get(i).getDate()).equalsIgnoreCase(AppConstants.simpleDateFormat.format(AppPref.getCalculationHalfMonthStartDate()))) {
                                for (int j = (i + 1); j <= (i + 15); j++) {
                                    frmDayDisable = ((FrameLayout) viewMain
                                            .findViewWithTag(DAY_DISABLE + j));
                                    if (frmDayDisable != null) {
                                        setStrokeColor(frmDayDisable, R.color.selection_method_color);
                                        TextView textView = ((TextView) viewMain
                                                .findViewWithTag(HALF_MONTH_TEXT + tagSuffix ));
                                        textView.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.selection_method_color));
                                    }
                                }
                            }
                        }
                    }
                    // Reports the half-month range just stored in the preferences.
                    if (calendarListener != null)
                        calendarListener.onCalculationClick(AppPref.getCalculationHalfMonthStartDate(), AppPref.getCalculationHalfMonthEndDate());
                }
            }
        }
    };

    /**
     * Picks the start of a period. With no earlier selection, the start is timeInMillis, because
     * setTimeInMillis resets every field, including the week set just before it. With an earlier
     * selection, tapping the end's week starts the day after the old end, and the old start's week
     * keeps the old start. Any other week starts the day before that week in the current year. The
     * end is start plus PeriodDay minus one days.
     */
    private long getWeekByWeekNumber1(long timeInMillis, int week) {
        weekCalendar = Calendar.getInstance();
        weekCalendar.clear();
        weekCalendar.set(Calendar.WEEK_OF_YEAR, week);
        weekCalendar.setTimeInMillis(timeInMillis);
        if (selectedEndDate != null && selectedStartDate != null) {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(selectedEndDate);
            if (week == mCalendar.get(Calendar.WEEK_OF_YEAR)) {
                weekCalendar.setTime(selectedEndDate);
                weekCalendar.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                mCalendar.setTime(selectedStartDate);
                if (week != mCalendar.get(Calendar.WEEK_OF_YEAR)) {
                    Calendar tempCalendar = Calendar.getInstance();
                    tempCalendar.set(Calendar.WEEK_OF_YEAR, week);
                    tempCalendar.add(Calendar.DAY_OF_MONTH, -1);
                    weekCalendar.setTime(tempCalendar.getTime());
                    tempCalendar.set(Calendar.DATE, startDayOfMonth);
                } else {
                    weekCalendar.setTime(selectedStartDate);
                }
            }
        }

        selectedStartDate = weekCalendar.getTime();
        // AppConstants.dateFormat must print only the day number, otherwise parseInt throws
        // NumberFormatException.
        startDayOfMonth = Integer.parseInt(AppConstants.dateFormat.format(selectedStartDate));
        Calendar mCalender = Calendar.getInstance();
        mCalender.setTime(selectedStartDate);
        AppConstants.setCalenderTimeDayLast(mCalender);
        // For example, a start on day 3 with PeriodDay 7 gives an end on day 9.
        mCalender.add(Calendar.DAY_OF_WEEK, AppPref.getPeriodDay() - 1);
        selectedEndDate = mCalender.getTime();


        selectedStartDate = weekCalendar.getTime();
        // The reported start is never earlier than the stored period start, and the return value
        // applies the same maximum.
        reportStartDate = Math.max(AppPref.getCalculationPeriodStartDate(), selectedStartDate.getTime());
        reportEndDate = selectedEndDate.getTime();


        if (AppPref.getCalculationPeriodStartDate() < selectedStartDate.getTime()) {
            return selectedStartDate.getTime();
        } else
            return AppPref.getCalculationPeriodStartDate();
    }

    // Reports the range of the given week of the year and returns the week label to show for the current month
    private int getWeekByWeekNumber(long timeInMillis, int week) {
        // Stays 6 when neither end of the week falls in the displayed month, or when only the
        // start does and the 5-and-1 case below does not apply.
        int selectedWeek = 6;
        Calendar weekCalendar = Calendar.getInstance();
        weekCalendar.clear();
        weekCalendar.setTimeInMillis(timeInMillis);
        // This local weekCalendar hides the field of the same name. The week runs from the
        // preference's weekday in the given week to six days later.
        weekCalendar.set(Calendar.DAY_OF_WEEK, AppPref.getFirstDayOfWeek());
        weekCalendar.set(Calendar.WEEK_OF_YEAR, week);
        AppConstants.setCalenderTimeDayStart(weekCalendar);
        Date weekStartDate = weekCalendar.getTime();
        Calendar end = Calendar.getInstance();
        end.setTime(weekStartDate);
        end.add(Calendar.DAY_OF_WEEK, 6);
        AppConstants.setCalenderTimeDayLast(end);
        Date weekEndDate = end.getTime();
        // The week's start reads WEEK_OF_MONTH and its end reads DAY_OF_WEEK_IN_MONTH, and the
        // labels below are chosen from these two numbers.
        int startHalfMonth = weekCalendar.get(Calendar.WEEK_OF_MONTH);
        int endHalfMonth = end.get(Calendar.DAY_OF_WEEK_IN_MONTH);
        // Month equality is a string comparison of AppConstants.monthFormat output against the
        // displayed calendar.
        boolean isCurrentMonth = AppConstants.monthFormat.format(weekEndDate.getTime()).equalsIgnoreCase(AppConstants.monthFormat.format(getCurrentCalendar().getTime()));
        boolean isStartMonth = AppConstants.monthFormat.format(weekStartDate.getTime()).equalsIgnoreCase(AppConstants.monthFormat.format(getCurrentCalendar().getTime()));
        if (isCurrentMonth && isStartMonth) {
            if ((startHalfMonth == 6 && endHalfMonth == 1)) {
                selectedWeek = endHalfMonth;
            } else if (startHalfMonth == weekCalendar.get(Calendar.DAY_OF_WEEK_IN_MONTH) && (endHalfMonth == (startHalfMonth + 1))) {
                selectedWeek = endHalfMonth;
            } else {
                selectedWeek = startHalfMonth;
            }
        } else if (!isCurrentMonth && isStartMonth) {
            if (startHalfMonth == 5 && endHalfMonth == 1) {
                selectedWeek = 5;
            }
        } else if (isCurrentMonth && !isStartMonth) {
            // A week that begins in the previous month and ends in the displayed one is labelled
            // week 1.
            selectedWeek = 1;
        }
        // Besides returning the label, this reports the week's range to the listener and keeps it
        // for the period tap branch.
        reportStartDate = weekStartDate.getTime();
        reportEndDate = weekEndDate.getTime();
        if (calendarListener != null)
            calendarListener.onCalculationClick(reportStartDate, reportEndDate);
        return selectedWeek;
    }

    /**
     * color is a resource id, not a colour value. The drawable has a 1-px outline and no fill, and
     * a null view is ignored.
     */
    private void setStrokeColor(ViewGroup view, int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setStroke(1, ContextCompat.getColor(MyApplication.getAppContext(), color));
        if (view != null) view.setBackground(gd);
    }

    private void storeLastValues(Date d) {
    }

    /**
     * Today's number uses the currentDayOfMonth colour. Any other date uses
     * enabledDayBackgroundColor as text colour in dark mode and selectedDayTextColor otherwise.
     * The cell is found through the displayed month's index mapping.
     */
    public void markDayAsCurrentDay(Calendar date) {
        DayView dayOfMonthText = getDayOfMonthText(date);
        if (date != null && CalendarUtils.isToday(date)) {
            dayOfMonthText.setTextColor(currentDayOfMonth);
        } else {
            if (AppPref.isDarkMode())
                dayOfMonthText.setTextColor(enabledDayBackgroundColor);
            else
                dayOfMonthText.setTextColor(selectedDayTextColor);
        }
    }

    /**
     * position is a cell index from 1 to 42. The container's background turns white until the next
     * refresh repaints it.
     */
    public void clearDayOfTheMonthContainerStyle(int position) {
        ViewGroup container = (ViewGroup) viewMain.findViewWithTag(DAY_OF_MONTH_CONTAINER + position);
        container.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
    }

    /**
     * Moves currentCalendar and notifies the listener but does not repaint; a refresh must follow
     * to show the new month. Calendar is lenient, so day 31 with a 30-day month set resolves into
     * the following month when next read.
     */
    public void changeMonthYear(int month, int year) {
        currentCalendar.set(Calendar.MONTH, month);
        currentCalendar.set(Calendar.YEAR, year);
        if (calendarListener != null)
            calendarListener.onMonthChanged(currentCalendar.getTime());
    }

    /**
     * Assumes currentCalendar sits on the displayed month's last day, where setDaysInCalendar
     * leaves it. From there, +1 day is the next month's 1st, and +1 month −1 day is that month's
     * last day. From the 15th instead, the range runs from the 16th to the 15th of the following
     * month.
     */
    public void callNextMonthButton() {
        currentMonthIndex += 1;
        currentCalendar.add(Calendar.DATE, 1);
        long specialStartDate = currentCalendar.getTimeInMillis();
        currentCalendar.add(Calendar.MONTH, 1);
        currentCalendar.add(Calendar.DAY_OF_MONTH, -1);
        long lastDate = currentCalendar.getTimeInMillis();
        if (calendarListener != null) {
            calendarListener.onMonthChanged(currentCalendar.getTime());
            calendarListener.onCalculationClick(specialStartDate, lastDate);
        }
    }

    /**
     * currentMonthIndex counts net month steps taken with the next and previous calls. The range
     * reported runs from the 1st to the last day of the previous month, where currentCalendar is
     * left.
     */
    public void callPreviousMonthButton() {
        currentMonthIndex -= 1;
        // add with MONTH keeps the day inside the shorter month, for example the 31st becomes the
        // 30th. The following set then moves to that month's last day either way.
        currentCalendar.add(Calendar.MONTH, -1);
        currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        long tempDate = currentCalendar.getTimeInMillis();
        long specialStartDate = getStartDate(tempDate);
        if (calendarListener != null) {
            calendarListener.onMonthChanged(currentCalendar.getTime());
            calendarListener.onCalculationClick(specialStartDate, tempDate);
        }
    }

    /**
     * Produces only log output. The calendar built from the arguments is not used after getTime,
     * and the loop logs the start of each week of a fixed year rather than the argument year.
     */
    public void setWeekNumber(int year, int month, int date) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.DAY_OF_MONTH, date);
        mCalendar.set(Calendar.HOUR, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.getTime();
        // The number of weeks comes from the current date's year, not from the arguments.
        int noOfWeeks = Calendar.getInstance().getActualMaximum(Calendar.WEEK_OF_YEAR);
        Log.d("Time", "setWeekNumber: No of Week" + noOfWeeks);
        for (int i = 0; i < noOfWeeks; i++) {
            Calendar weekStart = Calendar.getInstance();
            weekStart.clear();
            weekStart.set(Calendar.WEEK_OF_YEAR, i);
            weekStart.set(Calendar.YEAR, 2022);
            weekStart.set(Calendar.HOUR, 0);
            weekStart.set(Calendar.SECOND, 0);
            weekStart.set(Calendar.MINUTE, 0);
            weekStart.set(Calendar.MILLISECOND, 0);
            Date weekDate = weekStart.getTime();
            Log.d("Time", "setWeekNumber: WeekDate " + AppConstants.simpleDateFormat.format(weekDate));
        }
    }

    /**
     * Returns the live instance, so changes a caller makes move the view's month.
     * setDaysInCalendar itself relies on this when it reports the month range.
     */
    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }
}
