/*
 * Wraps one private SharedPreferences file behind typed static getters and setters for every
 * setting the app keeps: onboarding flags, theme, currency, date format, tariff names and rates,
 * pay-period bounds, report columns and day-entry fields. Most calls reach the file through
 * MyApplication.getAppContext(), so the application must exist first; the rate-us-action and
 * show-never pairs take a Context instead. Every write uses apply(), so reads see it at once while
 * the disk write happens later. Each getter returns its own default until its key is first
 * written.
 */
package com.jalmerel.calender.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalmerel.calender.R;
import com.jalmerel.calender.roomDatabase.SettingModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's preferences over SharedPreferences, usable from static code (through
 * MyApplication.getAppContext()), with the defaults a first launch needs.
 */
public class AppPref {

    /**
     * Changing this name points every accessor at a new, empty file, so all settings fall back to
     * their defaults.
     */
    private static final String PREF_NAME = "WorkingHourPref";

    /**
     * The file is looked up on every call rather than cached; the platform hands back the same
     * instance for a given name within a process.
     */
    private static SharedPreferences pref() {
        return pref(MyApplication.getAppContext());
    }

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key yields defValue. A key stored earlier under another type makes the typed
     * getter throw ClassCastException.
     */
    private static boolean getBoolean(String key, boolean defValue) {
        return pref().getBoolean(key, defValue);
    }

