/*
 * Creates the "push" notification channel and starts server registration of a push token for the
 * current profile. registerPushToken resolves the profile id and its session token, compares a
 * profile|token marker with the "pushRegistered" preference, and only on a difference builds a
 * PushRegisteredTask for the static scope.
 */
package app.api;

import app.modul0.lib.store.LibraryStore;
import b1.StringBuilders;
import m6.Intrinsics;

/** Canal et enregistrement des notifications push. */
public final class PushNotifications {
   /** The holder's one instance (PushService reads it before the static calls, as of a Kotlin object). */
   public static final PushNotifications INSTANCE = new PushNotifications();
   public static final C6.c_2 scope;

   static {
      // scope is built once at class load and shared by every registerPushToken call.
      x6.r0_2 job = x6.A_2.d();
      E6.e_2 defaultDispatcher = x6.I.a;
      scope = x6.A_2.b(o6.a_2.L(job, E6.d_2.v));
   }

   public static void createPushChannel(android.content.Context context) {
      android.app.NotificationManager nm =
            context.getSystemService(android.app.NotificationManager.class);
      // The channel is created only when none with id "push" exists yet, so repeated calls create
      // it once.
      if (nm.getNotificationChannel("push") == null) {
         android.app.NotificationChannel ch = new android.app.NotificationChannel(
               "push", "Mentions et activité", android.app.NotificationManager.IMPORTANCE_HIGH);
         ch.setDescription("Quand on te mentionne dans une story, et l'activité de ton profil.");
         nm.createNotificationChannel(ch);
      }
   }

   /** Enregistre le token une fois par couple profil/token. */
   public static void registerPushToken(final String token) {
      String currentProfileId = LibraryStore.getCurrentProfileId();
      // LibraryStore's current profile wins, and the saved "currentProfileID" preference is the
      // fallback; with neither, the method returns without registering.
      final String profileID = currentProfileId != null ? currentProfileId : Prefs.getString("currentProfileID");
      if (profileID == null) return;
      String syncCode = app.sync.AppRepository.sessionToken(LibraryStore.INSTANCE, profileID);
      if (syncCode == null) return;
      final String marker = StringBuilders.concat(profileID, "|", token);
      if (Intrinsics.areEqual(Prefs.getString("pushRegistered"), marker)) return;
      // The task carries the marker along with profile id, session token and token.
      PushRegisteredTask task = new PushRegisteredTask(profileID, syncCode, token, marker);
      x6.A_2.v(scope, null, null, task, 3);
   }
}
