package app.modul0.start

import android.app.Application
import android.os.Bundle
import app.modul0.stubs.hosts.HostsServer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/**
 * Starts Modul0Application as Android does: Android creates the manifest's content providers
 * (androidx.startup's InitializationProvider, which initialises WorkManager) after the Application
 * is created and before its onCreate; Robolectric does not, so this does it, then runs the
 * application's own onCreate. Installed by StartConfig once Modul0Application is in the build.
 */
@Implements(className = Start.APPLICATION)
class ShadowModul0Application : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        HostsServer.start()  // the outside hosts' stand-in, and the setting (modul0.hosts) that points the app at it
        // the manifest's tmdb.apiKey (TmdbClient reads it once a process): the TMDB stand-in's key
        val packageInfo = shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName)
        val info = packageInfo.applicationInfo!!
        // an installed app is signed: its certificate, which Firebase Installations sends (X-Android-Cert)
        packageInfo.signatures = arrayOf(android.content.pm.Signature("6d6f64756c30"))
        info.metaData = (info.metaData ?: Bundle()).apply { putString("tmdb.apiKey", "d3m0k3y0f7h3s7and1n") }
        ManifestProviders.install(application)
        Shadow.directlyOn<Any?>(application, Start.APPLICATION, "onCreate")
    }
}
