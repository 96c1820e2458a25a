// Stand-in for Google Identity authorization (not served here): authorizes the device's first Google account with an access token from the Google server stand-in (googleapis.stub).
// A granted result: never a resolution to resolve.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public class AuthorizationResult {
    private final String token;

    AuthorizationResult(String token) {
        this.token = token;
    }

    public String getAccessToken() {
        return token;
    }

    public boolean hasResolution() {
        return false;
    }

    public PendingIntent getPendingIntent() {
        return null;
    }
}
