/*
 * Edits the work record of one day, or, in fill mode, copies one record onto every day of a chosen
 * period. onCreate sets things up in a fixed order. initViews loads the record for the intent's
 * date from the database DAO, or creates a new one, and keeps an unchanged snapshot; then the
 * toolbar, the rate-type spinners, the text watchers and the colour picker are wired to that one
 * shared model. As the user types, each TextChange watcher parses or clamps its field's text into
 * the model, and rebinds the layout when it clamps a value. Saving inserts, updates or range-fills
 * through the DAO and closes with RESULT_OK once MainActivity.BackPressedAd calls back; leaving
 * with unsaved changes opens a confirm dialog instead.
 */
package com.jalmerel.calender.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalmerel.calender.AppDatabase;
import com.jalmerel.calender.R;
import com.jalmerel.calender.adapter.ColorAdapter;
import com.jalmerel.calender.databinding.ActivityAddRecordBinding;
import com.jalmerel.calender.databinding.DialogColorPickerBinding;
import com.jalmerel.calender.databinding.DialogRenameTariffBinding;
import com.jalmerel.calender.databinding.LayoutLeaveDialogBinding;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.Params;
import com.jalmerel.calender.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click handler whose onClick switches on view ids, and as the item-selected listener
 * of the three extra-shift spinners, which initClicks registers.
 */
