package app.mascot

import android.content.Intent
import android.util.Log
import kotlinx.coroutines.delay

/**
 * After a startup delay, applies the extras of [intent] to the mascot,
 * then logs the mascot state 40 times, every 500 ms.
 */
private suspend inline fun IntentLogLoop(debug: Boolean, intent: Intent?) {
    // Nothing touches the mascot until 2.6 s after the call.
    delay(2_600L)

    if (debug) {
        MascotRenderer.instance?.playAnimation("sleep")
    }
    intent?.getStringExtra("halo")?.let {
        MascotRenderer.instance?.apply {
            halo = it
            AccessoryCatalog2.loadOrQueue("aureole")
        }
    }
    // The action starts 3.2 s after the call, which is 2600 + 600 ms.
    intent?.getStringExtra("act")?.let {
        delay(600L)
        MascotRenderer.instance?.playAnimation(it)
    }

    // 40 × 500 ms gives about 20 s of logging.
    repeat(40) {
        delay(500L)
        // The instance is read again on each tick; a null instance skips that tick without ending
        // the loop.
        MascotRenderer.instance?.let { mascotRenderer ->
            val bubble = mascotRenderer.buildSpeechBubble()
            if (bubble != null) {
                val origin = bubble.rect
                Log.i(
                    "Modul0",
                    "[log] rêve : ${bubble.label}" +
                    " ${i0.c_2.e(origin.b()).toInt()}," +
                    "${i0.c_2.f(origin.b()).toInt()}" +
                    " ${String.format("%.2f", bubble.value)}" +
                    " 0 ${MascotRenderer.instance?.let { i0.c_2(it.getTouchPoint()) }}"
                )
            }
        }
    }
}
