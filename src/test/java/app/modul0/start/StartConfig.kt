package app.modul0.start

import javax.annotation.Priority
import org.robolectric.annotation.Config
import org.robolectric.pluginapi.config.GlobalConfigProvider

/**
 * Robolectric's default configuration for this module's tests: the manifest's Application
 * (app.modul0.Modul0Application), started as Android starts it (the manifest's content providers
 * first: ShadowModul0Application).
 */
@Priority(0)
class StartConfig : GlobalConfigProvider {
    override fun get(): Config = Config.Builder()
        .setShadows(ShadowModul0Application::class.java)
        .setInstrumentedPackages(Start.APPLICATION)
        .build()
}
