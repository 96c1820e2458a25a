/*
 * Shows the app's generated report files in a list, with a bottom sheet to choose the sort order.
 * initViews prepares the shared list and disposable, then checkPermAndFill loads straight away or
 * first asks for storage permission on Android Q and older. LoadGeneratedList runs LoadFileList on
 * an io thread and, back on the main thread, builds the adapter, applies the saved sort and
 * toggles the empty state. On Q and newer, files come from a MediaStore query; on older versions
 * the folder is listed directly. Both back buttons go through the back-press ad before finishing.
 */
package com.jalmerel.calender.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalmerel.calender.R;
import com.jalmerel.calender.adapter.ExcelAdapter;
import com.jalmerel.calender.databinding.ActivityGeneratedfileBinding;
import com.jalmerel.calender.databinding.DialogSortingBinding;
import com.jalmerel.calender.model.FileModal;
import com.jalmerel.calender.utils.Ad_Global;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.BaseActivity;
import com.jalmerel.calender.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ActivityGeneratedfile extends BaseActivity implements EasyPermissions.PermissionCallbacks, RadioGroup.OnCheckedChangeListener {
    ActivityGeneratedfileBinding binding;
    /**
     * The adapter is given this same list, so the in-place sorts show up after
     * notifyDataSetChanged without a new adapter.
     */
    List<FileModal> fileList;
    CompositeDisposable disposable;
    ExcelAdapter excelAdapter;
    File[] files;
    private String path;
    private BottomSheetDialog dialogSort;
    private DialogSortingBinding dialogSortingBinding;


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generatedfile);

        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // The callback is created enabled, so the system back gesture always goes through the ad
        // flow instead of finishing directly.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(ActivityGeneratedfile.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });

    }

    @Override
    public void setToolBar() {
        binding.toolbarReportFile.tvtitle.setText("Generated Report");
        binding.toolbarReportFile.btnToolbarSave.setVisibility(View.GONE);

        binding.toolbarReportFile.llBack.setOnClickListener(v -> MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        }));
        binding.toolbarReportFile.cardSort.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void fillDataList() {

    }

    @Override
    public void initClickListner() {
        binding.toolbarReportFile.cardSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogSort is built by setSortDialog in initViews, so this click works only
                // after initViews has run.
                dialogSort.show();
            }
        });
    }

    @Override
    public void initViews() {
        // Both objects must exist before checkPermAndFill, because LoadGeneratedList adds its
        // subscription to disposable and LoadFileList appends to fileList.
        disposable = new CompositeDisposable();
        fileList = new ArrayList<>();
        path = getFilesDir() + File.separator + AppConstants.REPORT_DIRECTORY;
        checkPermAndFill();
        setSortDialog();
    }

    private void LoadFileList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH values are relative to the storage root, so the path starts with the
            // Downloads folder name rather than an absolute path.
            path = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants.REPORT_DIRECTORY;
            String selection = MediaStore.MediaColumns.RELATIVE_PATH + " like ?";
            // The % on both sides makes LIKE match any relative path that contains this one, so
            // files in deeper subfolders are listed too.
            String[] selectionArgs = new String[]{"%" + path + "%"};
            final String[] projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
            Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
            // An empty or null cursor adds nothing, and the screen then shows the no-data view.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                    // Items on this path get a content URI built from the row id rather than a
                    // file path.
                    Uri contentUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
                    FileModal fileModal = new FileModal();
                    fileModal.setUri(contentUri);
                    fileModal.setName(name);
                    fileModal.setSize(size);
                    // DATE_ADDED is in seconds, while File.lastModified in the other branch gives
                    // milliseconds; for example, 5 s becomes 5000 ms, so both branches sort on the
                    // same scale.
                    fileModal.setDateAndTime(dateAdded *1000L);
                    fileList.add(fileModal);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            // The list is replaced here, and setRecycler later hands the current reference to the
            // adapter, so the new list is the one shown.
            fileList = new ArrayList<>();
            path = AppConstants.getPublicPDFRootPath();
            File folder = new File(path);
            // listFiles returns null when the folder is missing or unreadable, which leaves the
            // list empty.
            files = folder.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++)
                    fileList.add(new FileModal(files[i].getName(), path + "/" + files[i].getName(), files[i].lastModified(), files[i].length()));
            }
        }
    }

    // Storage Permissions
    private void checkPermAndFill() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only Q and older ask for storage permission; newer versions load without it.
        if (sdkInt <= Build.VERSION_CODES.Q) {
            if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                LoadGeneratedList();
            } else {
                // The result returns through onRequestPermissionsResult, which EasyPermissions
                // routes to onPermissionsGranted or onPermissionsDenied.
                requestPermissions(this, getString(R.string.rationale_save_file), AppConstants.REQUEST_PERM_FILE_FOR_EXCEL, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            LoadGeneratedList();
        }
    }


    /**
     * Restores the saved sort and falls back to name descending for any unmatched value. A
     * setChecked that changes the group's selection also reaches onCheckedChanged, so excelAdapter
     * must already exist when this runs.
     */
    private void getCheckedRadioButton() {
        if (AppPref.getSortType().equalsIgnoreCase(getString(R.string.sortNameAsc))) {
            dialogSortingBinding.cbSortNameAsc.setChecked(true);
            SortNameAsc();
        } else if (AppPref.getSortType().equalsIgnoreCase(getString(R.string.sortDateDesc))) {
            dialogSortingBinding.cbSortDateDesc.setChecked(true);
            SortDateDesc();
        } else if (AppPref.getSortType().equalsIgnoreCase(getString(R.string.sortDateAsc))) {
            dialogSortingBinding.cbSortDateAsc.setChecked(true);
            SortDateAsc();
        } else {
            dialogSortingBinding.cbSortNameDesc.setChecked(true);
            SortNameDesc();
        }
    }

    private boolean isHasPermissions(Context context, String... perm) {
        return EasyPermissions.hasPermissions(context, perm);
    }

    private void requestPermissions(Context context, String reason, int code, String... perm) {
        // The cast means callers must pass an Activity, not just any Context.
        EasyPermissions.requestPermissions((Activity) context, reason, code, perm);
    }

    private void setSortDialog() {
        // Inflated without a parent because the bottom sheet supplies the container through
        // setContentView.
        dialogSortingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_sorting, null, false);
        dialogSort = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialogSort.setContentView(dialogSortingBinding.getRoot());
        dialogSortingBinding.rlSort.setOnCheckedChangeListener(this);
    }

    public void SortDateAsc() {
        // Sorts the shared list in place; callers must notify the adapter afterwards.
        fileList.sort(Comparator.comparingLong(FileModal::getLongDateAndTime));
    }

    public void SortDateDesc() {
        // Long.compare avoids the overflow a subtraction could hit. With 2000 and 1000,
        // compare(1000, 2000) is negative, so the newer item comes first.
        fileList.sort((o1, o2) -> Long.compare(o2.getLongDateAndTime(), o1.getLongDateAndTime()));
    }

    public void SortNameAsc() {
        // The comparison ignores case, so "apple" sorts before "Banana".
        fileList.sort((o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
    }

    public void SortNameDesc() {
        fileList.sort((o1, o2) -> o2.name.compareToIgnoreCase(o1.name));
    }

    public void LoadGeneratedList() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // fromCallable may not return null in RxJava 2, so a placeholder boolean is returned and
        // ignored by the subscriber.
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            LoadFileList();
            return false;
        });
        // Adding the subscription to disposable lets onDestroy cancel delivery to views that are
        // gone.
        disposable.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            binding.progressBar.setVisibility(View.GONE);
            // Order matters: setRecycler creates the adapter and sorts by newest first, then
            // getCheckedRadioButton re-sorts by the saved choice before the single notify.
            setRecycler();
            getCheckedRadioButton();
            excelAdapter.notifyDataSetChanged();
            binding.rvExcel.scheduleLayoutAnimation();
            isAvailable();
        }));
    }


    public void setRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvExcel.setLayoutManager(layoutManager);
        excelAdapter = new ExcelAdapter(this, fileList);
        binding.rvExcel.setAdapter(excelAdapter);
        // This is only a default order; the caller re-sorts it right after by the saved
        // preference.
        SortDateDesc();
    }

    public void isAvailable() {
        // When the list is empty, the sort button is hidden because there is nothing to sort.
        if (excelAdapter.getItemCount() == 0) {
            binding.noData.setVisibility(View.VISIBLE);
            binding.toolbarReportFile.cardSort.setVisibility(View.GONE);
        } else {
            binding.noData.setVisibility(View.GONE);
            binding.toolbarReportFile.cardSort.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        if (checkedId == R.id.cbSortNameAsc) {
            AppPref.setSortType(getString(R.string.sortNameAsc));
            SortNameAsc();
        } else if (checkedId == R.id.cbSortNameDesc) {
            AppPref.setSortType(getString(R.string.sortNameDesc));
            SortNameDesc();
        } else if (checkedId == R.id.cbSortDateAsc) {
            AppPref.setSortType(getString(R.string.sortDateAsc));
            SortDateAsc();
        } else {
            AppPref.setSortType(getString(R.string.sortDateDesc));
            SortDateDesc();
        }
        // The adapter shares fileList, so notifying is enough to redraw in the new order;
        // dismissing has no effect when called from getCheckedRadioButton while the sheet is
        // closed.
        excelAdapter.notifyDataSetChanged();
        dialogSort.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a pending load from touching bindings after the activity is
        // gone.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial leaves the list
        // unloaded until the screen is opened again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // It is the request code passed in checkPermAndFill, so the list loads only after that
        // request is granted.
        if (requestCode == AppConstants.REQUEST_PERM_FILE_FOR_EXCEL) {
            LoadGeneratedList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions parses the result and calls this activity's PermissionCallbacks methods.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
