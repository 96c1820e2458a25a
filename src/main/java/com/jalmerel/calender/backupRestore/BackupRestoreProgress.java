/*
 * Wraps one Dialog and its binding, built once and reused for every show. Callers show it with a
 * message, push percentages from any thread, and dismiss it when the work ends. Each showDialog
 * clears the previous percent text, so a reused dialog never starts with a stale value. An outside
 * touch does not close it.
 */
package com.jalmerel.calender.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.BacupRestoreProgressDialogBinding;

/**
 * Progress dialog (bacup_restore_progress_dialog) shown while a backup, restore, listing or
 * delete runs.
 */
public class BackupRestoreProgress {
    private final Activity activity;
    private final Dialog dialog;
    private final BacupRestoreProgressDialogBinding binding;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
        binding = BacupRestoreProgressDialogBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // Full width, content height and a transparent window background are applied only when the
        // dialog has a window; otherwise the defaults of R.style.dialogTheme stay.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void showDialog(String message) {
        binding.message.setText(message);
        binding.percent.setText("");
        // Views are touched directly here, so this must run on the UI thread. If the dialog is
        // already visible, only the text changes. Nothing is shown while the activity is
        // finishing.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /** May be called from any thread. */
    public void setPercent(int percent) {
        // No range check is made; e.g. 42 shows "42%" and 150 shows "150%".
        activity.runOnUiThread(() -> binding.percent.setText(percent + "%"));
    }

    public void dismissDialog() {
        // Repeated calls do nothing once the dialog is hidden.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
