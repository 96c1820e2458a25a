/*
 * Runs backup and restore end to end against the local GoogleServer, whose root address goes into
 * the googleapis.root system property. Pro is bought before each test, and tests that need sign-in
 * add a com.google account to AccountManager. Work runs on Schedulers.io() and HTTP threads, so
 * the tests do not idle once: await repeatedly advances the main looper and sleeps until a screen
 * condition holds. openList follows the restore card by building RestoreDriveListActivity from the
 * Intent the main screen started, and the row, names and text helpers read what the list shows.
 */
package com.jalmerel.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmerel.calender.activity.BackRestoreActivity;
import com.jalmerel.calender.backupRestore.RestoreDriveListActivity;
import com.jalmerel.calender.dao.DateModelDAO;

import googleapis.stub.GoogleServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Backup and restore through Google Drive (the Google server stand-in on 127.0.0.1), for a Pro user. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private static final String EMAIL = "worker@example.com";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh temporary folder for the server's storage and points the code at
        // it through the property.
        System.setProperty("googleapis.root", GoogleServer.start(tmp.newFolder()));
        TestDb.buyPro();
    }

    @After
    public void stopServer() {
        // Cleared so that later tests do not reach a stopped server.
        System.clearProperty("googleapis.root");
        GoogleServer.stop();
        TestDb.reset();
    }

    @Test
    public void backupThenRestoreBringsTheDaysBack() {
        addAccount();
        DateModelDAO dao = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).dateModelDAO();
        long d1 = DataLayerTest.day(2026, Calendar.MARCH, 3, 9, 0), d2 = DataLayerTest.day(2026, Calendar.MARCH, 4, 9, 0);
        long d3 = DataLayerTest.day(2026, Calendar.MARCH, 5, 9, 0);
        dao.insertDateModel(DataLayerTest.work(d1, 7, 30, 10));
        dao.insertDateModel(DataLayerTest.work(d2, 8, 0, 10));
        // a screen left at once, while it still looks up the account, is not touched afterwards
        ActivityController<BackRestoreActivity> left = Robolectric.buildActivity(BackRestoreActivity.class).setup();
        left.get().getOnBackPressedDispatcher().onBackPressed();
        // The abandoned screen is destroyed before the second screen signs in; its backup card is
        // checked after the backup and is still disabled.
        left.pause().stop().destroy();
        BackRestoreActivity screen = signedIn();
        backUp(screen, 1);
        assertFalse(left.get().findViewById(R.id.cardTackBackup).isEnabled());

        // After the backup, day 1 is deleted and a new day added, so the restore has to bring one
        // back and drop the other.
        dao.deleteDateData(d1);
        dao.insertDateModel(DataLayerTest.work(d3, 1, 0, 10));
        RestoreDriveListActivity list = openList(screen, 1);
        String name = text(row(list, 0), R.id.txtName);
        // The message argument shows the actual name when the pattern fails.
        assertTrue(name, name.matches("Backup_.*\\.zip"));
        // Two-digit, two-digit and four-digit date parts joined by hyphens, then hours, minutes
        // and seconds.
        assertTrue(text(row(list, 0), R.id.txtDate).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(text(row(list, 0), R.id.txtSize).endsWith("KB"));
        row(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardRestore).performClick();
        // The list closes itself once the restore is done and reports isUpdate true to its caller.
        await(list::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("isUpdate", false));

        // Fetched again instead of reusing the earlier dao, so the reads go through the database
        // that getAppDatabase gives after the restore.
        dao = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).dateModelDAO();
        assertEquals(2, dao.getAllData().size());
        assertEquals("7:30", dao.getDateData(d1).getTotalHour());
        assertNotNull(dao.getDateData(d2));
        // The database now holds exactly the backed-up days: day 1 is back with 7:30 and the new
        // day is gone.
        assertNull(dao.getDateData(d3));
    }

    @Test
    public void backupsAreListedSortedAndDeleted() {
        addAccount();
        BackRestoreActivity screen = signedIn();
        // The toast count accumulates across the test, so the nth backup waits for n toasts.
        backUp(screen, 1);
        backUp(screen, 2);
        backUp(screen, 3);
        RestoreDriveListActivity list = openList(screen, 3);
        // A second list over the same three backups, used at the end to restore a file that has
        // already been deleted.
        RestoreDriveListActivity stale = openList(screen, 3);
        List<String> listed = names(list);
        View sort = sortInActionBar(list);
        assertTrue(sort.isShown());
        assertEquals("Sort", ((TextView) sort).getText().toString());
        // The first tap must change the order and the second must reverse it exactly; the order of
        // the first listing itself is not checked.
        sort.performClick();
        await(() -> !names(list).equals(listed));
        List<String> sorted = names(list);
        sort.performClick();
        await(() -> !names(list).equals(sorted));
        Collections.reverse(sorted);
        assertEquals(sorted, names(list));

        View noData = list.findViewById(R.id.linNoData);
        // Deletes the top row three times, confirming each time in the dialog; the wait also needs
        // row 0 bound again while rows remain, and the no-data view shows only when the list is
        // empty.
        for (int left = 2; left >= 0; left--) {
            row(list, 0).findViewById(R.id.imgDelete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
            // Copied into an effectively final local so the lambda can read it.
            int rows = left;
            await(() -> recycler(list).getAdapter().getItemCount() == rows && (rows == 0 || row(list, 0) != null));
            assertEquals(left == 0, noData.getVisibility() == View.VISIBLE);
        }
        // a backup deleted meanwhile (here from the other list) cannot be restored: the wait ends with the failure
        row(stale, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardRestore).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertEquals(stale.getString(R.string.failed_to_export), text(stale.getWindow().getDecorView(), R.id.tvsnack));
        assertFalse(stale.isFinishing());
        openList(screen, 0); // gone from Drive too
    }

    @Test
    public void withoutAccountTheCardsStayDisabledUntilSignIn() {
        BackRestoreActivity screen = Robolectric.buildActivity(BackRestoreActivity.class).setup().get();
        // Twenty idle rounds give the silent account check time to finish; with no account the
        // cards stay disabled and sign-in is offered.
        for (int i = 0; i < 20; i++) idle();
        assertFalse(screen.findViewById(R.id.cardTackBackup).isEnabled());
        assertFalse(screen.findViewById(R.id.cardRestoreBackup).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvSignIn).getVisibility());

        addAccount();
        // Signing in once the account exists enables the cards and shows the account.
        screen.findViewById(R.id.tvSignIn).performClick();
        await(() -> screen.findViewById(R.id.cardRestoreBackup).isEnabled());
        assertEquals(EMAIL, text(screen.getWindow().getDecorView(), R.id.accountLink));
    }

    private static void addAccount() {
        // Adds a com.google account with no password and no user data.
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(new Account(EMAIL, "com.google"), null, null);
    }

    /** Opens the screen; the silent check finds the account's e-mail through userinfo. */
    private static BackRestoreActivity signedIn() {
        BackRestoreActivity screen = Robolectric.buildActivity(BackRestoreActivity.class).setup().get();
        await(() -> screen.findViewById(R.id.cardTackBackup).isEnabled());
        assertEquals(EMAIL, text(screen.getWindow().getDecorView(), R.id.accountLink));
        return screen;
    }

    private static void backUp(BackRestoreActivity screen, int toasts) {
        screen.findViewById(R.id.cardTackBackup).performClick();
        // Waits on the toast count, since a successful backup is reported by a toast.
        await(() -> ShadowToast.shownToastCount() == toasts);
        assertEquals("Exported successfully", ShadowToast.getTextOfLatestToast());
    }

    private static RestoreDriveListActivity openList(BackRestoreActivity screen, int rows) {
        screen.findViewById(R.id.cardRestoreBackup).performClick();
        // Robolectric records the started Intent instead of launching it, so the list activity is
        // built here from that Intent.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(RestoreDriveListActivity.class.getName(), intent.getComponent().getClassName());
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class, intent).setup().get();
        // With rows 0 the wait is for the no-data view; otherwise it is for the data view and
        // exactly that many laid-out rows.
        await(() -> (rows == 0 ? list.findViewById(R.id.linNoData) : list.findViewById(R.id.linData)).getVisibility() == View.VISIBLE
                && recycler(list).getChildCount() == rows);
        return list;
    }

    /** The sort item's view in the window's action bar, as a user sees it. */
    private static View sortInActionBar(Activity a) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, "Sort", View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof ActionMenuItemView && ((ActionMenuItemView) v).getItemData().getItemId() == R.id.sort) return v;
        }
        throw new AssertionError("no sort item in the action bar");
    }

    private static RecyclerView recycler(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    private static View row(Activity a, int i) {
        // Null while no view is bound at that position, which is why callers wait for a non-null
        // row.
        RecyclerView.ViewHolder h = recycler(a).findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        // Reads only laid-out children, in screen order, which is enough for the lists of at most
        // three rows used here.
        for (int i = 0; i < recycler(a).getChildCount(); i++) names.add(text(recycler(a).getChildAt(i), R.id.txtName));
        return names;
    }

    private static void idle() {
        // Advances the looper by 10 ms of fake time and then sleeps 10 ms of real time, so the
        // background and server threads can make progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The code works on Schedulers.io() and HTTP threads: idle the main looper until done, at most ~30 s. */
    private static void await(BooleanSupplier done) {
        // Up to 1500 rounds of about 10 ms each; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) idle();
        assertTrue(done.getAsBoolean());
    }
}
