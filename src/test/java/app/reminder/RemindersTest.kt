package app.reminder

import android.Manifest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 13 (local reminders): leaving the app (MainActivity.onStop) plans them (ReminderUtils.scheduleReminders). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class RemindersTest {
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

    /** keys23: « Nouveautés de mes modules » turned off (Lecture et notifications) is the reminders' switch: leaving plans none. */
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
