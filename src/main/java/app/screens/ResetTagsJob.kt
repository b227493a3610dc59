package app.screens

import app.mascot.DebugLogger
import kotlinx.coroutines.delay

private suspend fun resetTags() {
    delay(800L)
    DebugLogger.setEnabled(false)
    val loaded = DebugLogger.loadList("T0", true)
    // The list is written back only when loading returned something.
    if (loaded != null) DebugLogger.saveList("T0", loaded)
}

/** The Java launch form (NavigationAction kind 2, on AppScope): R8's (arity, completion) suspend-lambda shape, both unused. */
class ResetTagsJob(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resetTags()
}
