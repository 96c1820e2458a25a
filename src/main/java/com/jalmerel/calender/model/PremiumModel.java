/*
 * Holds one plan's display values as strings plus two flags, exposed only through getters. Nothing
 * in this class assigns the fields, so they read null and false unless they are filled by other
 * means.
 */
package com.jalmerel.calender.model;

/**
 * One Pro plan card: type, description, prices, payment type and its enabled/purchased state.
 */
public class PremiumModel {
    private String planeType;
    private String planeDesc;
    private String amount;
    private String disAmount;
    private String payType;
    private boolean isEnable;
    /**
     * isPurchase and isEnable are independent; nothing here ties one to the other.
     */
    private boolean isPurchase;

    public String getPlaneType() {
        return planeType;
    }

    public String getPlaneDesc() {
        return planeDesc;
    }

    public String getAmount() {
        return amount;
    }

    public String getDisAmount() {
        return disAmount;
    }

    public String getPayType() {
        return payType;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isPurchase() {
        return isPurchase;
    }
}
