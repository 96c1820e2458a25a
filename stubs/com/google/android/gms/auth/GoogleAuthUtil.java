// Stand-in for Google Play services' GoogleAuthUtil (play-services-auth-base; it needs Play services, absent here):
// only what GoogleAccountCredential (the Drive client's credential) calls. getToken issues the token for a Google
// account of the device from the Google server stand-in (googleapis.stub): POST <googleapis.root>oauth2/v4/token,
// the root read from the system property "googleapis.root". The Identity stand-in takes its token here too.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public final class GoogleAuthUtil {
    /**
     * The scope is ignored, and no consent or main-thread check is made; Play services issues a
     * token for the given scope and can throw UserRecoverableAuthException to ask for consent.
     */
    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        boolean onDevice = false;
        for (Account a : AccountManager.get(context).getAccountsByType("com.google")) {
            onDevice |= a.name.equals(accountName);
        }
        if (!onDevice) {
            throw new GoogleAuthException("BadUsername");
        }
        String root = System.getProperty("googleapis.root", "https://www.googleapis.com/");
        HttpURLConnection c = (HttpURLConnection) new URL(root + "oauth2/v4/token").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("email=" + URLEncoder.encode(accountName, "UTF-8")).getBytes("UTF-8"));
        if (c.getResponseCode() != 200) {
            throw new IOException("token endpoint answered " + c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getString("access_token");
        } catch (JSONException e) {
            throw new GoogleAuthException(e.toString());
        }
    }

    /** Nothing is cached here, so there is nothing to clear. */
    public static void clearToken(Context context, String token) {
    }
}
