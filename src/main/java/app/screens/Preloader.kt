package app.screens

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Preloader {
    val cache: ConcurrentHashMap<Any, Any> = ConcurrentHashMap<Any, Any>()

    val lazyState: Lazy<Any?> = app.api.ApiClient.clientLazy // ValueProvider 1: the anim download client (StockCache)

    // Loads each source one after another on the IO dispatcher.
    suspend fun preload(context: Context, sources: ArrayList<String>) {
        for (src in sources) {
            // Each call suspends until its load finishes, so one failing source throws and skips
            // every source after it.
            withContext(Dispatchers.IO, LoadAnimSource(context, src, null))
        }
    }
}
