/*
 * Drives SettingActivity as the calendar screen launches it, on a database seeded with the default
 * settings row. Each test changes controls, then leaves through the toolbar save, the back control
 * or the system back. It then checks both the result handed back (RESULT_OK and the "isDayChanged"
 * extra) and what was stored in AppPref and the settings table. Every click is followed by a
 * looper idle so dialogs and visibility changes are in place before the next step.
 */
package com.jalmerel.calender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalmerel.calender.activity.CurrencyActivity;
import com.jalmerel.calender.activity.SettingActivity;
import com.jalmerel.calender.model.CurrencyModel;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.roomDatabase.SettingModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.DefaultDataEntry;
import com.jalmerel.calender.utils.Params;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/** The Settings screen opened from the calendar's "Setting" card, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @After
    public void tearDown() {
        // Clears the database after each test so every test starts from the default settings row
        // that open() inserts.
        TestDb.reset();
    }

    private static AppDatabase db() { return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()); }

    /**
     * Runs the main-looper tasks due within 100 ms, such as dialog shows and dismissals.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }

    /** Opens the screen as MainActivity does, on a database seeded as SplashActivity seeds it. */
    private static SettingActivity open() {
        // The default settings row is inserted before the activity starts, because the screen
        // fills its controls from stored settings. The first day shows Sunday and the currency
        // shows USD.
        new DefaultDataEntry(db()).addDefaultSettingEntry();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra(Params.IS_FROM_CHOOSE, false).putExtra(Params.DATE, System.currentTimeMillis());
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, i).setup().get();
        idle();
        return a;
    }

    /**
     * Clicks in argument order and idles after each one, so a later click sees the effect of an
     * earlier one, e.g. a row made visible.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            idle();
        }
    }

    private static void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    /** The "isDayChanged" the finished screen hands back to MainActivity. */
    private static boolean dayChanged(Activity a) {
        // Fails unless the screen has finished with RESULT_OK; the extra reads false when absent.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getBooleanExtra("isDayChanged", false);
    }

    private static boolean save(Activity a) {
        click(a, R.id.btnToolbarSave);
        return dayChanged(a);
    }

    @Test
    public void currencyPickedInThePickerIsStoredOnSave() {
        SettingActivity a = open();
        click(a, R.id.linear_currency);
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CurrencyActivity.class.getName(), started.intent.getComponent().getClassName());
        // The picker receives the current currency, which is USD from the default settings.
        assertEquals("USD", ((CurrencyModel) started.intent.getParcelableExtra(Params.CURRENCY_VALUE)).getCurrency());

        // The picker's reply is simulated by delivering a result carrying EUR for the same request
        // intent.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(Params.CURRENCY, new CurrencyModel("EUR", "€", "Euro", true)));
        idle();
        // The label combines the code and the full name.
        assertEquals("EUR, Euro", ((TextView) a.findViewById(R.id.et_currency)).getText().toString());

        assertTrue(save(a));
        // Saving stores the symbol, code and full name as three separate preferences.
        assertEquals("€", AppPref.getCurrency());
        assertEquals("EUR", AppPref.getCurrencyName());
        assertEquals("Euro", AppPref.getCurrencyFULLName());
    }

    @Test
    public void dateFormatChosenFromTheSevenPatternsIsStored() {
        SettingActivity a = open();
        click(a, R.id.cardDateSetting);
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Seven patterns are offered, and the default selection is the first.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals(0, list.getCheckedItemPosition());
        list.performItemClick(null, 6, 6);
        idle();
        String today = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
        // Item 6 is "MMM dd, yyyy", and the field previews today's date in that pattern using the
        // default locale.
        assertEquals(today, ((TextView) a.findViewById(R.id.et_date)).getText().toString());

        assertTrue(save(a));
        assertEquals("MMM dd, yyyy", AppPref.getDateFormat());
    }

    @Test
    public void entryFieldsAreSavedToTheSettingsRowAndPreferences() {
        SettingActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.llTax).getVisibility());
        // Fine starts checked, so this click turns it off; tax and tax-on-bonus are turned on. The
        // tax row stays hidden until tax is checked.
        click(a, R.id.cbFine, R.id.cbTax, R.id.cbBonusOnTax);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llTax).getVisibility());
        ((EditText) a.findViewById(R.id.edTax)).setText("12.5");
        assertTrue(save(a));

        SettingModel row = db().settingModelDAO().getSettingModel();
        // The database row and the AppPref copy must agree, and the flags left untouched keep
        // their default true values.
        for (SettingModel m : new SettingModel[]{row, AppPref.getSettingModel()}) {
            assertFalse(m.isIs_fine());
            assertTrue(m.isIs_tax());
            // The rate is stored as the entered text, not as a number.
            assertEquals("12.5", m.getTax());
            assertTrue(m.isIs_taxon_bonus());
            assertTrue(m.isIs_bonus() && m.isIs_advance_payment() && m.isIs_premium()
                    && m.isIs_travel_expense() && m.isIs_sick_leave());
        }
    }

    @Test
    public void reportColumnsAreStoredAsTheReportFlags() {
        // Set before opening so the event checkbox starts unchecked and the click turns it on.
        AppPref.setReportEvent(false);
        SettingActivity a = open();
        assertFalse(((CheckBox) a.findViewById(R.id.cbEventReport)).isChecked());
        click(a, R.id.cbEventReport, R.id.cbHoursReport);
        save(a);
        assertTrue(AppPref.getReportEvent());
        assertFalse(AppPref.getReportHour());
        // Every report flag not clicked must still read true after saving.
        for (boolean kept : new boolean[]{AppPref.getReportAllHours(), AppPref.getReportRate(), AppPref.getReportEarnings(),
                AppPref.getReportBasicTariff(), AppPref.getReportTariff2(), AppPref.getReportTariff3(), AppPref.getReportTariff4(),
                AppPref.getReportAllIncome(), AppPref.getReportAdvancedPayment(), AppPref.getReportTravelExpense(),
                AppPref.getReportPremium(), AppPref.getReportFine(), AppPref.getReportSickLeave(), AppPref.getReportStartEndDay(),
                AppPref.getReportComment(), AppPref.getReportBonus(), AppPref.getReportTax()}) {
            assertTrue(kept);
        }
    }

    @Test
    public void durationPeriodIsStoredWithItsStartAndDays() {
        SettingActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.llPeriodCalcution).getVisibility());
        // Choosing the period method reveals its row and unchecks the month option.
        click(a, R.id.rbPeriod);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llPeriodCalcution).getVisibility());
        assertFalse(((RadioButton) a.findViewById(R.id.rbMonth)).isChecked());
        click(a, R.id.edPeriodStart);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, Calendar.JANUARY, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("06/01/2025", ((TextView) a.findViewById(R.id.edPeriodStart)).getText().toString());
        ((EditText) a.findViewById(R.id.edPeriodDays)).setText("10");

        assertTrue(save(a));
        assertEquals(AppConstants.CALCULATION_PERIOD, AppPref.getCalcutionMethod());
        Calendar start = Calendar.getInstance();
        start.clear();
        // The picked day is stored as its last second, 23:59:59, in the default time zone.
        start.set(2025, Calendar.JANUARY, 6, 23, 59, 59);
        assertEquals(start.getTimeInMillis(), AppPref.getCalculationPeriodStartDate());
        // The entered text "10" is stored as the integer 10.
        assertEquals(10, AppPref.getPeriodDay());
    }

    @Test
    public void mondayAsFirstDayIsStoredAndRedrawsTheCalendar() {
        SettingActivity a = open();
        assertTrue(((RadioButton) a.findViewById(R.id.rbSunday)).isChecked());
        click(a, R.id.rbMonday);
        assertTrue(save(a));
        assertEquals(AppConstants.MonDay, AppPref.getFirstDayOfWeek());
        // Reopening the screen checks Monday, so the saved first day is read back from
        // preferences.
        assertTrue(((RadioButton) open().findViewById(R.id.rbMonday)).isChecked());
    }

    @Test
    public void clearAllDataNeedsTheWordDelete() {
        for (int n = 0; n < 2; n++) {
            DateModel m = new DateModel();
            m.setDate_id(AppConstants.getUniqueId());
            // One entry today and one a day earlier (86 400 000 ms).
            m.setShift_date(System.currentTimeMillis() - n * 86_400_000L);
            db().dateModelDAO().insertDateModel(m);
        }
        SettingActivity a = open();
        click(a, R.id.cardClearDataSetting);
        // The dialogs promise no more than the days: not "this entry", not the settings, which stay.
        assertFalse(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogDesc)).getText().toString().contains("entry"));
        clickIn(ShadowDialog.getLatestDialog(), R.id.btnOk);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> settingsWord = new ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(settingsWord, "settings", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(settingsWord.isEmpty());
        EditText word = confirm.findViewById(R.id.edDeleteAll);

        // A wrong word leaves both entries in place and keeps the dialog open.
        word.setText("remove");
        clickIn(confirm, R.id.btnClearAllData);
        assertEquals(2, db().dateModelDAO().getAllData().size());
        assertTrue(confirm.isShowing());

        // Surrounding spaces are tolerated in the typed word.
        word.setText(" Delete ");
        clickIn(confirm, R.id.btnClearAllData);
        assertEquals(0, db().dateModelDAO().getAllData().size());
        assertFalse(confirm.isShowing());
        // Clearing removes the days only; the settings row remains.
        assertNotNull(db().settingModelDAO().getSettingModel());

        click(a, R.id.llBack);
        // Even with no saved edit, leaving after a clear reports the day as changed so the
        // calendar redraws.
        assertTrue(dayChanged(a));
    }

    @Test
    public void leavingWithChangesAsksToSaveOrDiscard() {
        SettingActivity a = open();
        // A pending edit makes back show the leave dialog instead of finishing.
        click(a, R.id.rbMonday, R.id.llBack);
        clickIn(ShadowDialog.getLatestDialog(), R.id.btnLeaveDiscard);
        assertFalse(dayChanged(a));
        // Discarding leaves Sunday stored and reports no change.
        assertEquals(AppConstants.Sunday, AppPref.getFirstDayOfWeek());

        a = open();
        click(a, R.id.rbMonday);
        // The system back path must prompt exactly like the back control.
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        clickIn(ShadowDialog.getLatestDialog(), R.id.btnLeaveSave);
        assertTrue(dayChanged(a));
        assertEquals(AppConstants.MonDay, AppPref.getFirstDayOfWeek());
    }

    /** The stored method is matched against the labels "Months"/"Duration" to show its row. */
    @Test
    public void storedDurationOpensWithItsRowShown() {
        AppPref.setCalcutionMethod(AppConstants.CALCULATION_PERIOD);
        AppPref.setPeriodDay(14);
        SettingActivity a = open();
        assertTrue(((RadioButton) a.findViewById(R.id.rbPeriod)).isChecked());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llPeriodCalcution).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llMonthCalcution).getVisibility());
        assertEquals("14", ((TextView) a.findViewById(R.id.edPeriodDays)).getText().toString());
    }

    /** The first fill (Sunday radio matched by its label, period days, tax) is no edit: back leaves at once. */
    @Test
    public void untouchedScreenLeavesWithoutPromptOrRedraw() {
        SettingActivity a = open();
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(a, R.id.llBack);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(dayChanged(a));
    }
}
