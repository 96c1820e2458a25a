/*
 * Static helpers and shared values for the app. They cover date arithmetic and formatting on
 * millisecond stamps, weekday codes and parameter values taken from recurrence-rule text, report
 * and backup file paths, MediaStore records, WebView-to-PDF printing, and small UI helpers for
 * mail, links, snackbars and rating dialogs. All fields and methods of the class are static, so
 * the formatter fields and the snackbar field are mutable state shared by every caller.
 * Day-boundary helpers such as getOnlyDateMillis feed getDayDifference. The app-private temp
 * directory from getTempDirectory holds the PDFs from createWebPrintJobfile and the zip path from
 * getRemoteZipFilePath, and deleteTempFile removes it. On Android Q and later, Excel files go
 * through MediaStore via saveXLS28Above; on older versions they are created in a public Downloads
 * subfolder and exposed through a FileProvider.
 */
package com.jalmerel.calender.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.snackbar.Snackbar;
import com.jalmerel.calender.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class AppConstants {

    /**
     * Holds the Snackbar most recently built by showSnackbar; each call replaces it, so it refers
     * only to the latest one shown.
     */
    public static Snackbar snackbar;
    // ------------------------------------------------------------------
    // Constants used for many purpose in entire application.
    // ------------------------------------------------------------------
    public static final String DEFAULT_SETTING_ID = "1";

    /**
     * getDatabsePath and getRootPath use this name only to locate the directory that holds the
     * database, not the file itself.
     */
    public static final String APP_DB_NAME = "Working Time Tracking.db";

    public static final int APP_DB_VERSION = 1;

    public static final String DISCLAIMER_TEXT = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nGive permission to access your storage to export PDF/Excel Report.\n\nWe store your data on your device only, we don’t store them on our server.";

    /**
     * These formatters take the default locale and time zone when the class loads;
     * getDaysBetweenDates logs its range with this one.
     */
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    public static SimpleDateFormat simpleDateMonthFormat = new SimpleDateFormat("dd_MM");
    public static SimpleDateFormat REPORT_RANGE_FORMAT = new SimpleDateFormat("dd-MMM-yyyy");

    public static SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");

    /**
     * The T and Z are quoted literals, so no zone conversion happens here; the digits come out in
     * whatever zone the formatter holds, which is the default unless a caller changes it.
     */
    public static SimpleDateFormat untilFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
    public static String RATE_PER_HOUR = "Rate Per Hour";

    public static String PERCENTAGE = "Percentage";
    public static String COEFFICIENT = "Coefficient";

    /**
     * These values equal Calendar.SUNDAY (1) and Calendar.MONDAY (2), the only two
     * first-day-of-week values weekDay passes through.
     */
    public static int Sunday = 1;
    public static int MonDay = 2;

    public static String CALCULATION_MONTH = "Months";
    public static String CALCULATION_WEEK = "Week";
    public static String CALCULATION_PERIOD = "Duration";
    public static String CALCULATION_HALF_MONTH = "Half month";
    /**
     * 86,400,000 ms. The product is computed in int and fits below Integer.MAX_VALUE, so it is
     * exact when widened to long. getDayDifference divides by it.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    public static final String TEMP = "temp";

    /**
     * Labels for report ranges; they are compared as plain strings, so the exact text matters.
     */
    public static final String THIS_WEEK = "This Week";
    public static final String LAST_WEEK = "Last Week";
    public static final String THIS_MONTH = "This Month";
    public static final String LAST_MONTH = "Last Month";
    public static final String THIS_YEAR = "This Year";
    public static final String CUSTOM = "Custom";

    public static final int REQUEST_CODE_SIGN_IN = 1006;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_REMIND_3 = 1103;


    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final int REQUEST_PERM_FILE_FOR_EXCEL = 101;
    public static final String PRIVACY_POLICY_URL = "https://policies.example/privacy";
    public static final String TERMS_SERVICE_URL = "https://policies.example/terms";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Its time to log your working hours";
    public static final int REQUEST_CODE_ALARM_ID =11104;
    public static String APP_TITLE = "WorkSheet: Log Working Hours";

    private static final String EMAIL = "feedback@mail.example";

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    public static final String repoTitle = "List";
    public static final String repoType = "WorkingHourSheet";

    /**
     * Open the mail composer with the feedback and device details.
     *
     * @param context activity context
     */
    public static void EmailUs(String strMessage, final Activity context) {
        try {

            String deviceName = Build.MODEL;
            String deviceMan = Build.MANUFACTURER;
            // This bare mailto intent serves only as the selector, so just apps that handle mailto
            // links are offered. The second intent carries the address, subject and body extras.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            // The subject joins the app title and the package name, e.g. "WorkSheet: Log Working
            // Hours(com.jalmerel.calender)".
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, APP_TITLE +
                    "(" + context.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, strMessage + "\n\n" +
                    "Device Manufacturer : " + deviceMan + "\n" +
                    "Device Model : " + deviceName + "\n" +
                    "Android Version : " + Build.VERSION.RELEASE + "\n" +
                    "App Version : 1.9");
            emailIntent.setSelector(intent);
            // Any failure, such as having no mail app, is shown to the user.
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Toast.makeText(context, "No suitable application found. Install a mail app.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the WebView content to the system print framework, which shows its own dialog. The
     * attributes are only the initial choices: A4 landscape, 600 by 600 dpi, no margins. The job
     * is labelled with the app_name string, and the adapter's document name is "WorkSheet".
     */
    public static void PrintPdf(Context activity, WebView webView) {
        PrintManager manager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter("WorkSheet");
        manager.print(activity.getString(R.string.app_name), adapter, new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
    }

    /**
     * Add no of days into millisecond.
     *
     * @param date  million second
     * @param count no of days to add
     * @return result million second
     */
    public static long addDays(long date, int count) {
        // Calendar.add on DATE moves the calendar date and keeps the wall-clock time. Across a
        // daylight-saving change the result can therefore differ from date + count *
        // ONE_DAY_MILLIS by the size of the shift. A negative count moves backwards.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        cal.add(Calendar.DATE, count);
        return cal.getTimeInMillis();
    }

    /**
     * Add no of seconds into millisecond.
     *
     * @param date  million second
     * @param count no of seconds to add
     * @return result million second
     */
    public static long addSeconds(long date, int count) {
        // Adds whole seconds in the default zone; for any count this equals date + count * 1000.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        cal.add(Calendar.SECOND, count);
        return cal.getTimeInMillis();
    }

    /**
     * Keeps the wall-clock reading and changes the zone. The instant is written as default-zone
     * text, then read back as if that text were in the target zone. Example: local zone UTC+2,
     * input 10:00 local (08:00 UTC), timezone "UTC": the text "10:00" is parsed as 10:00 UTC, two
     * hours after the input. A null timezone throws inside the try and returns datetime unchanged.
     */
    public static long convertLocalToTimezone(long datetime, String timezone) {
        try {
            SimpleDateFormat inputDateFormatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
            if (timezone.equals(TimeZone.getDefault().getID()))
                return datetime;

            // Formatting must happen before setTimeZone: the text has to be taken in the default
            // zone and parsed in the target zone.
            String result = inputDateFormatter.format(new Date(datetime));
            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a misspelt zone
            // is treated as GMT rather than failing.
            inputDateFormatter.setTimeZone(TimeZone.getTimeZone(timezone));
            return inputDateFormatter.parse(result).getTime();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return datetime;
    }

    /**
     * Inverse of convertLocalToTimezone. It reads the instant's wall clock in the target zone,
     * then parses that text as default-zone time. Example: input 10:00 UTC, timezone "UTC", local
     * zone UTC+2: the text "10:00" becomes 10:00 local, which is 08:00 UTC, two hours earlier.
     * When the zone is already the default, the input is returned as is.
     */
    public static long convertTimezoneToLocalTz(long datetime, String timezone) {
        try {

            if (timezone.equals(TimeZone.getDefault().getID()))
                return datetime;

            SimpleDateFormat outputDateFormatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS");
            Date date = new Date(datetime);
            outputDateFormatter.setTimeZone(TimeZone.getTimeZone(timezone));
            String result = outputDateFormatter.format(date);

            return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS").parse(result).getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return datetime;

    }

    /**
     * Returns a new list of 18 colour strings on each call: the five constants, then 13 literals.
     * Callers may change it without affecting other callers. The constants are declared below, but
     * as compile-time constants they are inlined, so the order of declaration does not matter.
     */
    public static List<String> getColorList() {

        List<String> list = new ArrayList<>();
        list.add(COLOR_1);
        list.add(COLOR_2);
        list.add(COLOR_3);
        list.add(COLOR_4);
        list.add(COLOR_5);

        list.add("#F1E6FD");
        list.add("#FDE6EE");
        list.add("#CCEDFF");
        list.add("#BBFAEB");
        list.add("#C9ECF2");


        list.add("#BCD3ED");
        list.add("#F4D2D0");
        list.add("#ACDDDE");
        list.add("#E5EDFF");
        list.add("#FFFECE");


        list.add("#EFD9FF");
        list.add("#DDE9D3");
        list.add("#E3CFD8");
        return list;
    }

    public static final String COLOR_1 = "#EAEBEF";
    public static final String COLOR_2 = "#E5E8FF";
    public static final String COLOR_3 = "#E4FFDD";
    public static final String COLOR_4 = "#FFF5CD";
    public static final String COLOR_5 = "#E6F4FD";

    public static final String COLOR_6 = "#";
    public static final String COLOR_7 = "#";
    public static final String COLOR_8 = "#";
    public static final String COLOR_9 = "#";
    public static final String COLOR_10 = "#";

    public static final String COLOR_11 = "#";
    public static final String COLOR_12 = "#";
    public static final String COLOR_13 = "#";
    public static final String COLOR_14 = "#";
    public static final String COLOR_15 = "#";

    public static final String COLOR_16 = "#";
    public static final String COLOR_17 = "#";
    public static final String COLOR_18 = "#";

    /**
     * Returns the absolute path of the directory that contains the database file. It gives the
     * same result as getRootPath, but uses the context passed in.
     */
    public static String getDatabsePath(Context context) {
        return new File(context.getDatabasePath(APP_DB_NAME).getParent())
                .getAbsolutePath();
    }

    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
    public static final String REPORT_DIRECTORY = "WorkingHour";

    /**
     * Builds the same A4-landscape, 600 dpi, no-margin attributes as PrintPdf, but gives them to
     * PdfPrint together with a target Uri from PdfPrint.getFileUri. The last two flags are passed
     * as true and false. Any exception is only printed, so the caller gets no sign that the export
     * failed.
     */
    public static void createWebPrintJob(Activity context, WebView webView, View view, String name) {

        try {

            String jobName = context.getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            PdfPrint pdfPrint = new PdfPrint(attributes);
            Uri fileUri = PdfPrint.getFileUri(context, name);
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
            pdfPrint.print(context, printAdapter, fileUri, name, view, true, false);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Writes the WebView as name.pdf into the app's temp directory and returns that file's Uri;
     * isShow and isEmail are passed straight to PdfPrint.print. If creating the file throws, the
     * Uri stays null, and null is what is passed on and returned. deleteTempFile later removes
     * these files along with the directory.
     */
    public static Uri createWebPrintJobfile(Activity context, WebView webView, View view, String name, boolean isShow, boolean isEmail) {
        Uri uri = null;
        try {

            String jobName = context.getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            PdfPrint pdfPrint = new PdfPrint(attributes);
            File rootPath = new File(getTempDirectory(context));
            if (!rootPath.exists()) {
                rootPath.mkdirs(); // create app specific directory.
            }
            File file = null;
            try {
                file = new File(rootPath, name + ".pdf");
                // createNewFile returns false without error when the file already exists, so an
                // earlier export with the same name is reused rather than rejected.
                file.createNewFile();
                uri = Uri.fromFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
            pdfPrint.print(context, printAdapter, uri, file.getName(), view, isShow, isEmail);
            return uri;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return uri;
    }

    /**
     * Get date from million second.
     *
     * @param milliSeconds Contain milliseconds.
     * @param dateFormat   dateFormat want to format.
     * @return return String date string.
     */
    public static String getFormattedDate(long milliSeconds, DateFormat dateFormat) {
        // A stamp of 0 counts as "no date" and gives an empty string, so the epoch instant itself
        // can never be formatted here.
        if (milliSeconds == 0) {
            return "";
        }
        return dateFormat.format(new Date(milliSeconds));
    }

    /**
     * Same directory as getDatabsePath, but it takes its context from
     * MyApplication.getAppContext() instead of a parameter.
     */
    public static String getRootPath() {
        return MyApplication.getAppContext()
                .getDatabasePath(APP_DB_NAME).getParent();
    }


    /**
     * Snaps a stamp to local midnight at the start of its day in the default zone. Any time on a
     * given day maps to the same value, which is why getDayDifference can compare days by plain
     * subtraction.
     */
    public static long getOnlyDateMillis(long pickerDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(pickerDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();

    }

    /**
     * Sets 23:59:59.000, not .999. A stamp in the last second of the day, such as 23:59:59.500, is
     * therefore later than the value returned for its own day.
     */
    public static long getOnlyEndDateMillis(long pickerDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(pickerDate);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();

    }


    /**
     * Both stamps are snapped to local midnight first, so the times of day are ignored. Mar 1
     * 15:00 to Mar 3 09:00 gives 2. The quotient is rounded, so a day shortened or lengthened by a
     * daylight-saving change still counts as one.
     */
    public static int getDayDifference(long startTS, long endTs) {

        // The result is negative when endTs falls on an earlier day than startTS, and 0 for two
        // stamps on the same local day.
        return (int) Math.round((getOnlyDateMillis(endTs)
                - getOnlyDateMillis(startTS)) / (double) ONE_DAY_MILLIS);
    }


    /**
     * Every element keeps the start's time of day except the last, which is always endDate. Start
     * Mon 10:00 and end Wed 09:00 give Mon 10:00, Tue 10:00, Wed 09:00. If start is not before
     * end, the list holds only end. The end's own day is listed once, as endDate.
     */
    public static List<Date> getDaysBetweenDates(long startDate, long endDate) {
        List<Date> dates = new ArrayList<>();
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endDate);
        // Checking YEAR as well as DAY_OF_YEAR stops the loop only on the exact end day; the same
        // day number in another year does not match. The before() test ends the loop when start is
        // not earlier than end.
        while (startCal.before(endCal) && (startCal.get(Calendar.YEAR) != endCal.get(Calendar.YEAR) || startCal.get(Calendar.DAY_OF_YEAR) != endCal.get(Calendar.DAY_OF_YEAR))) {
            dates.add(startCal.getTime());
            startCal.add(Calendar.DAY_OF_YEAR, 1);
        }
        dates.add(endCal.getTime());
        // Logs the range at error level with the shared dd/MM/yyyy formatter, on every call.
        Log.e("dates", "getDaysBetweenDates: start  " + simpleDateFormat.format(startDate) + "getDaysBetweenDates: end  " + simpleDateFormat.format(endDate));
        return dates;
    }

    /**
     * If the text does not match the formatter, the exception is only printed and the current time
     * is returned instead. Callers cannot tell a failed parse from a valid "now".
     */
    public static long getMilliFromDate(String dateText, SimpleDateFormat formatter) {
        Date date = new Date();
        try {
            date = formatter.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Today is " + date);
        return date.getTime();
    }


    /**
     * Returns the text after strParameter up to the next ';', or up to the end when no ';'
     * follows. Example: with "FREQ=WEEKLY;BYDAY=MO,WE;COUNT=5", "BYDAY=" gives "MO,WE". With
     * "COUNT=", substringBetween finds no ';' and returns null, so substringAfter gives "5".
     * Returns null when the parameter is absent or rrule is null.
     */
    public static String getRuleData(String rrule, String strParameter) {
        if (StringUtils.contains(rrule, strParameter)) {
            String parameter = StringUtils.substringBetween(rrule, strParameter, ";");
            if (parameter == null) {
                parameter = StringUtils.substringAfter(rrule, strParameter);
            }
            return parameter;
        }
        return null;
    }


    /**
     * Maps two-letter weekday codes "SU" to "SA" to Calendar constants. Any other code falls back
     * to Calendar.SUNDAY. A null day throws NullPointerException, since a switch on a null String
     * does.
     */
    public static int getWeekDayFromName(String day) {
        int dayOfWeek = Calendar.SUNDAY;
        switch (day) {
            case "SU":
                dayOfWeek = Calendar.SUNDAY;
                break;
            case "MO":
                dayOfWeek = Calendar.MONDAY;
                break;

            case "TU":
                dayOfWeek = Calendar.TUESDAY;
                break;

            case "WE":
                dayOfWeek = Calendar.WEDNESDAY;
                break;

            case "TH":
                dayOfWeek = Calendar.THURSDAY;
                break;

            case "FR":
                dayOfWeek = Calendar.FRIDAY;
                break;
            case "SA":
                dayOfWeek = Calendar.SATURDAY;
                break;
        }
        return dayOfWeek;
    }


    /**
     * Inverse of getWeekDayFromName. Any value outside Calendar.SUNDAY..SATURDAY (1..7) gives
     * "SU".
     */
    public static String getWeekDayName(int value) {

        String day = "SU";
        switch (value) {
            case Calendar.SUNDAY:
                day = "SU";
                break;
            case Calendar.MONDAY:
                day = "MO";
                break;

            case Calendar.TUESDAY:
                day = "TU";
                break;

            case Calendar.WEDNESDAY:
                day = "WE";
                break;

            case Calendar.THURSDAY:
                day = "TH";
                break;

            case Calendar.FRIDAY:
                day = "FR";
                break;
            case Calendar.SATURDAY:
                day = "SA";
                break;
        }
        return day;
    }


    /**
     * month is 0-based as in Calendar, and day is a Calendar day-of-week constant; the result is
     * the last such weekday in that month. The time of day is whatever Calendar.getInstance()
     * held, because set(year, month, date) leaves the hour fields as they were.
     */
    public static long getLastWeekDayOfMonth(int month, int year, int day) {
        Calendar c = Calendar.getInstance();
        // Starts on the 1st of the following month; for December, lenient Calendar rolls month 12
        // into January of the next year.
        c.set(year, month + 1, 1);
        // Steps back to the nearest matching weekday on or before that 1st. Example: the next
        // month starts on a Thursday (5) and day is WEDNESDAY (4): the step is (7 + 5 - 4) % 7 =
        // 1, which lands on the last day of the month, a Wednesday.
        c.add(Calendar.DAY_OF_MONTH, -((7 + (c.get(Calendar.DAY_OF_WEEK) - day)) % 7));
        // A step of 0 leaves the date on the 1st of the next month. With day THURSDAY in the
        // example above, going back 7 more days gives the month's last Thursday.
        if (c.get(Calendar.MONTH) != month) {
            c.add(Calendar.DAY_OF_MONTH, -7);
        }
        return c.getTimeInMillis();

    }

    /**
     * Changes the caller's calendar in place to 23:59 of its day. Seconds and milliseconds are
     * left as they were.
     */
    public static void setCalenderTimeDayLast(Calendar end) {

        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.HOUR_OF_DAY, 23);
    }

    /**
     * Sets the caller's calendar in place to the start of its day. Milliseconds are not cleared,
     * unlike getOnlyDateMillis.
     */
    public static void setCalenderTimeDayStart(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
    }

    /**
     * A random version 4 UUID in its 36-character text form.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Passes Calendar.SUNDAY or Calendar.MONDAY through unchanged and maps every other value to
     * SUNDAY. The first day of the week is therefore one of those two.
     */
    public static int weekDay(int firstDayOfWeek) {
        int daystart = Calendar.SUNDAY;
        switch (firstDayOfWeek) {
            case Calendar.SUNDAY:
                daystart = Calendar.SUNDAY;
                break;


            case Calendar.MONDAY:
                daystart = Calendar.MONDAY;
                break;


        }
        return daystart;
    }

    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String DB_BACKUP_DIRECTORY = "DebtTransactionBkp";


    /**
     * Folder under the external storage root. mkdir creates just this one level, and its result is
     * ignored, so the path is returned whether or not the folder exists.
     */
    public static String getLocalFileDir() {
        File file = new File(Environment.getExternalStorageDirectory() + "/" + DB_BACKUP_DIRECTORY);

        if (file.exists() == false) {
            file.mkdir();
        }

        return file.getAbsolutePath();
    }


    /**
     * Zip path in the app's temp directory. The name carries a millisecond timestamp, so calls in
     * different milliseconds give different paths.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempDirectory(context) + File.separator + getBackupName();
    }

    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }


    /**
     * Produces day_month_year_hour_minute_second_millis_marker, with a 12-hour hour and the
     * default locale's AM/PM text. The pattern has no slashes or colons, so the result can be used
     * as a file name.
     */
    public static String getFileNameCurrentDateTime() {
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return simpleDateFormat.format(date);
    }

    /**
     * Gives "Backup_" + the timestamp from getFileNameCurrentDateTime + ".zip".
     */
    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE.concat("_" + getFileNameCurrentDateTime()).concat(".zip");
    }


    /**
     * True when the keyguard is secured by a PIN, pattern or password, as reported by
     * KeyguardManager.isKeyguardSecure.
     */
    public static boolean isLockOn(Context context) {
        KeyguardManager km = (KeyguardManager) context
                .getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        return km.isKeyguardSecure();
    }

    /**
     * Open the given url.
     *
     * @param context
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NO_HISTORY keeps the opened activity off the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task entry on each call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No suitable application found. Install a web browser app.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Asks the media scanner to index the file so that other apps can list it. Failures are only
     * printed.
     */
    public static void refreshGalleryExcel(String path, Context context) {
        File file = new File(path);
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            Log.i("refreshGallery", "refreshGallery: " + contentUri);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long utcToLocalTz(
            long UTC_milliseconds) {
        try {
            // Shifts the stamp by the default zone's offset at that instant, so that a UTC
            // wall-clock reading becomes the same reading in local time. In a zone at UTC+05:30,
            // for example, 19,800,000 ms is added before the value is normalised through Time. On
            // any exception the input is returned unchanged.
            Time time = new Time();
            // Set the millis since January 1, 1970 00:00:00.0 in the UT time zone
            // to create a new point in time.
            time.set(UTC_milliseconds + TimeZone.getDefault().getOffset(UTC_milliseconds));
            // Write the time in milliseconds since the
            // Epoch according to the current time zone into local_milliseconds.
            long local_milliseconds = time.toMillis(true);
            // Return the milliseconds since January 1, 1970 00:00:00.0 in the time
            // zone that this Time object is set to, and with the daylight
            // savings flag of this Time object set to false.
            return local_milliseconds;

        } catch (Exception e) {
            e.printStackTrace();

        }
        return UTC_milliseconds;

    }

    public static void showSnackbar(Activity activity, String message) {
        // The built-in text is left empty. The inflated layout_snackbar view is added at index 0
        // and carries the message in tvsnack, and the transparent background and zero padding
        // leave only that custom view visible.
        snackbar = Snackbar
                .make(activity.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        View view = View.inflate(activity, R.layout.layout_snackbar, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        snackBarView.setPadding(0, 0, 0, 0);
        snackBarView.addView(view, 0);
        TextView text = view.findViewById(R.id.tvsnack);
        text.setText(message);
        snackbar.show();
    }


    /**
     * Returns "Version " followed by the package's versionName. If the package lookup fails, only
     * "Version " is returned.
     */
    public static String getVersion(Context mContext) {

        String currentVersion = "";
        try {

            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            currentVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "Version " + currentVersion;

    }

    public static void showDialogRate(final Activity context, boolean isAlert) {


        // Session 1 and threshold 4 are passed to the rating library. Submitting the feedback form
        // records the rate-us action and opens the mail composer with the feedback text through
        // EmailUs.
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(AppConstants.RATTING_BAR_TITLE)
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher_round))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.rate_color)
                .ratingBarBackgroundColor(R.color.color_btn1)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUsAction(context, true);
                        AppConstants.EmailUs(feedback, context);
                    }
                }).build();

        // Once AppPref.ShowNever reports true, the dialog is not shown again. A toast appears only
        // when isAlert is set, so silent automatic calls show nothing.
        if ((AppPref.ShowNever(context))) {
            if (isAlert) {
                Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
            }
        } else {
            ratingDialog.show();
        }

    }

    public static void showDialogRateAction(final Activity context) {

        // Unlike showDialogRate, this uses threshold 5 and shows the dialog without checking
        // ShowNever.
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(AppConstants.RATTING_BAR_TITLE)
                .threshold(5)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher_round))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.rate_color)
                .ratingBarBackgroundColor(R.color.color_btn1)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUsAction(context, true);
                        // Setting ShowNever here means later calls to showDialogRate stop showing
                        // the dialog.
                        AppPref.setShowNever(context, true);

                        AppConstants.EmailUs(feedback, context);
                    }
                }).build();


        ratingDialog.show();


    }


    public static final int MONTH_30 = 30;
    public static final int MONTH_31 = 31;

    /**
     * Gives "WorkingHour_" + the current epoch millis + ".xls"; two calls in the same millisecond
     * produce the same name.
     */
    public static String getExcelFileName() {
        return  REPORT_DIRECTORY+"_" + System.currentTimeMillis()+".xls";
    }

    /**
     * On Q and later, the Uri comes from a new MediaStore record under Download/WorkingHour, made
     * with the application context rather than the one passed in. On older versions, a file is
     * created in the public Downloads subfolder and wrapped by FileProvider, whose authority
     * string must match the provider the app declares. Returns null when either path throws
     * IOException.
     */
    public static Uri getFileUriforexcel(Context context, String fileName) {

        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                uri = saveXLS28Above(MyApplication.getAppContext(), fileName, Environment.DIRECTORY_DOWNLOADS + "/" + REPORT_DIRECTORY);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }else {
            File rootPath = new File(getPublicPDFRootPath());
            if (!rootPath.exists()) {
                rootPath.mkdirs(); // create app specific directory.
            }

            try {
                File file = new File(rootPath, fileName);
                file.createNewFile();
                uri = FileProvider.getUriForFile(context, "com.jalmerel.calender.provider", file);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }



        return uri;
    }


    /**
     * On Q and later this returns a relative path of the kind used for MediaStore's RELATIVE_PATH,
     * not a filesystem path. Below Q it creates the folder and returns its absolute path, which is
     * the branch getFileUriforexcel relies on.
     */
    public static String getPublicPDFRootPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_DOWNLOADS + File.separator + REPORT_DIRECTORY;
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    REPORT_DIRECTORY);
            if (!file.exists()) {
                file.mkdir();
            }
            return file.getAbsolutePath();
        }

    }

    /**
     * App-private directory files/temp. mkdirs also creates any missing parents. The same path is
     * built by hand in deleteTempFile.
     */
    public static String getTempDirectory(Context context) {
        File rootPath = new File(context.getFilesDir(), TEMP);
        if (!rootPath.exists()) {
            rootPath.mkdirs(); // create app specific directory.
        }
        return rootPath.getAbsolutePath();
    }

    /**
     * Rounds half up to two decimals through BigDecimal. Example: 12.3456f becomes 12.35.
     * BigDecimal.valueOf widens the float to double first, so the value rounded is the double's
     * decimal form.
     */
    public static float round(float d) {
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    public static String getExcelFileSize(long size) {
        // Zero and negative sizes give "0 byte", which also keeps log10 away from non-positive
        // input.
        if (size <= 0)
            return "0 byte";
        final String[] units = new String[]{"byte", "kb", "mb", "gb", "tb"};
        // digitGroups is the whole number of powers of 1024 in size. Example: 1536 gives
        // log10(1536)/log10(1024) ≈ 1.06, so 1. The result 1536/1024 = 1.5 prints as "1.5 kb", and
        // 1023 stays in group 0 as "1,023 byte".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Formats only the time of day, as 12-hour time with the AM/PM marker, in the default zone.
     * The date part of millis is dropped.
     */
    public static String getDateAndTime(long millis) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        timeFormat.setTimeZone(TimeZone.getDefault());
        return timeFormat.format(new Date(millis));
    }

    /**
     * Creates an empty MediaStore record under relativePath and returns its Uri. The
     * stream opened here is closed in finally, so callers reopen the Uri to write content.
     */
    public static Uri saveXLS28Above(Context context, String fileName, String relativePath) throws IOException {
        OutputStream fos = null;
        Uri externalUri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

            ContentResolver resolver = context.getContentResolver();
            // Inserts a row into the external Files collection. A null result means the row was
            // not created and is turned into IOException.
            externalUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (externalUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            fos = resolver.openOutputStream(externalUri);
        } catch (IOException exc) {
            // Removes the row just inserted when opening its stream fails, so no empty entry is
            // left behind. The exception is then rethrown, and getFileUriforexcel catches it and
            // returns null.
            if (externalUri != null) {
                context.getContentResolver().delete(externalUri, null, null);
            }
            throw exc;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }

        return externalUri;
    }

    /**
     * Deletes depth-first: children are removed before their directory, because File.delete does
     * not remove a non-empty directory. listFiles returns null for a path that is not a directory
     * or cannot be read, so in that case nothing is deleted, not even a plain file. Results of
     * delete are ignored.
     */
    public static void deleteFolder(File fileOrDirectory) {
        if (fileOrDirectory.listFiles() == null)
            return;
        for (File child : fileOrDirectory.listFiles()) {
            if (child.isDirectory()) {
                deleteFolder(child);
            } else {
                child.delete();
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Removes files/temp and everything in it, including PDFs from createWebPrintJobfile.
     * getTempDirectory creates the folder again on its next call.
     */
    public static void deleteTempFile(Context context) {
        try {
            deleteFolder(new File(context.getFilesDir() + "/" + AppConstants.TEMP));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On Q and later, it queries the external Files collection for any row whose RELATIVE_PATH
     * contains dirName followed by '/' and whose display name equals fileName, ignoring case. For
     * example, dirName "WorkingHour" matches "Download/WorkingHour/". Below Q, dirName is treated
     * as a filesystem directory and the file is checked directly.
     */
    public static boolean isFileExists(Context context, String dirName, String fileName) {
        boolean alreadyExists = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = MyApplication.getAppContext()
                    .getContentResolver();
            Cursor cursor = contentResolver.query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Images.Media._ID} ,
                    MediaStore.Images.Media.RELATIVE_PATH + " like ? and lower(" + MediaStore.Images.Media.DISPLAY_NAME + ") = lower(?)",
                    new String[]{"%" + dirName + "/%", fileName}, null);

            // The cursor is closed on both the found and the not-found branch; a null cursor
            // counts as "not found".
            if (cursor != null && cursor.getCount() > 0) {
                cursor.close();

                alreadyExists = true;
            } else if (cursor != null) {
                cursor.close();
            }
        } else {
            File file = new File(dirName, fileName);
            if (file.exists()) {
                return true;
            }
        }
        return alreadyExists;


    }
}
