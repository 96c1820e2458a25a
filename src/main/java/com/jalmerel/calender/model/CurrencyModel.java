/*
 * Carries one currency between screens as a plain bean with getters and setters, and is Parcelable
 * so it can travel in Intents or Bundles. writeToParcel and the Parcel constructor must keep the
 * same field order. Equality and hash use only the code, so two rows with the same code but a
 * different symbol, name or selection compare equal. This affects lookups such as contains and
 * indexOf.
 */
package com.jalmerel.calender.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One currency: ISO code, symbol, full name and whether its row is selected. Equal by code.
 */
public class CurrencyModel implements Parcelable {

    /**
     * Used by Parcel to rebuild instances. newArray only allocates, leaving every slot null.
     */
    public static final Creator<CurrencyModel> CREATOR = new Creator<CurrencyModel>() {
        @Override
        public CurrencyModel createFromParcel(Parcel in) {
            return new CurrencyModel(in);
        }

        @Override
        public CurrencyModel[] newArray(int size) {
            return new CurrencyModel[size];
        }
    };

    private String currency;
    private String currencySymbol;
    private String currencyName;
    /**
     * Row selection state. It travels through the parcel but plays no part in equals.
     */
    private boolean isSelected;

    public CurrencyModel() {
    }

    public CurrencyModel(String currency, String currencySymbol, String currencyName, boolean isSelected) {
        this.currency = currency;
        this.currencySymbol = currencySymbol;
        this.currencyName = currencyName;
        this.isSelected = isSelected;
    }

    protected CurrencyModel(Parcel in) {
        currency = in.readString();
        currencySymbol = in.readString();
        currencyName = in.readString();
        // Any nonzero byte reads as selected; writeToParcel writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrencyModel)) {
            return false;
        }
        CurrencyModel that = (CurrencyModel) o;
        // Two models with a null code are equal to each other, and a null code never equals a
        // non-null one.
        return currency != null ? currency.equals(that.currency) : that.currency == null;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null code hashes to 0, so all such models land in one
        // bucket.
        return currency != null ? currency.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: code, symbol, name, then the selection
        // byte.
        dest.writeString(currency);
        dest.writeString(currencySymbol);
        dest.writeString(currencyName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