public class AddRecordActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private ActivityAddRecordBinding binding;
    /**
     * dateModel is the live object bound to the layout and changed by every watcher, spinner and
     * click; copyDataModel is the copy taken at load time and only read afterwards.
     */
    private DateModel dateModel, copyDataModel;
    /**
     * date is the day passed in the intent as milliseconds; startDate starts equal to it, and an
     * endDate of 0 means no end has been picked yet, which openDatePicker and fillDataInRange both
     * test.
     */
    private long date,
            startDate = 0,
            endDate = 0;
    /**
     * Holds the subscription started in filldata.
     */
    private CompositeDisposable disposable;
    /**
     * Set in initViews when no stored record exists for the date, so submitCall inserts a new row
     * instead of updating.
     */
    private boolean isAdd = false;
    private AppDatabase database;
    /**
     * Both dialogs are built once in initViews and shown again on each use, so their views keep
     * earlier state between showings.
     */
    private Dialog dialogColorPicker, dialogRename;
    private DialogColorPickerBinding dialogColorPickerBinding;
    private DialogRenameTariffBinding dialogRenameTariffBinding;
    private ColorAdapter colorAdapter;
    /**
     * Colour last tapped in the picker grid; it reaches the model only when the picker's OK button
     * is pressed.
     */
    String colorName;
    /**
     * Which tariff name the rename dialog is editing, set to 2, 3 or 4 by the rename icon that
     * opened it.
     */
    int tariffNo = 0;
    /**
     * Fill-mode flag from the intent: saving then writes the record over the chosen start–end
     * period instead of the single day.
     */
    private boolean isChoose = false;

    /**
     * initViews must run first, because it creates the model, the disposable and the colour-dialog
     * binding that setSpinner, initClicks and filldata all use. The registered callback sends the
     * system back action through handleBackPressed, so unsaved edits trigger the same leave dialog
     * as the toolbar back button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_record);
        initViews();
        setToolbar();
        setSpinner();
        initClicks();
        filldata();
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
    }

    /**
     * Called once from onCreate, after initViews has created the disposable and the picker binding
     * that setAdapter fills.
     */
    private void filldata() {
        // The callable touches the card, so it runs on the main thread, and setAdapter runs once it
        // completes, also when the stored colour cannot be parsed. The Boolean result is not used.
        disposable.add(Observable.fromCallable(() -> {
            // An empty colour name leaves the card with the colour from its layout.
            if (!TextUtils.isEmpty(dateModel.getColorName())) {
                binding.cardColor.setCardBackgroundColor(Color.parseColor(dateModel.getColorName()));
            }
            return false;
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> setAdapter(), error -> setAdapter()));
    }

    /**
     * Each editable field gets its own TextChange that remembers its view, so the one watcher
     * class can route the text by view id; the three spinners report their changes to
     * onItemSelected.
     */
    private void initClicks() {
        binding.basicHour.addTextChangedListener(new TextChange(binding.basicHour));
        binding.basicMin.addTextChangedListener(new TextChange(binding.basicMin));
        binding.startHour.addTextChangedListener(new TextChange(binding.startHour));
        binding.finishHour.addTextChangedListener(new TextChange(binding.finishHour));
        binding.breakHour.addTextChangedListener(new TextChange(binding.breakHour));
        binding.startMin.addTextChangedListener(new TextChange(binding.startMin));
        binding.finishMin.addTextChangedListener(new TextChange(binding.finishMin));
        binding.breakMin.addTextChangedListener(new TextChange(binding.breakMin));
        binding.shift2Hour.addTextChangedListener(new TextChange(binding.shift2Hour));
        binding.shift2Min.addTextChangedListener(new TextChange(binding.shift2Min));
        binding.shift3Hour.addTextChangedListener(new TextChange(binding.shift3Hour));
        binding.shift3Min.addTextChangedListener(new TextChange(binding.shift3Min));
        binding.shift4Hour.addTextChangedListener(new TextChange(binding.shift4Hour));
        binding.shift4Min.addTextChangedListener(new TextChange(binding.shift4Min));
        binding.ratePerHourBasic.addTextChangedListener(new TextChange(binding.ratePerHourBasic));
        binding.ratePerHourshift2.addTextChangedListener(new TextChange(binding.ratePerHourshift2));
        binding.ratePerHourshift3.addTextChangedListener(new TextChange(binding.ratePerHourshift3));
        binding.ratePerHourshift4.addTextChangedListener(new TextChange(binding.ratePerHourshift4));
        binding.advancedPayment.addTextChangedListener(new TextChange(binding.advancedPayment));
        binding.travelExpense.addTextChangedListener(new TextChange(binding.travelExpense));
        binding.premium.addTextChangedListener(new TextChange(binding.premium));
        binding.fine.addTextChangedListener(new TextChange(binding.fine));
        binding.sickLeave.addTextChangedListener(new TextChange(binding.sickLeave));
        binding.bonus.addTextChangedListener(new TextChange(binding.bonus));
        binding.eventName.addTextChangedListener(new TextChange(binding.eventName));
        binding.spinnerShift2.setOnItemSelectedListener(this);
        binding.spinnerShift3.setOnItemSelectedListener(this);
        binding.spinnerShift4.setOnItemSelectedListener(this);
    }

    private void initViews() {
        // The record lookup below runs on the calling thread, before any view is bound.
        database = AppDatabase.getAppDatabase(this);
        disposable = new CompositeDisposable();
        // A missing extra gives 0; that value is then used for the lookup, the toolbar title and
        // the start of the fill period.
        startDate = date = getIntent().getLongExtra(Params.DATE, 0);
        // A null result means no row exists for this day; the code below then creates a fresh
        // model.
        dateModel = database.dateModelDAO().getDateData(date);
        if (dateModel != null) {
            // Starting picker colour: the stored colour, or the first entry of the colour list
            // when the record has none or does not exist.
            colorName = !TextUtils.isEmpty(dateModel.getColorName()) ? dateModel.getColorName() : AppConstants.getColorList().get(0);
        } else {
            colorName = AppConstants.getColorList().get(0);
        }
        // Inflated without a parent because its root becomes the dialog's whole content view.
        dialogColorPickerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_color_picker, null, false);
        dialogColorPicker = new Dialog(this, R.style.dialogTheme);
        dialogColorPicker.setContentView(dialogColorPickerBinding.getRoot());
        // Clears the dialog window's own background so that only the inflated layout is drawn.
        dialogColorPicker.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogRenameTariffBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rename_tariff, null, false);
        dialogRename = new Dialog(this, R.style.dialogTheme);
        dialogRename.setContentView(dialogRenameTariffBinding.getRoot());
        dialogRename.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogRenameTariffBinding.dialogRename.tvDialogTitle.setText(R.string.title_dialog_change_tariff_name);
        // Keeps the keyboard up whenever the rename dialog shows, so the name field can be typed
        // into at once.
        dialogRename.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // In fill mode the period chooser and the overwrite notice are shown, and the save button
        // reads as fill.
        isChoose = getIntent().getBooleanExtra(Params.IS_FROM_CHOOSE, false);
        if (isChoose) {
            binding.llChoosePeriod.setVisibility(View.VISIBLE);
            binding.tvOverWriteMsg.setVisibility(View.VISIBLE);
            binding.toolbarAddRecord.tvSave.setText(R.string.fill);
        } else {
            binding.llChoosePeriod.setVisibility(View.GONE);
            binding.tvOverWriteMsg.setVisibility(View.GONE);
            binding.toolbarAddRecord.tvSave.setText(R.string.save);
        }

        // A new model has only its date set here; addDateRecord or fillDataInRange gives it an id
        // and a default colour when it is saved.
        if (dateModel == null) {
            dateModel = new DateModel();
            dateModel.setShift_date(date);
            isAdd = true;
        }

        // Puts the model's values into the views; later code rebinds this same object each time it
        // changes a value from code.
        binding.setDatemodel(dateModel);
        // Snapshot of the model as loaded. handleBackPressed compares against it to decide whether
        // anything changed.
        copyDataModel = new DateModel();
        copyDataModel.copyData(dateModel);
        // Hides the add-tariff card right away if the loaded record already shows all three extra
        // shifts.
        addTarifVisibity();
    }

    private void setToolbar() {
        // The title shows the edited day in the date format stored in AppPref.
        binding.toolbarAddRecord.tvtitle.setText(AppPref.SelectedDateFormate(date, AppPref.getDateFormat()));
    }

    /**
     * Three adapters with the same three items, one per spinner, so each shift keeps its own
     * selection.
     */
    private void setSpinner() {
        String[] arraySpinner = new String[]{AppConstants.RATE_PER_HOUR, AppConstants.PERCENTAGE, AppConstants.COEFFICIENT};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddRecordActivity.this, android.R.layout.simple_spinner_item, arraySpinner);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(AddRecordActivity.this, android.R.layout.simple_spinner_item, arraySpinner);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(AddRecordActivity.this, android.R.layout.simple_spinner_item, arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerShift2.setAdapter(adapter);
        binding.spinnerShift3.setAdapter(adapter1);
        binding.spinnerShift4.setAdapter(adapter2);
        // Each spinner opens on its shift's stored type, looked up by text with
        // ArrayAdapter.getPosition.
        int spinnerPosition = adapter.getPosition(dateModel.getShift_2_rate_type());
        binding.spinnerShift2.setSelection(spinnerPosition);
        int spinnerPosition1 = adapter1.getPosition(dateModel.getShift_3_rate_type());
        binding.spinnerShift3.setSelection(spinnerPosition1);
        int spinnerPosition2 = adapter2.getPosition(dateModel.getShift_4_rate_type());
        binding.spinnerShift4.setSelection(spinnerPosition2);
        // executePendingBindings pushes the values to the views now instead of on the next frame.
        binding.setDatemodel(dateModel);
        binding.executePendingBindings();
    }

    /**
     * Saves a new record: a fresh id, the default colour if none was picked, the four rates copied
     * to AppPref, the insert, and then the result after the ad callback.
     */
    private void addDateRecord() {
        dateModel.setDate_id(AppConstants.getUniqueId());
        if (TextUtils.isEmpty(dateModel.getColorName())) {
            dateModel.setColorName(AppConstants.getColorList().get(0));
        }
        binding.setDatemodel(dateModel);
        // The four hourly rates are written to AppPref only on this insert path; editDateRecord
        // and fillDataInRange do not call these setters.
        AppPref.setBasicRatePerHour(dateModel.getBasic_rate_for_hour());
        AppPref.setBasicRatePerHour2(dateModel.getShift_2_rate());
        AppPref.setBasicRatePerHour3(dateModel.getShift_3_rate());
        AppPref.setBasicRatePerHour4(dateModel.getShift_4_rate());
        database.dateModelDAO().insertDateModel(dateModel);
        // RESULT_OK is set and the activity is closed only inside BackScreen, so closing waits
        // until BackPressedAd calls back.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // The launching intent is returned unchanged as the result data.
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Updates the loaded row and keeps the id it was loaded with; the insert paths give each row a
     * new id instead.
     */
    private void editDateRecord() {
        binding.setDatemodel(dateModel);
        database.dateModelDAO().updateDateModel(dateModel);
        binding.executePendingBindings();
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds the six-column colour grid with the stored colour highlighted, or the first list
     * colour for a record that has none.
     */
    private void setAdapter() {
        String colorCode;
        if (dateModel != null) {
            colorCode = !TextUtils.isEmpty(dateModel.getColorName()) ? dateModel.getColorName() : AppConstants.getColorList().get(0);
        } else {
            colorCode = AppConstants.getColorList().get(0);
        }
        // The adapter passes back a position in AppConstants.getColorList(), which becomes the
        // colour string held in colorName until OK applies it.
        colorAdapter = new ColorAdapter(this, colorCode, color -> {
            colorName = AppConstants.getColorList().get(color);
        });
        dialogColorPickerBinding.rvColorModel.setLayoutManager(new GridLayoutManager(this, 6));
        dialogColorPickerBinding.rvColorModel.setAdapter(colorAdapter);
    }


    /**
     * Switches on the clicked view's id; ids not listed here fall through and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnToolbarSave:
                submitCall();
                break;
            // OK closes the picker and copies colorName into the model, its binding and the card's
            // background.
            case R.id.btnOk:
                dialogColorPicker.dismiss();
                dateModel.setColorName(colorName);
                binding.setDatemodel(dateModel);
                binding.cardColor.setCardBackgroundColor(Color.parseColor(dateModel.getColorName()));
                break;
            // Opening the picker moves its highlight back to the model's current colour.
            case R.id.cardColor:
                dialogColorPicker.show();
                String colorCode;
                if (dateModel != null) {
                    colorCode = !TextUtils.isEmpty(dateModel.getColorName()) ? dateModel.getColorName() : AppConstants.getColorList().get(0);
                } else {
                    colorCode = AppConstants.getColorList().get(0);
                }
                colorAdapter.setColor(colorCode);
                break;
            // One cancel id is shared by the colour and rename dialogs; each one that is showing
            // is closed.
            case R.id.cardCancel:
                if (dialogColorPicker.isShowing()) {
                    dialogColorPicker.dismiss();
                }
                if (dialogRename.isShowing()) {
                    dialogRename.dismiss();
                }
                break;
            // Toggles the calculator panel shown below the basic time.
            case R.id.llcalculate:
                if (binding.llViewCal.isShown()) {
                    binding.llViewCal.setVisibility(View.GONE);
                } else {
                    binding.llViewCal.setVisibility(View.VISIBLE);
                }
                break;
            // The text from getHourByCalculation is split at its first colon into the basic hour
            // and minute, so "7:45" gives hour 7 and minute 45; empty text sets 0 and 0. The
            // calculator panel closes in both cases.
            case R.id.llDone:
                String time = dateModel.getHourByCalculation();
                if (!TextUtils.isEmpty(time)) {
                    String[] splited = time.split(":", 2);
                    dateModel.setBasic_hour(Integer.parseInt(splited[0]));
                    dateModel.setBasic_min(Integer.parseInt(splited[1]));
                } else {
                    dateModel.setBasic_min(0);
                    dateModel.setBasic_hour(0);
                }
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
                binding.llViewCal.setVisibility(View.GONE);
                break;
            // Removing shift 2 zeroes its hours and minutes and hides it, while its rate and rate
            // type stay in the model; shifts 3 and 4 below follow the same steps.
            case R.id.llDeleteShift2:
                binding.llShift2.setVisibility(View.GONE);
                dateModel.setShift_2_hour(0);
                dateModel.setShift_2_min(0);
                dateModel.setShift_2_visible(false);
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
                break;
            case R.id.llDeleteShift3:
                binding.llShift3.setVisibility(View.GONE);
                dateModel.setShift_3_hour(0);
                dateModel.setShift_3_min(0);
                dateModel.setShift_3_visible(false);
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
                break;
            case R.id.llDeleteShift4:
                binding.llShift4.setVisibility(View.GONE);
                dateModel.setShift_4_hour(0);
                dateModel.setShift_4_min(0);
                dateModel.setShift_4_visible(false);
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
                break;
            // Shows the first hidden extra shift, checking 2, then 3, then 4; for example, with
            // shift 2 shown and shift 3 hidden, one tap shows shift 3. addTarifVisibity then hides
            // the card once all three are visible.
            case R.id.cardAddTariff:
                if (!dateModel.isShift_2_visible()) {
                    dateModel.setShift_2_visible(true);
                    binding.llShift2.setVisibility(View.VISIBLE);
                } else if (!dateModel.isShift_3_visible()) {
                    dateModel.setShift_3_visible(true);
                    binding.llShift3.setVisibility(View.VISIBLE);
                } else if (!dateModel.isShift_4_visible()) {
                    dateModel.setShift_4_visible(true);
                    binding.llShift4.setVisibility(View.VISIBLE);
                }
                addTarifVisibity();
                break;
            case R.id.llBack:
                handleBackPressed();
                break;
            // Each rename icon preloads the current name from AppPref and sets tariffNo, so Save
            // knows which name to write.
            case R.id.ivRenameTariff2:
                dialogRenameTariffBinding.edTariffName.setText(AppPref.getSecondTariffName());
                tariffNo = 2;
                dialogRename.show();
                break;
            case R.id.ivRenameTariff3:
                dialogRenameTariffBinding.edTariffName.setText(AppPref.getThirdTariffName());
                tariffNo = 3;
                dialogRename.show();
                break;
            case R.id.ivRenameTariff4:
                dialogRenameTariffBinding.edTariffName.setText(AppPref.getFourthTariffName());
                tariffNo = 4;
                dialogRename.show();
                break;
            // Save trims the typed name, and a blank name falls back to that tariff's default
            // string resource. All three labels are then reread from AppPref.
            case R.id.btnSaveTariff:
                dialogRename.dismiss();
                if (tariffNo == 2) {
                    AppPref.setSecondTariffName(!TextUtils.isEmpty(dialogRenameTariffBinding.edTariffName.getText().toString().trim()) ? dialogRenameTariffBinding.edTariffName.getText().toString().trim() : getString(R.string.tariff_2_name));
                } else if (tariffNo == 3) {
                    AppPref.setThirdTariffName(!TextUtils.isEmpty(dialogRenameTariffBinding.edTariffName.getText().toString().trim()) ? dialogRenameTariffBinding.edTariffName.getText().toString().trim() : getString(R.string.tariff_3_name));
                } else {
                    AppPref.setFourthTariffName(!TextUtils.isEmpty(dialogRenameTariffBinding.edTariffName.getText().toString().trim()) ? dialogRenameTariffBinding.edTariffName.getText().toString().trim() : getString(R.string.tariff_4_name));
                }
                binding.tariff2.setText(AppPref.getSecondTariffName());
                binding.tariff3.setText(AppPref.getThirdTariffName());
                binding.tariff4.setText(AppPref.getFourthTariffName());
                break;
            // Both date fields pass startDate; openDatePicker uses it only for the start picker
            // and reads endDate itself for the end picker.
            case R.id.startDateFill:
            case R.id.endDateFill:
                openDatePicker(view.getId(), startDate);
                break;
            // Tapping a shift's rate symbol opens that shift's rate-type spinner.
            case R.id.tvSymbolShift2:
                binding.spinnerShift2.performClick();
                break;
            case R.id.tvSymbolShift3:
                binding.spinnerShift3.performClick();
                break;
            case R.id.tvSymbolShift4:
                binding.spinnerShift4.performClick();
                break;
        }
    }

    /**
     * Chooses the save path: a range fill in fill mode, otherwise an insert for a new record or an
     * update for a loaded one.
     */
    private void submitCall() {
        SplashActivity.isRated = true;
        if (isChoose) {
            fillDataInRange();
        } else {
            if (isAdd) {
                addDateRecord();
            } else {
                editDateRecord();
            }
        }
    }

    // tariff visibility
    private void addTarifVisibity() {
        // The add-tariff card stays visible while any of shifts 2, 3 or 4 is still hidden.
        if (dateModel.isShift_2_visible() && dateModel.isShift_3_visible() && dateModel.isShift_4_visible()) {
            binding.cardAddTariff.setVisibility(View.GONE);
        } else {
            binding.cardAddTariff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clamps an hour field. The text with everything but digits and dots removed is parsed, and 24
     * or more is stored as 24; for example, "30" typed into basicHour stores 24, and the rebind
     * writes 24 back into the field. An empty field stores 0 without a rebind, so the box stays
     * blank. Values below 24 are not written by this method.
     */
    private void setHourLimit(int id, CharSequence s) {
        String filter = s.toString().replaceAll("[^\\d.]", "");
        if (!TextUtils.isEmpty(filter)) {
            if (Integer.parseInt(filter) >= 24) {
                switch (id) {
                    case R.id.basicHour:
                        dateModel.setBasic_hour(24);
                        break;
                    case R.id.startHour:
                        dateModel.setStart_basic_hour(24);
                        break;
                    case R.id.finishHour:
                        dateModel.setFinish_basic_hour(24);
                        break;
                    case R.id.breakHour:
                        dateModel.setBreak_basic_hour(24);
                        break;
                    case R.id.shift2Hour:
                        dateModel.setShift_2_hour(24);
                        break;
                    case R.id.shift3Hour:
                        dateModel.setShift_3_hour(24);
                        break;
                    case R.id.shift4Hour:
                        dateModel.setShift_4_hour(24);
                        break;
                }
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
            }
        } else {
            switch (id) {
                case R.id.basicHour:
                    dateModel.setBasic_hour(0);
                    break;
                case R.id.startHour:
                    dateModel.setStart_basic_hour(0);
                    break;
                case R.id.finishHour:
                    dateModel.setFinish_basic_hour(0);
                    break;
                case R.id.breakHour:
                    dateModel.setBreak_basic_hour(0);
                    break;
                case R.id.shift2Hour:
                    dateModel.setShift_2_hour(0);
                    break;
                case R.id.shift3Hour:
                    dateModel.setShift_3_hour(0);
                    break;
                case R.id.shift4Hour:
                    dateModel.setShift_4_hour(0);
                    break;
            }
        }

        // A rebind replaces field text and moves the cursor, so the cursor of every hour field is
        // put back at the end of its text.
        binding.basicHour.setSelection(binding.basicHour.getText().length());
        binding.shift2Hour.setSelection(binding.shift2Hour.getText().length());
        binding.shift3Hour.setSelection(binding.shift3Hour.getText().length());
        binding.shift4Hour.setSelection(binding.shift4Hour.getText().length());
        binding.startHour.setSelection(binding.startHour.getText().length());
        binding.finishHour.setSelection(binding.finishHour.getText().length());
        binding.breakHour.setSelection(binding.breakHour.getText().length());
    }

    /**
     * Same scheme for minutes with a cap of 59: "75" stores 59 and rebinds, and an empty field
     * stores 0.
     */
    private void setMinLimit(int id, CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            if (Integer.parseInt(s.toString()) >= 59) {
                switch (id) {
                    case R.id.basicMin:
                        dateModel.setBasic_min(59);
                        break;
                    case R.id.startMin:
                        dateModel.setStart_basic_min(59);
                        break;
                    case R.id.finishMin:
                        dateModel.setFinish_basic_min(59);
                        break;
                    case R.id.breakMin:
                        dateModel.setBreak_basic_min(59);
                        break;
                    case R.id.shift2Min:
                        dateModel.setShift_2_min(59);
                        break;
                    case R.id.shift3Min:
                        dateModel.setShift_3_min(59);
                        break;
                    case R.id.shift4Min:
                        dateModel.setShift_4_min(59);
                        break;
                }
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
            }
        } else {
            switch (id) {
                case R.id.basicMin:
                    dateModel.setBasic_min(0);
                    break;
                case R.id.startMin:
                    dateModel.setStart_basic_min(0);
                    break;
                case R.id.finishMin:
                    dateModel.setFinish_basic_min(0);
                    break;
                case R.id.breakMin:
                    dateModel.setBreak_basic_min(0);
                    break;
                case R.id.shift2Min:
                    dateModel.setShift_2_min(0);
                    break;
                case R.id.shift3Min:
                    dateModel.setShift_3_min(0);
                    break;
                case R.id.shift4Min:
                    dateModel.setShift_4_min(0);
                    break;
            }
        }
        // Moves the cursor of every minute field back to the end after a possible rebind.
        binding.basicMin.setSelection(binding.basicMin.getText().length());
        binding.shift2Min.setSelection(binding.shift2Min.getText().length());
        binding.shift3Min.setSelection(binding.shift3Min.getText().length());
        binding.shift4Min.setSelection(binding.shift4Min.getText().length());
        binding.startMin.setSelection(binding.startMin.getText().length());
        binding.finishMin.setSelection(binding.finishMin.getText().length());
        binding.breakMin.setSelection(binding.breakMin.getText().length());
    }

    /**
     * Rate fields: the filtered text is parsed as a float and passed through AppConstants.round
     * before it is stored. Text that starts with a dot, such as ".5", leaves the stored rate
     * unchanged until a leading digit is typed, and an empty field stores 0. No rebind happens
     * here, so the field keeps exactly what was typed.
     */
    private void setHourPerRateLimit(int id, CharSequence s) {
        String filter = s.toString().replaceAll("[^\\d.]", "");
        if (!TextUtils.isEmpty(filter)) {
            if (!filter.startsWith(".")) {
                float value = Float.parseFloat(filter);
                switch (id) {
                    case R.id.ratePerHourBasic:
                        dateModel.setBasic_rate_for_hour(AppConstants.round(value));
                        break;
                    case R.id.ratePerHourshift2:
                        dateModel.setShift_2_rate(AppConstants.round(value));
                        break;
                    case R.id.ratePerHourshift3:
                        dateModel.setShift_3_rate(AppConstants.round(value));
                        break;
                    case R.id.ratePerHourshift4:
                        dateModel.setShift_4_rate(AppConstants.round(value));
                        break;
                }
            }
        } else {
            switch (id) {
                case R.id.ratePerHourBasic:
                    dateModel.setBasic_rate_for_hour(0);
                    break;
                case R.id.ratePerHourshift2:
                    dateModel.setShift_2_rate(0);
                    break;
                case R.id.ratePerHourshift3:
                    dateModel.setShift_3_rate(0);
                    break;
                case R.id.ratePerHourshift4:
                    dateModel.setShift_4_rate(0);
                    break;
            }
        }
    }

    /**
     * Sets the unit label beside a shift's rate from the chosen type's text. Only the three
     * literal names below change it; any other text leaves the label as it was. All three
     * rate-type captions are then refreshed from the model, not just the one for this spinner.
     */
    private void setSymbol(String symbol, int id) {
        switch (symbol) {
            case "Rate Per Hour":
                switch (id) {
                    case R.id.spinnerShift2:
                        binding.tvSymbolShift2.setText(getString(R.string.symbol_rate_per_hour));
                        break;
                    case R.id.spinnerShift3:
                        binding.tvSymbolShift3.setText(getString(R.string.symbol_rate_per_hour));
                        break;
                    case R.id.spinnerShift4:
                        binding.tvSymbolShift4.setText(getString(R.string.symbol_rate_per_hour));
                        break;
                }
                break;
            case "Percentage":
                switch (id) {
                    case R.id.spinnerShift2:
                        binding.tvSymbolShift2.setText(getString(R.string.symbol_percentage));
                        break;
                    case R.id.spinnerShift3:
                        binding.tvSymbolShift3.setText(getString(R.string.symbol_percentage));
                        break;
                    case R.id.spinnerShift4:
                        binding.tvSymbolShift4.setText(getString(R.string.symbol_percentage));
                        break;
                }
                break;
            case "Coefficient":
                switch (id) {
                    case R.id.spinnerShift2:
                        binding.tvSymbolShift2.setText(getString(R.string.symbol_coefficient));
                        break;
                    case R.id.spinnerShift3:
                        binding.tvSymbolShift3.setText(getString(R.string.symbol_coefficient));
                        break;
                    case R.id.spinnerShift4:
                        binding.tvSymbolShift4.setText(getString(R.string.symbol_coefficient));
                        break;
                }
                break;
        }
        binding.rateType2.setText(dateModel.getShift_2_rate_type());
        binding.rateType3.setText(dateModel.getShift_3_rate_type());
        binding.rateType4.setText(dateModel.getShift_4_rate_type());
    }


    /**
     * Payment fields: the text stripped to digits and dots is parsed as a double, so "1,250.50"
     * becomes 1250.50; an empty field stores 0. No rebind happens.
     */
    private void setpaymentLimit(int id, CharSequence s) {
        String filter = s.toString().replaceAll("[^\\d.]", "");
        if (!TextUtils.isEmpty(filter)) {
            try {
                switch (id) {
                    case R.id.advanced_payment:
                        dateModel.setAdvanced_payment(Double.parseDouble(filter));
                        break;
                    case R.id.travel_expense:
                        dateModel.setTravel_expenses(Double.parseDouble(filter));
                        break;
                    case R.id.premium:
                        dateModel.setPremium(Double.parseDouble(filter));
                        break;
                    case R.id.fine:
                        dateModel.setFine(Double.parseDouble(filter));
                        break;
                    case R.id.bonus:
                        dateModel.setBonus(Double.parseDouble(filter));
                        break;
                    case R.id.sick_leave:
                        dateModel.setSick_leave(Double.parseDouble(filter));
                        break;
                }
            } catch (NumberFormatException e) {
                // malformed amounts are ignored and the previous value is kept
            }
        } else {
            switch (id) {
                case R.id.advanced_payment:
                    dateModel.setAdvanced_payment(0);
                    break;
                case R.id.travel_expense:
                    dateModel.setTravel_expenses(0);
                    break;
                case R.id.premium:
                    dateModel.setPremium(0);
                    break;
                case R.id.fine:
                    dateModel.setFine(0);
                    break;
                case R.id.bonus:
                    dateModel.setBonus(0);
                    break;
                case R.id.sick_leave:
                    dateModel.setSick_leave(0);
                    break;
            }
        }

        // Moves the cursor of each payment field back to the end of its text.
        binding.advancedPayment.setSelection(binding.advancedPayment.getText().length());
        binding.travelExpense.setSelection(binding.travelExpense.getText().length());
        binding.fine.setSelection(binding.fine.getText().length());
        binding.premium.setSelection(binding.premium.getText().length());
        binding.sickLeave.setSelection(binding.sickLeave.getText().length());
        binding.bonus.setSelection(binding.bonus.getText().length());
    }

    /**
     * The start picker opens on the given date, or on today when that date is 0. The end picker
     * opens on endDate, or on startDate when no end has been chosen yet; in that case endDate is
     * set to startDate at once, so it holds a value even if the dialog is cancelled.
     */
    private void openDatePicker(int id, long date) {
        Calendar calendar;
        calendar = Calendar.getInstance();
        if (id == R.id.startDateFill) {
            if (date != 0) {
                calendar.setTimeInMillis(date);
            }
        } else {
            if (endDate != 0) {
                calendar.setTimeInMillis(endDate);
            } else {
                calendar.setTimeInMillis(startDate);
                endDate = startDate;
            }
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The chosen day is stored at 23:59:59.000, so a start and an end picked on the
                // same day are equal and pass the start-before-end check in fillDataInRange.
                Calendar selected = Calendar.getInstance();
                selected.set(year, monthOfYear, dayOfMonth);
                selected.set(Calendar.HOUR_OF_DAY, 23);
                selected.set(Calendar.MINUTE, 59);
                selected.set(Calendar.SECOND, 59);
                selected.set(Calendar.MILLISECOND, 0);
                if (id == R.id.startDateFill) {
                    startDate = selected.getTimeInMillis();
                    binding.startDateFill.setText(AppConstants.simpleDateFormat.format(startDate));
                } else {
                    endDate = selected.getTimeInMillis();
                    binding.endDateFill.setText(AppConstants.simpleDateFormat.format(endDate));
                }
                // If only a start has been picked, the end becomes the same day, so a one-day
                // period needs a single pick.
                if (endDate == 0) {
                    endDate = startDate;
                }
            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * A change of type clears that shift's rate to 0, updates the unit symbol, rebinds the model
     * and stores the type in AppPref.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.spinnerShift2:
                // A selection equal to the model's type, ignoring case, is skipped, so the opening
                // selection made in setSpinner keeps the stored type and rate.
                if (adapterView.getItemAtPosition(position).toString().equalsIgnoreCase(dateModel.getShift_2_rate_type())) {
                    return;
                }
                dateModel.setShift_2_rate_type(adapterView.getItemAtPosition(position).toString());
                dateModel.setShift_2_rate(0);
                setSymbol(adapterView.getItemAtPosition(position).toString(), adapterView.getId());
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
                // The chosen type is kept in AppPref as the default type of new records.
                AppPref.setShift_2_rate_type(adapterView.getItemAtPosition(position).toString());
                currentItem2 = position;
                break;

            case R.id.spinnerShift3:
                if (adapterView.getItemAtPosition(position).toString().equalsIgnoreCase(dateModel.getShift_3_rate_type())) {
                    return;
                }
                dateModel.setShift_3_rate_type(adapterView.getItemAtPosition(position).toString());
                dateModel.setShift_3_rate(0);
                setSymbol(adapterView.getItemAtPosition(position).toString(), adapterView.getId());
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
                AppPref.setShift_3_rate_type(adapterView.getItemAtPosition(position).toString());
                currentItem3 = position;
                break;
            case R.id.spinnerShift4:
                if (adapterView.getItemAtPosition(position).toString().equalsIgnoreCase(dateModel.getShift_4_rate_type())) {
                    return;
                }
                // Shift 4 sets the symbol before clearing the rate; setSymbol reads only the rate
                // types, so this order gives the same result as for shifts 2 and 3.
                dateModel.setShift_4_rate_type(adapterView.getItemAtPosition(position).toString());
                setSymbol(adapterView.getItemAtPosition(position).toString(), adapterView.getId());
                dateModel.setShift_4_rate(0);
                binding.setDatemodel(dateModel);
                binding.executePendingBindings();
                AppPref.setShift_4_rate_type(adapterView.getItemAtPosition(position).toString());
                currentItem4 = position;
                break;
        }
    }

    int currentItem2 = 0, currentItem3 = 0, currentItem4 = 0;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * An unchanged model just closes: outside fill mode with RESULT_OK, in fill mode without
     * setting a result. Any difference from the snapshot opens the leave dialog instead.
     */
    public void handleBackPressed() {
        if (dateModel.isEqual(copyDataModel)) {
            if (!isChoose) {
                setResult(RESULT_OK, getIntent());
                finish();
            } else {
                finish();
            }
        } else {
            openLeaveDialog();
        }
    }


    /**
     * A new leave dialog is built on every call and is not kept in a field.
     */
    private void openLeaveDialog() {
        Dialog leaveDialog;
        LayoutLeaveDialogBinding layoutLeaveDialogBinding;


        leaveDialog = new Dialog(this, R.style.dialogTheme);
        layoutLeaveDialogBinding = LayoutLeaveDialogBinding.inflate(LayoutInflater.from(this));
        leaveDialog.setContentView(layoutLeaveDialogBinding.getRoot());
        leaveDialog.setCancelable(true);
        leaveDialog.setCanceledOnTouchOutside(true);

        // The dialog spans the full width, is as tall as its content and has a transparent window
        // background.
        leaveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leaveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        layoutLeaveDialogBinding.dialogLeave.tvDialogTitle.setText(R.string.leave);
        if (leaveDialog.isShowing())
            leaveDialog.show();

        leaveDialog.show();

        layoutLeaveDialogBinding.btnLeaveSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside fill mode, Save runs submitCall and then closes at once with RESULT_OK.
                // In fill mode it only calls fillDataInRange, which closes the activity after a
                // valid fill; otherwise it shows a toast and the dialog stays open.
                if (!isChoose) {
                    submitCall();
                    leaveDialog.dismiss();
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    fillDataInRange();
                }

            }
        });

        // Discard closes without setting a result, and nothing entered is written.
        layoutLeaveDialogBinding.btnLeaveDiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveDialog.dismiss();
                finish();
            }
        });

        // Cancel only closes the dialog, and editing goes on.
        layoutLeaveDialogBinding.dialogLeave.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveDialog.dismiss();
            }
        });

    }

    /**
     * The checks run in order: no start, no end, then a start later than the end. For example, a
     * start and an end on the same day pass, and an end before the start shows the date toast.
     */
    private void fillDataInRange() {
        if (startDate == 0) {
            Toast.makeText(this, R.string.validation_enter_date, Toast.LENGTH_SHORT).show();
        } else if (endDate == 0) {
            Toast.makeText(this, R.string.validation_end_date, Toast.LENGTH_SHORT).show();
        } else if (startDate <= endDate) {
            List<Date> dateListMonth = AppConstants.getDaysBetweenDates(startDate, endDate);
            // The DAO's range delete runs with the same two bounds before any insert.
            database.dateModelDAO().deleteDateRange(startDate, endDate);
            // The one model object is reused: each pass gives it a new id and that day's timestamp
            // and inserts it, so a list of three days makes three inserts with three ids, and the
            // model keeps the last day's date afterwards.
            for (int i = 0; i < dateListMonth.size(); i++) {
                dateModel.setDate_id(AppConstants.getUniqueId());
                dateModel.setShift_date(dateListMonth.get(i).getTime());
                if (TextUtils.isEmpty(dateModel.getColorName())) {
                    dateModel.setColorName(AppConstants.getColorList().get(0));
                }
                database.dateModelDAO().insertDateModel(dateModel);
            }
            // As in addDateRecord, the result and finish wait for BackScreen.
            MainActivity.BackPressedAd(AddRecordActivity.this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            Toast.makeText(this, R.string.validation_date, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One watcher class serves every field; each instance holds the view it was attached to and
     * passes that view's id along with the text.
     */
    public class TextChange implements TextWatcher {
        View view;

        public TextChange(View v) {
            this.view = v;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Sends the new text to the matching method by kind: hours, minutes, rates, payments or
         * the event name.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.basicHour:
                case R.id.startHour:
                case R.id.finishHour:
                case R.id.breakHour:
                case R.id.shift2Hour:
                case R.id.shift3Hour:
                case R.id.shift4Hour:
                    setHourLimit(view.getId(), s);
                    break;
                case R.id.basicMin:
                case R.id.startMin:
                case R.id.finishMin:
                case R.id.breakMin:
                case R.id.shift2Min:
                case R.id.shift3Min:
                case R.id.shift4Min:
                    setMinLimit(view.getId(), s);
                    break;
                case R.id.ratePerHourBasic:
                case R.id.ratePerHourshift2:
                case R.id.ratePerHourshift3:
                case R.id.ratePerHourshift4:
                    setHourPerRateLimit(view.getId(), s);
                    break;
                case R.id.advanced_payment:
                case R.id.travel_expense:
                case R.id.premium:
                case R.id.fine:
                case R.id.bonus:
                case R.id.sick_leave:
                    setpaymentLimit(view.getId(), s);
                    break;
                case R.id.eventName:
                    // Clearing the field sets nothing here; the binding's two-way listener writes
                    // the empty name into the model.
                    if (!TextUtils.isEmpty(s)) {
                        dateModel.setEventName(s.toString());
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
