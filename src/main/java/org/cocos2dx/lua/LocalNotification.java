/*
 * Schedules three daily reminders through PushNotificationService. notifyYouYou first removes
 * existing notifications. It then works out the next 12:00, 18:00 and 21:00 from the current time
 * and hands each one to notify, which turns the absolute time into a delay from now.
 */
package org.cocos2dx.lua;

import java.util.Calendar;

public class LocalNotification {
    /**
     * 通知
     */
    public static void notify(String title, String ticker, long deadline) {
        // The delay is the deadline minus now, in milliseconds. The int cast holds it only while
        // it is under about 24.8 days, and a deadline already past gives a negative value. The
        // ticker text is passed as both the second and the fourth argument.
        PushNotificationService.addNotification((int) (deadline - System.currentTimeMillis()), ticker, title, ticker);
    }

    /**
     * 全部推送
     */
    public static void notifyYouYou() {
        //清除旧通知
        PushNotificationService.cleanAllNotification();
        //中午12点
        Calendar date1;
        {
            Calendar date = Calendar.getInstance();
            // If the target hour has not been reached today, the reminder stays on today;
            // otherwise it moves to tomorrow. For example, at 19:30 the 12:00 and 18:00 reminders
            // land tomorrow, while the 21:00 one is today.
            if (date.get(Calendar.HOUR_OF_DAY) < 12) {
                date.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR));
                date.set(Calendar.HOUR_OF_DAY, 12);
                // Clearing minutes, seconds and milliseconds puts the time exactly on the hour.
                date.clear(Calendar.MINUTE);
                date.clear(Calendar.SECOND);
                date.clear(Calendar.MILLISECOND);
            } else {
                // Calendar is lenient by default, so a day-of-year past the year's end rolls over
                // into the next year.
                date.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR) + 1);
                date.set(Calendar.HOUR_OF_DAY, 12);
                date.clear(Calendar.MINUTE);
                date.clear(Calendar.SECOND);
                date.clear(Calendar.MILLISECOND);
            }
            date1 = date;
        }
        //下午18点
        Calendar date2;
        {
            Calendar date = Calendar.getInstance();
            if (date.get(Calendar.HOUR_OF_DAY) < 18) {
                date.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR));
                date.set(Calendar.HOUR_OF_DAY, 18);
                date.clear(Calendar.MINUTE);
                date.clear(Calendar.SECOND);
                date.clear(Calendar.MILLISECOND);
            } else {
                date.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR) + 1);
                date.set(Calendar.HOUR_OF_DAY, 18);
                date.clear(Calendar.MINUTE);
                date.clear(Calendar.SECOND);
                date.clear(Calendar.MILLISECOND);
            }
            date2 = date;
        }
        //晚上21点
        Calendar date3;
        {
            Calendar date = Calendar.getInstance();
            if (date.get(Calendar.HOUR_OF_DAY) < 21) {
                date.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR));
                date.set(Calendar.HOUR_OF_DAY, 21);
                date.clear(Calendar.MINUTE);
                date.clear(Calendar.SECOND);
                date.clear(Calendar.MILLISECOND);
            } else {
                date.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR) + 1);
                date.set(Calendar.HOUR_OF_DAY, 21);
                date.clear(Calendar.MINUTE);
                date.clear(Calendar.SECOND);
                date.clear(Calendar.MILLISECOND);
            }
            date3 = date;
        }
        // All three reminders are sent with an empty title and ticker.
        notify("", "", date1.getTime().getTime());
        notify("", "", date2.getTime().getTime());
        notify("", "", date3.getTime().getTime());
    }
}
