/*
 * Checks the Pro purchase on PremiumActivity through BillingClient calls, and which ads and splash
 * steps the Pro flag skips. recordPurchaseForTest puts an owned product in the store; recorded
 * before the screen opens, the purchase is found at once, while recorded afterwards it is only
 * found when the buy card is clicked. acknowledged() queries purchases the way the app does. Log
 * tags "Loadad" and "CONSENT" show whether ad and consent code ran.
 */
package com.jalmerel.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalmerel.calender.activity.MainActivity;
import com.jalmerel.calender.activity.PremiumActivity;
import com.jalmerel.calender.activity.SplashActivity;
import com.jalmerel.calender.activity.TermsServicesActivity;
import com.jalmerel.calender.utils.Ad_Global;
import com.jalmerel.calender.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/** The Pro version: the Pro screen over the billing stand-in, and what the Pro flag changes. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * Both annotations sit on one method, so the database, flags and purchases are reset before
     * and after every test.
     */
    @Before
    @After
    public void reset() {
        TestDb.reset();
    }

    private static PremiumActivity openProScreen() {
        PremiumActivity a = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Idles so billing callbacks posted to the main looper finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String restartPrompt() {
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no AlertDialog has been shown yet, otherwise its message.
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    @Test
    public void unpaidUserSeesThePriceAndBuyingWithoutPaymentChangesNothing() {
        PremiumActivity a = openProScreen();
        // The price shown comes from the product details query.
        assertEquals("$4.99", text(a, R.id.txtProPrice));

        // No purchase is recorded, so the flow ends without one: Pro stays off, the bottom bar
        // stays and no restart prompt appears.
        a.findViewById(R.id.cardBuyPlan).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppPref.getPremiumVisible());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlbottom).getVisibility());
        assertNull(restartPrompt());
    }

    @Test
    public void ownedPurchaseIsRestoredAndAcknowledgedOnOpen() {
        // Recorded before opening, so the purchase query at startup finds it, turns Pro on and
        // acknowledges it.
        BillingClient.recordPurchaseForTest("workinghours_pro");
        PremiumActivity a = openProScreen();

        assertTrue(AppPref.getPremiumVisible());
        assertEquals(View.GONE, a.findViewById(R.id.llBottom).getVisibility());
        assertEquals("Enjoy the premium features of app.", text(a, R.id.txtProDesc));
        assertTrue(restartPrompt().startsWith("The Pro version is already purchased."));
        assertTrue(acknowledged());
    }

    @Test
    public void purchaseMadeInTheBillingFlowIsAcknowledgedAndTurnsProOn() {
        PremiumActivity a = openProScreen();
        // Recorded after opening, so only the billing flow started by the click can find it.
        BillingClient.recordPurchaseForTest("workinghours_pro");
        a.findViewById(R.id.cardBuyPlan).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppPref.getPremiumVisible());
        assertTrue(acknowledged());
        assertEquals(View.GONE, a.findViewById(R.id.rlbottom).getVisibility());
        assertEquals("The pro version is purchased successfully.\nRestart Application for Pro Version!", restartPrompt());
    }

    /** Whether the store holds the Pro purchase acknowledged, asked as the app asks. */
    private static boolean acknowledged() {
        AtomicBoolean ack = new AtomicBoolean();
        BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, list) -> ack.set(list.size() == 1 && list.get(0).isAcknowledged()));
        shadowOf(Looper.getMainLooper()).idle();
        return ack.get();
    }

    @Test
    public void proRequestsNoBannerOrInterstitialAd() {
        // A plain Activity hosts the views because loadBannerAd and LoadAd are static.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout area = new FrameLayout(a), banner = new FrameLayout(a);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(a);

        Ad_Global.loadBannerAd(a, area, shimmer, banner);
        // Without Pro a banner view is added and LoadAd writes to the "Loadad" log.
        assertEquals(1, banner.getChildCount());
        MainActivity.LoadAd();
        assertFalse(ShadowLog.getLogsForTag("Loadad").isEmpty());
        // Logs are cleared so the Pro check below sees only new entries.
        ShadowLog.clear();

        TestDb.buyPro();
        banner.removeAllViews();
        // The area is made visible first, so GONE afterwards proves loadBannerAd hid it.
        area.setVisibility(View.VISIBLE);
        Ad_Global.loadBannerAd(a, area, shimmer, banner);
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, area.getVisibility());
        MainActivity.LoadAd();
        assertTrue(ShadowLog.getLogsForTag("Loadad").isEmpty());
    }

    @Test
    public void proSplashWaitsThreeSecondsInsteadOfConsentAndAds() {
        TestDb.buyPro();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts at 2999 ms; the next millisecond reaches 3000 ms and starts
        // TermsServicesActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(TermsServicesActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("CONSENT").isEmpty());

        // With Pro off, a new splash writes to the "CONSENT" log during setup.
        AppPref.setPremiumVisible(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(ShadowLog.getLogsForTag("CONSENT").isEmpty());
    }
}
