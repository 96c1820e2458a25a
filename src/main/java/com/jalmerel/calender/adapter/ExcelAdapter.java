/*
 * Lists generated report files, either PDF or Excel, and lets the user open, share or delete each
 * one. A name ending in "pdf" decides the type, the icon and the MIME type. On Android Q and above
 * the stored Uri of the file is used directly; below Q a FileProvider content Uri is built from
 * its path. A row tap opens the file, and the dots icon shows a popup menu with share, open and
 * delete. Delete asks for confirmation, writes its result into isDeleted, and on success removes
 * the row and calls the host activity's isAvailable().
 */
package com.jalmerel.calender.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.R;
import com.jalmerel.calender.activity.ActivityGeneratedfile;
import com.jalmerel.calender.databinding.DialogDeleteBinding;
import com.jalmerel.calender.databinding.ItemExcelBinding;
import com.jalmerel.calender.model.FileModal;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class ExcelAdapter extends RecyclerView.Adapter<ExcelAdapter.DataHolder> {
    /**
     * Outcome of the latest delete attempt, written by delete() or the pre-Q file branch and read
     * straight after in the dialog's OK handler.
     */
    boolean isDeleted = false;
    List<FileModal> fileList;
    LayoutInflater inflater;
    Context context;

    public ExcelAdapter(Context mContext, List<FileModal> list) {
        this.context = mContext;
        this.fileList = list;
        inflater = LayoutInflater.from(context);
    }

    private void shareFile(FileModal fileModal, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The suffix test has no dot, so any name ending in "pdf" is sent as application/pdf and
        // every other name as an Excel sheet.
        intent.setType(fileModal.getName().endsWith("pdf") ? "application/pdf" : "application/vnd.ms-excel");
        // The read grant lets the receiving app open the content Uri without holding storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.putExtra(Intent.EXTRA_STREAM, fileModal.getUri());
        } else {
            // The authority is the package name plus ".provider", so a FileProvider with that
            // authority must be declared for this call to succeed.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(fileModal.getFile()));
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        }
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, "Share File"));
    }

    /**
     * The position is captured when the menu opens, and each menu action later indexes fileList
     * with it.
     */
    private void showMenu(ImageView imgOptions, final int position) {
        PopupMenu popupMenu = new PopupMenu(context, imgOptions);
        popupMenu.inflate(R.menu.report_options_menu);
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menuShare:
                    shareFile(fileList.get(position), context);
                    return true;
                case R.id.menuOpen:
                    // Open follows the same rules as a row tap: PDFs go through a chooser, and
                    // other files go to openFile, which gets the path below Q or the Uri as a
                    // string from Q on.
                    if (fileList.get(position).getName().endsWith("pdf")) {
                        Intent target = new Intent(Intent.ACTION_VIEW);
                        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // This authority is a fixed string, while shareFile and openFile build
                            // it from the package name. Both resolve to the same provider only
                            // while the package name is "com.jalmerel.calender".
                            Uri contentUri = FileProvider.getUriForFile(MyApplication.getAppContext(), "com.jalmerel.calender.provider", new File(fileList.get(position).getFile()));
                            target.setDataAndType(contentUri, "application/pdf");
                        } else {
                            target.setDataAndType(fileList.get(position).getUri(), "application/pdf");
                        }
                        context.startActivity(Intent.createChooser(target, "Open PDF Using"));

                    } else {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            openFile(String.valueOf(fileList.get(position).getUri()));
                        } else {
                            openFile(fileList.get(position).getFile());
                        }
                    }
                    return true;
                case R.id.menuDelete:
                    dialogDelete(position, fileList.get(position));
                    return true;
                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    /**
     * A count above zero means the resolver removed at least one row for the Uri. The result goes
     * into isDeleted instead of being returned, because the OK handler reads that field.
     */
    public void delete(final Context context, final Uri uri) {
        int deleteCount = context.getContentResolver().delete(uri, null, null);
        if (deleteCount > 0) {
            //Success
            isDeleted = true;
        } else {
            //Failed
            isDeleted = false;
        }
    }

    /**
     * The position is fixed when the dialog is built, and the OK handler later removes that index
     * from fileList.
     */
    public void dialogDelete(int position, FileModal fileModal) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.dialogDesc.setText("Are you sure you want to delete report?");
        binding.dialogdelete.tvDialogTitle.setText("Delete");
        // This later call overrides the setCancelable(true) above, so this is the value in effect
        // when the dialog shows.
        dialog.setCancelable(false);
        binding.btnOk.setOnClickListener(view -> {
            // The dialog closes before the delete runs, so the toasts and row removal appear on
            // the list screen.
            dialog.dismiss();
            // From Q on the delete goes through the content resolver with the stored Uri; below Q
            // the file at the stored path is deleted directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                delete(context, fileModal.getUri());
            } else {
                File file = new File(fileModal.getFile());
                try {
                    if (file.exists()) {
                        isDeleted = file.delete();
                        // After a direct file delete, AppConstants.refreshGalleryExcel is given
                        // the same path so other apps' view of storage can update.
                        AppConstants.refreshGalleryExcel(fileModal.getFile(), context);
                        Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();
                    } else {
                        // A missing file counts as a failure, so its row stays in the list.
                        isDeleted = false;
                        Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Both branches reach this point. The row is dropped only when the file was deleted,
            // then the host activity re-checks whether any files remain. The cast requires the
            // context to be an ActivityGeneratedfile.
            if (isDeleted) {
                fileList.remove(position);
                notifyItemRemoved(position);
                ((ActivityGeneratedfile) context).isAvailable();
            }
        });

        // Cancel only closes the dialog; the list and the file are untouched.
        binding.dialogdelete.cardCancel.setOnClickListener(view -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();

    }


    @Override
    public int getItemCount() {
        return fileList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        holder.binding.txtName.setText(fileList.get(position).getName());
        // A new SimpleDateFormat is built from the current AppPref pattern on each bind, so a
        // changed date format shows at the next bind. The formatted timestamp is followed by two
        // spaces and the getDateAndTime() string.
        holder.binding.txtDate.setText(AppConstants.getFormattedDate(fileList.get(position).getLongDateAndTime(), new SimpleDateFormat(AppPref.getDateFormat())) + "  " + fileList.get(position).getDateAndTime());
        holder.binding.txtSize.setText(AppConstants.getExcelFileSize(fileList.get(position).size));
        // The icon uses the same "pdf" suffix rule as share and open.
        if (fileList.get(position).getName().endsWith("pdf"))
            holder.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.ic_pdf));
        else
            holder.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.ic_excel));
        Log.e("TAG", "onBindViewHolder: " + AppConstants.getFormattedDate(fileList.get(position).getLongDateAndTime(), new SimpleDateFormat(AppPref.getDateFormat())) + "  " + fileList.get(position).getDateAndTime());


    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_excel, parent, false);
        return new DataHolder(view);
    }

    /**
     * Both click targets go through onClick, which tells them apart by view id; the popup menu is
     * anchored to ImgDot even though the tap comes from icMenu.
     */
    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemExcelBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.icMenu.setOnClickListener(this::onClick);
            binding.openClick.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.icMenu) {
                showMenu(binding.ImgDot, getAdapterPosition());
            }
            if (view.getId() == R.id.openClick) {
                // The position is read at click time, so it follows rows shifted by earlier
                // deletions.
                if (fileList.get(getAdapterPosition()).getName().endsWith("pdf")) {

                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        Uri contentUri = FileProvider.getUriForFile(MyApplication.getAppContext(), "com.jalmerel.calender.provider", new File(fileList.get(getAdapterPosition()).getFile()));
                        target.setDataAndType(contentUri, "application/pdf");
                    } else {
                        target.setDataAndType(fileList.get(getAdapterPosition()).getUri(), "application/pdf");
                    }
                    context.startActivity(Intent.createChooser(target, "Open PDF Using"));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        openFile(String.valueOf(fileList.get(getAdapterPosition()).getUri()));
                    } else {
                        openFile(fileList.get(getAdapterPosition()).getFile());
                    }
                }

            }

        }
    }

    /**
     * The string means different things by version: from Q on it is a Uri string to parse, and
     * below Q it is a filesystem path wrapped by FileProvider. The MIME type is always Excel.
     */
    public void openFile(String fileUrl) {
        try {
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileUri = Uri.parse(fileUrl);
            } else {
                fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(fileUrl));
            }
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.ms-excel");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.error_not_supported_excel_file), Toast.LENGTH_SHORT).show();
        }
    }

}
