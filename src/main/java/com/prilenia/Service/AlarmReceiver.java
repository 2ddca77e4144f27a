/*
 * Reads three extras, derives one id from the medicine text and time, makes sure the channel
 * exists on Android 8 and later, then posts a notification that opens NotificationActivity when
 * tapped. The id serves both as the notification id and as the pending-intent request code.
 */
package com.prilenia.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.prilenia.Activity.NotificationActivity;
import com.prilenia.R;

/**
 * Rings a medication reminder set by MedicationReminderActivity: posts a notification titled with
 * the schedule ("TITLE_TEXT"), showing the medicine ("EXTRA_TEXT") and the time ("TIME_TEXT");
 * a tap opens NotificationActivity.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "medication_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("TITLE_TEXT");
        String text = intent.getStringExtra("EXTRA_TEXT");
        String time = intent.getStringExtra("TIME_TEXT");
        // String concatenation turns a null extra into "null" instead of throwing. Text "Aspirin"
        // and time "08:00" give the key "Aspirin08:00", so a repeat of that pair replaces its
        // shown notification.
        int id = (text + time).hashCode();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later drop posts to a missing channel; recreating an existing channel
            // on each broadcast leaves its importance unchanged.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminders_channel), NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }

        Intent open = new Intent(context, NotificationActivity.class);
        // Required when an activity is started from a receiver's context.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Android 12 and later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE);

        builder.setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(time)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(id, builder.build());
    }
}
