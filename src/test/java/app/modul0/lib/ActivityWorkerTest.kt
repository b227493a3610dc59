/*
 * Runs ActivityWorker by hand three times and reads the posted notifications through Robolectric's
 * shadow NotificationManager. One new follower comes before each of the first two runs, and none
 * before the third. The worker is built straight from WorkerParameters, so no scheduler is
 * involved.
 */
package app.modul0.lib

import android.Manifest
import android.app.NotificationManager
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api.ApiClient2
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 11 (periodic activity check): each run of ActivityWorker notifies the profile's new followers once. */
@RunWith(RobolectricTestRunner::class)
class ActivityWorkerTest {
    @Test
    fun eachRunNotifiesOnlyTheActivitySinceTheLastOne() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Granted first so that a POST_NOTIFICATIONS permission check passes when the worker
        // posts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Session.signIn("Nina", "nina.activite@modul0.test")
        val nina = LibraryStore.getCurrentProfile()!!.id
        val executor = Executors.newSingleThreadExecutor()
        // Each call returns a future that has already completed, so the worker's progress or
        // foreground requests return at once.
        val done = { SettableFuture.create().apply { set(null) } } // progress and foreground: accepted and dropped
        fun run() = runBlocking {
            // A fresh worker with a random id on each call, so anything remembered between runs
            // lives outside the worker instance.
            ActivityWorker(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(),
                0, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
                ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })).doWork()
        }
        fun follow(name: String) = runBlocking {
            val session = ApiClient2.auth.register(name, "${name.lowercase()}.activite@modul0.test", "contre-champ").session
            ContentRepository.followProfile("p-$name", nina, session, true)
        }
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val shown = shadowOf(manager)

        follow("Omar")
        run()
        follow("Lou")
        run()
        // Title and text are read from the android.title and android.text extras, which are
        // Notification.EXTRA_TITLE and EXTRA_TEXT.
        assertEquals(setOf("Omar" to "Omar s'est abonné·e à ton profil.", "Lou" to "Lou s'est abonné·e à ton profil."),
            shown.allNotifications.map { it.extras.getString("android.title") to it.extras.getString("android.text") }.toSet())
        // Clearing first means the count below only sees what the third run posts.
        manager.cancelAll()
        run() // nothing new: nothing posted again
        assertEquals(0, shown.allNotifications.size)
    }
}
