/*
 * Holds one calendar day's work record and turns it into pay and time figures. The record covers
 * hours and minutes under a basic tariff and three extra tariffs, clock-in, clock-out and break
 * times, and money adjustments. The calculate* methods price each tariff. getNetAmount and
 * getTaxAmount add those amounts to the adjustments and apply the tax settings from
 * AppPref.getSettingModel(). The String getters and setters connect the numeric fields to text
 * inputs: zero shows as an empty string, and input that can't be parsed becomes zero. The class is
 * Parcelable, so the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.jalmerel.calender.roomDatabase;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalmerel.calender.R;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Two notions of sameness exist: equals and hashCode look only at date_id, while isEqual compares
 * every stored field.
 */
public class DateModel implements Parcelable {
    /**
     * Identity key for equals and hashCode; equals calls date_id.equals, so this must be set on an
     * instance before it is compared as the receiver.
     */
    String date_id;

    /**
     * Day of the shift as a long, handed to AppConstants.simpleDateFormat by getFormattedDate.
     */
    long shift_date;

    /**
     * Worked time priced at the basic rate; minutes are not limited to 0..59, and every
     * hour/minute helper below folds 60 or more minutes into hours.
     */
    int basic_hour, basic_min;
    /**
     * Read from AppPref whenever an instance is built, including through the Parcel constructor,
     * which then overwrites it; the percentage and coefficient tariffs also scale from this rate.
     */
    float basic_rate_for_hour = AppPref.getBasicRatePerHour();
    /**
     * Clock times used only by getHourByCalculation; calculateBasicTariff prices
     * basic_hour/basic_min, not these.
     */
    int start_basic_hour, start_basic_min, finish_basic_hour, finish_basic_min, break_basic_hour, break_basic_min;
    int shift_2_hour, shift_2_min;
    /**
     * Compared with AppConstants.RATE_PER_HOUR and AppConstants.PERCENTAGE, and any other value is
     * treated as a coefficient; calculateTariff2 and getSymbolShift2 call equals on it, so it must
     * not be null when they run.
     */
    String shift_2_rate_type = AppPref.getShift_2_rate_type();
    float shift_2_rate = AppPref.getBasicRatePerHour2();
    /**
     * Stored, compared and parcelled only; calculateTariff2 prices shift 2 whatever this flag
     * says.
     */
    boolean shift_2_visible = false;
    int shift_3_hour, shift_3_min;
    String shift_3_rate_type = AppPref.getShift_3_rate_type();
    float shift_3_rate = AppPref.getBasicRatePerHour3();
    boolean shift_3_visible = false;
    int shift_4_hour, shift_4_min;
    String shift_4_rate_type = AppPref.getShift_4_rate_type();
    float shift_4_rate = AppPref.getBasicRatePerHour4();
    boolean shift_4_visible = false;
    /**
     * getNetAmount adds sick_leave, premium and bonus before tax, adds travel_expenses after tax
     * and subtracts fine after tax; advanced_payment is not part of any calculation here.
     */
    double advanced_payment = 0, travel_expenses = 0, premium = 0, fine = 0, sick_leave = 0, bonus = 0;
    /**
     * Free text carried through the Parcel, isEqual and copyData unchanged.
     */
    String comment;

    String eventName;

    String colorName;

