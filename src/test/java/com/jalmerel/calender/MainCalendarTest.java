/*
 * Drives MainActivity under Robolectric with native graphics. Each test seeds Room rows through
 * AppDatabase before open(), because the grid reads them when the activity is set up. The tests
 * then find grid cells by view tag, click views and dialogs, and drain the main looper after every
 * step. The date helpers build noon instants relative to the current month, so the assertions hold
 * in whichever month the suite runs. cell() turns a day number into a tag index from the month's
 * first weekday and the preferred week start. tearDown restores night mode and the test database
 * so one test's state does not reach the next.
 */
package com.jalmerel.calender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.jalmerel.calender.activity.AddRecordActivity;
import com.jalmerel.calender.activity.MainActivity;
import com.jalmerel.calender.activity.SplashActivity;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.roomDatabase.SettingModel;
import com.jalmerel.calender.utils.Ad_Global;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.Params;

import calendar.CalendarListener;
import calendar.CustomCalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** MainActivity: month grid, day options, range dialogs, summary, drawer, reminders, leaving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainCalendarTest {
    /**
     * Activity under test, set by open() or directly; cell, shown, click and next all read it, so
     * they need it set first.
     */
    private MainActivity a;

    @After
    public void tearDown() {
        // The default night mode is static in AppCompatDelegate, and the dark-mode test sets
        // MODE_NIGHT_YES, so it is put back after every test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        TestDb.reset();
    }

    /**
     * Tests write through this database before open() so the activity finds the rows when it first
     * draws the grid.
     */
    static AppDatabase db() {
        return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    static void idle() {
        // Runs every task queued on the paused main looper that is due now; clicks, dialog shows
        // and posted redraws take effect only after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Noon of day d in the month `months` steps from the current one. */
    static Calendar day(int months, int d) {
        Calendar c = Calendar.getInstance();
        // Starting from day 1 keeps the month step independent of today's date; a d past the
        // month's end rolls into the next month on the lenient Calendar.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, d);
        // Only the hour is fixed: minutes, seconds and milliseconds keep the current time, so two
        // calls for the same day give slightly different instants; tests therefore compare days
        // through formatted dates.
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c;
    }

    static long at(int d) {
        return day(0, d).getTimeInMillis();
    }

    /**
     * The insert stores only date, hours, minutes and rate; the returned model lets a test set
     * bonus, comment or colour and write it back with updateDateModel.
     */
    static DateModel put(int months, int d, int hours, int min, float rate) {
        DateModel m = new DateModel();
        m.setDate_id(AppConstants.getUniqueId());
        m.setShift_date(day(months, d).getTimeInMillis());
        m.setBasic_hour(hours);
        m.setBasic_min(min);
        m.setBasic_rate_for_hour(rate);
        db().dateModelDAO().insertDateModel(m);
        return m;
    }

    void open() {
        // setup() runs create, start and resume and makes the window visible, so the grid and its
        // tagged cells exist once the looper is drained.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drops anything launched during setup so next() sees only activities started by the
        // test's own clicks.
        shadowOf(a).clearNextStartedActivities();
    }

    /** The view tagged part+N of the cell that shows day d of the month `months` ahead. */
    <T extends View> T cell(String part, int months, int d) {
        // Counts the leading cells before day 1 in Calendar.DAY_OF_WEEK numbers, with +7 keeping
        // it non-negative; e.g. day 1 on a Wednesday (4) with week start 2 gives (4 - 2 + 7) % 7 =
        // 2, so day 1 has tag index 3.
        int offset = (day(months, 1).get(Calendar.DAY_OF_WEEK) - AppPref.getFirstDayOfWeek() + 7) % 7;
        // Tags are 1-based and must be unique in the window; a miss returns null and the caller
        // fails on it.
        return a.getWindow().getDecorView().findViewWithTag(part + (offset + d));
    }

    /** The amount and hours a cell shows. */
    String shown(int months, int d) {
        // Turns e.g. "80.00|7:30|" into "80.00 7:30"; a cell with no visible text gives "".
        return texts(cell("topView", months, d)).replace('|', ' ').trim();
    }

    void click(int id) {
        // Idles after the click so listeners' posted work, such as a dialog show, has run before
        // the caller asserts.
        a.findViewById(id).performClick();
        idle();
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    static Dialog dialog() {
        // Robolectric's most recent dialog; callers rely on each click opening the dialog they
        // want to read next.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps day d of the shown month, picks `option` in the sheet and returns the dialog it opens. */
    Dialog option(int d, int option) {
        // The tap opens the day's bottom sheet, which dialog() then returns until an option opens
        // another dialog.
        cell("dayOfMonthContainer", 0, d).performClick();
        idle();
        click(dialog(), option);
        return dialog();
    }

    /** Clicks the date field `id` of `d` and picks day dd of the current month. */
    static void pick(Dialog d, int id, int dd) {
        // The click opens a DatePickerDialog that becomes the latest dialog; the cast fails if the
        // field opens anything else.
        click(d, id);
        Calendar c = day(0, dd);
        // Calls the set listener directly with the year, the 0-based Calendar month and the day,
        // passing null for the picker view.
        shadowOf((DatePickerDialog) dialog()).getOnDateSetListenerCallback()
                .onDateSet(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), dd);
        idle();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Every visible text under v, each followed by '|'. */
    static String texts(View v) {
        // A hidden subtree gives "" for all its children; a TextView subclass such as a Button or
        // EditText is read as one text, and a plain View gives "".
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    String next() {
        // Pops the next started intent, so each call consumes one; an empty queue returns null and
        // fails.
        Intent i = shadowOf(a).getNextStartedActivity();
        // Explicit intents give the class name relative to the package, e.g.
        // ".activity.PremiumActivity"; implicit ones give action and data.
        return i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction() + " " + i.getDataString();
    }

    void assertMonth(int months) {
        // Formats day 1 of the target month with the default locale, e.g. "April 2026".
        String title = new SimpleDateFormat("MMMM yyyy").format(day(months, 1).getTime());
        assertEquals(title, ((TextView) a.findViewById(R.id.txtMonthName)).getText().toString());
    }

    @Test
    public void monthGridShowsRecordedDaysTodayOtherMonthsAndPages() {
        // 7 h 30 at rate 10 is 75, plus bonus 5 gives the 80.00 the cell shows; bonus, comment and
        // colour only reach the row through the update below.
        DateModel m = put(0, 3, 7, 30, 10);
        m.setBonus(5);
        m.setComment("late");
        m.setColorName("#FFC107");
        db().dateModelDAO().updateDateModel(m);
        put(1, 2, 8, 0, 10);
        // An empty colour name makes the cell fall back to default_event_color.
        DateModel blank = put(0, 5, 1, 0, 10);
        blank.setColorName("");
        db().dateModelDAO().updateDateModel(blank);
        open();

        assertMonth(0);
        // Part hours show as 7:30, while whole hours show without minutes, as the "8" for the next
        // month's record.
        assertEquals("80.00 7:30", shown(0, 3));
        assertEquals(0xFFFFC107, ((ColorDrawable) cell("rlMain", 0, 3).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(a, R.color.default_event_color), ((ColorDrawable) cell("rlMain", 0, 5).getBackground()).getColor());
        assertEquals(View.VISIBLE, cell("imgInfo", 0, 3).getVisibility());
        assertEquals(View.VISIBLE, cell("imgComment", 0, 3).getVisibility());
        assertEquals("", shown(0, 4));
        assertEquals(View.GONE, cell("imgInfo", 0, 4).getVisibility());
        // Today's cell marks its number with today_border_color.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertEquals(ContextCompat.getColor(a, R.color.today_border_color), ((TextView) cell("dayOfMonthText", 0, today)).getCurrentTextColor());
        // cell 42 always holds a day of the next month: dimmed and not tappable
        View root = a.getWindow().getDecorView();
        // The offset is at most 6 and a month has at most 31 days, so the last day lands at most
        // in cell 37.
        assertEquals(ContextCompat.getColor(a, R.color.disable_day_color), ((TextView) root.findViewWithTag("dayOfMonthText42")).getCurrentTextColor());
        assertFalse(root.findViewWithTag("dayOfMonthContainer42").hasOnClickListeners());
        assertTrue(cell("dayOfMonthContainer", 0, 1).hasOnClickListeners());

        click(R.id.imgNext);
        assertMonth(1);
        // 8 h at 10 gives 80.00, read after paging forward, so the grid reloads rows for the new
        // month.
        assertEquals("80.00 8", shown(1, 2));
        click(R.id.imgPrevious);
        assertMonth(0);
        assertEquals("80.00 7:30", shown(0, 3));

        // stepping back from April reports the whole of March, then of February
        CustomCalendarView view = a.findViewById(R.id.calendarView);
        Calendar april = Calendar.getInstance();
        april.set(2026, Calendar.APRIL, 15);
        // A fixed April 2026 date makes the reported ranges known; the listener is attached after
        // the refresh so only the button presses below fill the range.
        view.refreshCalendar(april);
        // Array holder because the anonymous listener can only capture effectively final locals.
        long[] range = new long[2];
        view.setCalendarListener(new CalendarListener() {
            public void onDateSelected(Date date, int position) {}
            public void onMonthChanged(Date date) {}
            public void onCalculationClick(long startDate, long endDate) {
                range[0] = startDate;
                range[1] = endDate;
            }
        });
        SimpleDateFormat f = AppConstants.simpleDateFormat;
        view.callPreviousMonthButton();
        assertEquals("01/03/2026 31/03/2026", f.format(range[0]) + " " + f.format(range[1]));
        view.callPreviousMonthButton();
        // February ends on the 28th because 2026 is not a leap year.
        assertEquals("01/02/2026 28/02/2026", f.format(range[0]) + " " + f.format(range[1]));
    }

    @Test
    public void weeksStartOnSundayOrMondayInSixRows() {
        // Abbreviated weekday of day 1 in the default locale, which the header must show above day
        // 1's column.
        String first = new SimpleDateFormat("EEE").format(day(0, 1).getTime());
        for (int start : new int[]{AppConstants.Sunday, AppConstants.MonDay}) {
            AppPref.setFirstDayOfWeek(start);
            // A fresh activity is opened for each preference so the grid is laid out with the new
            // week start.
            open();
            View root = a.getWindow().getDecorView();
            assertEquals(start == AppConstants.Sunday ? "Sun|Sat" : "Mon|Sun",
                    ((TextView) root.findViewWithTag("dayOfWeek1")).getText() + "|" + ((TextView) root.findViewWithTag("dayOfWeek7")).getText());
            int col = 1;
            while (!"1".contentEquals(((TextView) root.findViewWithTag("dayOfMonthText" + col)).getText())) col++;
            assertTrue(col <= 7);
            assertEquals(first, ((TextView) root.findViewWithTag("dayOfWeek" + col)).getText());
            // The sixth week row stays visible even for a month that fits in five.
            assertEquals(View.VISIBLE, root.findViewWithTag("weekRow6").getVisibility());
            // a tapped day is marked in its own cell
            int d = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 3 ? 4 : 3;
            cell("dayOfMonthContainer", 0, d).performClick();
            idle();
            assertEquals(Color.BLACK, ((TextView) cell("dayOfMonthText", 0, d)).getCurrentTextColor());
        }
    }

    @Test
    public void tappedDayOpensAddOrEditAndFillPeriod() {
        put(0, 3, 7, 30, 10);
        open();
        cell("dayOfMonthContainer", 0, 3).performClick();
        idle();
        Dialog sheet = dialog();
        // A day with a record offers edit_entry, and the sheet title shows the date in the user's
        // chosen format.
        assertEquals(a.getString(R.string.edit_entry), text(sheet, R.id.tvAddRecordText));
        assertEquals(AppPref.SelectedDateFormate(at(3), AppPref.getDateFormat()), text(sheet, R.id.tvtitle));
        click(sheet, R.id.lladdNewRecord);
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddRecordActivity.class.getName(), add.getComponent().getClassName());
        // The default is true, so this proves the extra was set to false.
        assertFalse(add.getBooleanExtra(Params.IS_FROM_CHOOSE, true));
        // Compared as formatted days because the two instants differ within the day.
        assertEquals(AppConstants.simpleDateFormat.format(at(3)), AppConstants.simpleDateFormat.format(add.getLongExtra(Params.DATE, 0)));
        // the record screen saves and returns OK: the grid is redrawn and the sheet closed
        put(0, 4, 2, 0, 10);
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("20.00 2", shown(0, 4));
        assertFalse(sheet.isShowing());

        option(5, R.id.llFillPeriod);
        // Day 5 has no record, so the label reads add_new_entry; it is read from the earlier sheet
        // variable, which holds the same dialog now reopened.
        assertEquals(a.getString(R.string.add_new_entry), text(sheet, R.id.tvAddRecordText));
        Intent fill = shadowOf(a).getNextStartedActivity();
        assertEquals(AddRecordActivity.class.getName(), fill.getComponent().getClassName());
        assertTrue(fill.getBooleanExtra(Params.IS_FROM_CHOOSE, false));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void deleteADayAPeriodAndChangeTheRateOfAPeriod() {
        // Seven rows on days 3 to 9, each 7:30 at rate 10.
        for (int d = 3; d <= 9; d++) put(0, d, 7, 30, 10);
        open();
        // A single-day delete asks for confirmation first; OK removes the row and clears the cell.
        Dialog confirm = option(3, R.id.llDelete);
        assertEquals(a.getString(R.string.title_dialog_delete), text(confirm, R.id.tvDialogTitle));
        click(confirm, R.id.btnOk);
        assertNull(db().dateModelDAO().getDateData(at(3)));
        assertEquals("", shown(0, 3));
        assertFalse(confirm.isShowing());

        Dialog range = option(4, R.id.llDeletePeriod);
        pick(range, R.id.startDate, 4);
        pick(range, R.id.endDate, 6);
        assertEquals(AppConstants.simpleDateFormat.format(at(6)), text(range, R.id.endDate));
        click(range, R.id.btnDeleteRange);
        // Seven rows less day 3 and the inclusive range 4 to 6 leave days 7, 8 and 9.
        assertEquals(3, db().dateModelDAO().getAllData().size());
        assertEquals("", shown(0, 5));
        assertFalse(range.isShowing());
        // Fields are cleared after a range delete, so the dialog reopens empty.
        assertEquals("", text(range, R.id.startDate));

        Dialog rate = option(7, R.id.llChangeRatePeriod);
        pick(rate, R.id.startDateChangeRate, 8);
        pick(rate, R.id.endDateChangeRate, 9);
        ((EditText) rate.findViewById(R.id.startChangeRate)).setText("12.5");
        click(rate, R.id.btnChangeRate);
        // Day 7 lies outside the 8 to 9 range and keeps rate 10.
        assertEquals(10f, db().dateModelDAO().getDateData(at(7)).getBasic_rate_for_hour(), 0);
        assertEquals(12.5f, db().dateModelDAO().getDateData(at(9)).getBasic_rate_for_hour(), 0);
        // 7.5 h at the new rate 12.5 gives 93.75.
        assertEquals("93.75 7:30", shown(0, 8));
        assertFalse(rate.isShowing());
    }

    @Test
    public void rangeDialogsValidateBeforeChangingAnything() {
        // Three rows, each 1 h at rate 10.
        for (int d = 3; d <= 5; d++) put(0, d, 1, 0, 10);
        open();
        Dialog range = option(3, R.id.llDeletePeriod);
        // Checks run in order: no dates gives validation_enter_date, a start date alone gives
        // validation_end_date, and start 5 with end 3 gives validation_date.
        click(range, R.id.btnDeleteRange);
        assertEquals(a.getString(R.string.validation_enter_date), ShadowToast.getTextOfLatestToast());
        pick(range, R.id.startDate, 5);
        click(range, R.id.btnDeleteRange);
        assertEquals(a.getString(R.string.validation_end_date), ShadowToast.getTextOfLatestToast());
        pick(range, R.id.endDate, 3);
        click(range, R.id.btnDeleteRange);
        assertEquals(a.getString(R.string.validation_date), ShadowToast.getTextOfLatestToast());
        // None of the failed attempts removed a row.
        assertEquals(3, db().dateModelDAO().getAllData().size());
        // Cancel also clears the picked dates.
        click(range, R.id.cardCancel);
        assertFalse(range.isShowing());
        assertEquals("", text(range, R.id.startDate));

        Dialog rate = option(3, R.id.llChangeRatePeriod);
        pick(rate, R.id.startDateChangeRate, 3);
        pick(rate, R.id.endDateChangeRate, 5);
        click(rate, R.id.btnChangeRate);
        // Valid dates with an empty rate fail on the rate.
        assertEquals("Please Enter Rate", ShadowToast.getTextOfLatestToast());
        // a rate that does not parse changes nothing and keeps the dialog with its input
        ((EditText) rate.findViewById(R.id.startChangeRate)).setText("1.2.3");
        click(rate, R.id.btnChangeRate);
        assertTrue(rate.isShowing());
        assertEquals("1.2.3", text(rate, R.id.startChangeRate));
        // End 2 before start 3 with a valid rate of 20 is rejected by the date-order check, so day
        // 4 keeps rate 10.
        pick(rate, R.id.endDateChangeRate, 2);
        ((EditText) rate.findViewById(R.id.startChangeRate)).setText("20");
        click(rate, R.id.btnChangeRate);
        assertEquals(a.getString(R.string.validation_date), ShadowToast.getTextOfLatestToast());
        assertEquals(10f, db().dateModelDAO().getDateData(at(4)).getBasic_rate_for_hour(), 0);
    }

    @Test
    public void summarySheetTotalsTheShownMonthOrACustomRange() {
        // The last argument is the tax value, which getTax returns in another test; here it is 10.
        db().settingModelDAO().insertSettingModel(new SettingModel("1", true, true, true, true, true, true, false, true, "10"));
        DateModel m = put(0, 3, 7, 30, 10);
        m.setBonus(5);
        db().dateModelDAO().updateDateModel(m);
        put(0, 4, 2, 0, 20);
        // Day 1 of an adjacent month in the same year, next month in January and previous month
        // otherwise, counts toward the year total but not the month.
        put(day(0, 1).get(Calendar.MONTH) == Calendar.JANUARY ? 1 : -1, 1, 1, 0, 10);
        open();
        click(R.id.llSummary);
        Dialog sheet = dialog();
        String t = texts(sheet.getWindow().getDecorView());
        SimpleDateFormat f = AppConstants.simpleDateFormat;
        // The last day of the current month, formatted like the sheet's range.
        String last = f.format(day(0, day(0, 1).getActualMaximum(Calendar.DAY_OF_MONTH)).getTime());
        assertTrue(t, t.contains("Date :" + f.format(at(1)) + " to " + last));
        // (75 + 40) less 10 % tax plus the untaxed bonus 5; the year adds 10 less tax
        assertTrue(t, t.contains("Days worked|2|Total hours|9:30|Total income|$ 108.5|Earnings for the year|$ 117.5|"));
        // Tax 11.5 is 10 % of the basic earnings 115; the bonus is not taxed.
        assertTrue(t, t.contains("Bonus|$ 5|Tax|$ 11.5|Basic tariff|Hours (basic tariff)|9:30|Earnings (basic tariff)|$ 115.0|"));
        // No premium items appear because no premium was recorded.
        assertFalse(t, t.contains("Premium"));

        click(sheet, R.id.switchCustom);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llSelectPeriod).getVisibility());
        pick(sheet, R.id.startDateSelectFormat, 4);
        // With only a start date of day 4, the totals cover just the 2 h day: 40 less 4 tax gives
        // 36.0, and day 3's bonus drops out.
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("Days worked|1|Total hours|2:00|Total income|$ 36.0|"));
        pick(sheet, R.id.endDateSelectFormat, 3);
        assertEquals("Start date can't be after End date", ShadowToast.getTextOfLatestToast());
        // The rejected end date lands in the start field instead, leaving a one-day range of day 3
        // with 7:30.
        assertEquals(f.format(at(3)), text(sheet, R.id.startDateSelectFormat));
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("Days worked|1|Total hours|7:30|"));
    }

    @Test
    public void summaryIsSharedAsAnImage() throws Exception {
        put(0, 3, 7, 30, 10);
        open();
        click(R.id.llSummary);
        Dialog sheet = dialog();
        View summary = sheet.findViewById(R.id.llSummaryView);
        // Measured before sharing so the saved image can be compared with the laid-out view.
        int w = summary.getWidth(), h = summary.getHeight();
        click(sheet, R.id.cardShare);
        SimpleDateFormat f = AppConstants.simpleDateMonthFormat;
        // The file name is built from the first and last day of the month in simpleDateMonthFormat
        // and is read from the cache directory.
        File jpg = new File(a.getCacheDir(), "Summary_" + f.format(at(1)) + "_To_" + f.format(day(0, day(0, 1).getActualMaximum(Calendar.DAY_OF_MONTH)).getTime()) + ".jpg");
        byte[] bytes = Files.readAllBytes(jpg.toPath());
        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
        // Samples every fourth pixel; more than 100 that differ from the corner shows content was
        // drawn, which needs the native graphics mode.
        int background = b.getPixel(0, 0), drawn = 0;
        for (int x = 0; x < w; x += 4) for (int y = 0; y < h; y += 4) if (b.getPixel(x, y) != background) drawn++;
        assertTrue("blank image", drawn > 100);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The read grant lets the receiving app open the content URI served under the app's
        // provider authority.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("com.jalmerel.calender.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void drawerOpensReportsBackupLinksShareRatingAndPro() {
        open();
        click(R.id.llDrawer);
        // the drawer opens after 200 ms; its slide advances as frames are drawn
        Canvas frame = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.getWindow().getDecorView().draw(frame);
        }
        assertTrue(((DrawerLayout) a.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        // For a non-Pro user the backup entry shows the Pro badge and leads to PremiumActivity.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ImgBackupPRo).getVisibility());
        click(R.id.mcvDrawerReports);
        assertEquals(".activity.ActivityGeneratedfile", next());
        click(R.id.mcvDrawerBackup);
        assertEquals(".activity.PremiumActivity", next());
        click(R.id.mcvDrawerTermService);
        assertEquals(Intent.ACTION_VIEW + " https://apps.example/terms-of-service", next());
        click(R.id.mcvDrawerShareUs);
        // Share opens a chooser; the wrapped intent's text ends with the store details id of this
        // package.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.jalmerel.calender"));
        click(R.id.cardPro);
        assertEquals(".activity.PremiumActivity", next());
        click(R.id.mcvDrawerRateus);
        assertTrue(dialog() instanceof RatingDialog && dialog().isShowing());
    }

    @Test
    public void proBackupReloadsRestoredSettingsAndDarkModeSwitches() {
        // Pro is set before opening so the activity reads the flag while setting up.
        TestDb.buyPro();
        open();
        assertEquals(View.GONE, a.findViewById(R.id.ImgBackupPRo).getVisibility());
        click(R.id.mcvDrawerBackup);
        Intent backup = shadowOf(a).getNextStartedActivity();
        assertEquals(".activity.BackRestoreActivity", backup.getComponent().getShortClassName());
        // the restored database brings its own settings row
        db().settingModelDAO().insertSettingModel(new SettingModel("1", false, true, true, true, true, false, false, true, "12"));
        // The settings row is inserted before the result arrives so the reload reads it; AppPref
        // then holds tax 12 and the row's report flags.
        shadowOf(a).receiveResult(backup, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("12", AppPref.getSettingModel().getTax());
        assertTrue(AppPref.getReportTax());
        assertFalse(AppPref.getReportAdvancedPayment() || AppPref.getReportBonus());
        // With Pro the switch turns dark mode on and sets MODE_NIGHT_YES.
        click(R.id.switchDarkMode);
        assertTrue(AppPref.isDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void darkModeNeedsProAndAppLockNeedsAScreenLock() {
        open();
        // Without Pro the switch falls back unchecked and only PremiumActivity is started.
        click(R.id.switchDarkMode);
        assertFalse(((CompoundButton) a.findViewById(R.id.switchDarkMode)).isChecked() || AppPref.isDarkMode());
        assertEquals(".activity.PremiumActivity", next());
        assertNull(shadowOf(a).getNextStartedActivity());
        // App lock is refused while the keyguard is not secure, and the reason appears in tvsnack.
        click(R.id.switchappLocak);
        assertFalse(((CompoundButton) a.findViewById(R.id.switchappLocak)).isChecked() || AppPref.isSystemLock());
        assertEquals("Please Set First Screen Lock", ((TextView) a.findViewById(R.id.tvsnack)).getText().toString());

        // With a secure keyguard, a newly opened activity lets the switch turn on system lock.
        shadowOf(a.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        open();
        click(R.id.switchappLocak);
        assertTrue(AppPref.isSystemLock());
    }

    @Test
    public void notificationPermissionExactAlarmPromptAndDailyReminder() throws Exception {
        // The controller is kept so the activity can later be paused and resumed.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // The grant is delivered by hand because Robolectric only records the request.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        Dialog prompt = dialog();
        click(prompt, R.id.allow);
        // Exact alarms are not yet allowed, so the prompt's allow button opens the system setting
        // for this package and no alarm is scheduled.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM + " package:com.jalmerel.calender", next());
        assertFalse(prompt.isShowing());
        AlarmManager alarms = a.getSystemService(AlarmManager.class);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // After exact alarms are allowed, pausing and resuming makes the activity schedule the
        // daily reminder at hour 20 local time.
        c.pause().resume();
        ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).getNextScheduledAlarm();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(reminder.getTriggerAtMs());
        assertEquals(20, when.get(Calendar.HOUR_OF_DAY));
        // Sending the alarm's PendingIntent posts the reminder notification with the default
        // title.
        reminder.operation.send();
        idle();
        Notification n = shadowOf(a.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(a.getString(R.string.DEFAULT_NOTIFICATION_DETAIL_TITLE), shadowOf(n).getContentTitle());
    }

    @Test
    public void backAsksForARatingBeforeLeavingAndNoAdLeavesAtOnce() {
        open();
        // With isRated false, back shows the rating dialog and marks the rate-us preference.
        SplashActivity.isRated = false;
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        Dialog rate = dialog();
        assertTrue(rate instanceof RatingDialog && rate.isShowing() && AppPref.IsRateUs());
        rate.dismiss();
        SplashActivity.isRated = true; // set when a record is saved
        // With isRated true, back opens a different dialog and the activity stays open; a second
        // press while it shows finishes the activity.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(dialog() != rate && dialog().isShowing() && !a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());

        // The counters are static, so they are compared with their values before the call.
        int shown = Ad_Global.adShown, count = Ad_Global.adCount;
        boolean[] left = {false};
        // With no ad loaded, the callback runs at once, adShown rises by one and adCount is
        // unchanged.
        MainActivity.BackPressedAd(a, () -> left[0] = true);
        assertTrue(left[0]);
        assertEquals(shown + 1, Ad_Global.adShown);
        assertEquals(count, Ad_Global.adCount);
    }
}
