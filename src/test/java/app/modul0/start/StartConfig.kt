package app.modul0.start

import android.app.Application
import javax.annotation.Priority
import org.robolectric.annotation.Config
import org.robolectric.pluginapi.config.GlobalConfigProvider

/**
 * Robolectric's default configuration for this module's tests: the manifest's Application
 * (app.modul0.Modul0Application) once it is in the build, started as Android starts it (the
 * manifest's content providers first: ShadowModul0Application), a plain Application until then.
 */
@Priority(0)
class StartConfig : GlobalConfigProvider {
    override fun get(): Config {
        if (Start.inBuild(Start.APPLICATION)) {
            return Config.Builder()
                .setShadows(ShadowModul0Application::class.java)
                .setInstrumentedPackages(Start.APPLICATION)
                .build()
        }
        System.err.println("note: ${Start.APPLICATION} is not in the build yet (app/sources-out.txt): a plain Application starts")
        return Config.Builder().setApplication(Application::class.java).build()
    }
}
