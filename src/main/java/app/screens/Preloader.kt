package app.screens

import android.content.Context
import app.mascot.ValueProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Preloader {
    val cache: ConcurrentHashMap<Any, Any> = ConcurrentHashMap<Any, Any>()

    val lazyState: Lazy<Any?> = lazy(ValueProvider(1, false))

    // Loads each source one after another on the IO dispatcher.
    suspend fun preload(context: Context, sources: ArrayList<String>) {
        for (src in sources) {
            // Each call suspends until its load finishes, so one failing source throws and skips
            // every source after it.
            withContext(Dispatchers.IO, LoadAnimSource(context, src, null))
        }
    }
}
