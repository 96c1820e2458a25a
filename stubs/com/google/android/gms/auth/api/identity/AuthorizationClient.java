// Stand-in for Google Identity authorization (not served here): authorizes the device's first Google account with an access token from the Google server stand-in (googleapis.stub).
// Without a "com.google" account the task fails with SIGN_IN_REQUIRED. The token comes from the
// GoogleAuthUtil stand-in (POST <googleapis.root>oauth2/v4/token).
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AuthorizationClient {
    private final Context context;

    AuthorizationClient(Context context) {
        this.context = context;
    }

    /**
     * Ignores the request's scopes and takes the first Google account without asking; the real
     * client may return a result that needs consent.
     */
    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        TaskCompletionSource<AuthorizationResult> tcs = new TaskCompletionSource<>();
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) {
            tcs.setException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No Google account on the device")));
            return tcs.getTask();
        }
        String email = accounts[0].name;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String token = GoogleAuthUtil.getToken(context, email, null);
                main.post(() -> tcs.setResult(new AuthorizationResult(token)));
            } catch (Exception e) {
                main.post(() -> tcs.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString()))));
            }
        }).start();
        return tcs.getTask();
    }

    public AuthorizationResult getAuthorizationResultFromIntent(Intent data) throws ApiException {
        // Always fails here; the real client reads the result from the consent Intent.
        throw new ApiException(Status.RESULT_CANCELED);
    }
}
