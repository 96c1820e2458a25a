// Stand-in for Google Identity authorization (not served here): authorizes the device's first Google account with an access token from the Google server stand-in (googleapis.stub).
// Without a "com.google" account the task fails with SIGN_IN_REQUIRED. The token comes from
// POST <googleapis.root>oauth2/v4/token (email=...), the root read from the system property "googleapis.root".
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class AuthorizationClient {
    private final Context context;

    AuthorizationClient(Context context) {
        this.context = context;
    }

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
                String token = fetchToken(email);
                main.post(() -> tcs.setResult(new AuthorizationResult(token)));
            } catch (Exception e) {
                main.post(() -> tcs.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString()))));
            }
        }).start();
        return tcs.getTask();
    }

    public AuthorizationResult getAuthorizationResultFromIntent(Intent data) throws ApiException {
        throw new ApiException(Status.RESULT_CANCELED);
    }

    private static String fetchToken(String email) throws Exception {
        String root = System.getProperty("googleapis.root", "https://www.googleapis.com/");
        HttpURLConnection c = (HttpURLConnection) new URL(root + "oauth2/v4/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("email=" + URLEncoder.encode(email, "UTF-8")).getBytes("UTF-8"));
        }
        if (c.getResponseCode() != 200) {
            throw new Exception("token endpoint answered " + c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getString("access_token");
        }
    }
}
