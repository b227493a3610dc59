package app.reminder

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.WorkManagerImpl
import app.api.ApiClient2
import app.modul0.lib.ReminderWorker
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import java.time.Instant
import java.time.ZoneOffset
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 13 (local reminders): leaving the app (MainActivity.onStop) plans them (ReminderUtils.scheduleReminders); ReminderWorker posts one when due. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class RemindersTest {
    /**
     * The film's reminder, run when due as WorkManager runs the plan's work (ReminderWorker, which posts from 9:00 to 21:59:
     * noon on the phone here), is posted on « reminders » and opens the film's page.
     */
    @Test
    fun theDueReminderIsPostedAndOpensItsFilm() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val session = Session.launch(null)
        LibraryStore.register("Yanis", null, null, null)
        val kid = ApiClient2.parseMediaList("""[{"id": "kid", "title": "Le Kid", "kind": "film", "durationMinutes": 50}]""", "mod", true).single()
        LibraryStore.addToWatchlist(kid)
        LibraryStore.saveProgress(kid, null, 1500.0, 3000.0)
        session.run("leave")
        WorkManager.getInstance(app).getWorkInfosByTag("reminder").get()  // after the plan's cancel and enqueues
        val db = WorkManagerImpl.getInstance(app).workDatabase
        val due = Executors.newSingleThreadExecutor().submit(Callable {  // Room reads off the main thread
            db.workTagDao().getWorkSpecIdsWithTag("reminder").map { db.workSpecDao().getWorkSpec(it)!! }.filter { !it.state.isFinished }.map { it.input }
        }).get().single { it.getString("title") == "▶️ « Le Kid » t'attend" }
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(SimpleTimeZone((12 - Instant.now().atZone(ZoneOffset.UTC).hour) * 3_600_000, "midi"))
        try {
            val executor = Executors.newSingleThreadExecutor()
            val done = { SettableFuture.create().apply { set(null) } }  // progress and foreground: accepted and dropped
            runBlocking {
                ReminderWorker(app, WorkerParameters(UUID.randomUUID(), due, emptyList<String>(), WorkerParameters.RuntimeExtras(),
                    0, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
                    ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })).doWork()
            }
        } finally {
            TimeZone.setDefault(zone)
        }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("reminders" to "▶️ « Le Kid » t'attend", shown.channelId to shown.extras.getString(Notification.EXTRA_TITLE))
        val opened = Session.launch(shadowOf(shown.contentIntent).savedIntent.data.toString())  // the notification tapped
        opened.expect { assertTrue(opened.texts().toString(), opened.shows("title.page") && "Le Kid" in opened.texts()) }
    }

    /** The film left half-way is recalled (not the more recent one nearly finished), then Zéro's two calls; leaving again replaces the plan. */
    @Test
    fun leavingTheAppPlansTheReminders() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val session = Session.launch(null)
        LibraryStore.register("Yanis", null, null, null)
        val titles = ApiClient2.parseMediaList("""[
            {"id": "kid", "title": "Le Kid", "kind": "film", "durationMinutes": 50},
            {"id": "temps", "title": "Les Temps modernes", "kind": "film", "durationMinutes": 87}]""", "mod", true)
        titles.forEach { LibraryStore.addToWatchlist(it) }
        LibraryStore.saveProgress(titles[0], null, 1500.0, 3000.0)
        LibraryStore.saveProgress(titles[1], null, 5100.0, 5220.0)  // 98 %: seen
        session.run("leave")
        assertEquals(mapOf(
            "▶️ « Le Kid » t'attend" to "Tu t'étais arrêté à 25 min. On reprend ?",
            "👀 Zéro s'ennuie sans toi" to "Des pépites t'attendent dans tes modules. Viens voir ce qui a changé !",
            "🍿 Une séance ?" to "Ça fait une semaine ! Zéro t'a gardé une place au premier rang."), planned())
    }

    /** « Nouveautés de mes modules » turned off (Lecture et notifications) is the reminders' switch: leaving plans none. */
    @Test
    fun theModuleNewsSwitchOffPlansNoReminder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val session = Session.launch(null)
        LibraryStore.register("Yanis", null, null, null)
        session.openSettings("Lecture et notifications", "Nouveautés de mes modules")
        session.run("leave")
        assertEquals(emptyMap<String?, String?>(), planned())
    }

    /** The reminders planned and not yet run: title to body. */
    private fun planned(): Map<String?, String?> {
        val app = RuntimeEnvironment.getApplication()
        WorkManager.getInstance(app).getWorkInfosByTag("reminder").get()  // after the plan's cancel and enqueues
        val db = WorkManagerImpl.getInstance(app).workDatabase
        return Executors.newSingleThreadExecutor().submit(Callable {  // Room reads off the main thread
            db.workTagDao().getWorkSpecIdsWithTag("reminder").map { db.workSpecDao().getWorkSpec(it)!! }
                .filter { !it.state.isFinished }.associate { it.input.getString("title") to it.input.getString("body") }
        }).get()
    }
}
