/*
 * Tests the first-run screens under Robolectric: how the splash routes by terms, device lock and
 * the intro flag, the terms links, the intro's currency and date picks, and the currency picker's
 * search. Tests build activities directly, advance the main looper with idle so timers fire, and
 * check routing by taking started intents from the shadow. AppPref values carry from step to step
 * within a test, and tearDown drops the database and billing state between tests.
 */
package com.jalmerel.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.activity.CurrencyActivity;
import com.jalmerel.calender.activity.IntroActivity;
import com.jalmerel.calender.activity.MainActivity;
import com.jalmerel.calender.activity.SplashActivity;
import com.jalmerel.calender.activity.TermsServicesActivity;
import com.jalmerel.calender.model.CurrencyModel;
import com.jalmerel.calender.utils.AppConstants;
import com.jalmerel.calender.utils.AppPref;
import com.jalmerel.calender.utils.Params;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The start: splash routes, terms, first-run intro and the currency picker. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    @After
    public void tearDown() {
        TestDb.reset();
    }

    /**
     * The extra 50 ms lets a callback posted for exactly the named delay run as well; idle(0) runs
     * only what is already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 50));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only starts not yet
     * taken, and null means nothing new was started.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * idle(0) lets work posted after a search edit run before the list is read.
     */
    private static RecyclerView rows(Activity a) {
        idle(0);
        return a.findViewById(R.id.recyclerView);
    }

    private static String row(RecyclerView rv, int pos) {
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_currency)).getText().toString();
    }

    @Test
    public void firstLaunchSeedsSettingsAndOpensTermsOnce() {
        SplashActivity splash = start(SplashActivity.class, null);
        assertTrue(text(splash, R.id.version).getText().toString().startsWith("Version "));
        // The first idle reaches about 2.05 s with nothing started; the next reaches about 4.1 s,
        // past the point where the splash routes.
        idle(2);
        assertNull(next(splash));
        idle(2); // the ad load failed: 3 s later the splash goes on
        assertEquals(TermsServicesActivity.class.getName(), cls(next(splash)));
        assertTrue(splash.isFinishing());
        assertNotNull(AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).settingModelDAO().getSettingModel());
        idle(12); // the 12 s fallback timer must not route a second time
        assertNull(next(splash));
    }

    @Test
    public void laterLaunchesRouteByLockAndIntro() {
        // With terms accepted, the lock option on and a secure keyguard, the splash asks for the
        // device credential first.
        AppPref.setTermsAccept(true);
        AppPref.setSystemLock(true);
        KeyguardManager km = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(km).setIsKeyguardSecure(true);
        shadowOf(km).setIsDeviceSecure(true);
        SplashActivity splash = start(SplashActivity.class, null);
        idle(4);
        // The prompt is an implicit intent, so it is checked by its action rather than by a class
        // name.
        Intent unlock = next(splash);
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, unlock.getAction());
        // Answering RESULT_OK as the prompt would lets the splash go on; the intro is not yet
        // skipped, so it opens IntroActivity.
        shadowOf(splash).receiveResult(unlock, Activity.RESULT_OK, null);
        assertEquals(IntroActivity.class.getName(), cls(next(splash)));

        splash = start(SplashActivity.class, null);
        idle(4);
        shadowOf(splash).receiveResult(next(splash), Activity.RESULT_CANCELED, null);
        assertNull(next(splash));
        assertTrue(splash.isFinishing());

        // With isKeyguardSecure now false and the intro skipped, the splash opens MainActivity
        // with no prompt.
        shadowOf(km).setIsKeyguardSecure(false);
        AppPref.setIsSkip(true);
        splash = start(SplashActivity.class, null);
        idle(4);
        assertEquals(MainActivity.class.getName(), cls(next(splash)));
    }

    @Test
    public void termsShowNotesLinksAndAcceptGoesOn() {
        TermsServicesActivity terms = start(TermsServicesActivity.class, null);
        assertEquals(AppConstants.DISCLAIMER_TEXT, text(terms, R.id.tvNotes).getText().toString());
        terms.findViewById(R.id.tvTerms).performClick();
        assertEquals(AppConstants.TERMS_SERVICE_URL, next(terms).getDataString());
        terms.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals(AppConstants.PRIVACY_POLICY_URL, next(terms).getDataString());
        terms.findViewById(R.id.addeptContinue).performClick();
        assertTrue(AppPref.IsTermsAccept());
        assertEquals(IntroActivity.class.getName(), cls(next(terms)));
    }

    @Test
    public void introSavesPickedCurrencyAndDateFormat() {
        ActivityController<IntroActivity> screen = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity intro = screen.get();
        intro.findViewById(R.id.cardCurrency).performClick();
        // The picker is built from the same intent the intro started, so every extra the intro
        // passed reaches it.
        Intent pick = next(intro);
        CurrencyActivity picker = start(CurrencyActivity.class, pick);
        ((TextView) picker.findViewById(R.id.et_search)).setText("eur");
        rows(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not deliver one activity's result to another, so the picker's result
        // intent is handed to the intro under the original request.
        shadowOf(intro).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("EUR, Euro", text(intro, R.id.et_currency).getText().toString());

        intro.findViewById(R.id.cardDate).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Position 1 is the MM/dd/yyyy entry, following the pattern order listed in the next test.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        assertEquals(today, text(intro, R.id.et_date).getText().toString());

        intro = screen.recreate().get(); // a rotation keeps both picks
        assertEquals("EUR, Euro", text(intro, R.id.et_currency).getText().toString());
        assertEquals(today, text(intro, R.id.et_date).getText().toString());
        intro.findViewById(R.id.tvSave).performClick();
        // Saving splits the pick into symbol, code and full name (€, EUR, Euro), stores the
        // pattern and marks the intro skipped.
        assertEquals("€", AppPref.getCurrency());
        assertEquals("EUR", AppPref.getCurrencyName());
        assertEquals("Euro", AppPref.getCurrencyFULLName());
        assertEquals("MM/dd/yyyy", AppPref.getDateFormat());
        assertTrue(AppPref.getIsSkip());
        assertEquals(MainActivity.class.getName(), cls(next(intro)));
    }

    @Test
    public void dateDialogPreviewsTodayAndCancelSkipsWithoutSaving() {
        // yyyy/MM/dd is at index 2 of the list, so the dialog opens with that entry checked.
        AppPref.setDateFormat("yyyy/MM/dd");
        IntroActivity intro = start(IntroActivity.class, null);
        intro.findViewById(R.id.cardDate).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        String[] patterns = {"dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "yyyy/dd/MM", "dd/MM/yy", "EEE, MMM, dd yyyy", "MMM dd, yyyy"};
        assertEquals(patterns.length, list.getAdapter().getCount());
        for (int i = 0; i < patterns.length; i++) {
            // Each entry shows today's date formatted by its pattern, not the pattern text.
            assertEquals(new SimpleDateFormat(patterns[i]).format(new Date()), list.getAdapter().getItem(i).toString());
        }
        assertEquals(2, list.getCheckedItemPosition());
        // Entry 5 is picked but never saved: cancel keeps the stored yyyy/MM/dd and leaves the
        // currency at its $ default.
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        intro.findViewById(R.id.tvCancel).performClick();
        assertEquals("yyyy/MM/dd", AppPref.getDateFormat());
        assertEquals("$", AppPref.getCurrency());
        // Cancel still sets the skip flag and opens MainActivity, which is where a later launch
        // then goes when no lock prompt is due.
        assertTrue(AppPref.getIsSkip());
        assertEquals(MainActivity.class.getName(), cls(next(intro)));
    }

    @Test
    public void currencySearchMatchesCodeOrNameAndPicksFromShownList() {
        Intent in = new Intent().putExtra(Params.CURRENCY_VALUE, new CurrencyModel("GBP", "£", "British Pound", true));
        CurrencyActivity picker = start(CurrencyActivity.class, in);
        RecyclerView rv = rows(picker);
        int all = rv.getAdapter().getItemCount();
        assertEquals(View.GONE, picker.findViewById(R.id.frmMainBannerView).getVisibility());
        TextView search = picker.findViewById(R.id.et_search);
        // SWISS matches the name Swiss Franc despite the case difference, so the search ignores
        // case and checks names as well as codes.
        search.setText("SWISS");
        assertEquals(1, rows(picker).getAdapter().getItemCount());
        assertEquals("CHF, Swiss Franc", row(rv, 0));
        search.setText("zzz");
        assertEquals(0, rv.getAdapter().getItemCount());
        // Closing clears the query, and an empty query lists every currency again.
        picker.findViewById(R.id.img_close).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(all, rows(picker).getAdapter().getItemCount());
        search.setText("pound"); // EGP, GBP, ...: the passed GBP is ticked
        RecyclerView.ViewHolder h = rows(picker).findViewHolderForAdapterPosition(1);
        assertEquals("GBP, British Pound", row(rv, 1));
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.img_selection).getVisibility());
        // Only the row of the passed currency is ticked; EGP at position 0 is not.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_selection).getVisibility());
        h.itemView.performClick();
        // The pick comes back under Params.CURRENCY, a different key from the CURRENCY_VALUE it
        // was passed in under.
        CurrencyModel back = shadowOf(picker).getResultIntent().getParcelableExtra(Params.CURRENCY);
        assertEquals("GBP", back.getCurrency());
    }
}
