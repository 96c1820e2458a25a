// Stand-in for the legacy Google Sign-In client (not served here; GoogleSignInOptions is the served one): it only builds the sign-in Intent, which nothing here answers.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public class GoogleSignIn {
    /**
     * Options are ignored here.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
