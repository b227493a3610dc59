/*
 * PushService receives Firebase Cloud Messaging messages, may show each one as a local
 * notification, and registers refreshed push tokens. The title comes from the notification payload
 * or the data "title" key, and without a title the message is dropped completely. The body and the
 * deep link come from the payload or the data map. The notification is posted only when the
 * socialNotifications preference is not explicitly false and, on Android 13 and later, the
 * POST_NOTIFICATIONS check returns 0. Every titled message then hands a function that calls
 * LibraryStore.INSTANCE.notifyGifts to A_2.v, even when no notification was shown.
 */
package app.modul0.lib;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.modul0.MainActivity;
import app.modul0.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import e1.e_2;

import kotlin.jvm.internal.Intrinsics;

import u6.w_2;

import x6.A_2;

import app.modul0.lib.store.LibraryStore;
import app.api.Prefs;
import app.api.PushNotifications;
import app.api.TextUtils2;

public final class PushService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String message;
        String deepLink;
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : null;
        // A message with no title in either place returns here. It shows nothing and skips the
        // notifyGifts step at the end.
        if (title == null && (title = (String) remoteMessage.getData().get("title")) == null) {
            return;
        }
        RemoteMessage.Notification notification2 = remoteMessage.getNotification();
        if (notification2 == null || (message = notification2.getBody()) == null) {
            String body = (String) remoteMessage.getData().get("body");
            message = body != null ? body : "";
        }
        // A typed message may carry an in-app notifications link; otherwise fall back to "link".
        String notificationsLink = (String) remoteMessage.getData().get("notifications");
        if (notificationsLink == null || remoteMessage.getData().get("type") == null || !w_2.v(notificationsLink, "modul0://notifications", false)) {
            notificationsLink = null;
        }
        if (notificationsLink != null) {
            deepLink = notificationsLink;
        } else {
            String link = (String) remoteMessage.getData().get("link");
            deepLink = link != null ? link : "";
        }
        var pushNotifications = PushNotifications.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Only an explicit false disables notifications, so a preference that was never set counts
        // as on. On SDK versions below 33 the permission check is skipped.
        if (!Intrinsics.areEqual(Prefs.getBoolean("socialNotifications"), Boolean.FALSE) && (Build.VERSION.SDK_INT < 33 || e_2.a(applicationContext, "android.permission.POST_NOTIFICATIONS") == 0)) {
            PushNotifications.createPushChannel(applicationContext);
            // A non-empty link becomes a VIEW intent with that Uri aimed at MainActivity. An empty
            // link just opens MainActivity.
            Intent intent = (deepLink.length() > 0 ? new Intent("android.intent.action.VIEW", Uri.parse(deepLink), applicationContext, MainActivity.class) : new Intent(applicationContext, MainActivity.class)).addFlags(805306368);
            Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
            // The request code is the hash of title plus link. Messages with the same title and
            // link share one PendingIntent, while different pairs usually get separate ones.
            PendingIntent activity = PendingIntent.getActivity(applicationContext, (title + deepLink).hashCode(), intent, 201326592);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(applicationContext, "push");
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
                // The notification id is the current time in seconds. Messages that arrive in
                // different seconds stack, and two within the same second replace each other. A
                // SecurityException is swallowed so that a revoked permission does not crash the
                // service.
                NotificationManagerCompat.from(applicationContext).notify((int) (System.currentTimeMillis() / 1000), build);
            } catch (SecurityException ignored) {
            }
        }
        A_2.v(TextUtils2.config, null, null, new kotlin.jvm.functions.Function2() { public Object invoke(Object scope, Object completion) { return LibraryStore.INSTANCE.notifyGifts((kotlin.coroutines.Continuation) completion); } }, 3); // FlushStoreTask kind 2 (app.api's private class): its body, LibraryStore.notifyGifts
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        var pushNotifications = PushNotifications.INSTANCE;
        // Each refreshed token is passed straight to PushNotifications.registerPushToken.
        PushNotifications.registerPushToken(token);
    }
}
