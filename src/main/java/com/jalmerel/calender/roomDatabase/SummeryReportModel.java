/*
 * Carries the totals of a summary report as ready-made strings: worked days, hours and earnings
 * for the basic and three further shift groups, extra amounts, and tax. It can be passed through a
 * Parcel. The class does no arithmetic; setters store text as given, and getters only format it
 * for display. Money getters put the currency from AppPref.getCurrency() and a space in front of
 * the value, while hour getters fall back to "0:00". The Parcel constructor and writeToParcel must
 * list the eighteen fields in the same order.
 */
package com.jalmerel.calender.roomDatabase;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalmerel.calender.utils.AppPref;

public class SummeryReportModel implements Parcelable {

    /**
     * The Parcelable mechanism uses this to rebuild a report. newArray returns an array of null
     * slots.
     */
    public static final Creator<SummeryReportModel> CREATOR = new Creator<SummeryReportModel>() {
        @Override
        public SummeryReportModel createFromParcel(Parcel in) {
            return new SummeryReportModel(in);
        }

        @Override
        public SummeryReportModel[] newArray(int size) {
            return new SummeryReportModel[size];
        }
    };

    /**
     * The "0" defaults only hold for objects made with the no-arg constructor. The Parcel
     * constructor overwrites every field, including with null if null was written.
     */
    String totalWorkedDays = "0";

    /**
     * Stored as given; the getter substitutes "0:00" when the value is null or empty.
     */
    String totalHours = "0";

    String totalIncome = "0";

    String totalBasicHours = "0";

    String basicTotalEarnings = "0";


    /**
     * Shifts 2, 3 and 4 each have an hours string and an earnings string, following the same
     * getter rules as the basic pair.
     */
    String totalShift2Hours = "0";

    String shift2TotalEarnings = "0";


    String totalShift3Hours = "0";

    String shift3TotalEarnings = "0";


    String totalShift4Hours = "0";

    String shift4TotalEarnings = "0";


    /**
     * All fields from here through taxAmount are money, so their getters add the currency prefix.
     */
    String advanced_payment = "0";

    String premium = "0";

    String travel_expenses = "0";

    String sick_leave = "0";

    String bonus = "0";

    String fine = "0";

    String taxAmount = "0";

    /**
     * Every field keeps its "0" default until a setter changes it.
     */
    public SummeryReportModel() {

    }

    /**
     * Reads the strings in writeToParcel's order. A null that was written comes back as null, and
     * the getters then turn it into their fallback.
     */
    protected SummeryReportModel(Parcel in) {
        totalWorkedDays = in.readString();
        totalHours = in.readString();
        totalIncome = in.readString();
        totalBasicHours = in.readString();
        basicTotalEarnings = in.readString();
        totalShift2Hours = in.readString();
        shift2TotalEarnings = in.readString();
        totalShift3Hours = in.readString();
        shift3TotalEarnings = in.readString();
        totalShift4Hours = in.readString();
        shift4TotalEarnings = in.readString();
        advanced_payment = in.readString();
        premium = in.readString();
        travel_expenses = in.readString();
        sick_leave = in.readString();
        bonus = in.readString();
        fine = in.readString();
        taxAmount = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written.
        return 0;
    }


    /**
     * A null value gives the currency plus " 0"; otherwise the result is the currency, a space,
     * then the stored text. For example, currency "$" and value "150" give "$ 150". An empty
     * string is not treated as null, so "" gives "$ ". The currency is read on each call, so a
     * changed preference shows up without touching the model.
     */
    public String getAdvanced_payment() {
        if (advanced_payment == null)
            return AppPref.getCurrency() + " 0";
        else
        return AppPref.getCurrency() + " " + advanced_payment;
    }

