/*
 * Packs the Room database file and its -wal and -shm companions into one zip for Drive upload, and
 * unpacks such a zip over the live database on restore. Zipping, local restore and Drive deletion
 * run on the io scheduler and report on the main thread. The static downloadProgress links the
 * dialog of a Drive restore started in backupRestore to DownloadProgressListener, which shows the
 * download percentage; startLocalRestore clears it.
 */
package com.jalmerel.calender.backupRestore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.jalmerel.calender.AppDatabase;
import com.jalmerel.calender.R;
import com.jalmerel.calender.utils.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Zips the app database for a Drive backup, restores a downloaded backup zip over the database
 * and deletes Drive backups. The Drive upload, listing and download run in the callers' callbacks.
 */
@SuppressLint("CheckResult")
public class BackupRestore {
    private static final String ZIP_MIME = "application/zip";
    /**
     * Appended to the database path: the main file, then its WAL and shared-memory files. Any that
     * are missing are skipped when zipping.
     */
    private static final String[] DB_FILE_SUFFIXES = {"", "-wal", "-shm"};
    /**
     * Static so DownloadProgressListener, which has no reference to a BackupRestore object, can
     * reach the dialog of the latest Drive restore.
     */
    private static BackupRestoreProgress downloadProgress;
    private final Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * With isBackup the zip is built off the main thread and handed to backupInDrive as an
     * appDataFolder file; otherwise the Drive file fileId is restored through restoreData.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isLocal, boolean isBackup, String fileId, boolean isRestore, OnBackupRestore callback, boolean isDrive) {
        if (isBackup) {
            progress.showDialog(activity.getString(R.string.pleaseWait));
            // If building the zip throws, callback.onSuccess(false) reports the failure and
            // backupInDrive is never called.
            Observable.fromCallable(this::createBackupZip)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(zip -> {
                        com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File();
                        metadata.setName(zip.getName());
                        // appDataFolder puts the file in the app's hidden Drive area instead of
                        // the user's visible files.
                        metadata.setParents(Collections.singletonList("appDataFolder"));
                        metadata.setMimeType(ZIP_MIME);
                        callback.backupInDrive(metadata, new FileContent(ZIP_MIME, zip));
                    }, e -> callback.onSuccess(false));
        } else {
            // Stored before the callback starts the download, so progress updates find this
            // dialog.
            downloadProgress = progress;
            progress.showDialog(activity.getString(R.string.importing_data));
            callback.restoreData(progress, fileId, isRestore, callback);
        }
    }

    public void driveBackupRestore(BackupRestoreProgress progress, boolean isLocal, String path, boolean isRestore, OnBackupRestore callback, boolean isBackup) {
        progress.showDialog(activity.getString(R.string.pleaseWait));
        callback.fetchDriveList(progress, callback);
    }

    /**
     * Replaces the database with the one in the zip (Room is closed meanwhile and reopened on the
     * restored file), then reports onSuccess on the main thread.
     */
    public void startLocalRestore(BackupRestoreProgress progress, String zipPath, boolean isRestore, OnBackupRestore callback) {
        // A local restore has no Drive download, so any earlier dialog must stop receiving
        // progress.
        downloadProgress = null;
        progress.showDialog(activity.getString(R.string.importing_data));
        runThenReport(progress, () -> restoreZip(new File(zipPath)), callback);
    }

    public void deleteFromDrive(BackupRestoreProgress progress, String fileId, OnBackupRestore callback, Drive driveService) {
        progress.showDialog(activity.getString(R.string.pleaseWait));
        // The Drive delete is a blocking request, so it runs as runThenReport's io work, and any
        // exception it throws becomes a false result.
        runThenReport(progress, () -> {
            driveService.files().delete(fileId).execute();
            return true;
        }, callback);
    }

    /** Runs the work on the io thread, then dismisses the dialog and reports onSuccess on the main thread. */
    private static void runThenReport(BackupRestoreProgress progress, Callable<Boolean> work, OnBackupRestore callback) {
        // onErrorReturnItem(false) turns a thrown exception into false, so the dialog is dismissed
        // and onSuccess is called on both the success and failure paths.
        Observable.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(false)
                .subscribe(isSuccess -> {
                    progress.dismissDialog();
                    callback.onSuccess(isSuccess);
                });
    }

    private File getDatabaseFile() {
        return new File(AppConstants.getDatabsePath(activity), AppConstants.APP_DB_NAME);
    }

    private File createBackupZip() throws IOException {
        // Moves the WAL into the main file so the copied files are consistent.
        Cursor cursor = AppDatabase.getAppDatabase(activity).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(TRUNCATE)");
        cursor.moveToFirst();
        cursor.close();
        // FileOutputStream truncates an existing file, so an earlier zip at this path is
        // overwritten.
        File zip = new File(AppConstants.getRemoteZipFilePath(activity));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String suffix : DB_FILE_SUFFIXES) {
                File file = new File(getDatabaseFile().getPath() + suffix);
                if (file.exists()) {
                    // Entries use bare file names, so restoreZip can write them side by side
                    // without directory paths.
                    out.putNextEntry(new ZipEntry(file.getName()));
                    try (InputStream in = new FileInputStream(file)) {
                        copy(in, out);
                    }
                    out.closeEntry();
                }
            }
        }
        return zip;
    }

    private boolean restoreZip(File zip) throws IOException {
        // The restore folder is emptied and recreated first, so files from an earlier attempt
        // cannot mix in.
        File dir = new File(AppConstants.getTempDirectory(activity), "restore");
        AppConstants.deleteFolder(dir);
        dir.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // getName drops any directory part of the entry name, so every file lands directly
                // in dir. Only names starting with the database name are kept, for example the
                // main file and its -wal.
                String name = new File(entry.getName()).getName();
                if (name.startsWith(AppConstants.APP_DB_NAME)) {
                    try (OutputStream out = new FileOutputStream(new File(dir, name))) {
                        copy(in, out);
                    }
                }
            }
        }
        // Without the main database file nothing is replaced and false is returned, but the temp
        // folder and the zip are still deleted.
        boolean hasDatabase = new File(dir, AppConstants.APP_DB_NAME).exists();
        if (hasDatabase) {
            AppDatabase database = AppDatabase.getAppDatabase(activity);
            // Closed first so no open connection keeps writing to the files that are about to be
            // replaced.
            database.close();
            File dbFile = getDatabaseFile();
            // -journal is removed too although it is never backed up, so no leftover rollback
            // journal is applied to the restored file.
            for (String suffix : new String[]{"", "-wal", "-shm", "-journal"}) {
                new File(dbFile.getPath() + suffix).delete();
            }
            // Each extracted file is copied under its own name into the database folder.
            for (File file : dir.listFiles()) {
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(dbFile.getParent(), file.getName()))) {
                    copy(in, out);
                }
            }
            // Room reopens its connection on the restored file.
            database.getOpenHelper().getWritableDatabase();
        }
        AppConstants.deleteFolder(dir);
        zip.delete();
        return hasDatabase;
    }

    /**
     * Copies in 8 KB chunks until read reports no more bytes; neither stream is closed here, as
     * the callers' try blocks do that.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
    }

    /** Shows the Drive download's progress on the restore dialog. */
    public static class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
        @Override
        public void progressChanged(MediaHttpDownloader downloader) {
            // No update when no Drive restore dialog is registered, as after startLocalRestore.
            if (downloadProgress != null) {
                // getProgress is a fraction from 0 to 1, so 0.375 becomes 37 once the int cast
                // truncates.
                downloadProgress.setPercent((int) (downloader.getProgress() * 100));
            }
        }
    }
}
