/*
 * Spawns a burst of particles along an icon's contour, then drives per-frame updates through
 * ParticleFrameStep, which works on the shared particle list and phase. Each contour edge yields
 * one particle, placed three units out along its tail direction and flung outward, with speed,
 * drift and fall scaled by layoutRadius. The frame loop runs at least 1.2 s from startTime, even
 * if no edges were produced.
 */
package app.mascot

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class ParticleUpdateLoop(
    private val count: Int,
    private val segments: Int,
    private val particles: TimestampedList,
    private val icon: IconType,
    private val layoutRadius: Float,
    private val startTime: MutableLongState,
    private val phase: MutableLongState,
) {
    private val minParticles = 110
    private val jitterParticles = 150

    suspend fun run() {
        // A zero or negative count exits before any particles are spawned or frames stepped.
        if (count <= 0) return

        if (segments > 0) {
            val edges = icon.contour(layoutRadius, segments)
            // The spread is clamped to 0.35..1.0; for example, a radius of 35 gives 0.5, and any
            // radius of 70 or more gives 1.0.
            val spread = max(0.35f, min(1.0f, layoutRadius / 70f))
            // The tail multiplier is clamped to 0.7..1.3, so a radius of 40 gives 1.0.
            val tailMul = max(0.7f, min(1.3f, layoutRadius / 40f))
            for ((origin, tail) in edges) {
                // The base speed lies between 110 and 260 before spread; with spread 0.5 that is
                // 55..130.
                val speed = (minParticles + Random.nextFloat() * jitterParticles) * spread
                particles.entries += Particle(
                    x = tail.x * 3f + origin.x,
                    y = tail.y * 3f + origin.y,
                    vx = tail.x * speed,
                    vy = tail.y * speed - 20 * spread,
                    tailLen = Random.nextFloat() * 1.6f + 1.8f,
                    drift = (Random.nextFloat() * 1.6f + 0.8f) * tailMul,
                    gravity = spread * -14.0f,
                    twinkleFreq = Random.nextFloat() * 0.18f,
                    twinkleSpeed = Random.nextFloat() * 6.28f,
                )
            }
            particles.timestampMillis = 0L
        }
        startTime.longValue = System.nanoTime()

        // Keep stepping frames while particles remain, or until 1.2 s have passed since the start.
        while (particles.entries.isNotEmpty() || System.nanoTime() - startTime.longValue < 1_200_000_000L) {
            withFrameNanos(ParticleFrameStep(particles, phase))
        }
    }
}