    public String getBasicTotalEarnings() {
        if (basicTotalEarnings == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + basicTotalEarnings;
    }

    public String getBonus() {
        if (bonus == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + bonus;
    }

    public String getFine() {
        if (fine == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + fine;
    }

    public String getPremium() {
        if (premium == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + premium;
    }

    public String getShift2TotalEarnings() {
        if (shift2TotalEarnings == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + shift2TotalEarnings;
    }

    public String getShift3TotalEarnings() {
        if (shift3TotalEarnings == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + shift3TotalEarnings;
    }

    public String getShift4TotalEarnings() {
        if (shift4TotalEarnings == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + shift4TotalEarnings;
    }

    public String getSick_leave() {

        if (sick_leave == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + sick_leave;
    }

    /**
     * Follows the same null-only money rule as the other amount getters.
     */
    public String getTaxAmount() {
        if (taxAmount == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + taxAmount;
    }

    /**
     * Only null is replaced by "0:00"; an empty string is returned unchanged.
     */
    public String getTotalBasicHours() {

        if (totalBasicHours == null)
            return "0:00";
        else
            return totalBasicHours;
    }

    /**
     * Uses TextUtils.isEmpty, so both null and "" give "0:00", unlike the basic and shift hour
     * getters, which check only null.
     */
    public String getTotalHours() {
        if (TextUtils.isEmpty(totalHours))
            return "0:00";
        else
            return totalHours;
    }

    /**
     * A null or empty value gives a bare "0" with no currency, while other money getters give the
     * currency plus " 0". For example, with currency "$", "1200" gives "$ 1200" but "" gives "0".
     */
    public String getTotalIncome() {
        if (TextUtils.isEmpty(totalIncome))
            return "0";
        else
            return AppPref.getCurrency() + " " + totalIncome;
    }

    /**
     * Same null-only fallback as getTotalBasicHours.
     */
    public String getTotalShift2Hours() {
        if (totalShift2Hours == null)
            return "0:00";
        else
            return totalShift2Hours;
    }

    public String getTotalShift3Hours() {
        if (totalShift3Hours == null)
            return "0:00";
        else
            return totalShift3Hours;
    }

    public String getTotalShift4Hours() {
        if (totalShift4Hours == null)
            return "0:00";
        else
            return totalShift4Hours;
    }

    /**
     * A null or empty value gives "0"; a count carries no currency prefix.
     */
    public String getTotalWorkedDays() {
        if (TextUtils.isEmpty(totalWorkedDays))
            return "0";
        else
            return totalWorkedDays;
    }

    /**
     * Same money formatting as getAdvanced_payment.
     */
    public String getTravel_expenses() {
        if (travel_expenses == null)
            return AppPref.getCurrency() + " 0";
        else
            return AppPref.getCurrency() + " " + travel_expenses;
    }

    /**
     * Setters store raw text without formatting. A value that already contains the currency would
     * get a second prefix from the getter.
     */
    public void setAdvanced_payment(String advanced_payment) {
        this.advanced_payment = advanced_payment;
    }

    public void setBasicTotalEarnings(String basicTotalEarnings) {
        this.basicTotalEarnings = basicTotalEarnings;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setShift2TotalEarnings(String shift2TotalEarnings) {
        this.shift2TotalEarnings = shift2TotalEarnings;
    }

    public void setShift3TotalEarnings(String shift3TotalEarnings) {
        this.shift3TotalEarnings = shift3TotalEarnings;
    }

    public void setShift4TotalEarnings(String shift4TotalEarnings) {
        this.shift4TotalEarnings = shift4TotalEarnings;
    }

    public void setSick_leave(String sick_leave) {
        this.sick_leave = sick_leave;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTotalBasicHours(String totalBasicHours) {
        this.totalBasicHours = totalBasicHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalShift2Hours(String totalShift2Hours) {
        this.totalShift2Hours = totalShift2Hours;
    }

    public void setTotalShift3Hours(String totalShift3Hours) {
        this.totalShift3Hours = totalShift3Hours;
    }

    public void setTotalShift4Hours(String totalShift4Hours) {
        this.totalShift4Hours = totalShift4Hours;
    }

    public void setTotalWorkedDays(String totalWorkedDays) {
        this.totalWorkedDays = totalWorkedDays;
    }

    public void setTravel_expenses(String travel_expenses) {
        this.travel_expenses = travel_expenses;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Eighteen strings are written in the order the Parcel constructor reads them; adding a
        // field means adding it at the same position in both places.
        parcel.writeString(totalWorkedDays);
        parcel.writeString(totalHours);
        parcel.writeString(totalIncome);
        parcel.writeString(totalBasicHours);
        parcel.writeString(basicTotalEarnings);
        parcel.writeString(totalShift2Hours);
        parcel.writeString(shift2TotalEarnings);
        parcel.writeString(totalShift3Hours);
        parcel.writeString(shift3TotalEarnings);
        parcel.writeString(totalShift4Hours);
        parcel.writeString(shift4TotalEarnings);
        parcel.writeString(advanced_payment);
        parcel.writeString(premium);
        parcel.writeString(travel_expenses);
        parcel.writeString(sick_leave);
        parcel.writeString(bonus);
        parcel.writeString(fine);
        parcel.writeString(taxAmount);
    }
}
