package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// ViewAction 12's launchable form (apart from View21Forms.kt while PremiereCardGenerator.kt is out).

/** ViewAction 12 (busy already set): makes the premiere card of [sourceName] and shares it ([PremiereCardGenerator]). */
class ContextJobCoroutine(
    private val sourceName: String,
    private val context: Context,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PremiereCardGenerator(sourceName, context, busy).generate()
}
