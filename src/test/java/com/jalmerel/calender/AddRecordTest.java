/*
 * Drives AddRecordActivity in Robolectric the way a user would: it types into fields, taps buttons
 * and answers dialogs, then checks both the screen and the rows the DateModelDAO stored. Every
 * test opens the screen through open, which passes the day and the fill flag as Intent extras. The
 * helpers all act on the most recently opened activity and idle the main looper after each step,
 * so posted work has finished before the next assertion. Background saves run inline because the
 * RxJava io scheduler is swapped for a trampoline before each test.
 */
package com.jalmerel.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.activity.AddRecordActivity;
import com.jalmerel.calender.dao.DateModelDAO;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.Params;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

/** AddRecordActivity driven as a user does: add, edit, fill a period, leave with changes. */
@RunWith(RobolectricTestRunner.class)
public class AddRecordTest {
    /**
     * Replaced by each call to open, so the view helpers always act on the latest screen.
     */
    private AddRecordActivity a;

    @Before
    public void runBackgroundWorkInline() {
        // With io work on the trampoline, a save started by the activity finishes on the calling
        // thread, so the DAO can be read right after a click.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the default RxJava schedulers so that later tests run with the normal setup.
        RxJavaPlugins.reset();
        TestDb.reset();
    }

    private static DateModelDAO dao() {
        // Reads through the same AppDatabase.getAppDatabase call that the screen's data comes
        // from, so it sees the rows the screen saved.
        return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).dateModelDAO();
    }

    /**
     * The year and month are fixed, so tests vary only the day and hour; clear first zeroes
     * seconds and milliseconds, so equal arguments give equal times.
     */
    private static long day(int d, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.MARCH, d, hour, 0);
        return c.getTimeInMillis();
    }

    /**
     * fill selects the period-fill mode. setup runs create, start and resume, and idle then lets
     * the screen finish its initial load, such as filling fields from a stored day.
     */
    private AddRecordActivity open(long date, boolean fill) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddRecordActivity.class)
                .putExtra(Params.DATE, date).putExtra(Params.IS_FROM_CHOOSE, fill);
        a = Robolectric.buildActivity(AddRecordActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        // Runs every task queued on the main looper, including those posted by text watchers and
        // dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText fires the field's text watchers, which is how the caps on hours and minutes get
     * applied.
     */
    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Static because dialogs live outside the activity's view tree; used for buttons inside the
     * rename, colour and leave dialogs.
     */
    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    private static void pick(int dayOfMonth) {
        // Takes the latest dialog as a DatePickerDialog and calls its listener directly with the
        // fixed year and month, as if the user had picked that day.
        ShadowDatePickerDialog d = shadowOf((android.app.DatePickerDialog) ShadowDialog.getLatestDialog());
        d.getOnDateSetListenerCallback().onDateSet(null, 2026, Calendar.MARCH, dayOfMonth);
        idle();
    }

    private void assertSaved() {
        // A save both finishes the screen and sets RESULT_OK; leaving with no changes passes the
        // same check.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void addDayWithTariffItemsNameAndColour() {
        open(day(3, 10), false);
        type(R.id.basicHour, "7");
        type(R.id.basicMin, "30");
        type(R.id.ratePerHourBasic, "10");
        click(R.id.cardAddTariff);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llShift2).getVisibility());
        ((Spinner) a.findViewById(R.id.spinnerShift2)).setSelection(1);
        idle();
        assertEquals("%", text(R.id.tvSymbolShift2));
        type(R.id.shift2Hour, "2");
        type(R.id.ratePerHourshift2, "150");
        // The symbol is typed on purpose; the stored advance is still 20, so it does not stop the
        // number from being read.
        type(R.id.advanced_payment, "$20");
        type(R.id.travel_expense, "5");
        type(R.id.premium, "3");
        type(R.id.fine, "2");
        type(R.id.bonus, "4");
        type(R.id.sick_leave, "6");
        type(R.id.eventName, "Inventory");
        type(R.id.comment, "late shift");

        click(R.id.ivRenameTariff2);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edTariffName)).setText("Night");
        click(rename, R.id.btnSaveTariff);
        // The new tariff name goes to AppPref as soon as the dialog is saved and is shown on the
        // screen.
        assertEquals("Night", AppPref.getSecondTariffName());
        assertEquals("Night", text(R.id.tariff2));

        click(R.id.cardColor);
        Dialog colours = ShadowDialog.getLatestDialog();
        ((RecyclerView) colours.findViewById(R.id.rvColorModel)).getChildAt(2).findViewById(R.id.cardColor).performClick();
        click(colours, R.id.btnOk);

        click(R.id.btnToolbarSave);
        assertSaved();
        List<DateModel> rows = dao().getAllData();
        assertEquals(1, rows.size());
        DateModel m = rows.get(0);
        assertEquals(7, m.getBasic_hour());
        assertEquals(30, m.getBasic_min());
        assertEquals(AppConstants.PERCENTAGE, m.getShift_2_rate_type());
        assertEquals(150f, m.getShift_2_rate(), 0);
        assertTrue(m.isShift_2_visible());
        // The advance is stored but plays no part in the net amount checked below: the other items
        // already add up to 121 without it.
        assertEquals(20, m.getAdvanced_payment(), 0);
        assertEquals("Inventory", m.getEventName());
        assertEquals("late shift", m.getComment());
        assertEquals(AppConstants.getColorList().get(2), m.getColorName());
        // 7.5 h * 10 + 2 h * 150 % of 10 + sick 6 + premium 3 + bonus 4 + travel 5 - fine 2
        assertEquals("121.00", m.getNetAmount());
        // Saving also remembers the basic rate and the second tariff's type in AppPref.
        assertEquals(10f, AppPref.getBasicRatePerHour(), 0);
        assertEquals(AppConstants.PERCENTAGE, AppPref.getShift_2_rate_type());
    }

    /**
     * Inserts a day straight through the DAO at 09:00 with a basic rate of 10 and a visible second
     * tariff of 2 hours at 12; the colour may be null or empty for the fallback cases.
     */
    private static DateModel stored(int d, int hours, String colour) {
        DateModel m = new DateModel();
        m.setDate_id(AppConstants.getUniqueId());
        m.setShift_date(day(d, 9));
        m.setBasic_hour(hours);
        m.setBasic_rate_for_hour(10);
        m.setShift_2_visible(true);
        m.setShift_2_hour(2);
        m.setShift_2_rate(12);
        m.setColorName(colour);
        dao().insertDateModel(m);
        return m;
    }

    @Test
    public void editDayUpdatesTheRowInPlace() {
        DateModel old = stored(3, 8, AppConstants.getColorList().get(4));
        old.setShift_2_rate_type(AppConstants.PERCENTAGE);
        old.setEventName("Inventory");
        dao().updateDateModel(old);
        // Opens the same day at 15:00; the stored 09:00 row is still found because the lookup is
        // by day, and its fields show zero-padded values such as "08".
        open(day(3, 15), false);
        assertEquals("08", text(R.id.basicHour));
        assertEquals("%", text(R.id.tvSymbolShift2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llShift2).getVisibility());
        type(R.id.basicHour, "6");
        // Clearing the event name stores an empty string, not the old name.
        type(R.id.eventName, "");
        // Deleting the second tariff zeroes its hours and hides it, but keeps its rate and type,
        // as checked below.
        click(R.id.llDeleteShift2);
        click(R.id.btnToolbarSave);
        assertSaved();
        List<DateModel> rows = dao().getAllData();
        assertEquals(1, rows.size());
        DateModel m = rows.get(0);
        // Same date_id and still one row, so the save updated the row rather than inserting a new
        // one.
        assertEquals(old.getDate_id(), m.getDate_id());
        assertEquals(6, m.getBasic_hour());
        assertEquals(0, m.getShift_2_hour());
        assertFalse(m.isShift_2_visible());
        assertEquals(old.getColorName(), m.getColorName());
        // the stored tariff type and rate survive opening, though the last-used type differs
        assertEquals(AppConstants.PERCENTAGE, m.getShift_2_rate_type());
        assertEquals(12f, m.getShift_2_rate(), 0);
        assertEquals("", m.getEventName());

        // an empty stored colour opens on the palette's first colour
        stored(5, 8, "");
        open(day(5, 10), false);
        click(R.id.cardColor);
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        click(R.id.btnToolbarSave);
        // Fetched by midnight of day 5 although stored at 09:00, again a whole-day lookup.
        assertEquals(AppConstants.getColorList().get(0), dao().getDateData(day(5, 0)).getColorName());
    }

    @Test
    public void fillPeriodOverwritesEachDayOnce() {
        // Days 4 and 6 already hold 1-hour rows; the fill below runs from day 3 to day 5.
        stored(4, 1, null);
        stored(6, 1, null);
        open(day(3, 10), true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llChoosePeriod).getVisibility());
        // In fill mode the period picker is visible and the save button shows the fill label.
        assertEquals(a.getString(R.string.fill), text(R.id.tvSave));
        type(R.id.basicHour, "8");
        type(R.id.ratePerHourBasic, "12");
        click(R.id.endDateFill);
        pick(5);
        // The chosen end date is shown as day/month/year with a two-digit day and month.
        assertEquals("05/03/2026", text(R.id.endDateFill));
        click(R.id.btnToolbarSave);
        assertSaved();
        // Four rows: days 3, 4 and 5 from the fill, with day 4 replaced rather than duplicated,
        // plus the untouched day 6.
        assertEquals(4, dao().getAllData().size());
        for (int d = 3; d <= 5; d++) {
            List<DateModel> rows = dao().getDailyDateDetails(day(d, 0));
            assertEquals(1, rows.size());
            assertEquals(8, rows.get(0).getBasic_hour());
            assertEquals(12f, rows.get(0).getBasic_rate_for_hour(), 0);
        }
        // Day 6 lies outside the period and keeps its 1 hour.
        assertEquals(1, dao().getDateData(day(6, 0)).getBasic_hour());
    }

    @Test
    public void fillPeriodNeedsAnEndNotBeforeTheStart() {
        // Saving with no end date shows the end-date toast, and an end date (day 3) before the
        // start date (day 5) shows the date toast; either way nothing is written and the screen
        // stays open.
        open(day(3, 10), true);
        click(R.id.btnToolbarSave);
        assertEquals(a.getString(R.string.validation_end_date), ShadowToast.getTextOfLatestToast());
        click(R.id.endDateFill);
        pick(3);
        click(R.id.startDateFill);
        pick(5);
        click(R.id.btnToolbarSave);
        assertEquals(a.getString(R.string.validation_date), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(dao().getAllData().isEmpty());
    }

    @Test
    public void hoursAndMinutesAreCappedAndOvernightTimeIsApplied() {
        open(day(3, 10), false);
        // Opens the start, finish and break calculator.
        click(R.id.llcalculate);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llViewCal).getVisibility());
        type(R.id.startHour, "22");
        type(R.id.finishHour, "6");
        type(R.id.finishMin, "30");
        type(R.id.breakMin, "30");
        // 22:00 to 06:30 less a 30-minute break is 8:00: the hour field shows "08", zero minutes
        // leave the minute field empty, and the calculator closes.
        click(R.id.llDone);
        assertEquals("08", text(R.id.basicHour));
        assertEquals("", text(R.id.basicMin));
        assertEquals(View.GONE, a.findViewById(R.id.llViewCal).getVisibility());
        // Values above the range are clamped as they are typed: 30 hours becomes 24 and 75 minutes
        // becomes 59.
        type(R.id.basicHour, "30");
        assertEquals("24", text(R.id.basicHour));
        type(R.id.basicMin, "75");
        assertEquals("59", text(R.id.basicMin));
        // An empty hour field saves as 0 hours, and the 59 minutes are kept.
        type(R.id.basicHour, "");
        click(R.id.btnToolbarSave);
        DateModel m = dao().getAllData().get(0);
        assertEquals(0, m.getBasic_hour());
        assertEquals(59, m.getBasic_min());
    }

    /**
     * Sends back through the dispatcher and returns the latest dialog; if back raised no dialog,
     * this is the dialog that was already the latest.
     */
    private Dialog back() {
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backWithChangesAsksToSaveOrDiscard() {
        // A new day with changes: back asks what to do, and discard leaves with RESULT_CANCELED
        // and nothing saved.
        open(day(3, 10), false);
        type(R.id.basicHour, "5");
        click(back(), R.id.btnLeaveDiscard);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(dao().getAllData().isEmpty());

        // With the same change, choosing save in the dialog stores the day and leaves the way a
        // normal save does.
        open(day(3, 10), false);
        type(R.id.basicHour, "5");
        click(back(), R.id.btnLeaveSave);
        assertSaved();
        assertEquals(5, dao().getDateData(day(3, 0)).getBasic_hour());

        // With no changes, back opens no dialog and the screen closes at once.
        open(day(3, 10), false);
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(back() == before);
        assertSaved();

        // A stored day that is opened and left alone also counts as unchanged, while adding a
        // tariff or typing a tariff rate counts as a change and brings up the dialog.
        stored(4, 8, null);
        open(day(4, 10), false);
        before = ShadowDialog.getLatestDialog();
        assertTrue(back() == before);
        open(day(4, 10), false);
        click(R.id.cardAddTariff);
        assertTrue(back().isShowing());
        open(day(4, 10), false);
        type(R.id.ratePerHourshift2, "15");
        assertTrue(back().isShowing());
    }
}
