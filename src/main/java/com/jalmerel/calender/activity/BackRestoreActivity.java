/*
 * Signs the user in to Google for the Drive app-data scope, backs data up to Drive, and opens the
 * restore list. onCreate runs a silent authorization check, and the sign-in text runs an
 * interactive one. Both go through authorizePermission. Once access is granted, fetchUserEmail
 * reads the account's email and picture on an io thread, and afterSignIn enables the cards.
 * Tapping the backup card sets isCreate and asks for authorization in backup mode. backupData then
 * builds a Drive client for that email and lets BackupRestore call back into backupInDrive, which
 * uploads the file. Every async job is added to disposable, which onCreate creates before the
 * first check and onDestroy disposes.
 */
package com.jalmerel.calender.activity;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.jalmerel.calender.R;
import com.jalmerel.calender.backupRestore.BackupRestore;
import com.jalmerel.calender.backupRestore.BackupRestoreProgress;
import com.jalmerel.calender.backupRestore.OnBackupRestore;
import com.jalmerel.calender.backupRestore.RestoreDriveListActivity;
import com.jalmerel.calender.backupRestore.RestoreRowModel;
import com.jalmerel.calender.databinding.ActivityBackRestoreBinding;
import com.jalmerel.calender.utils.BetterActivityResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class BackRestoreActivity extends AppCompatActivity implements View.OnClickListener {

    private static final Logger log = Logger.getLogger(BackRestoreActivity.class);
    ActivityBackRestoreBinding binding;
    BackRestoreActivity activity;
    Context context;
    String gmail;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Set only by a tap on the backup card. The consent launcher reads it to decide whether a
     * granted consent should go on to start a backup.
     */
    boolean isCreate = false;

    /**
     * Rebuilt on every backupData call for the account passed in, and read by the upload callback.
     */
    Drive driveService;
    /**
     * Holds the userinfo lookups and Drive uploads so that all of them can be cancelled together
     * in onDestroy.
     */
    CompositeDisposable disposable;
    /**
     * Used only to open the restore list and receive its result.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires. It receives both consent flows: the one from
     * authorizePermission and the one raised during a Drive upload. The latter carries no
     * authorization result, so once granted the authorization runs again and retries the backup.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                // A cancelled or empty consent result falls to the else branch and leaves the UI
                // in whatever state it was in.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        AuthorizationResult authorizationResult = Identity.getAuthorizationClient(this)
                                .getAuthorizationResultFromIntent(result.getData());

                        // With no token there is nothing to look up, so the callback ends without
                        // touching the UI.
                        if (authorizationResult.getAccessToken() != null) {
                            String accessToken = authorizationResult.getAccessToken();

                            // Fetch the user's email using the access token
                            disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(googleUser -> {
                                        // fetchUserEmail returns a GoogleUser with null fields
                                        // when the lookup fails, so this check keeps the screen
                                        // signed-out in that case.
                                        if (googleUser != null && !TextUtils.isEmpty(googleUser.email)) {
                                            afterSignIn();
                                            Glide.with(context).load(googleUser.pictureUrl).into(binding.imgUser);
                                            binding.accountLink.setText(googleUser.email);
                                            // A plain sign-in grant stops here. Only a consent
                                            // raised while backing up continues into the upload.
                                            if (isCreate) {
                                                backupData(googleUser.email);
                                            }
                                        }
                                    })
                            );
                        }

                    } catch (ApiException e) {
                        Log.e("TAG", "Authorization error: " + e.getMessage());
                        // When reading the consent result fails during a backup, authorization is
                        // requested again in backup mode, which may show the consent screen.
                        if (isCreate) {
                            authorizePermission(true, false);
                        }
                    }
                } else {
                    Log.d("TAG", "Authorization dismissed");
                }
            });

    /**
     * Result of the userinfo lookup. The no-argument constructor leaves both fields null and is
     * the failure value.
     */
    public class GoogleUser {
        public String email;
        public String pictureUrl;

        public GoogleUser() {
        }

        public GoogleUser(String email, String pictureUrl) {
            this.email = email;
            this.pictureUrl = pictureUrl;
        }
    }

    /**
     * Switches the screen to its signed-in look and enables both cards; beforeSignIn is its exact
     * reverse.
     */
    private void afterSignIn() {
        binding.cardTackBackup.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.selection_color));
        binding.cardRestoreBackup.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.card_report_select));
        binding.tvRestoreBackup.setTextColor(ContextCompat.getColor(activity, R.color.skip_btn_bg));
        binding.tvTakeBackup.setTextColor(ContextCompat.getColor(activity, R.color.card_report_select));
        binding.imgSignIn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_enable_backup));
        binding.tvSignIn.setVisibility(View.GONE);
        binding.cardTackBackup.setEnabled(true);
        binding.cardRestoreBackup.setEnabled(true);
    }

    /**
     * The account is picked by the email string with the standard Google account type, and the
     * credential carries only the Drive app-data scope. Of the callbacks handed to BackupRestore,
     * only backupInDrive and onSuccess do work here.
     */
    private void backupData(String gmail) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this,
                Collections.singleton("https://www.googleapis.com/auth/drive.appdata")
        );
        credential.setSelectedAccount(new Account(gmail, "com.google"));
        driveService =
                new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                        .setApplicationName(getString(R.string.app_name)).setRootUrl(System.getProperty("googleapis.root", "https://www.googleapis.com/"))
                        .build();

        backupRestore.backupRestore(progressDialog, false, true, null, false, new OnBackupRestore() {
            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                // Written on the io thread and read by the main-thread subscriber. It suppresses
                // the result toast when the upload stopped to ask for consent.
                AtomicBoolean needAuthorization = new AtomicBoolean(false);

                disposable.add(Observable.fromCallable(() -> {
                            try {
                                Drive.Files.Create request = driveService.files().create(fileMetadata, mediaContent);
                                MediaHttpUploader uploader = request.getMediaHttpUploader();
                                // Turning direct upload off makes the client use resumable media
                                // upload instead of sending the file in one request.
                                uploader.setDirectUploadEnabled(false); // Disable direct upload
                                request.execute();
                                needAuthorization.set(false);
                                return true;

                            } catch (UserRecoverableAuthIOException e) {
                                Log.d("TAG", "Requesting user authorization");

                                Intent intent = e.getIntent();

                                if (intent != null) {
                                    try {
                                        // The consent Intent is wrapped in a PendingIntent so it
                                        // can go through the IntentSender launcher.
                                        // FLAG_UPDATE_CURRENT with request code 0 makes a later
                                        // call reuse the same PendingIntent with the new extras.
                                        PendingIntent pendingIntent = PendingIntent.getActivity(
                                                context,
                                                0,
                                                intent,
                                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                                        );

                                        IntentSenderRequest request = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                        authorizationLauncher.launch(request);

                                    } catch (Exception ex) {
                                        Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                                    }
                                }

                                // The upload counts as unfinished rather than failed, so no
                                // failure toast is shown while consent is pending.
                                needAuthorization.set(true);
                                return false;

                            } catch (IOException e) {
                                Log.d("TAG", "backupUserData: " + e.getMessage());
                                // Network or server errors end up here and produce the failure
                                // toast.
                                needAuthorization.set(false);
                                return false;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Runs whether or not the upload succeeded. Reaching an upload already
                            // implies an authorized account, so the signed-in look stays.
                            afterSignIn();
                            progressDialog.dismissDialog();
                            if (!needAuthorization.get()) {
                                Toast.makeText(context, result ? getString(R.string.export_successfully) : getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
                            }
                        })
                );
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress backupRestoreProgress, OnBackupRestore callback) {
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreRowModelArrayList) {
            }

            @Override
            public void restoreData(BackupRestoreProgress progress, String fileId, boolean isReplace, OnBackupRestore onRequestCallback) {
            }

            // The progress dialog is closed on either outcome, because isSuccess is not read.
            @Override
            public void onSuccess(boolean isSuccess) {
                progressDialog.dismissDialog();
            }
        }, true);
    }

    /**
     * Also disables both cards, so backup and restore cannot be tapped until an authorization
     * succeeds.
     */
    private void beforeSignIn() {
        binding.imgSignIn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_disable_backup));
        binding.cardTackBackup.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.disable_card_sign_in));
        binding.cardRestoreBackup.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.disable_card_sign_in));
        binding.tvRestoreBackup.setTextColor(ContextCompat.getColor(activity, R.color.inactive_text));
        binding.tvTakeBackup.setTextColor(ContextCompat.getColor(activity, R.color.inactive_text));
        binding.tvSignIn.setVisibility(View.VISIBLE);
        binding.cardTackBackup.setEnabled(false);
        binding.cardRestoreBackup.setEnabled(false);

    }

    /**
     * Builds the legacy sign-in client, asking for the Drive app-data scope plus the email and
     * profile claims.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata")).requestEmail().requestProfile()
                        .build();
        return GoogleSignIn.getClient(this, signInOptions);
    }

    /**
     * Sends a GET to the OAuth2 userinfo endpoint with the token as a Bearer header. On HTTP 200
     * it parses the whole body as JSON and takes the email and picture fields. Any other status,
     * an IOException, or a missing field (getString throws JSONException) yields an empty
     * GoogleUser.
     */
    private GoogleUser fetchUserEmail(String accessToken) {

        try {
            // Request the user info from Google
            URL url = new URL(System.getProperty("googleapis.root", "https://www.googleapis.com/") + "oauth2/v3/userinfo");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Authorization", "Bearer " + accessToken);

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                // Parse the JSON response to extract the email
                JSONObject jsonObject = new JSONObject(response.toString());
                String email = jsonObject.getString("email"); // Extract the email field
                String picture = jsonObject.getString("picture");
                Log.d("TAG", "fetchUserEmail: 123" + email);
                return new GoogleUser(email, picture);

            } else {
                // The error body is read to its end and then dropped, and control falls through to
                // the empty result below.
                InputStream inputStream = conn.getErrorStream();
                // An error answer without a body has no error stream.
                if (inputStream == null) return new GoogleUser();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
            }
        } catch (IOException | JSONException e) {
            return new GoogleUser();
        }

        return new GoogleUser();
    }

    private void initBackupRestore() {
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

    }

    private void signIn() {

        GoogleSignInClient googleSignInClient = buildGoogleSignInClient();
        // Starts the legacy sign-in screen with request code 1006.
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), 1006);
    }

    /**
     * Always resets the UI to signed-out first. A backup is started afterwards only when
     * startBackup is true and the scopes are already granted.
     */
    public void authorizePermission(boolean startBackup) {
        beforeSignIn();
        List<Scope> requestedScopes = Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.appdata"),
                new Scope("openid"),
                new Scope("email")
        );

        AuthorizationRequest authRequest = AuthorizationRequest.builder().setRequestedScopes(requestedScopes).build();

        Identity.getAuthorizationClient(context).authorize(authRequest)
                .addOnSuccessListener(authorizationResult -> {
                    if (authorizationResult.hasResolution()) {
                        // User consent is required

                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                    } else {
                        // Authorization granted
                        String accessToken = authorizationResult.getAccessToken();
                        // Same lookup as the two-argument overload: the network call runs on an io
                        // thread and the views are updated on the main thread.
                        disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(user -> {
                                    // An empty email means the lookup failed, so the screen stays
                                    // signed-out.
                                    if (!TextUtils.isEmpty(user.email)) {
                                        afterSignIn();
                                        Glide.with(context).load(user.pictureUrl).into(binding.imgUser);
                                        binding.accountLink.setText(user.email);
                                        if (startBackup) {
                                            backupData(user.email);
                                        }
                                    }
                                }));
                    }
                })
                .addOnFailureListener(e -> {
                    Log.d("TAG", "Authorization failed: " + e.getMessage());
                });

    }

    /**
     * startBackup true means "backing up": the UI is not reset and a backup follows a silent
     * grant. silent true means a silent check: the consent screen is never shown.
     */
    public void authorizePermission(boolean startBackup, boolean silent) {
        // In backup mode the current look is kept, so the screen does not flash back to signed-out
        // while the backup authorization runs.
        if (!startBackup) {
            beforeSignIn();
        }
        List<Scope> requestedScopes = Arrays.asList(
                new Scope("https://www.googleapis.com/auth/drive.appdata"),
                new Scope("openid"),
                new Scope("email")
        );

        AuthorizationRequest authRequest = AuthorizationRequest.builder().setRequestedScopes(requestedScopes).build();

        Identity.getAuthorizationClient(context).authorize(authRequest)
                .addOnSuccessListener(authorizationResult -> {

                    if (authorizationResult.hasResolution()) {
                        // User consent is required

                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        // The silent check from onCreate never shows a consent screen, so a user
                        // who has not yet agreed simply stays signed-out. A null PendingIntent is
                        // skipped in both modes.
                        if (pendingIntent != null && !silent) {
                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            // The consent result arrives in authorizationLauncher, which starts a
                            // backup only if isCreate is set.
                            authorizationLauncher.launch(intentSenderRequest);
                        }

                    } else {
                        // Authorization granted
                        String accessToken = authorizationResult.getAccessToken();
                        disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(user -> {
                                    // On a silent grant at startup, the signed-in look is restored
                                    // without any prompt.
                                    if (!TextUtils.isEmpty(user.email)) {
                                        afterSignIn();
                                        Glide.with(context).load(user.pictureUrl).into(binding.imgUser);
                                        binding.accountLink.setText(user.email);
                                        if (startBackup) {
                                            backupData(user.email);
                                        }
                                    }
                                }));
                    }
                })
                .addOnFailureListener(e -> {
                    Log.d("TAG", "Authorization failed: " + e.getMessage());
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a pending lookup or upload from updating views of a destroyed
        // activity.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * The order matters: binding must exist before any view is touched, and disposable must exist
     * before authorizePermission adds its lookup to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_back_restore);
        initBackupRestore();
        binding.toolbarBackup.btnToolbarSave.setVisibility(View.GONE);
        binding.toolbarBackup.tvtitle.setText(getString(R.string.Backup_and_Restore));
        disposable = new CompositeDisposable();

        // Handle back button press using OnBackPressedDispatcher
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
        binding.tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorizePermission(false, false);
            }
        });
        // Silent check: a user who has already agreed appears signed in, and no one is ever
        // prompted at launch.
        authorizePermission(false, true);

    }

    /**
     * Returns the launching intent unchanged with RESULT_OK on both the system back and the
     * toolbar back.
     */
    public void handleBackPressed() {
        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            handleBackPressed();

        } else if (id == R.id.cardTackBackup) {

            authorizePermission(true, false);
            // Setting the flag after the call still works, because the authorization listeners run
            // later on the main thread, once this handler has returned.
            isCreate = true;

        } else if (id == R.id.cardRestoreBackup) {
            // Opens the Drive backup list. Only an OK result carrying data is looked at, and its
            // isUpdate extra defaults to false.
            Intent intent = new Intent(BackRestoreActivity.this, RestoreDriveListActivity.class);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean isUpdate = data.getBooleanExtra("isUpdate", false);

                    }
                }
            });
        }
    }
}
