/*
 * Schedules local notifications with AlarmManager and shows them when an alarm starts this
 * service. addNotification packs the texts into the extras of a pending service intent, and
 * onStartCommand posts them. The static methods use AppActivity.context, so the activity must be
 * created first.
 */
package org.cocos2dx.lua;

import android.app.*;
import android.content.Intent;
import android.os.IBinder;

/**
 * 本地推送
 */
public class PushNotificationService extends Service {
    /**
     * Last request code used; the alarms hold codes 1 to count.
     */
    private static int count;

    private static PendingIntent pending(int code, Intent intent) {
        // Matching ignores extras, so an empty intent with the same code finds the alarm to
        // cancel.
        return PendingIntent.getService(AppActivity.context, code,
                intent.setClass(AppActivity.context, PushNotificationService.class), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 添加通知
     */
    public static void addNotification(int delay, String ticker, String title, String text) {
        Intent intent = new Intent().putExtra("ticker", ticker).putExtra("title", title).putExtra("text", text);
        AppActivity.context.getSystemService(AlarmManager.class)
                .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending(++count, intent));
    }

    /**
     * 清除全部通知
     */
    public static void cleanAllNotification() {
        AlarmManager alarms = AppActivity.context.getSystemService(AlarmManager.class);
        // The loop ends at zero, so numbering restarts at 1.
        for (; count > 0; count--) {
            alarms.cancel(pending(count, new Intent()));
        }
        AppActivity.context.getSystemService(NotificationManager.class).cancelAll();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getSystemService(NotificationManager.class).notify((int) System.currentTimeMillis(),
                new Notification.Builder(this).setSmallIcon(android.R.drawable.sym_def_app_icon)
                        .setTicker(intent.getStringExtra("ticker")).setContentTitle(intent.getStringExtra("title"))
                        .setContentText(intent.getStringExtra("text")).build());
        // The work is one-shot: the service stops after posting and is not restarted if killed.
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
