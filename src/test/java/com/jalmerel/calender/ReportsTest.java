/*
 * Drives the report flow end to end under Robolectric. Work days are seeded into the Room
 * database, ReportActivity is opened, and its radio buttons, format cards and generate button are
 * clicked. Each test then checks either the date extras on the WebViewActivity intent that was
 * started, or the .xls file written to shared storage, read back through MediaStore and jxl. Work
 * the app puts on the Rx io scheduler runs inline, and the main looper is advanced after every
 * click so posted callbacks finish before any assertion. The generated-files screen is tested
 * against MediaStore rows inserted directly by the test.
 */
package com.jalmerel.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.activity.ActivityGeneratedfile;
import com.jalmerel.calender.activity.ReportActivity;
import com.jalmerel.calender.activity.WebViewActivity;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Report screen (period, Excel), the generated files list and the HTML/PDF screen, as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Both the exporter's output and the rows made by file() live in this one collection, so every
     * query narrows it by relative path or display name.
     */
    static final Uri FILES = MediaStore.Files.getContentUri("external");
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runBackgroundWorkInline() {
        // With io swapped for trampoline, work on Schedulers.io() runs synchronously inside the
        // click. The exported file therefore exists when xls() queries it, instead of racing a
        // background thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // RxJavaPlugins hooks are static and would otherwise outlive this test and affect later
        // ones in the same JVM.
        RxJavaPlugins.reset();
        TestDb.reset();
    }

    static void idle() {
        // Advances the paused main looper by 100 ms so posted and briefly delayed runnables run,
        // such as dialog dismissals, toasts and adapter updates; anything delayed longer stays
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Idles after every click so each helper call leaves the UI settled before the next step or
     * assertion.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * m is a zero-based Calendar month (Calendar.MARCH == 2). clear() drops seconds and millis, so
     * shift_date is exactly noon and falls inside any whole-day period. The rate is fixed at 10
     * per hour, so 7 h 30 min earns 75.00 and 8 h 45 min earns 87.50.
     */
    void seed(int y, int m, int d, int hours, int minutes, double bonus, double advance) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, 12, 0);
        DateModel day = new DateModel();
        day.setDate_id(AppConstants.getUniqueId());
        day.setShift_date(c.getTimeInMillis());
        day.setBasic_hour(hours);
        day.setBasic_min(minutes);
        day.setBasic_rate_for_hour(10);
        day.setBonus(bonus);
        day.setAdvanced_payment(advance);
        AppDatabase.getAppDatabase(app).dateModelDAO().insertDateModel(day);
    }

    ReportActivity report() {
        // setup() takes the activity through create, start and resume; the idle lets its initial
        // loading finish.
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class).setup().get();
        idle();
        return r;
    }

    /** Chooses a period and the HTML format, generates, and returns the started viewer's bounds. */
    static String period(ReportActivity r, int radio) {
        click(r, radio);
        click(r, R.id.cardHTML);
        click(r, R.id.btnGeneratedReport);
        // The intent is read from the shadow rather than launched. A missing extra defaults to 0,
        // formats as the epoch and fails the comparison. Each bound is formatted in the default
        // time zone as "yyyy-MM-dd HH:mm", matching LocalDate.toString() plus a time, so callers
        // compare against strings built from LocalDate.
        Intent i = shadowOf(r).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return f.format(i.getLongExtra("startDateFilter", 0)) + " " + f.format(i.getLongExtra("endDateFilter", 0));
    }

    /**
     * Clicking the field opens a DatePickerDialog. m is zero-based. The positive button applies
     * the date, and the idle lets the listener write it into the field.
     */
    static void pick(ReportActivity r, int field, int y, int m, int d) {
        click(r, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The newest WorkingHour_*.xls in Download/WorkingHour, read back with jxl. */
    Sheet xls() throws Exception {
        // In SQL LIKE, "%" matches any run of characters and "_" matches any single character.
        // Ordering by _id descending makes the first row the newest export, so repeated
        // generations in one test are read latest first. assertTrue fails the test when nothing
        // matched.
        try (Cursor c = app.getContentResolver().query(FILES, new String[]{"_id"},
                "relative_path like 'Download/WorkingHour%' and _display_name like 'WorkingHour_%.xls'", null, "_id desc")) {
            assertTrue(c.moveToFirst());
            // Only the first sheet of the workbook is returned.
            return Workbook.getWorkbook(app.getContentResolver().openInputStream(Uri.withAppendedPath(FILES, c.getString(0)))).getSheet(0);
        }
    }

    /**
     * Joins the row's cell contents in ArrayList.toString() form, so an empty cell shows as
     * nothing between commas, e.g. "[Salary minus advanced, , 147.50]".
     */
    static String row(Sheet s, int r) {
        List<String> cells = new ArrayList<>();
        for (Cell c : s.getRow(r)) cells.add(c.getContents());
        return cells.toString();
    }

    int count(String name) {
        // Matches by display name only, across every path. The count is 0 when nothing matches,
        // which is how the tests prove an export or a deletion did or did not happen.
        try (Cursor c = app.getContentResolver().query(FILES, null, "_display_name like ?", new String[]{name}, null)) {
            return c.getCount();
        }
    }

    /**
     * Depth-first search in child order for the first TextView whose text equals the argument
     * exactly. Buttons are TextViews, so a control can be found by its label. Returns null when
     * nothing matches.
     */
    static TextView text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = text(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void customPeriodIsValidatedAndCarriesNameAndPosition() throws Exception {
        // Five consecutive days of 8 hours each at rate 10, so any three of them total 240.
        for (int d = 1; d <= 5; d++) seed(2026, Calendar.MARCH, d, 8, 0, 0, 0);
        ReportActivity r = report();
        ((EditText) r.findViewById(R.id.edEmpName)).setText("Ann Lee");
        ((EditText) r.findViewById(R.id.edEmpProfession)).setText("Nurse");
        click(r, R.id.radioCustom);
        assertEquals(View.VISIBLE, r.findViewById(R.id.llSelectPeriod).getVisibility());
        // A start after the end must be rejected: the validation toast appears and count() proves
        // no .xls was written.
        pick(r, R.id.startDateSelectFormat, 2026, Calendar.MARCH, 4);
        pick(r, R.id.endDateSelectFormat, 2026, Calendar.MARCH, 2);
        click(r, R.id.cardEXCEL);
        click(r, R.id.btnGeneratedReport);
        assertEquals(app.getString(R.string.validation_date), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("%.xls"));

        pick(r, R.id.startDateSelectFormat, 2026, Calendar.MARCH, 2);
        pick(r, R.id.endDateSelectFormat, 2026, Calendar.MARCH, 4);
        // The date field shows the picked day as dd/MM/yyyy.
        assertEquals("02/03/2026", ((EditText) r.findViewById(R.id.startDateSelectFormat)).getText().toString());
        click(r, R.id.btnGeneratedReport);
        Sheet s = xls();
        // Row 0 holds the period title and the name with the profession. Days fill rows 2 to 4,
        // and the total comes one empty row later, in row 6.
        assertEquals("[02-Mar-2026 to 04-Mar-2026, Ann Lee(Nurse)]", row(s, 0));
        assertEquals("02/03/2026", s.getCell(0, 2).getContents());
        assertEquals("04/03/2026", s.getCell(0, 4).getContents());
        assertEquals("Total :", s.getCell(0, 6).getContents());
        // Generating also stores the entered profession as the position preference.
        assertEquals("Nurse", AppPref.getPosition());

        // A device in German writes amounts as "80,00"; the totals still add them up.
        Locale before = Locale.getDefault();
        // The default locale is process-wide, so the finally block restores it for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            click(r, R.id.btnGeneratedReport);
            // Three days × 8 h × 10 = 240, written with a comma decimal separator as "240,00" in
            // the salary row that follows the total.
            assertEquals("[Salary minus advanced, , 240,00]", row(xls(), 7));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void excelHoldsThePeriodsDaysTheChosenColumnsAndTotals() throws Exception {
        int y = LocalDate.now().getYear();
        // The last day of the previous year lies outside "this year" and must not appear among the
        // rows.
        seed(y - 1, Calendar.DECEMBER, 31, 9, 0, 0, 0);
        seed(y, Calendar.JANUARY, 5, 7, 30, 5, 0);
        seed(y, Calendar.JANUARY, 6, 8, 45, 0, 20);
        // Each name is turned into a static AppPref setter, e.g. "Fine" becomes
        // setReportFine(false), switching that column off. A name without a matching setter throws
        // NoSuchMethodException and fails the test.
        for (String off : new String[]{"StartEndDay", "Rate", "Tariff2", "Tariff3", "Tariff4", "TravelExpense",
                "Premium", "SickLeave", "Fine", "Tax", "Event"}) {
            AppPref.class.getMethod("setReport" + off, boolean.class).invoke(null, false);
        }
        ReportActivity r = report();
        click(r, R.id.radioThisYear);
        click(r, R.id.cardEXCEL);
        click(r, R.id.btnGeneratedReport);
        Sheet s = xls();
        assertEquals("[01-Jan-" + y + " to 31-Dec-" + y + ", ]", row(s, 0));
        assertEquals("[Date, Hours(Basic), Earnings(Basic), All Hour, All Earning, Bonus, Total Income, Advanced Payment]", row(s, 1));
        // 7.5 h × 10 = 75.00, plus the bonus of 5 gives 80.00 total income.
        assertEquals("[05/01/" + y + ", 07: 30, 75.00, 7:30, 75.00, 5.0, 80.00, 0.0]", row(s, 2));
        assertEquals("[06/01/" + y + ", 08: 45, 87.50, 8:45, 87.50, 0.0, 87.50, 20.0]", row(s, 3));
        // 7:30 + 8:45 = 16:15 and 75.00 + 87.50 = 162.50. Adding the bonus of 5 gives 167.50.
        assertEquals("[Total :, 16:15, 162.50, 16:15, 162.50, 5.00, 167.50, 20.00]", row(s, 5));
        // 167.50 minus the 20.00 advance = 147.50.
        assertEquals("[Salary minus advanced, , 147.50]", row(s, 6));
        // Seven rows in all: title, header, two days, an empty row, the totals and the salary
        // line.
        assertEquals(7, s.getRows());

        // The control labelled "VIEW" has no id in this test, so it is found by its text.
        text(r.getWindow().getDecorView(), "VIEW").performClick();
        Intent list = shadowOf(r).getNextStartedActivity();
        assertEquals(ActivityGeneratedfile.class.getName(), list.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.getFlags());

        // Rates without hours or earnings, for two tariffs: the totals step over both rate columns.
        AppPref.setReportRate(true);
        AppPref.setReportHour(false);
        AppPref.setReportEarnings(false);
        AppPref.setReportTariff2(true);
        click(r, R.id.btnGeneratedReport);
        s = xls();
        assertEquals("[Date, Rate(Basic), Rate(" + AppPref.getSecondTariffName() + "), All Hour, All Earning, Bonus, Total Income, Advanced Payment]", row(s, 1));
        assertEquals("[Total :, , , 16:15, 162.50, 5.00, 167.50, 20.00]", row(s, 5));

        // Storage that takes no new file: the export says it failed.
        Robolectric.buildContentProvider(NoStorage.class).create("media");
        click(r, R.id.btnGeneratedReport);
        assertEquals(app.getString(R.string.failed_to_export), ShadowToast.getTextOfLatestToast());
    }

    /** Shared storage that is unavailable: it stores no file. */
    public static class NoStorage extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Bounds of the preset periods, for today's date: the stored week start, whole months, the current year. */
    @Test
    public void presetPeriodsFollowWeekStartMonthEndsAndTheYear() {
        // With Monday stored as the first day, weeks run from Monday to Sunday; previousOrSame
        // returns today itself when today is a Monday.
        AppPref.setFirstDayOfWeek(Calendar.MONDAY);
        ReportActivity r = report();
        LocalDate now = LocalDate.now(), monday = now.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate first = now.withDayOfMonth(1);
        assertEquals(monday + " 00:00 " + monday.plusDays(6) + " 23:59", period(r, R.id.radioThisWeek));
        // Last week ends the day before this week's Monday, at 23:59.
        assertEquals(monday.minusDays(7) + " 00:00 " + monday.minusDays(1) + " 23:59", period(r, R.id.radioLastWeek));
        assertEquals(first + " 00:00 " + first.plusMonths(1).minusDays(1) + " 23:59", period(r, R.id.radioThisMonth));
        // Last month ends the day before the first of the current month, so month lengths and year
        // boundaries are handled by LocalDate.
        assertEquals(first.minusMonths(1) + " 00:00 " + first.minusDays(1) + " 23:59", period(r, R.id.radioLastMonth));
        assertEquals(now.getYear() + "-01-01 00:00 " + now.getYear() + "-12-31 23:59", period(r, R.id.radioThisYear));
    }

    /**
     * DATE_ADDED is in seconds, and the list's default order is newest first. Values of 3000, 2000
     * and 1000 therefore list b.xls, a.pdf, then c.xls.
     */
    Uri file(String name, long addedSeconds) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/WorkingHour/");
        Uri uri = app.getContentResolver().insert(FILES, v);
        v.clear();
        v.put(MediaStore.MediaColumns.DATE_ADDED, addedSeconds);
        app.getContentResolver().update(uri, v, null, null);
        return uri;
    }

    static String names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, which covers every row for these
        // few items.
        for (int i = 0; i < rv.getChildCount(); i++) names.add(((TextView) rv.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        return names.toString();
    }

    static void menu(RecyclerView rv, int row, int item) {
        rv.getChildAt(row).findViewById(R.id.icMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is called directly with the chosen item instead of clicking a popup
        // row.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    @Test
    public void generatedFilesAreListedSortedOpenedSharedAndDeleted() {
        file("b.xls", 3000);
        Uri pdf = file("a.pdf", 2000);
        Uri old = file("c.xls", 1000);
        ActivityGeneratedfile g = Robolectric.buildActivity(ActivityGeneratedfile.class).setup().get();
        idle();
        RecyclerView rv = g.findViewById(R.id.rvExcel);
        assertEquals("[b.xls, a.pdf, c.xls]", names(rv));
        click(g, R.id.cardSort);
        ShadowDialog.getLatestDialog().findViewById(R.id.cbSortNameAsc).performClick();
        idle();
        // Name ascending reorders the list, and the choice is stored as that label's string in the
        // sort preference.
        assertEquals("[a.pdf, b.xls, c.xls]", names(rv));
        assertEquals(app.getString(R.string.sortNameAsc), AppPref.getSortType());

        rv.getChildAt(2).findViewById(R.id.openClick).performClick();
        Intent open = shadowOf(g).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // After sorting, row 2 is c.xls; opening it views its own content URI with the Excel MIME
        // type.
        assertEquals(old, open.getData());
        assertEquals("application/vnd.ms-excel", open.getType());
        menu(rv, 0, R.id.menuShare);
        // The started activity is a chooser, and the real send intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(g).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(pdf, share.getParcelableExtra(Intent.EXTRA_STREAM));

        menu(rv, 2, R.id.menuDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("[a.pdf, b.xls]", names(rv));
        // Deleting removes the file from MediaStore as well as from the list.
        assertEquals(0, count("c.xls"));
        for (int i = 0; i < 2; i++) {
            menu(rv, 0, R.id.menuDelete);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
            idle();
        }
        // Once the list is empty, the no-data view shows and the sort card is hidden.
        assertEquals(View.VISIBLE, g.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.cardSort).getVisibility());
    }

    /** native-lib (the report template) is absent here; Robolectric's instrumentation lets its calls return nothing. */
    @Test
    @Config(instrumentedPackages = "com.jalmerel.calender.activity.WebViewActivity")
    public void htmlReportOpensWithThePeriodAndSavesANamedPdfOnce() {
        LocalDate today = LocalDate.now();
        // getMonthValue() is 1-based and Calendar months are 0-based, hence the -1. The second day
        // has 0 hours and so earns nothing.
        seed(today.getYear(), today.getMonthValue() - 1, 1, 7, 30, 0, 0);
        seed(today.getYear(), today.getMonthValue() - 1, 2, 0, 0, 0, 0);
        ReportActivity r = report();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        assertEquals(first + " 00:00 " + first.plusMonths(1).minusDays(1) + " 23:59", period(r, R.id.radioThisMonth));
        // A second generation starts a second viewer intent, and getNextStartedActivity() returns
        // that one.
        r.findViewById(R.id.btnGeneratedReport).performClick();
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, shadowOf(r).getNextStartedActivity()).setup().get();
        idle();
        assertFalse(w.isFinishing());
        // A day that nets zero (its net amount is empty) leaves the month's income total whole.
        assertEquals("75.00", w.fillDataToTemplate("#TIncome"));

        click(w, R.id.imgPdf);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.cardOk).performClick();
        // An empty name keeps the dialog open with a toast and writes no file.
        assertEquals("Please enter file name", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.etRename)).setText("May");
        d.findViewById(R.id.cardOk).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals(1, count("may.pdf"));

        click(w, R.id.imgPdf);
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etRename)).setText("may");
        d.findViewById(R.id.cardOk).performClick();
        idle();
        // "may" is refused after "May" was saved, so names differing only in case count as the
        // same file. The dialog stays open and no second PDF appears.
        assertTrue(d.isShowing());
        assertNotNull(text(w.getWindow().getDecorView(), "File already exists"));
        assertEquals(1, count("may.pdf"));

        click(w, R.id.imgShare);
        // Sharing writes a copy with a fixed name under temp in the app's files directory.
        assertTrue(new File(app.getFilesDir(), "temp/Working Hour Report.pdf").exists());
    }
}
