/*
 * Shows a running session's live duration and distance in an ongoing notification and removes it
 * when the session stops. The constructor registers a low-importance channel on Android O and
 * later. sendSportsInfo caches the title and cancels the notification on status 0. sendRealData
 * rebuilds and reposts the notification under one fixed id, so each update replaces the one
 * before. The title stays empty until sendSportsInfo supplies one.
 */
package com.ixnevo.smartwear.ui.main.sport.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.sport.model.RunningRealData;
import com.ixnevo.smartwear.ui.main.sport.model.SportsInfo;

import java.util.Locale;

/***
 * Running data sender: shows duration and distance in the notification bar while a session runs and
 * removes the notification when it stops.
 */
public class DeviceIndoorRunningNotifySender implements SportsNotifySender<RunningRealData> {
    private static final String CHANNEL_ID = "sports";
    private static final int NOTIFICATION_ID = 0x5350;
    private final Context context;
    private String title = "";

    public DeviceIndoorRunningNotifySender(Context context) {
        // Keeps the application context so the sender does not hold on to an activity.
        this.context = context.getApplicationContext();
        // Notification channels exist only from Android O on; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.tab_sports), NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public void sendSportsInfo(SportsInfo sportsInfo) {
        // A titleRes of 0 keeps the previous title.
        if (sportsInfo.titleRes != 0) title = context.getString(sportsInfo.titleRes);
        if (sportsInfo.status == 0) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public void sendRealData(RunningRealData data) {
        // Example: a duration of 3725 s gives 3725/3600 = 1, 3725/60%60 = 2 and 3725%60 = 5, shown
        // as 01:02:05. A distance of 2.345 prints as 2.35. Locale.US fixes the digits and the
        // decimal point.
        String text = String.format(Locale.US, "%02d:%02d:%02d  %.2f %s", data.duration / 3600, data.duration / 60 % 60,
                data.duration % 60, data.distance, context.getString(R.string.unit_km));
        try {
            // Ongoing, so the user cannot swipe it away. Alerting only once keeps the per-update
            // reposts silent.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .build());
        } catch (SecurityException e) {
            // no permission to notify
        }
    }
}
