/*
 * Row click callback: the row's position and which part of it was clicked.
 */
package com.jalmerel.calender.backupRestore;

public interface OnRecyclerItemClick {
    void onClick(int position, int type);
}
