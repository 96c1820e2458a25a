/*
 * Holds one set of pay-setting switches (eight booleans) together with an id string and a tax
 * value kept as text, so they can be passed between Android components as a Parcel. writeToParcel
 * and the Parcel constructor form one format: the id first, then one byte per flag, then the tax
 * string. Both must keep the same order, or every later field is read into the wrong slot.
 */
package com.jalmerel.calender.roomDatabase;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingModel implements Parcelable {


    /**
     * Android's Parcelable mechanism reads this static field to rebuild objects. createFromParcel
     * hands the Parcel to the constructor below, and newArray only allocates an array whose
     * elements are all null.
     */
    public static final Creator<SettingModel> CREATOR = new Creator<SettingModel>() {
        @Override
        public SettingModel createFromParcel(Parcel in) {
            return new SettingModel(in);
        }

        @Override
        public SettingModel[] newArray(int size) {
            return new SettingModel[size];
        }
    };
    /**
     * Both id and tax go through readString/writeString, so a null value survives the round trip
     * as null.
     */
    String id;
    /**
     * Each flag is sent as a single byte: 1 for true, 0 for false.
     */
    boolean is_advance_payment;
    boolean is_premium;
    boolean is_travel_expense;
    boolean is_fine;
    boolean is_sick_leave;
    boolean is_bonus;
    boolean is_taxon_bonus;
    boolean is_tax;
    /**
     * The tax value is stored and sent as text exactly as set; nothing in this class parses it or
     * checks it against is_tax.
     */
    String tax;

    /**
     * Leaves id and tax null and every flag false, to be filled through the setters.
     */
    public SettingModel() {
    }

    /**
     * Reads in the exact order writeToParcel writes: the id, eight flag bytes, then tax. Any
     * nonzero byte counts as true.
     */
    public SettingModel(Parcel in) {
        id = in.readString();
        is_advance_payment = in.readByte() != 0;
        is_premium = in.readByte() != 0;
        is_travel_expense = in.readByte() != 0;
        is_fine = in.readByte() != 0;
        is_sick_leave = in.readByte() != 0;
        is_bonus = in.readByte() != 0;
        is_taxon_bonus = in.readByte() != 0;
        is_tax = in.readByte() != 0;
        tax = in.readString();
    }

    /**
     * The arguments are positional and eight booleans sit next to each other, so swapping two of
     * them still compiles and silently stores the wrong flag.
     */
    public SettingModel(String id, boolean is_advance_payment, boolean is_premium, boolean is_travel_expense, boolean is_fine, boolean is_sick_leave, boolean is_bonus, boolean is_taxon_bonus, boolean is_tax, String tax) {
        this.id = id;
        this.is_advance_payment = is_advance_payment;
        this.is_premium = is_premium;
        this.is_travel_expense = is_travel_expense;
        this.is_fine = is_fine;
        this.is_sick_leave = is_sick_leave;
        this.is_bonus = is_bonus;
        this.is_taxon_bonus = is_taxon_bonus;
        this.is_tax = is_tax;
        this.tax = tax;
    }

    public String getId() {
        return id;
    }

    public String getTax() {
        return tax;
    }

    public boolean isIs_advance_payment() {
        return is_advance_payment;
    }

    public boolean isIs_bonus() {
        return is_bonus;
    }

    public boolean isIs_fine() {
        return is_fine;
    }

    public boolean isIs_premium() {
        return is_premium;
    }

    public boolean isIs_sick_leave() {
        return is_sick_leave;
    }

    public boolean isIs_tax() {
        return is_tax;
    }

    public boolean isIs_taxon_bonus() {
        return is_taxon_bonus;
    }

    public boolean isIs_travel_expense() {
        return is_travel_expense;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_advance_payment(boolean is_advance_payment) {
        this.is_advance_payment = is_advance_payment;
    }

    public void setIs_bonus(boolean is_bonus) {
        this.is_bonus = is_bonus;
    }

    public void setIs_fine(boolean is_fine) {
        this.is_fine = is_fine;
    }

    public void setIs_premium(boolean is_premium) {
        this.is_premium = is_premium;
    }

    public void setIs_sick_leave(boolean is_sick_leave) {
        this.is_sick_leave = is_sick_leave;
    }

    public void setIs_tax(boolean is_tax) {
        this.is_tax = is_tax;
    }

    public void setIs_taxon_bonus(boolean is_taxon_bonus) {
        this.is_taxon_bonus = is_taxon_bonus;
    }

    public void setIs_travel_expense(boolean is_travel_expense) {
        this.is_travel_expense = is_travel_expense;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // For example, with only is_premium true this writes the id, the bytes 0,1,0,0,0,0,0,0,
        // then tax.
        parcel.writeString(id);
        parcel.writeByte((byte) (is_advance_payment ? 1 : 0));
        parcel.writeByte((byte) (is_premium ? 1 : 0));
        parcel.writeByte((byte) (is_travel_expense ? 1 : 0));
        parcel.writeByte((byte) (is_fine ? 1 : 0));
        parcel.writeByte((byte) (is_sick_leave ? 1 : 0));
        parcel.writeByte((byte) (is_bonus ? 1 : 0));
        parcel.writeByte((byte) (is_taxon_bonus ? 1 : 0));
        parcel.writeByte((byte) (is_tax ? 1 : 0));
        parcel.writeString(tax);
    }
}
