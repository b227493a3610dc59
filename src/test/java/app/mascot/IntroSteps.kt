package app.mascot

import app.modul0.start.Session
import org.robolectric.android.controller.ActivityController

/**
 * Zéro's coach as on a new install: no line said, no reply offered, no step shown (its memory is the process's, kept
 * from earlier tests), so the start shows the intro.
 */
fun newInstallCoach() {
    DebugLogger.setStep(null)
    DebugLogger.activeCodes.clear()
    (DebugLogger::class.java.getDeclaredField("done").apply { isAccessible = true }.get(DebugLogger) as MutableSet<*>).clear()
}

/** The intro answered as a person does once its answers are in: « Je ne connais pas », which starts T0. */
fun Session.answerIntro() {
    for (step in listOf("wait 2500", "tap intro.connu.non", "wait 500")) run(step)
}

/** The activity destroyed, as when the app is closed: its Zéro no longer plays the lines of a later test's start. */
fun Session.close() {
    (Session::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(this) as ActivityController<*>).pause().stop().destroy()
}