    /**
     * Field initializers run first, so the AppPref defaults are read here too and are then
     * replaced by parcel values; the read order must match writeToParcel field for field.
     */
    protected DateModel(Parcel in) {
        date_id = in.readString();
        shift_date = in.readLong();
        basic_hour = in.readInt();
        basic_min = in.readInt();
        basic_rate_for_hour = in.readFloat();
        start_basic_hour = in.readInt();
        start_basic_min = in.readInt();
        finish_basic_hour = in.readInt();
        finish_basic_min = in.readInt();
        break_basic_hour = in.readInt();
        break_basic_min = in.readInt();
        shift_2_hour = in.readInt();
        shift_2_min = in.readInt();
        shift_2_rate_type = in.readString();
        shift_2_rate = in.readFloat();
        // Booleans travel as a single byte, and any nonzero byte reads as true.
        shift_2_visible = in.readByte() != 0;
        shift_3_hour = in.readInt();
        shift_3_min = in.readInt();
        shift_3_rate_type = in.readString();
        shift_3_rate = in.readFloat();
        shift_3_visible = in.readByte() != 0;
        shift_4_hour = in.readInt();
        shift_4_min = in.readInt();
        shift_4_rate_type = in.readString();
        shift_4_rate = in.readFloat();
        shift_4_visible = in.readByte() != 0;
        advanced_payment = in.readDouble();
        travel_expenses = in.readDouble();
        premium = in.readDouble();
        fine = in.readDouble();
        sick_leave = in.readDouble();
        bonus = in.readDouble();
        comment = in.readString();

        eventName = in.readString();

        colorName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<DateModel> CREATOR = new Creator<DateModel>() {
        @Override
        public DateModel createFromParcel(Parcel in) {
            return new DateModel(in);
        }

        @Override
        public DateModel[] newArray(int size) {
            return new DateModel[size];
        }
    };

    /**
     * Truncates to whole minutes. Example: 30,600,000 ms → 30,600 s → 8 hours, and (510 % 60) = 30
     * minutes, giving "8:30". Minutes are not zero-padded, so 8 h 5 min gives "8:5". A negative
     * duration gives "", and this includes -30 minutes: hours truncate to 0 but minutes come out
     * as -30.
     */
    private String formatDuration(long milliseconds) {
        // Conversion constants
        final long MILLIS_PER_SECOND = 1000;
        final long SECONDS_PER_MINUTE = 60;
        final long MINUTES_PER_HOUR = 60;

        // Convert milliseconds to seconds
        long seconds = milliseconds / MILLIS_PER_SECOND;

        // Calculate hours and minutes
        long hours = seconds / (SECONDS_PER_MINUTE * MINUTES_PER_HOUR);
        long minutes = (seconds / SECONDS_PER_MINUTE) % MINUTES_PER_HOUR;

        // Format as h:mm
        if (hours < 0 || minutes < 0) {
            return ""; // значение по умолчанию в случае ошибки
        }
        return hours + ":" + minutes;
    }

    /**
     * Derives shift length from the clock times and returns it as text; it does not store the
     * result in basic_hour/basic_min. Both times are parsed on the same base day, so their
     * millisecond difference is the duration. Example: 09:00 to 17:30 with a 1:00 break → 8.5 h −
     * 1 h → "7:30". A parse failure is rethrown unchecked.
     */
    public String getHourByCalculation() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        Date dateFrom;
        Date dateTo;

        try {
            dateFrom = sdf.parse(start_basic_hour + ":" + start_basic_min);
            dateTo = sdf.parse(finish_basic_hour + ":" + finish_basic_min);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        long difference;
        // before() is strict, so equal start and finish times go to the overnight branch and count
        // as 24 hours.
        if (dateFrom.before(dateTo)) {

            long finishTime = dateTo.getTime();
            long startTime = dateFrom.getTime();
            difference = finishTime - startTime;
        } else {

            // The shift ends on the next day
            Date tmpDate = new Date(dateTo.getTime() + 24 * 60 * 60 * 1000);
            long finishTime = tmpDate.getTime();
            long startTime = dateFrom.getTime();
            difference = finishTime - startTime;
        }

        // Subtract the break
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(difference);
        calendar.add(Calendar.HOUR_OF_DAY, -break_basic_hour);
        calendar.add(Calendar.MINUTE, -break_basic_min);

        return formatDuration(calendar.getTimeInMillis());
    }

    /**
     * Zero shows as an empty field rather than "00"; other values are padded to two digits, e.g. 5
     * → "05". The String getters below all follow this pattern.
     */
    public String getShift2HourString() {
        if (shift_2_hour != 0) {
            return String.format("%02d", shift_2_hour);
        } else return "";
    }

    public String getShift3HourString() {
        if (shift_3_hour != 0) {
            return String.format("%02d", shift_3_hour);
        } else return "";
    }

    public String getShift4HourString() {
        if (shift_4_hour != 0) {
            return String.format("%02d", shift_4_hour);
        } else return "";
    }

    public String getShift2MinString() {
        if (shift_2_min != 0) {
            return String.format("%02d", shift_2_min);
        } else return "";
    }

    public String getShift3MinString() {
        if (shift_3_min != 0) {
            return String.format("%02d", shift_3_min);
        } else return "";
    }

    public String getShift4MinString() {
        if (shift_4_min != 0) {
            return String.format("%02d", shift_4_min);
        } else return "";
    }

    public String getBasicHourString() {
        if (basic_hour != 0) {
            return String.format("%02d", basic_hour);
        } else return "";
    }

    public String getBasicMinString() {
        if (basic_min != 0) {
            return String.format("%02d", basic_min);
        } else return "";
    }

    public String getStartHourString() {
        if (start_basic_hour != 0) {
            return String.format("%02d", start_basic_hour);
        } else return "";
    }

    public String getStartMinString() {
        if (start_basic_min != 0) {
            return String.format("%02d", start_basic_min);
        } else return "";
    }

    public String getFinishHourString() {
        if (finish_basic_hour != 0) {
            return String.format("%02d", finish_basic_hour);
        } else return "";
    }

    public String getFinishMinString() {
        if (finish_basic_min != 0) {
            return String.format("%02d", finish_basic_min);
        } else return "";
    }

    public String getBreakHourString() {
        if (break_basic_hour != 0) {
            return String.format("%02d", break_basic_hour);
        } else return "";
    }

    public String getBreakMinString() {
        if (break_basic_min != 0) {
            return String.format("%02d", break_basic_min);
        } else return "";
    }

    /**
     * Sets the advance, which getNetAmount and getTaxAmount never read.
     */
    public void setAdvanced_payment(double advanced_payment) {
        this.advanced_payment = advanced_payment;
    }

    /**
     * Two decimals with the default locale's separator, e.g. 12.5 → "12.50" in a locale that uses
     * a point; a zero rate shows as an empty field.
     */
    public String getBasicRateString() {
        if (basic_rate_for_hour != 0) {
            return String.format("%.02f", basic_rate_for_hour);
        } else return "";
    }

    public String getTariff2RateString() {
        if (shift_2_rate != 0) {
            return String.format("%.02f", shift_2_rate);
        } else return "";
    }

    public String getTariff3RateString() {
        if (shift_3_rate != 0) {
            return String.format("%.02f", shift_3_rate);
        } else return "";
    }

    public String getTariff4RateString() {
        if (shift_4_rate != 0) {
            return String.format("%.02f", shift_4_rate);
        } else return "";
    }

    /**
     * Sums the four tariff amounts with sick_leave, premium and bonus, optionally deducts tax,
     * then applies travel_expenses and fine. Example: basic 80, bonus 20 and tax "13%" with the
     * bonus untaxed → 80 − 10.4 + 20 = 89.6; adding travel 5 and subtracting fine 2 → "92.60".
     */
    public String getNetAmount() {

        double basicTariff = calculateBasicTariff();
        double tariff2 = calculateTariff2();
        double tariff3 = calculateTariff3();
        double tariff4 = calculateTariff4();

        double all = 0;
        all = all + basicTariff;
        all = all + tariff2;
        all = all + tariff3;
        all = all + tariff4;
        all = all + sick_leave;
        all = all + premium;
        all = all + bonus;
        // Tax applies only if the tax text is non-empty and is_tax is set. The text is parsed
        // after stripping "%", and a value that still isn't a number makes Float.parseFloat throw,
        // which nothing here catches.
        if (!AppPref.getSettingModel().getTax().equalsIgnoreCase("") && AppPref.getSettingModel().is_tax) {
            // The bonus is taxed only when both is_bonus and is_taxon_bonus are true. Otherwise it
            // is taken out, the tax is computed on the rest, and it is added back. Example: 100
            // including a 20 bonus at 13% → 80 − 10.4 + 20 = 89.6, versus 100 − 13 = 87 when it is
            // taxed.
            if (!AppPref.getSettingModel().is_bonus || !AppPref.getSettingModel().isIs_taxon_bonus()) {
                all = all - bonus;
                all = all - (all * (Float.parseFloat(AppPref.getSettingModel().getTax().replace("%", "")) / 100F));
                all = all + bonus;
            } else {
                all = all - (all * (Float.parseFloat(AppPref.getSettingModel().getTax().replace("%", "")) / 100F));
            }
        }
        // Applied after the tax step, so neither travel expenses nor fines are taxed.
        all = all + travel_expenses;
        all = all - fine;

        // Only an exact zero is shown as empty; a negative total, e.g. when the fine exceeds
        // earnings, is still formatted, as in "-3.00".
        if (all == 0) {
            return "";
        } else {
            return String.format("%.2f", all);
        }
    }

    /**
     * Minutes become a fraction of an hour before pricing. Example: 7 h 45 min at 12 → 7.75 × 12 =
     * 93.0. Overlong minutes still count, so 0 h 90 min is priced as 1.5 h.
     */
    public double calculateBasicTariff() {

        double hour = basic_hour;
        double min = (double) basic_min / 60;

        double all = hour + min;

        double amount = all * basic_rate_for_hour;

        return amount;

    }

    /**
     * Per hour: hours × rate. Percentage: rate percent of the basic rate, e.g. 2 h at 150% of 10 →
     * 2 × (150 × 0.1) = 30. Any other type: a multiplier on the basic rate, e.g. 2 h × 1.5 × 10 =
     * 30.
     */
    public double calculateTariff2() {

        double hour = shift_2_hour;
        double min = (double) shift_2_min / 60;

        double all = hour + min;

        double amount = 0;

        if (shift_2_rate_type.equals(AppConstants.RATE_PER_HOUR)) {
            amount = all * shift_2_rate;
        } else if (shift_2_rate_type.equals(AppConstants.PERCENTAGE)) {
            amount = all * (shift_2_rate * (basic_rate_for_hour / 100F));
        } else {
            amount = (all * shift_2_rate) * basic_rate_for_hour;
        }

        return amount;
    }

    /**
     * Same three rate-type rules as calculateTariff2, using the shift 3 fields.
     */
    public double calculateTariff3() {
        double hour = shift_3_hour;
        double min = (double) shift_3_min / 60;

        double all = hour + min;

        double amount = 0;

        if (shift_3_rate_type.equals(AppConstants.RATE_PER_HOUR)) {
            amount = all * shift_3_rate;
        } else if (shift_3_rate_type.equals(AppConstants.PERCENTAGE)) {
            amount = all * (shift_3_rate * (basic_rate_for_hour / 100F));
        } else {
            amount = (all * shift_3_rate) * basic_rate_for_hour;
        }

        return amount;
    }

    /**
     * Same three rate-type rules as calculateTariff2, using the shift 4 fields.
     */
    public double calculateTariff4() {
        double hour = shift_4_hour;
        double min = (double) shift_4_min / 60;

        double all = hour + min;

        double amount = 0;


        if (shift_4_rate_type.equals(AppConstants.RATE_PER_HOUR)) {
            amount = all * shift_4_rate;
        } else if (shift_4_rate_type.equals(AppConstants.PERCENTAGE)) {
            amount = all * (shift_4_rate * (basic_rate_for_hour / 100F));
        } else {
            amount = (all * shift_4_rate) * basic_rate_for_hour;
        }


        return amount;
    }

    /**
     * Repeats the pre-tax sum and bonus rule of getNetAmount but returns only the tax part; travel
     * expenses and fines play no role. Example: taxable 80 at 13% → "10.40".
     */
    public String getTaxAmount() {
        double amount = 0;
        double basicTariff = calculateBasicTariff();
        double tariff2 = calculateTariff2();
        double tariff3 = calculateTariff3();
        double tariff4 = calculateTariff4();
        double tax = 0F;

        amount = amount + basicTariff;
        amount = amount + tariff2;
        amount = amount + tariff3;
        amount = amount + tariff4;
        amount = amount + sick_leave;
        amount = amount + premium;
        amount = amount + bonus;
        if (!AppPref.getSettingModel().getTax().equalsIgnoreCase("") && AppPref.getSettingModel().is_tax) {
            if (!AppPref.getSettingModel().is_bonus || !AppPref.getSettingModel().isIs_taxon_bonus()) {
                amount = amount - bonus;
                tax = (amount * (Float.parseFloat(AppPref.getSettingModel().getTax().replace("%", "")) / 100F));
                amount = amount - tax;
                amount = amount + bonus;
            } else {
                tax = (amount * (Float.parseFloat(AppPref.getSettingModel().getTax().replace("%", "")) / 100F));
                amount = amount - tax;
            }
        }

        // The test is on the after-tax amount, not on the tax, so with tax disabled but nonzero
        // earnings this returns "0.00", and with no earnings it returns "".
        if (amount == 0) {
            return "";
        } else {
            return String.format("%.2f", tax);
        }
    }

    /**
     * Gross pay from the four tariffs only, with no adjustments and no tax.
     */
    public double getAllEarnedAmount() {
        double basicAmount = calculateBasicTariff();
        double amount2 = calculateTariff2();
        double amount3 = calculateTariff3();
        double amount4 = calculateTariff4();

        return basicAmount + amount2 + amount3 + amount4;
    }

    // From 60 minutes on, all minutes are folded into the hour value as a fraction
    public double getTotalBasicHour() {
        // Example: 2 h 90 min → 2 + 1.5 = 3.5, while 2 h 45 min → 2, with the 45 left to
        // getTotalBasicMin.
        double rHour = basic_hour;
        double rMin = basic_min;

        if (rMin >= 60) {
            return rHour + (rMin / 60);
        }

        return rHour;

    }

    // From 60 minutes on, the minutes are already part of the hour value
    public double getTotalBasicMin() {
        double rMin = basic_min;

        if (rMin >= 60) {
            // Because the hour value already carries the fraction, this yields zero, e.g. 90 − 1.5
            // × 60 = 0.
            return rMin - rMin / 60 * 60;
        }

        return rMin;

    }

    /**
     * Same rule as getTotalBasicHour for shift 2: under 60 minutes only whole hours are returned,
     * otherwise hours plus minutes/60.
     */
    public double getTariff2Hour() {
        double rHour = shift_2_hour;
        double rMin = shift_2_min;

        if (rMin >= 60) {
            return rHour + (rMin / 60);
        }

        return rHour;

    }

    /**
     * Pairs with getTariff2Hour: minutes under 60 are returned as they are, and 60 or more give
     * zero because the hour value already holds them.
     */
    public double getTariff2Min() {
        double rMin = shift_2_min;

        if (rMin >= 60) {
            return rMin - rMin / 60 * 60;
        }

        return rMin;

    }

    /**
     * Same hour/minute split as getTariff2Hour, for shift 3.
     */
    public double getTariff3Hour() {
        double rHour = shift_3_hour;
        double rMin = shift_3_min;

        if (rMin >= 60) {
            return rHour + (rMin / 60);
        }

        return rHour;

    }

    public double getTariff3Min() {
        double rMin = shift_3_min;

        if (rMin >= 60) {
            return rMin - rMin / 60 * 60;
        }

        return rMin;

    }

    /**
     * Same hour/minute split as getTariff2Hour, for shift 4.
     */
    public double getTariff4Hour() {
        double rHour = shift_4_hour;
        double rMin = shift_4_min;

        if (rMin >= 60) {
            return rHour + (rMin / 60);
        }

        return rHour;

    }

    public double getTariff4Min() {
        double rMin = shift_4_min;

        if (rMin >= 60) {
            return rMin - rMin / 60 * 60;
        }

        return rMin;

    }

    /**
     * Adds whole hours across all four tariffs and carries whole hours from the combined minutes
     * by integer division; leftover minutes are dropped here and reported by getAllMin. Example: 8
     * h 30 + 1 h 45 → 9 h plus 75 / 60 = 1 → 10.
     */
    public double getAllHour() {
        int rHour = basic_hour + shift_2_hour + shift_3_hour + shift_4_hour;
        int rMin = basic_min + shift_2_min + shift_3_min + shift_4_min;

        if (rMin >= 60) {
            while (rMin >= 60) {
                rMin = rMin - 60;
            }

            int extraHours = (basic_min + shift_2_min + shift_3_min + shift_4_min) / 60;
            rHour = rHour + extraHours;
        }

        return rHour;

    }

    /**
     * Removes 60 at a time until under 60, which for non-negative totals equals total % 60, e.g.
     * 75 → 15.
     */
    public double getAllMin() {
        int rMin = basic_min + shift_2_min + shift_3_min + shift_4_min;

        if (rMin >= 60) {
            while (rMin >= 60) {
                rMin = rMin - 60;
            }
        }

        return rMin;

    }

    /**
     * Same carry as getAllHour, then formats the total. Examples: 10 h 15 → "10:15", 10 h 5 →
     * "10:05", exactly 10 h → "10", nothing worked → "".
     */
    public String getTotalHour() {

        int rHour, rMin;

        {

            rHour = basic_hour + shift_2_hour + shift_3_hour + shift_4_hour;
            rMin = basic_min + shift_2_min + shift_3_min + shift_4_min;

            if (rMin >= 60) {
                while (rMin >= 60) {
                    rMin = rMin - 60;
                }

                int extraHours = (basic_min + shift_2_min + shift_3_min + shift_4_min) / 60;
                rHour = rHour + extraHours;
            }

        }


        if (rHour == 0 && rMin == 0) {
            return "";
        } else {
            if (rMin == 0) {
                return rHour + "";
            } else if (rMin < 10) {
                return rHour + ":0" + rMin;
            } else {
                return rHour + ":" + rMin;
            }
        }
    }

    /**
     * Formats shift_date with the shared formatter from AppConstants.
     */
    public String getFormattedDate() {
        return AppConstants.simpleDateFormat.format(shift_date);
    }

    public int getStart_basic_hour() {
        return start_basic_hour;
    }

    public void setStart_basic_hour(int start_basic_hour) {
        this.start_basic_hour = start_basic_hour;
    }

    public int getStart_basic_min() {
        return start_basic_min;
    }

    public void setStart_basic_min(int start_basic_min) {
        this.start_basic_min = start_basic_min;
    }

    public int getFinish_basic_hour() {
        return finish_basic_hour;
    }

    public void setFinish_basic_hour(int finish_basic_hour) {
        this.finish_basic_hour = finish_basic_hour;
    }

    public int getFinish_basic_min() {
        return finish_basic_min;
    }

    public void setFinish_basic_min(int finish_basic_min) {
        this.finish_basic_min = finish_basic_min;
    }

    public int getBreak_basic_hour() {
        return break_basic_hour;
    }

    public void setBreak_basic_hour(int break_basic_hour) {
        this.break_basic_hour = break_basic_hour;
    }

    public int getBreak_basic_min() {
        return break_basic_min;
    }

    public void setBreak_basic_min(int break_basic_min) {
        this.break_basic_min = break_basic_min;
    }

    public int getShift_2_hour() {
        return shift_2_hour;
    }

    public void setShift_2_hour(int shift_2_hour) {
        this.shift_2_hour = shift_2_hour;
    }

    public int getShift_2_min() {
        return shift_2_min;
    }

    public void setShift_2_min(int shift_2_min) {
        this.shift_2_min = shift_2_min;
    }

    public String getShift_2_rate_type() {
        return shift_2_rate_type;
    }

    public void setShift_2_rate_type(String shift_2_rate_type) {
        this.shift_2_rate_type = shift_2_rate_type;
    }

    public float getShift_2_rate() {
        return shift_2_rate;
    }

    public void setShift_2_rate(float shift_2_rate) {
        this.shift_2_rate = shift_2_rate;
    }

    public boolean isShift_2_visible() {
        return shift_2_visible;
    }

    public void setShift_2_visible(boolean shift_2_visible) {
        this.shift_2_visible = shift_2_visible;
    }

    public int getShift_3_hour() {
        return shift_3_hour;
    }

    public void setShift_3_hour(int shift_3_hour) {
        this.shift_3_hour = shift_3_hour;
    }

    public int getShift_3_min() {
        return shift_3_min;
    }

    public void setShift_3_min(int shift_3_min) {
        this.shift_3_min = shift_3_min;
    }

    public String getShift_3_rate_type() {
        return shift_3_rate_type;
    }

    public void setShift_3_rate_type(String shift_3_rate_type) {
        this.shift_3_rate_type = shift_3_rate_type;
    }

    public float getShift_3_rate() {
        return shift_3_rate;
    }

    public void setShift_3_rate(float shift_3_rate) {
        this.shift_3_rate = shift_3_rate;
    }

    public boolean isShift_3_visible() {
        return shift_3_visible;
    }

    public void setShift_3_visible(boolean shift_3_visible) {
        this.shift_3_visible = shift_3_visible;
    }

    public int getShift_4_hour() {
        return shift_4_hour;
    }

    public void setShift_4_hour(int shift_4_hour) {
        this.shift_4_hour = shift_4_hour;
    }

    public int getShift_4_min() {
        return shift_4_min;
    }

    public void setShift_4_min(int shift_4_min) {
        this.shift_4_min = shift_4_min;
    }

    public String getShift_4_rate_type() {
        return shift_4_rate_type;
    }

    public void setShift_4_rate_type(String shift_4_rate_type) {
        this.shift_4_rate_type = shift_4_rate_type;
    }

    public float getShift_4_rate() {
        return shift_4_rate;
    }

    public void setShift_4_rate(float shift_4_rate) {
        this.shift_4_rate = shift_4_rate;
    }

    public boolean isShift_4_visible() {
        return shift_4_visible;
    }

    public void setShift_4_visible(boolean shift_4_visible) {
        this.shift_4_visible = shift_4_visible;
    }

    public double getAdvanced_payment() {
        return advanced_payment;
    }

    public double getTravel_expenses() {
        return travel_expenses;
    }

    public void setTravel_expenses(double travel_expenses) {
        this.travel_expenses = travel_expenses;
    }

    public double getPremium() {
        return premium;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public double getFine() {
        return fine;
    }

    public void setFine(double fine) {
        this.fine = fine;
    }

    public double getSick_leave() {
        return sick_leave;
    }

    public void setSick_leave(double sick_leave) {
        this.sick_leave = sick_leave;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getBasic_hour() {
        return basic_hour;
    }

    public void setBasic_hour(int basic_hour) {
        this.basic_hour = basic_hour;
    }

    public int getBasic_min() {
        return basic_min;
    }

    public void setBasic_min(int basic_min) {
        this.basic_min = basic_min;
    }

    public float getBasic_rate_for_hour() {
        return basic_rate_for_hour;
    }

    public void setBasic_rate_for_hour(float basic_rate_for_hour) {
        this.basic_rate_for_hour = basic_rate_for_hour;
    }

    public long getShift_date() {
        return shift_date;
    }

    public void setShift_date(long shift_date) {
        this.shift_date = shift_date;
    }

    public String getDate_id() {
        return date_id;
    }

    public void setDate_id(String date_id) {
        this.date_id = date_id;
    }

    /**
     * Text input to int: Integer.parseInt does not trim and throws NumberFormatException on null,
     * empty or non-numeric text, so "7" → 7 while "", " 7" or null all store 0. The integer String
     * setters below follow the same fallback.
     */
    public void setBasicHourString(String editable) {
        try {
            setBasic_hour(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setBasic_hour(0);
        }
    }

    public void setBasicMinString(String editable) {
        try {
            setBasic_min(Integer.parseInt(editable));

        } catch (NumberFormatException e) {
            setBasic_min(0);
        }
    }

    /**
     * Float.parseFloat trims surrounding whitespace and takes "." as the decimal point; anything
     * it rejects stores a rate of 0.
     */
    public void setBasicRateString(String editable) {
        try {
            setBasic_rate_for_hour(Float.parseFloat(editable));

        } catch (NumberFormatException e) {
            setBasic_rate_for_hour(0);
        }
    }

    public void setStartHourString(String editable) {
        try {
            setStart_basic_hour(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setStart_basic_hour(0);
        }
    }

    public void setStartMinString(String editable) {
        try {
            setStart_basic_min(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setStart_basic_min(0);
        }
    }

    public void setFinishHourString(String editable) {
        try {
            setFinish_basic_hour(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setFinish_basic_hour(0);
        }
    }

    public void setFinishMinString(String editable) {
        try {
            setFinish_basic_min(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setFinish_basic_min(0);
        }
    }

    public void setBreakHourString(String editable) {
        try {
            setBreak_basic_hour(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setBreak_basic_hour(0);
        }
    }

    public void setBreakMinString(String editable) {
        try {
            setBreak_basic_min(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setBreak_basic_min(0);
        }
    }

    public void setShift2HourString(String editable) {
        try {
            setShift_2_hour(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setShift_2_hour(0);
        }
    }

    public void setShift2MinString(String editable) {
        try {
            setShift_2_min(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setShift_2_min(0);
        }
    }

    public void setShift3HourString(String editable) {
        try {
            setShift_3_hour(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setShift_3_hour(0);
        }
    }

    public void setShift3MinString(String editable) {
        try {
            setShift_3_min(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setShift_3_min(0);
        }
    }

    public void setShift4HourString(String editable) {
        try {
            setShift_4_hour(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setShift_4_hour(0);
        }
    }

    public void setShift4MinString(String editable) {
        try {
            setShift_4_min(Integer.parseInt(editable));
        } catch (NumberFormatException e) {
            setShift_4_min(0);
        }
    }

    /**
     * The currency symbol becomes a space, which Float.parseFloat then trims, so "15.5" followed
     * by the symbol parses as 15.5; unparseable text stores 0.
     */
    public void setTariff2RateString(String editable) {
        try {
            setShift_2_rate(Float.parseFloat(editable.replace(AppPref.getCurrency(), " ")));
        } catch (NumberFormatException e) {
            setShift_2_rate(0);
        }
    }

    public void setTariff3RateString(String editable) {
        try {
            setShift_3_rate(Float.parseFloat(editable.replace(AppPref.getCurrency(), " ")));
        } catch (NumberFormatException e) {
            setShift_3_rate(0);
        }
    }

    public void setTariff4RateString(String editable) {
        try {
            setShift_4_rate(Float.parseFloat(editable.replace(AppPref.getCurrency(), " ")));
        } catch (NumberFormatException e) {
            setShift_4_rate(0);
        }
    }

    /**
     * Uses the same three-way choice as calculateTariff2, so an unrecognised rate type shows the
     * coefficient symbol; the percentage and coefficient symbols come from string resources
     * through the application context.
     */
    public String getSymbolShift2() {
        if (shift_2_rate_type.equals(AppConstants.RATE_PER_HOUR)) {
            return AppPref.getCurrency();
        } else if (shift_2_rate_type.equals(AppConstants.PERCENTAGE)) {
            return MyApplication.getAppContext().getString(R.string.symbol_percentage);
        } else {
            return MyApplication.getAppContext().getString(R.string.symbol_coefficient);
        }
    }

    public String getSymbolShift3() {
        if (shift_3_rate_type.equals(AppConstants.RATE_PER_HOUR)) {
            return AppPref.getCurrency();
        } else if (shift_3_rate_type.equals(AppConstants.PERCENTAGE)) {
            return MyApplication.getAppContext().getString(R.string.symbol_percentage);
        } else {
            return MyApplication.getAppContext().getString(R.string.symbol_coefficient);
        }
    }

    public String getSymbolShift4() {
        if (shift_4_rate_type.equals(AppConstants.RATE_PER_HOUR)) {
            return AppPref.getCurrency();
        } else if (shift_4_rate_type.equals(AppConstants.PERCENTAGE)) {
            return MyApplication.getAppContext().getString(R.string.symbol_percentage);
        } else {
            return MyApplication.getAppContext().getString(R.string.symbol_coefficient);
        }
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorName() {
        return colorName;
    }

    /**
     * Leaves date_id, shift_date and the text fields unset, with rates and rate types defaulted
     * from AppPref by the field initializers.
     */
    public DateModel() {

    }

    /**
     * Content comparison, unlike equals: every stored field must match. Text fields go through
     * TextUtils.equals, so two nulls count as equal, and numbers are compared with ==. The
     * argument must not be null.
     */
    public boolean isEqual(DateModel obj) {

        return TextUtils.equals(date_id, obj.getDate_id())

                && shift_date == obj.getShift_date()

                && basic_hour == obj.getBasic_hour()

                && basic_min == obj.getBasic_min()

                && basic_rate_for_hour == obj.getBasic_rate_for_hour()

                && start_basic_hour == obj.getStart_basic_hour()

                && start_basic_min == obj.getStart_basic_min()

                && finish_basic_hour == obj.getFinish_basic_hour()

                && finish_basic_min == obj.getFinish_basic_min()

                && break_basic_hour == obj.getBreak_basic_hour()

                && break_basic_min == obj.getBreak_basic_min()

                && shift_2_hour == obj.getShift_2_hour()

                && shift_2_min == obj.getShift_2_min()

                && TextUtils.equals(shift_2_rate_type, obj.getShift_2_rate_type())

                && shift_2_rate == obj.getShift_2_rate()

                && shift_2_visible == obj.isShift_2_visible()

                && shift_3_hour == obj.getShift_3_hour()

                && shift_3_min == obj.getShift_3_min()

                && TextUtils.equals(shift_3_rate_type, obj.getShift_3_rate_type())

                && shift_3_rate == (obj.getShift_3_rate())

                && shift_3_visible == obj.isShift_3_visible()

                && shift_4_hour == obj.getShift_4_hour()

                && shift_4_min == obj.getShift_4_min()

                && TextUtils.equals(shift_4_rate_type, obj.getShift_4_rate_type())

                && shift_4_rate == obj.getShift_4_rate()

                && shift_4_visible == obj.isShift_4_visible()

                && advanced_payment == obj.getAdvanced_payment()

                && travel_expenses == obj.getTravel_expenses()

                && premium == obj.getPremium()

                && fine == obj.getFine()

                && sick_leave == obj.getSick_leave()

                && bonus == obj.getBonus()

                && TextUtils.equals(comment, obj.getComment())

                && TextUtils.equals(eventName, obj.getEventName())

                && TextUtils.equals(colorName, obj.getColorName());
    }

    /**
     * Overwrites every field, date_id included, with the source's values; it covers the same
     * fields as isEqual and writeToParcel, so a new field needs adding to all of them and to the
     * Parcel constructor.
     */
    public void copyData(DateModel newModel) {

        date_id = newModel.getDate_id();
        shift_date = newModel.getShift_date();
        basic_hour = newModel.getBasic_hour();
        basic_min = newModel.getBasic_min();
        basic_rate_for_hour = newModel.getBasic_rate_for_hour();
        start_basic_hour = newModel.getStart_basic_hour();
        start_basic_min = newModel.getStart_basic_min();
        finish_basic_hour = newModel.getFinish_basic_hour();
        finish_basic_min = newModel.getFinish_basic_min();
        break_basic_hour = newModel.getBreak_basic_hour();
        break_basic_min = newModel.getBreak_basic_min();
        shift_2_hour = newModel.getShift_2_hour();
        shift_2_min = newModel.getShift_2_min();
        shift_2_rate_type = newModel.getShift_2_rate_type();
        shift_2_rate = newModel.getShift_2_rate();
        shift_2_visible = newModel.isShift_2_visible();
        shift_3_hour = newModel.getShift_3_hour();
        shift_3_min = newModel.getShift_3_min();
        shift_3_rate_type = newModel.getShift_3_rate_type();
        shift_3_rate = newModel.getShift_3_rate();
        shift_3_visible = newModel.isShift_3_visible();
        shift_4_hour = newModel.getShift_4_hour();
        shift_4_min = newModel.getShift_4_min();
        shift_4_rate_type = newModel.getShift_4_rate_type();
        shift_4_rate = newModel.getShift_4_rate();
        shift_4_visible = newModel.isShift_4_visible();
        advanced_payment = newModel.getAdvanced_payment();
        travel_expenses = newModel.getTravel_expenses();
        premium = newModel.getPremium();
        fine = newModel.getFine();
        sick_leave = newModel.getSick_leave();
        bonus = newModel.getBonus();
        comment = newModel.getComment();
        eventName = newModel.getEventName();
        colorName = newModel.getColorName();
    }

    /**
     * Identity is date_id alone, so two records with the same id but different hours are equal
     * here; a null id on the other object just gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateModel dateModel = (DateModel) o;
        return date_id.equals(dateModel.date_id);
    }

    /**
     * Hashes the same single field equals compares, keeping both consistent; Objects.hash accepts
     * a null id.
     */
    @Override
    public int hashCode() {
        return Objects.hash(date_id);
    }

    /**
     * No file descriptors are written, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format the Parcel constructor reads back, with booleans as 1 or 0
     * bytes; reordering or adding a field here without the same change there shifts every later
     * read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date_id);
        dest.writeLong(shift_date);
        dest.writeInt(basic_hour);
        dest.writeInt(basic_min);
        dest.writeFloat(basic_rate_for_hour);
        dest.writeInt(start_basic_hour);
        dest.writeInt(start_basic_min);
        dest.writeInt(finish_basic_hour);
        dest.writeInt(finish_basic_min);
        dest.writeInt(break_basic_hour);
        dest.writeInt(break_basic_min);
        dest.writeInt(shift_2_hour);
        dest.writeInt(shift_2_min);
        dest.writeString(shift_2_rate_type);
        dest.writeFloat(shift_2_rate);
        dest.writeByte((byte) (shift_2_visible ? 1 : 0));
        dest.writeInt(shift_3_hour);
        dest.writeInt(shift_3_min);
        dest.writeString(shift_3_rate_type);
        dest.writeFloat(shift_3_rate);
        dest.writeByte((byte) (shift_3_visible ? 1 : 0));
        dest.writeInt(shift_4_hour);
        dest.writeInt(shift_4_min);
        dest.writeString(shift_4_rate_type);
        dest.writeFloat(shift_4_rate);
        dest.writeByte((byte) (shift_4_visible ? 1 : 0));
        dest.writeDouble(advanced_payment);
        dest.writeDouble(travel_expenses);
        dest.writeDouble(premium);
        dest.writeDouble(fine);
        dest.writeDouble(sick_leave);
        dest.writeDouble(bonus);
        dest.writeString(comment);
        dest.writeString(eventName);
        dest.writeString(colorName);

    }
}
