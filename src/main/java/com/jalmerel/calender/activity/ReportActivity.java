/*
 * Lets the user choose a date range and an output format, then exports the work-day records in
 * that range either as an Excel sheet written with jxl or by passing the range to WebViewActivity
 * for an HTML report. The radio groups and date pickers set startDateFilter and endDateFilter, the
 * format cards set reportType, and the report button runs generateReport after a storage
 * permission check on API 29 and below. An Excel export runs GenerateExcel and initExcel on the
 * main thread, then fillExcelData on an RxJava io thread, then closeExcel back on the main thread.
 * These steps share the workbook, sheet, stream and cell-format fields, so initExcel must succeed
 * before the other two run. Which columns appear depends on AppPref flags, and the employee name
 * and profession typed here are saved to AppPref as they change. A native ad is loaded into a card
 * unless the premium flag is set.
 */
package com.jalmerel.calender.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.jalmerel.calender.AppDatabase;
import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ActivityReportBinding;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.utils.Ad_Global;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener, as the checked-change listener for all three radio groups
 * (registered in initView) and as the EasyPermissions callback target that
 * onRequestPermissionsResult forwards to.
 */
public class ReportActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
EasyPermissions.PermissionCallbacks {
    /**
     * Start of the report range in epoch milliseconds, where 0 means not chosen yet. A preset
     * radio button sets it together with endDateFilter, and the start date picker sets it alone.
     * fillExcelData queries with it and the HTML path passes it on as an extra.
     */
    long startDateFilter = 0;
    /**
     * End of the report range in epoch milliseconds, where 0 means not chosen yet. openDatePicker
     * copies the start value here when only a start has been picked, so a one-day custom range
     * needs just one pick.
     */
    long endDateFilter = 0;
    /**
     * Scratch calendar that each preset button rebuilds from Calendar.getInstance() before
     * shifting it to the range start and then to the range end.
     */
    Calendar currentCalendarFilter;
    /**
     * Holds the localized label string of the active preset. generateReport compares it against
     * R.string.custom to decide whether both picker dates must be present.
     */
    String filterType;
    /**
     * Either "HTML" or "EXCEL", set by the two format cards. It stays null until a card is tapped,
     * and generateReport refuses to run in that case.
     */
    String reportType;
    /**
     * Replaced by the query result in fillExcelData. Its size fixes where the totals row and the
     * salary row land.
     */
    List<DateModel> dateModelList;
    AppDatabase database;
    /**
     * Number of native ad load failures allowed before the ad card is hidden.
     */
    private static final int MAX_AD_LOAD_ATTEMPTS = 3;
    /**
     * Counts failed native ad loads over the life of this activity and is never reset, so at most
     * three loads are attempted in all.
     */
    private int adLoadAttempts = 0;

    ActivityReportBinding binding;
    private CompositeDisposable disposable;
    /**
     * False only while onCheckedChanged clears the other radio groups, so the callbacks that
     * clearCheck fires for them change no range.
     */
    private boolean isChecking = true;
    /**
     * Set by initExcel and written by fillExcelData. It stays null until an export has opened a
     * file.
     */
    private WritableSheet excelSheet;
    /**
     * Created in initExcel on the output stream, then written and closed in closeExcel. It must
     * not be written after close.
     */
    private WritableWorkbook workbook;
    /**
     * Created by initExcel. In fillExcelData, data cells use writableCellFormatRow, and the title,
     * header and total cells use writableCellFormatHeaderSize.
     */
    private WritableCellFormat writableCellFormatRow, writableCellFormatRowRed,
            writableCellFormatRowGreen, writableCellFormatHeader, writableCellFormatHeaderRed, writableCellFormatHeaderGreen,
            writableCellFormatHeaderBlue, writableCellFormatHeaderIN, writableCellFormatHeaderOUT, writableCellFormatHeaderSize;

    /**
     * Target of the current Excel export from AppConstants.getFileUriforexcel. It is null when no
     * file could be created.
     */
    Uri uri;
    /**
     * Stream opened on uri by initExcel. closeExcel closes it after the workbook is closed.
     */
    OutputStream outputStream;
    /**
     * Name of the latest Excel file. generateReport sets it before each export, and the Snackbar
     * VIEW action uses it to open the report list.
     */
    String filename;
    /**
     * Plain indices that fillExcelData uses as row numbers and as column numbers. For example,
     * column2 is the first data row, column3 offsets the totals row, and column2 is also the
     * column that holds the salary value.
     */
    int column0 = 0;
    int column1 = 1;
    int column2 = 2;
    int column3 = 3;
    int column4 = 4;
    int column5 = 5;
    int column6 = 6;
    int column7 = 7;
    int column8 = 8;
    int column9 = 9;
    int column10 = 10;
    int column11 = 11;
    int column12 = 12;
    int column13 = 13;
    int column14 = 14;
    int column15 = 15;
    int column16 = 16;
    int column17 = 17;
    int column18 = 18;
    int column19 = 19;
    int column20 = 20;
    int column21 = 21;
    int column22 = 22;
    int column23 = 23;
    int column24 = 24;
    int column25 = 25;
    int column26 = 26;

    int columnDescriptionTotal = column25;

    private NativeAd nativeAd;

    /**
     * Storage permissions that cheakPermission checks as a pair on API 29 and below.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the binding must exist before any view is touched, the database
        // before any export, and initView must create the CompositeDisposable before GenerateExcel
        // can add to it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        // Banner loading is handed to Ad_Global with the banner container, shimmer and banner
        // views from the layout.
        Ad_Global.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        database = AppDatabase.getAppDatabase(this);
        // Creates the disposable, the empty record list, the radio listeners and the default
        // this_week filter label.
        initView();
        setToolbar();
        refreshAd();

        // Saves the typed employee name to AppPref on every change, so fillExcelData reads it from
        // preferences rather than from the view. An empty field stores an empty string.
        binding.edEmpName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.d("TAG", "onTextChanged: emp " + s.toString());
                // Reads the field again and trims it, so "  Sam " is stored as "Sam".
                AppPref.setFullName(binding.edEmpName.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern for the profession field, which fillExcelData combines with the name in the
        // sheet title row.
        binding.edEmpProfession.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.d("TAG", "onTextChanged: emp " + s.toString());
                // Stores the trimmed profession. An empty field stores an empty string, which
                // fillExcelData treats as no profession.
                AppPref.setPosition(binding.edEmpProfession.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Back navigation simply closes the screen, with no ad or confirmation step.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });


    }

    /**
     * Asks through EasyPermissions for both storage permissions, and only on API 29 (Q) and below.
     * On newer versions nothing is requested, because cheakPermission already returns true there.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
            requestPermissions(ReportActivity.this, getString(R.string.rationale_save_file),
                    AppConstants.REQUEST_PERM_FILE_FOR_EXCEL, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onDestroy() {
        // Releases the loaded native ad so its resources do not outlive the activity. The field is
        // nulled so a late ad callback finds nothing to destroy.
        super.onDestroy();

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Starts an Excel export into a file named filename. It returns right away, and the result is
     * shown later by closeExcel as a Snackbar or a toast.
     */
    private void GenerateExcel(String filename) {
        SplashActivity.isRated = true;
        // initExcel runs on the calling thread and must finish before the background fill. It
        // opens the output stream and creates the sheet and the cell formats that fillExcelData
        // writes with. When no file can be opened the export stops here with a message.
        if (!initExcel(filename)) {
            // Reported immediately on the main thread. No background work is queued and closeExcel
            // is not called, because no workbook exists.
            Toast.makeText(this, getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
            return;
        }

        // The fill step, including the Room query, runs on the io scheduler because Room rejects
        // main-thread queries by default. closeExcel runs back on the main thread because it shows
        // a Snackbar. The callable returns whether filling finished; closeExcel still writes and
        // closes the file when filling stops midway, but then reports the export as failed.
        disposable.add(
                Observable.fromCallable(() -> {
                            try {
                                fillExcelData();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return false;
                            }
                            return true;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((filled -> {
                            // Runs on the main thread with the fill result. The file is written
                            // and closed in both cases.
                            closeExcel(filled);
                        }))
        );
    }

    /**
     * Opens the output file and prepares the sheet and every cell format. It returns false only
     * when no Uri can be made or the stream or workbook cannot be opened, and in that case no
     * sheet exists.
     */
    private boolean initExcel(String filename) {
        WorkbookSettings settings = new WorkbookSettings();
        // Fixes the workbook locale to US whatever the device locale is. The cell text itself is
        // already formatted as strings by fillExcelData.
        settings.setLocale(Locale.US);

        // A null Uri makes the export stop before any stream is opened, so there is nothing to
        // close.
        uri = AppConstants.getFileUriforexcel(ReportActivity.this, filename);
        if (uri == null) {
            return false;
        }
        try {
            // Opened in "rw" mode through the content resolver. An IOException here or in
            // createWorkbook aborts the export.
            outputStream = getContentResolver().openOutputStream(uri, "rw");
            workbook = Workbook.createWorkbook(outputStream, settings);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // Creates a single sheet at index 0 and reads it back as the WritableSheet that every
        // addLabel call writes to.
        workbook.createSheet("WorkingHourSheet List", 0);
        excelSheet = workbook.getSheet(0);

        // Data-cell format: 10-point Times, centered and shrunk to fit.
        WritableFont cellFontHead = new WritableFont(WritableFont.TIMES, 10);
        writableCellFormatRow = new WritableCellFormat(cellFontHead);
        // A failing style setter only logs the error. The format object is kept with whatever
        // settings were applied before the failure.
        try {
            writableCellFormatRow.setAlignment(Alignment.CENTRE);
            writableCellFormatRow.setShrinkToFit(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Bold black 10-point, left-aligned and wrapped.
        WritableFont cellFontHead1 = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false
                , UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatRowRed = new WritableCellFormat(cellFontHead1);
        try {
            writableCellFormatRowRed.setAlignment(Alignment.LEFT);
            writableCellFormatRowRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Green 10-point regular, right-aligned and wrapped.
        WritableFont cellFontHead2 = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false,
                UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatRowGreen = new WritableCellFormat(cellFontHead2);
        try {
            writableCellFormatRowGreen.setAlignment(Alignment.RIGHT);
            writableCellFormatRowGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Bold black 10-point, centered and wrapped.
        WritableFont cellFontHeader = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD
                , false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatHeader = new WritableCellFormat(cellFontHeader);
        try {
            writableCellFormatHeader.setAlignment(Alignment.CENTRE);
            writableCellFormatHeader.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Bold black 11-point, centered and wrapped. fillExcelData uses it for the range title,
        // every header cell, every total and the salary row.
        WritableFont cellFontHeader8 = new WritableFont(WritableFont.TIMES, 11, WritableFont.BOLD
                , false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatHeaderSize = new WritableCellFormat(cellFontHeader8);
        try {
            writableCellFormatHeaderSize.setAlignment(Alignment.CENTRE);
            writableCellFormatHeaderSize.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Red 10-point regular, right-aligned and wrapped.
        WritableFont cellFontHeader1 = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD
                , false, UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatHeaderRed = new WritableCellFormat(cellFontHeader1);
        try {
            writableCellFormatHeaderRed.setAlignment(Alignment.RIGHT);
            writableCellFormatHeaderRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont cellFontheader2 = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD
                , false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatHeaderGreen = new WritableCellFormat(cellFontheader2);
        try {
            writableCellFormatHeaderGreen.setAlignment(Alignment.RIGHT);
            writableCellFormatHeaderGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Bold blue 10-point and wrapped, with the default alignment.
        WritableFont cellFontheader3 = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD
                , false, UnderlineStyle.NO_UNDERLINE, Colour.BLUE);
        writableCellFormatHeaderBlue = new WritableCellFormat(cellFontheader3);
        try {
            writableCellFormatHeaderBlue.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Bold green 8-point on a light green background, centered and wrapped.
        WritableFont cellFontheader4 = new WritableFont(WritableFont.TIMES, 8, WritableFont.BOLD
                , false, UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatHeaderIN = new WritableCellFormat(cellFontheader4);
        try {
            writableCellFormatHeaderIN.setBackground(Colour.LIGHT_GREEN);
            writableCellFormatHeaderIN.setAlignment(Alignment.CENTRE);
            writableCellFormatHeaderIN.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // Bold red 10-point and wrapped, with the default alignment.
        WritableFont cellFontheader5 = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD
                , false, UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatHeaderOUT = new WritableCellFormat(cellFontheader5);
        try {
            writableCellFormatHeaderOUT.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        CellView cellView = new CellView();
        cellView.setFormat(writableCellFormatHeader);
        cellView.setFormat(writableCellFormatHeaderRed);
        cellView.setFormat(writableCellFormatHeaderGreen);
        cellView.setFormat(writableCellFormatHeaderBlue);
        cellView.setFormat(writableCellFormatHeaderIN);
        cellView.setFormat(writableCellFormatHeaderOUT);
        cellView.setFormat(writableCellFormatRow);
        cellView.setFormat(writableCellFormatRowRed);
        cellView.setFormat(writableCellFormatRowGreen);
        cellView.setAutosize(true);
        // Success means the stream, workbook, sheet and all format fields are set for
        // fillExcelData and closeExcel.
        return true;
    }

    /**
     * Builds the sheet. Row 0 holds the range title and the employee label, row 1 the headers, and
     * rows 2 onward one record each, followed by one empty row, a totals row and a salary row.
     * With 3 records, data fills rows 2 to 4, row 5 stays empty, totals go in row 6 and the salary
     * line in row 7. A ParseException from the tax or net parsing ends filling partway through.
     */
    private void fillExcelData() throws ParseException {

        // The label combines the saved name and profession. "Sam" with "Nurse" gives "Sam(Nurse)",
        // either one alone is used as is, and neither gives an empty cell.
        String empName = "";

        if (TextUtils.isEmpty(AppPref.getFullName()) && !TextUtils.isEmpty(AppPref.getPosition())) {
            empName = AppPref.getPosition();
        } else if (!TextUtils.isEmpty(AppPref.getFullName()) && TextUtils.isEmpty(AppPref.getPosition())) {
            empName = AppPref.getFullName();
        } else if (!TextUtils.isEmpty(AppPref.getFullName()) && !TextUtils.isEmpty(AppPref.getPosition())) {
            empName = AppPref.getFullName() + "(" + AppPref.getPosition() + ")";
        } else {
            empName = "";
        }

        // Room query with both range bounds, run on the io thread because GenerateExcel subscribes
        // on Schedulers.io(). The exact inclusiveness of the bounds is decided by the DAO.
        dateModelList = database.dateModelDAO().getDateBetweenRange(startDateFilter, endDateFilter);

        // Title in row 0, column 0: both bounds formatted with REPORT_RANGE_FORMAT and joined by "
        // to ".
        addLabel(excelSheet, column0, column0, AppConstants.REPORT_RANGE_FORMAT.format(startDateFilter) + " to " + AppConstants.REPORT_RANGE_FORMAT.format(endDateFilter), writableCellFormatHeaderSize);

        // addLabel takes the column before the row, so this writes the employee label at column 1
        // of row 0.
        addLabel(excelSheet, column1, column0, empName, writableCellFormatRow);

        // Reads the current field text. When a field is empty, its preference is cleared so an
        // older value is not reused in a later title row.
        if (TextUtils.isEmpty(binding.edEmpName.getText().toString())) {
            AppPref.setFullName("");
        }
        if (TextUtils.isEmpty(binding.edEmpProfession.getText().toString())) {
            AppPref.setPosition("");
        }

        // headerCol counts header columns from left to right. The data loop and the totals row
        // rebuild the same order with their own counters, so every conditional here must match its
        // counterpart below.
        int headerCol = 0;
        addLabel(excelSheet, headerCol++, column1, "Date", writableCellFormatHeaderSize);

        // Start, Finish and Break share the single getReportStartEndDay flag, so these three
        // columns always appear or disappear together.
        if (AppPref.getReportStartEndDay()) {
            addLabel(excelSheet, headerCol++, column1, "Start", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportStartEndDay()) {
            addLabel(excelSheet, headerCol++, column1, "Finish", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportStartEndDay()) {
            addLabel(excelSheet, headerCol++, column1, "Break", writableCellFormatHeaderSize);
        }

        // Each tariff gets up to three columns, in the order Hours, Rate, Earnings, each gated by
        // the tariff flag and by the column-kind flag. With Basic, Hour and Earnings on and Rate
        // off, the headers are "Hours(Basic)" then "Earnings(Basic)".
        if (AppPref.getReportBasicTariff() && AppPref.getReportHour()) {
            addLabel(excelSheet, headerCol++, column1, "Hours(Basic)", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportBasicTariff() && AppPref.getReportRate()) {
            addLabel(excelSheet, headerCol++, column1, "Rate(Basic)", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportBasicTariff() && AppPref.getReportEarnings()) {
            addLabel(excelSheet, headerCol++, column1, "Earnings(Basic)", writableCellFormatHeaderSize);
        }


        if (AppPref.getReportTariff2() && AppPref.getReportHour()) {
            // The user-defined tariff name from AppPref goes inside the parentheses of the header
            // text.
            addLabel(excelSheet, headerCol++, column1, "Hours(" + AppPref.getSecondTariffName() + ")", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportTariff2() && AppPref.getReportRate()) {
            addLabel(excelSheet, headerCol++, column1, "Rate(" + AppPref.getSecondTariffName() + ")", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportTariff2() && AppPref.getReportEarnings()) {
            addLabel(excelSheet, headerCol++, column1, "Earnings(" + AppPref.getSecondTariffName() + ")", writableCellFormatHeaderSize);
        }


        if (AppPref.getReportTariff3() && AppPref.getReportHour()) {
            addLabel(excelSheet, headerCol++, column1, "Hours(" + AppPref.getThirdTariffName() + ")", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportTariff3() && AppPref.getReportRate()) {
            addLabel(excelSheet, headerCol++, column1, "Rate(" + AppPref.getThirdTariffName() + ")", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportTariff3() && AppPref.getReportEarnings()) {
            addLabel(excelSheet, headerCol++, column1, "Earnings(" + AppPref.getThirdTariffName() + ")", writableCellFormatHeaderSize);
        }


        if (AppPref.getReportTariff4() && AppPref.getReportHour()) {
            addLabel(excelSheet, headerCol++, column1, "Hours(" + AppPref.getFourthTariffName() + ")", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportTariff4() && AppPref.getReportRate()) {
            addLabel(excelSheet, headerCol++, column1, "Rate(" + AppPref.getFourthTariffName() + ")", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportTariff4() && AppPref.getReportEarnings()) {
            addLabel(excelSheet, headerCol++, column1, "Earnings(" + AppPref.getFourthTariffName() + ")", writableCellFormatHeaderSize);
        }

        // The columns from here on each depend on one flag only, and the data loop and totals row
        // test them in this same order.
        if (AppPref.getReportAllHours()) {
            addLabel(excelSheet, headerCol++, column1, "All Hour", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportAllIncome()) {
            addLabel(excelSheet, headerCol++, column1, "All Earning", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportTravelExpense()) {
            addLabel(excelSheet, headerCol++, column1, "Travel Expense", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportPremium()) {
            addLabel(excelSheet, headerCol++, column1, "Premium", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportSickLeave()) {
            addLabel(excelSheet, headerCol++, column1, "Sick leave", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportFine()) {
            addLabel(excelSheet, headerCol++, column1, "Fine", writableCellFormatHeaderSize);
        }
        if (AppPref.getReportBonus()) {
            addLabel(excelSheet, headerCol++, column1, "Bonus", writableCellFormatHeaderSize);
        }


        if (AppPref.getReportTax()) {
            addLabel(excelSheet, headerCol++, column1, "Tax", writableCellFormatHeaderSize);
        }

        // Total Income is always present, whatever the report flags say.
        addLabel(excelSheet, headerCol++, column1, "Total Income", writableCellFormatHeaderSize);

        if (AppPref.getReportAdvancedPayment()) {
            addLabel(excelSheet, headerCol++, column1, "Advanced Payment", writableCellFormatHeaderSize);
        }

        if (AppPref.getReportEvent()) {
            // Event is the last header, so the counter is not advanced after it.
            addLabel(excelSheet, headerCol, column1, "Event", writableCellFormatHeaderSize);
        }


        // Sizes columns to the title and header text. It is run again after every data row.
        sheetAutoFitColumns(excelSheet);
        // Sums are kept in doubles. Minutes are added separately from hours and carried into whole
        // hours after the loop.
        double totalBasicHours = 0;
        double totalBasicMins = 0;
        double totalBasicEarnings = 0;
        double totalTariff2Hours = 0;
        double totalTariff2Mins = 0;
        double totalTariff2Earnings = 0;
        double totalTariff3Hours = 0;
        double totalTariff3Mins = 0;
        double totalTariff3Earnings = 0;
        double totalTariff4Hours = 0;
        double totalTariff4Mins = 0;
        double totalTariff4Earnings = 0;
        double totalAllHours = 0;
        double totalAllMins = 0;
        double totalAllEarnings = 0;
        double totalTravelExpenses = 0;
        double totalPremium = 0;
        double totalSickLeave = 0;
        double totalFine = 0;
        double totalBonus = 0;
        double totalTax = 0;
        double totalNetAmount = 0;
        double totalAdvancedPayment = 0;

        // Plain sums of each record's start, finish and break clock values, carried and printed
        // like the durations in the totals row.
        double totalStartHour = 0;
        double totalStartMin = 0;
        double totalFinishHour = 0;
        double totalFinishMin = 0;
        double totalBreakHour = 0;
        double totalBreakMin = 0;

        // Record i goes to sheet row i + 2, directly below the header row.
        for (int i = 0; i < dateModelList.size(); i++) {

            // An empty hour shows "-- ". Together with the minute rule below, a record with
            // neither gives "-- : --" and an hour of 8 with no minutes gives "8: 00".
            String startBasicHour = TextUtils.isEmpty(dateModelList.get(i).getStartHourString())
                    ? "-- " : dateModelList.get(i).getStartHourString();

            // Minutes become "--" only when both hour and minutes are empty, "00" when only the
            // minutes are empty, and otherwise the stored text.
            String startBasicMin = TextUtils.isEmpty(dateModelList.get(i).getStartMinString()) &&
                    TextUtils.isEmpty(dateModelList.get(i).getStartHourString()) ?
                    "--" : TextUtils.isEmpty(dateModelList.get(i).getStartMinString()) ? "00" :
                    dateModelList.get(i).getStartMinString();

            String finishBasicHour = TextUtils.isEmpty(dateModelList.get(i).getFinishHourString())
                    ? "-- " : dateModelList.get(i).getFinishHourString();

            String finishBasicMin = TextUtils.isEmpty(dateModelList.get(i).getFinishMinString())
                    && TextUtils.isEmpty(dateModelList.get(i).getFinishHourString()) ?
                    "--" : TextUtils.isEmpty(dateModelList.get(i).getFinishMinString()) ? "00"
                    : dateModelList.get(i).getFinishMinString();

            String breakHour = TextUtils.isEmpty(dateModelList.get(i).getBreakHourString())
                    ? "-- " : dateModelList.get(i).getBreakHourString();

            String breakMin = TextUtils.isEmpty(dateModelList.get(i).getBreakMinString()) &&
                    TextUtils.isEmpty(dateModelList.get(i).getBreakHourString()) ?
                    "--" : TextUtils.isEmpty(dateModelList.get(i).getBreakMinString()) ? "00" :
                    dateModelList.get(i).getBreakMinString();

            String basicHours = TextUtils.isEmpty(dateModelList.get(i).getBasicHourString())
                    ? "-- " : dateModelList.get(i).getBasicHourString();

            String basicMin = TextUtils.isEmpty(dateModelList.get(i).getBasicMinString()) &&
                    TextUtils.isEmpty(dateModelList.get(i).getBasicHourString()) ?
                    "--" : TextUtils.isEmpty(dateModelList.get(i).getBasicMinString()) ? "00" :
                    dateModelList.get(i).getBasicMinString();

            String tariff2Hours = TextUtils.isEmpty(dateModelList.get(i).getShift2HourString())
                    ? "-- " : dateModelList.get(i).getShift2HourString();

            String tariff2Mins = TextUtils.isEmpty(dateModelList.get(i).getShift2MinString()) &&
                    TextUtils.isEmpty(dateModelList.get(i).getShift2HourString()) ?
                    "--" : TextUtils.isEmpty(dateModelList.get(i).getShift2MinString()) ? "00" :
                    dateModelList.get(i).getShift2MinString();

            // The rate type is read only when a rate string exists. A percentage rate of 150 shows
            // "150%", a plain rate shows the number, and a missing rate shows "-".
            String tariff2Rate = !TextUtils.isEmpty(dateModelList.get(i).getTariff2RateString())
                    ? (dateModelList.get(i).getShift_2_rate_type().equalsIgnoreCase(AppConstants.PERCENTAGE)
                    ? dateModelList.get(i).getTariff2RateString() + "%" // Append % if rate type is percentage
                    : dateModelList.get(i).getTariff2RateString()) // Show only rate value if not percentage
                    : "-"; // If rate string is empty, show "-"

            String tariff3Hours = TextUtils.isEmpty(dateModelList.get(i).getShift3HourString())
                    ? "-- " : dateModelList.get(i).getShift3HourString();

            String tariff3Mins = TextUtils.isEmpty(dateModelList.get(i).getShift3MinString()) &&
                    TextUtils.isEmpty(dateModelList.get(i).getShift3HourString()) ?
                    "--" : TextUtils.isEmpty(dateModelList.get(i).getShift3MinString()) ? "00" :
                    dateModelList.get(i).getShift3MinString();

            String tariff3Rate = !TextUtils.isEmpty(dateModelList.get(i).getTariff3RateString())
                    ? (dateModelList.get(i).getShift_3_rate_type().equalsIgnoreCase(AppConstants.PERCENTAGE)
                    ? dateModelList.get(i).getTariff3RateString() + "%" // Append % if rate type is percentage
                    : dateModelList.get(i).getTariff3RateString()) // Show only rate value if not percentage
                    : "-"; // If rate string is empty, show "-"


            String tariff4Hours = TextUtils.isEmpty(dateModelList.get(i).getShift4HourString())
                    ? "-- " : dateModelList.get(i).getShift4HourString();

            String tariff4Mins = TextUtils.isEmpty(dateModelList.get(i).getShift4MinString()) &&
                    TextUtils.isEmpty(dateModelList.get(i).getShift4HourString()) ?
                    "--" : TextUtils.isEmpty(dateModelList.get(i).getShift4MinString()) ? "00" :
                    dateModelList.get(i).getShift4MinString();

            String tariff4Rate = !TextUtils.isEmpty(dateModelList.get(i).getTariff4RateString())
                    ? (dateModelList.get(i).getShift_4_rate_type().equalsIgnoreCase(AppConstants.PERCENTAGE)
                    ? dateModelList.get(i).getTariff4RateString() + "%" // Append % if rate type is percentage
                    : dateModelList.get(i).getTariff4RateString()) // Show only rate value if not percentage
                    : "-"; // If rate string is empty, show "-"


            int col = 0; // Initialize column index

            // The date always fills column 0, matching the "Date" header.
            addLabel(excelSheet, col++, i + column2, AppConstants.simpleDateFormat.format(dateModelList.get(i).getShift_date()), writableCellFormatRow);

            if (AppPref.getReportStartEndDay()) {
                // Each time cell joins hour and minutes with ": ", giving text such as "8: 30".
                addLabel(excelSheet, col++, i + column2, startBasicHour + ": " + startBasicMin, writableCellFormatRow);
            }
            if (AppPref.getReportStartEndDay()) {
                addLabel(excelSheet, col++, i + column2, finishBasicHour + ": " + finishBasicMin, writableCellFormatRow);
            }
            if (AppPref.getReportStartEndDay()) {
                addLabel(excelSheet, col++, i + column2, breakHour + ": " + breakMin, writableCellFormatRow);
            }

            if (AppPref.getReportBasicTariff() && AppPref.getReportHour()) {
                addLabel(excelSheet, col++, i + column2, basicHours + ": " + basicMin, writableCellFormatRow);
            }
            if (AppPref.getReportBasicTariff() && AppPref.getReportRate()) {
                // The basic rate is written as stored, with "-" when it is empty. Basic has no
                // rate-type check, so no "%" is ever added to it.
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(dateModelList.get(i).getBasicRateString()) ? "-" : dateModelList.get(i).getBasicRateString(), writableCellFormatRow);
            }
            if (AppPref.getReportBasicTariff() && AppPref.getReportEarnings()) {
                // Earnings are formatted with two decimals in the default locale, for example
                // "12.50", or "12,50" in a comma-decimal locale.
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(String.format("%.2f", (dateModelList.get(i).calculateBasicTariff()))) ? "-" : String.format("%.2f", dateModelList.get(i).calculateBasicTariff()), writableCellFormatRow);
            }
            if (AppPref.getReportTariff2() && AppPref.getReportHour()) {
                addLabel(excelSheet, col++, i + column2, tariff2Hours + ": " + tariff2Mins, writableCellFormatRow);
            }
            if (AppPref.getReportTariff2() && AppPref.getReportRate()) {
                addLabel(excelSheet, col++, i + column2, tariff2Rate, writableCellFormatRow);
            }
            if (AppPref.getReportTariff2() && AppPref.getReportEarnings()) {
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(String.format("%.2f", (dateModelList.get(i).calculateTariff2()))) ? "-" : String.format("%.2f", dateModelList.get(i).calculateTariff2()), writableCellFormatRow);
            }
            if (AppPref.getReportTariff3() && AppPref.getReportHour()) {
                addLabel(excelSheet, col++, i + column2, tariff3Hours + ": " + tariff3Mins, writableCellFormatRow);
            }
            if (AppPref.getReportTariff3() && AppPref.getReportRate()) {
                addLabel(excelSheet, col++, i + column2, tariff3Rate, writableCellFormatRow);
            }
            if (AppPref.getReportTariff3() && AppPref.getReportEarnings()) {
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(String.format("%.2f", (dateModelList.get(i).calculateTariff3()))) ? "-" : String.format("%.2f", dateModelList.get(i).calculateTariff3()), writableCellFormatRow);
            }
            if (AppPref.getReportTariff4() && AppPref.getReportHour()) {
                addLabel(excelSheet, col++, i + column2, tariff4Hours + ": " + tariff4Mins, writableCellFormatRow);
            }
            if (AppPref.getReportTariff4() && AppPref.getReportRate()) {
                addLabel(excelSheet, col++, i + column2, tariff4Rate, writableCellFormatRow);
            }
            if (AppPref.getReportTariff4() && AppPref.getReportEarnings()) {
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(String.format("%.2f", (dateModelList.get(i).calculateTariff4()))) ? "-" : String.format("%.2f", dateModelList.get(i).calculateTariff4()), writableCellFormatRow);
            }
            if (AppPref.getReportAllHours()) {
                // The stored total-hour text is written as is, with "-" when it is empty.
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(dateModelList.get(i).getTotalHour()) ? "-" : dateModelList.get(i).getTotalHour(), writableCellFormatRow);
            }
            if (AppPref.getReportAllIncome()) {
                // Per-row income is the sum of the four tariff calculations. The totals row
                // instead sums getAllEarnedAmount from each record.
                addLabel(excelSheet, col++, i + column2, String.format("%.2f", (dateModelList.get(i).calculateBasicTariff() + dateModelList.get(i).calculateTariff2() + dateModelList.get(i).calculateTariff3() + dateModelList.get(i).calculateTariff4())), writableCellFormatRow);
            }
            if (AppPref.getReportTravelExpense()) {
                // Written unformatted through String.valueOf, unlike the two-decimal figures in
                // the totals row.
                addLabel(excelSheet, col++, i + column2, String.valueOf(dateModelList.get(i).getTravel_expenses()), writableCellFormatRow);
            }
            if (AppPref.getReportPremium()) {
                // Premium, sick leave, fine and bonus are converted with String.valueOf, so they
                // show as the raw numbers held by the record.
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(String.valueOf(dateModelList.get(i).getPremium())) ? "-" : String.valueOf(dateModelList.get(i).getPremium()), writableCellFormatRow);
            }
            if (AppPref.getReportSickLeave()) {
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(String.valueOf(dateModelList.get(i).getSick_leave())) ? "-" : String.valueOf(dateModelList.get(i).getSick_leave()), writableCellFormatRow);
            }
            if (AppPref.getReportFine()) {
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(String.valueOf(dateModelList.get(i).getFine())) ? "-" : String.valueOf(dateModelList.get(i).getFine()), writableCellFormatRow);
            }
            if (AppPref.getReportBonus()) {
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(String.valueOf(dateModelList.get(i).getBonus())) ? "-" : String.valueOf(dateModelList.get(i).getBonus()), writableCellFormatRow);
            }
            if (AppPref.getReportTax()) {
                // Tax is the stored text. The same text is parsed later into totalTax.
                addLabel(excelSheet, col++, i + column2, TextUtils.isEmpty(dateModelList.get(i).getTaxAmount()) ? "-" : dateModelList.get(i).getTaxAmount(), writableCellFormatRow);
            }
            // The net amount always fills the column under "Total Income", whatever the flags say.
            addLabel(excelSheet, col++, i + column2, dateModelList.get(i).getNetAmount(), writableCellFormatRow);
            if (AppPref.getReportAdvancedPayment()) {
                addLabel(excelSheet, col++, i + column2, String.valueOf(dateModelList.get(i).getAdvanced_payment()), writableCellFormatRow);
            }

            if (AppPref.getReportEvent()) {
                // Event is written last in the row, matching the final header.
                addLabel(excelSheet, col++, i + column2, dateModelList.get(i).getEventName(), writableCellFormatRow);
            }


            // Refits every column after each row, so n records mean n full passes over the sheet.
            sheetAutoFitColumns(excelSheet);

             // Totals are added for every record, whatever the display flags say. Hidden columns
             // still count toward the totals that are shown.
             totalBasicHours += dateModelList.get(i).getTotalBasicHour();
             totalBasicMins += dateModelList.get(i).getTotalBasicMin();
             totalBasicEarnings += dateModelList.get(i).calculateBasicTariff();

            totalStartHour += dateModelList.get(i).getStart_basic_hour();
            totalStartMin += dateModelList.get(i).getStart_basic_min();
            totalFinishHour += dateModelList.get(i).getFinish_basic_hour();
            totalFinishMin += dateModelList.get(i).getFinish_basic_min();
            totalBreakHour += dateModelList.get(i).getBreak_basic_hour();
            totalBreakMin += dateModelList.get(i).getBreak_basic_min();

             totalTariff2Hours += dateModelList.get(i).getTariff2Hour();
             totalTariff2Mins += dateModelList.get(i).getTariff2Min();
             totalTariff2Earnings += dateModelList.get(i).calculateTariff2();

             totalTariff3Hours += dateModelList.get(i).getTariff3Hour();
             totalTariff3Mins += dateModelList.get(i).getTariff3Min();
             totalTariff3Earnings += dateModelList.get(i).calculateTariff3();

             totalTariff4Hours += dateModelList.get(i).getTariff4Hour();
             totalTariff4Mins += dateModelList.get(i).getTariff4Min();
             totalTariff4Earnings += dateModelList.get(i).calculateTariff4();

             totalAllHours += dateModelList.get(i).getAllHour();
             totalAllMins += dateModelList.get(i).getAllMin();
             totalAllEarnings += dateModelList.get(i).getAllEarnedAmount();

             totalTravelExpenses += dateModelList.get(i).getTravel_expenses();
             totalPremium += dateModelList.get(i).getPremium();
             totalFine += dateModelList.get(i).getFine();
             totalSickLeave += dateModelList.get(i).getSick_leave();
             totalBonus += dateModelList.get(i).getBonus();
             // Tax and net amount are text in the device locale ("12,50" in German), so they are
             // parsed in that locale. A non-numeric value throws ParseException, which ends
             // filling, and GenerateExcel then reports the export as failed.
             totalTax += TextUtils.isEmpty(dateModelList.get(i).getTaxAmount()) ? 0 : NumberFormat.getInstance().parse(dateModelList.get(i).getTaxAmount()).doubleValue();
             totalNetAmount += TextUtils.isEmpty(dateModelList.get(i).getNetAmount()) ? 0 : NumberFormat.getInstance().parse(dateModelList.get(i).getNetAmount()).doubleValue();
             totalAdvancedPayment += dateModelList.get(i).getAdvanced_payment();
        }

        // Taken from the unrounded net and advance sums, before any minute carrying, since neither
        // is a time value.
        double salaryMinusAdvanced = totalNetAmount - totalAdvancedPayment;

        // Carries whole hours out of the minutes. 10 hours and 135 minutes become 12 hours and 15
        // minutes.
        if (totalBasicMins >= 60) {
            int extraHours = (int) (totalBasicMins / 60);
            totalBasicHours += extraHours;
            totalBasicMins -= (extraHours * 60);
        }
        if (totalStartMin >= 60) {
            int extraHours = (int) (totalStartMin / 60);
            totalStartHour += extraHours;
            totalStartMin -= (extraHours * 60);
        }
        if (totalFinishMin >= 60) {
            int extraHours = (int) (totalFinishMin / 60);
            totalFinishHour += extraHours;
            totalFinishMin -= (extraHours * 60);
        }
        if (totalBreakMin >= 60) {
            int extraHours = (int) (totalBreakMin / 60);
            totalBreakHour += extraHours;
            totalBreakMin -= (extraHours * 60);
        }

        if (totalTariff2Mins >= 60) {
            int extraHours = (int) (totalTariff2Mins / 60);
            totalTariff2Hours += extraHours;
            totalTariff2Mins -= (extraHours * 60);
        }
        if (totalTariff3Mins >= 60) {
            int extraHours = (int) (totalTariff3Mins / 60);
            totalTariff3Hours += extraHours;
            totalTariff3Mins -= (extraHours * 60);
        }
        if (totalTariff4Mins >= 60) {
            int extraHours = (int) (totalTariff4Mins / 60);
            totalTariff4Hours += extraHours;
            totalTariff4Mins -= (extraHours * 60);
        }
        // The All Hours minutes are carried in the same way, so the total reads as hours:minutes
        // below 60.
        if (totalAllMins >= 60) {
            int extraHours = (int) (totalAllMins / 60);
            totalAllHours += extraHours;
            totalAllMins -= (extraHours * 60);
        }

        // The totals row rebuilds the header column order with its own counter. Rate columns get
        // no total and are only stepped over.
        int col = 0;

        // The totals row goes at size + 3, which leaves row size + 2 empty between the last record
        // and the totals.
        addLabel(excelSheet, col++, dateModelList.size() + column3, "Total :", writableCellFormatHeaderSize);

        if (AppPref.getReportStartEndDay()) {
            // Printed as whole hours, a colon and two-digit minutes, so 5 hours 7 minutes gives
            // "5:07" and 5 hours 30 minutes gives "5:30".
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.0f", (totalStartHour)) + ":" + (totalStartMin < 10 ? "0" + String.format("%.0f", (totalStartMin)) : String.format("%.0f", (totalStartMin))), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportStartEndDay()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.0f", (totalFinishHour)) + ":" + (totalFinishMin < 10 ? "0" + String.format("%.0f", (totalFinishMin)) : String.format("%.0f", (totalFinishMin))), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportStartEndDay()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.0f", (totalBreakHour)) + ":" + (totalBreakMin < 10 ? "0" + String.format("%.0f", (totalBreakMin)) : String.format("%.0f", (totalBreakMin))), writableCellFormatHeaderSize);
        }

        if ((AppPref.getReportBasicTariff() && AppPref.getReportHour())) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.0f", (totalBasicHours)) + ":" + (totalBasicMins < 10 ? "0" + String.format("%.0f", (totalBasicMins)) : String.format("%.0f", (totalBasicMins))), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportBasicTariff() && AppPref.getReportEarnings()) {
            // Skip the rate column
            if (AppPref.getReportRate()) {
                col++;
            }
            // Placed after skipping the rate column, so it lines up with "Earnings(Basic)".
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalBasicEarnings)), writableCellFormatHeaderSize);
        } else if (AppPref.getReportBasicTariff() && AppPref.getReportRate()) {
            // A tariff with no earnings column still has its rate column to step over
            col++;
        }

        if ((AppPref.getReportTariff2() && AppPref.getReportHour())) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.0f", (totalTariff2Hours)) + ":" + (totalTariff2Mins < 10 ? "0" + String.format("%.0f", (totalTariff2Mins)) : String.format("%.0f", (totalTariff2Mins))), writableCellFormatHeaderSize);
        }

        // Same column stepping as for Basic: the rate column is skipped before the earnings total,
        // or on its own when earnings are hidden.
        if (AppPref.getReportTariff2() && AppPref.getReportEarnings()) {
            if (AppPref.getReportRate()) {
                col++;
            }
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalTariff2Earnings)), writableCellFormatHeaderSize);
        } else if (AppPref.getReportTariff2() && AppPref.getReportRate()) {
            col++;
        }

        if ((AppPref.getReportTariff3() && AppPref.getReportHour())) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.0f", (totalTariff3Hours)) + ":" + (totalTariff3Mins < 10 ? "0" + String.format("%.0f", (totalTariff3Mins)) : String.format("%.0f", (totalTariff3Mins))), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportTariff3() && AppPref.getReportEarnings()) {
            if (AppPref.getReportRate()) {
                col++;
            }
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalTariff3Earnings)), writableCellFormatHeaderSize);
        } else if (AppPref.getReportTariff3() && AppPref.getReportRate()) {
            col++;
        }

        if ((AppPref.getReportTariff4() && AppPref.getReportHour())) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.0f", (totalTariff4Hours)) + ":" + (totalTariff4Mins < 10 ? "0" + String.format("%.0f", (totalTariff4Mins)) : String.format("%.0f", (totalTariff4Mins))), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportTariff4() && AppPref.getReportEarnings()) {
            if (AppPref.getReportRate()) {
                col++;
            }
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalTariff4Earnings)), writableCellFormatHeaderSize);
        } else if (AppPref.getReportTariff4() && AppPref.getReportRate()) {
            col++;
        }

        if (AppPref.getReportAllHours()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.0f", (totalAllHours)) + ":" + (totalAllMins < 10 ? "0" + String.format("%.0f", (totalAllMins)) : String.format("%.0f", (totalAllMins))), writableCellFormatHeaderSize);
        }

        // Sum of getAllEarnedAmount over all records, formatted with two decimals.
        if (AppPref.getReportAllIncome()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalAllEarnings)), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportTravelExpense()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalTravelExpenses)), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportPremium()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalPremium)), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportSickLeave()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalSickLeave)), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportFine()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalFine)), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportBonus()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalBonus)), writableCellFormatHeaderSize);
        }

        if (AppPref.getReportTax()) {
            addLabel(excelSheet, col++, dateModelList.size() + column3, String.format("%.2f", (totalTax)), writableCellFormatHeaderSize);
        }

        // The net total lands under "Total Income" without advancing col. The advance total uses
        // col + 1, and Event gets no total.
        addLabel(excelSheet, col, dateModelList.size() + column3, String.format("%.2f", (totalNetAmount)), writableCellFormatHeaderSize);

        if (AppPref.getReportAdvancedPayment()) {
            addLabel(excelSheet, col + 1, dateModelList.size() + column3, String.format("%.2f", (totalAdvancedPayment)), writableCellFormatHeaderSize);
        }

        // The salary line sits one row below the totals, with its label at column 0 and the value
        // at column 2. With 3 records that is row 7.
        addLabel(excelSheet, column0, dateModelList.size() + column3 + column1, "Salary minus advanced", writableCellFormatHeaderSize);
        addLabel(excelSheet, column2, dateModelList.size() + column3 + column1, String.format("%.2f", (salaryMinusAdvanced)), writableCellFormatHeaderSize);


    }

    /**
     * Writes and closes the workbook and reports the outcome. filled is false when filling stopped
     * early, and it is also set to false if writing throws.
     */
    private void closeExcel(boolean filled) {

        try {
            // The workbook must be written before it is closed. A failed fill or write shows a
            // failure message instead of the Snackbar below.
            workbook.write();
        } catch (IOException e) {
            e.printStackTrace();
            filled = false;
        }

        try {
            if (filled) {
                // The VIEW action opens the generated-file list, using the filename field set in
                // generateReport for this export.
                Snackbar.make(binding.llMain, "Report Generated", Snackbar.LENGTH_LONG)
                    .setAction("VIEW", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openReportList(ReportActivity.this, filename);
                        }
                    }).show();
            } else {
                Toast.makeText(this, getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
            }

            // Closing happens after the message is shown. A WriteException or IOException thrown
            // here is only logged and does not change the message already shown.
            workbook.close();

            if (outputStream != null) {
                outputStream.close();
            }


        } catch (IOException | WriteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the file's path under AppConstants.getPublicPDFRootPath() to refreshGalleryExcel,
     * then opens ActivityGeneratedfile with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void openReportList(Context context, String filename) {
        AppConstants.refreshGalleryExcel(AppConstants.getPublicPDFRootPath() + "/" + filename, context);
        startActivity(new Intent(context, ActivityGeneratedfile.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Writes one text cell, with the column before the row. A WriteException is only logged, and
     * that cell is simply missing from the sheet.
     */
    private void addLabel(WritableSheet excelSheet, int col, int row, String data, WritableCellFormat cellFormat) {
        Label label = new Label(col, row, data, cellFormat);
        try {
            excelSheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the toolbar title and hides its save button, which this screen does not use.
     */
    private void setToolbar() {
        binding.toolbarReport.tvtitle.setText(getString(R.string.report));
        binding.toolbarReport.btnToolbarSave.setVisibility(View.GONE);
    }

    /**
     * Must run before any export, because it creates the CompositeDisposable that GenerateExcel
     * adds to. The filter label starts as this_week, but no range is set until a radio button is
     * checked.
     */
    private void initView() {
        currentCalendarFilter = Calendar.getInstance();
        // The week start comes from the user's preference, and the week presets depend on it.
        currentCalendarFilter.setFirstDayOfWeek(AppPref.getFirstDayOfWeek());
        disposable = new CompositeDisposable();
        dateModelList = new ArrayList<>();
        binding.radioGroupFirst.setOnCheckedChangeListener(this);
        binding.radioGroupSecond.setOnCheckedChangeListener(this);
        binding.radioGroupThird.setOnCheckedChangeListener(this);
        filterType = getString(R.string.this_week);
    }

    /**
     * Scans header row 1 over columns 0 to 25 and removes each column whose header text contains a
     * disabled item's keyword. Matching is by substring, so a tariff name that appears inside
     * another header removes that column as well.
     */
    private void setVisibleColumnfromPrefrence() {
        for (int i = 0; i < 26; i++) {
            Cell cell = excelSheet.getWritableCell(i, 1);
            Log.d("TAG", "setVisibleColumnfromPrefrence: " + cell.getContents() + " || " + cell.getColumn());

            if (!AppPref.getReportHour() && cell.getContents().contains("Hours")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportRate() && cell.getContents().contains("Rate")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportEarnings() && cell.getContents().contains("Earnings")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportTariff2() && cell.getContents().contains(AppPref.getSecondTariffName())) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportTariff3() && cell.getContents().contains(AppPref.getThirdTariffName())) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportTariff4() && cell.getContents().contains(AppPref.getFourthTariffName())) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportAllHours() && cell.getContents().contains("All Hour")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportAllIncome() && cell.getContents().contains("All Earnings")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportTravelExpense() && cell.getContents().contains("Travel Expense")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportPremium() && cell.getContents().contains("Premium")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportSickLeave() && cell.getContents().contains("Sick leave")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportFine() && cell.getContents().contains("fine")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportBonus() && cell.getContents().contains("Bonus")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportTax() && cell.getContents().contains("Tax")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportAllIncome() && cell.getContents().contains("Total Income")) {
                removeColumn(excelSheet, cell.getColumn());
            }
            if (!AppPref.getReportAdvancedPayment() && cell.getContents().contains("Advanced Payment")) {
                removeColumn(excelSheet, cell.getColumn());
            }
        }
    }


    /**
     * Removes the column from the sheet, which shifts every column to its right one place left.
     */
    private void removeColumn(WritableSheet sheet, int column) {
        sheet.removeColumn(column);
    }

    /**
     * The report button runs generateReport only when cheakPermission passes, and otherwise
     * requests storage permissions. Both date fields open the same picker, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                break;

            case R.id.btnGeneratedReport:

                if (!cheakPermission()) {
                    requestPermission();
                } else {
                    generateReport();
                }
                break;
            case R.id.startDateSelectFormat:
            case R.id.endDateSelectFormat:
                openDatePicker(v.getId());
                break;
            // Choosing a card records the format for generateReport and restyles the pair so only
            // the chosen card looks selected.
            case R.id.cardHTML:
                reportType = "HTML";
                setButtonView(binding.cardHTML, binding.tvhtml, binding.imgPdf);

                break;
            case R.id.cardEXCEL:
                reportType = "EXCEL";
                setButtonView(binding.cardEXCEL, binding.tvExcel, binding.imgExcel);


                break;
        }
    }


    /**
     * Resets both format cards to the unselected look, then applies the selected colors, zero
     * stroke and tint to the given card, text and icon. The HTML card is paired with the imgPdf
     * icon.
     */
    public void setButtonView(MaterialCardView cardView, TextView textView, ImageView imageView) {
        binding.cardEXCEL.setCardBackgroundColor(getColor(R.color.pdf_bg));
        binding.cardHTML.setCardBackgroundColor(getColor(R.color.pdf_bg));
        binding.cardHTML.setStrokeWidth(1);
        binding.cardEXCEL.setStrokeWidth(1);
        binding.tvhtml.setTextColor(getColor(R.color.text_color));
        binding.tvExcel.setTextColor(getColor(R.color.text_color));
        binding.imgExcel.setColorFilter(ContextCompat.getColor(this, R.color.text_color));
        binding.imgPdf.setColorFilter(ContextCompat.getColor(this, R.color.text_color));
        cardView.setCardBackgroundColor(getColor(R.color.radio_select_color));
        cardView.setStrokeWidth(0);
        textView.setTextColor(getColor(R.color.card_report_select));
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.card_report_select));
    }

    /**
     * Checks the inputs in a fixed order and shows a toast for the first one that fails: no
     * filter, a missing custom start, a missing custom end, start after end, no format. It then
     * starts the Excel export or the HTML flow.
     */
    private void generateReport() {
        if (binding.radioGroupFirst.getCheckedRadioButtonId() == -1
                && binding.radioGroupSecond.getCheckedRadioButtonId() == -1
                && binding.radioGroupThird.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "Please Select Any one filter", Toast.LENGTH_SHORT).show();
        } else if (startDateFilter == 0 && filterType.equalsIgnoreCase(getString(R.string.custom))) {
            Toast.makeText(this, getString(R.string.validation_enter_date), Toast.LENGTH_SHORT).show();
        } else if (endDateFilter == 0 && filterType.equalsIgnoreCase(getString(R.string.custom))) {
            Toast.makeText(this, getString(R.string.validation_end_date), Toast.LENGTH_SHORT).show();
        } else if (startDateFilter > endDateFilter) {
            Toast.makeText(this, getString(R.string.validation_date), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(reportType)) {
            Toast.makeText(this, "Please Select Any one format for generate report", Toast.LENGTH_SHORT).show();
        } else if (reportType.equalsIgnoreCase("EXCEL")) {
            // A new file name is taken for every export, so repeated exports do not write to the
            // same file.
            filename = AppConstants.getExcelFileName();
            // On API 29 and below, a storage permission is checked before writing. Newer versions
            // export directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (isHasPermissions(ReportActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    GenerateExcel(filename);

                } else {
                    requestPermissions(ReportActivity.this, getString(R.string.rationale_save_file),
                            AppConstants.REQUEST_PERM_FILE_FOR_EXCEL, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else {
                GenerateExcel(filename);
            }
        } else {
            // The HTML path passes only the two range bounds to WebViewActivity, and it starts
            // once the BackScreen callback given to MainActivity.BackPressedAd runs.
            SplashActivity.isRated = true;
            MainActivity.BackPressedAd(ReportActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    Intent intent = new Intent(ReportActivity.this, WebViewActivity.class);
                    intent.putExtra("startDateFilter", startDateFilter);
                    intent.putExtra("endDateFilter", endDateFilter);
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Opens a date picker seeded with the current start or end value, falling back to the start
     * and then to now for the end. The chosen date is saved at 23:59:59.000 and shown in its
     * field.
     */
    private void openDatePicker(int id) {
        Calendar calendar = Calendar.getInstance();
        if (id == R.id.startDateSelectFormat) {
            if (startDateFilter != 0) {
                calendar.setTimeInMillis(startDateFilter);
            }
        } else if (id == R.id.endDateSelectFormat) {
            if (endDateFilter != 0) {
                calendar.setTimeInMillis(endDateFilter);
            } else if (startDateFilter != 0) {
                calendar.setTimeInMillis(startDateFilter);
            } else {
                calendar.setTimeInMillis(System.currentTimeMillis());
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int mon = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, (datePicker, selectedYear, selectedMonth, selectedDay) -> {
            calendar.set(selectedYear, selectedMonth, selectedDay);
            // Both bounds are pinned to 23:59:59 of the chosen day, for the start as well as the
            // end.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 0);
            if (id == R.id.startDateSelectFormat) {
                binding.startDateSelectFormat.setText(AppConstants.simpleDateFormat.format(calendar.getTime()));
                startDateFilter = calendar.getTimeInMillis();
            } else {
                binding.endDateSelectFormat.setText(AppConstants.simpleDateFormat.format(calendar.getTime()));
                endDateFilter = calendar.getTimeInMillis();
            }
            // When only a start has been picked, the end copies it, so generateReport's
            // start-after-end check passes for a one-day range.
            if (endDateFilter == 0)
                endDateFilter = startDateFilter;
        }, year, mon, day);
        datePickerDialog.show();
    }

    /**
     * Passes the permission names to EasyPermissions.hasPermissions and returns its answer.
     */
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * The context must be an Activity, because it is cast before being handed to EasyPermissions.
     */
    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only on API 29 and below, a permanent denial opens the app settings dialog. A plain
        // denial does nothing further.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this).build().show();
            }
        }
    }

    /**
     * A grant does nothing here, so the export starts only when the report button is tapped again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Makes three radio groups act as one choice: checking in any group clears the other two and
     * sets the range for the chosen preset. clearCheck fires this callback again with -1, and that
     * call is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.radioGroupFirst:
                if (checkedId != -1 && isChecking) {
                    isChecking = false;
                    binding.radioGroupSecond.clearCheck();
                    binding.radioGroupThird.clearCheck();
                    isChecking = true;
                    if (binding.radioThisWeek.isChecked()) {
                        currentCalendarFilter = Calendar.getInstance();
                        currentCalendarFilter.setFirstDayOfWeek(AppPref.getFirstDayOfWeek());

                        // Moves to the preferred first day of the current week, then adds 6 days
                        // for the end. With weeks starting Monday and today being Wednesday the
                        // 10th, the range runs Monday the 8th to Sunday the 14th.
                        currentCalendarFilter.set(Calendar.DAY_OF_WEEK, currentCalendarFilter.getFirstDayOfWeek());
                        AppConstants.setCalenderTimeDayStart(currentCalendarFilter);
                        startDateFilter = currentCalendarFilter.getTimeInMillis();

                        currentCalendarFilter.add(Calendar.DATE, 6);
                        AppConstants.setCalenderTimeDayLast(currentCalendarFilter);
                        endDateFilter = currentCalendarFilter.getTimeInMillis();

                        binding.llSelectPeriod.setVisibility(View.GONE);
                        filterType = getString(R.string.this_week);
                        Log.e("Filter", "Start Date --> " + startDateFilter + " End Date -->" + endDateFilter);
                    } else {
                        currentCalendarFilter = Calendar.getInstance();
                        currentCalendarFilter.setFirstDayOfWeek(AppPref.getFirstDayOfWeek());
                        currentCalendarFilter.set(Calendar.DAY_OF_WEEK, currentCalendarFilter.getFirstDayOfWeek());
                        int currentDay = currentCalendarFilter.get(Calendar.DAY_OF_WEEK);
                        int firstDay = currentCalendarFilter.getFirstDayOfWeek();
                        // After the set above, the day already equals the first day, so this
                        // difference is 0 and the shift below is exactly 7 days back. In the same
                        // example, the range runs Monday the 1st to Sunday the 7th.
                        int daysToSubtract = currentDay - firstDay;
                        AppConstants.setCalenderTimeDayStart(currentCalendarFilter);
                        currentCalendarFilter.add(Calendar.DATE, -daysToSubtract - 7);
                        startDateFilter = currentCalendarFilter.getTimeInMillis();


                        // The end is built from the last week's first day plus 6 days.
                        AppConstants.setCalenderTimeDayLast(currentCalendarFilter);
                        currentCalendarFilter.add(Calendar.DATE, 6);
                        endDateFilter = currentCalendarFilter.getTimeInMillis();

                        binding.llSelectPeriod.setVisibility(View.GONE);
                        filterType = getString(R.string.last_week);
                        Log.e("Filter", "Start Date --> " + startDateFilter + " End Date -->" + endDateFilter);
                    }
                }
                break;
            case R.id.radioGroupSecond:
                if (checkedId != -1 && isChecking) {
                    isChecking = false;
                    binding.radioGroupFirst.clearCheck();
                    binding.radioGroupThird.clearCheck();
                    isChecking = true;

                    if (binding.radioThisMonth.isChecked()) {
                        currentCalendarFilter = Calendar.getInstance();
                        // This month starts on day 1. The end is day 1 plus the month's length
                        // minus one.
                        currentCalendarFilter.set(Calendar.DAY_OF_MONTH, 1);
                        AppConstants.setCalenderTimeDayStart(currentCalendarFilter);
                        startDateFilter = currentCalendarFilter.getTimeInMillis();
                        AppConstants.setCalenderTimeDayLast(currentCalendarFilter);
                        // Adds the month's length minus one day to the 1st, so the range ends on
                        // the month's last day (the 28th in a 28-day February).
                        int addDay = currentCalendarFilter.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
                        currentCalendarFilter.add(Calendar.DATE, addDay);
                        endDateFilter = currentCalendarFilter.getTimeInMillis();

                        binding.llSelectPeriod.setVisibility(View.GONE);
                        filterType = getString(R.string.this_month);
                        Log.e("Filter", "Start Date --> " + startDateFilter + " End Date -->" + endDateFilter);
                    } else {
                        currentCalendarFilter = Calendar.getInstance();
                        currentCalendarFilter.set(Calendar.DAY_OF_MONTH, 1);
                        AppConstants.setCalenderTimeDayStart(currentCalendarFilter);
                        // Setting MONTH to one less moves to last month. From the first month, the
                        // lenient calendar rolls -1 back to the last month of the previous year.
                        currentCalendarFilter.set(Calendar.MONTH, currentCalendarFilter.get(Calendar.MONTH) - 1);
                        startDateFilter = currentCalendarFilter.getTimeInMillis();
                        AppConstants.setCalenderTimeDayLast(currentCalendarFilter);
                        // The length is taken from last month itself, so from March the range ends
                        // on the last day of February.
                        int addDay = currentCalendarFilter.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
                        currentCalendarFilter.add(Calendar.DATE, addDay);
                        endDateFilter = currentCalendarFilter.getTimeInMillis();

                        binding.llSelectPeriod.setVisibility(View.GONE);
                        filterType = getString(R.string.last_month);
                        Log.e("Filter", "Start Date --> " + startDateFilter + " End Date -->" + endDateFilter);
                    }
                }
                break;
            case R.id.radioGroupThird:
                if (checkedId != -1 && isChecking) {
                    isChecking = false;
                    binding.radioGroupSecond.clearCheck();
                    binding.radioGroupFirst.clearCheck();
                    isChecking = true;
                    if (binding.radioThisYear.isChecked()) {
                        // A fresh calendar with its month and day set directly gives January 1
                        // as start and December 31 as end of the current year.
                        currentCalendarFilter = Calendar.getInstance();
                        currentCalendarFilter.set(Calendar.MONTH, Calendar.JANUARY);
                        currentCalendarFilter.set(Calendar.DAY_OF_MONTH, 1);
                        AppConstants.setCalenderTimeDayStart(currentCalendarFilter);
                        startDateFilter = currentCalendarFilter.getTimeInMillis();
                        // Only the month and day are set, so the year stays the current one.
                        currentCalendarFilter.set(Calendar.MONTH, Calendar.DECEMBER);
                        currentCalendarFilter.set(Calendar.DAY_OF_MONTH, 31);
                        AppConstants.setCalenderTimeDayLast(currentCalendarFilter);
                        endDateFilter = currentCalendarFilter.getTimeInMillis();

                        binding.llSelectPeriod.setVisibility(View.GONE);
                        filterType = getString(R.string.this_year);
                        Log.e("Filter", "Start Date --> " + startDateFilter + " End Date -->" + endDateFilter);
                    } else {
                        // Custom shows the period pickers and leaves the current bounds for the
                        // picker to fill. generateReport then insists that both bounds are set.
                        binding.llSelectPeriod.setVisibility(View.VISIBLE);
                        filterType = getString(R.string.custom);
                    }
                }
                break;
        }
    }

    /**
     * Hides the native ad card for premium users. Otherwise it loads one native ad into
     * cardNative, retrying after failures. Any exception thrown while building or starting the
     * request is ignored, so the screen works without an ad.
     */
    public void refreshAd() {

        try {

            if (AppPref.getPremiumVisible()) {
                binding.cardNative.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(this, Ad_Global.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // An ad that arrives after the activity is destroyed is released at once
                        // instead of being shown.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // A previously shown ad is destroyed before being replaced, so only one
                        // native ad is held at a time.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        if (nativeAd != null) {
                            try {
                                // Inflated without a parent, because it is added to cardNative
                                // only after Ad_Global.populateMedium has filled it.
                                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                                Ad_Global.populateMedium(nativeAd, adView);
                                binding.cardNative.removeAllViews();
                                binding.cardNative.addView(adView);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The first and second failures retry after 2 seconds on the main thread.
                        // The third failure hides the card.
                        adLoadAttempts++;
                        if (adLoadAttempts < MAX_AD_LOAD_ATTEMPTS) {
                            // Retry loading the ad after a delay
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                refreshAd();
                            }, 2000); // 2 seconds delay before retrying
                        } else {
                            binding.cardNative.setVisibility(View.GONE);
                        }
                    }
                }).build();

                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Returns true on API 30 and up, or when both storage permissions are held. On API 29 and
     * below without them, it returns the two self-permission checks combined.
     */
    private boolean cheakPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !isHasPermissions(ReportActivity.this, PERMISSIONS)) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Sets each column's width from its longest trimmed cell text. Columns with no cells, or only
     * empty text, keep their width.
     */
    private void sheetAutoFitColumns(WritableSheet workbookSheet) {
        for (int i = 0; i < workbookSheet.getColumns(); i++) {
            Cell[] columns = workbookSheet.getColumn(i);
            int longestStrLen = -1;
            if (columns.length == 0) continue;
            for (int j = 0; j < columns.length; j++) {
                if (columns[j].getContents().length() > longestStrLen) {
                    String str = columns[j].getContents();
                    // Empty or null contents are skipped, so a column of blanks keeps -1 and is
                    // left unchanged.
                    if (str == null || str.isEmpty()) continue;
                    longestStrLen = str.trim().length();
                }
            }
            if (longestStrLen == -1) continue;
            // Cap the width at 255 characters
            longestStrLen = longestStrLen > 255 ? 255 : longestStrLen;
            // Width is in 1/256 of a character, plus 200 units of padding: a 10-character text
            // gives 10 * 256 + 200 = 2760.
            CellView cv = workbookSheet.getColumnView(i);
            // Make column width slightly larger
            // Set the character width here, the unit is 1/256 of a character width
            cv.setSize(longestStrLen * 256 + 200);
            workbookSheet.setColumnView(i, cv);
        }
    }


}
