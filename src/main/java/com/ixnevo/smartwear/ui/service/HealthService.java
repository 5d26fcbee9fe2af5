/*
 * Runs as a foreground service whose notification shows step and kcal figures taken from the
 * starting intent. Each onStartCommand rebuilds the notification and posts it again under the same
 * id, which replaces the previous text.
 */
package com.ixnevo.smartwear.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.ixnevo.smartwear.R;

/**
 * Foreground service that keeps the app recording health data, showing today's steps and kcal in
 * its notification. Each start with ACTION_HEALTH_RECORD updates the figures.
 */
public class HealthService extends Service {
    public static final String ACTION_HEALTH_RECORD = "com.jieli.health.action.health_record";
    private static final String CHANNEL_ID = "health_record";
    private static final int NOTIFICATION_ID = 1001;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means this service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both stay 0 when the intent is null or carries another action.
        int step = 0;
        int kcal = 0;
        if (intent != null && ACTION_HEALTH_RECORD.equals(intent.getAction())) {
            step = intent.getIntExtra("step", 0);
            kcal = intent.getIntExtra("kcal", 0);
        }
        startForeground(NOTIFICATION_ID, buildNotification(step, kcal));
        // Asks the system to recreate the service after it is killed. Such a restart can bring a
        // null intent, which shows zeros.
        return START_STICKY;
    }

    private Notification buildNotification(int step, int kcal) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Runs on every build. Creating a channel whose id already exists does not add a
            // second channel, and low importance keeps the notification silent.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.health_service_notification, step, kcal))
                .setOngoing(true)
                .build();
    }
}
