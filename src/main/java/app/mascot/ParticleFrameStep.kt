package app.mascot

import androidx.compose.runtime.MutableLongState
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * One frame of a particle burst, the withFrameNanos callback of ParticleUpdateLoop: R8 merged it into
 * app.sync.ModuleActionLambda as its kind 4 (ModuleActionLambda(particles, 4, phase)); this is that body, apart, so
 * the burst does not wait for the rest of the merged class. Advances every particle by the frame's delta (seconds,
 * at most 0.05; the first frame moves nothing), drops those past their lifetime, and records the frame time in
 * [phase] (the drawing reads it, so it is redrawn each frame).
 */
class ParticleFrameStep(private val particles: TimestampedList, private val phase: MutableLongState) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        val last = particles.timestampMillis
        val dt = if (last == 0L) 0f else min(0.05f, max(0f, (frameNanos - last) / 1.0e9f))
        particles.timestampMillis = frameNanos
        val iterator = particles.entries.iterator()
        while (iterator.hasNext()) {
            val p = iterator.next() as Particle
            if (p.delay > 0f) {
                // Still delayed: only the delay counts down.
                p.delay -= dt
                continue
            }
            p.age += dt
            if (p.age > p.lifetime) {
                iterator.remove()
                continue
            }
            // Drag, gravity, then a per-particle wobble (14 in x, 10 in y per second).
            val vx = p.vx * exp(-p.drag * dt)
            p.vy = p.gravity * dt + p.vy * exp(-p.drag * dt)
            p.vx = sin(p.age * 2.1f + p.phase) * 14 * dt + vx
            p.vy = cos(p.age * 1.7f + p.phase) * 10 * dt + p.vy
            p.x += p.vx * dt
            p.y += p.vy * dt
            val speed = hypot(p.vx, p.vy)
            // Stretch toward 1 + min(1.8, speed / 75) on a spring (stiffness 160, damping 9), never under 0.7.
            val target = min(1.8f, speed / 75f) + 1f
            if (p.scale < 0f) {
                p.scale = target
                p.angle = atan2(p.vy, p.vx)
            }
            val velocity = p.scaleVelocity
            val scale = p.scale
            p.scaleVelocity = ((target - scale) * 160 - 9 * velocity) * dt + velocity
            p.scale = max(0.7f, p.scaleVelocity * dt + scale)
            // The heading turns (the short way) only above speed 8, closing min(1, 8 dt) of the gap.
            if (speed > 8f) {
                val gap = atan2(p.vy, p.vx) - p.angle
                val wrapped = atan2(sin(gap), cos(gap))
                p.angle += min(1f, 8 * dt) * wrapped
            }
        }
        phase.longValue = frameNanos
    }
}
