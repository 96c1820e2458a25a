/*
 * Shows and edits the app settings: currency, date display format, first day of the week, pay
 * calculation method with its dates, enabled entry categories, report columns, and clearing all
 * stored day data. initView reads the current values from AppPref and the Room setting row and
 * binds them into the layout. It also mirrors the enabled categories and report items as label
 * text in two StringBuilders, which checkbox clicks then append to and trim. Edits raise
 * isChangeData, and back presses also compare the first day and method with a snapshot taken in
 * onCreate, opening a save-or-discard dialog when something differs. saveData writes everything
 * back to AppPref and the database, then finishes with RESULT_OK and an "isDayChanged" extra; a
 * banner ad and a native ad with limited retries load alongside.
 */
package com.jalmerel.calender.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalmerel.calender.AppDatabase;
import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ActivitySettingBinding;
import com.jalmerel.calender.databinding.DialogConfirmDeleteallBinding;
import com.jalmerel.calender.databinding.DialogDeleteBinding;
import com.jalmerel.calender.databinding.LayoutLeaveDialogBinding;
import com.jalmerel.calender.model.CurrencyModel;
import com.jalmerel.calender.roomDatabase.SettingModel;
import com.jalmerel.calender.utils.Ad_Global;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.BetterActivityResult;
import com.jalmerel.calender.utils.Params;
import com.jalmerel.calender.utils.adBackScreenListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The activity is its own listener for the three radio groups and for the view clicks routed
 * through onClick.
 */
