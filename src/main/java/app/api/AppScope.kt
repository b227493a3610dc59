package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app-wide scope for work that outlives any screen: saving caches, enriching metadata, sending ratings and
 * reactions. A failing child does not cancel the others (SupervisorJob). Java passes AppScope.INSTANCE or
 * AppScope.scope to launch; Kotlin writes AppScope.launch { } or AppScope.scope.launch { }.
 */
object AppScope : CoroutineScope {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}

/** The same scope under the name Kotlin callers import (`appScope.launch { }`: Seance, the wizard funnel, image uploads). */
val appScope: CoroutineScope get() = AppScope
