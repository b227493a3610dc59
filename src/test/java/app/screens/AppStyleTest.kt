package app.screens

import android.content.ComponentName
import android.content.pm.PackageManager
import app.api.Prefs
import app.mascot.AppStyle
import app.modul0.start.Session
import app.modul0.ui.AppStyles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 59 (app styles): a style picked in the settings is kept and, once the app is left, its launcher icon is the one enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStyleTest {
    @Test
    fun job59_theStylePickedInSettingsSwitchesTheLauncherIcon() {
        Session.signIn("Noa")
        val session = Session.launch(null)
        session.openSettings("Style", "Néon", ageGate = true)  // past job 60's birth-date gate over the profile
        session.expect { assertEquals(listOf<Any?>(AppStyle.Neon, "Neon"), listOf(AppStyles.getAppStyle(), Prefs.getString("appStyle"))) }
        session.run("leave")
        val pm = session.activity.packageManager
        val state = { alias: String -> pm.getComponentEnabledSetting(ComponentName(session.activity, alias)) }
        session.expect { assertEquals(listOf(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.COMPONENT_ENABLED_STATE_DISABLED),
            listOf(state("app.modul0.LauncherNeon"), state("app.modul0.LauncherClassic"), state("app.modul0.LauncherPastel"))) }
    }
}
