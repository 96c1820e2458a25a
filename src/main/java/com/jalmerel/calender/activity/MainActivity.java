/*
 * Runs the main calendar screen: it shows a month grid, opens an options sheet when a day is
 * tapped, and sends delete, change-rate, summary, share, backup, settings and navigation clicks
 * through one onClick switch on view ids. onCreate must set up the binding, context fields,
 * CompositeDisposable and progress dialog, and the switch listeners before it calls initView,
 * which builds every dialog binding through dialogInit. The calendar listener and summary setup
 * that follow need those bindings. Three separate date ranges are kept, one for range deletion,
 * one for rate changes and one for the custom summary; a value of 0 marks an unchosen deletion or
 * rate date, and the reset methods restore it. A backup runs authorizePermission, then
 * fetchUserEmail on an io thread, then backupData, then a Drive upload, and Drive consent comes
 * back through authorizationLauncher. Static fields hold the single interstitial ad and the
 * listener to call once it closes, shared by every caller of BackPressedAd.
 */
package com.jalmerel.calender.activity;

import LocalCalendar.calendar.Event;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import calendar.CalendarListener;

import com.google.android.gms.activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.auth.api.identity.AuthorizationClient;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.jalmerel.calender.AppDatabase;
import com.jalmerel.calender.R;
import com.jalmerel.calender.backupRestore.BackupRestore;
import com.jalmerel.calender.backupRestore.BackupRestoreProgress;
import com.jalmerel.calender.backupRestore.OnBackupRestore;
import com.jalmerel.calender.backupRestore.RestoreDriveListActivity;
import com.jalmerel.calender.backupRestore.RestoreRowModel;
import com.jalmerel.calender.databinding.ActivityMainBinding;
import com.jalmerel.calender.databinding.AlarmPermissionDialogBinding;
import com.jalmerel.calender.databinding.DialogBackupRestoreBinding;
import com.jalmerel.calender.databinding.DialogChangeRateBinding;
import com.jalmerel.calender.databinding.DialogDeleteBinding;
import com.jalmerel.calender.databinding.DialogDeleteOptionBinding;
import com.jalmerel.calender.databinding.DialogDeleteRangeBinding;
import com.jalmerel.calender.databinding.DialogSummaryBinding;
import com.jalmerel.calender.notification.AlarmUtil;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.roomDatabase.SettingModel;
import com.jalmerel.calender.roomDatabase.SummeryReportModel;
import com.jalmerel.calender.utils.Ad_Global;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.BetterActivityResult;
import com.jalmerel.calender.utils.Params;
import com.jalmerel.calender.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import zcalenderview.SimpleMonthAdapter;

