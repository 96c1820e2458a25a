// Stand-in for play-services-auth-base's exception types that GoogleAccountCredential references (see GoogleAuthUtil).
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
