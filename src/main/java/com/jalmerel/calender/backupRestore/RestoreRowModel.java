/*
 * Immutable value for one restore row. It holds the display strings for name, date and size, plus
 * the backup's Drive id and modified time. Every field is set once in the constructor and is only
 * read afterwards.
 */
package com.jalmerel.calender.backupRestore;

/**
 * One Drive backup in the restore list; path holds the Drive file id, timestamp the modified time.
 */
public class RestoreRowModel {
    private final String name;
    private final String path;
    private final String date;
    private final String size;
    /**
     * Kept as a number beside the formatted date string.
     */
    private final long timestamp;

    public RestoreRowModel(String name, String path, String date, String size, long timestamp) {
        this.name = name;
        this.path = path;
        this.date = date;
        this.size = size;
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
