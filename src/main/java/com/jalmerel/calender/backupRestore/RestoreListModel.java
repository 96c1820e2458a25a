/*
 * Observable holder for the restore list screen. Setting the list fires BR.arrayList so bound
 * views refresh, and isListData derives from that list whether there is anything to show.
 */
package com.jalmerel.calender.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jalmerel.calender.BR;

import java.util.ArrayList;

/**
 * Model of the restore list screen (variable "model" of activity_restore_list).
 */
public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        // The reference is stored as given. Later adds or removes inside the list are not
        // notified; only a new setArrayList call is.
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    @Bindable
    public boolean isListData() {
        // Null and empty both give false; e.g. after setArrayList(new ArrayList<>()) this returns
        // false.
        return arrayList != null && !arrayList.isEmpty();
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }
}
