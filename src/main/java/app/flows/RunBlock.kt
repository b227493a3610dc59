/*
 * Runs a request in the action scope, with a StateBlock built from the state and the block.
 */
package app.flows

import androidx.compose.runtime.MutableState
import app.media.runRequest

internal class RunBlock(
    private val state: MutableState<Any?>,
    private val block: (Any?) -> Unit
) {
    suspend operator fun ActionScope.invoke() {
        runRequest(StateBlock(1, state, block))
    }
}
