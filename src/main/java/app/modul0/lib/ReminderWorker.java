/*
 * ReminderWorker is a WorkManager coroutine worker that posts one reminder notification built from
 * its input data keys "title", "body" and "link". Work without a title ends at once. Reminders are
 * shown only within the daytime hour window. The "reminders" channel is created the first time it
 * is missing. Both the PendingIntent request code and the notification id come from the title
 * hash, so a new reminder with the same title replaces the earlier one. Every path returns the
 * same p_2.a() value.
 */
package app.modul0.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.modul0.MainActivity;
import app.modul0.R;

import java.util.Calendar;

import k3.p_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderWorker extends CoroutineWorker {
    public ReminderWorker(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String title = getInputData().getString("title");
        // A missing title returns the same value as the normal end, so this work is dropped with
        // nothing posted.
        if (title == null) {
            return p_2.a();
        }
        String message = getInputData().getString("body");
        if (message == null) {
            // A missing body or link becomes an empty string. An empty link later selects the
            // plain MainActivity launch.
            message = "";
        }
        String deepLink = getInputData().getString("link");
        if (deepLink == null) {
            deepLink = "";
        }
        // Only notify from 9:00 to 21:59 (field 11 is Calendar.HOUR_OF_DAY).
        int i = Calendar.getInstance().get(11);
        // At 21:30 the hour is 21 and the reminder is posted. At 22:05 (hour 22) or at 8:59 (hour
        // 8) nothing is posted, and this method does not try again later.
        if (i < 22 && i >= 9) {
            NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
            // The channel is created only when the system has none named "reminders", so settings
            // that already exist for it are not touched.
            if (notificationManager.getNotificationChannel("reminders") == null) {
                NotificationChannel notificationChannel = new NotificationChannel("reminders", "Rappels", 3);
                notificationChannel.setDescription("Film en cours, nouveautés de tes modules.");
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Intent intent = (deepLink.length() > 0 ? new Intent("android.intent.action.VIEW", Uri.parse(deepLink), applicationContext, MainActivity.class) : new Intent(applicationContext, MainActivity.class)).addFlags(805306368);
            Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
            // Using the title hash as the request code means reminders with the same title share
            // one PendingIntent slot.
            PendingIntent activity = PendingIntent.getActivity(applicationContext, title.hashCode(), intent, 201326592);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(applicationContext, "reminders");
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setContentIntent(activity);
            notificationBuilder.setAutoCancel(true);
            Notification build = notificationBuilder.build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            try {
                // The id is the title hash, so a later reminder with the same title replaces the
                // earlier notification. A SecurityException from a missing permission is ignored.
                NotificationManagerCompat.from(applicationContext).notify(title.hashCode(), build);
            } catch (SecurityException ignored) {
            }
        }
        return p_2.a();
    }
}
