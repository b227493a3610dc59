/*
 * Reacts to sharing commands for a MutableStateFlow. START collects the upstream straight into the
 * flow. STOP_AND_RESET_REPLAY_CACHE resets the flow to mapped, or throws when mapped is the
 * NO_VALUE sentinel.
 */
package app.flow.pipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

class StateUpdater(
    @JvmField val upstream: Flow<Float?>,
    @JvmField val flow: MutableStateFlow<Float?>,
    @JvmField val mapped: Float?,
) : suspend (SharingCommand) -> Unit {

    override suspend fun invoke(value: SharingCommand) {
        when (value) {
            SharingCommand.START -> upstream.collect(flow)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                if ((mapped as Any?) === FlowSentinels.NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                // tryEmit on a MutableStateFlow sets the value at once and does not suspend.
                flow.tryEmit(mapped)
            }
        }
    }
}
