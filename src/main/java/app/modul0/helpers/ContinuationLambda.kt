package app.modul0.helpers

import coroutines.CoroutineLauncher
import input.Server
import timing.Timestamp

// kind 0 treats the owner as a StreamUrl, any other value as a Comment
class ContinuationLambda(
    private val owner: PressTarget,
    private val kind: Int,
) : suspend (Server, Timestamp) -> Unit {
    private lateinit var server: Server
    private var time: Long = 0

    override suspend fun invoke(server: Server, timestamp: Timestamp) {
        this.server = server
        // Only the raw long value of the timestamp is kept for the payload.
        this.time = timestamp.value
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        if (kind == 0) {
            // If kind and owner disagree, this cast throws ClassCastException.
            val outer = owner as StreamUrl
            // Nothing is launched while the owner is disabled or has no blankState.
            if (outer.isOn) {
                outer.run { server.handlePress(time) } // R8 inlined it (its lambda class has no source name)
            }
        } else {
            val outer = owner as Comment
            if (outer.isOn) {
                outer.run { server.handlePress(time) } // R8 inlined it (its lambda class has no source name)
            }
        }
    }
}
