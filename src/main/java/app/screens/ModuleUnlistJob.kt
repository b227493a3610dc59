package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleInstance
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ModuleInstallAction's job: [ModuleStatusLoader.load] of [module] into [status]; R8's completion is unused. */
class ModuleUnlistJob(
    private val module: ModuleInstance,
    private val status: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ModuleStatusLoader.load(module, status)
}
