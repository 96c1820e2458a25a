// Stand-in for the Google User Messaging Platform (not served here): the consent update succeeds and no form is required.
// No form is ever handed out.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
