/*
 * Checks that starting the app under Robolectric leaves a single app instance, queues one periodic
 * unique work named filmtok-activity, and registers the push notification channel.
 */
package app.modul0

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the process start (Modul0Application.onCreate, as Android runs it) schedules the activity check and creates the push channel. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun processStartSchedulesTheActivityCheckAndCreatesThePushChannel() {
        val app = RuntimeEnvironment.getApplication() as Modul0Application
        assertSame(app, Modul0Application.instance)

        // Exactly one entry under this unique name, still ENQUEUED and with periodicityInfo set,
        // shows it was scheduled as periodic work and has not run yet.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("filmtok-activity").get() as List<*>
        assertEquals(1, work.size)
        val info = work.single() as WorkInfo
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertNotNull(info.periodicityInfo)

        // getNotificationChannel returns null for an unknown id, so a non-null result proves the
        // start created "push".
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("push"))
    }
}
