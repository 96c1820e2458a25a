/*
 * Lists the zip backups stored in the user's Drive app data folder and lets the user restore or
 * delete them. On start, authorizeUser asks for Drive app-data, openid and email access. The
 * access token is used to look up the account email, and getDriveBackupList uses that email to
 * build the driveService that listing, download and delete share. Each operation is handed to
 * BackupRestore with an anonymous OnBackupRestore whose filled-in methods do the network work on
 * RxJava io threads and update views on the main thread, all tracked in disposable. A successful
 * restore sets restoreSuccess, so leaving the screen returns RESULT_OK.
 */
package com.jalmerel.calender.backupRestore;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ActivityRestoreListBinding;
import com.jalmerel.calender.databinding.DialogConfRestoreBinding;
import com.jalmerel.calender.databinding.DialogDeleteBinding;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class RestoreDriveListActivity extends BaseActivity {

    private ActivityRestoreListBinding binding;
    private RestoreListModel model;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Toggled by the sort menu item: true sorts oldest first, false sorts newest first.
     */
    private boolean isDesc;
    MenuItem menuItemSort;
    /**
     * Holds every lookup, listing and download subscription so onDestroy can stop them together.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    Context context;
    /**
     * Built in getDriveBackupList before the list is fetched; the rows that restore and delete act
     * on only exist after that, so both use this client.
     */
    Drive driveService;

    /**
     * Receives the consent screen launched by authorizeUser or by a UserRecoverableAuthIOException
     * during list or download. On RESULT_OK it reads the granted token, looks up the email on an
     * io thread and loads the backup list again.
     */
    @SuppressLint("CheckResult")
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            // Get the Intent from the result
                            Intent data = result.getData();
                            try {
                                // Get the AuthorizationResult from the Intent
                                AuthorizationResult authorizationResult = Identity.getAuthorizationClient(this).getAuthorizationResultFromIntent(data);
                                if (authorizationResult.getAccessToken() != null) {
                                    String accessToken = authorizationResult.getAccessToken();
                                    disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken)).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(email -> {
                                                // An empty email means the lookup failed; no list is loaded.
                                                if (!TextUtils.isEmpty(email))
                                                    getDriveBackupList(email);
                                            }));
                                }
                            } catch (ApiException e) {
                                Log.e("TAG", "Authorization error: " + e.getMessage());
                            }
                            Log.d("TAG", "Authorization success");
                        } else {
                            Log.d("TAG", "Authorization dismissed");
                        }
                    }
            );

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        model = new RestoreListModel();
        // setRecycler hands this same list object to RestoreAdapter. getList, deleteFile and
        // sortList change it in place and then notify the adapter.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.ic_close);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataTitleBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        // Back presses go through handleBackPressed so that a completed restore finishes with
        // RESULT_OK.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
    }

    @Override
    public void initClickListner() {

    }

    @Override
    public void initViews() {
        // Must be set before setRecycler and authorizeUser, which both use context.
        context = this;
        setRecycler();
        // Starts the chain authorize, then email lookup, then Drive client, then listing; the list
        // stays empty until it completes.
        authorizeUser();
    }

    @Override
    public void fillDataList() {

    }

    @Override
    public void setToolBar() {
        binding.toolbarDriveList.tvtitle.setText(getString(R.string.drive_Backup));
        binding.toolbarDriveList.btnToolbarSave.setVisibility(View.GONE);
        binding.toolbarDriveList.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed();
            }
        });
    }

    @Override
    public void setAdapter() {

    }

    /**
     * The adapter reports the click type: AppConstants.CLICK_TYPE_BTN opens the delete
     * confirmation, and any other type opens the restore confirmation.
     */
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                if (type == AppConstants.CLICK_TYPE_BTN) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }
            }
        }));
    }

    /**
     * Maps each Drive file to a row: name, Drive id (later read back as the row's path and used as
     * the file id), formatted modified date, size in KB and raw modified time in milliseconds for
     * sorting. A null list gives an empty result.
     */
    private ArrayList<RestoreRowModel> getBackupList(FileList fileList) {
        ArrayList<RestoreRowModel> appBackupList = new ArrayList<>();
        if (fileList != null) {
            for (int i = 0; i < fileList.getFiles().size(); i++) {
                File file = fileList.getFiles().get(i);
                // Integer division truncates, so 1536 bytes shows as 1KB and anything under 1024
                // bytes as 0KB.
                long sizeInKB = file.getSize() / 1024;
                appBackupList.add(new RestoreRowModel(file.getName(), file.getId(), AppConstants.getFormattedDate(file.getModifiedTime().getValue(), AppConstants.FILE_DATE_FORMAT), sizeInKB + "KB", file.getModifiedTime().getValue()));
            }
        }
        return appBackupList;
    }

    private void getDriveBackupList(String email) {
        // Uses the same drive.appdata scope that authorizeUser requested, bound to the account
        // named by the looked-up email.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
        credential.setSelectedAccount(new Account(email, "com.google"));
        // The API root can be overridden with the googleapis.root system property; fetchUserEmail
        // reads the same property, so both calls go to one host.
        driveService = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential).setApplicationName(getString(R.string.app_name)).setRootUrl(System.getProperty("googleapis.root", "https://www.googleapis.com/")).build();
        backupRestore.driveBackupRestore(progressDialog, false, "", false, new OnBackupRestore() {
            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {

            }

            @Override
            public void restoreData(BackupRestoreProgress backupRestoreProgress, String fileId, boolean isRestore, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {
                // The listing runs inside a lambda on an io thread, so the result is handed to the
                // main-thread subscriber through this holder.
                AtomicReference<FileList> fileBackupList = new AtomicReference<>();
                disposable.add(Observable.fromCallable(() -> {
                    try {
                        // Only zip files in the hidden appDataFolder space are listed, and only
                        // the fields getBackupList reads are requested.
                        fileBackupList.set(driveService.files().list().setQ("mimeType ='application/zip'").setSpaces("appDataFolder").setFields("files(id, name,size,createdTime,modifiedTime)").execute());
                        return true;
                    } catch (UserRecoverableAuthIOException e) {
                        Log.d("TAG", "Requesting user authorization");
                        Intent intent = e.getIntent();
                        if (intent != null) {
                            try {
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                authorizationLauncher.launch(intentSenderRequest);
                            } catch (Exception pendingIntentException) {
                                Log.e("TAG", "Error creating IntentSenderRequest: " + pendingIntentException.getMessage());
                            }
                        }
                        return false;
                    } catch (IOException e) {
                        Log.d("TAG", "backupUserData: " + e.getMessage());
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isListed -> {
                    // The dialog closes on both outcomes; rows and onSuccess(true) are delivered
                    // only when the listing succeeded.
                    backupRestoreProgress.dismissDialog();
                    if (isListed) {
                        onBackupRestore.onSuccess(true);
                        onBackupRestore.getList(getBackupList(fileBackupList.get()));
                    }
                }));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                // Appends rather than replaces, then plays the layout animation; notifyAdapter
                // then switches between the data and no-data views.
                model.getArrayList().addAll(list);
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(RestoreDriveListActivity.this, R.anim.layout_animation);
                binding.recycler.setLayoutAnimation(controller);
                binding.recycler.getAdapter().notifyDataSetChanged();
                binding.recycler.scheduleLayoutAnimation();
                notifyAdapter();
            }

            @Override
            public void onSuccess(boolean isSuccess) {

            }
        }, false);
    }

    /**
     * The position is captured when the dialog opens; confirming passes that row's Drive file id
     * to restoreBackup.
     */
    public void restoreItem(final int position) {
        DialogConfRestoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_conf_restore, null, false);
        Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        binding.dialogBackupRestore.tvDialogTitle.setText(getString(R.string.restore_confirmation));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        binding.cardRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreBackup(model.getArrayList().get(position).getPath(), false);
                dialog.dismiss();
            }
        });
        binding.dialogBackupRestore.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The callback's restoreData downloads the Drive file to a local zip and hands it to
     * startLocalRestore; onSuccess then reports the outcome and, on success, closes the screen.
     */
    private void restoreBackup(String fileId, boolean isRestore) {
        backupRestore.backupRestore(progressDialog, false, false, fileId, isRestore, new OnBackupRestore() {
            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {

            }

            @Override
            public void restoreData(BackupRestoreProgress backupRestoreProgress, String fileId, boolean isRestore, OnBackupRestore onBackupRestore) {
                // Fixed local target for the downloaded zip; each download overwrites it.
                String destinationFilePath = AppConstants.getRemoteZipFilePath(context);

                disposable.add(Observable.fromCallable(() -> {
                    try {
                        FileOutputStream out = new FileOutputStream(destinationFilePath);
                        Drive.Files.Get get = driveService.files().get(fileId);
                        // Downloads in 1,000,000-byte chunks with progress reported to
                        // DownloadProgressListener, so a 2,500,000-byte backup takes three
                        // requests.
                        get.getMediaHttpDownloader().setProgressListener(new BackupRestore.DownloadProgressListener()).setChunkSize(1000000);
                        get.executeMediaAndDownloadTo(out);
                        out.close();
                        return true;
                    } catch (UserRecoverableAuthIOException e) {
                        Log.d("TAG", "Requesting user authorization");
                        Intent intent = e.getIntent();
                        if (intent != null) {
                            try {
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                authorizationLauncher.launch(intentSenderRequest);
                            } catch (Exception pendingIntentException) {
                                Log.e("TAG", "Error creating IntentSenderRequest: " + pendingIntentException.getMessage());
                            }
                        }
                        return false;
                    } catch (IOException e) {
                        Log.d("TAG", "backupUserData: " + e.getMessage());
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isDownloaded -> {
                    // The local restore starts only after the download returned true and the zip
                    // is on disk. A failed download closes the dialog and is reported as a failure.
                    if (isDownloaded) {
                        backupRestoreProgress.dismissDialog();
                        final java.io.File file = new java.io.File(destinationFilePath);
                        // If the file is missing despite a successful download, neither
                        // startLocalRestore nor onSuccess runs, so no message is shown.
                        if (file.exists()) {
                            backupRestore.startLocalRestore(backupRestoreProgress, destinationFilePath, isRestore, onBackupRestore);
                        }
                    } else {
                        backupRestoreProgress.dismissDialog();
                        onBackupRestore.onSuccess(false);
                    }
                }));
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> driveBackupList) {

            }


            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // Set before handleBackPressed so the finishing activity returns RESULT_OK with
                    // isUpdate true.
                    restoreSuccess = true;
                    // handleBackPressed then finishes the screen at once, so this message is shown
                    // just as the activity closes.
                    AppConstants.showSnackbar(RestoreDriveListActivity.this, context.getString(R.string.import_successfully));
                    handleBackPressed();
                } else
                    AppConstants.showSnackbar(RestoreDriveListActivity.this, context.getString(R.string.failed_to_export));
            }
        }, true);
    }

    /**
     * Sends the row's Drive file id and the shared driveService to deleteFromDrive. On success the
     * row at the position captured when the confirmation opened is removed.
     */
    private void deleteFile(final int position) {
        backupRestore.deleteFromDrive(progressDialog, model.getArrayList().get(position).getPath(), new OnBackupRestore() {
            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {

            }

            @Override
            public void restoreData(BackupRestoreProgress backupRestoreProgress, String fileId, boolean isRestore, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> driveBackupList) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // The row is removed before notifyItemRemoved so the adapter sees the shorter
                    // list; notifyAdapter then rebinds everything and shows the no-data view if
                    // the list became empty.
                    model.getArrayList().remove(position);
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    AppConstants.showSnackbar(RestoreDriveListActivity.this, "File delete");
                    notifyAdapter();
                } else {
                    AppConstants.showSnackbar(RestoreDriveListActivity.this, "Unable to delete");
                }
            }
        }, driveService);
    }

    /**
     * Set true only by a successful restore; read by handleBackPressed to choose the result.
     */
    boolean restoreSuccess = false;

    /**
     * After a restore it returns the launching intent with isUpdate true and RESULT_OK. Otherwise
     * it finishes without setting a result, so the caller gets the default RESULT_CANCELED.
     */
    public void handleBackPressed() {
        if (restoreSuccess) {
            Intent intent = getIntent();
            intent.putExtra("isUpdate", restoreSuccess);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else
            finish();
    }

    /**
     * The position is captured when the dialog opens; OK starts the Drive delete and closes the
     * dialog before the delete result arrives.
     */
    public void deleteItem(final int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        binding.dialogDesc.setText("Are you sure you want to delete item?");
        binding.dialogdelete.tvDialogTitle.setText("Delete?");
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteFile(position);
                dialog.dismiss();

            }
        });
        binding.dialogdelete.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort, menu);
        menuItemSort = menu.findItem(R.id.sort);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.sort) {
            isDesc = !isDesc;
            sortList();
        } else if (itemId == android.R.id.home) {
            handleBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sorts the shared list in place by modified time in milliseconds. For timestamps 300, 100,
     * 200 with isDesc true the order becomes 100, 200, 300; with false it becomes 300, 200, 100.
     */
    private void sortList() {
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel lhs, RestoreRowModel rhs) {
                if (isDesc) {
                    return Long.compare(lhs.getTimestamp(), rhs.getTimestamp()); // To compare long values
                } else {
                    return Long.compare(rhs.getTimestamp(), lhs.getTimestamp()); // To compare long values
                }
            }
        });
        notifyAdapter();
    }

    /**
     * Updates the empty-state views first, then rebinds every row. The adapter check covers calls
     * made before setRecycler has attached one.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * Exactly one of linData and linNoData is visible, chosen by model.isListData().
     */
    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    /**
     * Requests drive.appdata (the scope the Drive client uses), openid and email. If the grant
     * needs user action, the consent screen goes through authorizationLauncher; otherwise the
     * returned token is used right away to look up the email.
     */
    public void authorizeUser() {
        List<Scope> requestedScopes = Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.appdata"),
                new Scope(Scopes.OPEN_ID),
                new Scope(Scopes.EMAIL)
        );

        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        // hasResolution means the user must approve first, so the consent screen is launched and
        // its result arrives in authorizationLauncher. Otherwise the token is already granted and
        // is used here.
        Identity.getAuthorizationClient(context).authorize(authorizationRequest).addOnSuccessListener(authorizationResult -> {
            if (authorizationResult.hasResolution()) {
                PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                if (pendingIntent != null) {
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                    authorizationLauncher.launch(intentSenderRequest);
                }
            } else {
                String accessToken = authorizationResult.getAccessToken();
                // The email lookup is a blocking HTTP call, so it runs on an io thread. The
                // subscriber loads the list only for a non-empty email.
                disposable.add(Observable.fromCallable(() -> {
                    String email = fetchUserEmail(accessToken);
                    if (!TextUtils.isEmpty(email)) {
                        return email;
                    } else {
                        // When the lookup returns an empty string, the result's PendingIntent, if
                        // any, is used to ask for consent. The empty string still reaches the
                        // subscriber, which then loads nothing.
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(intentSenderRequest);
                        }
                    }
                    return email;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(email -> {
                            if (!TextUtils.isEmpty(email))
                                getDriveBackupList(email);
                        }));
            }
        }).addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Calls the OAuth2 userinfo endpoint with the bearer token and returns the "email" field of
     * the JSON body. Every failure returns an empty string, which callers treat as "do not load
     * the list": a non-200 status, a read error, or bad or missing JSON.
     */
    private String fetchUserEmail(String accessToken) {
        try {
            URL url = new URL(System.getProperty("googleapis.root", "https://www.googleapis.com/") + "oauth2/v3/userinfo");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);

            // getResponseCode sends the request and blocks until the status arrives, so this
            // method must not run on the main thread.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
                String inputLine;
                StringBuilder response = new StringBuilder();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();
                // getString throws JSONException when "email" is absent; the catch below turns
                // that into an empty string.
                return new JSONObject(response.toString()).getString("email");
            } else {
                InputStream errorStream = connection.getErrorStream();
                // An error answer without a body has no error stream.
                if (errorStream == null) return "";
                // The error body is read and then dropped; the method still returns an empty
                // string.
                BufferedReader in = new BufferedReader(new InputStreamReader(errorStream));
                String inputLine;
                StringBuilder errorResponse = new StringBuilder();

                while ((inputLine = in.readLine()) != null) {
                    errorResponse.append(inputLine);
                }
                in.close();
            }
        } catch (IOException | JSONException e) {
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; consent results arrive through authorizationLauncher, not through this
        // method.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a pending lookup, listing or download from updating views of a
        // destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

}
