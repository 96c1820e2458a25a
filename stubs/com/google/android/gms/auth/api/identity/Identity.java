// Stand-in for Google Identity authorization (not served here): authorizes the device's first Google account with an access token from the Google server stand-in (googleapis.stub).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public class Identity {
    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient(context);
    }
}
