/*
 * Reaches static state that outlives a single test: reset clears the billing stub's purchases and
 * the AppDatabase singleton, and buyPro records a purchase and then opens PremiumActivity so that
 * the activity's own purchase query finds it.
 */
package com.jalmerel.calender;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.jalmerel.calender.activity.PremiumActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Test state: the app's database singleton and the billing stand-in's test purchase. */
final class TestDb {
    /** Closes and forgets the database singleton (each test starts on its own file) and any test purchase. */
    static void reset() {
        BillingClient.resetForTest();
        try {
            // The field is read by reflection, so a rename of appDatabase fails here as an
            // AssertionError.
            Field f = AppDatabase.class.getDeclaredField("appDatabase");
            f.setAccessible(true);
            AppDatabase db = (AppDatabase) f.get(null);
            if (db != null) db.close();
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes the user Pro as the app does: a purchase recorded by the billing stand-in's test call, restored by the Pro screen. */
    static void buyPro() {
        BillingClient.recordPurchaseForTest("workinghours_pro");
        Robolectric.buildActivity(PremiumActivity.class).setup();
        // Runs the billing callbacks the stub posted, so the purchase is handled before buyPro
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
