/*
 * Arms the reminder alarms that AlarmReceiver turns into notifications. setAllAlarm arms all three
 * from one timestamp. setAlarmNotification picks the next 20:00, and AlarmReceiver calls it again
 * after each daily alarm to keep the chain going. Every alarm goes through setAlarm, whose
 * PendingIntent is keyed by request code, so re-arming a code replaces its earlier alarm.
 */
package com.jalmerel.calender.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalmerel.calender.utils.AppConstants;

import java.util.Calendar;

/**
 * Schedules the work-log reminders: daily at 20:00 (REQUEST_CODE_SET_ALARM), and once 24 hours
 * and 3 days after the last launch (REQUEST_CODE_REMIND_24 / _3). Exact when allowed.
 */
public class AlarmUtil {
    private static final int REMINDER_HOUR = 20;

    public static void setAllAlarm(Context context) {
        setAlarmNotification(context);
        long now = System.currentTimeMillis();
        setAlarm(context, AppConstants.REQUEST_CODE_REMIND_24, now + AlarmManager.INTERVAL_DAY);
        // Both offsets count from the same now, so calling this again pushes both one-shot
        // reminders forward.
        setAlarm(context, AppConstants.REQUEST_CODE_REMIND_3, now + 3 * AlarmManager.INTERVAL_DAY);
    }

    public static void setAlarmNotification(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // From exactly 20:00 onward today's time is not in the future, so the alarm moves to
        // tomorrow. For example, at 21:15 it goes to 20:00 next day, while at 19:59 it stays
        // today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        setAlarm(context, AppConstants.REQUEST_CODE_SET_ALARM, calendar.getTimeInMillis());
    }

    private static void setAlarm(Context context, int requestCode, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AppConstants.REQUEST_CODE_ALARM_NAME_ID, requestCode);
        // The request code is also put in the extra, which AlarmReceiver reads to decide whether
        // to re-arm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // From Android S exact alarms need the user's permission. Without it, the inexact call
        // still fires while idle but may be deferred.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }
}
