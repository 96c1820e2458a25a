/*
 * Implementers get an int position and must look up the card themselves.
 */
package com.jalmerel.calender;

/**
 * Reports the tapped colour card by position.
 */
public interface CardViewClick {
    void onCardClick(int position);
}
