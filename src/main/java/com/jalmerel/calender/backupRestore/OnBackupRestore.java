/*
 * Callbacks passed to BackupRestore for Drive backup, restore and listing. The restore screen
 * fills in the methods each operation needs and leaves the others empty: fetchDriveList,
 * restoreData, getList and onSuccess.
 */
package com.jalmerel.calender.backupRestore;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;

public interface OnBackupRestore {
    void backupInDrive(File fileMetadata, FileContent mediaContent);

    void restoreData(BackupRestoreProgress backupRestoreProgress, String fileId, boolean isRestore, OnBackupRestore onBackupRestore);

    void fetchDriveList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore);

    void getList(ArrayList<RestoreRowModel> driveBackupList);

    void onSuccess(boolean isSuccess);
}
