package app.modul0.start

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * What Android does between creating the Application and calling its onCreate, and Robolectric
 * does not by default: it creates the content providers the manifest declares (here
 * androidx.startup's InitializationProvider, which initialises WorkManager before
 * Modul0Application.onCreate enqueues its periodic work).
 */
object ManifestProviders {
    fun install(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<out ContentProvider>
            Robolectric.setupContentProvider(type, provider.authority)
        }
    }
}