public class SettingActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Layout binding; its setting variable is bound to settingModel in initView.
     */
    ActivitySettingBinding binding;
    /**
     * Setting row read once from Room in initView; saveData overwrites its flags and pushes them
     * back to Room and AppPref.
     */
    SettingModel settingModel;
    AppDatabase database;
    /**
     * Currency currently chosen on screen: built from AppPref values, replaced by the
     * CurrencyActivity result, and written back to AppPref only in saveData.
     */
    private CurrencyModel currency;
    private Dialog dialogDelete, dialogDeleteAll;
    private DialogDeleteBinding dialogDeleteBinding;
    private DialogConfirmDeleteallBinding dialogConfirmDeleteallBinding;
    /**
     * The two "first change" flags let each watcher skip its first onTextChanged, so only later
     * edits raise isChangeData. isOnlyPeriodDateChange decides whether saveData writes new month
     * or period start and end dates. isOnlyPeriodDayChange decides whether it writes the period
     * length.
     */
    boolean isFirstTextChange = true, isFirstTaxChange = true, isOnlyPeriodDateChange = false, isOnlyPeriodDayChange = false, isChangeData = false;
    /**
     * Registered in initView and used only to open CurrencyActivity and receive its result.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    Boolean isAvaialable = false;
    private NativeAd nativeAd;
    /**
     * Re-entry guard for the two calculation radio groups: it stays false while one group clears
     * the other, so the callback that clearCheck triggers is ignored.
     */
    private boolean isChecking = true;
    private boolean isFirstTime = false;
    private int mCheckedId = 0;
    /**
     * Method picked on screen, seeded from AppPref when the activity object is built; saveData
     * persists it and compares it with PrefCalMethod.
     */
    private String calculationMethod = AppPref.getCalcutionMethod();
    /**
     * Last dates picked in the two date pickers, in millis; 0 means nothing picked yet, so the
     * picker opens on the stored AppPref start date.
     */
    long dateDuration = 0, dateMonth = 0;
    /**
     * Hold the picked period and month start dates; saveData moves them forward in place to derive
     * the end dates, so they are consumed by one save.
     */
    Calendar calendarDuration = Calendar.getInstance(), calendarMonth = Calendar.getInstance();
    /**
     * Set once clear-all succeeds, so a plain exit still reports isDayChanged true even with no
     * other edits.
     */
    boolean isAllDataDelete = false;
    /**
     * Localized label of the chosen first weekday, compared as text with the sunday and monday
     * strings rather than stored as a number.
     */
    String firstDay;
    /**
     * Pattern chosen in the format dialog, starting from the stored one; saveData persists it only
     * when it is not blank.
     */
    String saveDateFormat = AppPref.getDateFormat();
    /**
     * Total native ad requests allowed before the ad card is hidden.
     */
    private static final int MAX_AD_LOAD_ATTEMPTS = 3;
    private int adLoadAttempts = 0;
    /**
     * Working calendar set to the DATE extra or to now; initClicks and the week and half-month
     * helpers move it in place, so its value depends on which of them ran last.
     */
    Calendar calendar;
    /**
     * Labels of enabled categories joined with no separator; membership is later tested with
     * indexOf and contains on the label text.
     */
    StringBuilder category = new StringBuilder();
    /**
     * Labels of enabled report items, kept the same way as category.
     */
    StringBuilder includeReport = new StringBuilder();
    /**
     * Set by the Discard button so handleBackPressed skips recomputing isChangeData and finishes
     * straight away.
     */
    boolean isFromDiscard = false;
    /**
     * Snapshots of the first day and calculation method taken in onCreate, before any edit, used
     * as the baseline for change detection.
     */
    int PrefDay;
    String PrefCalMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be set before any helper below touches a view.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_setting);
        // Banner loading is handed to Ad_Global with the container, shimmer placeholder and banner
        // view from this layout.
        Ad_Global.loadBannerAd(SettingActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Snapshots are read before initView so they reflect the stored state, not anything this
        // screen changes.
        PrefDay = AppPref.getFirstDayOfWeek();
        PrefCalMethod = AppPref.getCalcutionMethod();
        // initView must run before initClicks: it creates calendar and sets the radio buttons
        // before the listeners exist, so those programmatic checks do not reach onCheckedChanged.
        initView();
        initClicks();
        setToolbar();
        // Routes system back through handleBackPressed so unsaved edits bring up the leave dialog
        // instead of closing the screen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
        // The native ad request starts last, once the views it fills already exist.
        refreshAd();
    }

    private void initView() {
        // Defaults to now; replaced below only when the caller passes a non-zero DATE extra.
        calendar = Calendar.getInstance();

        database = AppDatabase.getAppDatabase(SettingActivity.this);
        // Synchronous DAO read on the calling thread; the row becomes the model bound into the
        // layout.
        settingModel = database.settingModelDAO().getSettingModel();

        // Copies the three stored currency fields so CurrencyActivity can preselect the current
        // choice and saveData can write the result back.
        currency = new CurrencyModel();
        currency.setCurrencySymbol(AppPref.getCurrency());
        currency.setCurrency(AppPref.getCurrencyName());
        currency.setCurrencyName(AppPref.getCurrencyFULLName());
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        // A missing extra reads as 0, which leaves calendar at the current time.
        if (getIntent().getLongExtra(Params.DATE, 0) != 0) {
            calendar.setTimeInMillis(getIntent().getLongExtra(Params.DATE, 0));
        }
        // Shown as "code, full name", the same shape the currency result handler writes later.
        binding.etCurrency.setText(AppPref.getCurrencyName() + ", " + AppPref.getCurrencyFULLName());

        // Preview of today's date in the saved pattern; openFormatDialog refreshes it when the
        // pattern changes.
        binding.etDate.setText(AppPref.SelectedDateFormate((System.currentTimeMillis()), saveDateFormat));

        // Both delete dialogs are inflated once here and reused by onClick.
        initDialog();
        // The first day defaults to the sunday label until the day radio group reports a change.
        firstDay = getResources().getString(R.string.sunday);
        // Seeded from AppPref.getSettingModel and the report prefs, not from the Room row read
        // just above.
        fillDefaultCheckList(category, includeReport);
        binding.setSetting(settingModel);

        // Checks the button matching the stored method; if no constant matches, none of the four
        // stays checked.
        if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_MONTH)) {
            setRadiouButton(binding.rbMonth);
        } else if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_WEEK)) {
            setRadiouButton(binding.rbWeek);
        } else if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_HALF_MONTH)) {
            setRadiouButton(binding.rbHalfMonth);
        } else if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_PERIOD)) {
            setRadiouButton(binding.rbPeriod);
        }

    }

    /**
     * Month and week sit in one RadioGroup and half-month and period in another, so all four are
     * cleared first to leave exactly one checked across both groups.
     */
    public void setRadiouButton(RadioButton radiouButton) {
        binding.rbMonth.setChecked(false);
        binding.rbWeek.setChecked(false);
        binding.rbHalfMonth.setChecked(false);
        binding.rbPeriod.setChecked(false);
        radiouButton.setChecked(true);
    }

    private void initClicks() {
        // Listeners are attached only after initView has set the buttons, so the startup selection
        // does not count as a change.
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.radioGroupCal.setOnCheckedChangeListener(this);
        binding.radioGroupCal1.setOnCheckedChangeListener(this);
        // With no stored month start (0), the field shows day 1 of calendar's month; this moves
        // calendar to that day.
        if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_MONTH)) {
            if (AppPref.getCalculationMonthStartDate() == 0) {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                binding.edCalMonth.setText(AppConstants.simpleDateFormat.format(calendar.getTime()));
            }
        } else if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_WEEK)) {
            // In week mode the week bounds are recomputed and stored right away, before any save.
            getWeekStartEndDate();
        } else if (AppPref.getCalcutionMethod().equalsIgnoreCase(AppConstants.CALCULATION_PERIOD)) {
            // With no stored period start (0), the field shows calendar's date, i.e. the DATE
            // extra or today.
            if (AppPref.getCalculationPeriodStartDate() == 0) {
                binding.edPeriodStart.setText(AppConstants.simpleDateFormat.format(calendar.getTime()));
            }
        }


        binding.edPeriodDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The first callback is the text the binding fills in at startup, so it only
                // clears isFirstTextChange; every later change marks the screen as edited.
                if (!isFirstTextChange)
                    {isChangeData = true;
                        Log.e("onTextChanged", isChangeData + "");}
                    else
                        isFirstTextChange = false;

                // Set when the trimmed text is non-empty and equals the stored period day as a
                // string; e.g. a stored 14 and text "14" set it. Nothing here resets it to false.
                if (charSequence.toString().trim().length() > 0 && String.valueOf(AppPref.getPeriodDay()).equalsIgnoreCase(charSequence.toString()))
                    isOnlyPeriodDayChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        binding.edTax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same first-change skip as the period days field, applied to the tax field.
                if (!isFirstTaxChange)
                    isChangeData = true;
                else
                    isFirstTaxChange = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sunday is set as the first weekday before each DAY_OF_WEEK set so the week runs Sunday to
     * Saturday in any locale. For a Wednesday the 10th, start is Sunday the 7th and end Saturday
     * the 13th, both keeping calendar's time of day. calendar is left on the Saturday.
     */
    private void getWeekStartEndDate() {

        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        AppPref.setCalculationWeekStartDate(calendar.getTimeInMillis());
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        AppPref.setCalculationWeekEndDate(calendar.getTimeInMillis());
    }

    /**
     * Start is day 1 of calendar's month and end is 1 + 14 = day 15, both at calendar's current
     * time of day; calendar is left on the 15th.
     */
    private void getHalfMonthStartEndDate() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        AppPref.setCalculationHalfMonthStartDate(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 14);
        AppPref.setCalculationHalfMonthEndDate(calendar.getTimeInMillis());
    }

    private void initDialog() {
        // Inflated with a null parent because the view is handed to the Dialog through
        // setContentView below.
        dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(SettingActivity.this), R.layout.dialog_delete, null, false);
        dialogDelete = new Dialog(SettingActivity.this, R.style.dialogTheme);

        dialogConfirmDeleteallBinding = DataBindingUtil.inflate(LayoutInflater.from(SettingActivity.this), R.layout.dialog_confirm_deleteall, null, false);
        dialogDeleteAll = new Dialog(SettingActivity.this, R.style.dialogTheme);

        // Window settings are applied before the content is set; setDialog only touches the window
        // and flags, not the content.
        setDialog(dialogDelete);
        setDialog(dialogDeleteAll);

        dialogDelete.setContentView(dialogDeleteBinding.getRoot());
        // Both dialogs share the same title string.
        dialogDeleteBinding.dialogdelete.tvDialogTitle.setText(R.string.title_dialog_delete);

        dialogDeleteAll.setContentView(dialogConfirmDeleteallBinding.getRoot());
        dialogConfirmDeleteallBinding.dialogRename.tvDialogTitle.setText(R.string.title_dialog_delete);


    }

    /**
     * Dialogs close on back or an outside tap, fill the screen width, size to their content in
     * height, and get a transparent window background so only the inflated layout is drawn.
     */
    private void setDialog(Dialog dialog) {

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Each case adds the clicked box's label to category or includeReport when checked and removes
     * it when unchecked, then marks the screen as edited. saveData later turns these strings back
     * into booleans with contains.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.cbSickleave:
                if (checked) {
                    category.append(getString(R.string.sick_leave));
                } else {
                    removeFromStringBuilder(category, R.string.sick_leave);
                }
                isChangeData = true;

                break;
            case R.id.cbPremium:

                if (checked) {
                    category.append(getString(R.string.premium));
                } else {
                    removeFromStringBuilder(category, R.string.premium);
                }
                isChangeData = true;

                break;
            // Besides the label, the tax box shows or hides the llTax section that holds the tax
            // input.
            case R.id.cbTax:
                if (checked) {
                    binding.llTax.setVisibility(View.VISIBLE);
                } else {
                    binding.llTax.setVisibility(View.GONE);
                }
                isChangeData = true;

                if (checked) {
                    category.append(getString(R.string.tax));
                } else {
                    removeFromStringBuilder(category, R.string.tax);
                }

                break;
            case R.id.cbTravelExpense:
                if (checked) {
                    category.append(getString(R.string.travel_expense));
                } else {
                    removeFromStringBuilder(category, R.string.travel_expense);
                }
                isChangeData = true;

                break;
            case R.id.cbFine:
                if (checked) {
                    category.append(getString(R.string.fine));
                } else {
                    removeFromStringBuilder(category, R.string.fine);
                }
                isChangeData = true;
                break;
            // The bonus box shows or hides the tax-on-bonus checkbox that depends on it.
            case R.id.cbBonus:
                if (checked) {
                    binding.cbBonusOnTax.setVisibility(View.VISIBLE);

                } else {
                    binding.cbBonusOnTax.setVisibility(View.GONE);
                }
                isChangeData = true;

                if (checked) {
                    category.append(getString(R.string.bonus));
                } else {
                    removeFromStringBuilder(category, R.string.bonus);
                }

                break;
            case R.id.cbAdvanced:
                if (checked) {
                    category.append(getString(R.string.advanced_payment));
                } else {
                    removeFromStringBuilder(category, R.string.advanced_payment);
                }
                isChangeData = true;

                break;
            case R.id.cbBonusOnTax:
                if (checked) {
                    category.append(getString(R.string.tax_on_bonus));
                } else {
                    removeFromStringBuilder(category, R.string.tax_on_bonus);
                }
                isChangeData = true;

                break;
            case R.id.cbHoursReport:
                if (checked) {
                    includeReport.append(getString(R.string.hour));
                } else {
                    removeFromStringBuilder(includeReport, R.string.hour);
                }
                isChangeData = true;

                break;
            case R.id.cbRateReport:
                if (checked) {
                    includeReport.append(getString(R.string.rateForAll));
                } else {
                    removeFromStringBuilder(includeReport, R.string.rateForAll);
                }
                isChangeData = true;

                break;
            case R.id.cbEarningReport:
                if (checked) {
                    includeReport.append(getString(R.string.earnings));
                } else {
                    removeFromStringBuilder(includeReport, R.string.earnings);
                }
                isChangeData = true;

                break;
            case R.id.cbBasicTariffReport:
                if (checked) {
                    includeReport.append(getString(R.string.basic_tariff_title));
                } else {
                    removeFromStringBuilder(includeReport, R.string.basic_tariff_title);
                }
                isChangeData = true;

                break;
            case R.id.cbTariff2Report:
                if (checked) {
                    includeReport.append(getString(R.string.tariff_2_name));
                } else {
                    removeFromStringBuilder(includeReport, R.string.tariff_2_name);
                }
                isChangeData = true;

                break;
            case R.id.cbTariff3Report:
                if (checked) {
                    includeReport.append(getString(R.string.tariff_3_name));
                } else {
                    removeFromStringBuilder(includeReport, R.string.tariff_3_name);
                }
                isChangeData = true;

                break;
            case R.id.cbTariff4Report:
                if (checked) {
                    includeReport.append(getString(R.string.tariff_4_name));
                } else {
                    removeFromStringBuilder(includeReport, R.string.tariff_4_name);
                }
                isChangeData = true;

                break;
            case R.id.cbAllHourReport:
                if (checked) {
                    includeReport.append(getString(R.string.all_hour));
                } else {
                    removeFromStringBuilder(includeReport, R.string.all_hour);
                }
                isChangeData = true;

                break;
            case R.id.cbAllIncomeReport:
                if (checked) {
                    includeReport.append(getString(R.string.all_income));
                } else {
                    removeFromStringBuilder(includeReport, R.string.all_income);
                }
                isChangeData = true;

                break;
            case R.id.cbAdvancedPaymentReport:
                if (checked) {
                    includeReport.append(getString(R.string.advanced_payment));
                } else {
                    removeFromStringBuilder(includeReport, R.string.advanced_payment);
                }
                isChangeData = true;

                break;
            case R.id.cbTravelExpenseReport:
                if (checked) {
                    includeReport.append(getString(R.string.travel_expense));
                } else {
                    removeFromStringBuilder(includeReport, R.string.travel_expense);
                }
                isChangeData = true;

                break;
            case R.id.cbPremiumReport:
                if (checked) {
                    includeReport.append(getString(R.string.premium));
                } else {
                    removeFromStringBuilder(includeReport, R.string.premium);
                }
                isChangeData = true;

                break;
            case R.id.cbFineReport:
                if (checked) {
                    includeReport.append(getString(R.string.fine));
                } else {
                    removeFromStringBuilder(includeReport, R.string.fine);
                }
                isChangeData = true;

                break;
            case R.id.cbSickLeaveReport:
                if (checked) {
                    includeReport.append(getString(R.string.sick_leave));
                } else {
                    removeFromStringBuilder(includeReport, R.string.sick_leave);
                }
                isChangeData = true;

                break;
            case R.id.cbStartEndWorkingDayReport:
                if (checked) {
                    includeReport.append(getString(R.string.start_end_working_day));
                } else {
                    removeFromStringBuilder(includeReport, R.string.start_end_working_day);
                }
                isChangeData = true;

                break;
            case R.id.cbEventReport:
                if (checked) {
                    includeReport.append(getString(R.string.event));
                } else {
                    removeFromStringBuilder(includeReport, R.string.event);
                }
                isChangeData = true;

                break;
            case R.id.cbBonusReport:
                if (checked) {
                    includeReport.append(getString(R.string.bonus));
                } else {
                    removeFromStringBuilder(includeReport, R.string.bonus);
                }
                isChangeData = true;

                break;
            case R.id.cbTaxReport:
                if (checked) {
                    includeReport.append(getString(R.string.tax));
                } else {
                    removeFromStringBuilder(includeReport, R.string.tax);
                }
                isChangeData = true;

                break;

        }
    }

    /**
     * Deletes only the first occurrence of the label; if the label is absent (index -1) the
     * builder is left unchanged. E.g. with "AB" and label "A", index 0 is found and "B" remains.
     */
    private void removeFromStringBuilder(StringBuilder sb, int rId) {
        int index = sb.indexOf(getString(rId));
        if (index != -1) {
            sb.delete(index, index + getString(rId).length());
        }
    }

    /**
     * Category flags come from the model in AppPref, report flags from separate AppPref booleans.
     * The order only affects the text, since readers test each label with contains.
     */
    private void fillDefaultCheckList(StringBuilder category, StringBuilder includeReport) {

        if (AppPref.getSettingModel().isIs_advance_payment()) {
            category.append(getString(R.string.advanced_payment));
        }
        if (AppPref.getSettingModel().isIs_premium()) {
            category.append(getString(R.string.premium));
        }
        if (AppPref.getSettingModel().isIs_travel_expense()) {
            category.append(getString(R.string.travel_expense));
        }
        if (AppPref.getSettingModel().isIs_fine()) {
            category.append(getString(R.string.fine));
        }
        if (AppPref.getSettingModel().isIs_sick_leave()) {
            category.append(getString(R.string.sick_leave));
        }
        if (AppPref.getSettingModel().isIs_bonus()) {
            category.append(getString(R.string.bonus));
        }
        if (AppPref.getSettingModel().isIs_tax()) {
            category.append(getString(R.string.tax));

        }
        if (AppPref.getSettingModel().isIs_taxon_bonus()) {
            category.append(getString(R.string.tax_on_bonus));

        }
        if (AppPref.getReportHour()) {
            includeReport.append(getString(R.string.hour));
        }
        if (AppPref.getReportRate()) {
            includeReport.append(getString(R.string.rateForAll));
        }
        if (AppPref.getReportEarnings()) {
            includeReport.append(getString(R.string.earnings));
        }
        if (AppPref.getReportBasicTariff()) {
            includeReport.append(getString(R.string.basic_tariff_title));
        }
        if (AppPref.getReportTariff2()) {
            includeReport.append(getString(R.string.tariff_2_name));
        }
        if (AppPref.getReportTariff3()) {
            includeReport.append(getString(R.string.tariff_3_name));
        }
        if (AppPref.getReportTariff4()) {
            includeReport.append(getString(R.string.tariff_4_name));
        }
        if (AppPref.getReportAllHours()) {
            includeReport.append(getString(R.string.all_hour));
        }
        if (AppPref.getReportAllIncome()) {
            includeReport.append(getString(R.string.all_income));
        }
        if (AppPref.getReportAdvancedPayment()) {
            includeReport.append(getString(R.string.advanced_payment));
        }
        if (AppPref.getReportTravelExpense()) {
            includeReport.append(getString(R.string.travel_expense));
        }
        if (AppPref.getReportPremium()) {
            includeReport.append(getString(R.string.premium));
        }
        if (AppPref.getReportFine()) {
            includeReport.append(getString(R.string.fine));
        }
        if (AppPref.getReportSickLeave()) {
            includeReport.append(getString(R.string.sick_leave));
        }
        if (AppPref.getReportStartEndDay()) {
            includeReport.append(getString(R.string.start_end_working_day));
        }
        // The comment report item is loaded here and read back by saveData; onCheckboxClicked has
        // no case for it, so it is carried over as stored.
        if (AppPref.getReportComment()) {
            includeReport.append(getString(R.string.comment));
        }
        if (AppPref.getReportEvent()) {
            includeReport.append(getString(R.string.event));
        }
        if (AppPref.getReportBonus()) {
            includeReport.append(getString(R.string.bonus));
        }
        if (AppPref.getReportTax()) {
            includeReport.append(getString(R.string.tax));
        }
        // Logs the seeded report string for debugging.
        Log.e("data", "fillDefaultCheckList: " + includeReport.toString());
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // All three groups share this callback, so the group's id picks the branch.
        switch (radioGroup.getId()) {
            case R.id.radioGroup:
                // Any selection other than the sunday label is treated as monday.
                RadioButton selectedDay = findViewById(checkedId);
                if (selectedDay.getText().toString().equalsIgnoreCase(getString(R.string.sunday))) {
                    firstDay = getResources().getString(R.string.sunday);
                } else {
                    firstDay = getResources().getString(R.string.monday);

                }
                break;
            case R.id.radioGroupCal:
                Log.e("TAG", "onCheckedChanged: method " + AppPref.getCalcutionMethod());
                // Clicks in radioGroupCal reach here with a real id; the clearCheck below fires
                // radioGroupCal1's callback with -1, which both the -1 test and isChecking reject.
                if (checkedId != -1 && isChecking) {
                    RadioButton radioButtons = findViewById(checkedId);
                    Log.e("TAG", "onCheckedChanged: radio  " + radioButtons.getText().toString());
                    // Guards against re-entry while the other group is cleared
                    isChecking = false;
                    binding.radioGroupCal1.clearCheck();
                    mCheckedId = checkedId;
                    // Month shows the month start field and hides the period fields; week hides
                    // both, since week bounds are computed, not picked.
                    if (checkedId == R.id.rbMonth) {
                        calculationMethod = AppConstants.CALCULATION_MONTH;
                        binding.llMonthCalcution.setVisibility(View.VISIBLE);
                        binding.llPeriodCalcution.setVisibility(View.GONE);
                        binding.rbMonth.setChecked(true);
                    } else if (checkedId == R.id.rbWeek) {
                        calculationMethod = AppConstants.CALCULATION_WEEK;
                        binding.llMonthCalcution.setVisibility(View.GONE);
                        binding.llPeriodCalcution.setVisibility(View.GONE);
                        binding.rbWeek.setChecked(true);
                    }
                }
                // Reset after every callback, including the nested one from clearCheck, so the
                // next user click is handled.
                isChecking = true;
                break;
            case R.id.radioGroupCal1:

                // Mirror of the branch above for the period and half-month group, clearing
                // radioGroupCal instead.
                if (checkedId != -1 && isChecking) {
                    isChecking = false;
                    binding.radioGroupCal.clearCheck();
                    mCheckedId = checkedId;
                    // Period shows its start and days fields; half-month hides both because its
                    // dates are derived in saveData.
                    if (checkedId == R.id.rbPeriod) {
                        calculationMethod = AppConstants.CALCULATION_PERIOD;
                        binding.llMonthCalcution.setVisibility(View.GONE);
                        binding.llPeriodCalcution.setVisibility(View.VISIBLE);
                        binding.rbPeriod.setChecked(true);
                    } else if (checkedId == R.id.rbHalfMonth) {
                        calculationMethod = AppConstants.CALCULATION_HALF_MONTH;
                        binding.llMonthCalcution.setVisibility(View.GONE);
                        binding.llPeriodCalcution.setVisibility(View.GONE);
                        binding.rbHalfMonth.setChecked(true);
                    }
                }
                isChecking = true;
                break;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // cardCancel appears in both delete dialogs, so whichever one is open is dismissed.
            case R.id.cardCancel:
                if (dialogDelete.isShowing()) {
                    dialogDelete.dismiss();
                }
                if (dialogDeleteAll.isShowing()) {
                    dialogDeleteAll.dismiss();
                }

                break;
            case R.id.llBack: {
                handleBackPressed();
                break;
            }
            // saveData runs only when MainActivity.BackPressedAd calls BackScreen on this
            // listener, so the save waits on that ad flow.
            case R.id.btnToolbarSave: {
                MainActivity.BackPressedAd(SettingActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        saveData();
                    }
                });

                break;
            }
            // First step of clearing data: opens the delete dialog, whose btnOk leads to the typed
            // confirmation.
            case R.id.cardClearDataSetting:
                dialogDelete.show();

                break;
            case R.id.btnClearAllData:
                clearAllData();
                break;
            case R.id.btnOk:
                // Synchronous DAO read of every stored day row, used only to tell whether any
                // exist; with none, a toast is shown and the confirmation dialog never opens.
                if (database.dateModelDAO().getAllData().size() > 0) {
                    dialogDeleteAll.show();
                } else {
                    Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
                }

                break;
            // Passes the current currency for preselection only when the field is not blank; the
            // result comes back through activityLauncher.
            case R.id.linear_currency:
                Intent intent = new Intent(SettingActivity.this, CurrencyActivity.class);
                if (!TextUtils.isEmpty(binding.etCurrency.getText().toString().trim())) {
                    intent.putExtra(Params.CURRENCY_VALUE, currency);
                }
                activityLauncher.launch(intent, result -> {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Only a RESULT_OK with a non-null Intent and a non-null CurrencyModel
                            // changes anything.
                            CurrencyModel currencyModel = data.getParcelableExtra(Params.CURRENCY);
                            if (currencyModel != null) {
                                binding.etCurrency.setText(currencyModel.getCurrency() + ", " + currencyModel.getCurrencyName());

                                // Only a different currency code marks an edit, but the selected
                                // model replaces currency either way.
                                if (!currencyModel.getCurrency().equals(currency.getCurrency())) {
                                    isChangeData = true;
                                }
                                currency = currencyModel;
                            }

                        }
                    }
                });
                break;
            case R.id.cardDateSetting:
                openFormatDialog();
                break;
            case R.id.edCalMonth:
                openDatePickerMonth();
                break;
            case R.id.edPeriodStart:
                openDatePickerDuration();
                break;
            // Tapping the period days field counts as a period date change, so saveData recomputes
            // the period end even if no start date was picked.
            case R.id.edPeriodDays:
                isOnlyPeriodDateChange = true;
                break;
        }
    }

    /**
     * Proceeds only if the confirmation field holds "delete", trimmed and in any case, e.g. "
     * Delete " passes. On success the day rows are cleared, both dialogs close and the field is
     * emptied so the dialog opens blank next time.
     */
    private void clearAllData() {
        if (dialogConfirmDeleteallBinding.edDeleteAll.getText().toString().trim().equalsIgnoreCase("delete")) {
            // Set before the clear so handleBackPressed reports isDayChanged true later.
            isAllDataDelete = true;
            database.dateModelDAO().clearAllData();
            dialogDeleteAll.dismiss();
            dialogDelete.dismiss();
            dialogConfirmDeleteallBinding.edDeleteAll.setText("");
            Toast.makeText(this, "Data cleared successfully", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Please enter valid keyword as per mentioned above", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the screen state to AppPref and Room in a fixed order, derives the calculation dates
     * for the chosen method, decides isChangeData, then finishes with it as the result.
     */
    private void saveData() {
        AppPref.setCurrency(currency.getCurrencySymbol());
        AppPref.setCurrencyName(currency.getCurrency());
        AppPref.setCurrencyFULLName(currency.getCurrencyName());
        // The label text is mapped to AppConstants values; any label other than sunday stores
        // MonDay.
        if (firstDay.equalsIgnoreCase(getResources().getString(R.string.sunday))) {
            AppPref.setFirstDayOfWeek(AppConstants.Sunday);
        } else {
            AppPref.setFirstDayOfWeek(AppConstants.MonDay);
        }
        // Each category flag is true when its label occurs anywhere in the category text.
        settingModel.setIs_advance_payment(category.toString().contains(getString(R.string.advanced_payment)));
        settingModel.setIs_premium(category.toString().contains(getString(R.string.premium)));
        settingModel.setIs_travel_expense(category.toString().contains(getString(R.string.travel_expense)));
        settingModel.setIs_fine(category.toString().contains(getString(R.string.fine)));
        settingModel.setIs_sick_leave(category.toString().contains(getString(R.string.sick_leave)));
        settingModel.setIs_bonus(category.toString().contains(getString(R.string.bonus)));
        settingModel.setIs_taxon_bonus(category.toString().contains(getString(R.string.tax_on_bonus)));

        // Tax needs both the label in the text and the tax checkbox still checked.
        settingModel.setIs_tax(category.toString().contains(getString(R.string.tax)) && binding.cbTax.isChecked());


        // Updates the stored row with the eight flags and whatever tax value settingModel holds.
        database.settingModelDAO().updateSetting(settingModel.isIs_advance_payment(), settingModel.isIs_premium(), settingModel.isIs_travel_expense(),
                settingModel.isIs_fine(), settingModel.isIs_sick_leave(), settingModel.isIs_bonus(), settingModel.isIs_taxon_bonus(), settingModel.isIs_tax(), settingModel.getTax());
        // Keeps the AppPref copy in step, since fillDefaultCheckList reads from AppPref rather
        // than Room.
        AppPref.setSettingModel(settingModel);
        // Each report preference becomes true when its label occurs in includeReport, including
        // the comment item carried over from startup.
        AppPref.setReportHour(includeReport.toString().contains(getString(R.string.hour)));

        AppPref.setReportRate(includeReport.toString().contains(getString(R.string.rateForAll)));

        AppPref.setReportEarnings(includeReport.toString().contains(getString(R.string.earnings)));

        AppPref.setReportBasicTariff(includeReport.toString().contains(getString(R.string.basic_tariff_title)));

        AppPref.setReportTariff2(includeReport.toString().contains(getString(R.string.tariff_2_name)));

        AppPref.setReportTariff3(includeReport.toString().contains(getString(R.string.tariff_3_name)));

        AppPref.setReportTariff4(includeReport.toString().contains(getString(R.string.tariff_4_name)));

        AppPref.setReportAllHours(includeReport.toString().contains(getString(R.string.all_hour)));

        AppPref.setReportAllIncome(includeReport.toString().contains(getString(R.string.all_income)));

        AppPref.setReportAdvancedPayment(includeReport.toString().contains(getString(R.string.advanced_payment)));

        AppPref.setReportTravelExpense(includeReport.toString().contains(getString(R.string.travel_expense)));

        AppPref.setReportPremium(includeReport.toString().contains(getString(R.string.premium)));

        AppPref.setReportFine(includeReport.toString().contains(getString(R.string.fine)));

        AppPref.setReportSickLeave(includeReport.toString().contains(getString(R.string.sick_leave)));

        AppPref.setReportStartEndDay(includeReport.toString().contains(getString(R.string.start_end_working_day)));

        AppPref.setReportComment(includeReport.toString().contains(getString(R.string.comment)));

        AppPref.setReportEvent(includeReport.toString().contains(getString(R.string.event)));

        AppPref.setReportBonus(includeReport.toString().contains(getString(R.string.bonus)));

        AppPref.setReportTax(includeReport.toString().contains(getString(R.string.tax)));
        // An empty or blank pattern leaves the stored format unchanged.
        if (!TextUtils.isEmpty(saveDateFormat.trim())) {
            AppPref.setDateFormat(saveDateFormat);
        }
        // The stored method string is the constant, whatever letter case calculationMethod matched
        // with.
        if (calculationMethod.equalsIgnoreCase(AppConstants.CALCULATION_MONTH)) {
            AppPref.setCalcutionMethod(AppConstants.CALCULATION_MONTH);
            // The start is the picked date; the end is one month later minus a day, e.g. 10 March
            // 23:59:59 gives 9 April 23:59:59. With no pick, calendarMonth still holds the time
            // the activity was created.
            if (isOnlyPeriodDateChange) {
                AppPref.setCalculationMonthStartDate(calendarMonth.getTimeInMillis());
                calendarMonth.add(Calendar.MONTH, 1);
                calendarMonth.add(Calendar.DATE, -1);
                AppPref.setCalculationMonthEndDate(calendarMonth.getTimeInMillis());
            }

        } else if (calculationMethod.equalsIgnoreCase(AppConstants.CALCULATION_WEEK)) {
            AppPref.setCalcutionMethod(AppConstants.CALCULATION_WEEK);
            // Week bounds are recomputed from calendar's current value, not picked by the user.
            getWeekStartEndDate();
        } else if (calculationMethod.equalsIgnoreCase(AppConstants.CALCULATION_PERIOD)) {
            AppPref.setCalcutionMethod(AppConstants.CALCULATION_PERIOD);
            // End = start + entered days, or + 6 when the field is blank; e.g. start 1 May and
            // "14" give 15 May, blank gives 7 May. The field is parsed as an integer.
            if (isOnlyPeriodDateChange) {
                AppPref.setCalculationPeriodStartDate(calendarDuration.getTimeInMillis());
                if (TextUtils.isEmpty(binding.edPeriodDays.getText().toString().trim())) {
                    calendarDuration.add(Calendar.DAY_OF_MONTH, 6);
                    AppPref.setCalculationPeriodEndDate(calendarDuration.getTimeInMillis());
                } else {
                    calendarDuration.add(Calendar.DAY_OF_MONTH, Integer.parseInt(binding.edPeriodDays.getText().toString().trim()));
                    AppPref.setCalculationPeriodEndDate(calendarDuration.getTimeInMillis());
                }
            }
            // Lengths up to 7 are stored as 7: "5" stores 7 and "10" stores 10.
            if (isOnlyPeriodDayChange && !TextUtils.isEmpty(binding.edPeriodDays.getText().toString().trim())) {
                if (Integer.parseInt(binding.edPeriodDays.getText().toString().trim()) <= 7) {
                    AppPref.setPeriodDay(7);
                } else {
                    AppPref.setPeriodDay(Integer.parseInt(binding.edPeriodDays.getText().toString().trim()));
                }
            }
        } else if (calculationMethod.equalsIgnoreCase(AppConstants.CALCULATION_HALF_MONTH)) {
            AppPref.setCalcutionMethod(AppConstants.CALCULATION_HALF_MONTH);
            // Half-month bounds are always the 1st and 15th of calendar's month.
            getHalfMonthStartEndDate();

        }
        // Same first-day and method comparison as handleBackPressed, done again because Save may
        // be reached without going through it.
        if (firstDay.equalsIgnoreCase(getResources().getString(R.string.sunday))&&PrefDay!=Calendar.SUNDAY) {
            isChangeData = true;
        } else if (firstDay.equalsIgnoreCase(getResources().getString(R.string.monday))&& PrefDay != Calendar.MONDAY) {
            isChangeData = true;
        }
        if (!calculationMethod.equals(PrefCalMethod)) {
            isChangeData = true;
        }


        // The result reuses the Intent that started this activity; the "isDayChanged" extra is put
        // on that same object after setResult.
        Intent intent = this.getIntent();
        setResult(Activity.RESULT_OK, intent);
        intent.putExtra("isDayChanged", isChangeData);

        // Closes the screen in every case, whether or not anything changed.
        this.finish();

    }

    /**
     * Opens on the last picked period start, or on the stored one if nothing has been picked; a
     * stored 0 opens at the epoch.
     */
    private void openDatePickerDuration() {
        if (dateDuration != 0) {
            calendarDuration.setTimeInMillis(dateDuration);
        } else {
            calendarDuration.setTimeInMillis(AppPref.getCalculationPeriodStartDate());
        }
        int mYear = calendarDuration.get(Calendar.YEAR);
        int mMonth = calendarDuration.get(Calendar.MONTH);
        int mDay = calendarDuration.get(Calendar.DAY_OF_MONTH);
        @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
        DatePickerDialog datePickerDialog = new DatePickerDialog(SettingActivity.this, R.style.DialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    calendarDuration.set(year, monthOfYear, dayOfMonth);
                    // The picked day is stored at 23:59:59.000, so the derived end date keeps that
                    // same time of day.
                    calendarDuration.set(Calendar.HOUR_OF_DAY, 23);
                    calendarDuration.set(Calendar.MINUTE, 59);
                    calendarDuration.set(Calendar.SECOND, 59);
                    calendarDuration.set(Calendar.MILLISECOND, 0);
                    // Marks the date as changed so saveData recomputes the period bounds, and
                    // caches the pick in dateDuration for the next opening.
                    isOnlyPeriodDateChange = true;
                    binding.edPeriodStart.setText(AppConstants.simpleDateFormat.format(calendarDuration.getTime()));
                    dateDuration = calendarDuration.getTimeInMillis();
                    isChangeData = true;
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Same flow as the period picker, but for the month start; it sets the shared
     * isOnlyPeriodDateChange flag, which saveData reads for month mode.
     */
    private void openDatePickerMonth() {
        if (dateMonth != 0) {
            calendarMonth.setTimeInMillis(dateMonth);
        } else {
            calendarMonth.setTimeInMillis(AppPref.getCalculationMonthStartDate());
        }
        int mYear = calendarMonth.get(Calendar.YEAR);
        int mMonth = calendarMonth.get(Calendar.MONTH);
        int mDay = calendarMonth.get(Calendar.DAY_OF_MONTH);
        @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
        DatePickerDialog datePickerDialog = new DatePickerDialog(SettingActivity.this, R.style.DialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    calendarMonth.set(year, monthOfYear, dayOfMonth);
                    // Also stored at 23:59:59.000 of the picked day.
                    calendarMonth.set(Calendar.HOUR_OF_DAY, 23);
                    calendarMonth.set(Calendar.MINUTE, 59);
                    calendarMonth.set(Calendar.SECOND, 59);
                    calendarMonth.set(Calendar.MILLISECOND, 0);
                    isOnlyPeriodDateChange = true;
                    binding.edCalMonth.setText(AppConstants.simpleDateFormat.format(calendarMonth.getTime()));
                    dateMonth = calendarMonth.getTimeInMillis();
                    isChangeData = true;
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void openFormatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle("Date format");


        // Seven fixed patterns; each list entry shows today's date in that pattern, not the
        // pattern text.
        String[] formatPatterns = {
                "dd/MM/yyyy",
                "MM/dd/yyyy",
                "yyyy/MM/dd",
                "yyyy/dd/MM",
                "dd/MM/yy",
                "EEE, MMM, dd yyyy",
                "MMM dd, yyyy",
        };
        String[] formatDates = new String[formatPatterns.length];
        for (int i = 0; i < formatPatterns.length; i++) {
            formatDates[i] = getFormatDateString(formatPatterns[i]);
        }

        // The initial checked row is the saved pattern's index; a pattern not in the list gives
        // -1, so no row is checked.
        builder.setSingleChoiceItems(formatDates, Arrays.asList(formatPatterns).indexOf(saveDateFormat), (dialogInterface, i) -> {
            // Picking the already saved pattern does nothing and leaves the dialog open; a
            // different one updates the preview, marks an edit and closes it.
            if (!saveDateFormat.equalsIgnoreCase(formatPatterns[i])) {
                isChangeData = true;
                saveDateFormat = formatPatterns[i];
                dialogInterface.dismiss();
                binding.etDate.setText(new SimpleDateFormat(formatPatterns[i]).format(System.currentTimeMillis()));

            }


        });

        builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        AlertDialog dialog = builder.create();
        // The Cancel button is recolored in onShow because getButton returns a view only once the
        // dialog is shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
            }
        });
        dialog.show();
    }

    private String getFormatDateString(String formatString) {
        // Formats the current time with the pattern in the default locale.
        return new SimpleDateFormat(formatString).format(System.currentTimeMillis());
    }

    /**
     * Builds a new leave dialog on each call with the same window setup as setDialog.
     */
    private void openLeaveDialog() {

        Dialog leaveDialog = new Dialog(this, R.style.dialogTheme);
        LayoutLeaveDialogBinding leaveBinding = LayoutLeaveDialogBinding.inflate(LayoutInflater.from(this));
        leaveDialog.setContentView(leaveBinding.getRoot());
        leaveDialog.setCancelable(true);
        leaveDialog.setCanceledOnTouchOutside(true);
        leaveDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        leaveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        leaveBinding.dialogLeave.tvDialogTitle.setText(R.string.leave);

        if (leaveDialog.isShowing()) {
            leaveDialog.show();
        }


        leaveDialog.show();
        // Save closes the dialog and calls saveData directly, without the ad flow used by the
        // toolbar Save button.
        leaveBinding.btnLeaveSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaveDialog.dismiss();
                saveData();

            }
        });


        // Discard clears the change flag and sets isFromDiscard, so handleBackPressed skips
        // recomputing it and goes straight to finishing.
        leaveBinding.btnLeaveDiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaveDialog.dismiss();
                isChangeData = false;
                isFromDiscard = true;
                handleBackPressed();
            }
        });
        // Cancel only closes the dialog, leaving the screen and its edits as they are.
        leaveBinding.dialogLeave.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaveDialog.dismiss();
            }
        });

    }

    private void setToolbar() {
        // Sets the toolbar title; the toolbar's buttons are handled through onClick.
        binding.toolBarSetting.tvtitle.setText(R.string.setting);

    }

    @Override
    protected void onDestroy() {
        // Releases the native ad held in nativeAd when the screen is destroyed.
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

    }

    /**
     * Hides the native card for premium users; otherwise requests one native ad and puts it in
     * cardNative. A failed request retries itself after 2 seconds until MAX_AD_LOAD_ATTEMPTS is
     * reached, then the card is hidden. Any exception here is caught and ignored.
     */
    public void refreshAd() {
        try {

            if (AppPref.getPremiumVisible()) {
                binding.cardNative.setVisibility(View.GONE);

            } else {
                // Uses the native ad unit id held in Ad_Global.
                AdLoader.Builder builder = new AdLoader.Builder(this, Ad_Global.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // If this callback occurs after the activity is destroyed, you must call
                        // destroy and return or you may get a memory leak.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // You must call destroy on old ads when you are done with them,
                        // otherwise you will have a memory leak.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        NativeAdView adView;
                        if (nativeAd != null) {
                            try {

                                // The ad view is inflated without a parent and replaces whatever
                                // cardNative held before.
                                adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium_new, null);
                                Ad_Global.populateMedium(nativeAd, adView);
                                binding.cardNative.removeAllViews();
                                binding.cardNative.addView(adView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }

                });
                // Video ads start muted and the AdChoices icon is placed top right.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
                builder.withNativeAdOptions(adOptions);

                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // adLoadAttempts is a field, so it counts failures across retries and is
                        // never reset on success. Failures 1 and 2 retry; failure 3 hides the
                        // card, for at most three requests.
                        adLoadAttempts++;
                        if (adLoadAttempts < MAX_AD_LOAD_ATTEMPTS) {

                            // The retry is posted to the main looper with a 2000 ms delay, so
                            // repeated failures do not reissue requests immediately.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // Retry loading the ad
                                refreshAd();
                            }, 2000);
                        } else {
                            binding.cardNative.setVisibility(View.GONE);
                        }

                    }
                }).build().loadAd((AdRequest) new AdManagerAdRequest.Builder().build());

            }

        } catch (Exception ignored) {
        }
    }


    /**
     * Unless coming from Discard, raises isChangeData when the first day or method differs from
     * the onCreate snapshot. Any change opens the leave dialog; otherwise the screen finishes with
     * RESULT_OK and the flag as "isDayChanged".
     */
    public void handleBackPressed() {
        if (!isFromDiscard) {
            // PrefDay is compared with the Calendar weekday constants, while saveData stores
            // AppConstants values for the same choice.
            if (firstDay.equalsIgnoreCase(getResources().getString(R.string.sunday))&&PrefDay!=Calendar.SUNDAY) {
                isChangeData = true;
            } else if (firstDay.equalsIgnoreCase(getResources().getString(R.string.monday))&& PrefDay != Calendar.MONDAY) {
                isChangeData = true;
            }
            if (!calculationMethod.equals(PrefCalMethod)) {
                isChangeData = true;
            }
        }

        // Unsaved changes open the leave dialog, whose buttons save, discard or stay on the
        // screen.
        if (isChangeData) {
            openLeaveDialog();
        } else {
            // After a clear-all the result still reports a change, even on the Discard path where
            // isChangeData was reset.
            if (isAllDataDelete)

                isChangeData = true;
            Intent intent = this.getIntent();
            setResult(Activity.RESULT_OK, intent);
            intent.putExtra("isDayChanged", isChangeData);

            finish();
        }
    }

}
