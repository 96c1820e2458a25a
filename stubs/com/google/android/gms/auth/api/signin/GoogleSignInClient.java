// Stand-in for the legacy Google Sign-In client (not served here; GoogleSignInOptions is the served one): it only builds the sign-in Intent, which nothing here answers.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