    private static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk in the background,
        // returning no result.
        pref().edit().putBoolean(key, value).apply();
    }

    private static String getString(String key, String defValue) {
        return pref().getString(key, defValue);
    }

    private static void putString(String key, String value) {
        pref().edit().putString(key, value).apply();
    }

    /**
     * False until the terms are accepted, so a fresh install starts with them not accepted.
     */
    public static boolean IsTermsAccept() {
        return getBoolean("termsAccept", false);
    }

    public static void setTermsAccept(boolean value) {
        putBoolean("termsAccept", value);
    }

    public static boolean getIsSkip() {
        return getBoolean("isSkip", false);
    }

    public static void setIsSkip(boolean value) {
        putBoolean("isSkip", value);
    }

    public static boolean isDarkMode() {
        return getBoolean("darkMode", false);
    }

    public static void setDarkMode(boolean value) {
        putBoolean("darkMode", value);
    }

    /**
     * Ad_Global.loadBannerAd reads this on every load, so a change takes effect from the next
     * banner load.
     */
    public static boolean getPremiumVisible() {
        return getBoolean("premiumVisible", false);
    }

    public static void setPremiumVisible(boolean value) {
        putBoolean("premiumVisible", value);
    }

    /**
     * Only the stored flag, off by default; no locking is done in this class.
     */
    public static boolean isSystemLock() {
        return getBoolean("systemLock", false);
    }

    public static void setSystemLock(boolean value) {
        putBoolean("systemLock", value);
    }

    /**
     * rateUs and rateUsAction are separate keys, so setting one leaves the other unchanged.
     */
    public static boolean IsRateUs() {
        return getBoolean("rateUs", false);
    }

    public static void setRateUs(boolean value) {
        putBoolean("rateUs", value);
    }

    /**
     * Reads through the given context rather than the application one. It is the same file, so
     * both paths see the same value.
     */
    public static boolean IsRateUsAction(Context context) {
        return pref(context).getBoolean("rateUsAction", false);
    }

    public static void setRateUsAction(Context context, boolean value) {
        pref(context).edit().putBoolean("rateUsAction", value).apply();
    }

    public static boolean ShowNever(Context context) {
        return pref(context).getBoolean("showNever", false);
    }

    public static void setShowNever(Context context, boolean value) {
        pref(context).edit().putBoolean("showNever", value).apply();
    }

    /**
     * Symbol, code and full name are separate keys, and setting one does not touch the others.
     * Callers keep them in step; the defaults are "$", "USD" and "US Dollar".
     */
    public static String getCurrency() {
        return getString("currency", "$");
    }

    public static void setCurrency(String value) {
        putString("currency", value);
    }

    public static String getCurrencyName() {
        return getString("currencyName", "USD");
    }

    public static void setCurrencyName(String value) {
        putString("currencyName", value);
    }

    public static String getCurrencyFULLName() {
        return getString("currencyFullName", "US Dollar");
    }

    public static void setCurrencyFULLName(String value) {
        putString("currencyFullName", value);
    }

    /**
     * A SimpleDateFormat pattern, which SelectedDateFormate can apply to a timestamp.
     */
    public static String getDateFormat() {
        return getString("dateFormat", "dd/MM/yyyy");
    }

    public static void setDateFormat(String value) {
        putString("dateFormat", value);
    }

    /**
     * Formats with the default locale and time zone. For example, dd/MM/yyyy turns millis 0 into
     * 01/01/1970 in UTC. An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    public static String SelectedDateFormate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * An empty string until set, so an unset name and a cleared one read the same.
     */
    public static String getFullName() {
        return getString("fullName", "");
    }

    public static void setFullName(String value) {
        putString("fullName", value);
    }

    public static String getPosition() {
        return getString("position", "");
    }

    public static void setPosition(String value) {
        putString("position", value);
    }

    /**
     * The default is read from string resources on each call, so it follows the current app
     * language; a stored value does not.
     */
    public static String getSortType() {
        return getString("sortType", MyApplication.getAppContext().getString(R.string.sortDateDesc));
    }

    public static void setSortType(String value) {
        putString("sortType", value);
    }

    /**
     * Tariff names fall back to their resource strings, resolved at call time, until a name is
     * saved under the key.
     */
    public static String getSecondTariffName() {
        return getString("secondTariffName", MyApplication.getAppContext().getString(R.string.tariff_2_name));
    }

    public static void setSecondTariffName(String value) {
        putString("secondTariffName", value);
    }

    public static String getThirdTariffName() {
        return getString("thirdTariffName", MyApplication.getAppContext().getString(R.string.tariff_3_name));
    }

    public static void setThirdTariffName(String value) {
        putString("thirdTariffName", value);
    }

    public static String getFourthTariffName() {
        return getString("fourthTariffName", MyApplication.getAppContext().getString(R.string.tariff_4_name));
    }

    public static void setFourthTariffName(String value) {
        putString("fourthTariffName", value);
    }

    /**
     * Each extra shift has its own key, and each defaults to RATE_PER_HOUR.
     */
    public static String getShift_2_rate_type() {
        return getString("shift2RateType", AppConstants.RATE_PER_HOUR);
    }

    public static void setShift_2_rate_type(String value) {
        putString("shift2RateType", value);
    }

    public static String getShift_3_rate_type() {
        return getString("shift3RateType", AppConstants.RATE_PER_HOUR);
    }

    public static void setShift_3_rate_type(String value) {
        putString("shift3RateType", value);
    }

    public static String getShift_4_rate_type() {
        return getString("shift4RateType", AppConstants.RATE_PER_HOUR);
    }

    public static void setShift_4_rate_type(String value) {
        putString("shift4RateType", value);
    }

    /**
     * Rates are floats defaulting to 0, so a tariff whose rate was never set earns nothing per
     * hour.
     */
    public static float getBasicRatePerHour() {
        return pref().getFloat("basicRatePerHour", 0);
    }

    public static void setBasicRatePerHour(float value) {
        pref().edit().putFloat("basicRatePerHour", value).apply();
    }

    public static float getBasicRatePerHour2() {
        return pref().getFloat("basicRatePerHour2", 0);
    }

    public static void setBasicRatePerHour2(float value) {
        pref().edit().putFloat("basicRatePerHour2", value).apply();
    }

    public static float getBasicRatePerHour3() {
        return pref().getFloat("basicRatePerHour3", 0);
    }

    public static void setBasicRatePerHour3(float value) {
        pref().edit().putFloat("basicRatePerHour3", value).apply();
    }

    public static float getBasicRatePerHour4() {
        return pref().getFloat("basicRatePerHour4", 0);
    }

    public static void setBasicRatePerHour4(float value) {
        pref().edit().putFloat("basicRatePerHour4", value).apply();
    }

    /**
     * Holds an AppConstants day value, Sunday by default.
     */
    public static int getFirstDayOfWeek() {
        return pref().getInt("firstDayOfWeek", AppConstants.Sunday);
    }

    public static void setFirstDayOfWeek(int value) {
        pref().edit().putInt("firstDayOfWeek", value).apply();
    }

    /**
     * Length of the custom period in days, 7 unless changed.
     */
    public static int getPeriodDay() {
        return pref().getInt("periodDay", 7);
    }

    public static void setPeriodDay(int value) {
        pref().edit().putInt("periodDay", value).apply();
    }

    /**
     * The active pay-period mode, month by default. The start/end keys below hold each mode's
     * bounds in epoch milliseconds.
     */
    public static String getCalcutionMethod() {
        return getString("calculationMethod", AppConstants.CALCULATION_MONTH);
    }

    public static void setCalcutionMethod(String value) {
        putString("calculationMethod", value);
    }

    /**
     * 0 means never set, which reads as the epoch start rather than a real date.
     */
    public static long getCalculationMonthStartDate() {
        return pref().getLong("calculationMonthStartDate", 0);
    }

    public static void setCalculationMonthStartDate(long value) {
        pref().edit().putLong("calculationMonthStartDate", value).apply();
    }

    public static void setCalculationMonthEndDate(long value) {
        pref().edit().putLong("calculationMonthEndDate", value).apply();
    }

    public static long getCalculationPeriodStartDate() {
        return pref().getLong("calculationPeriodStartDate", 0);
    }

    public static void setCalculationPeriodStartDate(long value) {
        pref().edit().putLong("calculationPeriodStartDate", value).apply();
    }

    public static void setCalculationPeriodEndDate(long value) {
        pref().edit().putLong("calculationPeriodEndDate", value).apply();
    }

    public static void setCalculationWeekStartDate(long value) {
        pref().edit().putLong("calculationWeekStartDate", value).apply();
    }

    public static void setCalculationWeekEndDate(long value) {
        pref().edit().putLong("calculationWeekEndDate", value).apply();
    }

    public static long getCalculationHalfMonthStartDate() {
        return pref().getLong("calculationHalfMonthStartDate", 0);
    }

    public static void setCalculationHalfMonthStartDate(long value) {
        pref().edit().putLong("calculationHalfMonthStartDate", value).apply();
    }

    public static long getCalculationHalfMonthEndDate() {
        return pref().getLong("calculationHalfMonthEndDate", 0);
    }

    public static void setCalculationHalfMonthEndDate(long value) {
        pref().edit().putLong("calculationHalfMonthEndDate", value).apply();
    }

    /**
     * Every report column defaults to true, so a new report includes all columns until one is
     * turned off.
     */
    public static boolean getReportAdvancedPayment() {
        return getBoolean("reportAdvancedPayment", true);
    }

    public static void setReportAdvancedPayment(boolean value) {
        putBoolean("reportAdvancedPayment", value);
    }

    public static boolean getReportAllHours() {
        return getBoolean("reportAllHours", true);
    }

    public static void setReportAllHours(boolean value) {
        putBoolean("reportAllHours", value);
    }

    public static boolean getReportAllIncome() {
        return getBoolean("reportAllIncome", true);
    }

    public static void setReportAllIncome(boolean value) {
        putBoolean("reportAllIncome", value);
    }

    public static boolean getReportBasicTariff() {
        return getBoolean("reportBasicTariff", true);
    }

    public static void setReportBasicTariff(boolean value) {
        putBoolean("reportBasicTariff", value);
    }

    public static boolean getReportBonus() {
        return getBoolean("reportBonus", true);
    }

    public static void setReportBonus(boolean value) {
        putBoolean("reportBonus", value);
    }

    public static boolean getReportComment() {
        return getBoolean("reportComment", true);
    }

    public static void setReportComment(boolean value) {
        putBoolean("reportComment", value);
    }

    public static boolean getReportEarnings() {
        return getBoolean("reportEarnings", true);
    }

    public static void setReportEarnings(boolean value) {
        putBoolean("reportEarnings", value);
    }

    public static boolean getReportEvent() {
        return getBoolean("reportEvent", true);
    }

    public static void setReportEvent(boolean value) {
        putBoolean("reportEvent", value);
    }

    public static boolean getReportFine() {
        return getBoolean("reportFine", true);
    }

    public static void setReportFine(boolean value) {
        putBoolean("reportFine", value);
    }

    public static boolean getReportHour() {
        return getBoolean("reportHour", true);
    }

    public static void setReportHour(boolean value) {
        putBoolean("reportHour", value);
    }

    public static boolean getReportPremium() {
        return getBoolean("reportPremium", true);
    }

    public static void setReportPremium(boolean value) {
        putBoolean("reportPremium", value);
    }

    public static boolean getReportRate() {
        return getBoolean("reportRate", true);
    }

    public static void setReportRate(boolean value) {
        putBoolean("reportRate", value);
    }

    public static boolean getReportSickLeave() {
        return getBoolean("reportSickLeave", true);
    }

    public static void setReportSickLeave(boolean value) {
        putBoolean("reportSickLeave", value);
    }

    public static boolean getReportStartEndDay() {
        return getBoolean("reportStartEndDay", true);
    }

    public static void setReportStartEndDay(boolean value) {
        putBoolean("reportStartEndDay", value);
    }

    public static boolean getReportTariff2() {
        return getBoolean("reportTariff2", true);
    }

    public static void setReportTariff2(boolean value) {
        putBoolean("reportTariff2", value);
    }

    public static boolean getReportTariff3() {
        return getBoolean("reportTariff3", true);
    }

    public static void setReportTariff3(boolean value) {
        putBoolean("reportTariff3", value);
    }

    public static boolean getReportTariff4() {
        return getBoolean("reportTariff4", true);
    }

    public static void setReportTariff4(boolean value) {
        putBoolean("reportTariff4", value);
    }

    public static boolean getReportTax() {
        return getBoolean("reportTax", true);
    }

    public static void setReportTax(boolean value) {
        putBoolean("reportTax", value);
    }

    public static boolean getReportTravelExpense() {
        return getBoolean("reportTravelExpense", true);
    }

    public static void setReportTravelExpense(boolean value) {
        putBoolean("reportTravelExpense", value);
    }

    /**
     * The day-entry fields of the settings row '1' (all entry fields shown and no tax until the
     * settings are saved).
     */
    public static SettingModel getSettingModel() {
        // One instance serves all nine reads below.
        SharedPreferences prefs = pref();
        // The id is always DEFAULT_SETTING_ID, so this model always stands for the single default
        // settings row regardless of what was stored.
        return new SettingModel(AppConstants.DEFAULT_SETTING_ID, prefs.getBoolean("isAdvancePayment", true),
                prefs.getBoolean("isPremium", true), prefs.getBoolean("isTravelExpense", true), prefs.getBoolean("isFine", true),
                prefs.getBoolean("isSickLeave", true), prefs.getBoolean("isBonus", true), prefs.getBoolean("isTaxOnBonus", false),
                prefs.getBoolean("isTax", false), prefs.getString("tax", ""));
    }

    public static void setSettingModel(SettingModel model) {
        // All nine fields go through one editor, so a single apply stores them together. A null
        // tax is saved as an empty string, so a model saved here comes back with empty tax text
        // rather than null.
        pref().edit()
                .putBoolean("isAdvancePayment", model.isIs_advance_payment())
                .putBoolean("isPremium", model.isIs_premium())
                .putBoolean("isTravelExpense", model.isIs_travel_expense())
                .putBoolean("isFine", model.isIs_fine())
                .putBoolean("isSickLeave", model.isIs_sick_leave())
                .putBoolean("isBonus", model.isIs_bonus())
                .putBoolean("isTaxOnBonus", model.isIs_taxon_bonus())
                .putBoolean("isTax", model.isIs_tax())
                .putString("tax", model.getTax() == null ? "" : model.getTax())
                .apply();
    }
}
