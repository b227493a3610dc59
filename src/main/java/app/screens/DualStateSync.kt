/*
 * Invoking this suspend function object hands both held states to loadEarnings; the coroutine
 * scope it receives is not used.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Laddar intäkterna in i de två tillstånden.
 */
internal class DualStateSync(
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadEarnings(firstState, secondState)
    }
}
