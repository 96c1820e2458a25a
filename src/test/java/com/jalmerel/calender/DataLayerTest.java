/*
 * Exercises the Room DAOs directly, without screens. Day rows are inserted at chosen local times
 * and read back by whole local day, ranges cover whole days at both ends, and the summary query
 * totals one month. DateModel's own methods compute tariffs, tax and hours, and settings rows
 * passed to AppPref change how that tax applies. day and work are package-visible so that
 * BackupRestoreTest builds its rows the same way.
 */
package com.jalmerel.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.jalmerel.calender.dao.DateModelDAO;
import com.jalmerel.calender.dao.SettingDAO;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.roomDatabase.SettingModel;
import com.jalmerel.calender.roomDatabase.SummeryReportModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The Room database the jobs rest on: days, ranges, summaries, the settings row, and DateModel's money rules. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private DateModelDAO dao;

    @Before
    public void openDatabase() {
        dao = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).dateModelDAO();
    }

    @After
    public void closeDatabase() {
        TestDb.reset();
    }

    /**
     * clear zeroes seconds and milliseconds, so equal arguments give equal times; the month is
     * zero-based as in Calendar.
     */
    static long day(int year, int month, int dayOfMonth, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, dayOfMonth, hour, minute);
        return c.getTimeInMillis();
    }

    /**
     * A day with only basic time and rate set; the id comes from AppConstants.getUniqueId, so each
     * call makes a new row.
     */
    static DateModel work(long date, int hours, int minutes, float rate) {
        DateModel m = new DateModel();
        m.setDate_id(AppConstants.getUniqueId());
        m.setShift_date(date);
        m.setBasic_hour(hours);
        m.setBasic_min(minutes);
        m.setBasic_rate_for_hour(rate);
        return m;
    }

    @Test
    public void dayIsInsertedReadByLocalDayAndUpdatedInPlace() {
        DateModel m = work(day(2026, Calendar.MARCH, 3, 9, 0), 7, 30, 10);
        dao.insertDateModel(m);

        // A read at 23:59 of the same day finds the 09:00 row, and the next midnight finds
        // nothing; 7.5 hours at 10 gives 75.00.
        DateModel read = dao.getDateData(day(2026, Calendar.MARCH, 3, 23, 59));
        assertEquals(m.getDate_id(), read.getDate_id());
        assertEquals("7:30", read.getTotalHour());
        assertEquals("75.00", read.getNetAmount());
        assertNull(dao.getDateData(day(2026, Calendar.MARCH, 4, 0, 0)));

        read.setBasic_hour(8);
        read.setComment("late shift");
        // update keeps the date_id, so the row changes in place and there is still only one.
        dao.updateDateModel(read);
        List<DateModel> all = dao.getAllData();
        assertEquals(1, all.size());
        assertEquals(8, all.get(0).getBasic_hour());
        assertEquals("late shift", all.get(0).getComment());
        assertEquals(1, dao.getDailyDateDetails(day(2026, Calendar.MARCH, 3, 0, 0)).size());
    }

    @Test
    public void rangesReadDeleteAndChangeTheRateOfWholeLocalDays() {
        for (int d = 1; d <= 5; d++) {
            dao.insertDateModel(work(day(2026, Calendar.MAY, d, 12, 0), 8, 0, 10));
        }
        // Both range queries widen their bounds to whole days: from late on day 2 to the start of
        // day 4 still returns the noon rows of days 2, 3 and 4.
        assertEquals(3, dao.getDateBetweenRange(day(2026, Calendar.MAY, 2, 23, 59), day(2026, Calendar.MAY, 4, 0, 0)).size());
        assertEquals(3, dao.getRangeDateData(day(2026, Calendar.MAY, 2, 0, 0), day(2026, Calendar.MAY, 4, 0, 0)).size());

        // A rate change from late on day 4 through day 5 reaches the day 5 row and leaves day 3 at
        // 10.
        dao.updateBasicRateHour(day(2026, Calendar.MAY, 4, 23, 59), day(2026, Calendar.MAY, 5, 23, 59), 12.5f);
        assertEquals(12.5f, dao.getDateData(day(2026, Calendar.MAY, 5, 0, 0)).getBasic_rate_for_hour(), 0);
        assertEquals(10f, dao.getDateData(day(2026, Calendar.MAY, 3, 0, 0)).getBasic_rate_for_hour(), 0);

        dao.deleteDateData(day(2026, Calendar.MAY, 1, 0, 0));
        // Day 1 alone, then days 2 and 3, are deleted, leaving days 4 and 5.
        dao.deleteDateRange(day(2026, Calendar.MAY, 2, 0, 0), day(2026, Calendar.MAY, 3, 23, 59));
        List<DateModel> left = dao.getAllData();
        assertEquals(2, left.size());
    }

    @Test
    public void summaryTotalsTariffsItemsAndTaxOverARange() {
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).settingModelDAO()
                .insertSettingModel(new SettingModel("1", true, true, true, true, true, true, false, true, "10"));
        DateModel first = work(day(2026, Calendar.JUNE, 1, 9, 0), 7, 30, 10);
        first.setShift_2_hour(2);
        first.setShift_2_rate_type(AppConstants.PERCENTAGE);
        first.setShift_2_rate(150);
        first.setBonus(20);
        first.setTravel_expenses(5);
        dao.insertDateModel(first);
        DateModel second = work(day(2026, Calendar.JUNE, 2, 9, 0), 1, 45, 20);
        second.setFine(3);
        dao.insertDateModel(second);
        // The next month's day falls outside the queried range and adds nothing.
        dao.insertDateModel(work(day(2026, Calendar.JULY, 1, 9, 0), 5, 0, 10));

        SummeryReportModel s = dao.getSummeryReportByDate(day(2026, Calendar.JUNE, 1, 0, 0), day(2026, Calendar.JUNE, 30, 23, 59));
        assertEquals("2", s.getTotalWorkedDays());
        // Total hours add both days and the tariff time, 7:30 + 2:00 + 1:45 = 11:15; basic hours
        // leave the tariff out, giving 9:15.
        assertEquals("11:15", s.getTotalHours());
        assertEquals("9:15", s.getTotalBasicHours());
        // Basic pay is 7.5 h at 10 plus 1.75 h at 20, that is 75 + 35 = 110; the tariff is 2 h at
        // 150 % of 10, that is 30.
        assertEquals("$ 110.0", s.getBasicTotalEarnings());
        assertEquals("$ 30.0", s.getShift2TotalEarnings());
        // (110 + 30) taxed 10 % = 126, bonus untaxed 20, travel 5, fine 3
        assertEquals("$ 14.0", s.getTaxAmount());
        assertEquals("$ 148.0", s.getTotalIncome());
    }

    @Test
    public void settingsRowOneIsReadAndUpdated() {
        SettingDAO settings = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).settingModelDAO();
        settings.insertSettingModel(new SettingModel("1", true, true, true, true, true, true, false, false, ""));
        // updateSetting takes no id and writes to the single row "1".
        settings.updateSetting(false, true, false, true, false, true, true, true, "15");
        SettingModel row = settings.getSettingModel();
        assertEquals("1", row.getId());
        assertFalse(row.isIs_advance_payment());
        assertTrue(row.isIs_taxon_bonus());
        assertEquals("15", row.getTax());
    }

    @Test
    public void tariffsArePaidPerHourAsPercentageOrCoefficient() {
        DateModel m = work(day(2026, Calendar.JANUARY, 5, 9, 0), 0, 0, 10);
        m.setShift_2_hour(2);
        m.setShift_2_min(30);
        m.setShift_2_rate_type(AppConstants.RATE_PER_HOUR);
        m.setShift_2_rate(12);
        // 2.5 hours at a flat 12 is 30; as 150 % or as a coefficient of 1.5 on the basic rate of
        // 10, it is 2.5 × 15 = 37.5 either way.
        assertEquals(30, m.calculateTariff2(), 1e-9);
        m.setShift_2_rate_type(AppConstants.PERCENTAGE);
        m.setShift_2_rate(150);
        assertEquals(37.5, m.calculateTariff2(), 1e-9);
        m.setShift_2_rate_type(AppConstants.COEFFICIENT);
        m.setShift_2_rate(1.5f);
        assertEquals(37.5, m.calculateTariff2(), 1e-9);
    }

    @Test
    public void taxLeavesTheBonusOutUnlessTaxOnBonusIsOn() {
        DateModel m = work(day(2026, Calendar.JANUARY, 5, 9, 0), 10, 0, 10);
        m.setBonus(20);
        m.setTravel_expenses(5);
        m.setFine(2);
        // With the preference defaults no tax is taken: 100 + 20 + 5 − 2 = 123.
        assertEquals("123.00", m.getNetAmount());

        AppPref.setSettingModel(new SettingModel("1", true, true, true, true, true, true, false, true, "10%"));
        // A tax of 10, written "10%" and still read as 10, applies to the 100 of work only: 100 −
        // 10 + 20 + 5 − 2 = 113.
        assertEquals("113.00", m.getNetAmount());
        AppPref.setSettingModel(new SettingModel("1", true, true, true, true, true, true, true, true, "10"));
        // With tax on bonus, the 10 % applies to 120, a tax of 12, giving 108 + 5 − 2 = 111.
        assertEquals("111.00", m.getNetAmount());
        assertEquals("12.00", m.getTaxAmount());
    }

    @Test
    public void dayDifferenceCountsTheDayShortenedByDaylightSaving() {
        TimeZone zone = TimeZone.getDefault();
        // The time zone is set for this test only and restored in finally, so other tests keep the
        // default.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // From an afternoon to the morning two days later is only 41 hours across the shortened
        // day, yet the difference counts calendar days, giving 2.
        try {
            // Clocks go forward on 29 March 2026 in Berlin.
            assertEquals(2, AppConstants.getDayDifference(day(2026, Calendar.MARCH, 28, 15, 0), day(2026, Calendar.MARCH, 30, 9, 0)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void hoursFromStartFinishAndBreakRunPastMidnight() {
        DateModel m = new DateModel();
        m.setStart_basic_hour(22);
        m.setFinish_basic_hour(6);
        m.setBreak_basic_min(30);
        // 22:00 to 06:00 wraps past midnight to 8 hours; less a 30-minute break, that is 7:30.
        assertEquals("7:30", m.getHourByCalculation());
        m.setStart_basic_hour(9);
        m.setFinish_basic_hour(17);
        m.setFinish_basic_min(15);
        m.setBreak_basic_hour(1);
        // The break minutes are reset to 0 so the second case uses a 1-hour break alone: 9:00 to
        // 17:15 less 1:00 is 7:15.
        m.setBreak_basic_min(0);
        assertEquals("7:15", m.getHourByCalculation());
    }
}
