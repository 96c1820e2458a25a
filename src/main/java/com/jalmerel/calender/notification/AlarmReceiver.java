/*
 * Handles every reminder broadcast that AlarmUtil schedules and shows the same notification for
 * each; tapping it relaunches SplashActivity. Only the daily alarm then schedules its successor.
 * The 24-hour and 3-day reminders carry other request codes, so each posts once and is not
 * renewed.
 */
package com.jalmerel.calender.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jalmerel.calender.R;
import com.jalmerel.calender.activity.SplashActivity;
import com.jalmerel.calender.utils.AppConstants;

/**
 * Posts the "log your working hours" notification (tap opens the app) and re-arms the daily alarm.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "work_hours_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = context.getString(R.string.DEFAULT_NOTIFICATION_DETAIL_TITLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on. Creating it again with the same id only
            // updates its name, so doing this on every broadcast is fine.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is needed when targeting Android 12 and above. UPDATE_CURRENT keeps one
        // PendingIntent for this request code and refreshes its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, AppConstants.REQUEST_CODE_ALARM_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(AppConstants.DEFAULT_NOTIFICATION_DETAIL_TEXT)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // The notification id is fixed, so a later reminder replaces an earlier unread one instead
        // of stacking.
        manager.notify(AppConstants.REQUEST_CODE_ALARM_ID, builder.build());

        // A missing extra defaults to 0, so such intents never re-arm the daily alarm.
        if (intent.getIntExtra(AppConstants.REQUEST_CODE_ALARM_NAME_ID, 0) == AppConstants.REQUEST_CODE_SET_ALARM) {
            AlarmUtil.setAlarmNotification(context);
        }
    }
}
