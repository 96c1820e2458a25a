/*
 * Routes the app on launch, either after an interstitial ad or after a timeout. Non-premium users
 * go through UMP consent and then an interstitial load, with a 12-second fallback timer; premium
 * users get only a 3-second timer. The `Ad_Show` field is the shared gate: each timer and ad
 * callback routes only while it is true, and routing clears it, so at most one of them navigates.
 * `GoToMainScreen` picks the next screen from `AppPref`: the terms screen, a device-credential
 * check, or `openMainActivity`, which opens `MainActivity` or `IntroActivity` depending on the
 * skip flag.
 */
package com.jalmerel.calender.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.jalmerel.calender.AppDatabase;
import com.jalmerel.calender.R;
import com.jalmerel.calender.databinding.ActivitySplashBinding;
import com.jalmerel.calender.notification.AlarmUtil;
import com.jalmerel.calender.utils.Ad_Global;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.BetterActivityResult;
import com.jalmerel.calender.utils.DefaultDataEntry;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    Context context;
    public static boolean isRated;
    AppDatabase database;
    /**
     * Starts true; it is cleared when routing begins, while the consent form is up, and while an
     * ad is shown.
     */
    boolean Ad_Show = true;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    private WeakReference<SplashActivity> splash_activityWeakReference;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private InterstitialAd interstitialAd;

    /**
     * Each new instance resets the static `isRated` and the `Ad_Global` counters.
     */
    public SplashActivity() {
        isRated = false;
        Ad_Global.adCount = 0;
        Ad_Global.adShown = 0;
    }

    /**
     * The credential prompt's result decides the route: OK continues to `openMainActivity`, and
     * any other result closes the app. The caller checks `isDeviceSecure` first, because the
     * platform returns no intent when no secure lock is set.
     */
    private void authenticateApp() {
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        Intent authIntent = km.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.conficrm_pattern));
        try {
            activityLauncher.launch(authIntent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    openMainActivity();
                } else {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private boolean isDeviceSecure() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * A set skip flag means the intro was already finished or skipped, so alarms are rescheduled
     * and `MainActivity` opens. Otherwise the intro screen opens first.
     */
    private void openMainActivity() {
        Ad_Show = false;
        if (AppPref.getIsSkip()) {
            AlarmUtil.setAllAlarm(SplashActivity.this);
            startActivity(new Intent(SplashActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            startActivity(new Intent(SplashActivity.this, IntroActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The night mode is chosen before `super.onCreate`, so this activity is created in the
        // chosen theme.
        if (AppPref.isDarkMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            getDelegate().applyDayNight();
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);
        context = this;
        this.splash_activityWeakReference = new WeakReference<>(this);
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
        database = AppDatabase.getAppDatabase(context);
        binding.version.setText(AppConstants.getVersion(context));
        setstatusbarColor();

        if (!AppPref.getPremiumVisible()) {
            // Non-premium users get 12 seconds for consent and an ad before the fallback routes
            // them; premium users wait 3 seconds.
            new Handler().postDelayed(new MainScreenRunnable(), 12000);
            requestConsent();
        } else {
            new Handler().postDelayed(new MainScreenRunnable(), 3000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left (back) before its timers fire routes nowhere: they and the ad wait on Ad_Show.
        Ad_Show = false;
    }

    private void setstatusbarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.splash_status_bar));
    }

    void GoToMainScreen() {
        // Cleared on every route (terms and unlock too), so a pending timer cannot route again.
        Ad_Show = false;
        // The order of checks sets priority. Unaccepted terms win even when the lock is on:
        // default settings are seeded, and any error is ignored, before the terms screen opens.
        if (!AppPref.IsTermsAccept()) {
            try {
                new DefaultDataEntry(database).addDefaultSettingEntry();
            } catch (Exception e) {
            }
            startActivity(new Intent(SplashActivity.this, TermsServicesActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else if (AppPref.isSystemLock()) {
            // With the lock setting on but no secure keyguard on the device, the app opens without
            // a prompt.
            if (isDeviceSecure()) {
                authenticateApp();
            } else {
                openMainActivity();
            }
        } else {
            openMainActivity();
        }
    }


    /**
     * Fires once after the delay set in `onCreate`; it does nothing if an ad or the consent form
     * has already taken over.
     */
    class MainScreenRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(SplashActivity.this, Ad_Global.AD_Full, adRequest, new AdMobCallClass());
    }

    public void requestConsent() {
        // Consent is requested as not under the age of consent. Success with a form available goes
        // to `loadForm`; success without one, or failure, loads the ad directly. An ad is
        // therefore attempted whatever the consent outcome.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

        consentInformation = UserMessagingPlatform.getConsentInformation(SplashActivity.this);
        consentInformation.requestConsentInfoUpdate(SplashActivity.this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                if (consentInformation.isConsentFormAvailable()) {
                    loadForm();
                } else {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                    loadInterstitialAd();
                }
            }

        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(FormError formError) {
                Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + formError);
                loadInterstitialAd();
            }
        });
    }

    /**
     * A loaded form is shown only when consent is REQUIRED. Any other status, or a load failure,
     * goes straight to the ad. Dismissing the form without OBTAINED reloads and shows it again, so
     * the flow stays here until consent is given.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(SplashActivity.this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        SplashActivity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // While the form is visible, the 12-second timer finds the gate false
                            // and does nothing. If it fires during that time, routing later comes
                            // only from the ad callbacks, including the 3-second timeout after a
                            // failed load.
                            Ad_Show = false;
                            consentForm.show(SplashActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Turned back on because showing the form cleared it
                                            // and nothing navigated meanwhile; both the ad callback
                                            // and the timer need it true to proceed.
                                            Ad_Show = true;
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                Log.d("CONSENT", "onConsentFormDismissed: consent");
                                                loadInterstitialAd();
                                                return;
                                            }
                                            Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                            loadForm();
                                        }
                                    });
                        } else {
                            loadInterstitialAd();
                            Log.d("CONSENT", "onConsentFormDismissed: not consent");
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        loadInterstitialAd();
                    }
                }
        );
    }

    /**
     * Both dismissal and a failed show route onward, because routing was gated off when the ad was
     * about to be shown.
     */
    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAds) {

            FullScreenContentCallback fullContent = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    GoToMainScreen();

                }
            };
            interstitialAd = interstitialAds;
            // The content callback is attached before `show`, so a dismissal or a failed show
            // always reaches `GoToMainScreen`.
            interstitialAd.setFullScreenContentCallback(fullContent);
            if (interstitialAd != null) {
                // The ad is shown only if nothing has routed yet. The gate is cleared first so the
                // fallback timer cannot navigate under the ad. An ad that loads after the timer
                // has routed is never shown.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(SplashActivity.this);
                    } catch (Exception e) {
                        GoToMainScreen();
                    }
                }
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            // A failed load waits 3 seconds, then routes only if the gate is still open, for
            // example after consent is dismissed once the 12-second timer has already passed.
            new Handler().postDelayed(new AdTimeoutRunnable(), 3000);
        }

        class AdTimeoutRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }
    }
}
