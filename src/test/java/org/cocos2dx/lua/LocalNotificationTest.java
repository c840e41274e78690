/*
 * Robolectric tests that start AppActivity so the static context is set. They read the shadow
 * AlarmManager for trigger times and replay an alarm's saved intent into PushNotificationService
 * to check the posted notification.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
    @Before
    public void start() {
        Robolectric.setupActivity(AppActivity.class);
    }

    static List<ScheduledAlarm> alarms() {
        return shadowOf(AppActivity.context.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    @Test
    public void notifyShowsAtDeadline() {
        // Scheduling old texts and then clearing them checks that only the new alarm sits at index
        // 0; the trigger may differ by up to 100 ms.
        long deadline = System.currentTimeMillis() + 60000;
        LocalNotification.notify("旧", "旧", deadline);
        PushNotificationService.cleanAllNotification();
        LocalNotification.notify("标题", "内容", deadline);
        assertEquals(deadline, alarms().get(0).getTriggerAtMs(), 100);
        // Replays the alarm's saved intent as a service start, as the alarm does when it fires.
        Robolectric.buildService(PushNotificationService.class, shadowOf(alarms().get(0).operation).getSavedIntent())
                .startCommand(0, 1);
        Notification shown = shadowOf(AppActivity.context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("标题", shadowOf(shown).getContentTitle());
        assertEquals("内容", shadowOf(shown).getContentText());
    }

    @Test
    public void notifyYouYouSetsNextThree() {
        LocalNotification.notifyYouYou();
        // The list must end with exactly the three daily times, so the second notifyYouYou must
        // leave no alarm from earlier calls.
        LocalNotification.notify("", "", System.currentTimeMillis());
        LocalNotification.notifyYouYou();
        List<String> times = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms()) {
            // floorDiv by a day's milliseconds is 0 only for triggers from now up to 24 hours
            // ahead; 90000000 ms gives 1 and fails.
            assertEquals(0, Math.floorDiv(alarm.getTriggerAtMs() - System.currentTimeMillis(), 86400000L));
            times.add(String.format("%tR", alarm.getTriggerAtMs()));
        }
        Collections.sort(times);
        assertEquals(Arrays.asList("12:00", "18:00", "21:00"), times);
    }

    /** 示例 */
    @RunWith(RobolectricTestRunner.class)
    public static class Example {
        @Test
        public void run() {
            Robolectric.setupActivity(AppActivity.class);
            LocalNotification.notifyYouYou();
            LocalNotification.notify("悠悠", "体力已满", System.currentTimeMillis() + 3600000);
            for (ScheduledAlarm alarm : alarms()) {
                System.out.printf("%tc %s%n", alarm.getTriggerAtMs(), shadowOf(alarm.operation).getSavedIntent().getExtras());
            }
        }
    }
}
