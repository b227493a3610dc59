/*
 * Drives the shared MascotRenderer from launch intent extras, then samples its speech bubble into
 * Logcat; each step skips quietly when the renderer or intent is null.
 */
package app.mascot

import android.content.Intent
import android.util.Log
import kotlinx.coroutines.delay

/**
 * After a startup delay, applies the extras of [intent] to the mascot,
 * then logs the mascot state 40 times, every 500 ms.
 */
suspend fun IntentLogLoop(debug: Boolean, intent: Intent?) {
    // The whole run takes about 2.6 s, plus 0.6 s with an "act" extra, plus 40 × 0.5 s = 20 s of
    // logging.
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
    intent?.getStringExtra("act")?.let {
        delay(600L)
        MascotRenderer.instance?.playAnimation(it)
    }

    // A pass with no renderer or no bubble logs nothing but still waits its 500 ms.
    repeat(40) {
        delay(500L)
        MascotRenderer.instance?.let { mascotRenderer ->
            val bubble = mascotRenderer.buildSpeechBubble()
            if (bubble != null) {
                val origin = bubble.bounds
                // The touch point is a packed Long, with x's float bits in the high 32 bits and
                // y's in the low 32; it prints null if the renderer has gone.
                Log.i(
                    "Modul0",
                    "[log] rêve : ${bubble.text}" +
                    " ${origin.center.x.toInt()}," +
                    "${origin.center.y.toInt()}" +
                    " ${String.format("%.2f", bubble.alpha)}" +
                    " 0 ${MascotRenderer.instance?.let { androidx.compose.ui.geometry.Offset(Float.fromBits((it.getTouchPoint() ushr 32).toInt()), Float.fromBits(it.getTouchPoint().toInt())) }}"
                )
            }
        }
    }
}