/**
 * Implements View.OnClickListener so that a single switch in onClick can route clicks from the
 * main screen, the drawer and the dialogs by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the loaded interstitial, or null when none has loaded, after one has been shown, or
     * after loading or showing failed; BackScreen reloads only while this is null.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * The listener passed to the most recent BackPressedAd call; BackScreen invokes it once the ad
     * has closed or failed, or at once when there is no ad.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Static context for the static LoadAd; onCreate assigns it before it first calls LoadAd,
     * because InterstitialAd.load needs a context.
     */
    static Context mainContext;
    /**
     * End of the custom summary range; start and end begin as the bounds of the calendar view, and
     * the two pickers in onCreate keep the start no later than the end.
     */
    long CustomEndDate;
    long CustomStartDate;
    private AppDatabase appDatabase;
    private BackupRestoreProgress backupProgressDialog;
    private BackupRestore backupRestore;
    private ActivityMainBinding binding;
    public Calendar calendar;
    Context context;
    public Calendar currentCalendar;
    private Dialog dialogBackup;
    private DialogBackupRestoreBinding dialogBackupRestoreBinding;
    private Dialog dialogChangeRate;
    private DialogChangeRateBinding dialogChangeRateBinding;
    private Dialog dialogDelete;
    private DialogDeleteBinding dialogDeleteBinding;
    private BottomSheetDialog dialogDeleteOption;
    private DialogDeleteOptionBinding dialogDeleteOptionBinding;
    private Dialog dialogDeleteRange;
    private DialogDeleteRangeBinding dialogDeleteRangeBinding;
    private BottomSheetDialog dialogSummary;
    private DialogSummaryBinding dialogSummaryBinding;
    CompositeDisposable disposable;
    Drive driveService;
    /**
     * Read once in initView before the lock switch is synced; while it is false the lock switch
     * listener forces the switch off.
     */
    private boolean isPhoneLocked;
    /**
     * Progress dialog used by the backup flow; the upload result and onSuccess both dismiss it.
     */
    private BackupRestoreProgress progressDialog;
    /**
     * After SetSummaryData or onCalculationClick this holds the yearly report, not the report
     * bound to the summary sheet.
     */
    private SummeryReportModel summeryReportModel;
    private SummeryReportModel summeryYearReportModel;
    /**
     * Created while the activity is constructed, because result launchers have to be registered
     * before the activity starts.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * The day tapped last, stored by onDateSelected; it is null until the first tap, which is why
     * deleteRecord checks it.
     */
    Date currentDate = null;
    /**
     * Cleared on every month step so that events of the previous month are not kept.
     */
    private HashMap<SimpleMonthAdapter.CalendarDay, List<Event>> eventsMap = new HashMap<>();
    /**
     * Start of the deletion range; 0 means no date has been picked, and deleteDataInRange rejects
     * that.
     */
    private long startDate = 0L;
    private long endDate = 0L;
    /**
     * Start of the change-rate range; 0 means unpicked, and resetChangeRateData puts it back to 0
     * after a successful update.
     */
    private long startDateForChangeRate = 0L;
    private long endDateForChangeRate = 0L;
    /**
     * Starts as the premium flag; for a non-premium user the dark-mode listener opens
     * PremiumActivity only while this is false, and then sets it false.
     */
    boolean isFirstChecked = true;
    /**
     * Range last reported by the calendar's onCalculationClick; the llSummary click puts it in the
     * date label when the current-period switch is on.
     */
    long startDateShare = 0L;
    long endDateShare = 0L;
    /**
     * One Calendar changed in place by SetSummaryData and onCalculationClick; each sets month, day
     * and year before reading it, so whatever it held before is overwritten.
     */
    Calendar thisYear = Calendar.getInstance();
    /**
     * This is registered as a field initializer because activity-result launchers must be
     * registered before the activity is started. A granted result fetches the user's email off the
     * main thread and then starts backupData on the main thread. A granted Drive consent raised by
     * the upload carries no authorization result, so the authorization runs again and retries it.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> {
                        // Only an OK result that carries data is parsed; a cancelled or empty
                        // result is just logged.
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            try {
                                AuthorizationClient authorizationClient = Identity.getAuthorizationClient(this);
                                AuthorizationResult authResult = authorizationClient.getAuthorizationResultFromIntent(result.getData());

                                // Without an access token nothing happens, and no backup is
                                // started.
                                if (authResult.getAccessToken() != null) {
                                    String accessToken = authResult.getAccessToken();
                                    // The email lookup uses HttpURLConnection, so it runs on
                                    // Schedulers.io(), because Android throws
                                    // NetworkOnMainThreadException for network calls on the main
                                    // thread.
                                    disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(email -> {
                                                // fetchUserEmail returns an empty string on any
                                                // failure, so an empty email skips the backup
                                                // without any message.
                                                if (!TextUtils.isEmpty(email)) {
                                                    backupData(email);
                                                }
                                            }));
                                }
                            } catch (ApiException e) {
                                // When the result cannot be read, the whole authorization request
                                // starts over.
                                Log.e("TAG", "Authorization error: " + e.getMessage());
                                authorizePermission();
                            }
                        } else {
                            Log.d("TAG", "Authorization dismissed");
                        }
                    });

    /**
     * Shows the loaded interstitial when there is one; its dismiss callback later calls
     * BackScreen. If show throws, BackScreen runs at once. With no ad, BackScreen runs at once, so
     * the listener always runs either now or after the ad.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener listener) {
        mAdBackScreenListener = listener;
        if (admob_interstitial != null) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            // adCount counts only attempts to show an ad, including ones that threw, while adShown
            // counts every call. Once adCount reaches adLimit, BackScreen stops reloading.
            Ad_Global.adCount++;
            Ad_Global.adShown++;
        } else {
            Ad_Global.adShown++;
            BackScreen();
        }
    }

    /**
     * Hands control to the waiting screen first, then preloads the next ad only if the limit is
     * not reached and no ad is already held.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }

        if (Ad_Global.adCount < Ad_Global.adLimit && admob_interstitial == null) {
            LoadAd();
        }
    }

    /**
     * Premium users get no ad load at all. Loading is asynchronous: admob_interstitial stays null
     * until onAdLoaded stores the result.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getPremiumVisible())
                return;

            Log.d("Loadad", "called");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Closing the ad continues to the waiting screen; the field was already
                    // cleared in onAdShowedFullScreenContent, so BackScreen can load a new ad.
                    BackScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the ad as soon as it shows keeps a later BackPressedAd from showing
                    // the same instance again.
                    admob_interstitial = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, Ad_Global.AD_Full, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            admob_interstitial = null;
                            super.onAdFailedToLoad(loadAdError);
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            // The content callback is attached only after loading succeeds,
                            // because the ad object exists only from that point.
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the summary for rangeStart..rangeEnd, then runs a second query from January 1 of
     * rangeStart's year through December 31 of rangeEnd's year. Only that query's total income
     * goes into earningOfYear. A range from March of year Y to February of Y+1 gives a yearly span
     * from Y's first day to Y+1's last day. After this call, summeryReportModel holds the yearly
     * report, not the bound range report.
     */
    private void SetSummaryData(long rangeStart, long rangeEnd) {
        summeryReportModel = appDatabase.dateModelDAO().getSummeryReportByDate(rangeStart, rangeEnd);
        dialogSummaryBinding.setSummaryModel(summeryReportModel);
        thisYear.set(Calendar.MONTH, Calendar.JANUARY);
        thisYear.set(Calendar.DAY_OF_MONTH, 1);
        thisYear.set(Calendar.YEAR, getYear(rangeStart));
        AppConstants.setCalenderTimeDayStart(thisYear);
        long currentYearFirstDay = thisYear.getTimeInMillis();
        thisYear.set(Calendar.MONTH, Calendar.DECEMBER);
        thisYear.set(Calendar.DAY_OF_MONTH, 31);
        thisYear.set(Calendar.YEAR, getYear(rangeEnd));
        AppConstants.setCalenderTimeDayLast(thisYear);
        long currentYearEndDay = thisYear.getTimeInMillis();
        summeryReportModel = appDatabase.dateModelDAO().getSummeryReportByDate(currentYearFirstDay, currentYearEndDay);
        dialogSummaryBinding.earningOfYear.setText(summeryReportModel.getTotalIncome());
        // Applies the pending setSummaryModel change to the views now rather than on the next
        // frame, so the sheet and any captured bitmap show the new values.
        dialogSummaryBinding.executePendingBindings();
    }

    /**
     * Builds a Drive client for the given account email with the app-data scope, then asks
     * BackupRestore to produce the backup, which comes back through backupInDrive for upload.
     */
    private void backupData(String userEmail) {

        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context,
                Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
        // The account type string is the one Android uses for Google accounts;
        // GoogleAccountCredential gets its tokens for this account.
        credential.setSelectedAccount(new Account(userEmail, "com.google"));

        // The API root comes from a system property when it is set; otherwise the default public
        // root is used, the same one fetchUserEmail reads.
        driveService = new Drive.Builder(
                new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName(context.getString(R.string.app_name)).setRootUrl(System.getProperty("googleapis.root", "https://www.googleapis.com/"))

                .build();

        backupRestore.backupRestore(progressDialog, false, true, null, false, new OnBackupRestore() {
            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                // Written on the io thread and read in the main-thread subscriber, so an atomic
                // holder keeps the value visible across threads and lets the lambda change it.
                AtomicBoolean needsAuthorization = new AtomicBoolean(false);

                MainActivity.this.disposable.add(Observable.fromCallable(() -> {
                    try {
                        Drive.Files.Create create = MainActivity.this.driveService.files().create(fileMetadata, mediaContent);
                        // With direct upload turned off, the client uses its resumable media
                        // upload protocol instead of one single request.
                        create.getMediaHttpUploader().setDirectUploadEnabled(false);
                        create.execute();
                        needsAuthorization.set(false);
                        return true;
                    } catch (UserRecoverableAuthIOException e) {
                        Log.d("TAG", "Requesting user authorization");
                        Intent authIntent = e.getIntent();

                        if (authIntent != null) {
                            try {
                                PendingIntent pendingIntent = PendingIntent.getActivity(
                                        context,
                                        0,
                                        authIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                );

                                IntentSenderRequest request =
                                        new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                                .build();

                                MainActivity.this.authorizationLauncher.launch(request);
                            } catch (Exception ex) {
                                Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                            }
                        }

                        // Marking that authorization is needed stops the success or failure toast,
                        // since the consent flow will decide what happens next.
                        needsAuthorization.set(true);
                        return false;

                    } catch (IOException e) {
                        Log.d("TAG", "backupUserData: " + e.getMessage());
                        needsAuthorization.set(false);
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    // The progress dialog closes on every outcome; the toast is skipped while
                    // consent is pending.
                    MainActivity.this.progressDialog.dismissDialog();
                    if (!needsAuthorization.get()) {
                        String message;
                        if (result) {
                            message = MainActivity.this.getString(R.string.export_successfully);
                        } else {
                            message = MainActivity.this.getString(R.string.failed_to_export);
                        }
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }));
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // BackupRestore reports completion here, which also closes the progress dialog.
                MainActivity.this.progressDialog.dismissDialog();
            }

            @Override
            public void restoreData(BackupRestoreProgress backupRestoreProgress, String fileId, boolean isRestore, OnBackupRestore onBackupRestore) {
            }
        }, true);
    }

    /**
     * Checks run in a fixed order: start picked, end picked, rate not blank, start not after end.
     * Only then is the rate parsed and applied. For example, an input of "12.5" becomes 12.5f and
     * updates the range, while "abc" throws NumberFormatException, which is only printed, and the
     * dialog stays open with its inputs.
     */
    private void changeRateData() {

        if (startDateForChangeRate == 0L) {
            Toast.makeText(this, R.string.validation_enter_date, Toast.LENGTH_SHORT).show();
        } else if (endDateForChangeRate == 0L) {
            Toast.makeText(this, R.string.validation_end_date, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(dialogChangeRateBinding.startChangeRate.getText().toString().trim())) {
            Toast.makeText(this, "Please Enter Rate", Toast.LENGTH_SHORT).show();
        } else if (startDateForChangeRate > endDateForChangeRate) {
            Toast.makeText(this, R.string.validation_date, Toast.LENGTH_SHORT).show();
        } else {
            try {
                float rate = Float.parseFloat(dialogChangeRateBinding.startChangeRate.getText().toString().trim());
                // The update runs before refreshCalender so that the redrawn month reads the new
                // rates; the reset then clears the inputs and closes the dialog.
                appDatabase.dateModelDAO().updateBasicRateHour(startDateForChangeRate, endDateForChangeRate, rate);
                refreshCalender();
                resetChangeRateData();
            } catch (NumberFormatException nfe) {
                System.out.println("NumberFormat Exception: invalid input ");
            }
        }
    }

    /**
     * Closes the drawer only when it is visible, so calling this with a closed drawer does
     * nothing.
     */
    private void closeDrawer() {
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Uses the same checks as changeRateData without the rate. When they pass, the rows in
     * startDate..endDate are deleted, the calendar is redrawn, and resetCalData clears the fields
     * and closes the dialog.
     */
    private void deleteDataInRange() {
        if (startDate == 0L) {
            Toast.makeText(this, R.string.validation_enter_date, Toast.LENGTH_SHORT).show();
        } else if (endDate == 0L) {
            Toast.makeText(this, R.string.validation_end_date, Toast.LENGTH_SHORT).show();
        } else if (startDate > endDate) {
            Toast.makeText(this, R.string.validation_date, Toast.LENGTH_SHORT).show();
        } else {
            appDatabase.dateModelDAO().deleteDateRange(startDate, endDate);
            refreshCalender();
            resetCalData();
        }
    }

    /**
     * With no day tapped yet, nothing is deleted and the confirm dialog stays open.
     */
    private void deleteRecord() {
        if (currentDate != null) {
            appDatabase.dateModelDAO().deleteDateData(currentDate.getTime());
            refreshCalender();
            dialogDelete.dismiss();
        }
    }

    /**
     * Inflates each dialog layout unattached and pairs it with its own Dialog or
     * BottomSheetDialog. Everything that opens a dialog depends on this, so initView has to call
     * it before those dialogs are used.
     */
    private void dialogInit() {
        dialogDeleteOptionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete_option, null, false);
        dialogDeleteOption = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);

        dialogSummaryBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_summary, null, false);
        dialogSummary = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        // Opens the summary sheet fully expanded rather than at its default peek height, so the
        // whole summary is visible at once.
        dialogSummary.setOnShowListener(dialogInterface -> {
            // The material library hosts the sheet content in a FrameLayout with this id, and
            // BottomSheetBehavior needs that view.
            FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        dialogDeleteRangeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete_range, null, false);
        dialogDeleteRange = new Dialog(this, R.style.dialogTheme);
        setDialog(dialogDeleteRange);

        dialogBackupRestoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_backup_restore, null, false);
        dialogBackup = new Dialog(this, R.style.dialogTheme);
        setDialog(dialogBackup);

        dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        dialogDelete = new Dialog(this, R.style.dialogTheme);
        setDialog(dialogDelete);

        dialogChangeRateBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_change_rate, null, false);
        dialogChangeRate = new Dialog(this, R.style.dialogTheme);
        setDialog(dialogChangeRate);

        dialogChangeRate.setContentView(dialogChangeRateBinding.getRoot());
        dialogDeleteOption.setContentView(dialogDeleteOptionBinding.getRoot());
        dialogDeleteRange.setContentView(dialogDeleteRangeBinding.getRoot());
        dialogDelete.setContentView(dialogDeleteBinding.getRoot());
        dialogSummary.setContentView(dialogSummaryBinding.getRoot());

        dialogBackup.setContentView(dialogBackupRestoreBinding.getRoot());

        // Each dialog layout includes a shared title view, so the titles are set here through the
        // included binding.
        dialogChangeRateBinding.dialogChangeRate.tvDialogTitle.setText(getString(R.string.title_dialog_change_rate_for_a_period));
        dialogDeleteRangeBinding.dialogdeleteRange.tvDialogTitle.setText(R.string.title_dialog_delete_range);
        dialogDeleteBinding.dialogdelete.tvDialogTitle.setText(R.string.title_dialog_delete);
        dialogBackupRestoreBinding.dialogBackupRestore.tvDialogTitle.setText(R.string.Backup_and_Restore);
    }

    /**
     * Calls the OAuth userinfo endpoint with the bearer token and returns the email field. A
     * non-200 answer, an answer with no error body, an IOException, or a JSON problem such as a
     * missing email key all return an empty string, and every caller treats that as failure.
     */
    private String fetchUserEmail(String accessToken) {
        try {
            // The base comes from the same system property backupData uses, so both calls go to
            // one configurable root.
            URL url = new URL(System.getProperty("googleapis.root", "https://www.googleapis.com/") + "oauth2/v3/userinfo");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                // Parse JSON response
                JSONObject jsonObject = new JSONObject(response.toString());
                // getString throws JSONException when the key is missing; the catch below turns
                // that into an empty string.
                return jsonObject.getString("email");
            } else {
                InputStream errorStream = connection.getErrorStream();
                // An error answer without a body has no error stream.
                if (errorStream == null) return "";
                BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder errorResponse = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    errorResponse.append(line);
                }
                reader.close();

                return "";
            }
        } catch (IOException | JSONException e) {
            return "";
        }
    }

    /**
     * Draws the view into a new ARGB bitmap at its current size. The view must already be laid
     * out, because a width or height of 0 makes Bitmap.createBitmap throw
     * IllegalArgumentException, which shareImage catches.
     */
    private Bitmap getBitmapOfView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled with the screen colour first, because the JPEG made from this
        // bitmap has no alpha channel and transparent areas need a solid background.
        canvas.drawColor(getResources().getColor(R.color.screen));
        // Places the view at the origin so that it draws from the canvas's top-left corner,
        // whatever its position in its parent.
        view.layout(0, 0, view.getWidth(), view.getHeight());
        view.draw(canvas);

        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Finds the first date shown in the month grid: the 1st of the current month moved back to the
     * configured first day of the week. Example: the month starts on a Wednesday (DAY_OF_WEEK 4)
     * and weeks start on Monday; getWeekIndex gives 3, and going back 2 days reaches the Monday
     * before.
     */
    private Calendar getFirstDayFromCurrentCalender() {
        Calendar calendar = Calendar.getInstance(getResources().getConfiguration().locale);
        calendar.setTime(currentCalendar.getTime());
        calendar.set(Calendar.DATE, 1);
        calendar.setFirstDayOfWeek(AppConstants.weekDay(AppPref.getFirstDayOfWeek()));
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        Log.d("WeekDay", "getFirstDayFromCurrentCalender: " + day);

        int firstDayPosition = getWeekIndex(day, calendar);

        Calendar firstDate = (Calendar) calendar.clone();
        firstDate.add(Calendar.DATE, -(firstDayPosition - 1));

        return firstDate;
    }

    /**
     * Turns a Calendar day-of-week (Sunday 1 to Saturday 7) into a 1-based column for a week that
     * starts on firstDayOfWeek. With Monday (2) as the start, Tuesday 3 gives 3 - 1 = 2, and
     * Sunday 1 falls before the start, so it wraps to 1 + (8 - 2) = 7.
     */
    private int getWeekIndex(int weekDay, Calendar currentMonthCalendar) {
        int firstDayOfWeek = currentMonthCalendar.getFirstDayOfWeek();

        // A week starting on Sunday already matches Calendar's numbering, so the value is returned
        // unchanged.
        if (firstDayOfWeek == Calendar.SUNDAY)
            return weekDay;


        int offset = firstDayOfWeek - 1;
        int firstDayIndex = 8 - firstDayOfWeek;

        if (weekDay < firstDayOfWeek)
            return weekDay + firstDayIndex;

        return weekDay - offset;

    }

    /**
     * Reads the year in the default time zone and calendar system, which SetSummaryData then uses
     * as the year for its bounds.
     */
    private int getYear(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Sets up the database, the month shown, the lock state and the helpers, syncs the lock switch
     * and builds the dialogs. onCreate calls it after the switch listeners are attached and before
     * the calendar listener needs the dialogs.
     */
    private void initView() {
        appDatabase = AppDatabase.getAppDatabase(this);
        currentCalendar = Calendar.getInstance(Locale.getDefault());
        isPhoneLocked = AppConstants.isLockOn(this);
        summeryReportModel = new SummeryReportModel();
        backupRestore = new BackupRestore(this);
        backupProgressDialog = new BackupRestoreProgress(this);

        // The lock switch listener is already attached, so setChecked(true) runs it; isPhoneLocked
        // is read above so that this run sees the current device lock state.
        if (AppPref.isSystemLock()) {
            binding.navDrawer.switchappLocak.setChecked(true);
            AppPref.setSystemLock(true);
        } else {
            binding.navDrawer.switchappLocak.setChecked(false);
            AppPref.setSystemLock(false);
        }
        dialogInit();
    }

    private void notificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // When notifications are already granted, the flow goes straight to the exact-alarm
            // check.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                // Request code 1 is the one onRequestPermissionsResult checks; whatever the user
                // answers, that handler goes on to openAlarmPermissionDialog.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            } else {
                openAlarmPermissionDialog();
            }

        }
    }

    /**
     * Picker for the deletion range. The start id opens on the passed start date, the end id on
     * the endDate field, and any other id opens on today and stores nothing. A picked day is set
     * to 23:59:59.000, then passed through the AppConstants day helper for its side of the range.
     */
    private void openDatePicker(int id, long startDate) {
        Calendar calendar = Calendar.getInstance();

        if (id == R.id.startDate) {
            if (startDate != 0L)
                calendar.setTimeInMillis(startDate);
        } else if (id == R.id.endDate) {
            if (endDate != 0L)
                calendar.setTimeInMillis(endDate);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar calendar1 = Calendar.getInstance();
                // set(year, month, day) leaves the current time of day in place, so the next lines
                // overwrite hour, minute, second and millisecond; month is zero-based, as
                // DatePicker passes it.
                calendar1.set(year, month, day);
                calendar1.set(Calendar.HOUR_OF_DAY, 23);
                calendar1.set(Calendar.MINUTE, 59);
                calendar1.set(Calendar.SECOND, 59);
                calendar1.set(Calendar.MILLISECOND, 0);
                if (id == R.id.startDate) {
                    AppConstants.setCalenderTimeDayStart(calendar1);
                    MainActivity.this.startDate = calendar1.getTimeInMillis();
                    dialogDeleteRangeBinding.startDate.setText(AppConstants.simpleDateFormat.format(MainActivity.this.startDate));
                } else if (id == R.id.endDate) {
                    AppConstants.setCalenderTimeDayLast(calendar1);
                    endDate = calendar1.getTimeInMillis();
                    dialogDeleteRangeBinding.endDate.setText(AppConstants.simpleDateFormat.format(endDate));
                }
            }
        }, year, month, day).show();
    }

    /**
     * Picker for the change-rate range. Any id other than the start id is treated as the end. Both
     * ends are stored at 23:59:59.000 with no day helper, so picking the same day twice gives
     * equal values, which pass the start-not-after-end check.
     */
    private void openDatePickerForChangeRate(int id, long startDateMillis) {
        Calendar calendar = Calendar.getInstance();

        if (id == R.id.startDateChangeRate) {
            if (startDateMillis != 0L)
                calendar.setTimeInMillis(startDateMillis);
        } else {
            if (endDateForChangeRate != 0L)
                calendar.setTimeInMillis(endDateForChangeRate);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(this, R.style.DialogTheme, (datePicker, year1, month1, day1) -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(year1, month1, day1);
            calendar1.set(Calendar.HOUR_OF_DAY, 23);
            calendar1.set(Calendar.MINUTE, 59);
            calendar1.set(Calendar.SECOND, 59);
            calendar1.set(Calendar.MILLISECOND, 0);

            if (id == R.id.startDateChangeRate) {
                startDateForChangeRate = calendar1.getTimeInMillis();
                dialogChangeRateBinding.startDateChangeRate.setText(AppConstants.simpleDateFormat.format(startDateForChangeRate));
            } else {
                endDateForChangeRate = calendar1.getTimeInMillis();
                dialogChangeRateBinding.endDateChangeRate.setText(AppConstants.simpleDateFormat.format(endDateForChangeRate));
            }
        }, year, month, day).show();
    }

    /**
     * Redraws the calendar view for the month in currentCalendar; every data change above ends
     * here so that the grid shows the database state.
     */
    private void refreshCalender() {
        binding.calendarView.refreshCalendar(currentCalendar);
    }

    /**
     * Clears both labels and resets the range to 0, so the next deletion has to pick dates again,
     * then closes the dialog.
     */
    private void resetCalData() {
        dialogDeleteRangeBinding.startDate.setText("");
        dialogDeleteRangeBinding.endDate.setText("");
        startDate = 0L;
        endDate = 0L;
        dialogDeleteRange.dismiss();
    }

    /**
     * Clears the date labels and the rate input and resets both bounds to 0, so the checks in
     * changeRateData start from the beginning next time.
     */
    private void resetChangeRateData() {
        dialogChangeRateBinding.startDateChangeRate.setText("");
        dialogChangeRateBinding.endDateChangeRate.setText("");
        dialogChangeRateBinding.startChangeRate.setText("");
        startDateForChangeRate = 0L;
        endDateForChangeRate = 0L;
        dialogChangeRate.dismiss();
    }

    /**
     * Connects the calendar view to this activity: range totals go to the summary sheet, a tapped
     * day opens the options sheet, and a month change replaces currentCalendar.
     */
    private void setCalenderListener() {
        binding.calendarView.setShowOverflowDate(true);
        binding.calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onCalculationClick(long startDate, long endDate) {
                // The reported range is kept so that the llSummary click can show it later in the
                // summary date label.
                startDateShare = startDate;
                endDateShare = endDate;


                // Follows the same two-query order as SetSummaryData: the range report is bound,
                // then the field is overwritten with the report for the whole years spanned, whose
                // total income fills earningOfYear.
                summeryReportModel = appDatabase.dateModelDAO().getSummeryReportByDate(startDate, endDate);
                dialogSummaryBinding.setSummaryModel(summeryReportModel);

                thisYear.set(Calendar.MONTH, Calendar.JANUARY);
                thisYear.set(Calendar.DAY_OF_MONTH, 1);
                thisYear.set(Calendar.YEAR, getYear(startDateShare));
                AppConstants.setCalenderTimeDayStart(thisYear);
                long currentYearFirstDay = thisYear.getTimeInMillis();
                thisYear.set(Calendar.MONTH, Calendar.DECEMBER);
                thisYear.set(Calendar.DAY_OF_MONTH, 31);
                thisYear.set(Calendar.YEAR, getYear(endDateShare));
                AppConstants.setCalenderTimeDayLast(thisYear);
                long currentYearEndDay = thisYear.getTimeInMillis();
                summeryReportModel = appDatabase.dateModelDAO().getSummeryReportByDate(currentYearFirstDay, currentYearEndDay);
                dialogSummaryBinding.earningOfYear.setText(summeryReportModel.getTotalIncome());
                dialogSummaryBinding.executePendingBindings();
            }

            @Override
            public void onDateSelected(Date date, int position) {
                // Stored before the sheet opens, because the add, fill and delete actions of that
                // sheet all read currentDate.
                currentDate = date;
                dialogDeleteOption.show();

                DateModel model = appDatabase.dateModelDAO().getDateData(date.getTime());

                // An existing row for the day changes the label to edit instead of add.
                dialogDeleteOptionBinding.tvAddRecordText.setText(model != null ? getString(R.string.edit_entry) : getString(R.string.add_new_entry));
                dialogDeleteOptionBinding.tvtitle.setText(AppPref.SelectedDateFormate(date.getTime(), AppPref.getDateFormat()));
            }

            @Override
            public void onMonthChanged(Date date) {
                // A new Calendar is built instead of changing the old one, so a copy held earlier
                // is not changed by the month step.
                currentCalendar = Calendar.getInstance(Locale.getDefault());
                currentCalendar.setTime(date);
                Log.e("callPreviousMonthButton", AppConstants.getFormattedDate(currentCalendar.getTimeInMillis(), AppConstants.REPORT_RANGE_FORMAT));
            }
        });
    }

    /**
     * Full-width, wrap-height window with a transparent background, so that only the layout's own
     * card shows; it also lets the dialog close on back or on a touch outside.
     */
    private void setDialog(Dialog dialog) {
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Renders the summary view to a JPEG at quality 100 in the given cache file, then offers it
     * through a chooser as a FileProvider content URI with read permission granted. If writing
     * fails, the method returns without sharing and leaves the summary sheet open.
     */
    private void shareImage(java.io.File imageFile) {
        try {
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imageFile);
                getBitmapOfView(dialogSummaryBinding.llSummaryView).compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority and the
        // cache path are set up for the app's provider.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.jalmerel.calender.provider", imageFile));
        try {
            startActivity(Intent.createChooser(shareIntent, "Share File"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // The summary sheet closes only after the chooser has been started, or after starting it
        // failed because no activity was found.
        dialogSummary.dismiss();
    }

    /**
     * This requests Drive app-data access (the scope backupData's credential uses) plus openid and
     * email. The email scope lets fetchUserEmail resolve the account for backupData.
     */
    public void authorizePermission() {
        List<Scope> requestedScopes = Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.appdata"),
                new Scope("openid"),
                new Scope("email")
        );

        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        Identity.getAuthorizationClient(context)
                .authorize(authorizationRequest)
                .addOnSuccessListener(authResult -> {
                    // A resolution means the user still has to consent; the pending intent is
                    // launched, and its result returns through authorizationLauncher.
                    if (authResult.hasResolution()) {
                        PendingIntent pendingIntent = authResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest request =
                                    new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                            .build();
                            authorizationLauncher.launch(request);
                        }
                    } else {
                        // Access is already granted, so the token comes straight back, and the
                        // email lookup runs off the main thread as it does in
                        // authorizationLauncher.
                        String accessToken = authResult.getAccessToken();
                        disposable.add(Observable.fromCallable(() -> {
                                    String email = fetchUserEmail(accessToken);
                                    // An empty email, meaning the lookup failed, launches the
                                    // result's pending intent if it has one, and returns empty so
                                    // the subscriber starts no backup.
                                    if (TextUtils.isEmpty(email)) {
                                        PendingIntent pendingIntent = authResult.getPendingIntent();
                                        if (pendingIntent != null) {
                                            IntentSenderRequest request =
                                                    new IntentSenderRequest.Builder(pendingIntent.getIntentSender())
                                                            .build();
                                            authorizationLauncher.launch(request);
                                        }
                                    }
                                    return email;
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(email -> {
                                    if (!TextUtils.isEmpty(email)) {
                                        backupData(email);
                                    }
                                }));
                    }
                })
                .addOnFailureListener(e ->
                        Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Steps the view one month forward, then updates the title and redraws, both from
     * currentCalendar, the field onMonthChanged replaces.
     */
    public void callNextMonthButtonClick() {
        binding.calendarView.callNextMonthButton();
        showMonthTitle(currentCalendar);
        eventsMap.clear();
        refreshCalender();
    }

    public void callPreviousMonthButtonClick() {
        binding.calendarView.callPreviousMonthButton();
        showMonthTitle(currentCalendar);
        eventsMap.clear();
        refreshCalender();
    }

    /**
     * The first back press ever shows the rate dialog and records that it was shown. Later presses
     * show the rate-action dialog once, while that action is undone and SplashActivity.isRated is
     * true. Otherwise the activity finishes. Each dialog branch clears isRated, so a second press
     * in the same run falls through to finish.
     */
    public void handleBackPressed() {

        if (!AppPref.IsRateUs()) {
            SplashActivity.isRated = false;
            AppConstants.showDialogRate(this, false);
            AppPref.setRateUs(true);
        } else if (!AppPref.IsRateUsAction(this) && SplashActivity.isRated) {
            SplashActivity.isRated = false;
            AppConstants.showDialogRateAction(this);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnChangeRate:
                changeRateData();
                break;
            case R.id.btnDeleteRange:
                deleteDataInRange();
                break;
            case R.id.btnOk:
                deleteRecord();
                break;
            // One cancel id is shared by several dialogs, so each dialog that is showing is
            // closed; the two range dialogs also have their fields reset.
            case R.id.cardCancel:
                if (dialogChangeRate.isShowing())
                    resetChangeRateData();
                if (dialogDeleteRange.isShowing())
                    resetCalData();
                if (dialogDelete.isShowing())
                    dialogDelete.dismiss();
                if (dialogBackup.isShowing())
                    dialogBackup.dismiss();
                break;
            // All four ids open the deletion-range picker; openDatePicker stores a date only for
            // the start and end ids.
            case R.id.startDate:
            case R.id.startDateSelectFormat:
            case R.id.endDate:
            case R.id.endDateSelectFormat:
                openDatePicker(view.getId(), startDate);
                break;

            case R.id.endDateChangeRate:
            case R.id.startDateChangeRate:
                openDatePickerForChangeRate(view.getId(), startDateForChangeRate);
                break;
            // The file name comes from the range the sheet is showing: the bounds of the calendar
            // view with the current switch on, otherwise the custom range.
            case R.id.cardShare:
                String fileName = "";
                if (dialogSummaryBinding.switchCurrent.isChecked()) {
                    fileName = "/Summary_" + AppConstants.simpleDateMonthFormat.format(binding.calendarView.GetCurrentCalenderFirstDay()) + "_To_" + AppConstants.simpleDateMonthFormat.format(binding.calendarView.GetCurrentCalenderEndDay()) + ".jpg";
                } else {
                    fileName = "/Summary_" + AppConstants.simpleDateMonthFormat.format(CustomStartDate) + "_To_" + AppConstants.simpleDateMonthFormat.format(CustomEndDate) + ".jpg";
                }
                shareImage(new java.io.File(getCacheDir() + fileName));
                break;
            case R.id.llChangeRatePeriod:
                dialogChangeRate.show();
                dialogDeleteOption.dismiss();
                break;
            case R.id.llDelete:
                dialogDelete.show();
                dialogDeleteOption.dismiss();
                break;
            case R.id.llDeletePeriod:
                dialogDeleteRange.show();
                dialogDeleteOption.dismiss();
                break;

            case R.id.llDrawer:

                if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    // Opening is delayed by 200 ms on a Handler bound to the main looper, while
                    // closing happens at once.
                    new android.os.Handler().postDelayed(() -> binding.drawerLayout.openDrawer(GravityCompat.START), 200);
                }
                break;

            // Opens AddRecordActivity in choose mode for the tapped day; the calendar is redrawn
            // only when an OK result carries data. currentDate is set by the day tap that opened
            // this sheet.
            case R.id.llFillPeriod:
                Intent fillPeriod = new Intent(this, AddRecordActivity.class);
                fillPeriod.putExtra(Params.DATE, currentDate.getTime());
                fillPeriod.putExtra(Params.IS_FROM_CHOOSE, true);
                activityLauncher.launch(fillPeriod, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        refreshCalender();
                    }
                });
                dialogDeleteOption.dismiss();
                break;
            case R.id.llSetting:

                Intent intent = new Intent(this, SettingActivity.class);
                intent.putExtra(Params.IS_FROM_CHOOSE, false);
                if (currentCalendar != null) {
                    intent.putExtra(Params.DATE, currentCalendar.getTimeInMillis());
                }
                // Settings changes redraw the calendar only when the result reports isDayChanged,
                // for example after the first day of the week has changed.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        boolean isDayChanged = result.getData().getBooleanExtra("isDayChanged", false);
                        if (isDayChanged) {
                            refreshCalender();
                        }

                    }
                });
                break;
            case R.id.llSummary:
                // With the current switch on, the label shows the last range from
                // onCalculationClick, while the totals use the bounds of the calendar view.
                if (dialogSummaryBinding.switchCurrent.isChecked()) {
                    dialogSummaryBinding.fromDate.setText("Date :" + AppConstants.simpleDateFormat.format(startDateShare) + " to " + AppConstants.simpleDateFormat.format(endDateShare));
                    SetSummaryData(binding.calendarView.GetCurrentCalenderFirstDay(), binding.calendarView.GetCurrentCalenderEndDay());
                } else {
                    SetSummaryData(CustomStartDate, CustomEndDate);
                }
                dialogSummary.show();
                break;
            case R.id.lladdNewRecord:
                Intent addNewRecord = new Intent(this, AddRecordActivity.class);
                addNewRecord.putExtra(Params.DATE, currentDate.getTime());
                addNewRecord.putExtra(Params.IS_FROM_CHOOSE, false);
                activityLauncher.launch(addNewRecord, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        refreshCalender();
                        dialogDeleteOption.dismiss();
                    }
                });
                break;

            case R.id.mcvDrawerReports:
                startActivity(new Intent(this, ActivityGeneratedfile.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                closeDrawer();
                break;
            case R.id.mcvDrawerBackup:
                // Premium users open the backup screen; when it returns an OK result with data,
                // the setting row is reloaded from the database and each report flag is copied
                // into AppPref before the redraw.
                if (AppPref.getPremiumVisible()) {
                    Intent backupIntent = new Intent(this, BackRestoreActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activityLauncher.launch(backupIntent, result -> {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            SettingModel model = appDatabase.settingModelDAO().getSettingModel();
                            AppPref.setSettingModel(model);
                            AppPref.setReportAdvancedPayment(model.isIs_advance_payment());
                            AppPref.setReportPremium(model.isIs_premium());
                            AppPref.setReportTravelExpense(model.isIs_travel_expense());
                            AppPref.setReportFine(model.isIs_fine());
                            AppPref.setReportSickLeave(model.isIs_sick_leave());
                            AppPref.setReportBonus(model.isIs_bonus());
                            AppPref.setReportTax(model.isIs_tax());
                            refreshCalender();
                            closeDrawer();
                        }
                    });
                } else {
                    Intent premiumIntent = new Intent(this, PremiumActivity.class);
                    activityLauncher.launch(premiumIntent);
                }

                break;
            case R.id.mcvDrawerTermService:
                AppConstants.openUrl(this, "https://apps.example/terms-of-service");
                closeDrawer();
                break;
            case R.id.mcvDrawerShareUs:
                shareApp();
                closeDrawer();
                break;
            case R.id.mcvDrawerRateus:
                AppConstants.showDialogRate(this, true);
                break;
            case R.id.mcvDrawerPrivacy:
                AppConstants.openUrl(this, "https://apps.example/privacy");
                closeDrawer();
                break;

            case R.id.cardRestoreBackup: {

                Intent restoreIntent = new Intent(this, RestoreDriveListActivity.class);
                // A restore redraws the calendar only when the result reports isUpdate; the backup
                // dialog closes at once, without waiting for that result.
                activityLauncher.launch(restoreIntent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        boolean isUpdate = result.getData().getBooleanExtra("isUpdate", false);
                        if (isUpdate) {
                            refreshCalender();
                            closeDrawer();
                        }
                    }
                });
                dialogBackup.dismiss();
                break;
            }

            case R.id.cardPro:
            case R.id.imgPro:
                startActivity(new Intent(this, PremiumActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                closeDrawer();
                break;
            case R.id.imgPrevious:
                callPreviousMonthButtonClick();
                break;
            case R.id.imgNext:
                callNextMonthButtonClick();
                break;

            case R.id.deleteOption:
                dialogDeleteOption.dismiss();
                break;

            case R.id.cardTackBackup: {
                // The authorization is asynchronous, so the dialog closes straight away and the
                // upload continues in the background.
                authorizePermission();
                dialogBackup.dismiss();
                break;
            }

            case R.id.cardReport:
                startActivity(new Intent(this, ReportActivity.class));

                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity.onCreate(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Both context fields are set before LoadAd, which reads the static one.
        mainContext = this;
        context = this;
        isFirstChecked = AppPref.getPremiumVisible();
        LoadAd();

        // Created before anything can subscribe: authorizationLauncher, authorizePermission and
        // backupData all add to it, and onDestroy disposes of it.
        disposable = new CompositeDisposable();

        progressDialog = new BackupRestoreProgress(this);


        // Premium users get the night mode saved and applied through AppCompatDelegate. For
        // everyone else the switch is forced back off, and the premium screen is launched only
        // while isFirstChecked is false.
        binding.navDrawer.switchDarkMode.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Log.d("TAG", "             : " + isChecked + " || " + AppPref.isDarkMode());
            if (AppPref.getPremiumVisible()) {
                closeDrawer();
                AppPref.setDarkMode(isChecked);
                if (AppPref.isDarkMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            } else {
                binding.navDrawer.switchDarkMode.setChecked(false);
                if (!isFirstChecked) {
                    Intent premiumIntent = new Intent(this, PremiumActivity.class);
                    activityLauncher.launch(premiumIntent);
                }
                isFirstChecked = false;
            }
        });


        Ad_Global.loadBannerAd(this, binding.frmMainBannerView,
                binding.frmShimmer,
                binding.bannerView);
        // The app lock is stored only when the device has a screen lock; otherwise the switch is
        // turned back off and a snackbar asks the user to set one.
        binding.navDrawer.switchappLocak.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isPhoneLocked) {
                AppPref.setSystemLock(isChecked);
            } else {
                binding.navDrawer.switchappLocak.setChecked(false);
                AppConstants.showSnackbar(this, "Please Set First Screen Lock");
            }

        });

        // Runs after both switch listeners are attached, so the lock-switch sync in initView goes
        // through its listener.
        initView();
        notificationPermission();
        showMonthTitle(currentCalendar);
        setCalenderListener();
        refreshCalender();
        AppPref.setSystemLock(AppPref.isSystemLock());
        if (AppPref.getPremiumVisible()) {
            binding.navDrawer.ImgBackupPRo.setVisibility(View.GONE);
            binding.navDrawer.ImgDarkPRo.setVisibility(View.GONE);
        } else {
            binding.navDrawer.ImgBackupPRo.setVisibility(View.VISIBLE);
            binding.navDrawer.ImgDarkPRo.setVisibility(View.VISIBLE);
        }

        // The custom summary range starts as the bounds of the calendar view, and the labels below
        // show it.
        CustomStartDate = binding.calendarView.GetCurrentCalenderFirstDay();
        CustomEndDate = binding.calendarView.GetCurrentCalenderEndDay();

        dialogSummaryBinding.startDateSelectFormat.setText(AppConstants.simpleDateFormat.format(CustomStartDate));
        dialogSummaryBinding.endDateSelectFormat.setText(AppConstants.simpleDateFormat.format(CustomEndDate));
        dialogSummaryBinding.fromDate.setText("Date :" + AppConstants.simpleDateFormat.format(CustomStartDate) + " to " + AppConstants.simpleDateFormat.format(CustomEndDate));

        // The two switches act as a pair: checking one unchecks the other. Each setChecked on the
        // partner runs the partner's listener too, so one toggle can call SetSummaryData more than
        // once, and the last call decides the data shown.
        dialogSummaryBinding.switchCurrent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialogSummaryBinding.switchCustom.setChecked(false);
                    dialogSummaryBinding.llSelectPeriod.setVisibility(View.GONE);
                    dialogSummaryBinding.fromDate.setText("Date :" + AppConstants.simpleDateFormat.format(binding.calendarView.GetCurrentCalenderFirstDay()) + " to " + AppConstants.simpleDateFormat.format(binding.calendarView.GetCurrentCalenderEndDay()));
                    SetSummaryData(binding.calendarView.GetCurrentCalenderFirstDay(), binding.calendarView.GetCurrentCalenderEndDay());
                } else {
                    dialogSummaryBinding.switchCustom.setChecked(true);
                    dialogSummaryBinding.llSelectPeriod.setVisibility(View.VISIBLE);
                    dialogSummaryBinding.fromDate.setText("Date :" + AppConstants.simpleDateFormat.format(CustomStartDate) + " to " + AppConstants.simpleDateFormat.format(CustomEndDate));
                    SetSummaryData(CustomStartDate, CustomEndDate);
                }

            }

        });
        dialogSummaryBinding.switchCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialogSummaryBinding.switchCurrent.setChecked(false);
                    dialogSummaryBinding.switchCustom.setChecked(true);
                    dialogSummaryBinding.llSelectPeriod.setVisibility(View.VISIBLE);
                    dialogSummaryBinding.fromDate.setText("Date :" + AppConstants.simpleDateFormat.format(CustomStartDate) + " to " + AppConstants.simpleDateFormat.format(CustomEndDate));
                    SetSummaryData(CustomStartDate, CustomEndDate);
                } else {
                    dialogSummaryBinding.llSelectPeriod.setVisibility(View.GONE);
                    dialogSummaryBinding.switchCurrent.setChecked(true);
                    dialogSummaryBinding.fromDate.setText("Date :" + AppConstants.simpleDateFormat.format(binding.calendarView.GetCurrentCalenderFirstDay()) + " to " + AppConstants.simpleDateFormat.format(binding.calendarView.GetCurrentCalenderEndDay()));
                    SetSummaryData(binding.calendarView.GetCurrentCalenderFirstDay(), binding.calendarView.GetCurrentCalenderEndDay());
                }
            }
        });
        // A picked start is set to 00:00:00.000. A start later than CustomEndDate moves both ends
        // to that day. Example: with the end on the 10th at 23:59:59, picking the 12th sets start
        // and end to the 12th at 00:00:00, and a toast explains why.
        dialogSummaryBinding.startDateSelectFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(CustomStartDate);
                new DatePickerDialog(MainActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(year, month, day);
                        calendar1.set(Calendar.HOUR_OF_DAY, 0);
                        calendar1.set(Calendar.MINUTE, 0);
                        calendar1.set(Calendar.SECOND, 0);
                        calendar1.set(Calendar.MILLISECOND, 0);
                        if (calendar1.getTimeInMillis() > CustomEndDate) {
                            CustomStartDate = calendar1.getTimeInMillis();
                            CustomEndDate = calendar1.getTimeInMillis();
                            Toast.makeText(MainActivity.this, "End date can't be before Start date", Toast.LENGTH_SHORT).show();
                        } else {
                            CustomStartDate = calendar1.getTimeInMillis();
                        }

                        dialogSummaryBinding.startDateSelectFormat.setText(AppConstants.simpleDateFormat.format(CustomStartDate));
                        dialogSummaryBinding.endDateSelectFormat.setText(AppConstants.simpleDateFormat.format(CustomEndDate));
                        dialogSummaryBinding.fromDate.setText("Date :" + AppConstants.simpleDateFormat.format(CustomStartDate) + " to " + AppConstants.simpleDateFormat.format(CustomEndDate));
                        SetSummaryData(CustomStartDate, CustomEndDate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Mirrors the start picker: a picked end is set to 23:59:59.000, and an end earlier than
        // CustomStartDate moves both ends to that moment.
        dialogSummaryBinding.endDateSelectFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(CustomEndDate);
                new DatePickerDialog(MainActivity.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.set(year, month, day);
                        calendar1.set(Calendar.HOUR_OF_DAY, 23);
                        calendar1.set(Calendar.MINUTE, 59);
                        calendar1.set(Calendar.SECOND, 59);
                        calendar1.set(Calendar.MILLISECOND, 0);
                        if (calendar1.getTimeInMillis() < CustomStartDate) {
                            CustomEndDate = calendar1.getTimeInMillis();
                            CustomStartDate = calendar1.getTimeInMillis();
                            Toast.makeText(MainActivity.this, "Start date can't be after End date", Toast.LENGTH_SHORT).show();
                        } else {
                            CustomEndDate = calendar1.getTimeInMillis();
                        }
                        dialogSummaryBinding.startDateSelectFormat.setText(AppConstants.simpleDateFormat.format(CustomStartDate));
                        dialogSummaryBinding.endDateSelectFormat.setText(AppConstants.simpleDateFormat.format(CustomEndDate));
                        dialogSummaryBinding.fromDate.setText("Date :" + AppConstants.simpleDateFormat.format(CustomStartDate) + " to " + AppConstants.simpleDateFormat.format(CustomEndDate));
                        SetSummaryData(CustomStartDate, CustomEndDate);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Back presses go through the dispatcher to handleBackPressed, so the rate dialogs can
        // appear before the activity finishes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any answer to request 1, granted or denied, goes on to the exact-alarm check.
        if (requestCode == 1) {
            openAlarmPermissionDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a pending lookup or upload from touching dialogs of a destroyed
        // activity.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // On versions above TIRAMISU the notification alarm is set up again on each resume while
        // exact alarms are allowed, so access granted in system settings takes effect once the
        // user comes back.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (alarmManager.canScheduleExactAlarms()) {
                AlarmUtil.setAlarmNotification(this);
            }
        }
        super.onResume();
    }

    //Alarm Permission Request
    void openAlarmPermissionDialog() {

        // The prompt appears only on versions above TIRAMISU, and only while exact alarms are not
        // yet allowed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

            if (!alarmManager.canScheduleExactAlarms()) {

                openPermissionDialog();
            }
        }

    }

    /**
     * Builds a new dialog each time it is called; its local binding hides the activity's binding
     * field. Allow closes the dialog and opens the exact-alarm settings screen.
     */
    public void openPermissionDialog() {
        AlarmPermissionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alarm_permission_dialog, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {

            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ); // Full width, wrapped height

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setExactAlarmPermission();
            }
        });
    }

    void setExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        // A package URI opens the settings page for this app instead of a general list.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }


    /**
     * Shares a fixed promotional text with a store link built from this package name; any failure
     * to start the chooser is only logged.
     */
    public void shareApp() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "WorkSheet: Log Working Hours" + "\n- Easily track your work hours - organize, analyze and export them with PDF/Excel" + "\n- Analyze working time and earnings via calendar" + "\n- Send a report to your manager through any messenger convenient for you." + "\n- Easiest and fastest time tracking/timesheet app for all devices" + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    public void showMonthTitle(Calendar currentCalendar) {
        // The pattern gives the full month name followed by the four-digit year, in the default
        // locale; it formats whatever Calendar is passed in, and callers pass currentCalendar.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
        String date = sdf.format(currentCalendar.getTimeInMillis());
        binding.txtMonthName.setText(date);
    }

}
