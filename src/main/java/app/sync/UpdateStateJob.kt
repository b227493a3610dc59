package app.sync

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateStateJob(private val key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched by Java as a coroutine lambda (key, completion): MainActivity.onResume.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Updates the account for this key, always passing false.
        LibraryStore.updateAccount(key, false)
    }
}
