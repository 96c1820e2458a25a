/*
 * Describes one report file for a listing: its name, its size, a timestamp in epoch milliseconds,
 * and either an absolute path given at construction or a uri set later with setUri.
 */
package com.jalmerel.calender.model;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A generated report file: MediaStore uri (Q and up) or absolute path, name, size and date.
 */
public class FileModal {
    public String name;
    public long size;
    private String file;
    private Uri uri;
    /**
     * Epoch milliseconds. getLongDateAndTime returns it raw, while getDateAndTime formats it.
     */
    private long dateAndTime;

    public FileModal() {
    }

    public FileModal(String name, String file, long dateAndTime, long size) {
        this.name = name;
        this.file = file;
        this.dateAndTime = dateAndTime;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLongDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    /**
     * The time of day of the file date, e.g. "09:41 AM".
     */
    public String getDateAndTime() {
        // Uses the default locale and time zone and shows only the 12-hour time, so files from
        // different days can show the same text. For example, 0 in UTC renders as 12:00 AM. A new
        // formatter is built on every call.
        return new SimpleDateFormat("hh:mm a").format(new Date(dateAndTime));
    }
}
